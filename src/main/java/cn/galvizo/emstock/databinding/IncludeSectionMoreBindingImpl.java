/*
 * Binds a section-header row: an icon drawable, a themed container background, a title whose text
 * comes from the text variable, and a divider line. Setters and theme-field callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * applies just the view updates each bit covers. Bit 0x1 marks the observed theme field, 0x2 the
 * text and 0x4 a full refresh, which the constructor requests through invalidateAll.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class IncludeSectionMoreBindingImpl extends IncludeSectionMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_section_state is found by its id rather than by a binding tag and lands in slot 4 of
        // the mapped view array, which the constructor passes on as the second ImageView.
        sViewsWithIds.put(R.id.iv_section_state, 4);
    }

    // Bit flags of pending binding updates.
    private long mDirtyFlags = -1L;

    public IncludeSectionMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into a five-slot array; slots 0 to 3 hold the tagged views and
        // slot 4 holds the view mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeSectionMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the theme field handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.icon.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Replacing the initial all-ones value with 0x4 makes the first executeBindings pass apply
        // every theme value and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 128 is accepted; any other id returns false, so the caller knows
        // nothing was set.
        if (128 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            // Bit 0x2 alone makes the next pass rebind just the title text and leave the theme
            // values untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the theme ObservableField; other local ids are ignored.
                return updateThemeDirty((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean updateThemeDirty(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> theme, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
            // rebind; other field ids return false.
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
            // Copying and clearing the flags under the lock means changes made during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        int textNormalColor = 0;
        int backgroundLevel2 = 0;
        int lineLevel2 = 0;
        int img_icon_moreDrawble = 0;
        android.graphics.drawable.Drawable img_icon_moreDrawableAndroidDrawableDrawable = null;

        // The theme values and the icon drawable are read only when the full-refresh bit 0x4 is
        // set.
        if ((dirtyFlags & 0x4L) != 0) {

                // read Theme.t1
                textNormalColor = Theme.t1;
                // read Theme.b2
                backgroundLevel2 = cn.galvizo.acg.helper.theme.Theme.b2;
                // read Theme.l2
                lineLevel2 = cn.galvizo.acg.helper.theme.Theme.l2;
                // read Theme.img_icon_more
                img_icon_moreDrawble = cn.galvizo.acg.helper.theme.Theme.img_icon_more;


                // read ThemeUtil.getDrawble(Theme.img_icon_more)
            img_icon_moreDrawableAndroidDrawableDrawable = cn.galvizo.acg.util.ThemeUtil.getDrawble(img_icon_moreDrawble);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindScaledImageDrawable(this.icon, img_icon_moreDrawableAndroidDrawableDrawable, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundLevel2));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.title, textNormalColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(lineLevel2));
        }
        // Mask 0x6 covers the text bit and the full-refresh bit. After setText alone the flags are
        // 0x2, so the theme block is skipped, while 0x2 & 0x6 = 0x2 rebinds the title.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, text);
        }
    }
}
