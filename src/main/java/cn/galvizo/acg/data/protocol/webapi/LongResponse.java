package cn.galvizo.acg.data.protocol.webapi;

/**
 * Answer whose detail is a single number.
 */
public class LongResponse extends WebResponse {
    public long detail;
}
