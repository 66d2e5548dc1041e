/*
 * Plain holder for a download reply: an error code and message, plus a nested body with the file's
 * path, ids and type codes.
 */
package cn.galvizo.emim.pojo;

public class DownloadResp {

    public int error_code;
    public String error_msg;
    public ResultBodyBean result_body;

    public static class ResultBodyBean {

        public String filepath;
        public long groupid;
        public long fileid;
        public int filetype;
        public int type;
    }
}
