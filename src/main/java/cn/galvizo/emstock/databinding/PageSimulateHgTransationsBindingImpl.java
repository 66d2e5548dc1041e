/*
 * Fills the views of the page_simulate_hg_transations layout from a SimulateTransactionViewModel.
 * The constructor maps 27 view slots from tags, the id table and the included layouts, links three
 * included bindings and requests a first pass. setViewModel, invalidateAll and changes to the
 * model's goods or isRefreshing fields set bits in mDirtyFlags. executeBindings then takes those
 * bits, re-registers both fields, writes the goods name and code into two text views, and shows or
 * hides the search layout. It pushes the adapter and goods list into the search layout only when
 * the model or a full invalidation is pending.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.emstock.BR;
import cn.galvizo.ycstock.R;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import cn.galvizo.acg.act.em.simulate.transaction.SimulateTransactionViewModel;
import android.widget.TextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.galvizo.acg.share.model.Goods;

public class PageSimulateHgTransationsBindingImpl extends PageSimulateHgTransationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The search box is the included include_simulate_search layout, in slot 10, under the title bar; its two
        // keyboards (digit, English) follow it in slots 25 and 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The count and price keyboards land in slots 8 and 9, which the constructor casts to
        // their binding types; every include hangs under slot 0, the root.
        sIncludes.setIncludes(0, new String[]{"include_simulate_search", "include_keyboard_digit", "include_keyboard_english", "include_keyboard_trade_count", "include_keyboard_trade_price"}, new int[]{10, 25, 26, 8, 9}, new int[]{R.layout.include_simulate_search, R.layout.include_keyboard_digit, R.layout.include_keyboard_english, R.layout.include_keyboard_trade_count, R.layout.include_keyboard_trade_price});
        // Views found by resource id rather than by binding tag, each mapped to the slot the
        // constructor reads; slots 23 and 24 are not listed because they are tagged views bound by
        // expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etCount, 1);
        sViewsWithIds.put(R.id.etPrice, 2);
        sViewsWithIds.put(R.id.ivCountMinus, 3);
        sViewsWithIds.put(R.id.ivCountPlus, 4);
        sViewsWithIds.put(R.id.ivIncomeTip, 5);
        sViewsWithIds.put(R.id.ivPriceMinus, 6);
        sViewsWithIds.put(R.id.ivPricePlus, 7);
        sViewsWithIds.put(R.id.llGoodsSearch, 11);
        sViewsWithIds.put(R.id.tvAmount, 12);
        sViewsWithIds.put(R.id.tvBorrowable, 13);
        sViewsWithIds.put(R.id.tv_cw_21, 14);
        sViewsWithIds.put(R.id.tv_cw_31, 15);
        sViewsWithIds.put(R.id.tv_cw_41, 16);
        sViewsWithIds.put(R.id.tv_cw_all, 17);
        sViewsWithIds.put(R.id.tvFirstSettleDate, 18);
        sViewsWithIds.put(R.id.tvLastBuybackDate, 19);
        sViewsWithIds.put(R.id.tvLastSettleDate, 20);
        sViewsWithIds.put(R.id.tvOccupyDays, 21);
        sViewsWithIds.put(R.id.tvSubmit, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Text views for the selected goods: 23 shows its name and 24 its code, both rewritten on
     * every pass.
     */
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PageSimulateHgTransationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 matches the IncludedLayouts size; mapBindings fills each slot, and the constructor
        // casts slots 1 to 24 to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private PageSimulateHgTransationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, registered in executeBindings: 0 for viewModel.goods and 1 for
        // viewModel.isRefreshing.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (IncludeKeyboardTradeCountBinding) bindings[8]
            , (IncludeKeyboardTradePriceBinding) bindings[9]
            , (IncludeSimulateSearchBinding) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags the layout put on these views once they are mapped, so only
        // setRootTag's record stays on the root.
        this.mboundView0.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        // Links each included binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.layoutKeyboardCount);
        setContainedBinding(this.layoutKeyboardPrice);
        setContainedBinding(this.layoutSearch);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x8; since 0x8 & 0xc is non-zero, the
                // next pass pushes the adapter and goods list into the search layout.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own flags set, pending work in any of the three linked includes still counts as
        // pending.
        return layoutKeyboardCount.hasPendingBindings() || layoutKeyboardPrice.hasPendingBindings()
                || layoutSearch.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value is cast, so a non-SimulateTransactionViewModel object throws
        // ClassCastException; null is accepted and clears the model.
        if (BR.viewModel == variableId) {
            setViewModel((SimulateTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new model's goods and isRefreshing fields are only observed once executeBindings runs
     * and calls updateRegistration.
     */
    public void setViewModel(@Nullable SimulateTransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model's goods, slot 1 its isRefreshing (the search is open).
        if (fieldId == BR._all) {
            synchronized(this) {
                // Slot 0 sets 0x1 and slot 1 sets 0x2; a change reported with any field id other
                // than BR._all is ignored and returns false.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving during the pass
            // sets fresh bits and leaves the binding pending again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimulateTransactionViewModel viewModel = mViewModel;
        ObservableField<Goods> goodsField = viewModel != null ? viewModel.goods : null;
        ObservableBoolean isRefreshing = viewModel != null ? viewModel.isRefreshing : null;
        // updateRegistration moves each slot's listener to the current model's field, or drops it
        // when the model is null, so observation follows setViewModel.
        updateRegistration(0, goodsField);
        updateRegistration(1, isRefreshing);
        // The goods row shows the chosen repo's name and code; the search shows while it is open.
        Goods goods = goodsField != null ? goodsField.get() : null;
        TextViewBindingAdapter.setText(mboundView23, goods != null ? goods.getName() : null);
        TextViewBindingAdapter.setText(mboundView24, goods != null ? goods.getCode() : null);
        // Recomputed on every pass: a null model, a null field or isRefreshing false all leave the
        // search layout GONE.
        layoutSearch.getRoot().setVisibility(isRefreshing != null && isRefreshing.get() ? View.VISIBLE : View.GONE);
        // 0xc covers flags 0x4 and 0x8: after setViewModel (0x4) or invalidateAll (0x8) the
        // adapter and list are pushed again, but a goods change alone (0x1, and 0x1 & 0xc = 0)
        // skips this block.
        if ((dirtyFlags & 0xcL) != 0L) {
            layoutSearch.setAdapter(viewModel != null ? viewModel.searchPageAdapter : null);
            layoutSearch.setGoods(viewModel != null ? viewModel.searchGoodsList : null);
        }
        // Runs the includes' pending bindings inside this pass, after their inputs have been set
        // above.
        executeBindingsOn(layoutKeyboardCount);
        executeBindingsOn(layoutKeyboardPrice);
        executeBindingsOn(layoutSearch);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.goods
        flag 1 (0x2L): viewModel.isRefreshing
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
