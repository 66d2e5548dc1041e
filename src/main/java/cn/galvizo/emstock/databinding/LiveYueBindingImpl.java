/*
 * Binds one YuYueItem row. setYuYueItem stores the item, sets the only dirty bit and requests a
 * rebind, and executeBindings then writes the item's time, title and booked state into four text
 * views. setVariable stores position and provider without a rebind, because no view shows them.
 * The shared click listener on the root and the action button reads them at click time and hands
 * the tapped view, the item and the position to the provider.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.galvizo.acg.act.tv.pojo.YuYueItem;
import cn.galvizo.bind.BindDataProvider;

public class LiveYueBindingImpl extends LiveYueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.tvAction, 5);
        sViewsWithIds.put(R.id.dividerTop, 6);
        // The root LinearLayout takes slot 0 and these seven ids fill slots 1 to 7. That makes 8
        // slots for mapBindings, and the constructor casts them in the same order.
        sViewsWithIds.put(R.id.dividerBottom, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // variables
    private int mPosition;
    // listeners
    private final View.OnClickListener clickListener = v -> {
        BindDataProvider provider = mProvider;
        if (provider != null) {
            // Passing v lets the provider tell the root from the action button, since both share
            // this listener.
            provider.onEvent(v, mYuYueItem, mPosition);
        }
    };
    // Inverse Binding Event Handlers

    public LiveYueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LiveYueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners: the booking button and the rest of the item go to the provider's listeners
        this.mboundView0.setOnClickListener(clickListener);
        this.tvAction.setOnClickListener(clickListener);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // the pager adapter hands each page its item (80), position (111) and provider (113)
        if (80 == variableId) {
            setYuYueItem((YuYueItem) variable);
        }
        else if (111 == variableId) {
            // The value is unboxed here, so it must be a non-null Integer or the cast throws.
            mPosition = (int) variable;
        }
        else if (113 == variableId) {
            // Not flagged dirty, because only the click listener reads the provider and the
            // position.
            mProvider = (BindDataProvider) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setYuYueItem(@Nullable YuYueItem YuYueItem) {
        this.mYuYueItem = YuYueItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notified id is the same one setVariable accepts for the item.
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
        // The dirty flags are not consulted, so every pass rewrites all four texts from the
        // current item.
        YuYueItem item = mYuYueItem;
        // With a null item, this pass writes nothing.
        if (item != null) {
            // 是否预约 ? 已预约 取消预约 : 预约
            TextViewBindingAdapter.setText(this.tvTime, item.getDisplayTime());
            TextViewBindingAdapter.setText(this.tvName, item.getTitle());
            TextViewBindingAdapter.setText(this.tvStatus, item.isBooked() ? "已预约" : "");
            TextViewBindingAdapter.setText(this.tvAction, item.isBooked() ? "取消预约" : "预约");
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
