/*
 * Binds a description row made of a LinearLayout root and one TextView. setCompact and
 * setDescription store their value, set a dirty bit and request a rebind, and setContent forwards
 * to setDescription. executeBindings sets the root's bottom padding from compact and sets the
 * description text. It applies the text color only on a full invalidation. Bits are taken and
 * cleared under the lock, so each pass applies only what changed since the last one.
 */
package cn.galvizo.emstock.databinding;

public class ItemIndDescriptionBindingImpl extends ItemIndDescriptionBinding  {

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
    private final android.widget.LinearLayout root;
    @androidx.annotation.NonNull
    private final android.widget.TextView descriptionText;

    public ItemIndDescriptionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Two tagged views: index 0 is the root layout and index 1 is the description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemIndDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[1];
        this.descriptionText.setTag(null);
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
        // 61 and 153 match the ids notified by setCompact and setDescription; an unknown id
        // returns false.
        if (61 == variableId) {
            setCompact((boolean) variable);
        }
        else if (153 == variableId) {
            setDescription((java.lang.String) variable);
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
    public void setCompact(boolean Compact) {
        this.mCompact = Compact;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setDescription(@androidx.annotation.Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.res.Resources root2 = null;
        int descriptionTextAndroidColorColor0 = 0;
        java.lang.String description = null;
        float rootFloat0 = 0;
        boolean compact = false;

        compact = mCompact;
        // 0xa means compact or invalidate all. Example: setCompact(true) leaves 0x2, so only the
        // padding is recomputed, using R.dimen.zero, and the text and color stay as they are.
        if ((dirtyFlags & 0xaL) != 0) {

                if ((dirtyFlags & 0xaL) != 0) {
                    if(compact) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read root.getResources()
                    root2 = root.getResources();


                    // read compact ? root.getResources().getDimension(R.dimen.zero) : root.getResources().getDimension(R.dimen.ind_descrition_margin_v)
                    rootFloat0 = ((compact) ? (root2.getDimension(cn.galvizo.ycstock.R.dimen.zero)) : (root2.getDimension(cn.galvizo.ycstock.R.dimen.ind_descrition_margin_v)));
        }
        // Read outside the masked blocks, but applied only when 0xc (description or invalidate
        // all) is set.
        description = mDescription;
        if ((dirtyFlags & 0x8L) != 0) {

                    // read Theme.t1
                    descriptionTextAndroidColorColor0 = cn.galvizo.acg.helper.theme.Theme.t1;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The float from getDimension goes to the padding adapter, which changes only the
            // bottom padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.root, rootFloat0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.descriptionText, descriptionTextAndroidColorColor0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): compact
        flag 2 (0x4L): description
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    @Override
    public void setContent(@androidx.annotation.Nullable String content) {
        this.mContent = content;
        // content is kept in mContent and forwarded, so the view shows it exactly as
        // setDescription would; observers get id 153, not a separate content id.
        setDescription(content);
    }


    @Override
    public void setIsLast(boolean isLast) {
        // Records isLast and notifies BR.isLast. executeBindings does not read mIsLast, so this
        // call leaves the row's views as they are.
        this.mIsLast = isLast;
        notifyPropertyChanged(cn.galvizo.emstock.BR.isLast);
        super.requestRebind();
    }

}
