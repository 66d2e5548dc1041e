/*
 * Themes a page made of a root LinearLayout, a TitleBar, a tab header (a TabPageIndicator and a
 * ConstraintLayout), a PageSwitcher and a plain View. It also holds a tab-settings button and its
 * wrapper for the base class. On a full refresh, executeBindings paints the indicator and header
 * container with Theme.b3, the switcher with Theme.b1 and the title bar with Theme.nav_1. On a
 * full refresh or a theme field change, it also re-registers ThemeUtil.currentTheme and redraws
 * the plain View through Drawables. That redraw uses the current theme's transparent value and
 * Theme.b3. Registering that field is what lets its later changes come back through onFieldChange
 * and start another pass.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.widget.PageSwitcher;
import cn.galvizo.sky.libs.widget.TabPageIndicator;
import cn.galvizo.ycstock.R;

/**
 * Colors the tab header, page switcher and title bar from Theme, and draws mboundView4's
 * background from the observed ThemeUtil.currentTheme. Dirty bits: 0x1 is a theme field change and 0x2 a
 * full refresh.
 */
public class PageFocusHomeBindingImpl extends PageFocusHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab-settings wrapper and button carry no expressions, so they are found by id into
        // slots 6 and 7 and handed to the base as its FrameLayout and ImageView.
        sViewsWithIds.put(R.id.iv_tabset_btn_wrap, 6);
        sViewsWithIds.put(R.id.iv_tabset_btn, 7);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows this to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final View mboundView4;

    public PageFocusHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 is the root, 1 the title bar, 2 the header container, 3 the tab
        // indicator, 4 the plain View and 5 the page switcher, while 6 and 7 hold the views found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PageFocusHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the one filled by updateRegistration(0, ...) in executeBindings.
        super(bindingComponent, root, 1
                , (TabPageIndicator) bindings[3]
                , (ImageView) bindings[7]
                , (FrameLayout) bindings[6]
                , (PageSwitcher) bindings[5]
                , (TitleBar) bindings[1]
        );
        this.pageTabSetsSDW.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.pageTabPageSwitcherSDW.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 holds ThemeUtil.currentTheme, so its change notices arrive here.
        return onChangeTheme((ObservableField) object, fieldId);
    }

    private boolean onChangeTheme(ObservableField<Theme> theme, int fieldId) {
        // Field id 0 is what the observed field sends when its value is set as a whole.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Theme themeValue = null;
        int themeB1 = 0;
        // Either bit recomputes the theme-derived values: 0x1 after a theme change, 0x2 on a full
        // refresh.
        long themeFlags = dirtyFlags & 0x3L;
        int themeB3;
        int themeTransparent;
        if (themeFlags != 0) {
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            // Read under the 0x3 mask, which includes the full-refresh bit, so themeB3 is always
            // set whenever the 0x2 branch below uses it.
            themeB3 = Theme.b3;
            // Registers ThemeUtil.currentTheme in observable slot 0, so its changes reach onFieldChange
            // with localFieldId 0. Repeating this each pass moves the listener if the field
            // instance has changed.
            updateRegistration(0, themeField);
            if (themeField != null) {
                themeValue = themeField.get();
            }
            // A null field or a null current theme yields a transparent value of 0 rather than an
            // exception.
            themeTransparent = themeValue != null ? themeValue.transparent : 0;
        } else {
            themeTransparent = 0;
            themeB3 = 0;
        }
        // Example: when currentTheme changes, onChangeTheme leaves 0x1, so themeFlags is 1 and
        // initFlags is 0. The pass then redraws only mboundView4 and leaves the tab header,
        // switcher and title bar colors as they were.
        long initFlags = dirtyFlags & 0x2L;
        int themeNav1;
        if (initFlags != 0) {
            themeB1 = Theme.b1;
            themeNav1 = Theme.nav_1;
        } else {
            themeNav1 = 0;
        }
        if (initFlags != 0) {
            ViewBindingAdapter.setBackground(pageTabSetsSDW, Converters.convertColorToDrawable(themeB3));
            ViewBindingAdapter.setBackground(mboundView2, Converters.convertColorToDrawable(themeB3));
            ViewBindingAdapter.setBackground(pageTabPageSwitcherSDW, Converters.convertColorToDrawable(themeB1));
            ViewBindingAdapter.setBackground(titleBar, Converters.convertColorToDrawable(themeNav1));
        }
        if (themeFlags != 0) {
            // Only themeTransparent and themeB3 can differ between passes; every other argument is
            // a constant.
            Drawables.setViewBackground(mboundView4, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    themeTransparent, null, themeB3, 6, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0,
                    null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0,
                    null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0,
                    null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0,
                    null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0,
                    null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0,
                    null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0);
        }
    }

}
