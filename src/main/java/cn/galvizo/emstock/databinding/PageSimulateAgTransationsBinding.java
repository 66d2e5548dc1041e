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

public abstract class PageSimulateAgTransationsBinding extends ViewDataBinding {
    @NonNull
    public final IncludeKeyboardDigitBinding keyboardDigit;

    @NonNull
    public final IncludeKeyboardEnglishBinding keyboardEnglish;

    @NonNull
    public final RecyclerView rvQueryList;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final EditText etQuantity;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final EditText etProtectPrice;

    @NonNull
    public final EditText etLimitPrice;

    @NonNull
    public final IncludeSimulateSearchBinding includeSearch;

    @NonNull
    public final ImageView ivFixPriceTips;

    @NonNull
    public final ImageView ivPriceLimitFlag;

    @NonNull
    public final IncludeKeyboardTradeCountBinding keyboardTradeCount;

    @NonNull
    public final IncludeKeyboardTradePriceBinding keyboardTradePrice;

    @NonNull
    public final RelativeLayout layoutQuantityMinus;

    @NonNull
    public final RelativeLayout layoutQuantityPlus;

    @NonNull
    public final LinearLayout layoutGoodsSelect;

    @NonNull
    public final LinearLayout layoutPriceMinus;

    @NonNull
    public final RelativeLayout layoutPricePlus;

    @NonNull
    public final RelativeLayout layoutKeyboard;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvPriceLabel;

    @NonNull
    public final TextView tvQuantityHint;

    @NonNull
    public final TextView tvPositionOption2;

    @NonNull
    public final TextView tvPositionOption3;

    @NonNull
    public final TextView tvPositionOption4;

    @NonNull
    public final TextView tvPositionOption1;

    @NonNull
    public final TextView tvAvailableLabel;

    @NonNull
    public final TextView tvLimitDownLabel;

    @NonNull
    public final TextView tvPriceType1;

    @NonNull
    public final TextView tvLimitUpTail;

    @NonNull
    public final TextView tvLimitDownTail;

    @NonNull
    public final TextView tvPriceType0;

    @NonNull
    public final TextView tvPriceType20;

    @NonNull
    public final TextView tvMaxQuantityLabel;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvAvailableHint;

    @NonNull
    public final TextView tvQuantityUnit;

    @NonNull
    public final TextView tvLimitUpPrice;

    @Bindable
    protected cn.galvizo.acg.act.em.simulate.transaction.SimulateTransactionViewModel viewModel;

    protected PageSimulateAgTransationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeKeyboardDigitBinding keyboardDigit
        , IncludeKeyboardEnglishBinding keyboardEnglish
        , RecyclerView rvQueryList
        , EditText etAmount
        , EditText etQuantity
        , EditText etPrice
        , EditText etProtectPrice
        , EditText etLimitPrice
        , IncludeSimulateSearchBinding includeSearch
        , ImageView ivFixPriceTips
        , ImageView ivPriceLimitFlag
        , IncludeKeyboardTradeCountBinding keyboardTradeCount
        , IncludeKeyboardTradePriceBinding keyboardTradePrice
        , RelativeLayout layoutQuantityMinus
        , RelativeLayout layoutQuantityPlus
        , LinearLayout layoutGoodsSelect
        , LinearLayout layoutPriceMinus
        , RelativeLayout layoutPricePlus
        , RelativeLayout layoutKeyboard
        , TitleBar titleBar
        , TextView tvPriceLabel
        , TextView tvQuantityHint
        , TextView tvPositionOption2
        , TextView tvPositionOption3
        , TextView tvPositionOption4
        , TextView tvPositionOption1
        , TextView tvAvailableLabel
        , TextView tvLimitDownLabel
        , TextView tvPriceType1
        , TextView tvLimitUpTail
        , TextView tvLimitDownTail
        , TextView tvPriceType0
        , TextView tvPriceType20
        , TextView tvMaxQuantityLabel
        , TextView tvSubmit
        , TextView tvAvailableHint
        , TextView tvQuantityUnit
        , TextView tvLimitUpPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyboardDigit = keyboardDigit;
        this.keyboardEnglish = keyboardEnglish;
        this.rvQueryList = rvQueryList;
        this.etAmount = etAmount;
        this.etQuantity = etQuantity;
        this.etPrice = etPrice;
        this.etProtectPrice = etProtectPrice;
        this.etLimitPrice = etLimitPrice;
        this.includeSearch = includeSearch;
        this.ivFixPriceTips = ivFixPriceTips;
        this.ivPriceLimitFlag = ivPriceLimitFlag;
        this.keyboardTradeCount = keyboardTradeCount;
        this.keyboardTradePrice = keyboardTradePrice;
        this.layoutQuantityMinus = layoutQuantityMinus;
        this.layoutQuantityPlus = layoutQuantityPlus;
        this.layoutGoodsSelect = layoutGoodsSelect;
        this.layoutPriceMinus = layoutPriceMinus;
        this.layoutPricePlus = layoutPricePlus;
        this.layoutKeyboard = layoutKeyboard;
        this.titleBar = titleBar;
        this.tvPriceLabel = tvPriceLabel;
        this.tvQuantityHint = tvQuantityHint;
        this.tvPositionOption2 = tvPositionOption2;
        this.tvPositionOption3 = tvPositionOption3;
        this.tvPositionOption4 = tvPositionOption4;
        this.tvPositionOption1 = tvPositionOption1;
        this.tvAvailableLabel = tvAvailableLabel;
        this.tvLimitDownLabel = tvLimitDownLabel;
        this.tvPriceType1 = tvPriceType1;
        this.tvLimitUpTail = tvLimitUpTail;
        this.tvLimitDownTail = tvLimitDownTail;
        this.tvPriceType0 = tvPriceType0;
        this.tvPriceType20 = tvPriceType20;
        this.tvMaxQuantityLabel = tvMaxQuantityLabel;
        this.tvSubmit = tvSubmit;
        this.tvAvailableHint = tvAvailableHint;
        this.tvQuantityUnit = tvQuantityUnit;
        this.tvLimitUpPrice = tvLimitUpPrice;
    }

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.em.simulate.transaction.SimulateTransactionViewModel viewModel);

    @Nullable
    public cn.galvizo.acg.act.em.simulate.transaction.SimulateTransactionViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PageSimulateAgTransationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageSimulateAgTransationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageSimulateAgTransationsBinding>inflateInternal(inflater, R.layout.page_simulate_ag_transations, root, attachToRoot, component);
    }

    @NonNull
    public static PageSimulateAgTransationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageSimulateAgTransationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageSimulateAgTransationsBinding>inflateInternal(inflater, R.layout.page_simulate_ag_transations, null, false, component);
    }

    public static PageSimulateAgTransationsBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageSimulateAgTransationsBinding>bind(view);
    }
}
