/*
 * Binds a simulate-reset screen of fifteen mapped views to a SimulateResetViewModel and to static
 * Theme colour values. Three things each OR a bit into mDirtyFlags: setting the view model, a
 * change to its observed record list, and a theme field change. Setting the view model and the
 * record-list and theme handlers also ask for a rebind. executeBindings later takes and clears
 * those bits under the object lock and pushes only the affected values into the views. Theme
 * colours and backgrounds go out only on a full rebind (bit 0x8); the record list, its empty-state
 * layout and the adapter go out whenever the model, list or full-rebind bits are set.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.em.simulate.transfer.SimulateResetRecordAdapter;
import cn.galvizo.acg.act.em.simulate.transfer.SimulateResetViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.bind.BindAdapters;

/**
 * Holds the views the base class does not expose; the constructor fills them from the mapped view
 * array by index.
 */
public class ActSimulateResetBindingImpl extends ActSimulateResetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIds = null;
    @NonNull
    private final LinearLayout mHeaderLayout;
    @NonNull
    private final LinearLayout mEmptyLayout;
    @NonNull
    private final View mDividerTop;
    @NonNull
    private final TextView mTitleText;
    @NonNull
    private final View mDividerBottom;
    @NonNull
    private final TextView mPriceText;
    @NonNull
    private final TextView mQuantityText;
    @NonNull
    private final TextView mAmountText;
    @NonNull
    private final TextView mFeeText;
    @NonNull
    private final TextView mStatusText;
    @NonNull
    private final TextView mTotalText;

    /**
     * mapBindings walks the 15 tagged views under root into an array; with sIncludes and sViewIds
     * both null there are no included layouts and no id-only views.
     */
    public ActSimulateResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewIds));
    }
    private ActSimulateResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, matching the ids 0 (theme) and 1 (record
        // list) handled in onFieldChange. Each array index must stay in line with the layout's
        // binding tags or the casts fail at runtime.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            );
        this.mResetButton.setTag(null);
        this.mRecordsContainer.setTag(null);
        this.mHeaderLayout = (android.widget.LinearLayout) bindings[0];
        this.mHeaderLayout.setTag(null);
        this.mEmptyLayout = (android.widget.LinearLayout) bindings[10];
        this.mEmptyLayout.setTag(null);
        this.mDividerTop = (android.view.View) bindings[11];
        this.mDividerTop.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[12];
        this.mTitleText.setTag(null);
        this.mDividerBottom = (android.view.View) bindings[13];
        this.mDividerBottom.setTag(null);
        this.mPriceText = (android.widget.TextView) bindings[3];
        this.mPriceText.setTag(null);
        this.mQuantityText = (android.widget.TextView) bindings[4];
        this.mQuantityText.setTag(null);
        this.mAmountText = (android.widget.TextView) bindings[5];
        this.mAmountText.setTag(null);
        this.mFeeText = (android.widget.TextView) bindings[6];
        this.mFeeText.setTag(null);
        this.mStatusText = (android.widget.TextView) bindings[7];
        this.mStatusText.setTag(null);
        this.mTotalText = (android.widget.TextView) bindings[8];
        this.mTotalText.setTag(null);
        this.mRecordsList.setTag(null);
        this.mTitleBar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the all-ones field initializer is overwritten here with
        // just the full-rebind bit.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the bits; 0x8 alone is enough because it falls inside every mask
     * executeBindings tests: 0x8, 0xe and 0xc.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own bits count, as there is no included binding to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 172 is accepted, the same id passed to notifyPropertyChanged for the view
     * model; any other id returns false so the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.em.simulate.transfer.SimulateResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass re-read both the record list and the adapter from the new model.
     * A null model yields a null list, so the empty layout is set to GONE and a null adapter is
     * pushed.
     */
    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.em.simulate.transfer.SimulateResetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, 1 being the record list registered in
     * executeBindings; returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThemeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeViewModelResetRecords((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the all-properties id 0 counts; any other property id of the theme field is ignored and
     * returns false.
     */
    private boolean onChangeThemeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * An all-properties change on the record list (fieldId 0) sets 0x2, which reaches the list
     * push through the 0xe mask but not the adapter push behind 0xc.
     */
    private boolean onChangeViewModelResetRecords(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelResetRecords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshotting and clearing under the lock means a change arriving mid-bind sets fresh bits
     * and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimulateResetViewModel viewModel = mViewModel;
        int t1;
        int b2;
        int t3;
        int l2;
        int t5;
        int shapeBgC1Radius;
        int shapeBorderL2BgB1;
        int nav1;
        // The zero defaults in the else branch are never applied, because the view updates below
        // test the same 0x8 bit.
        if ((dirtyFlags & 0x8L) != 0) {
            t1 = Theme.t1;
            b2 = Theme.b2;
            t3 = Theme.t3;
            l2 = Theme.l2;
            t5 = Theme.t5;
            shapeBgC1Radius = Theme.shape_bg_c1_radius;
            shapeBorderL2BgB1 = Theme.shape_border_l2_bg_b1;
            nav1 = Theme.nav_1;
        } else {
            t1 = 0;
            b2 = 0;
            t3 = 0;
            l2 = 0;
            t5 = 0;
            shapeBgC1Radius = 0;
            shapeBorderL2BgB1 = 0;
            nav1 = 0;
        }
        boolean hideList = true;
        // 0xe covers list change, model change and full rebind. Any of them re-reads the list and
        // re-registers slot 1, so a replaced list instance gets the change listener and the old
        // one loses it.
        long recordsFlags = dirtyFlags & 0xeL;
        ObservableArrayList<String> viewModelResetRecords;
        boolean recordsNull;
        SimulateResetRecordAdapter viewModelResetRecordAdapter;
        if (recordsFlags != 0) {
            if (viewModel != null) {
                viewModelResetRecords = viewModel.resetRecords;
            } else {
                viewModelResetRecords = null;
            }
            updateRegistration(1, viewModelResetRecords);
            recordsNull = viewModelResetRecords == null;
            if (recordsNull) {
                // 0x80 and 0x40 only record within this pass whether the list was null; 0x40 then
                // gates the size check below.
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            // A list-only change (0x2) leaves the adapter null here, and that null is not pushed
            // because the adapter push also tests 0xc.
            viewModelResetRecordAdapter = (dirtyFlags & 0xcL) != 0 && viewModel != null ? viewModel.resetRecordAdapter : null;
        } else {
            viewModelResetRecordAdapter = null;
            viewModelResetRecords = null;
            recordsNull = false;
        }
        // Example: an empty non-null list sets 0x40 and gives true; a list of 3 gives false; a
        // null list leaves 0x40 clear, so this is false without calling size().
        boolean recordsEmpty = (dirtyFlags & 0x40L) != 0
                && (viewModelResetRecords != null ? viewModelResetRecords.size() : 0) == 0;
        int emptyLayoutVisibility;
        if (recordsFlags != 0) {
            // hidden when the record list is missing or empty
            if (!recordsNull) {
                hideList = recordsEmpty;
            }
            // 0x20 and 0x10 record which branch was taken and are not read again in this pass.
            dirtyFlags |= hideList ? 0x20L : 0x10L;
            // Example: with 3 records hideList is false and the empty layout becomes VISIBLE; with
            // 0 records it becomes GONE.
            emptyLayoutVisibility = hideList ? View.GONE : View.VISIBLE;
        } else {
            emptyLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The reset button and records container take drawable resource ids, while the header,
            // dividers and title bar take plain colours converted to drawables.
            this.mResetButton.setBackgroundResource(shapeBgC1Radius);
            BindAdapters.bindTextColor(this.mResetButton, t5);
            this.mRecordsContainer.setBackgroundResource(shapeBorderL2BgB1);
            ViewBindingAdapter.setBackground(this.mHeaderLayout, Converters.convertColorToDrawable(b2));
            ViewBindingAdapter.setBackground(this.mDividerTop, Converters.convertColorToDrawable(l2));
            BindAdapters.bindTextColor(this.mTitleText, t3);
            ViewBindingAdapter.setBackground(this.mDividerBottom, Converters.convertColorToDrawable(l2));
            BindAdapters.bindTextColor(this.mPriceText, t1);
            BindAdapters.bindTextColor(this.mQuantityText, t3);
            BindAdapters.bindTextColor(this.mAmountText, t3);
            BindAdapters.bindTextColor(this.mFeeText, t3);
            BindAdapters.bindTextColor(this.mStatusText, t3);
            BindAdapters.bindTextColor(this.mTotalText, t3);
            this.mTitleBar.setTitle_txt_color(t1);
            this.mTitleBar.setTitle_bottom_color(l2);
            ViewBindingAdapter.setBackground(this.mTitleBar, Converters.convertColorToDrawable(nav1));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Visibility and list data are pushed under the same mask, so both come from the same
            // list instance read in this pass.
            this.mEmptyLayout.setVisibility(emptyLayoutVisibility);
            BindingAdapters.bindRecyclerData(this.mRecordsList, viewModelResetRecords);
        }
        // Runs only on a model change or full rebind; with a null model it binds a null adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.bindRecyclerAdapter(this.mRecordsList, viewModelResetRecordAdapter);
        }
    }
    // bit 0: theme, bit 1: record list, bit 2: view model, bit 3: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
