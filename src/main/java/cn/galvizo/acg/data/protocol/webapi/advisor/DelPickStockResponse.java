/*
 * Response to a stock-pick deletion, with an integer status in detail.
 */
package cn.galvizo.acg.data.protocol.webapi.advisor;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

public class DelPickStockResponse extends WebResponse {
    public int detail;// 1 删除成功
}
