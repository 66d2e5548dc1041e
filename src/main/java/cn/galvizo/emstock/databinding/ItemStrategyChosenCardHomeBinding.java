/*
 * Typed access to the item_strategy_chosen_card_home layout. It exposes two views, buyButton and
 * chosenEntry, and two bindable HomeChosenItem values, chosenItem and strategyData. Both setters
 * are abstract. The concrete binding shown further on stores each value, marks its own dirty bit
 * and requests a rebind. The inflate overloads and bind resolve against
 * item_strategy_chosen_card_home.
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
import cn.galvizo.acg.act.value.chosen.pojo.HomeChosenItem;
import android.view.View;
import cn.galvizo.ycstock.R;

public abstract class ItemStrategyChosenCardHomeBinding extends ViewDataBinding {
    /**
     * Both view fields are final and typed only as View, so the specific widget class is not
     * visible from here.
     */
    @NonNull
    public final View buyButton;

    @NonNull
    public final View chosenEntry;

    /**
     * The two variables share one type but are stored, flagged and read separately.
     */
    @Bindable
    protected HomeChosenItem mChosenItem;

    @Bindable
    protected HomeChosenItem mStrategyData;

    /**
     * The parameter order must match the call in the concrete constructor: buyButton first, then
     * chosenEntry. Both are View, so a swap would still compile.
     */
    protected ItemStrategyChosenCardHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View buyButton
        , View chosenEntry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = buyButton;
        this.chosenEntry = chosenEntry;
    }

    /**
     * Abstract, and the concrete binding stores the item and marks it for the next pass.
     */
    public abstract void setChosenItem(@Nullable HomeChosenItem chosenItem);

    @Nullable
    public HomeChosenItem getChosenItem() {
        return mChosenItem;
    }

    /**
     * A separate variable of the same type, with its own setter and field.
     */
    public abstract void setStrategyData(@Nullable HomeChosenItem strategyData);

    @Nullable
    public HomeChosenItem getStrategyData() {
        return mStrategyData;
    }

    @NonNull
    public static ItemStrategyChosenCardHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStrategyChosenCardHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When not attaching, a non-null root only lends layout parameters.
        return ViewDataBinding.<ItemStrategyChosenCardHomeBinding>inflateInternal(inflater, R.layout.item_strategy_chosen_card_home, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStrategyChosenCardHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStrategyChosenCardHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the view is returned detached.
        return ViewDataBinding.<ItemStrategyChosenCardHomeBinding>inflateInternal(inflater, R.layout.item_strategy_chosen_card_home, null, false, component);
    }

    public static ItemStrategyChosenCardHomeBinding bind(@NonNull View view) {
        // Only valid for a view inflated from this layout.
        return DataBindingUtil.<ItemStrategyChosenCardHomeBinding>bind(view);
    }
}
