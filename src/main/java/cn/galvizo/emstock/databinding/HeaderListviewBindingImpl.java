/*
 * Applies a theme text color to the title of a list header layout. The layout's seven views are a
 * RelativeLayout, two LinearLayouts, an ImageView, a ProgressBar and two TextViews. Two views are
 * found by binding tag and five by resource id through sViewsWithIds, and only the two tagged ones
 * have their tags cleared. invalidateAll sets dirty bit 0x2. After executeBindings takes and
 * clears the bits under the lock, it applies the static Theme.t3 value to headerTitle only when
 * that bit is set.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

@SuppressWarnings("unchecked")
public class HeaderListviewBindingImpl extends HeaderListviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array, so slots 2 to 6 hold the
        // id-only views and slots 0 and 1 are left for the two tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_contentLayout, 2);
        sViewsWithIds.put(R.id.refreshlistview_header_handle_img, 3);
        sViewsWithIds.put(R.id.refreshlistview_header_progress, 4);
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.refreshlistview_header_subtitle, 6);
    }

    public HeaderListviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HeaderListviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the views in its own parameter order, not in slot order: slot 2 comes
        // first and slot 1 last, so reordering these casts changes which base field each view
        // lands in.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.headerLayout.setTag(null);
        this.headerTitle.setTag(null);
        setRootTag(root);
        // Deferred until every field is assigned, since the pass it schedules reads headerTitle
        // and takes its flags from mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeHelperTheme, int fieldId) {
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
        int themeHelperTextLevel3 = 0;

        if ((dirtyFlags & 0x2L) != 0) {
                themeHelperTextLevel3 = Theme.t3;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindAdapters.bindTextColor(this.headerTitle, themeHelperTextLevel3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
