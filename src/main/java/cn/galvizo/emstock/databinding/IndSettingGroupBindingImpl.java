/*
 * Applies theme colors to a group layout that has a FrameLayout root, a title TextView and a
 * divider view. The constructor hands the mapped views to the base class and invalidates
 * everything. executeBindings then reads three static color ints from Theme and applies them on a
 * full rebind (bit 1): the divider background, the group background and the title text color.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IndSettingGroupBindingImpl extends IndSettingGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public IndSettingGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, read by the casts below: the group layout at 0, which is the root, the
        // title at 1 and the divider at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IndSettingGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, which is used for the theme.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.divider.setTag(null);
        // The group layout is the root view itself, so there is no separate root field and its tag
        // is cleared here.
        this.groupLayout.setTag(null);
        this.groupTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the only bit that executeBindings tests.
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
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            // Field id 0 means the whole theme object changed. Returning true makes the base class
            // schedule a rebind.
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
        // The flags are copied and cleared under the lock so concurrent setters are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeLineLevel2 = 0;
        int themeBackgroundLevel2 = 0;
        int themeTextLevel4 = 0;

        if ((dirtyFlags & 0x2L) != 0) {

                // read Theme.backgroundLevel2
                themeBackgroundLevel2 = cn.galvizo.acg.helper.theme.Theme.backgroundLevel2;
                // read Theme.textLevel4
                themeTextLevel4 = cn.galvizo.acg.helper.theme.Theme.textLevel4;
                // read Theme.lineLevel2
                themeLineLevel2 = cn.galvizo.acg.helper.theme.Theme.lineLevel2;
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // The line color becomes the divider background and the background color fills the
                // group layout. Both are wrapped in a ColorDrawable.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.groupLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(themeBackgroundLevel2));
                // The project adapter applies the text color int to the title.
                cn.galvizo.bind.BindAdapters.bindTextColor(this.groupTitle, themeTextLevel4);
        }
    }
    // bit 0: theme, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
