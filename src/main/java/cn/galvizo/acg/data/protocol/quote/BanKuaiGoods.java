package cn.galvizo.acg.data.protocol.quote;

import cn.galvizo.acg.share.model.Goods;

/**
 * The sector a stock leads, as the quote's "bankuai" field carries it (JSON).
 */
public class BanKuaiGoods {
    public int stock_code;
    public String stock_name;
    public String code_name;
    public int exchange;
    public long category;
    //最新价
    public int price;
    //昨收
    public int close;

    /** The sector as a goods of its own (the footer's index item and its popup list show it). */
    public Goods toGoods() {
        return new Goods(stock_code, stock_name, code_name, exchange, category);
    }
}
