/*
 * Keeps the noData switch and a GoodsRatioModel's two ObservableDouble ratios in step with the
 * page_quote_ks_cmfb views. Setters and observed changes only OR a bit into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock,
 * then redraws just the views whose bits are set. upRatio and downRatio are watched in local slots
 * 0 and 1, so a change to one ratio refreshes only its own text.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.emstock.BR;
import cn.galvizo.ycstock.R;
import cn.galvizo.acg.act.quote.component.klinestory.marketreview.QuoteKsCmfbView;
import cn.galvizo.acg.act.quote.component.klinestory.marketreview.GoodsRatioModel;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.galvizo.acg.util.DataUtils;

public class PageQuoteKsCmfbBindingImpl extends PageQuoteKsCmfbBinding {

    /**
     * No included layouts, so mapBindings relies only on tagged views and the ids in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cmfbView is found by its id and lands at index 1 of the bindings array.
        sViewsWithIds.put(R.id.cmfbView, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PageQuoteKsCmfbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, cmfbView at 1 and the four tagged views at 2 to 5, which the
        // private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PageQuoteKsCmfbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two watched slots handled in onFieldChange.
        super(bindingComponent, root, 2
            , (QuoteKsCmfbView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tag on each bound view once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 4 alone. It has no variable, but it lies inside every mask in
                // executeBindings (0x14, 0x19, 0x1a), so the next pass redraws all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a recorded change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is settable by id; any other id returns false, so noData has to go
        // through setNoData.
        if (BR.viewModel == variableId) {
            setViewModel((GoodsRatioModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoData(boolean NoData) {
        this.mNoData = NoData;
        synchronized(this) {
            // Flag 2 is only in the 0x14 mask: changing noData redraws the three visibilities and
            // leaves the ratio texts alone.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public void setViewModel(@Nullable GoodsRatioModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is in both 0x19 and 0x1a, so a new model rereads and re-registers both
            // ratios.
            mDirtyFlags |= 0x8L;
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
        // localFieldId is the slot given to updateRegistration: 0 holds upRatio, 1 holds
        // downRatio. Returning true has ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and reset under the lock, so a change arriving while views are set
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean noData = mNoData;
        GoodsRatioModel viewModel = mViewModel;
        ObservableDouble viewModelUpRatio = null;
        ObservableDouble viewModelDownRatio = null;

        // 0x14 means noData changed (0x4) or a full invalidate (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            // no goods on the picked day: the words stand in for the ratios and the chart
            this.mboundView2.setVisibility(noData ? View.GONE : View.VISIBLE);
            this.mboundView5.setVisibility(noData ? View.VISIBLE : View.GONE);
            this.cmfbView.setVisibility(noData ? View.GONE : View.VISIBLE);
        }
        // 0x19 means upRatio changed (0x1), a new model (0x8) or a full invalidate (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelUpRatio = viewModel.upRatio;
            }
            // Moves the slot-0 listener onto the current upRatio, or drops it when there is no
            // model.
            updateRegistration(0, viewModelUpRatio);
            // The ratio is scaled before formatting with pattern "0.00": an upRatio of 0.1234 is
            // passed as 12.34, and "%" is appended after the formatted value. With no model the
            // text is set to null.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelUpRatio != null ? DataUtils.formatDecimal(viewModelUpRatio.get() * 100, "0.00") + "%" : null);
        }
        // 0x1a means downRatio changed (0x2), a new model (0x8) or a full invalidate (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                viewModelDownRatio = viewModel.downRatio;
            }
            // The same registration as for upRatio, in slot 1.
            updateRegistration(1, viewModelDownRatio);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelDownRatio != null ? DataUtils.formatDecimal(viewModelDownRatio.get() * 100, "0.00") + "%" : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.upRatio
        flag 1 (0x2L): viewModel.downRatio
        flag 2 (0x4L): noData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
