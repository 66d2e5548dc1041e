/*
 * Plain holder for a send reply: an error code and message, plus a body with a message id and a
 * type.
 */
package cn.galvizo.emim.pojo;

public class SendResp {

    public int error_code;
    public String error_msg;
    public ResultBodyBean result_body;

    public static class ResultBodyBean {

        public long messageid;
        public int type;
    }
}
