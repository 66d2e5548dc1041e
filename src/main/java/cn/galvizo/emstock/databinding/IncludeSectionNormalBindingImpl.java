/*
 * Binds a plain section-header row: the root layout's background, the title's colour and text, and
 * a divider's background. Theme values are read from static Theme fields only on a full refresh
 * (bit 0x4). setText marks bit 0x2, so the next executeBindings pass rewrites only the title text,
 * and bit 0x1 is set when the observed theme field changes. Pending bits collect in mDirtyFlags
 * until executeBindings takes and clears them.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeSectionNormalBindingImpl extends IncludeSectionNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id-mapped views and no includes, mapBindings finds all three views through their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    // Bit flags of pending binding updates.
    private long mDirtyFlags = -1L;

    public IncludeSectionNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeSectionNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The root RelativeLayout is kept here rather than in the superclass, which holds only
        // title and divider.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Setting the flags to 0x4 makes the first pass apply the theme colours and the text
        // together.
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
        // Variable id 128 routes to setText; other ids return false.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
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
            // Only fieldId 0 on the theme field sets bit 0x1 and reports a change.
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
            // Taking and zeroing the flags under the lock keeps bits set by a concurrent setter
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        int backgroundLevel2 = 0;
        int textLevel3 = 0;
        int lineLevel2 = 0;

        if ((dirtyFlags & 0x4L) != 0) {

                // read Theme.b2
                backgroundLevel2 = cn.galvizo.acg.helper.theme.Theme.b2;
                // read Theme.t3
                textLevel3 = cn.galvizo.acg.helper.theme.Theme.t3;
                // read Theme.l2
                lineLevel2 = cn.galvizo.acg.helper.theme.Theme.l2;
        }
        // b2 fills the root background, t3 colours the title and l2 fills the divider, with each
        // colour wrapped as a drawable.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundLevel2));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.title, textLevel3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(lineLevel2));
        }
        // Mask 0x6: a setText-only pass (flags 0x2) passes this test but not the 0x4 one, so only
        // the text changes.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, text);
        }
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable String title) {
        // Stores mTitle and announces BR.title; unlike setText it sets no bit in mDirtyFlags, and
        // executeBindings reads text, not mTitle, for the title view.
        this.mTitle = title;
        notifyPropertyChanged(cn.galvizo.emstock.BR.title);
        super.requestRebind();
    }

}
