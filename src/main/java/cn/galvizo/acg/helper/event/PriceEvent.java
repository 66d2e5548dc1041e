package cn.galvizo.acg.helper.event;

/**
 * A new last price of a goods, in the quote's integer price units.
 */
public class PriceEvent extends Event {
    private final int goodsId;
    private final int price;

    public PriceEvent(int goodsId, int price) {
        this.goodsId = goodsId;
        this.price = price;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getPrice() {
        return price;
    }
}
