/*
 * Pairs a goods record with an observable selection flag that starts unselected.
 */
package cn.galvizo.acg.act.market.option;

import androidx.databinding.ObservableBoolean;

import cn.galvizo.acg.share.model.Goods;

public class OptionSelectItem {
    public ObservableBoolean selected;
    public Goods goods;

    public OptionSelectItem() {
        selected = new ObservableBoolean(false);
    }
}
