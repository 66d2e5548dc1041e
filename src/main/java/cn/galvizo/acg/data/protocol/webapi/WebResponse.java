package cn.galvizo.acg.data.protocol.webapi;

/**
 * Base of the web-API JSON answers: every answer carries its status in result; subclasses add
 * their own detail.
 */
public class WebResponse {
    public WebResponseResult result;
}
