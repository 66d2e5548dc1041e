package cn.galvizo.acg.data.protocol.webapi.advisor;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

public class ReturnOrderResponse extends WebResponse {
    /**
     * A missing value leaves detail false, so it reads as failure.
     */
    public boolean detail;//返回是否成功，true 成功 false 失败
}
