/*
 * Applies fixed Theme colors to the TitleBar of a layout that also holds an ExpandableListView.
 * There are no bindable variables. executeBindings writes the title bar's text color, bottom line
 * color and background only when the full-invalidation bit 0x2 is set.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.ycstock.R;

public class ActivityIndexSettingBindingImpl extends ActivityIndexSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list view has no binding tag, so mapBindings finds it by id and puts it in slot 2.
        sViewsWithIds.put(R.id.listView, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 current theme, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityIndexSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root LinearLayout, 1 is the TitleBar and 2 is the
        // ExpandableListView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityIndexSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, index 0, is handled by onFieldChange.
        super(bindingComponent, root, 1
            , (ExpandableListView) bindings[2]
            , (TitleBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views are cleared; the list view, found by id, is left untouched.
        this.mTitleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests.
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
        // No variables are declared; the value is ignored and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThemeCurrentTheme((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeCurrentTheme(ObservableField<Theme> ThemeCurrentTheme, int fieldId) {
        // Field id 0 is the whole-value notification of ObservableField; it sets 0x1.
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
        int themeTextLevel1Color = 0;
        int themeBgColor = 0;
        int themeLineColor = 0;

        // Theme.t1, Theme.l2 and Theme.nav_1 are static values read at this moment.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Theme.t1
                themeTextLevel1Color = Theme.t1;
                // read Theme.l2
                themeLineColor = Theme.l2;
                // read Theme.nav_1
                themeBgColor = Theme.nav_1;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mTitleBar.setTitle_txt_color(themeTextLevel1Color);
            this.mTitleBar.setTitle_bottom_color(themeLineColor);
            // Converters.convertColorToDrawable wraps the color int in a ColorDrawable, so it can
            // be used as the background.
            ViewBindingAdapter.setBackground(this.mTitleBar, Converters.convertColorToDrawable(themeBgColor));
        }
    }
}
