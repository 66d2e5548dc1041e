/*
 * Binds one list row: a clickable root and a text view colored from the Theme.themeValues key
 * "t3". The constructor builds a ClickHandler with id 1, and the full pass attaches it to the
 * root. A click calls _internalCallbackOnClick, which reads item, position and listener at that
 * moment. Each of the three setters marks its own bit, but executeBindings tests only 0x1 and
 * 0x10. The new values therefore take effect at the next click rather than on screen.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.All;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;

import java.util.HashMap;

/**
 * Row binding. It colors its text from Theme.themeValues and passes row clicks to the listener with the
 * current item and position.
 */
public class SzspAllItemBindingImpl extends SzspAllItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 1, the text whose color comes from key "t3".
     */
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * Sets bit 0x1 only for fieldId 0. Any other id returns false.
     */
    private boolean onColorMapChanged(ObservableField<HashMap<String, Integer>> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public SzspAllItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, root 0 and text 1, both found by tag, so no id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SzspAllItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up, since the parent declares none.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-pass bit, the only one under which the click listener is attached.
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
        // 80 is item, 111 is position and 113 is listener. Position is cast to Integer and
        // unboxed, so a null value throws NullPointerException.
        if (80 == variableId) {
            setItem((All) variable);
        }
        else if (111 == variableId) {
            setPosition((Integer) variable);
        }
        else if (113 == variableId) {
            setListener((BindDataProvider) variable);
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
                return onColorMapChanged((ObservableField<HashMap<String, Integer>>) object, fieldId);
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        // The fields are copied into locals at click time, so the listener sees the latest item
        // and position even if no pass has run since they were set.
        All item = this.item;
        int position = this.position;
        BindDataProvider listener = this.listener;
        // With no listener set, a click does nothing.
        if (listener != null) {
            listener.onEvent(callbackArg_0, (item), position);
        }
    }
    public void setItem(@Nullable All Item) {
        this.item = Item;
        synchronized(this) {
            // Marks bit 0x2, which no section of executeBindings tests. The item is read only by
            // the click callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textColor = 0;

        // 0x11 = 0x1 (Theme.themeValues changed) | 0x10 (full pass).
        if ((dirtyFlags & 0x11L) != 0) {
                // read Theme.themeValues
                ObservableField<HashMap<String, Integer>> colorMapField = Theme.themeValues;
                // Local field 0 is re-registered on every pass, so later sets on Theme.themeValues
                // reach onColorMapChanged.
                updateRegistration(0, colorMapField);
                HashMap<String, Integer> colorMap = null;
                if (colorMapField != null) {
                    colorMap = colorMapField.get();
                }
                // A null field, a null map or a missing "t3" key each give 0.
                textColor = ViewDataBinding.safeUnbox(colorMap != null ? colorMap.get("t3") : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full pass, and theme-only passes leave it in
            // place.
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView1.setTextColor(textColor);
        }
    }
    /**
     * Same pattern as the other setters: bit 0x8 and property id 113. The listener is read only
     * when a click arrives.
     */
    public void setListener(@Nullable BindDataProvider Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
