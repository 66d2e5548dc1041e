/*
 * Declares the typed handle for the page_simulate_hg_transations layout: final fields for its
 * inputs, step buttons, labels and three included layouts, all set once by the protected
 * constructor, plus a bindable view model. The static inflate and bind methods pass the layout
 * resource to the data binding library, and the concrete binding in
 * PageSimulateHgTransationsBindingImpl supplies the views and implements setViewModel. That
 * subclass also drives the goods labels and the visibility of layoutSearch from the model.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import cn.galvizo.acg.act.em.simulate.transaction.SimulateTransactionViewModel;
import android.widget.TextView;
import cn.galvizo.ycstock.R;

public abstract class PageSimulateHgTransationsBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCount;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final ImageView ivCountMinus;

    @NonNull
    public final ImageView ivCountPlus;

    /**
     * Declared as a TextView despite its prefix; cast and style it as text.
     */
    @NonNull
    public final TextView ivIncomeTip;

    @NonNull
    public final ImageView ivPriceMinus;

    @NonNull
    public final ImageView ivPricePlus;

    /**
     * Included keyboard and search layouts are nested bindings; the concrete binding links all
     * three to itself and runs their pending bindings in its own pass.
     */
    @NonNull
    public final IncludeKeyboardTradeCountBinding layoutKeyboardCount;

    @NonNull
    public final IncludeKeyboardTradePriceBinding layoutKeyboardPrice;

    @NonNull
    public final IncludeSimulateSearchBinding layoutSearch;

    @NonNull
    public final LinearLayout llGoodsSearch;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvBorrowable;

    @NonNull
    public final TextView tvCw21;

    @NonNull
    public final TextView tvCw31;

    @NonNull
    public final TextView tvCw41;

    @NonNull
    public final TextView tvCwAll;

    @NonNull
    public final TextView tvFirstSettleDate;

    @NonNull
    public final TextView tvLastBuybackDate;

    @NonNull
    public final TextView tvLastSettleDate;

    @NonNull
    public final TextView tvOccupyDays;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Backing field of the bindable viewModel property; setViewModel in the subclass writes it and
     * getViewModel returns it, null until set.
     */
    @Bindable
    protected SimulateTransactionViewModel mViewModel;

    protected PageSimulateHgTransationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCount
        , EditText etPrice
        , ImageView ivCountMinus
        , ImageView ivCountPlus
        , TextView ivIncomeTip
        , ImageView ivPriceMinus
        , ImageView ivPricePlus
        , IncludeKeyboardTradeCountBinding layoutKeyboardCount
        , IncludeKeyboardTradePriceBinding layoutKeyboardPrice
        , IncludeSimulateSearchBinding layoutSearch
        , LinearLayout llGoodsSearch
        , TextView tvAmount
        , TextView tvBorrowable
        , TextView tvCw21
        , TextView tvCw31
        , TextView tvCw41
        , TextView tvCwAll
        , TextView tvFirstSettleDate
        , TextView tvLastBuybackDate
        , TextView tvLastSettleDate
        , TextView tvOccupyDays
        , TextView tvSubmit) {
        // _localFieldCount sizes the base class's table of observed slots; the concrete binding
        // passes 2, one for the model's goods field and one for isRefreshing.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCount = etCount;
        this.etPrice = etPrice;
        this.ivCountMinus = ivCountMinus;
        this.ivCountPlus = ivCountPlus;
        this.ivIncomeTip = ivIncomeTip;
        this.ivPriceMinus = ivPriceMinus;
        this.ivPricePlus = ivPricePlus;
        this.layoutKeyboardCount = layoutKeyboardCount;
        this.layoutKeyboardPrice = layoutKeyboardPrice;
        this.layoutSearch = layoutSearch;
        this.llGoodsSearch = llGoodsSearch;
        this.tvAmount = tvAmount;
        this.tvBorrowable = tvBorrowable;
        this.tvCw21 = tvCw21;
        this.tvCw31 = tvCw31;
        this.tvCw41 = tvCw41;
        this.tvCwAll = tvCwAll;
        this.tvFirstSettleDate = tvFirstSettleDate;
        this.tvLastBuybackDate = tvLastBuybackDate;
        this.tvLastSettleDate = tvLastSettleDate;
        this.tvOccupyDays = tvOccupyDays;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Implemented by the concrete binding: it stores the model, sets dirty flag 0x4, notifies
     * viewModel observers and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SimulateTransactionViewModel viewModel);

    @Nullable
    public SimulateTransactionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageSimulateHgTransationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageSimulateHgTransationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true the inflated view
        // is added to it.
        return ViewDataBinding.<PageSimulateHgTransationsBinding>inflateInternal(inflater, R.layout.page_simulate_hg_transations, root, attachToRoot, component);
    }

    @NonNull
    public static PageSimulateHgTransationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageSimulateHgTransationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no parent layout params
        // until it is added somewhere.
        return ViewDataBinding.<PageSimulateHgTransationsBinding>inflateInternal(inflater, R.layout.page_simulate_hg_transations, null, false, component);
    }

    public static PageSimulateHgTransationsBinding bind(@NonNull View view) {
        // Binds a view tree of this layout that is already inflated, instead of inflating a new
        // one.
        return DataBindingUtil.<PageSimulateHgTransationsBinding>bind(view);
    }
}
