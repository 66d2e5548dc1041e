/*
 * Binds a setting row: the icon drawable goes to iconView, the text goes to titleView, and a theme
 * selector drawable and text colour go to the root layout and title. Setters record which value
 * changed as a bit in mDirtyFlags (0x2 text, 0x4 icon), theme-field callbacks set 0x1, and
 * invalidateAll sets 0x8 for a full refresh. executeBindings then takes and clears the bits and
 * runs only the view updates whose mask they hit.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeSettingItemBindingImpl extends IncludeSettingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    // Bit flags of pending binding updates.
    private long mDirtyFlags = -1L;

    public IncludeSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: the root layout in slot 0, the icon in slot 1 and the
        // title in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Starting from 0x8 makes the first pass bind the theme background, the title colour, the
        // icon and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 81 and 82 route to setText and setIcon; any other id returns false.
        if (81 == variableId) {
            setText((String) variable);
        }
        else if (82 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * Stores the drawable and marks bit 0x4, which is part of the 0xc mask that rebinds iconView.
     */
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateThemeDirty((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean updateThemeDirty(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> theme, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 of the theme field sets bit 0x1 and reports a change.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Snapshotting and zeroing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        int textLevel1 = 0;
        int selector_list_item_bg_b2 = 0;
        android.graphics.drawable.Drawable selector_list_item_bg_b2AndroidDrawableDrawable = null;
        android.graphics.drawable.Drawable icon = this.icon;

        // The selector drawable is resolved through ThemeUtil.getDrawble from the Theme value only
        // on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

                // read Theme.t1
                textLevel1 = cn.galvizo.acg.helper.theme.Theme.t1;
                // read Theme.selector_list_item_bg_b2
                selector_list_item_bg_b2 = cn.galvizo.acg.helper.theme.Theme.selector_list_item_bg_b2;


                // read ThemeUtil.getDrawble(Theme.selector_list_item_bg_b2)
            selector_list_item_bg_b2AndroidDrawableDrawable = cn.galvizo.acg.util.ThemeUtil.getDrawble(selector_list_item_bg_b2);
        }
        // Example: after setIcon alone the flags are 0x4. 0x4 & 0xc is non-zero, so the icon is
        // rebound, while 0x4 & 0x8 and 0x4 & 0xa are zero, so the background, colour and text are
        // left as they are.
        if ((dirtyFlags & 0xcL) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindScaledImageDrawable(this.iconView, icon, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, selector_list_item_bg_b2AndroidDrawableDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.titleView, textLevel1);
        }
        // Mask 0xa combines the text bit 0x2 with the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
        }
    }
}
