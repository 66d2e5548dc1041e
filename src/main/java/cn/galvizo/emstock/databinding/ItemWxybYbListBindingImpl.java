/*
 * Fills one report row: a date header, the report's title and its stock, plus two id-only views
 * the base class exposes. Setters store their value, mark a dirty bit and request a rebind.
 * executeBindings clears the bits under the lock but does not test them, so every pass rewrites
 * the date's text and visibility, and also the title and stock when an item is bound. isLastOfDate
 * and tagName are stored but reach no view, and nothing is watched for changes.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import cn.galvizo.acg.data.protocol.webapi.fivestar.ReportIndexModel;

public class ItemWxybYbListBindingImpl extends ItemWxybYbListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids place the FlexboxLayout at index 1 and the LinearLayout at index 2 of the
        // array that mapBindings fills.
        sViewsWithIds.put(R.id.flTags, 1);
        sViewsWithIds.put(R.id.layoutGoods, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemWxybYbListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the two id views at 1 and 2, and the date, title and stock
        // texts at 3, 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWxybYbListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here registers an observer.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateView = (android.widget.TextView) bindings[3];
        this.dateView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.stockView = (android.widget.TextView) bindings[5];
        this.stockView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Since executeBindings ignores which bits are set, any non-zero value here leads
                // to the same full pass.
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
        // Only item and date can be set by variable id; the other three need their own setters.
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
        // Stored and queued for a rebind without notifyPropertyChanged; the next pass reads it to
        // show or hide the date.
        this.mIsFirstOfDate = IsFirstOfDate;
        synchronized(this) {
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

    // the day (first report of a day only), the report's title and its stock
    @NonNull
    private final android.widget.TextView dateView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView stockView;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value is read after the flags are cleared, so each pass uses the latest values no
        // matter which setter asked for it.
        ReportIndexModel item = mItem;
        this.dateView.setText(mDate == null ? null : String.valueOf(mDate));
        // Example: Boolean.TRUE shows the date, while Boolean.FALSE, null or the String "true"
        // hides it with GONE, so it takes no space.
        this.dateView.setVisibility(Boolean.TRUE.equals(mIsFirstOfDate) ? android.view.View.VISIBLE : android.view.View.GONE);
        // With no item bound, the title and stock keep their previous text.
        if (item != null) {
            this.titleView.setText(item.title);
            // A stock with name ABC and code 123 gives "ABC 123"; a missing stock clears the text.
            this.stockView.setText(item.stock == null ? null : item.stock.name + " " + item.stock.code);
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
