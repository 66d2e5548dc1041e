package cn.galvizo.acg.act.godeye_look;

import cn.galvizo.acg.share.model.Goods;

/**
 * One strong theme row: its id, detail page, the block and its two leading stocks.
 */
public class FengkouStrongBKItem {
    public String id;
    public String url;
    public Goods bkGoods;
    public Goods subGoods1;
    public Goods subGoods2;
}
