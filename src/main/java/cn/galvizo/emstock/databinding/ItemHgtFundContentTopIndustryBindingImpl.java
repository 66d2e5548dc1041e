/*
 * Fills one list row from a fund-flow item: the top goods' code and name, the industry goods'
 * name, the in and out money amounts, and a badge showing the consecutive buy or sell days.
 * setFundInfo and the observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Bit 0x20 is part of every view-update mask, so invalidateAll refreshes everything, including the
 * theme colours that are applied only then. Each bind re-registers listeners on the goods code and
 * name fields and on ThemeUtil.currentTheme, so later changes to them come back as bits 0x1 to
 * 0x8.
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
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

/**
 * Keeps tvInMoney itself because the base class receives the other nine bound views; all other
 * state sits in mDirtyFlags and the inherited mFundInfo.
 */
public class ItemHgtFundContentTopIndustryBindingImpl extends ItemHgtFundContentTopIndustryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding; layout_stock lands in slot 9 of the mapped
        // array, which the constructor hands to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_stock, 9);
    }
    // views
    @NonNull
    private final DigitalTextView tvInMoney;

    public ItemHgtFundContentTopIndustryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-entry array, slots 0 to 9, from the root's views and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHgtFundContentTopIndustryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can listen to, matching the
        // localFieldId cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (DigitalTextView) bindings[2]
            , (DigitalTextView) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (View) bindings[8]
            );
        // Clears the tags mapBindings used to find each view; the root gets the binding's own tag
        // through setRootTag below.
        this.tvGoodsCode.setTag(null);
        this.tvOutMoney.setTag(null);
        this.layoutGoods.setTag(null);
        this.layoutRoot.setTag(null);
        // Slot 4 is stored in this class rather than in the base class.
        this.tvInMoney = (DigitalTextView) bindings[4];
        this.tvInMoney.setTag(null);
        this.tvContinuousDays.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvIndustryName.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the row is filled even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them: 0x20 alone is enough, because every
                // mask that guards a view update in executeBindings includes it.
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

    /**
     * Only variable id 99 is accepted; any other id returns false, which tells the caller this
     * layout does not use it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (99 == variableId) {
            setFundInfo((HgtFundFlowGoodsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFundInfo(@Nullable HgtFundFlowGoodsItem FundInfo) {
        // The item is stored before 0x10 is set under the lock, so the next executeBindings, which
        // reads the flags under the same lock, sees the new item.
        this.mFundInfo = FundInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners that variable 99 changed, then requests a rebind; the views
        // themselves change only when executeBindings runs.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 theme, 1 top
        // goods code, 2 industry goods name, 3 top goods name. Unknown slots return false and
        // request no rebind.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
            case 1 :
                return onGoodsCodeChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onGoodsNameChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onGoodsNameAltChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<Theme> object, int fieldId) {
        // fieldId 0 means the whole observable changed; any other id leaves the flags untouched
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodsCodeChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodsNameChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodsNameAltChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HgtFundFlowGoodsItem fundInfo = mFundInfo;
        Theme theme = null;
        int isBuy;
        long inMoney;
        String outMoneyText;
        String goodsCode;
        long outMoney;
        String daysText;
        String goodsName;
        boolean showDays;
        String industryName;
        String inMoneyText;

        // 0x3f covers bits 0x1 to 0x20; if none is set, every value falls back to null, false or
        // zero.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // Starts as a buy and becomes a sell only when inMoney is zero or negative.
            isBuy = 1;
            // Nonzero when the item was replaced (0x10) or everything was invalidated (0x20); most
            // item-derived values are computed only then.
            long fundInfoDirty = dirtyFlags & 0x30L;
            int continuousDays;
            if (fundInfoDirty != 0L) {
                if (fundInfo != null) {
                    continuousDays = fundInfo.continuousDays;
                } else {
                    continuousDays = 0;
                }
                // Example: continuousDays 1 hides the badge and 3 shows it; a null item gives 0,
                // which hides it.
                if (continuousDays > 1) {
                    showDays = true;
                } else {
                    showDays = false;
                }
            } else {
                continuousDays = 0;
                showDays = false;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                Goods industryGoods;
                if (fundInfo != null) {
                    industryGoods = fundInfo.getIndustryGoods();
                } else {
                    industryGoods = null;
                }
                ObservableField<String> industryGoodsName;
                if (industryGoods != null) {
                    industryGoodsName = industryGoods.goodsName;
                } else {
                    industryGoodsName = null;
                }
                // Re-registering slot 2 on every pass moves the listener to the current industry
                // goods name, so a later rename sets 0x4; a null field drops the listener.
                updateRegistration(2, industryGoodsName);
                if (industryGoodsName != null) {
                    industryName = industryGoodsName.get();
                } else {
                    industryName = null;
                }
            } else {
                industryName = null;
            }
            int exchange;
            long category;
            // 0x3a is 0x2, 0x8, 0x10 and 0x20, the bits that need the top goods.
            if ((dirtyFlags & 0x3aL) != 0L) {
                Goods topGoods;
                if (fundInfo != null) {
                    topGoods = fundInfo.getTopGoods();
                } else {
                    topGoods = null;
                }
                // category and exchange feed only the formatJL calls, which also require
                // fundInfoDirty, so in every other case they are zero.
                if (fundInfoDirty != 0L && topGoods != null) {
                    category = topGoods.getCategory();
                    exchange = topGoods.getExchange();
                } else {
                    category = 0L;
                    exchange = 0;
                }
                if ((dirtyFlags & 0x32L) != 0L) {
                    ObservableField<String> topGoodsCode;
                    if (topGoods != null) {
                        topGoodsCode = topGoods.goodsCode;
                    } else {
                        topGoodsCode = null;
                    }
                    // Slot 1 listens on the top goods code and feeds bit 0x2.
                    updateRegistration(1, topGoodsCode);
                    if (topGoodsCode != null) {
                        goodsCode = topGoodsCode.get();
                    } else {
                        goodsCode = null;
                    }
                } else {
                    goodsCode = null;
                }
                if ((dirtyFlags & 0x38L) != 0L) {
                    ObservableField<String> topGoodsName;
                    if (topGoods != null) {
                        topGoodsName = topGoods.goodsName;
                    } else {
                        topGoodsName = null;
                    }
                    // Slot 3 listens on the top goods name and feeds bit 0x8.
                    updateRegistration(3, topGoodsName);
                    if (topGoodsName != null) {
                        goodsName = topGoodsName.get();
                    } else {
                        goodsName = null;
                    }
                } else {
                    goodsName = null;
                }
            } else {
                category = 0L;
                goodsCode = null;
                goodsName = null;
                exchange = 0;
            }
            // Amounts are read on a theme change (0x1) as well, because the money colours depend
            // on them, but their text is rebuilt only when the item changes.
            if ((dirtyFlags & 0x31L) != 0L) {
                if (fundInfo != null) {
                    inMoney = fundInfo.inMoney;
                    outMoney = fundInfo.outMoney;
                } else {
                    inMoney = 0L;
                    outMoney = 0L;
                }
                if (fundInfoDirty != 0L) {
                    // Example: an inMoney of 0 or -500 makes the row a sell, while 500 keeps it a
                    // buy.
                    if (inMoney <= 0L) {
                        isBuy = 0;
                    }
                    // Both amounts are formatted with the top goods' exchange and category;
                    // without top goods these are 0.
                    inMoneyText = DataUtils.formatJL(inMoney, exchange, category);
                    outMoneyText = DataUtils.formatJL(outMoney, exchange, category);
                    if (fundInfoDirty != 0L) {
                        long flagsWithColor;
                        long flagsWithText;
                        // Adds 0x80 for a buy or 0x40 for a sell to the working flags, so the
                        // colour step below can pick Theme.c1 or Theme.c3.
                        if (isBuy != 0) {
                            flagsWithColor = dirtyFlags | 0x80L;
                            flagsWithText = 0x200L;
                        } else {
                            flagsWithColor = dirtyFlags | 0x40L;
                            flagsWithText = 0x100L;
                        }
                        // The incoming bits are kept; only the chosen buy or sell bits are added.
                        dirtyFlags = flagsWithColor | flagsWithText;
                    }
                    // "连买\n<days>天" or "连卖\n<days>天"
                    String daysPrefix = "\u8fde" + (isBuy != 0 ? "\u4e70" : "\u5356");
                    // Example: a buy with continuousDays 3 gives the buy prefix, a line break, 3
                    // and the day suffix, shown on two lines.
                    String daysLine = daysPrefix + "\n";
                    String daysCount = daysLine + continuousDays;
                    daysText = daysCount + "\u5929";
                } else {
                    // Reached on a theme-only change: the texts stay null, and they are never
                    // applied because the text updates below require 0x30.
                    daysText = null;
                    inMoneyText = null;
                    outMoneyText = null;
                    isBuy = 0;
                }
            } else {
                daysText = null;
                inMoneyText = null;
                outMoneyText = null;
                inMoney = 0L;
                outMoney = 0L;
                isBuy = 0;
            }
        } else {
            daysText = null;
            inMoneyText = null;
            outMoneyText = null;
            goodsCode = null;
            goodsName = null;
            industryName = null;
            inMoney = 0L;
            showDays = false;
            outMoney = 0L;
            isBuy = 0;
        }
        // The static theme resources for text colours, selector and divider are applied only on a
        // full invalidation.
        long allDirty = dirtyFlags & 0x20L;
        int lineColor;
        int textColorThird;
        int textColorFirst;
        int listItemSelector;
        if (allDirty != 0L) {
            lineColor = Theme.l2;
            listItemSelector = Theme.selector_list_item;
            textColorFirst = Theme.t1;
            textColorThird = Theme.t3;
        } else {
            textColorThird = 0;
            textColorFirst = 0;
            listItemSelector = 0;
            lineColor = 0;
        }
        long moneyColorDirty = dirtyFlags & 0x31L;
        int outMoneyColor;
        int inMoneyColor;
        if (moneyColorDirty != 0L) {
            // Registering ThemeUtil.currentTheme in slot 0 makes a theme switch set 0x1 and
            // recolour the two amounts.
            ObservableField<Theme> currentTheme = ThemeUtil.currentTheme;
            updateRegistration(0, currentTheme);
            // Without that observable, the local theme, which is null here, is passed on instead.
            Theme themeValue = currentTheme != null ? currentTheme.get() : theme;
            // Each amount's colour comes from ColorUtils.getColorByZD, using the current theme and
            // that amount, so the in and out amounts can differ in colour.
            outMoneyColor = ColorUtils.getColorByZD(themeValue, outMoney);
            inMoneyColor = ColorUtils.getColorByZD(themeValue, inMoney);
        } else {
            inMoneyColor = 0;
            outMoneyColor = 0;
        }
        int daysColor;
        // Bit 0x40, added only for a sell, selects Theme.c3; bit 0x80, added only for a buy,
        // selects Theme.c1.
        if ((dirtyFlags & 0x40L) != 0L) {
            daysColor = Theme.c3;
        } else {
            daysColor = 0;
        }
        int buyColor = (dirtyFlags & 0x80L) != 0L ? Theme.c1 : 0;
        long fundInfoChanged = dirtyFlags & 0x30L;
        // For a buy the badge colour becomes Theme.c1, while a sell keeps Theme.c3. When the item
        // has not changed the colour is zero, but then the badge is not updated anyway.
        if (fundInfoChanged != 0L) {
            if (isBuy != 0) {
                daysColor = buyColor;
            }
        } else {
            daysColor = 0;
        }

        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.tvGoodsCode, goodsCode);
        }
        if (allDirty != 0L) {
            BindAdapters.bindTextColor(this.tvGoodsCode, textColorThird);
            // The goods block and the whole row both get the list selector as their background.
            this.layoutGoods.setBackgroundResource(listItemSelector);
            this.layoutRoot.setBackgroundResource(listItemSelector);
            BindAdapters.bindTextColor(this.tvGoodsName, textColorFirst);
            BindAdapters.bindTextColor(this.tvIndustryName, textColorFirst);
            // lineColor is converted to a colour drawable to serve as the divider's background.
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(lineColor));
        }
        if (fundInfoChanged != 0L) {
            TextViewBindingAdapter.setText(this.tvOutMoney, outMoneyText);
            TextViewBindingAdapter.setText(this.tvInMoney, inMoneyText);
            // daysColor sets both the badge's text colour and its background, and bindGoneUnless
            // hides the badge unless showDays is true.
            BindAdapters.bindTextColor(this.tvContinuousDays, daysColor);
            BindingAdapters.bindGoneUnless(this.tvContinuousDays, showDays);
            TextViewBindingAdapter.setText(this.tvContinuousDays, daysText);
            TextView daysView;
            // The px4 dimension is read from the badge's resources and passed to
            // Drawables.setViewBackground along with daysColor; most other arguments are zero or
            // null.
            float cornerRadius = (daysView = this.tvContinuousDays).getResources().getDimension(R.dimen.px4);
            Drawables.setViewBackground(daysView, 0, null, daysColor, 0.0F, 1, 0.0F, 0.0F, 0.0F, cornerRadius, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0);
        }
        // Runs on a theme change as well as an item change, so the amounts are recoloured without
        // rebuilding their text.
        if (moneyColorDirty != 0L) {
            BindAdapters.bindTextColor(this.tvOutMoney, outMoneyColor);
            BindAdapters.bindTextColor(this.tvInMoney, inMoneyColor);
        }
        // Driven by 0x8 from the slot 3 listener or by an item change.
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.tvGoodsName, goodsName);
        }
        // Driven by 0x4 from the slot 2 listener or by an item change.
        if ((dirtyFlags & 0x34L) != 0L) {
            TextViewBindingAdapter.setText(this.tvIndustryName, industryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ThemeUtil theme
        flag 1 (0x2L): fundInfo top goods goodsCode
        flag 2 (0x4L): fundInfo industry goods goodsName
        flag 3 (0x8L): fundInfo top goods goodsName
        flag 4 (0x10L): fundInfo
        flag 5 (0x20L): null
        flag 6 (0x40L): fundInfo.inMoney > 0 ? Theme.c1 : Theme.c3
        flag 7 (0x80L): fundInfo.inMoney > 0 ? Theme.c1 : Theme.c3
        flag 8 (0x100L): fundInfo.inMoney > 0 ? buy text : sell text
        flag 9 (0x200L): fundInfo.inMoney > 0 ? buy text : sell text
    flag mapping end*/
}
