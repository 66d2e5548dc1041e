package cn.galvizo.acg.data.protocol.webapi;

/**
 * The "result" part of every JSON answer of the web API: code 0 is success, msg the server's
 * message; lists that page also carry the server's updateTime and viewState (the paging cursor).
 */
public class WebResponseResult {

    public int code;
    public String msg;
    public long updateTime;
    public String viewState;

    public int getCode() {
        return code;
    }
}
