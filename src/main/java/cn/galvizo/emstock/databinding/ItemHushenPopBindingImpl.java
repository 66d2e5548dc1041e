/*
 * Binds a pop-up list item made of a FrameLayout root, a text view and a divider view. setText and
 * setVisible store their value, set a dirty bit and request a rebind, and setShowDivider feeds the
 * same visible field. executeBindings then applies the text and the divider's visibility, and
 * applies the theme colors only on a full invalidation. Each pass takes and clears the pending
 * bits under the lock and touches only the views whose mask matches.
 */
package cn.galvizo.emstock.databinding;

public class ItemHushenPopBindingImpl extends ItemHushenPopBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout root;
    @androidx.annotation.NonNull
    private final android.view.View divider;

    public ItemHushenPopBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The three tagged views map to index 0 for the root, 1 for the text and 2 for the
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHushenPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The text view at index 1 is handed to the base constructor, which keeps it in the public
        // textView field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.textView.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone selects every block in
                // executeBindings.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 136 and 103 match the ids that setVisible and setText notify. A null passed for 136
        // fails on the (boolean) unboxing cast with a NullPointerException.
        if (136 == variableId) {
            setVisible((boolean) variable);
        }
        else if (103 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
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
        if (fieldId == cn.galvizo.ycstock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVisible(boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setText(@androidx.annotation.Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int VisibleInt0 = 0;
        int textViewAndroidColorColor1 = 0;
        int textViewAndroidColorColor0 = 0;
        java.lang.String text = this.text;
        boolean visible = false;

        visible = this.visible;
        // 0xa means visible or invalidate all. Example: setVisible(false) leaves 0x2, so the
        // divider gets View.INVISIBLE while the text and colors stay as they are.
        if ((dirtyFlags & 0xaL) != 0) {

                if ((dirtyFlags & 0xaL) != 0) {
                    if(visible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read !visible ? View.INVISIBLE : View.VISIBLE
                VisibleInt0 = ((!visible) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // The colors come from static Theme fields and are applied only on a full invalidation, so
        // after a theme switch they are repainted only by invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

                    // read Theme.t1
                    textViewAndroidColorColor0 = cn.galvizo.acg.helper.theme.Theme.t1;

                    // read Theme.l2
                    textViewAndroidColorColor1 = cn.galvizo.acg.helper.theme.Theme.l2;
        }
        // 0xc means text or invalidate all; a null text is passed to setText as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.textView, textViewAndroidColorColor0);
            // The divider color is turned into a ColorDrawable and set as the divider's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(textViewAndroidColorColor1));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.divider.setVisibility(VisibleInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): visible (showDivider)
        flag 2 (0x4L): text
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    @Override
    public void setShowDivider(boolean showDivider) {
        this.mShowDivider = showDivider;
        // Writes both fields and the visible bit, so the divider follows showDivider just as it
        // would after setVisible, but observers are notified under BR.showDivider instead of id
        // 136.
        this.visible = showDivider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.galvizo.emstock.BR.showDivider);
        super.requestRebind();
    }

}
