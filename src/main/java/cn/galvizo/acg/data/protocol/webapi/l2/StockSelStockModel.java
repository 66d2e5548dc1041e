package cn.galvizo.acg.data.protocol.webapi.l2;

/**
 * One stock of a stock-picking entry (PickStockModel.stockList): the stock and its tag.
 */
public class StockSelStockModel {
    public int stock;
    public String name;
    public String code;
    public int exchange;
    public long category;
    public String tagName;
    public int tagType;
}
