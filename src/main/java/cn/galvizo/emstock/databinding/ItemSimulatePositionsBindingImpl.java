/*
 * Binds one holding record (SecuShare) to a positions row: stock name, market value, prices,
 * amounts, profit figures, a halt icon and an operate area whose parts show or hide by the record.
 * setSecuShare ORs 0x2 into mDirtyFlags, invalidateAll sets 0x4, and a change on the observed
 * theme ORs in 0x1. On each pass with any of these bits, executeBindings registers
 * ThemeUtil.currentTheme as local field 0 and recomputes the theme-dependent profit color. It
 * rebuilds the record texts only on 0x2 or 0x4, and it reapplies the fixed theme resources only on
 * 0x4.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.ycstock.R;

public class ItemSimulatePositionsBindingImpl extends ItemSimulatePositionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_item_positions_operate, 22);
        sViewsWithIds.put(R.id.iv_item_positions_buy, 23);
        sViewsWithIds.put(R.id.iv_item_positions_quote, 24);
        sViewsWithIds.put(R.id.iv_item_positions_detail, 25);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemSimulatePositionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 slots cover the tagged views at slots 0 to 21 and the id-mapped views at 22 to
        // 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemSimulatePositionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven views, slots 4, 23, 25, 24, 15, 1 and 22 in that order, go to superclass fields;
        // the three exposed as mIvBuy, mLayoutOperate and mIvQuote are cleared and bound below,
        // and slots 1, 4 and 15 get no field in this class.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            );
        // Only these three superclass views have their binding tags cleared here; the other four
        // keep theirs as mapped.
        this.mIvBuy.setTag(null);
        this.mLayoutOperate.setTag(null);
        this.mIvQuote.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from -1 to 0x4, so the first pass fills the data, the theme resources
        // and the profit colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the 0x6, 0x4 and 0x7 masks, so assigning it alone covers every write
                // block in executeBindings.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 80 is the holding variable; any other id returns false and stores nothing.
        if (80 == variableId) {
            setSecuShare((nano.SecuShareResponse.SecuShare_Response.SecuShare) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecuShare(@Nullable nano.SecuShareResponse.SecuShare_Response.SecuShare SecuShare) {
        // The field is set first, then flag 0x2 under the lock, then listeners are told and a
        // rebind is requested, so the scheduled pass sees the new record.
        this.secuShare = SecuShare;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is ThemeUtil.currentTheme, registered on each pass in
                // executeBindings.
                return onThemeChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChange(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeChange, int fieldId) {
        // Only the whole-object change id 0 marks the theme dirty and returns true to trigger a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long secuShareCategory;
        // secuShareCategory is reset together with the snapshot and stays 0 unless a non-null
        // record supplies it; secuShareExchange below starts at 0 the same way.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            secuShareCategory = 0L;
            mDirtyFlags = 0;
        }
        nano.SecuShareResponse.SecuShare_Response.SecuShare secuShare = this.secuShare;
        int secuShareExchange = 0;
        java.lang.String marketValueText;
        java.lang.String costPriceText;
        java.lang.String newPriceText;
        int newPriceColor;
        int usableVisibility;
        java.lang.String positionsBuyText;
        java.lang.String totalAmountText;
        int totalplColor;
        java.lang.String totalplText;
        java.lang.String secuShareStockName;
        java.lang.String usableAmountText;
        java.lang.String plRateText;
        int exmsgVisibility;
        int haltVisibility;
        int themeTotalplColor;

        // Any of 0x1, 0x2 or 0x4 enters this block, so a theme-only change still reaches the
        // profit color computed at its end.
        if ((dirtyFlags & 0x7L) != 0) {
            // The theme field is read fresh on each pass; a null field is allowed and is checked
            // before its value is taken below.
            androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> themeField = cn.galvizo.acg.util.ThemeUtil.currentTheme;
            // Registers ThemeUtil.currentTheme as local field 0, so later changes to it reach onFieldChange
            // and set 0x1.
            this.updateRegistration(0, themeField);
            // Record texts are rebuilt only for 0x2 or 0x4; a theme-only pass takes the
            // placeholder branch.
            long secuShareDirty = dirtyFlags & 0x6L;
            boolean secuShareHalt;
            if (secuShareDirty != 0) {
                java.lang.String secuShareExmsg;
                long secuShareMarketvalue;
                int secuShareUsableamount;
                int secuShareUnplscale;
                int secuShareDilucostprice;
                int secuSharePreclose;
                int secuShareNewprice;
                int secuShareFrozenamount;
                // A null record gives zeros, halt false and null texts, so the amounts show "0"
                // and the usable-amount check hides the operate area.
                if (secuShare != null) {
                    secuShareExmsg = secuShare.getExmsg();
                    secuShareMarketvalue = secuShare.getMarketvalue();
                    secuShareUsableamount = secuShare.getUsableamount();
                    secuShareExchange = secuShare.getExchange();
                    secuShareDilucostprice = secuShare.getDilucostprice();
                    secuShareCategory = secuShare.getCategory();
                    secuShareUnplscale = secuShare.getUnplscale();
                    secuSharePreclose = secuShare.getPreclose();
                    secuShareHalt = secuShare.getHalt();
                    secuShareNewprice = secuShare.getNewprice();
                    secuShareFrozenamount = secuShare.getFrozenamount();
                    secuShareStockName = secuShare.getStockName();
                }
                else {
                    secuShareMarketvalue = 0L;
                    secuShareDilucostprice = 0;
                    secuSharePreclose = 0;
                    secuShareNewprice = 0;
                    secuShareFrozenamount = 0;
                    secuShareHalt = false;
                    secuShareExmsg = null;
                    secuShareUsableamount = 0;
                    secuShareUnplscale = 0;
                    secuShareStockName = null;
                }
                if (secuShareDirty != 0) {
                    // Branch bits 0x80/0x100 here and 0x8/0x10 and 0x20/0x40 below are set on the
                    // local copy only; mDirtyFlags is left as cleared.
                    if(secuShareHalt) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // TextUtils.isEmpty is true both for null and for an empty string, so either one
                // leaves the message icon hidden.
                boolean exmsgEmpty = android.text.TextUtils.isEmpty(secuShareExmsg);
                marketValueText = cn.galvizo.acg.data.protocol.simulate.SimulateUtil.formatMarketValue(secuShareMarketvalue);
                // A usable amount of exactly 0 hides the operate layout and view 14; any other
                // value, negative included, shows them.
                boolean usableIsZero = secuShareUsableamount == 0;
                usableAmountText = java.lang.String.valueOf(secuShareUsableamount);
                // Prices are widened to long for the formatters, and the same long values feed
                // getPositionsBuyText below.
                long costPrice = secuShareDilucostprice;
                costPriceText = cn.galvizo.acg.util.DataUtils.formatPrice(costPrice, secuShareExchange, secuShareCategory);
                // The profit rate text comes from the unplscale value alone, without exchange or
                // category.
                plRateText = cn.galvizo.acg.data.protocol.simulate.SimulateUtil.formatPlRate(secuShareUnplscale);
                // Starts as GONE and turns VISIBLE at the hasExmsg check; it drives the visibility
                // of mIvBuy, not of a text view.
                exmsgVisibility = android.view.View.GONE;
                // The halt icon is shown only for a halted record; a null record counts as not
                // halted.
                haltVisibility = secuShareHalt ? android.view.View.VISIBLE : android.view.View.GONE;
                long newPrice = secuShareNewprice;
                // The new price text and its color both take the halt flag; the text also uses
                // exchange and category, and the color compares the new price with preclose.
                newPriceText = cn.galvizo.acg.data.protocol.simulate.SimulateUtil.formatPrice(newPrice, secuShareHalt, secuShareExchange, secuShareCategory);
                newPriceColor = cn.galvizo.acg.data.protocol.simulate.SimulateUtil.getColorByLastClose(secuShareNewprice, secuSharePreclose, secuShareHalt);
                // total holding: usable plus frozen shares
                int totalAmount = secuShareUsableamount + secuShareFrozenamount;
                if ((dirtyFlags & 0x6L) != 0) {
                    if(usableIsZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                boolean hasExmsg = !exmsgEmpty;
                // Visibility is the inverse of usableIsZero: a usable amount of 0 gives GONE, and
                // 500 gives VISIBLE.
                usableVisibility = usableIsZero ? android.view.View.GONE : android.view.View.VISIBLE;
                positionsBuyText = cn.galvizo.acg.data.protocol.simulate.SimulateUtil.getPositionsBuyText(totalAmount, newPrice, costPrice);
                totalAmountText = java.lang.String.valueOf(totalAmount);
                if ((dirtyFlags & 0x6L) != 0) {
                    if(hasExmsg) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Only a non-empty exmsg replaces the GONE default set above.
                if (hasExmsg) {
                    exmsgVisibility = android.view.View.VISIBLE;
                }
            }
            else {
                // Placeholders for a theme-only pass; the 0x6 write block is skipped, so they
                // never reach the views.
                positionsBuyText = null;
                totalAmountText = null;
                newPriceText = null;
                newPriceColor = 0;
                costPriceText = null;
                secuShareHalt = false;
                usableVisibility = 0;
                marketValueText = null;
                secuShareStockName = null;
                usableAmountText = null;
                plRateText = null;
                exmsgVisibility = 0;
                haltVisibility = 0;
            }

            // Total profit is read outside the 0x6 branch because the theme-based color at the end
            // needs it on every pass, theme-only ones included.
            long secuShareTotalpl;
            if (secuShare != null) {
                secuShareTotalpl = secuShare.getTotalpl();
            }
            else {
                secuShareTotalpl = 0L;
            }
            // With a null field the theme is null and is passed as such to
            // ColorUtils.getColorByPoM.
            cn.galvizo.acg.helper.theme.Theme theme = themeField != null ? themeField.get() : null;
            if ((dirtyFlags & 0x6L) != 0) {
                // This halt-aware color from the record colors the stock name and market value,
                // while the text reuses formatMarketValue for the total profit.
                totalplColor = cn.galvizo.acg.data.protocol.simulate.SimulateUtil.getColorByPoM(secuShareTotalpl, secuShareHalt);
                totalplText = cn.galvizo.acg.data.protocol.simulate.SimulateUtil.formatMarketValue(secuShareTotalpl);
            }
            else {
                totalplColor = 0;
                totalplText = null;
            }
            // This second color depends on the current theme and on the total profit, so it is
            // recomputed on theme changes as well as on data changes.
            themeTotalplColor = cn.galvizo.acg.util.ColorUtils.getColorByPoM(theme, secuShareTotalpl);
        }
        else {
            positionsBuyText = null;
            totalAmountText = null;
            newPriceText = null;
            newPriceColor = 0;
            costPriceText = null;
            themeTotalplColor = 0;
            totalplColor = 0;
            secuShareStockName = null;
            usableAmountText = null;
            totalplText = null;
            plRateText = null;
            usableVisibility = 0;
            marketValueText = null;
            exmsgVisibility = 0;
            haltVisibility = 0;
        }

        // Fixed theme resources here are applied only on 0x4, the full invalidation; a theme field
        // change alone (0x1) does not reapply them.
        long themeDirty = dirtyFlags & 0x4L;
        int themeL2;
        int themeSelectorBgGray;
        int themeImgTipInfo;
        int themeT1;
        if (themeDirty != 0) {
            // Read from static Theme fields, not from the observed theme value.
            themeSelectorBgGray = cn.galvizo.acg.helper.theme.Theme.selector_bg_gray;
            themeL2 = cn.galvizo.acg.helper.theme.Theme.l2;
            themeT1 = cn.galvizo.acg.helper.theme.Theme.t1;
            themeImgTipInfo = cn.galvizo.acg.helper.theme.Theme.img_tip_info;
        }
        else {
            themeImgTipInfo = 0;
            themeL2 = 0;
            themeSelectorBgGray = 0;
            themeT1 = 0;
        }

            if((dirtyFlags & 0x6L) != 0) {
                // mIvBuy shows only with a non-empty exmsg; the operate layout and view 14 show
                // only with a non-zero usable amount.
                this.mIvBuy.setVisibility(exmsgVisibility);
                this.mLayoutOperate.setVisibility(usableVisibility);
                // View 10 gets the total profit text and view 11 the profit rate; both take their
                // color in the 0x7 block below, not here.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, totalplText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, plRateText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, positionsBuyText);
                this.mboundView14.setVisibility(usableVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, secuShareStockName);
                // Stock name and market value share totalplColor, while the new price uses its own
                // preclose-based color.
                cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView2, totalplColor);
                // The halt icon uses haltVisibility from the same pass as the halt-aware price
                // text.
                this.mboundView3.setVisibility(haltVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, marketValueText);
                cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView5, totalplColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, newPriceText);
                cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView6, newPriceColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, costPriceText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, totalAmountText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, usableAmountText);
            }
            if(themeDirty != 0) {
                // mIvBuy gets the tip image and mIvQuote the gray selector background; views 12,
                // 14, 17, 19 and 21 take l2 as their background, and views 13, 16, 18, 20 and 7
                // take t1 as their text color.
                cn.galvizo.acg.share.binding.BindingAdapters.bindScaledImageResource(this.mIvBuy, themeImgTipInfo, null);
                this.mIvQuote.setBackgroundResource(themeSelectorBgGray);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, androidx.databinding.adapters.Converters.convertColorToDrawable(themeL2));
                cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView13, themeT1);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, androidx.databinding.adapters.Converters.convertColorToDrawable(themeL2));
                cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView16, themeT1);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView17, androidx.databinding.adapters.Converters.convertColorToDrawable(themeL2));
                cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView18, themeT1);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView19, androidx.databinding.adapters.Converters.convertColorToDrawable(themeL2));
                cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView20, themeT1);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView21, androidx.databinding.adapters.Converters.convertColorToDrawable(themeL2));
                cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView7, themeT1);
            }
            // The profit text, rate, total amount and usable amount are colored by
            // themeTotalplColor whenever any of the three bits is set.
            if((dirtyFlags & 0x7L) != 0) {
                cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView10, themeTotalplColor);
                cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView11, themeTotalplColor);
                cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView8, themeTotalplColor);
                cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView9, themeTotalplColor);
            }
    }
}
