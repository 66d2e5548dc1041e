/*
 * Binds one advertisement row whose only bound child is an auto-scrolling pager. The constructor
 * maps the two views from the layout, clears their tags and calls invalidateAll, which marks a
 * full rebind. executeBindings later reads the provider held by the ad item and hands it to
 * BindingAdapters.bindPageProvider. setAdItem is the only setter that marks the row dirty and
 * requests a rebind, so a new item refreshes the pager while setPosition and setProvider only
 * store their values.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.share.binding.BindingAdapters;

public class JnAdItemBindingImpl extends JnAdItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public JnAdItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 2 bound views, index 0 the root
        // layout and index 1 the pager, which the private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private JnAdItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding may listen to; nothing here
        // registers one, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (cn.galvizo.widget.vp.AutoScrollVP) bindings[1]
            );
        // Clearing the tag removes the marker the layout carried so mapBindings could find the
        // view.
        this.autoScrollPager.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with the single invalidate-all bit, so the first
        // executeBindings binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the all-ones value the field starts with.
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
        // The ids 80, 111 and 113 are the same ids the setters pass to notifyPropertyChanged; any
        // other id returns false, so a caller can tell the layout has no such variable.
        if (80 == variableId) {
            setAdItem((cn.galvizo.acg.act.main.pojo.ADItem) variable);
        }
        else if (111 == variableId) {
            setPosition((int) variable);
        }
        else if (113 == variableId) {
            setProvider((cn.galvizo.bind.BindDataProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdItem(@Nullable cn.galvizo.acg.act.main.pojo.ADItem AdItem) {
        this.mAdItem = AdItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mPosition = Position;
    }
    public void setProvider(@Nullable cn.galvizo.bind.BindDataProvider Provider) {
        this.mProvider = Provider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter running during the bind
        // marks its bit for the next pass instead of having it wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.main.pojo.ADItem adItem = mAdItem;
        // 0x9 joins the adItem bit 0x1 and the invalidate-all bit 0x8; a null item passes a null
        // provider to the pager adapter.
        if ((dirtyFlags & 0x9L) != 0) {

            cn.galvizo.bind.BindDataProvider providerGetProvider = null;
            if (adItem != null) {
                providerGetProvider = adItem.getProvider();
            }

            BindingAdapters.bindPageProvider(this.autoScrollPager, providerGetProvider);
        }
    }
    // dirty flags: 0x1 adItem, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
