/*
 * Themes the root of a daily title bar: the frame's background and the tab label's text colour
 * come from Theme. The tab page indicator is found by view id and handed to the superclass with no
 * binding attached. There are no variables, so all view work happens on the full refresh that
 * invalidateAll marks with bit 0x2.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class IncludeDailyTitleIndicatorBindingImpl extends IncludeDailyTitleIndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // R.id.title_indicator is mapped to slot 2 of the three-slot bindings array, so
        // mapBindings finds that view by its id instead of a binding tag.
        sViewsWithIds.put(R.id.title_indicator, 2);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public IncludeDailyTitleIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root frame 0, the tab text 1 and the indicator 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeDailyTitleIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (indicator) and slot 1 (tab text) fill the superclass fields; the root frame in
        // slot 0 stays here.
        super(bindingComponent, root, 1
            , (cn.galvizo.sky.libs.widget.TabPageIndicator) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit here; the theme bit 0x1 is set only by
                // onChangeTheme.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // fieldId 0 means the whole Theme observable changed; the method records bit 0x1 and
        // returns true.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        int themeNav1 = 0;
        int themeTextLevel5 = 0;

        // Both checks test the same bit 0x2: the colours are read first, then applied.
        if ((dirtyFlags & 0x2L) != 0) {
            // read Theme.nav_1
            themeNav1 = Theme.nav_1;
            // read Theme.t5
            themeTextLevel5 = Theme.t5;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The nav colour int is wrapped in a ColorDrawable and set as the root background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(themeNav1));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tabText, themeTextLevel5);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
