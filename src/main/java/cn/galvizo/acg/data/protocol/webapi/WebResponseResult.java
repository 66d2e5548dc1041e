package cn.galvizo.acg.data.protocol.webapi;

/**
 * Status part of a web-API answer: code 0 is success; viewState is the paging cursor the server
 * hands back; updateTime is the server's update time of the data.
 */
public class WebResponseResult {
    public int code;
    public String msg;
    public String viewState;
    public long updateTime;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
