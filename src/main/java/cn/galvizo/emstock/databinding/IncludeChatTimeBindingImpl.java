/*
 * Binds a chat timestamp row: a frame layout whose visibility follows a boolean, and a text view
 * that shows a time string in a theme text colour. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the object lock, notifies listeners and requests a rebind. executeBindings
 * then snapshots and clears the bits and pushes only the changed values into the views. A full
 * invalidation (bit 0x8) reapplies every binding, including the colour read from Theme.t3.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;

public class IncludeChatTimeBindingImpl extends IncludeChatTimeBinding {

    /**
     * Both are null because the layout has no includes and no extra id-only views, so the bindings
     * array holds only the two tagged views: the frame in slot 0 and the text in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.TextView timeText;

    public IncludeChatTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array that mapBindings fills from the view tree; the
        // private constructor below casts its slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeChatTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; local field 0 is the Theme field handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the binding tag that mapBindings used to locate this view.
        this.frameLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[1];
        this.timeText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it refreshes everything, because each mask
                // executeBindings tests (0xc, 0x8, 0xa) contains 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the theme bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 158 routes to setTimeText and id 135 to setShowTime; any other id returns false. The
        // Boolean for 135 is unboxed into setShowTime(boolean).
        if (158 == variableId) {
            setTimeText((java.lang.String) variable);
        }
        else if (135 == variableId) {
            setShowTime((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeText(@Nullable java.lang.String TimeText) {
        // Stores into the inherited field text, which executeBindings reads; bit 0x2 satisfies the
        // 0xa check, so only the text is reset.
        this.text = TimeText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setShowTime(boolean ShowTime) {
        // Bit 0x4 satisfies the 0xc check, which reapplies the frame's visibility.
        this.showTime = ShowTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the observable Theme, is handled; other ids return false.
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // fieldId 0 means the whole observable changed. The method records bit 0x1 and returns
        // true so the base class requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps any bit a setter adds during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showTime = this.showTime;
        java.lang.String timeText = this.text;
        int timeTextLevel3 = 0;
        int showTimeVISIBLEGONE = 0;

        // Mask 0xc is the showTime bit 0x4 or the full-refresh bit 0x8. For example, showTime true
        // gives VISIBLE and false gives GONE; the 0x20/0x10 bits are set only on the local copy.
        if ((dirtyFlags & 0xcL) != 0) {
                if (showTime) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            showTimeVISIBLEGONE = ((showTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The theme colour is read only on full refresh.
            timeTextLevel3 = Theme.t3;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.frameLayout.setVisibility(showTimeVISIBLEGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            BindAdapters.bindTextColor(this.timeText, timeTextLevel3);
        }
        // Mask 0xa is the text bit 0x2 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeText);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces this with 0x8 before any
     * bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): timeText
        flag 2 (0x4L): showTime
        flag 3 (0x8L): null
        flag 4 (0x10L): android.view.View.GONE
        flag 5 (0x20L): android.view.View.VISIBLE
    flag mapping end*/

    @Override
    public void setTime(@androidx.annotation.Nullable String time) {
        // Stores mTime, then delegates to setTimeText so the displayed text follows it; listeners
        // get both id 158 and BR.time.
        this.mTime = time;
        setTimeText(time);
        notifyPropertyChanged(cn.galvizo.emstock.BR.time);
        super.requestRebind();
    }

}
