/*
 * Binds one order record (Entrust) to a list row: a buy or sell icon, eight text fields with a
 * visibility rule for the deal time, and theme colors for the row, its texts and the content view.
 * State flows through mDirtyFlags: setEntrust ORs in 0x2, a change on local field 0 ORs in 0x1,
 * and invalidateAll sets it to 0x4; each then asks for a rebind. executeBindings takes and clears
 * those bits under the lock. It rebuilds the order texts when 0x2 or 0x4 is set and the colors
 * when 0x1 or 0x4 is set, and writes only the view groups whose bits matched.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.ycstock.R;

public class ItemSimulateOrderBindingImpl extends ItemSimulateOrderBinding  {

    /**
     * With both tables null, mapBindings finds every view by its binding tag; there are no
     * included layouts and no views mapped by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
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

    /**
     * Asks mapBindings for 11 slots from the root: slots 0 to 9 are the row views kept below, and
     * slot 10 goes to the superclass as contentView.
     */
    public ItemSimulateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSimulateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields the superclass tracks; slot 0 is the
        // theme field handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its binding tag cleared once it is stored, so the tag is free for
        // other uses; the same holds for every setTag(null) below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        this.contentView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the -1 start value of mDirtyFlags with 0x4, so the first executeBindings fills
        // both the order views and the theme colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 lies inside both the 0x6 data mask and the 0x5
                // color mask, so it already covers any bits it discards.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only 0x1, 0x2 and 0x4 ever reach mDirtyFlags; the value stays nonzero from the first
            // setter or invalidation until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 80 is the entrust variable; any other id returns false and changes nothing. A
        // non-null object of another type under id 80 fails the cast with ClassCastException.
        if (80 == variableId) {
            setEntrust((nano.EntrustResponse.Entrust_Response.Entrust) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntrust(@Nullable nano.EntrustResponse.Entrust_Response.Entrust Entrust) {
        // The field is written before the flag, so the rebind that requestRebind schedules reads
        // the new record; notifyPropertyChanged(80) informs listeners of the same id.
        this.entrust = Entrust;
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
                // Local field 0 is the theme ObservableField; any other local field id falls
                // through to false, which triggers no rebind.
                return onThemeChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChange(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeChange, int fieldId) {
        // fieldId 0 is the whole-object change id; only then is 0x1 set and true returned, so the
        // superclass schedules a rebind.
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
            // Snapshot and clear under the lock: bits set by a setter while this pass runs land in
            // the cleared field and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nano.EntrustResponse.Entrust_Response.Entrust entrust = this.entrust;
        // Nonzero when setEntrust (0x2) or invalidateAll (0x4) asked for a rebind.
        long entrustDirty = dirtyFlags & 0x6L;
        java.lang.String entrustStockName;
        java.lang.String entrustDealamtText;
        java.lang.String entrustEntrustamtText;
        java.lang.String dealPriceText;
        java.lang.String dealTimeText;
        java.lang.String entrustPriceText;
        int dealTimeVisibility;
        android.graphics.drawable.Drawable buySellDrawable;
        java.lang.String entrustStatusmsg;
        java.lang.String entrustTimeText;

        if (entrustDirty != 0) {
                int entrustDealamt;
                int entrustEntrustamt;
                int entrustStatuscode;
                long entrustEntrusttime;
                java.lang.String entrustBusinessflag;
                long entrustCategory;
                int entrustExchange;
                int entrustDealprice;
                java.lang.String entrustSjwt;
                long entrustDealtime;
                int entrustEntrustprice;

                // A null record yields zeros and nulls, so both amounts show "0" and the
                // SimulateUtil helpers get zero prices and times.
                if (entrust != null) {
                    entrustDealamt = entrust.getDealamt();
                    entrustEntrustamt = entrust.getEntrustamt();
                    entrustStatuscode = entrust.getStatuscode();
                    entrustExchange = entrust.getExchange();
                    entrustStatusmsg = entrust.getStatusmsg();
                    entrustCategory = entrust.getCategory();
                    entrustDealprice = entrust.getDealprice();
                    entrustSjwt = entrust.getSjwt();
                    entrustDealtime = entrust.getDealtime();
                    entrustEntrusttime = entrust.getEntrusttime();
                    entrustEntrustprice = entrust.getEntrustprice();
                    entrustBusinessflag = entrust.getBusinessflag();
                    entrustStockName = entrust.getStockName();
                }
                else {
                    entrustCategory = 0L;
                    entrustDealtime = 0L;
                    entrustEntrusttime = 0L;
                    entrustStockName = null;
                    entrustDealamt = 0;
                    entrustEntrustamt = 0;
                    entrustBusinessflag = null;
                    entrustStatuscode = 0;
                    entrustDealprice = 0;
                    entrustEntrustprice = 0;
                    entrustExchange = 0;
                    entrustSjwt = null;
                    entrustStatusmsg = null;
                }

                // String.valueOf gives the plain integer; for example a deal amount of 300 shows
                // as "300".
                entrustDealamtText = java.lang.String.valueOf(entrustDealamt);
                entrustEntrustamtText = java.lang.String.valueOf(entrustEntrustamt);
                // The deal price text depends on the status code as well as the price, exchange
                // and category, all passed to SimulateUtil.getDealPrice.
                dealPriceText = cn.galvizo.acg.data.protocol.simulate.SimulateUtil.getDealPrice(entrustStatuscode, entrustDealprice, entrustExchange, entrustCategory);
                // A deal time of 0, as with a null record, hides the deal time view: dealtime 0
                // gives GONE, and any positive value gives VISIBLE.
                boolean hasDealtime = entrustDealtime > 0L;
                dealTimeText = cn.galvizo.acg.data.protocol.simulate.SimulateUtil.formatDate(entrustDealtime);
                entrustTimeText = cn.galvizo.acg.data.protocol.simulate.SimulateUtil.formatDate(entrustEntrusttime);
                entrustPriceText = cn.galvizo.acg.data.protocol.simulate.SimulateUtil.getEntrustPrice(entrustSjwt, entrustEntrustprice, entrustExchange, entrustCategory);
                // "B" marks a buy order
                boolean isBuy = ("B").equals(entrustBusinessflag);

            if (entrustDirty != 0) {
                if(hasDealtime) {
                        // The branch bits 0x8/0x10 here and 0x20/0x40 below go only into the local
                        // copy; mDirtyFlags is not touched.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // A null flag or any flag other than "B" counts as sell, since "B".equals(null) is
                // false.
                if(isBuy) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                dealTimeVisibility = hasDealtime ? android.view.View.VISIBLE : android.view.View.GONE;
                android.content.Context ivBuySellContext = this.mboundView1.getContext();
                // Resolves the icon through AppCompatResources with the image view's own context,
                // picking icon_simulate_buy or icon_simulate_sell by isBuy.
                buySellDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBuySellContext, isBuy ? R.drawable.icon_simulate_buy : R.drawable.icon_simulate_sell);
        }
        else {
            // Placeholders for a theme-only pass; the 0x6 write block below is skipped, so none of
            // them reach the views.
            entrustStockName = null;
            dealPriceText = null;
            dealTimeVisibility = 0;
            entrustDealamtText = null;
            entrustEntrustamtText = null;
            entrustPriceText = null;
            buySellDrawable = null;
            entrustStatusmsg = null;
            dealTimeText = null;
            entrustTimeText = null;
        }

        // Theme colors are re-read on a theme change (0x1) or a full invalidation (0x4). A
        // setEntrust alone (0x2) leaves the colors as they are.
        long themeDirty = dirtyFlags & 0x5L;
        int themeB1;
        int themeT3;
        int themeL2;
        if (themeDirty != 0) {
            // The colors come from static Theme fields, not from the value held in the observed
            // theme field.
            themeB1 = cn.galvizo.acg.helper.theme.Theme.b1;
            themeT3 = cn.galvizo.acg.helper.theme.Theme.t3;
            themeL2 = cn.galvizo.acg.helper.theme.Theme.l2;
        }
        else {
            // These zeros are never applied, because the 0x5 write block is skipped whenever they
            // are set.
            themeT3 = 0;
            themeB1 = 0;
            themeL2 = 0;
        }

        // Order views are written only when the data mask matched, so a theme-only pass keeps the
        // current texts and icon.
        if ((dirtyFlags & 0x6L) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindScaledImageDrawable(this.mboundView1, buySellDrawable, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entrustStockName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entrustTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, entrustPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dealPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, entrustEntrustamtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, entrustDealamtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, entrustStatusmsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dealTimeText);
            // Visibility follows hasDealtime from the same pass as the deal time text, so the text
            // and its visibility always come from one record.
            this.mboundView9.setVisibility(dealTimeVisibility);
        }
        if (themeDirty != 0) {
            // The row root takes b1 as its background, the eight texts take t3, and contentView
            // takes l2.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(themeB1));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView2, themeT3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView3, themeT3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView4, themeT3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView5, themeT3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView6, themeT3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView7, themeT3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView8, themeT3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView9, themeT3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentView, androidx.databinding.adapters.Converters.convertColorToDrawable(themeL2));
        }
    }
}
