/*
 * Binds the today fund-flow panel to a TrendAmountViewModel: valueView shows vm.title, and
 * titleView and valueView receive Theme.c1 and Theme.t3 through bindTextColor. Dirty bits are 0x1
 * for the theme, 0x2 for the title, 0x4 for the view model and 0x8 for a full refresh. Setters and
 * callbacks set them under a lock, and executeBindings snapshots, clears and applies them.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;

public class LayoutHkTodayFundFlowBindingImpl extends LayoutHkTodayFundFlowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the chart is found by id (slot 3); the two text views come from binding tags in
        // slots 1 and 2.
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.mp_chart, 3);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;
    public LayoutHkTodayFundFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHkTodayFundFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable fields: id 0 for the theme and id 1 for vm.title, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (cn.galvizo.acg.fix3rd.FixLineChart) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices because both masks in executeBindings include it.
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
        // Only id 172 is accepted; other ids return false without touching state.
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.market.business.hk.north_south_fund.TrendAmountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.market.business.hk.north_south_fund.TrendAmountViewModel ViewModel) {
        this.vm = ViewModel;
        synchronized(this) {
            // 0x4 lies in the title mask 0xe but not in the theme mask 0x8, so a new view model
            // rewrites only valueView's text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeUtilCurrentTheme, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.market.business.hk.north_south_fund.TrendAmountViewModel vm = this.vm;
        int themeC1 = 0;
        // Values are taken from Theme only when the full-refresh bit 0x8 is set.
        long themeFlags = dirtyFlags & 0x8L;
        int themeT3;
        if (themeFlags != 0) {
            themeC1 = Theme.c1;
            themeT3 = Theme.t3;
        } else {
            themeT3 = 0;
        }
        java.lang.String title = null;
        // 0xe is full refresh, view model and title together. Example: a title change sets 0x2,
        // and 0x2 & 0xe is non-zero, so only valueView's text is rewritten.
        long titleFlags = dirtyFlags & 0xeL;
        if (titleFlags != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
            if (vm != null) {
                vmTitle = vm.title;
            }
            // Re-registering on each title pass moves the listener to the current vm's title
            // field.
            updateRegistration(1, vmTitle);
            if (vmTitle != null) {
                title = vmTitle.get();
            }
        }
        if (themeFlags != 0) {
                BindAdapters.bindTextColor(this.titleView, themeC1);
                BindAdapters.bindTextColor(this.valueView, themeT3);
        }
        if (titleFlags != 0) {
                // A null vm or field leaves title null, and that null is passed on to setText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, title);
        }
    }
}
