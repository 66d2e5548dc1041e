/*
 * Binds a MemberInvestmentSubject into the row's two TextViews and forwards row clicks to a
 * BindDataProvider. Only the item drives rendering: setItem sets dirty bit 0x1 and requests a
 * rebind, and executeBindings later copies the title and subtitle into text1 and text2.
 * setVariable stores position and provider without marking anything dirty, because the click
 * listener is the only code that reads them.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.tableview.TableConstants;

/** Binds one MemberInvestmentSubject to the item_investment_institute row; a click on the row goes to the provider with the item and position. */
public class ItemInvestmentInstituteBindingImpl extends ItemInvestmentInstituteBinding {
    private final android.widget.TextView text1;
    private final android.widget.TextView text2;

    public ItemInvestmentInstituteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the library to collect three views from the layout: slot 0 is the root, and slots 1
        // and 2 are the two TextViews, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemInvestmentInstituteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.text1 = (android.widget.TextView) bindings[1];
        this.text1.setTag(null);
        this.text2 = (android.widget.TextView) bindings[2];
        this.text2.setTag(null);
        setRootTag(root);
        // The lambda reads mProvider, mItem and mPosition at click time, so values set after
        // construction are the ones used. While no provider is set, a click does nothing.
        root.setOnClickListener(v -> {
            if (mProvider != null) mProvider.onEvent(v, mItem, mPosition);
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
            // A null position becomes 0, and any value that is not an Integer throws
            // ClassCastException at the cast.
            mPosition = variable == null ? 0 : (Integer) variable;
        } else if (variableId == TableConstants.provider) {
            mProvider = (cn.galvizo.bind.BindDataProvider) variable;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable cn.galvizo.acg.act.main.pojo.MemberInvestmentSubject item) {
        this.mItem = item;
        synchronized (this) {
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
        cn.galvizo.acg.act.main.pojo.MemberInvestmentSubject item = mItem;
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, item == null ? null : item.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, item == null ? null : item.getSubTitle());
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll runs after this initializer
     * and narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
