package cn.galvizo.acg.helper.event;

/**
 * Posted once per quote header, with the first quote of its goods: the goods id and the value of
 * quote field 6.
 */
public class GoodsInitEvent extends Event {
    private final int goodsId;
    private final int value;

    public GoodsInitEvent(int goodsId, int value) {
        this.goodsId = goodsId;
        this.value = value;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getValue() {
        return value;
    }
}
