/*
 * An event carrying one Goods by reference, with no copy made.
 */
package cn.galvizo.acg.helper.event;

import cn.galvizo.acg.share.model.Goods;

public class GoodsEvent extends Event {
    public Goods goods;

    public GoodsEvent(Goods goods) {
        this.goods = goods;
    }
}
