/*
 * Binds a list row made of a RelativeLayout root, a TextView and a divider. setText, setHidden and
 * setHighlighted each store a value, set their own dirty bit and request a rebind, while setName,
 * setSelected and setIsLast forward to them. executeBindings takes and clears the bits under the
 * lock. It updates the text, the text color (c1 when highlighted, t5 otherwise) and the divider's
 * visibility. No observable field is registered, so every change arrives through these setters.
 */
package cn.galvizo.emstock.databinding;

public class ItemIndLandListBindingImpl extends ItemIndLandListBinding  {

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
    private final android.widget.TextView textView;
    @androidx.annotation.NonNull
    private final android.view.View divider;

    public ItemIndLandListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Three tagged views: 0 is the root, 1 the text and 2 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIndLandListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone selects every block in executeBindings.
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
        // Ids 70, 61 and 49 match those notified by setHighlighted, setHidden and setText; an
        // unknown id returns false.
        if (70 == variableId) {
            setHighlighted((boolean) variable);
        }
        else if (61 == variableId) {
            setHidden((boolean) variable);
        }
        else if (49 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(@androidx.annotation.Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setHidden(boolean Hidden) {
        this.hidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = null;
        int textViewAndroidColorColor = 0;
        boolean highlighted = false;
        int dividerVisibility = 0;
        boolean hidden = false;

        highlighted = this.highlighted;
        hidden = this.hidden;
        text = this.text;
        // 0x9 means highlighted or invalidate all. Example: setSelected(true) sets 0x1, so the
        // color is read again as R.color.c1 and applied, while the text and divider are skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                if ((dirtyFlags & 0x9L) != 0) {
                    if(highlighted) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if(highlighted) {
                    // read c1
                    textViewAndroidColorColor = androidx.databinding.ViewDataBinding.getColorFromResource(textView, cn.galvizo.ycstock.R.color.c1);
                }
                else {
                    // read t5
                    textViewAndroidColorColor = androidx.databinding.ViewDataBinding.getColorFromResource(textView, cn.galvizo.ycstock.R.color.t5);
                }
        }
        // 0xa means hidden or invalidate all; hidden gives View.INVISIBLE, which keeps the
        // divider's space in the layout.
        if ((dirtyFlags & 0xaL) != 0) {

                if ((dirtyFlags & 0xaL) != 0) {
                    if(hidden) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read hidden ? View.INVISIBLE : View.VISIBLE
                    dividerVisibility = ((hidden) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // 0xc means text or invalidate all; the text is read on every pass but applied only here.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.textView, textViewAndroidColorColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.divider.setVisibility(dividerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): highlighted
        flag 1 (0x2L): hidden
        flag 2 (0x4L): text
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    @Override
    public void setName(@androidx.annotation.Nullable String name) {
        // The name is stored and notified under BR.name, then passed to setText, which sets the
        // text bit and also notifies id 49.
        this.mName = name;
        notifyPropertyChanged(cn.galvizo.emstock.BR.name);
        setText(name);
    }


    @Override
    public void setSelected(boolean selected) {
        // selected drives highlighted, so a selected row gets the c1 text color; both BR.selected
        // and id 70 are notified.
        this.mSelected = selected;
        notifyPropertyChanged(cn.galvizo.emstock.BR.selected);
        setHighlighted(selected);
    }

    /** The last row hides its divider. */
    @Override
    public void setIsLast(boolean isLast) {
        setHidden(isLast);
    }

}
