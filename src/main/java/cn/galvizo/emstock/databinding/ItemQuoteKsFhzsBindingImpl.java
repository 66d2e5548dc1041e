/*
 * Binds a two-text row with a divider: two auto-shrinking text views show firstValue and
 * secondValue, and a third view is filled with the theme line color. setFirstValue and
 * setSecondValue store a string, set their bit and request a rebind. setKey and setValue store
 * their own fields and then forward to those setters, and setValue also notifies BR.value.
 * executeBindings takes and clears the pending bits and updates only the views whose masks match;
 * the theme colors are applied only on a full refresh.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.widget.AutoShrinkTextView;
import cn.galvizo.bind.BindAdapters;

public class ItemQuoteKsFhzsBindingImpl extends ItemQuoteKsFhzsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final AutoShrinkTextView mboundView1;
    @NonNull
    private final AutoShrinkTextView mboundView2;
    @NonNull
    private final View mboundView3;

    public ItemQuoteKsFhzsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQuoteKsFhzsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the theme field that onFieldChange handles as case 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AutoShrinkTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AutoShrinkTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both text masks (0xa and 0xc) and of the color block, so a full
                // refresh rewrites both texts and all three colors.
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
        // Ids 93 and 120 are the ones the two setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (93 == variableId) {
            setFirstValue((String) variable);
        }
        else if (120 == variableId) {
            setSecondValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstValue(@Nullable String FirstValue) {
        this.mFirstValue = FirstValue;
        synchronized(this) {
            // Together with the full-refresh bit, 0x2 forms mask 0xa, so only the first text is
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setSecondValue(@Nullable String SecondValue) {
        this.mSecondValue = SecondValue;
        synchronized(this) {
            // Together with the full-refresh bit, 0x4 forms mask 0xc, so only the second text is
            // rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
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
        // Takes and clears the bits under the lock, so a setter that runs during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // firstValue
        String firstValue = mFirstValue;
        // secondValue
        String secondValue = mSecondValue;
        int themeTextColorLevel1 = 0;
        int themeLineColorLevel2 = 0;

        // Both colors are static theme values and are read only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
                themeTextColorLevel1 = Theme.t1;
                themeLineColorLevel2 = Theme.l2;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindAdapters.bindTextColor(this.mboundView1, themeTextColorLevel1);
            BindAdapters.bindTextColor(this.mboundView2, themeTextColorLevel1);
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(themeLineColorLevel2));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: setFirstValue("A") leaves 0x2 pending; 0x2 & 0xa is nonzero, so "A" is set,
            // while the 0xc block is skipped and the second text keeps its old value.
            TextViewBindingAdapter.setText(this.mboundView1, firstValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, secondValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): firstValue
        flag 2 (0x4L): secondValue
        flag 3 (0x8L): null
    flag mapping end*/
    //end

    @Override
    public void setKey(@androidx.annotation.Nullable String key) {
        // mKey is kept without its own notification; setFirstValue then sets 0x2 and notifies id
        // 93.
        this.mKey = key;
        // the row's key is its first text
        setFirstValue(key);
    }


    @Override
    public void setValue(@androidx.annotation.Nullable String value) {
        // Listeners see two notifications here: BR.value first, then id 120 from setSecondValue,
        // which also sets 0x4.
        this.mValue = value;
        notifyPropertyChanged(cn.galvizo.emstock.BR.value);
        setSecondValue(value);
    }

}
