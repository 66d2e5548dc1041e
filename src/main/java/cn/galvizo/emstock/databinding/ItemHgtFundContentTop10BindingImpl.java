/*
 * Binds one fund-flow list row to a fund item and the shared current theme, using a long bitmask
 * of dirty flags to decide which of its views to refresh. The setter and the observable-field
 * callbacks only set bits and request a rebind. executeBindings later snapshots and clears the
 * mask under the lock, computes only the values whose bits are set, then writes them to the views.
 * Slot 0 observes the theme, slot 1 the goods code and slot 2 the goods name. Every sub-mask
 * includes 0x10, so the constructor's invalidateAll makes the first pass set every view.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;

public class ItemHgtFundContentTop10BindingImpl extends ItemHgtFundContentTop10Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView3;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView4;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView5;

    public ItemHgtFundContentTop10BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps seven views from the root with no included layouts and no id lookups, then passes
        // the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared inside the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsExpandableItem fundItem = mViewModel;
        Goods goods = null;
        ObservableField<String> goodsGoodsCode = null;
        String goodsCodeText = null;
        String textToAmountUtilsFormatAmountFundItemGoodsAMOUNT1 = null;
        String textToAmountUtilsFormatAmountFundItemGoodsZD = null;
        String textToAmountUtilsFormatAmountFundItemGoodsAMOUNT = null;
        ObservableField<String> goodsGoodsName = null;
        String textToAmountUtilsFormatAmountFundItemGoodsNAME1 = null;
        ObservableField<Theme> themeCurrentTheme = null;
        int bindTextColorColorByPoMThemeGetColorByPoMThemeCurrentThemeGetFundItemGoodsAMOUNT = 0;
        int textLevel1Color = 0;
        int textLevel3Color = 0;
        int lineLevel2Color = 0;
        int listLayoutBackgroundListItem = 0;

        // 0x1f is the union of all five flags. Each block below tests its own source bit together
        // with 0x8 (item replaced) and 0x10 (invalidate all). Example: a goods-name change sets
        // 0x4, so only the 0x1c blocks run and only titleView's text is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
            // A null item leaves goods null, which gives null texts and registers null in the
            // observable slots below.
            goods = (fundItem != null) ? fundItem.getGoods() : null;

            if ((dirtyFlags & 0x1aL) != 0) {
                if (goods != null) {
                    goodsGoodsCode = goods.goodsCode;
                }
                // Registering on every pass that touches the code moves the listener to the
                // current goods' field after the item is replaced, so later code changes set 0x2
                // through onGoodsCodeChanged.
                updateRegistration(1, goodsGoodsCode);

                if (goodsGoodsCode != null) {
                    goodsCodeText = goodsGoodsCode.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // These amount texts have no observable of their own, so they refresh only when
                // the item is replaced or everything is invalidated (0x18), not when a value
                // inside goods changes.
                textToAmountUtilsFormatAmountFundItemGoodsAMOUNT1 = DataUtils.formatAmount(goods, -40002);
                textToAmountUtilsFormatAmountFundItemGoodsZD = DataUtils.formatAmount(goods, -40001);
                textToAmountUtilsFormatAmountFundItemGoodsAMOUNT = DataUtils.formatAmount(goods, -40003);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (goods != null) {
                    goodsGoodsName = goods.goodsName;
                }
                updateRegistration(2, goodsGoodsName);

                if (goodsGoodsName != null) {
                    textToAmountUtilsFormatAmountFundItemGoodsNAME1 = goodsGoodsName.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // The theme is a shared static observable. Watching it in slot 0 lets a theme
                // switch set 0x1 and recompute only mboundView5's color, which depends on both the
                // theme and goods.
                themeCurrentTheme = ThemeUtil.currentTheme;
                updateRegistration(0, themeCurrentTheme);
                bindTextColorColorByPoMThemeGetColorByPoMThemeCurrentThemeGetFundItemGoodsAMOUNT = ColorUtils.getColorByPoM(
                        themeCurrentTheme != null ? themeCurrentTheme.get() : null, goods, -40003);
            }
        }
        // The Theme constants are not observed, so they are read and applied only on full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            textLevel1Color = Theme.t1;
            textLevel3Color = Theme.t3;
            lineLevel2Color = Theme.l2;
            listLayoutBackgroundListItem = Theme.selector_list_item;
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.valueView, goodsCodeText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            BindAdapters.bindTextColor(this.valueView, textLevel3Color);
            this.listLayout.setBackgroundResource(listLayoutBackgroundListItem);
            BindAdapters.bindTextColor(this.mboundView3, textLevel1Color);
            BindAdapters.bindTextColor(this.mboundView4, textLevel1Color);
            BindAdapters.bindTextColor(this.titleView, textLevel1Color);
            // The line color is wrapped in a ColorDrawable before it becomes the divider's
            // background.
            ViewBindingAdapter.setBackground(this.dividerView, Converters.convertColorToDrawable(lineLevel2Color));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, textToAmountUtilsFormatAmountFundItemGoodsZD);
            TextViewBindingAdapter.setText(this.mboundView4, textToAmountUtilsFormatAmountFundItemGoodsAMOUNT1);
            TextViewBindingAdapter.setText(this.mboundView5, textToAmountUtilsFormatAmountFundItemGoodsAMOUNT);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindAdapters.bindTextColor(this.mboundView5, bindTextColorColorByPoMThemeGetColorByPoMThemeCurrentThemeGetFundItemGoodsAMOUNT);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, textToAmountUtilsFormatAmountFundItemGoodsNAME1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): ThemeUtil.currentTheme
        flag 1 (0x2L): mViewModel.getGoods().goodsCode
        flag 2 (0x4L): mViewModel.getGoods().goodsName
        flag 3 (0x8L): mViewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/

    public void setFundItem(@Nullable cn.galvizo.acg.act.market.business.hk.north_south_fund.HgtFundFlowGoodsItem FundItem) {
        // Stores the item, marks 0x8, notifies listeners for variable id 99 and schedules a
        // rebind; the views change only when executeBindings runs.
        this.mViewModel = FundItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1 that the constructor's invalidateAll
            // replaces.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough, because 0x10 alone selects every block in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the binding is dirty; unknown slots return false and
        // change nothing.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onGoodsCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onGoodsNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> theme, int fieldId) {
        // Only field id 0, the id data binding uses for a change of the whole value, marks the
        // flag; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodsCodeChanged(androidx.databinding.ObservableField<java.lang.String> goodsGoodsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodsNameChanged(androidx.databinding.ObservableField<java.lang.String> goodsGoodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without touching state; a value of another type makes the
        // cast throw ClassCastException.
        if (99 == variableId) {
            setFundItem((cn.galvizo.acg.act.market.business.hk.north_south_fund.HgtFundFlowGoodsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private ItemHgtFundContentTop10BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots; the views at indices 2, 0, 1 and 6 go to the base
        // class.
        super(bindingComponent, root, 3
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags removes the binding tags that mapBindings used to find these views.
        this.valueView.setTag(null);
        this.listLayout.setTag(null);
        this.mboundView3 = (cn.galvizo.acg.widget.DigitalTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.galvizo.acg.widget.DigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.galvizo.acg.widget.DigitalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
