/*
 * Binds the gift screen layout, whose only expression gives ivGiftBackground status-bar padding
 * during a pass with the initial bit set. No observables are registered, so onFieldChange always
 * returns false. The GiftVm passed to setVm is only stored and does not cause a rebind.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.ycstock.R;

public class GiftAtyBindingImpl extends GiftAtyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // ivGift has no binding tag, so it is found by id and placed in slot 2.
        VIEW_ID_MAP.put(R.id.iv, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GiftAtyBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }

    private GiftAtyBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing in this layout is observed.
        super(dataBindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        this.ivGiftBackground.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 172 is accepted and sent to setVm; any other id reports false.
        if (172 == variableId) {
            setVm((cn.galvizo.acg.act.guide.vm.GiftVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVm(@Nullable cn.galvizo.acg.act.guide.vm.GiftVm Vm) {
        // No dirty bit is set and no rebind is requested, since executeBindings never reads mVm.
        this.mVm = Vm;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a later invalidateAll queue a fresh pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The padding is applied on the initial pass, and again each time invalidateAll sets
            // 0x2.
            cn.galvizo.acg.share.binding.BindingAdapters.bindStatusPadding(this.ivGiftBackground, true);
        }
    }

    // dirty flags: 0x2 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
