/*
 * Binds a list row from one ListMoreItem: the goods name goes into nameView, and the item fills a
 * FixedHeaderItemView with one fixed cell. Changes are tracked as bits in mDirtyFlags: 1 theme, 2
 * goods name field, 4 item, 8 full invalidation. executeBindings applies only the parts whose mask
 * matches. The goods name field is watched under local id 1, so editing it rebinds the row without
 * a new item.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.widget.FixedHeaderItemView;
import cn.galvizo.bind.BindAdapters;

public class ItemFixedheaderYybincomeListviewBindingImpl
        extends ItemFixedheaderYybincomeListviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs an id-only slot, so mapBindings gets null and three slots: root, name view and
     * header.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView0;

    public ItemFixedheaderYybincomeListviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFixedheaderYybincomeListviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots, for the ids 0 and 1 that onFieldChange handles.
        super(bindingComponent, root, 2, (FixedHeaderItemView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.headerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 127 is handled. Other ids return false without touching any state.
        if (127 != variableId) {
            return false;
        }
        setItem((ListMoreItem) variable);
        return true;
    }

    public void setItem(@Nullable ListMoreItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 4 is in masks 12 and 14, so a new item rebinds both the header cells and the
            // name.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField) object, fieldId);
            case 1:
                return onGoodsNameChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onThemeChanged(ObservableField<Theme> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onGoodsNameChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Goods goods;
        // Snapshot and clear under the lock, so bits set during this pass wait for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ListMoreItem item = this.mItem;
        int textColor = 0;
        // The theme text color resource is read only on full invalidation (bit 8).
        if ((8 & dirtyFlags) != 0) {
            textColor = Theme.t1;
        }
        String goodsName = null;
        // Mask 14 is bits 8, 4 and 2. The name field is registered again on each matching pass, so
        // the watch follows the current goods. A null item, goods or field leaves goodsName null,
        // and nameView is then set to null.
        if ((dirtyFlags & 14) != 0) {
            if (item != null) {
                goods = item.getGoodsInfo();
            } else {
                goods = null;
            }
            ObservableField<String> goodsNameField = goods != null ? goods.goodsName : null;
            updateRegistration(1, goodsNameField);
            if (goodsNameField != null) {
                goodsName = goodsNameField.get();
            }
        }
        if ((dirtyFlags & 12) != 0) {
            BindingAdapters.bindCellContent(this.headerView, item);
        }
        if ((8 & dirtyFlags) != 0) {
            // The header always gets exactly one fixed cell here. It is set, together with the
            // text colors, only on full invalidation.
            BindingAdapters.bindFixedCellCount(this.headerView, 1);
            this.headerView.setCellDefaultTextColor(textColor);
            BindAdapters.bindTextColor(this.nameView, textColor);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.nameView, goodsName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in masks 8, 12 and 14, so the first pass binds every view.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }
}
