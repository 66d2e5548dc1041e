/*
 * Ties the item_option_answer_tabs layout to one OptionAnswerTabItem, a type nested in
 * OptionAnswerTabAdapter, and exposes the layout's titleView TextView. An instance comes from an
 * inflate overload or from bind on an existing view, and the tab item is then passed through
 * setTabItem. Because setTabItem is abstract, the field that getTabItem returns is written only by
 * a concrete subclass.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class ItemOptionAnswerTabsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;

    @Bindable
    protected cn.galvizo.acg.act.message.OptionAnswerTabAdapter.OptionAnswerTabItem mTabItem;

    protected ItemOptionAnswerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final and assigned once, so the same TextView is returned for the whole life of the
        // binding.
        this.titleView = titleView;
    }

    public abstract void setTabItem(@Nullable cn.galvizo.acg.act.message.OptionAnswerTabAdapter.OptionAnswerTabItem tabItem);

    @Nullable
    public cn.galvizo.acg.act.message.OptionAnswerTabAdapter.OptionAnswerTabItem getTabItem() {
        return mTabItem;
    }

    @NonNull
    public static ItemOptionAnswerTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, null unless the app set one, then
        // defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOptionAnswerTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOptionAnswerTabsBinding>inflateInternal(inflater, R.layout.item_option_answer_tabs, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOptionAnswerTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOptionAnswerTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOptionAnswerTabsBinding>inflateInternal(inflater, R.layout.item_option_answer_tabs, null, false, component);
    }

    public static ItemOptionAnswerTabsBinding bind(@NonNull View view) {
        // Looks up the binding for a view already inflated from this layout rather than inflating
        // a new one.
        return DataBindingUtil.<ItemOptionAnswerTabsBinding>bind(view);
    }
}
