/*
 * Binds an alert entry in the quote footer bar: one TextView with a left icon, a text and a colour
 * that follows an ObservableBoolean, using Theme.c1 while the flag is true and Theme.t1 otherwise.
 * setVisible registers the flag under local id 1, so toggling it rebinds only the colour. setIcon
 * and setText set their own bits, and setTitle forwards to setText. executeBindings sets a
 * temporary branch bit that selects which theme field is read.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;

public class ItemQuoteFooterBarAlertBindingImpl extends ItemQuoteFooterBarAlertBinding  {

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

    public ItemQuoteFooterBarAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: footerLayout, which is the root at slot 0, and the
        // TextView at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemQuoteFooterBarAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: local id 0 for the theme and id 1 for the visible flag.
        super(bindingComponent, root, 2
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
                // Bit 0x10 is the full-rebind bit. It is part of the colour (0x12), icon (0x14)
                // and text (0x18) masks.
                mDirtyFlags = 0x10L;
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
        // Id 87 is the icon, 44 the visible flag and 90 the text. Any other id returns false.
        if (87 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (44 == variableId) {
            setVisible((ObservableBoolean) variable);
        }
        else if (90 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable ObservableBoolean Visible) {
        // Moves the listener from the previous ObservableBoolean to this one. A later set() on the
        // new flag arrives at onVisibilityChanged, which sets bit 0x2 again.
        updateRegistration(1, Visible);
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match updateRegistration: 0 is the theme field and 1 the visible flag. A true
        // result schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
            case 1 :
                return onVisibilityChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onVisibilityChanged(ObservableBoolean Visibility, int fieldId) {
        // Only the whole-object signal, field id 0, marks the colour dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock before any value is derived.
            mDirtyFlags = 0L;
        }
        Drawable icon = mIcon;
        ObservableBoolean visible = mVisible;
        String text = mText;
        long visibleFlags = dirtyFlags & 0x12L;
        boolean visibleGet;

        if (visibleFlags != 0L) {
            // A null ObservableBoolean counts as false, so the default text colour is used.
            if (visible != null) {
                visibleGet = visible.get();
            } else {
                visibleGet = false;
            }
            if (visibleFlags != 0L) {
                if (visibleGet) {
                        // These branch bits exist only in the local copy. For a true flag, 0x40 is
                        // set, so the next lines read Theme.c1 and leave Theme.t1 unread.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        } else {
            visibleGet = false;
        }
        long textFlags = 0x18L & dirtyFlags;
        int ThemeThemeTextLevel1 = (dirtyFlags & 0x20L) != 0L ? Theme.t1 : 0;
        int ThemeThemeContentLevel1 = (dirtyFlags & 0x40L) != 0L ? Theme.c1 : 0;
        long colorFlags = 0x12L & dirtyFlags;
        // highlight color while visible, default text color otherwise
        int mboundView1GetColor = colorFlags != 0L ? (visibleGet ? ThemeThemeContentLevel1 : ThemeThemeTextLevel1) : 0;
        // The icon is set on an icon change (0x4) or a full rebind. A null Drawable is passed
        // through as it is.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.mboundView1, icon);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
        if (colorFlags != 0L) {
            // Applies the colour only when the flag changed or on a full rebind. Text and icon
            // changes leave the colour alone.
            BindAdapters.bindTextColor(this.mboundView1, mboundView1GetColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setAlertEnabled(@androidx.annotation.Nullable androidx.databinding.ObservableBoolean alertEnabled) {
        this.mAlertEnabled = alertEnabled;
        super.requestRebind();
    }


    /**
     * Forwarding through setText sets bit 0x8 and fires property 90, so the title appears in the
     * TextView on the next pass.
     */
    @Override
    public void setTitle(@androidx.annotation.Nullable String title) {
        this.mTitle = title;
        // The layout shows the title through its text variable.
        setText(title);
    }

}
