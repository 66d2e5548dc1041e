package cn.galvizo.acg.data.protocol.webapi;

/**
 * A JSON answer whose detail is one string (Config/Setting/GetString: a setting's value).
 */
public class StringResponse extends WebResponse {

    public String detail;
}
