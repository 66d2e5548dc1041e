/*
 * Holds one selectable goods entry as observable fields that data binding can watch, starting out
 * selected with no goods set.
 */
package cn.galvizo.acg.act.market.option.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.galvizo.acg.share.model.Goods;

public class OptionItemModel {
    public ObservableBoolean selected = new ObservableBoolean(true);
    public ObservableField<Goods> goods = new ObservableField<>();
}
