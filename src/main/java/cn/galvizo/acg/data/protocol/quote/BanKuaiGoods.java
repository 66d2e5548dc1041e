package cn.galvizo.acg.data.protocol.quote;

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
}
