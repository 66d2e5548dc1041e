package cn.galvizo.acg.helper.event;

/**
 * Posted by the quote header when a goods' flag field changes: whether it carries the GDR mark
 * (flag bits 2 or 4) and the margin-trading mark (flag bit 64).
 */
public class GoodsFlagsEvent extends Event {
    private final int goodsId;
    private final boolean gdr;
    private final boolean rong;

    public GoodsFlagsEvent(int goodsId, boolean gdr, boolean rong) {
        this.goodsId = goodsId;
        this.gdr = gdr;
        this.rong = rong;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public boolean isGdr() {
        return gdr;
    }

    public boolean isRong() {
        return rong;
    }
}
