/*
 * Declares the typed handle for the page_simulate_ag_transations layout: one final field per view
 * with an id or included layout, filled once by the protected constructor, plus a bindable view
 * model. Callers get an instance through the static inflate or bind methods, which hand the layout
 * resource to the data binding library; a concrete subclass supplies the views in constructor
 * order and implements setViewModel. The view fields are never reassigned after construction, so
 * they can be read as soon as inflate returns.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.ycstock.R;

/**
 * Abstract because setViewModel and the work of copying model values into views belong to a
 * subclass; this class only holds the references.
 */
public abstract class PageSimulateAgTransationsBinding extends ViewDataBinding {
    @NonNull
    public final IncludeKeyboardDigitBinding keyboardDigit;

    @NonNull
    public final IncludeKeyboardEnglishBinding keyboardEnglish;

    /**
     * The list view; this class sets no adapter or layout manager on it, so the code holding the
     * binding must attach them.
     */
    @NonNull
    public final RecyclerView rvList;

    /**
     * The five text inputs are held as plain EditText fields; no listener or two-way binding is
     * attached in this class, so reading and validating their text happens in the code holding the
     * binding.
     */
    @NonNull
    public final EditText etAmount;

    @NonNull
    public final EditText etCount;

    @NonNull
    public final EditText etFixedPrice;

    @NonNull
    public final EditText etMarketPrice;

    @NonNull
    public final EditText etLimitPrice;

    /**
     * Binding of the included search layout, typed as IncludeSimulateSearchBinding; like the
     * keyboards it is a nested binding, not a view.
     */
    @NonNull
    public final IncludeSimulateSearchBinding includeSearch;

    @NonNull
    public final ImageView ivFixedPriceTip;

    @NonNull
    public final ImageView ivPriceRangeTip;

    @NonNull
    public final IncludeKeyboardTradeCountBinding keyboardCount;

    @NonNull
    public final IncludeKeyboardTradePriceBinding keyboardPrice;

    /**
     * The plus and minus controls are container layouts, not image views: ivPriceMinus is a
     * LinearLayout while ivCountMinus, ivCountPlus and ivPricePlus are RelativeLayouts, so casts
     * and click handlers must follow these declared types.
     */
    @NonNull
    public final RelativeLayout ivCountMinus;

    @NonNull
    public final RelativeLayout ivCountPlus;

    /**
     * Despite its prefix this is a LinearLayout, and btnSubmit below is a TextView; go by the
     * declared types when casting or styling.
     */
    @NonNull
    public final LinearLayout tvGoodsSearch;

    @NonNull
    public final LinearLayout ivPriceMinus;

    @NonNull
    public final RelativeLayout ivPricePlus;

    @NonNull
    public final RelativeLayout layoutKeyboard;

    /**
     * Title bar view from the shared bar library, held like any other view.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAmountLabel;

    @NonNull
    public final TextView tvHoldCount;

    @NonNull
    public final TextView tvCw21;

    @NonNull
    public final TextView tvCw31;

    @NonNull
    public final TextView tvCw41;

    @NonNull
    public final TextView tvCwAll;

    @NonNull
    public final TextView tvDealCount;

    @NonNull
    public final TextView tvLimitDownLabel;

    @NonNull
    public final TextView tvFixedPrice;

    @NonNull
    public final TextView tvLimitUpTail;

    @NonNull
    public final TextView tvLimitDownTail;

    @NonNull
    public final TextView tvLimitPrice;

    @NonNull
    public final TextView tvMarketPrice;

    @NonNull
    public final TextView tvMaxCount;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final TextView tvEntrustCount;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvMaxPrice;

    @NonNull
    public final TextView tvMinPrice;

    /**
     * Custom tab view from the transaction package, stored with its concrete type so its own
     * methods can be called without a cast.
     */
    @NonNull
    public final cn.galvizo.acg.act.em.simulate.transaction.TradeTypeTab tabTradeType;

    /**
     * Backing field of the bindable viewModel property; getViewModel returns it as stored, and it
     * is null until a subclass sets it, normally through setViewModel.
     */
    @Bindable
    protected cn.galvizo.acg.act.em.simulate.transaction.SimulateTransactionViewModel viewModel;

