/*
 * Fills dateText in the item_video_date_sep layout from a DateStringHolder and applies a theme
 * text color. setItem marks bit 0x1 dirty and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings then copies the date string when either bit is set, and applies the color only
 * when 0x2 is set. mDirtyFlags is shared across these methods and is touched only under
 * synchronized(this).
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.galvizo.acg.act.main.home.video.vm.DateStringHolder;

public class ItemVideoDateSepBindingImpl extends ItemVideoDateSepBinding {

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
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemVideoDateSepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout, and 1 is the TextView handed to the base as
        // dateText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemVideoDateSepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Both mapped views have their marker tags cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.dateText.setTag(null);
        // Registers this binding on the root so DataBindingUtil can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * 0x2 is the full-rebind bit. The 0x3 mask in executeBindings also refreshes the text for it,
     * so the 0x1 item bit need not be set here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 80 is the same id setItem passes to notifyPropertyChanged. Any other id returns false
        // and changes nothing. A value of another type fails at the cast with ClassCastException.
        if (80 == variableId) {
            setItem((DateStringHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only the item bit, so the next pass refreshes the text but not the color. It then
     * notifies listeners of id 80 and schedules the rebind.
     */
    public void setItem(@Nullable DateStringHolder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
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
        // The field is read after the lock is released. A setItem that lands meanwhile sets 0x1
        // again and causes another pass.
        DateStringHolder item = mItem;
        String itemDateStr = null;
        // After setItem the flags are 0x1, and 0x1 & 0x3 = 0x1, so the text updates. After
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2, so it updates too.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves itemDateStr null, and that null is passed to setText as is.
            if (item != null) {
                // read item.dateStr
                itemDateStr = item.getDateStr();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemDateStr);
        }
        // After setItem alone, 0x1 & 0x2 = 0, so the color is set on the first pass after
        // construction and after each invalidateAll, never on item changes.
        if ((dirtyFlags & 0x2L) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.dateText, cn.galvizo.acg.helper.theme.Theme.t3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
