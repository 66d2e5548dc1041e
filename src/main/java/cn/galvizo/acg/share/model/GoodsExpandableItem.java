/*
 * Holds one expandable row of goods for a multi-type list adapter: the goods, a title, a row type,
 * related goods and a page size. The getters and setters only store and return these fields, and
 * getLevel always reports 0, so every item sits at the top level of the expandable list.
 */
package cn.galvizo.acg.share.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GoodsExpandableItem extends AbstractExpandableItem<GoodsExpandableItem> implements MultiItemEntity{

    private Goods goods;
    private String title;
    private int itemType;
    private Goods relatedGoods;
    /**
     * Default page size until setPageSize replaces it.
     */
    private int pageSize = 84;

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public Goods getGoods() {
        return goods;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public Goods getRelatedGoods() {
        return relatedGoods;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setRelatedGoods(Goods relatedGoods) {
        this.relatedGoods = relatedGoods;
    }
}
