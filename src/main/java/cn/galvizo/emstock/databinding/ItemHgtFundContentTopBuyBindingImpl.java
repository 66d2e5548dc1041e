/*
 * Binds one top-buy fund row to an HgtFundFlowGoodsItem and the shared current theme, refreshing
 * only what a five-bit dirty mask marks. setFundItem and the three observable callbacks only set
 * bits and request a rebind. executeBindings snapshots and clears the mask under the lock, derives
 * texts, a visibility flag and colors from the item and its goods, then writes them to the views.
 * Slot 0 observes the theme, slot 1 the goods code and slot 2 the goods name. Every sub-mask
 * includes 0x10, so the constructor's invalidateAll makes the first pass set everything.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.market.business.hk.north_south_fund.HgtFundFlowGoodsItem;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.AutoShrinkTextView;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class ItemHgtFundContentTopBuyBindingImpl extends ItemHgtFundContentTopBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // layout_stock is looked up by its id and stored at index 8, which the constructor passes
        // to the base class as layoutLeft.
        sViewsWithIds.put(R.id.layout_stock, 8);
    }
    // views
    @NonNull
    private final DigitalTextView mboundView1;
    @NonNull
    private final AutoShrinkTextView mboundView2;
    @NonNull
    private final AutoShrinkTextView mboundView3;

    public ItemHgtFundContentTopBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all, with index 8 filled from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes made during this pass set new
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HgtFundFlowGoodsItem fundItem = this.fundItem;
        Goods goods = null;
        ObservableField<String> goodsGoodsCode = null;
        String goodsCodeText = null;
        ObservableField<String> goodsGoodsName = null;
        String goodsNameText = null;
        boolean showStreakLabel = false;
        String streakLabelText = null;
        String valueRatioText = null;
        String netInflowText = null;
        int changeRatio = 0;
        String changeRatioText = null;
        ObservableField<Theme> themeCurrentTheme = null;
        int changeRatioColor = 0;
        int textLevel1Color = 0;
        int textLevel3Color = 0;
        int contentLevel1Color = 0;
        int lineLevel2Color = 0;
        int layoutRootBackgroundListItem = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Declared here so the netInflowText step inside the goods block can read the value
            // set by the 0x18 block. Both steps run under the same 0x18 bits, so that step never
            // reads an unset value.
            long netInflow = 0L;

            if ((dirtyFlags & 0x18L) != 0) {
                int consecutiveBuyDays = 0;
                int valueRatio = 0;
                // With a null item all three values stay 0, so the streak flag is false and the
                // ratios are formatted from 0.
                if (fundItem != null) {
                    consecutiveBuyDays = fundItem.consecutiveBuyDays;
                    netInflow = fundItem.netInflow;
                    valueRatio = fundItem.valueRatio;
                }
                // "连买\n" + days + "天"
                String streakLabelTextLiandi = "\u8FDE\u4E70\n" + consecutiveBuyDays;
                // The flag is false for a streak of 0 or 1 day and true from 2 days up. It drives
                // changeView's visibility through bindGoneUnless.
                showStreakLabel = consecutiveBuyDays > 1;
                streakLabelText = streakLabelTextLiandi + "天";
                // The int becomes a string by concatenation before formatting; for example, 125
                // becomes "125".
                valueRatioText = DataUtils.formatValueRatio("" + valueRatio);
            }
            // 0x1e leaves out the theme bit 0x1, since neither the goods fields nor netInflowText
            // depend on the theme.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (fundItem != null) {
                        // goods is fetched only here, so on a theme-only pass (0x1) it stays null.
                        // That is harmless because the 0x19 block uses only changeRatio.
                        goods = fundItem.getGoods();
                    }

                    if ((dirtyFlags & 0x18L) != 0) {
                        int goodsExchange = 0;
                        long goodsCategory = 0L;
                        if (goods != null) {
                            // Without goods, exchange and category stay 0 when passed to formatJL.
                            goodsExchange = goods.getExchange();
                            goodsCategory = goods.getCategory();
                        }
                        netInflowText = DataUtils.formatJL(netInflow, goodsExchange, goodsCategory);
                    }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (goods != null) {
                            goodsGoodsCode = goods.goodsCode;
                        }
                        // Registering on each pass that touches the code moves the listener to the
                        // current goods' field after the item is replaced.
                        updateRegistration(1, goodsGoodsCode);

                        if (goodsGoodsCode != null) {
                            goodsCodeText = goodsGoodsCode.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (goods != null) {
                            goodsGoodsName = goods.goodsName;
                        }
                        updateRegistration(2, goodsGoodsName);

                        if (goodsGoodsName != null) {
                            goodsNameText = goodsGoodsName.get();
                        }
                }
            }
            // changeRatio is read when the theme or the item changes, because its color depends on
            // both. Its text is rebuilt only under 0x18, since the theme cannot change it.
            // Example: a theme switch alone (0x1) recolors mboundView2 without rewriting its text.
            if ((dirtyFlags & 0x19L) != 0) {
                if (fundItem != null) {
                    changeRatio = fundItem.changeRatio;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    changeRatioText = DataUtils.formatValueRatio("" + changeRatio);
                }

                themeCurrentTheme = ThemeUtil.currentTheme;
                updateRegistration(0, themeCurrentTheme);
                // A null theme field or a null theme value passes null to getColorByZD.
                changeRatioColor = ColorUtils.getColorByZD(themeCurrentTheme != null ? themeCurrentTheme.get() : null, changeRatio);
            }
        }
        // The Theme constants are not observed, so they are read and applied only on full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            textLevel1Color = Theme.t1;
            textLevel3Color = Theme.t3;
            lineLevel2Color = Theme.l2;
            layoutRootBackgroundListItem = Theme.selector_list_item;
            contentLevel1Color = Theme.c1;
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.goodsCodeView, goodsCodeText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            BindAdapters.bindTextColor(this.goodsCodeView, textLevel3Color);
            this.layoutRoot.setBackgroundResource(layoutRootBackgroundListItem);
            BindAdapters.bindTextColor(this.mboundView1, contentLevel1Color);
            BindAdapters.bindTextColor(this.mboundView3, textLevel3Color);
            // changeView's background is built once per full invalidation from the R.color.c1
            // resource and the R.dimen.px4 dimension in pixels. All the other arguments are null
            // or zero.
            int changeViewColor = getColorFromResource(this.changeView, R.color.c1);
            Drawables.setViewBackground(this.changeView, 0, null, changeViewColor, 0.0F, 1, 0.0F, 0.0F, 0.0F,
                    this.changeView.getResources().getDimension(R.dimen.px4), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, 0);
            BindAdapters.bindTextColor(this.goodsNameView, textLevel1Color);
            ViewBindingAdapter.setBackground(this.backgroundView, Converters.convertColorToDrawable(lineLevel2Color));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, netInflowText);
            TextViewBindingAdapter.setText(this.mboundView2, changeRatioText);
            TextViewBindingAdapter.setText(this.mboundView3, valueRatioText);
            // Visibility and text are written in the same pass, so both always reflect the same
            // item.
            BindingAdapters.bindGoneUnless(this.changeView, showStreakLabel);
            TextViewBindingAdapter.setText(this.changeView, streakLabelText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindAdapters.bindTextColor(this.mboundView2, changeRatioColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.goodsNameView, goodsNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): ThemeUtil.currentTheme
        flag 1 (0x2L): fundItem.getGoods().goodsCode
        flag 2 (0x4L): fundItem.getGoods().goodsName
        flag 3 (0x8L): fundItem
        flag 4 (0x10L): invalidateAll
    flag mapping end*/

    public void setFundItem(@Nullable HgtFundFlowGoodsItem FundItem) {
        // Stores the item, marks 0x8, notifies listeners for variable id 99 and schedules a
        // rebind; the views change only when executeBindings runs.
        this.fundItem = FundItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1 before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough, because 0x10 alone selects every block.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the binding is dirty; unknown slots return false.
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
        // Only field id 0, which data binding uses for a whole-value change, marks the flag.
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
            setFundItem((HgtFundFlowGoodsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private ItemHgtFundContentTopBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices are not in field order: layoutLeft comes from 8, layoutRoot from 0,
        // changeView from 3, goodsNameView from 1 and backgroundView from 7, while 3 is the
        // observable slot count.
        super(bindingComponent, root, 3
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Clearing the tags removes the binding tags that mapBindings used to find these views.
        this.goodsCodeView.setTag(null);
        this.layoutRoot.setTag(null);
        // The field numbers do not match the binding indices: mboundView1 is index 4, mboundView2
        // is index 5 and mboundView3 is index 6.
        this.mboundView1 = (DigitalTextView) bindings[4];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AutoShrinkTextView) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AutoShrinkTextView) bindings[6];
        this.mboundView3.setTag(null);
        this.changeView.setTag(null);
        this.goodsNameView.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
