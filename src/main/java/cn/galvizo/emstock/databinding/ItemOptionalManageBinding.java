/*
 * Declares the three layouts a row exposes publicly and the bindable OptionSelectItem that the
 * implementation binds from.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.option.OptionSelectItem;

/**
 * 自选管理的条目
 */
public abstract class ItemOptionalManageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dragHandle;
    @NonNull
    public final LinearLayout checkLayout;
    @NonNull
    public final LinearLayout stickLayout;
    @Bindable
    protected OptionSelectItem mOptionItem;
    protected ItemOptionalManageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dragHandle, LinearLayout checkLayout, LinearLayout stickLayout) {
        // _localFieldCount is how many observable slots the subclass uses; the three layouts are
        // stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.dragHandle = dragHandle;
        this.checkLayout = checkLayout;
        this.stickLayout = stickLayout;
    }
}
