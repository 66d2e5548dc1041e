/*
 * Binds a page to a KsStoryDetailViewModel. The summary and reason from the view model's
 * detail.removeLimit go into two text views, and whether the summary is non-empty is passed to
 * bindGoneUnless for mboundView1. Colours from the static Theme fields are applied to the same
 * views. setViewModel and the observable callbacks only set bits in mDirtyFlags under the lock and
 * ask for a rebind. executeBindings later takes and clears those bits and runs only the blocks
 * whose masks they hit: data for bits 0x2, 0x4 or 0x8, and theme colours only for 0x8, which
 * invalidateAll sets.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.ycstock.R;

public class PageQuoteKsXsjjBindingImpl extends PageQuoteKsXsjjBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The chart has no tagged slot of its own, so this entry puts it in bindings[4], after the
        // four tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.chart, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public PageQuoteKsXsjjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array (four tagged views plus the chart), which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PageQuoteKsXsjjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable ids that onFieldChange handles (0 for the theme
        // field, 1 for the detail field); the chart from slot 4 becomes a field of the parent
        // class.
        super(bindingComponent, root, 2
            , (com.github.mikephil.charting.charts.PieChart) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit and schedules the first executeBindings, so the colours
        // and the data are both applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any bits already pending are replaced by 0x8, which lies
            // inside both the 0x8 and the 0xe masks of executeBindings.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 175 is the only variable id accepted; a value of any other class than
        // KsStoryDetailViewModel throws ClassCastException in the cast, and other ids return
        // false.
        if (175 == variableId) {
            setViewModel((cn.galvizo.acg.act.quote.component.klinestory.other.KsStoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.quote.component.klinestory.other.KsStoryDetailViewModel viewModel) {
        
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is part of the 0xe mask, so a new view model re-reads detail and the
            // remove-limit texts but leaves the colours as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markThemeDirty((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                // Local id 1 is the id under which executeBindings registers viewModel.detail, so
                // a new value in that field comes back here.
                return markDetailDirty((androidx.databinding.ObservableField<cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel>) object, fieldId);
        }
        return false;
    }
    private boolean markThemeDirty(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ObservableTheme, int fieldId) {
        // Only fieldId 0 (the whole field changed) marks the bit; returning true makes the caller
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean markDetailDirty(androidx.databinding.ObservableField<cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel> ObservableDetail, int fieldId) {
        if (fieldId == 0) {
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
            // Taking the bits and zeroing them under the same lock means a change that arrives
            // while binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeC5 = 0;
        java.lang.String removeLimitSummary = null;
        boolean removeLimitSummaryNotEmpty = false;
        java.lang.String removeLimitReason = null;
        cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel detailGet = null;
        androidx.databinding.ObservableField<cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel> detail = null;
        int themeT1 = 0;
        cn.galvizo.acg.data.protocol.webapi.kstory.RemoveLimitModel removeLimit = null;
        cn.galvizo.acg.act.quote.component.klinestory.other.KsStoryDetailViewModel viewModel = mViewModel;

        // 0xe is 0x2 (detail), 0x4 (view model) and 0x8 (full pass). For example, setViewModel
        // leaves 0x4: 0x4 & 0xe is non-zero, so this block runs, while 0x4 & 0x8 is zero, so the
        // colour blocks are skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                detail = viewModel.detail;
            }
            // Re-registers on every data pass so that the listener follows the current detail
            // field; a null detail drops the registration for id 1.
            updateRegistration(1, detail);
            if (detail != null) {
                detailGet = detail.get();
            }
            if (detailGet != null) {
                removeLimit = detailGet.removeLimit;
            }
            // Any null link in viewModel, detail, its value or removeLimit leaves both strings
            // null, and those nulls are what get set as text below.
            if (removeLimit != null) {
                removeLimitSummary = removeLimit.summary;
                removeLimitReason = removeLimit.reason;
            }
            removeLimitSummaryNotEmpty = cn.galvizo.acg.util.Util.isNotEmpty(removeLimitSummary);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            themeT1 = cn.galvizo.acg.helper.theme.Theme.t1;
            themeC5 = cn.galvizo.acg.helper.theme.Theme.c5;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The colour int is wrapped into a drawable so it can be set as the background of
            // mboundView1.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(themeC5));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView2, themeT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView3, themeT1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.mboundView1, removeLimitSummaryNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, removeLimitSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, removeLimitReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): viewModel.detail
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
