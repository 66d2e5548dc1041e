package cn.galvizo.acg.data.protocol.pay;

/**
 * An order handed over by a purchase page (JsBridge.payV2): type 1 WeChat Pay, whose data is the
 * map of PayReq fields; type 2 Alipay, whose data is the order string. callback is the page's
 * address for the result.
 */
public class PayOrderResultV2 {
    public int type;
    public Object data;
    public String callback;
}
