/*
 * Binds a Goods to a trade-view header row, writing its code and name into two TextViews and
 * coloring both from Theme. Two header containers are found by resource id through sViewsWithIds
 * and passed to the base binding together with the text views. Setters and observable callbacks OR
 * bits into mDirtyFlags and request a rebind; executeBindings snapshots and clears them under the
 * lock. Bits: 1 code field, 2 theme, 4 name field, 8 goods, 32 full invalidate.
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

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class ItemTradeviewBindingImpl extends ItemTradeviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps the two id-bearing containers to array slots 3 and 4, where mapBindings stores them
        // for the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header_fixedtab, 3);
        sViewsWithIds.put(R.id.ll_header_slidetab_content, 4);
    }

    public ItemTradeviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: the root, the two TextViews at 1 and 2, and the two id-mapped containers.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemTradeviewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Three observable slots: 0 goods code, 1 theme, 2 goods name, matching onFieldChange.
        super(bindingComponent, view, 3, (TextView) objects[2], (TextView) objects[1], (LinearLayout) objects[3], (LinearLayout) objects[4]);
        // Overwritten at once by invalidateAll with bit 32.
        this.mDirtyFlags = -1;
        this.tvGoodsCode.setTag(null);
        this.tvGoodsName.setTag(null);
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onGoodsCodeChange((ObservableField) object, fieldId);
            case 1:
                return onThemeChange((ObservableField) object, fieldId);
            case 2:
                return onGoodsNameChange((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onGoodsCodeChange(ObservableField<String> observableField, int fieldId) {
        // Field id 0 is the whole-value change; bit 1 later passes masks 45 and 41, so only the
        // code text is rewritten.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onThemeChange(ObservableField<Theme> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onGoodsNameChange(ObservableField<String> observableField, int fieldId) {
        // Bit 4 passes masks 45 and 44, refreshing only the name text.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public void setGoods(@Nullable Goods goods) {
        this.goods = goods;
        synchronized (this) {
            // Bit 8 is in masks 45, 41 and 44, so a new Goods re-registers both fields on it and
            // rewrites both texts.
            this.mDirtyFlags |= 8;
        }
        // 38 is the goods id that setVariable routes here.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public void setFieldModel(@Nullable FieldModel fieldModel) {
        // Stores the model only; no dirty bit is set and no rebind is requested.
        this.fieldModel = fieldModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String goodsCode;
        String goodsName;
        ObservableField<String> nameField;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Goods goods = this.goods;
        int textColor = 0;
        // 45 = 32 | 8 | 4 | 1: any change that can alter code or name enters this block; otherwise
        // both stay null and neither text is written.
        if ((dirtyFlags & 45) != 0) {
            if ((dirtyFlags & 41) != 0) {
                ObservableField<String> codeField = goods != null ? goods.goodsCode : null;
                // Slot 0 is re-registered on every pass so it follows the current Goods; with null
                // goods, goodsCode is null.
                updateRegistration(0, codeField);
                goodsCode = codeField != null ? codeField.get() : null;
            } else {
                goodsCode = null;
            }
            if ((dirtyFlags & 44) != 0) {
                if (goods != null) {
                    nameField = goods.goodsName;
                } else {
                    nameField = null;
                }
                // Slot 2 tracks goodsName of the current Goods in the same way; flags 8 after
                // setGoods pass both 41 and 44, so both fields are rebound.
                updateRegistration(2, nameField);
                goodsName = nameField != null ? nameField.get() : null;
            } else {
                goodsName = null;
            }
        } else {
            goodsCode = null;
            goodsName = null;
        }
        // Bit 32 comes only from invalidateAll, so Theme.t1 is read and applied once per full
        // invalidate.
        if ((dirtyFlags & 32) != 0) {
            textColor = Theme.t1;
        }
        if ((dirtyFlags & 41) != 0) {
            TextViewBindingAdapter.setText(this.tvGoodsCode, goodsCode);
        }
        if ((dirtyFlags & 32) != 0) {
            // Both text views receive the same color.
            BindAdapters.bindTextColor(this.tvGoodsCode, textColor);
            BindAdapters.bindTextColor(this.tvGoodsName, textColor);
        }
        if ((dirtyFlags & 44) != 0) {
            TextViewBindingAdapter.setText(this.tvGoodsName, goodsName);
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
            // Overwrites all bits; 32 alone passes masks 45, 41, 44 and 32, so every view is
            // refreshed.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 38 sets goods and id 32 sets fieldModel; other ids return false as unhandled.
        if (38 == variableId) {
            setGoods((Goods) variable);
        } else if (32 != variableId) {
            return false;
        } else {
            setFieldModel((FieldModel) variable);
        }
        return true;
    }
}
