/*
 * Binds a plain entry in the quote footer bar: one TextView with a left icon, a text and the
 * Theme.t1 text colour. setText sets bit 0x2 and setIcon sets 0x4. invalidateAll sets 0x8, the
 * only bit that applies the colour, so the colour is read on a full rebind and not on text or icon
 * changes. setTitle forwards to setText.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;

public class ItemQuoteFooterBarBindingImpl extends ItemQuoteFooterBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView1;

    public ItemQuoteFooterBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: footerLayout, which is the root at slot 0, and the
        // TextView at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemQuoteFooterBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local id 0, is handled by onThemeChanged, which sets bit 0x1.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            );
        this.footerLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of the text mask 0xa, the icon mask 0xc and the colour check.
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
        // Id 90 is the text and id 87 the icon. Any other id returns false.
        if (90 == variableId) {
            setText((String) variable);
        }
        else if (87 == variableId) {
            setIcon((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        // Bit 0x2 is tested only in the text mask 0xa.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit 0x4 is tested only in the icon mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<Theme> Theme, int fieldId) {
        // Only the whole-object signal, field id 0, sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setter called during
            // binding sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int ThemeThemeTextLevel1 = 0;
        String text = mText;
        Drawable icon = mIcon;
        long themeFlags = 0x8L & dirtyFlags;

        if (themeFlags != 0L) {
            // Theme.t1 is a static field read only on a full rebind.
            ThemeThemeTextLevel1 = Theme.t1;
        }
        long textFlags = 0xaL & dirtyFlags;
        if ((dirtyFlags & 0xcL) != 0) {
            // The icon is set on an icon change or a full rebind. A null Drawable is passed
            // through as it is.
            TextViewBindingAdapter.setDrawableLeft(this.mboundView1, icon);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
        if (themeFlags != 0L) {
            BindAdapters.bindTextColor(this.mboundView1, ThemeThemeTextLevel1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwarding through setText sets bit 0x2 and fires property 90, so the title shows up on the
     * next binding pass.
     */
    @Override
    public void setTitle(@androidx.annotation.Nullable String title) {
        this.mTitle = title;
        // The layout shows the title through its text variable.
        setText(title);
    }

}
