/*
 * Abstract binding for footer_strategy_chosen_tip that holds the tip TextView and stores a
 * StrategyChosenViewModel in mChosenTip, leaving setChosenTip to the implementing class. Inflation
 * goes through inflateInternal with no parent, so callers attach the root themselves.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.value.chosen.StrategyChosenViewModel;
import cn.galvizo.ycstock.R;

abstract public class FooterStrategyChosenTipBinding extends ViewDataBinding {

    @Bindable
    protected StrategyChosenViewModel mChosenTip;
    @NonNull
    public final TextView tipText;

    protected FooterStrategyChosenTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipText = tipText;
    }

    @NonNull
    public static FooterStrategyChosenTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FooterStrategyChosenTipBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        return (FooterStrategyChosenTipBinding)ViewDataBinding.inflateInternal(inflater
        , R.layout.footer_strategy_chosen_tip, null, false, component);
    }

    /**
     * Implemented by FooterStrategyChosenTipBindingImpl, which also routes variable id 175 here.
     */
    public abstract void setChosenTip(@Nullable StrategyChosenViewModel ChosenTip);
}
