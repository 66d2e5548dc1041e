/*
 * Declares the trader list row binding base, holding the bindable TraderInfo that the
 * implementation writes through setTraderInfo and reads when binding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.webapi.trade.TraderInfo;

public abstract class ItemTraderListBinding extends ViewDataBinding {
    @Bindable
    protected TraderInfo traderInfo;

    protected ItemTraderListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
