package cn.galvizo.acg.data.protocol.webapi.cmfb;

import java.util.List;

/**
 * Restricted shares of a stock (stock/shareholder/Restrict): main-fund flow text, the restricted
 * part of all shares (percent text), the unlock premium text, and each unlock (date, holder,
 * shares).
 */
public class RestrictData {
    public String zjlnfx;
    public String totalSharesRatio;
    public String jjyl;
    public List<ItemsBean> items;

    public static class ItemsBean {
        public long endDate;
        public String shName;
        public long newShareL;
    }
}
