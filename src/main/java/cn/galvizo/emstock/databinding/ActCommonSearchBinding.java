/*
 * Abstract binding for act_common_search. It holds the title bar, the root RelativeLayout and five
 * nested bindings for included layouts: digit, English, trade count and trade price keyboards,
 * plus a simulate-search section. A SearchViewModel variable lives in a @Bindable field, which
 * getViewModel returns as stored, while setViewModel is left to the concrete subclass. Static
 * inflate overloads route through DataBindingUtil's default component to inflateInternal with
 * R.layout.act_common_search.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.common.SearchViewModel;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.ycstock.R;

public abstract class ActCommonSearchBinding extends ViewDataBinding {
    /**
     * Each keyboard and the search section are nested bindings of included layouts. Their inner
     * views are reached through these objects rather than by id lookups on the root.
     */
    @NonNull
    public final IncludeKeyboardDigitBinding keyboardDigit;

    @NonNull
    public final IncludeKeyboardEnglishBinding keyboardEnglish;

    @NonNull
    public final IncludeSimulateSearchBinding simulateSearch;

    @NonNull
    public final IncludeKeyboardTradeCountBinding keyboardTradeCount;

    @NonNull
    public final IncludeKeyboardTradePriceBinding keyboardTradePrice;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Null until setViewModel assigns it; getViewModel returns it unchanged.
     */
    @Bindable
    protected SearchViewModel viewModel;

    protected ActCommonSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeKeyboardDigitBinding keyboardDigit
        , IncludeKeyboardEnglishBinding keyboardEnglish
        , IncludeSimulateSearchBinding simulateSearch
        , IncludeKeyboardTradeCountBinding keyboardTradeCount
        , IncludeKeyboardTradePriceBinding keyboardTradePrice
        , RelativeLayout rootLayout
        , TitleBar titleBar) {
        // All view fields are final and are set once here, from references the subclass located in
        // the inflated tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.keyboardDigit = keyboardDigit;
        this.keyboardEnglish = keyboardEnglish;
        this.simulateSearch = simulateSearch;
        this.keyboardTradeCount = keyboardTradeCount;
        this.keyboardTradePrice = keyboardTradePrice;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
    }

    /**
     * Left to the concrete subclass, which decides how a new model is stored and which bound
     * expressions it invalidates.
     */
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActCommonSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActCommonSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActCommonSearchBinding>inflateInternal(inflater, R.layout.act_common_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActCommonSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached and carries no
        // container-specific layout parameters.
        return ViewDataBinding.<ActCommonSearchBinding>inflateInternal(inflater, R.layout.act_common_search, null, false, component);
    }

    public static ActCommonSearchBinding bind(@NonNull View view) {
        return DataBindingUtil.<ActCommonSearchBinding>bind(view);
    }
}
