/*
 * A ListMoreItem that also records a position and a time passed in at construction. Both fields
 * are public and can be changed later, and getPosition returns position.
 */
package cn.galvizo.acg.act.value.detail.stockpool;

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.share.model.Goods;

import java.util.List;

/**
 * Describe: 主页股池监控条目 增加是否通知、进入时间
 */

@SuppressWarnings("WeakerAccess")
public class StockPoolItem extends ListMoreItem {
    /**
     * The zero default is always replaced by the constructor argument.
     */
    public int position = 0;
    public long time;

    public StockPoolItem(Goods goods, List<FieldModel> fields, int position, long time) {
        super(goods, fields);
        this.position = position;
        this.time = time;
    }

    public int getPosition() {
        return position;
    }

}
