/*
 * Abstract binding for the strategy home card layout. It holds final references to the buy button,
 * the header, content and footer layouts, two dividers, the chosen entry view and five nested
 * stock-card bindings, plus two bindable values, chosenItem and strategyData.
 * ItemStrategyHomeCardBindingImpl supplies the setters and the pass that writes the data into the
 * views. Callers get an instance through the static inflate or bind methods, then set strategyData
 * to fill the card.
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
import cn.galvizo.acg.act.main.home.strategy.pojo.StrategyData;
import cn.galvizo.acg.act.value.chosen.pojo.HomeChosenItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;
import cn.galvizo.ycstock.R;

public abstract class ItemStrategyHomeCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView buyButton;

    @NonNull
    public final View chosenEntry;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View endDivider;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final View leftDivider;

    /**
     * Each of the five stockCard fields is the binding of one included stock-card layout. The
     * subclass fills them in display order, one to five, from the strategy's pool list, while here
     * they are declared in alphabetical order.
     */
    @NonNull
    public final IncludeItemStrategyCardStockBinding stockCardFive;

    @NonNull
    public final IncludeItemStrategyCardStockBinding stockCardFour;

    @NonNull
    public final IncludeItemStrategyCardStockBinding stockCardOne;

    @NonNull
    public final IncludeItemStrategyCardStockBinding stockCardThree;

    @NonNull
    public final IncludeItemStrategyCardStockBinding stockCardTwo;

    @Bindable
    protected HomeChosenItem mChosenItem;

    @Bindable
    protected StrategyData mStrategyData;

    /**
     * Arguments are taken by position, and the subclass passes views in exactly this parameter
     * order. Reordering parameters of the same type still compiles but wires the wrong view to a
     * field.
     */
    protected ItemStrategyHomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buyButton
        , View chosenEntry
        , LinearLayout contentLayout
        , View endDivider
        , LinearLayout footerLayout
        , LinearLayout headerLayout
        , View leftDivider
        , IncludeItemStrategyCardStockBinding stockCardFive
        , IncludeItemStrategyCardStockBinding stockCardFour
        , IncludeItemStrategyCardStockBinding stockCardOne
        , IncludeItemStrategyCardStockBinding stockCardThree
        , IncludeItemStrategyCardStockBinding stockCardTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = buyButton;
        this.chosenEntry = chosenEntry;
        this.contentLayout = contentLayout;
        this.endDivider = endDivider;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.leftDivider = leftDivider;
        this.stockCardFive = stockCardFive;
        this.stockCardFour = stockCardFour;
        this.stockCardOne = stockCardOne;
        this.stockCardThree = stockCardThree;
        this.stockCardTwo = stockCardTwo;
    }

    /**
     * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind
     * instead of writing views at once.
     */
    public abstract void setChosenItem(@Nullable HomeChosenItem chosenItem);

    @Nullable
    public HomeChosenItem getChosenItem() {
        return mChosenItem;
    }

    public abstract void setStrategyData(@Nullable StrategyData strategyData);

    @Nullable
    public StrategyData getStrategyData() {
        return mStrategyData;
    }

    /**
     * Inflates item_strategy_home_card with the default binding component; with attachToRoot
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemStrategyHomeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStrategyHomeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStrategyHomeCardBinding>inflateInternal(inflater, R.layout.item_strategy_home_card, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout attributes of the root element are not applied as
     * parameters until a parent adds the view.
     */
    @NonNull
    public static ItemStrategyHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStrategyHomeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemStrategyHomeCardBinding>inflateInternal(inflater, R.layout.item_strategy_home_card, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemStrategyHomeCardBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemStrategyHomeCardBinding>bind(view);
    }
}
