/*
 * Order page response: detail holds the orders together with end and flush flags from the server.
 */
package cn.galvizo.acg.data.protocol.webapi.advisor;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

public class OrdersListResponse extends WebResponse {

    /**
     * detail : {"end":true,"list":[],"flush":true}
     */
    public Detail detail;

    public static class Detail {
        public boolean end;
        public boolean flush;
        public List<OrderInfo> list;
    }
}
