/*
 * Applies theme colors to the landscape sector-category layout: the list's load-more label and the
 * title text get Theme.t3, and the slide-tab background gets Theme.b6 as a ColorDrawable. There is
 * no bindable variable. executeBindings acts only on the full-invalidation bit 0x2, which the
 * constructor sets through invalidateAll. The list, the header and the root are kept as fields for
 * code outside the bindings to use.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.sky.libs.widget.FixedHeaderListview;
import cn.galvizo.ycstock.R;

public class PageSectorCategoryLandBindingImpl extends PageSectorCategoryLandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The header content view is found by id at index 4 and passed up as headerLayout; it has
        // no binding expression.
        sViewsWithIds.put(R.id.ll_header_slidetab_content, 4);
    }
    // dirty flags: 0x1 theme, 0x2 invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public PageSectorCategoryLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: root (0), slide tab (1), title (2), list (3) and the header found by id (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PageSectorCategoryLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot, 0, is reserved for a theme observable, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (FixedHeaderListview) bindings[3]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.listView.setTag(null);
        this.slideTabLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that executeBindings tests, so a full invalidation reapplies all
                // theme colors.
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
        // No variable is stored here: the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(ObservableField<Theme> theme, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeT3 = 0;
        // themeDirty gates both reading the Theme values and applying them, so when it is zero the
        // zero defaults are never pushed to the views.
        long themeDirty = dirtyFlags & 0x2L;
        int themeB6;

        if (themeDirty != 0) {
            themeB6 = Theme.b6;
            themeT3 = Theme.t3;
        } else {
            themeB6 = 0;
        }
        if (themeDirty != 0) {
            this.listView.setLoadMoreLabelColor(themeT3);
            // convertColorToDrawable wraps the color int in a ColorDrawable, because setBackground
            // expects a Drawable.
            ViewBindingAdapter.setBackground(this.slideTabLayout, Converters.convertColorToDrawable(themeB6));
            BindAdapters.bindTextColor(this.titleView, themeT3);
        }
    }
}
