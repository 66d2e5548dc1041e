/*
 * Binds a Business record and the current Theme to a row carrying the same deal values as
 * ItemSimulateDealBindingImpl: name, time, price, amount, the totalPl and unpl-scale texts, a buy
 * or sell icon and per-deal colors. It also styles titleView and dividerView from static Theme
 * values. setBusiness marks bit 0x2, a ThemeUtil.currentTheme change marks 0x1 through
 * onFieldChange, and invalidateAll marks 0x4, and each of these requests a rebind. executeBindings
 * takes and clears the bits under the lock, derives every value once, and writes each group of
 * views only when one of its bits is set.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.data.protocol.simulate.SimulateUtil;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

import nano.BusinessResponse;

public class ItemSimulateDealShenduBindingImpl extends ItemSimulateDealShenduBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ll_item_positions_content has no bound value, so mapBindings finds it by id and puts it
        // at slot 10, which becomes layoutMore.
        sViewsWithIds.put(R.id.ll_item_positions_content, 10);
    }

    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // bit 0: theme changed, bit 1: business changed, bit 2: full rebind
    private  long mDirtyFlags = -1L;

    public ItemSimulateDealShenduBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: 0 is rootLayout, 8 is dividerView, 9 is titleView and 10 is
        // layoutMore, while 1 to 7 are the icon and text views kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSimulateDealShenduBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[9]
            , (View) bindings[8]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.titleView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // Ending with a full rebind makes the first pass write every view, using the null-record
        // defaults if no record has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags loses nothing, since every mask that tests 0x1 or 0x2 also
                // tests 0x4.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 80 reaches setBusiness, and any other id returns false. Null passes the
            // cast, while a value of another type throws ClassCastException.
            if (80 == variableId) {
                setBusiness((BusinessResponse.Business_Response.Business) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setBusiness(@Nullable BusinessResponse.Business_Response.Business Business) {
        // Assigning the field before raising 0x2 and requesting the rebind makes the scheduled
        // pass see this record.
        this.mBusiness = Business;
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
                // Slot 0 is where executeBindings registers ThemeUtil.currentTheme.
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<Theme> ThemeUtilcurrentTheme, int fieldId) {
        // ObservableField.set reports fieldId 0. The true result tells the base class to schedule
        // a rebind with 0x1 set.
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
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes arriving mid-pass raise
            // new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The record is read once, so the pass uses a single record throughout.
        BusinessResponse.Business_Response.Business business = mBusiness;
        int exchange = 0;
        String dealPriceText;
        String dealTimeText;
        String dealAmountText;
        String businessFlag;
        String unplScaleText;
        boolean isBuy;
        String totalPlText;
        Drawable flagDrawable;
        int unplScaleVisibility;
        int colorByPoM;
        int colorByFlag;
        String stockName;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Theme> currentTheme = ThemeUtil.currentTheme;
            // Slot 0 is registered again on every pass, so it follows whatever ObservableField
            // ThemeUtil.currentTheme holds now. Changes to it come back as bit 0x1.
            updateRegistration(0, currentTheme);

            long businessDirty = dirtyFlags & 0x6L;
            long tradeMoney;
            int plScale;
            String mmlbmc;
            // The text values are rebuilt only on a record change or a full rebind. Otherwise they
            // stay null, and the writes under mask 0x6 are skipped.
            if (businessDirty != 0) {
                long dealTime;
                int dealAmount;
                long category;
                int dealPrice;
                if (business != null) {
                    tradeMoney = business.getTrademoney();
                    exchange = business.getExchange();
                    category = business.getCategory();
                    dealPrice = business.getDealprice();
                    dealTime = business.getDealtime();
                    dealAmount = business.getDealamt();
                    plScale = business.getPlscale();
                    mmlbmc = business.getMmlbmc();
                    stockName = business.getStockName();
                } else {
                    // A null record gives formatPrice(0, 0, 0), formatDate(0) and the amount text
                    // "0".
                    category = 0L;
                    tradeMoney = 0L;
                    dealTime = 0L;
                    dealPrice = 0;
                    dealAmount = 0;
                    plScale = 0;
                    mmlbmc = null;
                    stockName = null;
                }
                dealPriceText = DataUtils.formatPrice(dealPrice, exchange, category);
                dealTimeText = SimulateUtil.formatDate(dealTime);
                dealAmountText = String.valueOf(dealAmount);
            } else {
                tradeMoney = 0L;
                mmlbmc = null;
                dealPriceText = null;
                dealTimeText = null;
                dealAmountText = null;
                plScale = 0;
                stockName = null;
            }

            int resetNo;
            long totalPl;
            // These three values are read outside the 0x6 test because the color calls need them
            // on every pass.
            if (business != null) {
                totalPl = business.getTotalpl();
                resetNo = business.getResetno();
                businessFlag = business.getBusinessflag();
            } else {
                businessFlag = null;
                resetNo = 0;
                totalPl = 0L;
            }

            Theme theme;
            if (currentTheme != null) {
                theme = currentTheme.get();
            } else {
                theme = null;
            }

            if (businessDirty != 0) {
                unplScaleText = SimulateUtil.getQryUnplScaleStr(businessFlag, tradeMoney, plScale);
                // A null flag is not buy: it gets the sell_s icon and keeps the unpl-scale view
                // VISIBLE.
                isBuy = "B".equals(businessFlag);
                totalPlText = SimulateUtil.getQryTotalPLStr(businessFlag, totalPl, mmlbmc);
                if (businessDirty != 0) {
                    if (isBuy) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        // Bit 0x8 marks the not-buy case, and only with it set does the "S" test
                        // below run.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }

                flagDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), isBuy ? R.drawable.icon_simulate_buy_s : R.drawable.icon_simulate_sell_s);
                // GONE rather than INVISIBLE, so on a buy row the unpl-scale view takes no layout
                // space.
                unplScaleVisibility = isBuy ? View.GONE : View.VISIBLE;
            } else {
                totalPlText = null;
                flagDrawable = null;
                unplScaleText = null;
                isBuy = false;
                unplScaleVisibility = 0;
            }
            // The colors depend on the current theme and the deal, so they are recomputed on every
            // pass. theme is null when ThemeUtil.currentTheme is null.
            colorByPoM = SimulateUtil.getColorByPoMOfDeal(theme, totalPl, resetNo);
            colorByFlag = SimulateUtil.getColorByFlagOfDeal(theme, businessFlag, resetNo);
        } else {
            businessFlag = null;
            totalPlText = null;
            colorByFlag = 0;
            dealPriceText = null;
            dealTimeText = null;
            stockName = null;
            flagDrawable = null;
            colorByPoM = 0;
            dealAmountText = null;
            unplScaleText = null;
            isBuy = false;
            unplScaleVisibility = 0;
        }

        int lineColor;
        int textColor;
        // These are written only on a full rebind: the title takes Theme.t3 and the divider a
        // ColorDrawable of Theme.l2. A theme change alone leaves both as they were.
        if ((dirtyFlags & 0x4L) != 0) {
                lineColor = Theme.l2;
                textColor = Theme.t3;
        } else {
                textColor = 0;
                lineColor = 0;
        }

        boolean isBuyOrSell;
        // Worked cases: "B" turns isBuyOrSell true below through isBuy, and "S" passes this test.
        // Any other flag, or null, leaves it false, so the icon is INVISIBLE but still holds
        // sell_s.
        if ((dirtyFlags & 0x8L) != 0) {
                isBuyOrSell = "S".equals(businessFlag);
        } else {
                isBuyOrSell = false;
        }

        // the buy/sell icon is hidden for any other business flag
        long businessDirty = dirtyFlags & 0x6L;
        int flagVisibility;
        if (businessDirty != 0) {
            if (isBuy) {
                isBuyOrSell = true;
            }
            if (businessDirty != 0) {
                dirtyFlags |= isBuyOrSell ? 0x40L : 0x20L;
            }
            // INVISIBLE keeps the icon's layout space, unlike the GONE used for the unpl-scale
            // view.
            flagVisibility = isBuyOrSell ? View.VISIBLE : View.INVISIBLE;
        } else {
            flagVisibility = 0;
        }

        // Only a record change or a full rebind writes the texts and icon, so a theme-only pass
        // keeps them.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(flagVisibility);
            BindingAdapters.bindScaledImageDrawable(this.mboundView1, flagDrawable, null);
            TextViewBindingAdapter.setText(this.mboundView2, stockName);
            TextViewBindingAdapter.setText(this.mboundView3, dealTimeText);
            TextViewBindingAdapter.setText(this.mboundView4, dealPriceText);
            TextViewBindingAdapter.setText(this.mboundView5, dealAmountText);
            TextViewBindingAdapter.setText(this.mboundView6, totalPlText);
            TextViewBindingAdapter.setText(this.mboundView7, unplScaleText);
            this.mboundView7.setVisibility(unplScaleVisibility);
        }
        // Applied whenever any of the three bits is set, since both colors depend on the theme and
        // the deal.
        if ((dirtyFlags & 0x7L) != 0) {
            BindAdapters.bindTextColor(this.mboundView2, colorByFlag);
            BindAdapters.bindTextColor(this.mboundView3, colorByFlag);
            BindAdapters.bindTextColor(this.mboundView4, colorByFlag);
            BindAdapters.bindTextColor(this.mboundView5, colorByFlag);
            BindAdapters.bindTextColor(this.mboundView6, colorByPoM);
            BindAdapters.bindTextColor(this.mboundView7, colorByPoM);
        }
        // The title and divider get no per-deal values, so only a full rebind touches them.
        if ((dirtyFlags & 0x4L) != 0) {
            BindAdapters.bindTextColor(this.titleView, textColor);
            ViewBindingAdapter.setBackground(this.dividerView, Converters.convertColorToDrawable(lineColor));
        }
    }
}
