/*
 * Implements the pop item binding. Each setter stores its value, sets one dirty bit and requests a
 * rebind, and executeBindings then applies only the views whose bits are set. No observables are
 * registered, so onFieldChange has nothing to handle and all updates come through the setters or
 * setVariable. Visibility maps true to VISIBLE and false to INVISIBLE on the background view, and
 * the background colour is converted to a drawable before it is set.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.bind.BindAdapters;

public class ItemListPopBindingImpl extends ItemListPopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty bits: 0x1 textSize, 0x2 visible, 0x4 text, 0x8 textColor, 0x10 backgroundColor, 0x20 everything
    private long mDirtyFlags = -1L;

    public ItemListPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root FrameLayout, 1 the text view and 2
        // the background view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemListPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.backgroundView.setTag(null);
        this.textView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with bit 0x20 makes the first pass apply every property, so defaults show until
        // setters run. For example, visible false leaves backgroundView INVISIBLE, and a text size
        // of 0 is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The casts unbox primitive variables, so null for textSize, visible, textColor or
        // backgroundColor throws NullPointerException; only text accepts null.
        if (155 == variableId) {
            setTextSize((int) variable);
        } else if (136 == variableId) {
            setVisible((boolean) variable);
        } else if (103 == variableId) {
            setText((java.lang.String) variable);
        } else if (154 == variableId) {
            setTextColor((int) variable);
        } else if (25 == variableId) {
            setBackgroundColor((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable java.lang.String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textSize = this.textSize;
        boolean visible = this.visible;
        java.lang.String text = this.text;
        int textColor = this.textColor;
        int backgroundColor = this.backgroundColor;
        // 0 equals View.VISIBLE, which is kept when visible is true. For example,
        // setVisible(false) sets bit 0x2, and this pass then makes the view INVISIBLE.
        int visibleViewVISIBLEViewINVISIBLE = 0;

        long visibleFlags = dirtyFlags & 0x22L;
        if (visibleFlags != 0) {
            if (visibleFlags != 0) {
                if (visible) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if (!visible) {
                visibleViewVISIBLEViewINVISIBLE = View.INVISIBLE;
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // The background colour (mask 0x30) goes through convertColorToDrawable; visibility is
            // set separately, so a hidden view keeps its colour.
            ViewBindingAdapter.setBackground(this.backgroundView, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.backgroundView.setVisibility(visibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BindAdapters.bindTextColor(this.textView, textColor);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setTextSize(this.textView, textSize);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

}
