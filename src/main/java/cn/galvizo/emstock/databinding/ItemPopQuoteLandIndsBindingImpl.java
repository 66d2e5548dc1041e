/*
 * Binds one text cell inside a FrameLayout, setting its text and picking one of two colour
 * resources depending on a highlighted flag. Nothing is observed: the observable slot count is 0
 * and onFieldChange always returns false. Views update only through setText and setHighlighted,
 * each of which sets a bit and requests a rebind.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class ItemPopQuoteLandIndsBindingImpl extends ItemPopQuoteLandIndsBinding  {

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
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemPopQuoteLandIndsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views. No id map is needed because both views are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPopQuoteLandIndsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full rebind. It appears in both the colour mask 0x6 and the
                // text mask 0x5.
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
        // Id 103 is the text and id 131 the highlighted flag. Passing a null Boolean for 131
        // throws NullPointerException when it is unboxed into setHighlighted's boolean parameter.
        if (103 == variableId) {
            setText((String) variable);
        }
        else if (131 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x1 is checked only by the text mask 0x5, so a text change leaves the colour
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setHighlighted(boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            // Bit 0x2 is checked only by the colour mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes made during binding
            // set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int mboundView1GetColor = 0;
        String text = mText;
        boolean highlighted = mHighlighted;
        long highlightFlags = dirtyFlags & 0x6L;

        if (highlightFlags != 0L) {
            if (highlightFlags != 0L) {
                if (highlighted) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // A true flag resolves R.color.c1 and a false one R.color.t5. getColorFromResource
            // reads the colour through the TextView's own context.
            mboundView1GetColor = getColorFromResource(mboundView1, highlighted ? R.color.c1 : R.color.t5);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindAdapters.bindTextColor(this.mboundView1, mboundView1GetColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Sets the text on a text change (0x1) or a full rebind (0x4). A null text is passed
            // through unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
