/*
 * Binds the three year labels of page_quote_ks_finance to a QuoteKsFinanceViewModel and its
 * observable detail pack. setViewModel and changes to detail only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes those bits under the lock, re-registers detail in
 * local slot 0 and asks the model for one label per index. The bar chart is only exposed to
 * callers; this class sets nothing on it.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.emstock.BR;
import cn.galvizo.ycstock.R;
import com.github.mikephil.charting.charts.BarChart;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel;
import cn.galvizo.acg.act.quote.component.klinestory.finance.QuoteKsFinanceViewModel;

public class PageQuoteKsFinanceBindingImpl extends PageQuoteKsFinanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // barChart is found by id into slot 1; slots 0 and 2 to 4 hold the root and the three
        // tagged labels.
        sViewsWithIds.put(R.id.barChart, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PageQuoteKsFinanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, barChart and three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PageQuoteKsFinanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched observable, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (BarChart) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 has no variable but lies inside the 0x7 mask, so a full invalidate runs
                // the whole label update.
                mDirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is settable by id; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((QuoteKsFinanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QuoteKsFinanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks a new model, after which executeBindings follows that model's detail
            // field.
            mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            // Slot 0 is viewModel.detail: a change to its value sets flag 0, and returning true
            // schedules a rebind.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock keeps changes made during binding for the next pass.
            mDirtyFlags = 0;
        }
        QuoteKsFinanceViewModel viewModel = mViewModel;
        ObservableField<KStoryDetailPackModel> viewModelDetail = null;
        KStoryDetailPackModel viewModelDetailGet = null;

        // 0x7 takes in every flag: detail changing, a new model, or invalidateAll all rerun this
        // block.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelDetail = viewModel.detail;
            }
            // With no model the slot-0 listener is dropped and viewModelDetailGet stays null.
            updateRegistration(0, viewModelDetail);
            if (viewModelDetail != null) {
                // The value can still be null when detail holds nothing; it is passed to
                // getYearText as is.
                viewModelDetailGet = viewModelDetail.get();
            }
            // With a null model the three labels keep their old text rather than being cleared.
            if (viewModel != null) {
                // under the three bar groups, drawn oldest first: the server's last report at the left
                TextViewBindingAdapter.setText(this.mboundView2, viewModel.getYearText(viewModelDetailGet, 2));
                TextViewBindingAdapter.setText(this.mboundView3, viewModel.getYearText(viewModelDetailGet, 1));
                TextViewBindingAdapter.setText(this.mboundView4, viewModel.getYearText(viewModelDetailGet, 0));
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
