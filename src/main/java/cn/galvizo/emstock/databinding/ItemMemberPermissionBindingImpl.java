/*
 * Binds a permission row: the permission's icon URL goes to an image view and its title goes to
 * titleView. A click on the root passes the permission and position to a BindDataProvider. Setters
 * store their value, set a dirty bit under the lock and request a rebind. executeBindings then
 * consumes the bits and refreshes only the affected views.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.emstock.binding.click.ClickHandler;

public class ItemMemberPermissionBindingImpl extends ItemMemberPermissionBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemMemberPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views by slot: the root, the icon image and the title; slot 2 goes
        // to the base class as titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMemberPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.galvizo.emstock.binding.click.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Full-rebind bit 0x8 re-attaches the click listener and, through the 0x9 mask,
                // rereads the permission.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The adapter's ids: item for the permission, position, provider for the listener.
        if (cn.galvizo.tableview.TableConstants.item == variableId) {
            setPermission((cn.galvizo.acg.act.main.pojo.MemberPermission) variable);
        }
        else if (cn.galvizo.tableview.TableConstants.position == variableId) {
            // The Integer is unboxed for setPosition(int), so the position variable must not be
            // null.
            setPosition((java.lang.Integer) variable);
        }
        else if (cn.galvizo.tableview.TableConstants.provider == variableId) {
            setListener((cn.galvizo.bind.BindDataProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is the only setter bit with a view effect; position (0x2) and listener (0x4) are
     * read only on click.
     */
    public void setPermission(@Nullable cn.galvizo.acg.act.main.pojo.MemberPermission permission) {
        this.mPermission = permission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.galvizo.tableview.TableConstants.item);
        super.requestRebind();
    }
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.galvizo.tableview.TableConstants.position);
        super.requestRebind();
    }
    public void setListener(@Nullable cn.galvizo.bind.BindDataProvider listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.galvizo.tableview.TableConstants.provider);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared together under the lock, so changes made while binding
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.main.pojo.MemberPermission permission = mPermission;
        boolean permissionJavaLangObjectNull = false;
        java.lang.String permissionTitle = null;
        java.lang.String permissionIcon = null;


        // True means the permission is present; when it is null, title and icon stay null and are
        // bound as null.
        permissionJavaLangObjectNull = (permission) != (null);
        // Example: setPermission alone leaves dirtyFlags at 0x1, so 0x9 matches and title and icon
        // are reread, while the 0x8 listener block is skipped.
        if ((dirtyFlags & 0x9L) != 0 && permissionJavaLangObjectNull) {




            permissionTitle = permission.getTitle();
            permissionIcon = permission.getIcon();
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Attaching the listener needs no data, so it runs only on a full rebind.
                this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                cn.galvizo.acg.share.binding.BindingAdapters.bindImageUrl(this.mboundView1, permissionIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, permissionTitle);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three values are read when the click happens, not when binding last ran.
        boolean listenerJavaLangObjectNull = false;
        // listener
        cn.galvizo.bind.BindDataProvider listener = mListener;
        // permission
        cn.galvizo.acg.act.main.pojo.MemberPermission permission = mPermission;
        // position
        int position = mPosition;



        // True when a listener is set; otherwise the click does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onEvent(callbackArg_0, permission, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
