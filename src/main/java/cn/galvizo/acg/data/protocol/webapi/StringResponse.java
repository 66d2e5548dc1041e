package cn.galvizo.acg.data.protocol.webapi;

/**
 * Answer whose detail is a single string.
 */
public class StringResponse extends WebResponse {
    public String detail;
}
