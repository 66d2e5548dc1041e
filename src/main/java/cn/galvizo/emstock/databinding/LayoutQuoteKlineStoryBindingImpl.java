/*
 * Concrete story binding. The constructor maps nine slots, registers the five sections as
 * contained bindings and requests a full bind. setModel sets bit 0x1 and requests a rebind.
 * executeBindings pushes the model into four sections whenever bit 0x1 or the invalidate bit 0x2
 * is set, then lets all five sections run their own pending bindings. Pending state is reported
 * both for this binding and for any section.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import cn.galvizo.acg.act.quote.component.klinestory.QuoteKsStoryViewModel;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutQuoteKlineStoryBindingImpl extends LayoutQuoteKlineStoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five sections are included layouts inside the scrolling header (slot 2).
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The names, target slots and layout ids are parallel arrays, so the n-th name lands in
        // the n-th slot. For example, layout_quote_ks_finance is fourth, goes to slot 6, and is
        // cast to LayoutQuoteKsFinanceBinding in the constructor.
        sIncludes.setIncludes(2,
            new String[] {"layout_quote_ks_market_review", "layout_quote_ks_lhb", "layout_quote_ks_fund_flow", "layout_quote_ks_finance", "layout_quote_ks_other"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.layout_quote_ks_market_review, R.layout.layout_quote_ks_lhb, R.layout.layout_quote_ks_fund_flow, R.layout.layout_quote_ks_finance, R.layout.layout_quote_ks_other});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentContainer, 1);
        // Slots 1 and 8 are looked up by id. With the root at 0, the include host at 2 and the
        // sections at 3 to 7, this accounts for the nine slots passed to mapBindings.
        sViewsWithIds.put(R.id.rvTags, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutQuoteKlineStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutQuoteKlineStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (cn.galvizo.acg.widget.InterceptVScrollFramelayout) bindings[2]
            , (LayoutQuoteKsFinanceBinding) bindings[6]
            , (LayoutQuoteKsFundFlowBinding) bindings[5]
            , (LayoutQuoteKsLhbBinding) bindings[4]
            , (LayoutQuoteKsMarketReviewBinding) bindings[3]
            , (LayoutQuoteKsOtherBinding) bindings[7]
            , (RecyclerView) bindings[8]
            );
        this.flIntercept.setTag(null);
        // Registering each section as a contained binding routes that section's rebind requests
        // through this binding.
        setContainedBinding(this.layoutFinance);
        setContainedBinding(this.layoutFundFlow);
        setContainedBinding(this.layoutLhb);
        setContainedBinding(this.layoutMarketReview);
        setContainedBinding(this.layoutOther);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bit 0x1 with 0x2. executeBindings treats the two bits alike
                // through its 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // an included section's change (the 龙虎榜 card's flag) rebinds through this binding
        return layoutMarketReview.hasPendingBindings() || layoutLhb.hasPendingBindings() || layoutFundFlow.hasPendingBindings()
                || layoutFinance.hasPendingBindings() || layoutOther.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. A value that is not a QuoteKsStoryViewModel throws
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((QuoteKsStoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable QuoteKsStoryViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuoteKsStoryViewModel model = mModel;
        // Mask 0x3 covers both bits. After setModel alone the flags are 0x1, and right after
        // construction they are 0x2. Since 0x1 & 0x3 and 0x2 & 0x3 are both nonzero, the sections
        // receive the model in either case, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each section reads the same story model.
            this.layoutMarketReview.setViewModel(model);
            this.layoutLhb.setViewModel(model);
            this.layoutFundFlow.setViewModel(model);
            this.layoutOther.setViewModel(model);
        }
        // These calls sit outside the flag check, so a section with its own pending changes is
        // flushed even when this binding's flags are zero.
        executeBindingsOn(layoutMarketReview);
        executeBindingsOn(layoutLhb);
        executeBindingsOn(layoutFundFlow);
        executeBindingsOn(layoutFinance);
        executeBindingsOn(layoutOther);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
