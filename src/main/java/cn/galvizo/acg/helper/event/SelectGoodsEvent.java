/*
 * An event announcing a chosen Goods, with a source string and an int type code.
 */
package cn.galvizo.acg.helper.event;

import cn.galvizo.acg.share.model.Goods;

public class SelectGoodsEvent extends Event {

    public Goods goods;
    public String source;
    int type =0;


    /**
     * goods must be non-null here. The copy is rebuilt from its id, current name and code values,
     * exchange and category.
     */
    public SelectGoodsEvent(String msg, int type,Goods goods) {
        this.type =type;
        // 复制一份品种，避免修改原对象
        this.goods =new Goods(goods.getGoodsId(),goods.goodsName.get(),goods.goodsCode.get(),goods.exchange,goods.category);
        this.source=msg;
    }

}
