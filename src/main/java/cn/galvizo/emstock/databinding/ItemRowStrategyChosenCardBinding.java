/*
 * Declares the binding for the item_row_strategy_chosen_card layout, with two bindable values: a
 * ChosenStockStrategyItem and a StrategyChosenAdapter.StrategyClickListener. Subclasses implement
 * the two setters to store the values and update the views. The getters return the fields as they
 * stand. The static methods inflate the layout with the default or a given DataBindingComponent,
 * or attach to a view that is already inflated.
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

public abstract class ItemRowStrategyChosenCardBinding extends ViewDataBinding {
    @Bindable
    protected cn.galvizo.acg.act.value.chosen.pojo.ChosenStockStrategyItem mItem;

    /**
     * Holds the listener passed to setAdapterHolder by a subclass. Its type is a click listener,
     * not an adapter.
     */
    @Bindable
    protected cn.galvizo.acg.act.value.chosen.StrategyChosenAdapter.StrategyClickListener mAdapterHolder;

    protected ItemRowStrategyChosenCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable cn.galvizo.acg.act.value.chosen.pojo.ChosenStockStrategyItem item);

    @Nullable
    public cn.galvizo.acg.act.value.chosen.pojo.ChosenStockStrategyItem getItem() {
        // Returns the field as it stands, which is null until a subclass stores an item.
        return mItem;
    }

    public abstract void setAdapterHolder(@Nullable cn.galvizo.acg.act.value.chosen.StrategyChosenAdapter.StrategyClickListener adapterHolder);

    @Nullable
    public cn.galvizo.acg.act.value.chosen.StrategyChosenAdapter.StrategyClickListener getAdapterHolder() {
        return mAdapterHolder;
    }

    @NonNull
    public static ItemRowStrategyChosenCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRowStrategyChosenCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout resource to ViewDataBinding.inflateInternal, which inflates it and
        // creates the matching binding.
        return ViewDataBinding.<ItemRowStrategyChosenCardBinding>inflateInternal(inflater, R.layout.item_row_strategy_chosen_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRowStrategyChosenCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRowStrategyChosenCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent view.
        return ViewDataBinding.<ItemRowStrategyChosenCardBinding>inflateInternal(inflater, R.layout.item_row_strategy_chosen_card, null, false, component);
    }

    public static ItemRowStrategyChosenCardBinding bind(@NonNull View view) {
        // Returns the binding already on the view, or creates one for a view inflated from this
        // layout.
        return DataBindingUtil.<ItemRowStrategyChosenCardBinding>bind(view);
    }
}
