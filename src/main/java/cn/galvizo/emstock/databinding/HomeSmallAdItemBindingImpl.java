/*
 * Concrete binding for a small-ad row. It keeps the root ConstraintLayout, two TextViews and an
 * ImageView privately, and fills them from a HomeItem whose data is a SmallAd. setItem, called
 * directly or through setVariable with id 80, stores the item, sets bit 0x1, notifies property
 * observers and requests a rebind. executeBindings then writes the ad's title, time and image URL
 * into the views. It passes nulls when the item or its data is null.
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
import android.widget.TextView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.galvizo.acg.act.main.pojo.HomeItem;
import cn.galvizo.acg.act.main.pojo.SmallAd;
import cn.galvizo.acg.share.binding.BindingAdapters;

public class HomeSmallAdItemBindingImpl extends HomeSmallAdItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is listed by id, so all four views are located by their binding position alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    // variables
    @Nullable
    private HomeItem<SmallAd> mItem;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeSmallAdItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 and 2 are the title and time TextViews, and 3 is the
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeSmallAdItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-bind bit; together with the item bit it forms the 0x3 mask in
                // executeBindings.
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
        if (80 == variableId) {
            // The cast is unchecked, so the item's data must really be a SmallAd; any other type
            // fails only in executeBindings, when getData is read as SmallAd.
            setItem((HomeItem<SmallAd>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable HomeItem<SmallAd> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 80 on this binding, in addition to scheduling the rebind.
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
        HomeItem<SmallAd> item = mItem;
        String itemDataTitle = null;
        String itemDataTime = null;
        String itemDataImg = null;
        // The 0x3 mask covers the item bit 0x1 and the initial bit 0x2. For example, flags are 0x2
        // after invalidateAll, so the views are written even if no item was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
            SmallAd itemData = null;
            if (item != null) {
                itemData = item.getData();
            }
            // With a null item or null data, all three values stay null. Both texts are set to
            // null and the image adapter receives a null URL, rather than the views keeping the
            // previous ad's content.
            if (itemData != null) {
                itemDataTitle = itemData.getTitle();
                itemDataTime = itemData.getTime();
                itemDataImg = itemData.getImg();
            }
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.mboundView1, itemDataTitle);
            TextViewBindingAdapter.setText(this.mboundView2, itemDataTime);
            // The img_load_default_m drawable is passed to the adapter together with the ad's
            // image URL.
            BindingAdapters.bindImageUrlWithDefault(this.mboundView3, itemDataImg,
                    AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.img_load_default_m));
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
