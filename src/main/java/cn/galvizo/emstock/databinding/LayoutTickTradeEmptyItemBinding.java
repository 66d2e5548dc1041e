/*
 * Typed binding for the empty tick-trade list item. It exposes the item's three DigitalTextView
 * cells (left, center, right) and declares no bindable variable. Static factories inflate
 * R.layout.layout_tick_trade_empty_item or bind to an existing root.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class LayoutTickTradeEmptyItemBinding extends ViewDataBinding {
    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView rightText;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView centerText;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView leftText;

    /**
     * Takes the cells in right, center, left order. Because all three share one type, passing them
     * in another order would silently swap the fields without any cast error.
     */
    protected LayoutTickTradeEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.acg.widget.DigitalTextView rightText
        , cn.galvizo.acg.widget.DigitalTextView centerText
        , cn.galvizo.acg.widget.DigitalTextView leftText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightText = rightText;
        this.centerText = centerText;
        this.leftText = leftText;
    }

    @NonNull
    public static LayoutTickTradeEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTickTradeEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutTickTradeEmptyItemBinding>inflateInternal(inflater, R.layout.layout_tick_trade_empty_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTickTradeEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTickTradeEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutTickTradeEmptyItemBinding>inflateInternal(inflater, R.layout.layout_tick_trade_empty_item, null, false, component);
    }

    /**
     * The view passed in should be the root of this item layout.
     */
    public static LayoutTickTradeEmptyItemBinding bind(@NonNull View view) {
        return DataBindingUtil.<LayoutTickTradeEmptyItemBinding>bind(view);
    }
}
