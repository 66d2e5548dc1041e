/*
 * Wraps RestrictData as detail beside the inherited result status.
 */
package cn.galvizo.acg.data.protocol.webapi.cmfb;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

/**
 * Answer of stock/shareholder/Restrict.
 */
public class RestrictResponse extends WebResponse {
    public RestrictData detail;
}
