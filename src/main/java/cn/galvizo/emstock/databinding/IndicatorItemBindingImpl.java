/*
 * Binds a single ImageView, which is also the root, to the icon of a NavItem. Setting the nav item
 * sets bit 0 and requests a rebind. executeBindings then reads the icon resource id and passes it
 * to a scaled-image adapter. Position and indicator style are accepted through setVariable and
 * stored, but only the nav item affects what the image shows.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IndicatorItemBindingImpl extends IndicatorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView iconView;

    public IndicatorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the image view that is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IndicatorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.iconView = (android.widget.ImageView) bindings[0];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3. The mask 0x9 in executeBindings covers it together with bit 0, the
                // nav item bit.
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
        // Id 80 takes the nav item, 111 the position and 113 the indicator style. Any other id
        // returns false.
        if (80 == variableId) {
            setNavItem((cn.galvizo.pojo.NavItem) variable);
        }
        else if (111 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (113 == variableId) {
            setIndicatorStyle((cn.galvizo.bind.BindDataProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavItem(@Nullable cn.galvizo.pojo.NavItem NavItem) {
        this.mNavItem = NavItem;
        synchronized(this) {
            // Only this setter marks a dirty bit and requests a rebind. The other two setters just
            // store their value in the base-class field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.position = Position;
    }
    public void setIndicatorStyle(@Nullable cn.galvizo.bind.BindDataProvider IndicatorStyle) {
        this.mIndicatorStyle = IndicatorStyle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock.
            mDirtyFlags = 0;
        }
        int navItemIcon = 0;
        cn.galvizo.pojo.NavItem navItem = mNavItem;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null nav item leaves the icon id at 0, and that 0 is still passed to the
                // adapter below.
                if (navItem != null) {
                    // read navItem.icon
                    navItemIcon = navItem.getIcon();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // The project adapter receives the resource id and null as its third argument.
                cn.galvizo.acg.share.binding.BindingAdapters.bindScaledImageResource(this.iconView, navItemIcon, null);
        }
    }
    // bit 0: nav item, bit 3: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
