/*
 * Fills the avatar image and the title text from the current item whenever bit 0x1 of the dirty
 * flags is set. setVariable routes the item, position and provider ids from TableConstants to
 * their fields. Only the item triggers a rebind, while position and provider are read at click
 * time. executeBindings takes and clears the flags under the object lock before touching the
 * views.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.tableview.TableConstants;

/** Binds one MemberInvestmentSubject to the header_investment_institute_content row; a click on the row goes to the provider with the item and position. */
public class HeaderInvestmentInstituteContentBindingImpl extends HeaderInvestmentInstituteContentBinding {

    public HeaderInvestmentInstituteContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the root, 1 the name TextView and 2 the
        // RoundRectImageView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private HeaderInvestmentInstituteContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (cn.galvizo.widget.RoundRectImageView) bindings[2], (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // The listener is read when the click happens, so a provider set after construction still
        // receives clicks, and a click with no provider does nothing.
        root.setOnClickListener(v -> {
            if (mListener != null) mListener.onEvent(v, mSubject, mPosition);
        });
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == TableConstants.item) {
            setItem((cn.galvizo.acg.act.main.pojo.MemberInvestmentSubject) variable);
        } else if (variableId == TableConstants.position) {
            // A null position becomes 0, and a non-Integer value throws ClassCastException.
            mPosition = variable == null ? 0 : (Integer) variable;
        } else if (variableId == TableConstants.provider) {
            mListener = (cn.galvizo.bind.BindDataProvider) variable;
        } else {
            return false;
        }
        return true;
    }

    public void setItem(@Nullable cn.galvizo.acg.act.main.pojo.MemberInvestmentSubject item) {
        this.mSubject = item;
        synchronized (this) {
            // The bit is ORed in rather than assigned, so any other pending flag survives until
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.main.pojo.MemberInvestmentSubject item = mSubject;
        if ((dirtyFlags & 0x1L) != 0) {
            // A null item passes null to both adapters, so setItem(null) leaves the avatar with a
            // null URL and the title with null text.
            cn.galvizo.acg.share.binding.BindingAdapters.bindImageUrl(this.avatarImage, item == null ? null : item.getCoverImage());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, item == null ? null : item.getTitle());
        }
    }

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces this with 0x1
     * before any binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
