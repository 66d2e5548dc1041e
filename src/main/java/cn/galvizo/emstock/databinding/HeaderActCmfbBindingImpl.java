/*
 * Binds a header layout of 43 views to a CmfbViewModel and shows three of its values: the date
 * text in priceText, the profit ratio in digitalValueA and the average cost text in digitalValueD.
 * The dirty-flag word uses bits 0x1, 0x2 and 0x4 for those three observables, 0x8 for the view
 * model and 0x10 for a full invalidation. setViewModel and setVariable set the model bit, and
 * observable changes reach onFieldChange through the registrations made in executeBindings.
 * executeBindings snapshots the flags, reads and formats the values and writes the texts; the
 * remaining views are only exposed as typed fields.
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
import cn.galvizo.acg.widget.AutoShrinkDigitalTextView;
import cn.galvizo.acg.act.quote.cmfb.chart.CmfbView;
import cn.galvizo.acg.act.quote.cmfb.CmfbViewModel;
import cn.galvizo.acg.widget.DigitalTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HeaderActCmfbBindingImpl extends HeaderActCmfbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is stored with the bindings index that the constructor casts, from 1 for
        // priceText to 42 for footerDividerB; index 0 is the root, so the array passed to
        // mapBindings has 43 slots.
        sViewsWithIds.put(R.id.priceText, 1);
        sViewsWithIds.put(R.id.btnPlay, 2);
        sViewsWithIds.put(R.id.tvStartDate, 3);
        sViewsWithIds.put(R.id.tvEndDate, 4);
        sViewsWithIds.put(R.id.valueText, 5);
        sViewsWithIds.put(R.id.dividerA, 6);
        sViewsWithIds.put(R.id.dividerB, 7);
        sViewsWithIds.put(R.id.dividerC, 8);
        sViewsWithIds.put(R.id.dividerD, 9);
        sViewsWithIds.put(R.id.seekBar, 10);
        sViewsWithIds.put(R.id.markerA, 11);
        sViewsWithIds.put(R.id.markerB, 12);
        sViewsWithIds.put(R.id.markerC, 13);
        sViewsWithIds.put(R.id.markerD, 14);
        sViewsWithIds.put(R.id.markerE, 15);
        sViewsWithIds.put(R.id.digitalValueA, 16);
        sViewsWithIds.put(R.id.tvConcentration70, 17);
        sViewsWithIds.put(R.id.tvCost70, 18);
        sViewsWithIds.put(R.id.tvConcentration90, 19);
        sViewsWithIds.put(R.id.tvCost90, 20);
        sViewsWithIds.put(R.id.labelA, 21);
        sViewsWithIds.put(R.id.labelB, 22);
        sViewsWithIds.put(R.id.labelC, 23);
        sViewsWithIds.put(R.id.digitalValueD, 24);
        sViewsWithIds.put(R.id.labelD, 25);
        sViewsWithIds.put(R.id.digitalValueE, 26);
        sViewsWithIds.put(R.id.digitalValueF, 27);
        sViewsWithIds.put(R.id.digitalValueG, 28);
        sViewsWithIds.put(R.id.digitalValueH, 29);
        sViewsWithIds.put(R.id.digitalValueI, 30);
        sViewsWithIds.put(R.id.digitalValueJ, 31);
        sViewsWithIds.put(R.id.labelE, 32);
        sViewsWithIds.put(R.id.labelF, 33);
        sViewsWithIds.put(R.id.digitalValueK, 34);
        sViewsWithIds.put(R.id.labelG, 35);
        sViewsWithIds.put(R.id.digitalValueL, 36);
        sViewsWithIds.put(R.id.labelH, 37);
        sViewsWithIds.put(R.id.digitalValueM, 38);
        sViewsWithIds.put(R.id.labelI, 39);
        sViewsWithIds.put(R.id.chipChart, 40);
        sViewsWithIds.put(R.id.footerDividerA, 41);
        sViewsWithIds.put(R.id.footerDividerB, 42);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HeaderActCmfbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private HeaderActCmfbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding tracks, matching local field ids 0
        // to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (DigitalTextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (SeekBar) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            , (DigitalTextView) bindings[16]
            , (DigitalTextView) bindings[17]
            , (AutoShrinkDigitalTextView) bindings[18]
            , (DigitalTextView) bindings[19]
            , (AutoShrinkDigitalTextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (DigitalTextView) bindings[24]
            , (TextView) bindings[25]
            , (DigitalTextView) bindings[26]
            , (DigitalTextView) bindings[27]
            , (DigitalTextView) bindings[28]
            , (DigitalTextView) bindings[29]
            , (DigitalTextView) bindings[30]
            , (DigitalTextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (DigitalTextView) bindings[34]
            , (TextView) bindings[35]
            , (DigitalTextView) bindings[36]
            , (TextView) bindings[37]
            , (DigitalTextView) bindings[38]
            , (TextView) bindings[39]
            , (CmfbView) bindings[40]
            , (View) bindings[41]
            , (View) bindings[42]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the three views that receive bound text have their layout tags cleared, alongside
        // the root.
        this.priceText.setTag(null);
        this.digitalValueA.setTag(null);
        this.digitalValueD.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit mapped to no variable; overwriting with it forces
                // executeBindings to run every step, since the 0x1f mask includes it.
                mDirtyFlags = 0x10L;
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
        // A value of the wrong type for BR.viewModel fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CmfbViewModel) variable);
        }
        else {
            // Ids other than BR.viewModel are not handled, which the caller learns from the false
            // return.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CmfbViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model as changed; OR-ing preserves any observable bits still
            // pending.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own viewModel property before requesting the rebind
        // that refreshes the views.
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
            case 0 :
            case 1 :
            case 2 :
                // Only a notification for all properties marks the observable dirty; a change
                // reported with any other field id is ignored and returns false.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        // Shifting by the local id sets that observable's own bit, so id 1
                        // (profitRatio) sets 0x2 and id 2 sets 0x4.
                        mDirtyFlags |= 1L << localFieldId;
                    }
                    return true;
                }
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
        // Copied to a local so the whole pass uses one model even if setViewModel runs meanwhile.
        CmfbViewModel viewModel = this.viewModel;
        String dateText = null;
        String profitRatioText = null;
        String avgCostText = null;
        // Any of the five bits triggers the read; with a null model it is skipped and all three
        // texts stay null.
        if ((dirtyFlags & 0x1fL) != 0 && viewModel != null) {
            // Registering each observable under its local id routes its later changes to
            // onFieldChange with ids 0, 1 and 2.
            updateRegistration(0, viewModel.dateText);
            updateRegistration(1, viewModel.profitRatio);
            updateRegistration(2, viewModel.avgCostText);
            dateText = viewModel.dateText.get();
            Double profitRatio = viewModel.profitRatio.get();
            // The ratio is treated as a fraction: 0.1234 becomes 12.34 and is shown as "12.34%",
            // while a null ratio shows "--".
            profitRatioText = profitRatio == null ? "--" : String.format("%.2f%%", profitRatio * 100);
            avgCostText = viewModel.avgCostText.get();
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Runs whenever any bit was dirty, so with a null model the three views are given null
            // text.
            TextViewBindingAdapter.setText(this.priceText, dateText);
            TextViewBindingAdapter.setText(this.digitalValueA, profitRatioText);
            TextViewBindingAdapter.setText(this.digitalValueD, avgCostText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateText
        flag 1 (0x2L): viewModel.profitRatio
        flag 2 (0x4L): viewModel.avgCostText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
