/*
 * Shows one tag as the text of a single TextView, which is the whole layout. Of the five values,
 * only tagName reaches the view: its setter marks bit 0x10, and executeBindings writes the text
 * when that bit is pending. The other setters store their value and mark their own bit, and item
 * and date also notify property observers; none of them changes the view. setVariable accepts only
 * item and date by variable id.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.emstock.BR;
import cn.galvizo.ycstock.R;
import android.widget.TextView;
import cn.galvizo.acg.data.protocol.webapi.fivestar.ReportIndexModel;

public class ItemWxybTagsBindingImpl extends ItemWxybTagsBinding {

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
    private final TextView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemWxybTagsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemWxybTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no value here is watched for changes.
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only 0x10, so a pass whose only pending bit is 0x20 leaves
                // the text as it was.
                mDirtyFlags = 0x20L;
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
        // tagName, isFirstOfDate and isLastOfDate fall through to false here; they can be set only
        // through their own setters.
        if (BR.item == variableId) {
            setItem((ReportIndexModel) variable);
        }
        else if (BR.date == variableId) {
            setDate((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ReportIndexModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setIsFirstOfDate(@Nullable Object IsFirstOfDate) {
        this.mIsFirstOfDate = IsFirstOfDate;
        synchronized(this) {
            // Unlike setItem and setDate, this setter sends no notifyPropertyChanged. It only
            // stores the value and queues a rebind.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public void setDate(@Nullable Object Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    public void setIsLastOfDate(@Nullable Object IsLastOfDate) {
        this.mIsLastOfDate = IsLastOfDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }
    public void setTagName(@Nullable Object TagName) {
        this.mTagName = TagName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The cast needs mTagName to be a CharSequence or null. A String passes, while a boxed
            // number would throw ClassCastException.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, (CharSequence) mTagName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isFirstOfDate
        flag 2 (0x4L): date
        flag 3 (0x8L): isLastOfDate
        flag 4 (0x10L): tagName
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