    protected PageSimulateAgTransationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeKeyboardDigitBinding keyboardDigit
        , IncludeKeyboardEnglishBinding keyboardEnglish
        , RecyclerView rvList
        , EditText etAmount
        , EditText etCount
        , EditText etFixedPrice
        , EditText etMarketPrice
        , EditText etLimitPrice
        , IncludeSimulateSearchBinding includeSearch
        , ImageView ivFixedPriceTip
        , ImageView ivPriceRangeTip
        , IncludeKeyboardTradeCountBinding keyboardCount
        , IncludeKeyboardTradePriceBinding keyboardPrice
        , RelativeLayout ivCountMinus
        , RelativeLayout ivCountPlus
        , LinearLayout tvGoodsSearch
        , LinearLayout ivPriceMinus
        , RelativeLayout ivPricePlus
        , RelativeLayout layoutKeyboard
        , TitleBar titleBar
        , TextView tvAmountLabel
        , TextView tvHoldCount
        , TextView tvCw21
        , TextView tvCw31
        , TextView tvCw41
        , TextView tvCwAll
        , TextView tvDealCount
        , TextView tvLimitDownLabel
        , TextView tvFixedPrice
        , TextView tvLimitUpTail
        , TextView tvLimitDownTail
        , TextView tvLimitPrice
        , TextView tvMarketPrice
        , TextView tvMaxCount
        , TextView btnSubmit
        , TextView tvEntrustCount
        , TextView tvUnit
        , TextView tvMaxPrice
        , TextView tvMinPrice
        , cn.galvizo.acg.act.em.simulate.transaction.TradeTypeTab tabTradeType) {
        // _localFieldCount is passed straight through; it sizes the base class's table of observed
        // fields that a subclass registers into, so it must match the slots that subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.keyboardDigit = keyboardDigit;
        this.keyboardEnglish = keyboardEnglish;
        this.rvList = rvList;
        this.etAmount = etAmount;
        this.etCount = etCount;
        this.etFixedPrice = etFixedPrice;
        this.etMarketPrice = etMarketPrice;
        this.etLimitPrice = etLimitPrice;
        this.includeSearch = includeSearch;
        this.ivFixedPriceTip = ivFixedPriceTip;
        this.ivPriceRangeTip = ivPriceRangeTip;
        this.keyboardCount = keyboardCount;
        this.keyboardPrice = keyboardPrice;
        this.ivCountMinus = ivCountMinus;
        this.ivCountPlus = ivCountPlus;
        this.tvGoodsSearch = tvGoodsSearch;
        this.ivPriceMinus = ivPriceMinus;
        this.ivPricePlus = ivPricePlus;
        this.layoutKeyboard = layoutKeyboard;
        this.titleBar = titleBar;
        this.tvAmountLabel = tvAmountLabel;
        this.tvHoldCount = tvHoldCount;
        this.tvCw21 = tvCw21;
        this.tvCw31 = tvCw31;
        this.tvCw41 = tvCw41;
        this.tvCwAll = tvCwAll;
        this.tvDealCount = tvDealCount;
        this.tvLimitDownLabel = tvLimitDownLabel;
        this.tvFixedPrice = tvFixedPrice;
        this.tvLimitUpTail = tvLimitUpTail;
        this.tvLimitDownTail = tvLimitDownTail;
        this.tvLimitPrice = tvLimitPrice;
        this.tvMarketPrice = tvMarketPrice;
        this.tvMaxCount = tvMaxCount;
        this.btnSubmit = btnSubmit;
        this.tvEntrustCount = tvEntrustCount;
        this.tvUnit = tvUnit;
        this.tvMaxPrice = tvMaxPrice;
        this.tvMinPrice = tvMinPrice;
        this.tabTradeType = tabTradeType;
    }

    /**
     * A subclass stores the model, flags it dirty and requests a rebind; null is accepted and
     * leaves the page without a model.
     */
    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.em.simulate.transaction.SimulateTransactionViewModel viewModel);

    @Nullable
    public cn.galvizo.acg.act.em.simulate.transaction.SimulateTransactionViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PageSimulateAgTransationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
        // installed with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageSimulateAgTransationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it; with true it is added to root.
        return ViewDataBinding.<PageSimulateAgTransationsBinding>inflateInternal(inflater, R.layout.page_simulate_ag_transations, root, attachToRoot, component);
    }

    @NonNull
    public static PageSimulateAgTransationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageSimulateAgTransationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the root view gets no parent layout
        // params until it is added to a container.
        return ViewDataBinding.<PageSimulateAgTransationsBinding>inflateInternal(inflater, R.layout.page_simulate_ag_transations, null, false, component);
    }

    public static PageSimulateAgTransationsBinding bind(@NonNull View view) {
        // Wraps a view tree of this layout that is already inflated, instead of inflating a new
        // one.
        return DataBindingUtil.<PageSimulateAgTransationsBinding>bind(view);
    }
}
