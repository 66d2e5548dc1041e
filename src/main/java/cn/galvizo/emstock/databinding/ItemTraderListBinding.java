package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.webapi.trade.TraderInfo;

/**
 * Base holding the traderInfo variable for the trader list item.
 */
public abstract class ItemTraderListBinding extends ViewDataBinding {
    @Bindable
    protected TraderInfo traderInfo;

    protected ItemTraderListBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
