package cn.galvizo.acg.data.protocol.webapi.trade;

/**
 * A broker in the broker list.
 */
public class TraderInfo {
    public String name;
}
