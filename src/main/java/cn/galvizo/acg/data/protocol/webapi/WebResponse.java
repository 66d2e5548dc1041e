package cn.galvizo.acg.data.protocol.webapi;

/**
 * A JSON answer of the web API; subclasses add their "detail".
 */
public class WebResponse {

    public WebResponseResult result;
}
