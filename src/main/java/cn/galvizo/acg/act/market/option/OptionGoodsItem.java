/*
 * Row model for the option list. It builds on ListMoreItem from a goods record and its field
 * models, and adds display text, a link, a rank and two selection states that callers set
 * directly.
 */
package cn.galvizo.acg.act.market.option;

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.share.model.Goods;

import java.util.List;

public class OptionGoodsItem extends ListMoreItem {

    public String name;

    public String label;

    /** the link a tip row (item type 1) opens */
    public String url;

    /**
     * Only this value has accessors; tag has none and is read or written nowhere in this class.
     */
    private int flag = 0;

    private int tag = 0;

    public int rank;

    public boolean selected = false;

    public boolean checked = false;

    public OptionGoodsItem(Goods goods, List<FieldModel> fieldModels) {
        super(goods, fieldModels);
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
