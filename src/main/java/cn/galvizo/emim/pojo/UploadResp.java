package cn.galvizo.emim.pojo;

/**
 * Holds an upload reply. Fields stay at their defaults (0, null) until filled, so result_body may
 * be null.
 */
public class UploadResp {

    public int error_code;
    public String error_msg;
    public ResultBodyBean result_body;

    public static class ResultBodyBean {

        public String filename;
        public long FileID;
        public int type;
    }
}
