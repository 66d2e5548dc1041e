/*
 * Fills one list row from a Goods object and an isShanghai flag. The setters and the
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes a snapshot of those bits and updates only the views whose inputs changed. The goods
 * name and code are read from ObservableFields registered in slots 2 and 0, so a change to either
 * comes back through the same path without a new setGoods call. The flag picks which price is
 * formatted and which income-type string is shown, and the theme colors and the background are
 * applied only on a full rebind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class ItemFinancialHgListBindingImpl extends ItemFinancialHgListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView occupiedDaysView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView goodsNameView;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView goodsCodeView;
    @NonNull
    private final android.widget.TextView repoDaysView;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView yearForwardView;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView priceView;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView fundsDateView;
    @NonNull
    private final android.widget.TextView unitView;
    @NonNull
    private final android.widget.TextView incomeTypeView;

    /**
     * Bit set of pending changes: 0x1 goods code field, 0x2 theme field, 0x4 goods name field, 0x8
     * isShanghai, 0x10 goods, 0x20 full rebind, while 0x40 to 0x200 are only added inside
     * executeBindings. It starts with every bit set until the constructor's invalidateAll narrows
     * it to 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and collects 11 views into an array by their binding
     * tags; no views are looked up by id and there are no included layouts.
     */
    public ItemFinancialHgListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super reserves the observable registration slots 0 to 2 that onFieldChange
     * switches on. The array indices follow the views' binding tags, so titleView sits at 10 while
     * the others run from 1 to 9.
     */
    private ItemFinancialHgListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been taken from the array.
        this.rootLayout.setTag(null);
        this.occupiedDaysView = (cn.galvizo.acg.widget.DigitalTextView) bindings[1];
        this.occupiedDaysView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[10];
        this.titleView.setTag(null);
        this.goodsNameView = (cn.galvizo.acg.widget.DigitalTextView) bindings[2];
        this.goodsNameView.setTag(null);
        this.goodsCodeView = (cn.galvizo.acg.widget.DigitalTextView) bindings[3];
        this.goodsCodeView.setTag(null);
        this.repoDaysView = (android.widget.TextView) bindings[4];
        this.repoDaysView.setTag(null);
        this.yearForwardView = (cn.galvizo.acg.widget.DigitalTextView) bindings[5];
        this.yearForwardView.setTag(null);
        this.priceView = (cn.galvizo.acg.widget.DigitalTextView) bindings[6];
        this.priceView.setTag(null);
        this.fundsDateView = (cn.galvizo.acg.widget.DigitalTextView) bindings[7];
        this.fundsDateView.setTag(null);
        this.unitView = (android.widget.TextView) bindings[8];
        this.unitView.setTag(null);
        this.incomeTypeView = (android.widget.TextView) bindings[9];
        this.incomeTypeView.setTag(null);
        setRootTag(root);
        // Schedules the first complete bind, so every view is filled before the row is first
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough here, because each mask that guards a view update
        // in executeBindings includes 0x20, so that bit alone makes every update run.
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (74 == variableId) {
            setIsShanghai((boolean) variable);
        }
        else if (38 == variableId) {
            setGoods((cn.galvizo.acg.share.model.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShanghai(boolean IsShanghai) {
        this.mIsShanghai = IsShanghai;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable cn.galvizo.acg.share.model.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGoodsCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 2 :
                return onGoodsNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change an ObservableField reports from set, so only that marks
     * bit 0x1, which redoes the goods code block and leaves the other texts alone.
     */
    private boolean onGoodsCodeChanged(androidx.databinding.ObservableField<java.lang.String> GoodsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-runs only the goods name block in executeBindings.
     */
    private boolean onGoodsNameChanged(androidx.databinding.ObservableField<java.lang.String> GoodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a change arriving during this pass sets fresh bits
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass uses one goods object and one flag
        // even if a setter runs meanwhile.
        boolean isShanghai = mIsShanghai;
        Goods goods = mGoods;
        int cellBgB1Radius = 0;
        int textLevel1 = 0;
        int textLevel3 = 0;
        int textLevel5 = 0;
        // bit 0x20 marks a full rebind, which also applies the theme resources
        if ((dirtyFlags & 0x20L) != 0) {
            cellBgB1Radius = Theme.shape_border_l2_bg_b1_radius;
            textLevel1 = Theme.t1;
            textLevel3 = Theme.t3;
            textLevel5 = Theme.t5;
        }
        String incomeTypeText = null;
        // Mask 0x38 is isShanghai, goods or full rebind, any of which can change the price that is
        // shown.
        if ((dirtyFlags & 0x38L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= isShanghai ? 0x80L : 0x40L;
            }
            // bit 0x200 selects the Shanghai price, 0x100 the Shenzhen one
            if ((dirtyFlags & 0x38L) != 0) {
                if (isShanghai) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // The income-type string depends only on the flag, so a new Goods alone (0x10) does
            // not rebuild it.
            if ((dirtyFlags & 0x28L) != 0) {
                incomeTypeText = incomeTypeView.getResources().getString(isShanghai ? R.string.hg_income_sh : R.string.hg_income_sz);
            }
        }
        String goodsCode = null;
        String goodsName = null;
        String occupiedDaysText = null;
        String repoDaysText = null;
        String yearForwardText = null;
        String fundsDateText = null;
        // Mask 0x35 gathers the goods code field, goods name field, goods and full-rebind bits;
        // each inner block narrows it further.
        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> goodsGoodsCode = null;
                if (goods != null) {
                    goodsGoodsCode = goods.goodsCode;
                }
                // updateRegistration points slot 0 at the current goods code field, dropping the
                // previous one, or clears the slot when goods is null, so later set calls on that
                // field come back through onFieldChange.
                updateRegistration(0, goodsGoodsCode);
                if (goodsGoodsCode != null) {
                    goodsCode = goodsGoodsCode.get();
                }
            }
            // These texts come from goods through DataUtils and are refreshed only when goods
            // itself is replaced or on a full rebind, not when the name or code field changes.
            if ((dirtyFlags & 0x30L) != 0) {
                String repoDays = goods != null ? goods.getValue(1026) : null;
                occupiedDaysText = DataUtils.formateValueOfUnit(goods, 1047, occupiedDaysView.getResources().getString(R.string.hg_occupied_days));
                yearForwardText = DataUtils.formatYearForward(goods, 6);
                fundsDateText = DataUtils.formatFundsAvailableDate(goods, 1025);
                repoDaysText = String.format(repoDaysView.getResources().getString(R.string.hg_repo_days), repoDays);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> goodsGoodsName = null;
                if (goods != null) {
                    goodsGoodsName = goods.goodsName;
                }
                // Slot 2 follows the current goods name field the same way slot 0 follows the code
                // field.
                updateRegistration(2, goodsGoodsName);
                if (goodsGoodsName != null) {
                    goodsName = goodsGoodsName.get();
                }
            }
        }
        String goodsSzPrice = null;
        String goodsShPrice = null;
        // Only the price picked by 0x100 or 0x200 is formatted; the other stays null.
        if ((dirtyFlags & 0x300L) != 0) {
            if ((dirtyFlags & 0x100L) != 0) {
                goodsSzPrice = DataUtils.formatPrice(goods, 63);
            }
            if ((dirtyFlags & 0x200L) != 0) {
                goodsShPrice = DataUtils.formatPrice(goods, 61);
            }
        }
        // The 0x38 test is repeated so the price view is written exactly when the selection block
        // above ran.
        boolean priceChanged = (dirtyFlags & 0x38L) != 0;
        // Example: with isShanghai false the pass set 0x100, so only goodsSzPrice was formatted
        // and it is the one used here.
        String priceText = priceChanged ? (isShanghai ? goodsShPrice : goodsSzPrice) : null;
        // The background and text colors come from static Theme fields read above under the same
        // bit.
        if ((dirtyFlags & 0x20L) != 0) {
            rootLayout.setBackgroundResource(cellBgB1Radius);
            BindAdapters.bindTextColor(occupiedDaysView, textLevel1);
            BindAdapters.bindTextColor(titleView, textLevel3);
            BindAdapters.bindTextColor(goodsNameView, textLevel3);
            BindAdapters.bindTextColor(goodsCodeView, textLevel3);
            BindAdapters.bindTextColor(repoDaysView, textLevel5);
            BindAdapters.bindTextColor(priceView, textLevel1);
            BindAdapters.bindTextColor(fundsDateView, textLevel1);
            BindAdapters.bindTextColor(unitView, textLevel3);
            BindAdapters.bindTextColor(incomeTypeView, textLevel3);
        }
        // Each setText runs under the same bits that produced its value, so a view is never
        // written with a null left by a skipped block.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(occupiedDaysView, occupiedDaysText);
            TextViewBindingAdapter.setText(repoDaysView, repoDaysText);
            TextViewBindingAdapter.setText(yearForwardView, yearForwardText);
            TextViewBindingAdapter.setText(fundsDateView, fundsDateText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(goodsNameView, goodsName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(goodsCodeView, goodsCode);
        }
        if (priceChanged) {
            TextViewBindingAdapter.setText(priceView, priceText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(incomeTypeView, incomeTypeText);
        }
    }

}
