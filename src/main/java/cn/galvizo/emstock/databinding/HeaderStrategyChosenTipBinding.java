/*
 * Declares the binding type for the header_strategy_chosen_tip layout: static inflate methods
 * create an instance through the data binding runtime, and an implementing subclass supplies
 * setViewModel for a StrategyChosenViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.value.chosen.StrategyChosenViewModel;
import cn.galvizo.ycstock.R;

public abstract class HeaderStrategyChosenTipBinding extends ViewDataBinding {
    @NonNull
    public static HeaderStrategyChosenTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderStrategyChosenTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is inflated with no parent and attachToParent false, so the caller must add the
        // returned root to a container itself.
        return (HeaderStrategyChosenTipBinding)ViewDataBinding.<HeaderStrategyChosenTipBinding>inflateInternal(inflater, R.layout.header_strategy_chosen_tip, null, false, component);
    }

    public abstract void setViewModel(@Nullable StrategyChosenViewModel viewModel);

    /**
     * _localFieldCount sizes the slots a subclass uses to observe objects.
     */
    protected HeaderStrategyChosenTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Protected so the implementing subclass can store and read the model.
     */
    @Bindable
    protected StrategyChosenViewModel mViewModel;
}
