/*
 * Loads an ad image URL into the single SimpleDraweeView of a user ad row. setAdUrl sets bit 1 and
 * requests a rebind, and invalidateAll sets bit 2. executeBindings snapshots and clears the bits
 * under the lock before passing the URL to BindingAdapters.bindImageUri. No observable fields are
 * registered, so onFieldChange never marks anything dirty.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.share.binding.BindingAdapters;

import com.facebook.drawee.view.SimpleDraweeView;

public class ItemUserAdBindingImpl extends ItemUserAdBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SimpleDraweeView mboundView1;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemUserAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemUserAdBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Zero observable slots: nothing here registers a listener, which matches the
        // onFieldChange that always returns false.
        super(bindingComponent, view, 0);
        // Overwritten at once by invalidateAll with bit 2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) objArr[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setAdUrl(@Nullable String str) {
        this.adUrl = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 167 is the id setVariable routes to setAdUrl.
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String adUrl = this.adUrl;
        // 3 = 2 | 1: the image is rebound after setAdUrl or a full invalidate, so a first bind
        // with no URL set passes a null adUrl.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.bindImageUri(this.mboundView1, adUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies mask 3, so the image is rebound.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 167 is handled; other ids return false.
        if (167 != variableId) {
            return false;
        }
        setAdUrl((String) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots were registered, so there is never a field change to handle.
        return false;
    }
}
