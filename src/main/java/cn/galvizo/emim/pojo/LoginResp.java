package cn.galvizo.emim.pojo;

import java.util.List;

/**
 * The IM login reply: the account and the groups it belongs to (GroupType 3 is the service
 * group; a negative GroupID is a placeholder until the group is created).
 */
public class LoginResp {

    public int error_code;
    public String error_msg;
    public ResultBodyBean result_body;

    public static class ResultBodyBean {

        public UserBean user;
        public List<GroupsBean> groups;

        public static class UserBean {

            public long accountID;
        }

        public static class GroupsBean {

            public long GroupID;
            public int GroupType;
        }
    }
}
