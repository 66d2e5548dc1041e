/*
 * Binds one order row to an Entrust record. Stock name, entrust time, entrust price, deal price,
 * entrusted amount and deal amount go into six TextViews coloured by the business flag; a buy or
 * sell icon goes into the image view, and the status message goes into mboundView10. setEntrust,
 * or setVariable with id 80, stores the record, sets bit 0x2 and requests a rebind. invalidateAll
 * sets 0x4, which also applies the Theme backgrounds, the divider colour and the colours of
 * mboundView9 and mboundView10. executeBindings takes and clears mDirtyFlags under the instance
 * lock, derives every display value from the record in one block, and then writes the views by
 * mask.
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
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

import nano.EntrustResponse;

public class ItemSimulateRevokeBindingImpl extends ItemSimulateRevokeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ImageView mboundView2;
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
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ItemSimulateRevokeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve tagged views are returned: indexes 0 to 10 become the mboundView fields, and
        // index 11 becomes the inherited divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSimulateRevokeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and onFieldChange treats it as slot 0, the theme.
        super(bindingComponent, root, 1
            , (View) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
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
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The inherited divider has its tag cleared like the other views once the superclass has
        // stored it.
        this.divider.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x4, which satisfies both the 0x6 and the 0x4 checks, so every
        // view is filled even before a record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // A value passed under id 80 is cast to Entrust; other ids return false and store nothing.
        if (80 == variableId) {
            setEntrust((nano.EntrustResponse.Entrust_Response.Entrust) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntrust(@Nullable nano.EntrustResponse.Entrust_Response.Entrust Entrust) {
        this.mEntrust = Entrust;
        synchronized(this) {
            // 0x2 marks the record. Taking the lock shared with executeBindings keeps a pass that
            // is already reading the flags from clearing this bit unseen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(ObservableField<Theme> theme, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The record is read after the flags are cleared. A record set between the two steps
            // is bound in this pass, and its own bit causes one extra pass.
            mDirtyFlags = 0;
        }
        EntrustResponse.Entrust_Response.Entrust entrust = mEntrust;
        java.lang.String entrustStockName = null;
        java.lang.String entrustamtText = null;
        java.lang.String dealPrice = null;
        java.lang.String formatDate = null;
        java.lang.String entrustPrice = null;
        int colorByFlag = 0;
        Drawable flagDrawable = null;
        java.lang.String entrustStatusmsg = null;
        java.lang.String dealamtText = null;
        int selectorBgGray = 0;
        int lineColor = 0;
        int revokeTextColor = 0;
        int revokeBackground = 0;
        int tcLabel = 0;

        // Every display value derives from the record in this block, which runs for a new record
        // (0x2) or a full refresh (0x4); a theme change alone (0x1) skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            int entrustDealamt = 0;
            int entrustEntrustamt = 0;
            int entrustStatuscode = 0;
            long entrustEntrusttime = 0;
            java.lang.String entrustBusinessflag = null;
            java.lang.String entrustSjwt = null;
            int entrustPriceValue = 0;
            int entrustExchange = 0;
            long entrustCategory = 0;
            int entrustDealprice = 0;
            // With a null record every number stays 0 and every string stays null, so both amounts
            // show as 0 and the SimulateUtil helpers receive zeros and nulls.
            if (entrust != null) {
                entrustDealamt = entrust.getDealamt();
                entrustEntrustamt = entrust.getEntrustamt();
                entrustStatuscode = entrust.getStatuscode();
                entrustExchange = entrust.getExchange();
                entrustStatusmsg = entrust.getStatusmsg();
                entrustCategory = entrust.getCategory();
                entrustDealprice = entrust.getDealprice();
                entrustSjwt = entrust.getSjwt();
                entrustEntrusttime = entrust.getEntrusttime();
                entrustPriceValue = entrust.getEntrustprice();
                entrustBusinessflag = entrust.getBusinessflag();
                entrustStockName = entrust.getStockName();
            }
            // String.valueOf on an int never returns null; an amount of 1500, for example, becomes
            // the text 1500.
            dealamtText = java.lang.String.valueOf(entrustDealamt);
            entrustamtText = java.lang.String.valueOf(entrustEntrustamt);
            // Both the deal price and the entrust price depend on exchange and category. The deal
            // price also takes the status code, and the entrust price also takes the sjwt string.
            dealPrice = SimulateUtil.getDealPrice(entrustStatuscode, entrustDealprice, entrustExchange, entrustCategory);
            formatDate = SimulateUtil.formatDate(entrustEntrusttime);
            entrustPrice = SimulateUtil.getEntrustPrice(entrustSjwt, entrustPriceValue, entrustExchange, entrustCategory);
            // The single colour worked out from the business flag is shared by all six order texts
            // below.
            colorByFlag = SimulateUtil.getColorByFlag(entrustBusinessflag);
            // Calling equals on the literal makes a null flag count as not buy. For example, a
            // null flag or S gives false and the sell icon, while B gives true and the buy icon.
            boolean buy = "B".equals(entrustBusinessflag);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= buy ? 0x10L : 0x8L;
            }
            // The drawable is resolved through AppCompatResources with the image view's own
            // context each time the record changes.
            flagDrawable = AppCompatResources.getDrawable(this.mboundView2.getContext(),
                    buy ? R.drawable.icon_simulate_buy : R.drawable.icon_simulate_sell);
        }
        // The Theme values are read only on a full refresh, so a new record alone keeps the
        // backgrounds and label colours set earlier.
        if ((dirtyFlags & 0x4L) != 0) {
            selectorBgGray = Theme.selector_bg_gray;
            revokeTextColor = Theme.b1;
            revokeBackground = Theme.shape_bg_c1_radius_2dp;
            tcLabel = Theme.t3;
            lineColor = Theme.l2;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setBackgroundResource(selectorBgGray);
            this.mboundView1.setBackgroundResource(selectorBgGray);
            // mboundView10 gets its colour here and its text in the 0x6 block, so on a full
            // refresh both are set in the same pass.
            BindAdapters.bindTextColor(this.mboundView10, tcLabel);
            // mboundView9 gets only a background and a text colour; no text is bound to it here.
            this.mboundView9.setBackgroundResource(revokeBackground);
            BindAdapters.bindTextColor(this.mboundView9, revokeTextColor);
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(lineColor));
        }
        // Each text is written in the same pass as its flag colour, so a new record replaces both
        // the value and the colour of every order field.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, entrustStatusmsg);
            // The drawable passes straight through to bindScaledImageDrawable, including the null
            // that AppCompatResources.getDrawable may return.
            BindingAdapters.bindScaledImageDrawable(this.mboundView2, flagDrawable, null);
            TextViewBindingAdapter.setText(this.mboundView3, entrustStockName);
            BindAdapters.bindTextColor(this.mboundView3, colorByFlag);
            TextViewBindingAdapter.setText(this.mboundView4, formatDate);
            BindAdapters.bindTextColor(this.mboundView4, colorByFlag);
            TextViewBindingAdapter.setText(this.mboundView5, entrustPrice);
            BindAdapters.bindTextColor(this.mboundView5, colorByFlag);
            TextViewBindingAdapter.setText(this.mboundView6, dealPrice);
            BindAdapters.bindTextColor(this.mboundView6, colorByFlag);
            TextViewBindingAdapter.setText(this.mboundView7, entrustamtText);
            BindAdapters.bindTextColor(this.mboundView7, colorByFlag);
            TextViewBindingAdapter.setText(this.mboundView8, dealamtText);
            BindAdapters.bindTextColor(this.mboundView8, colorByFlag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): entrust
        flag 2 (0x4L): null
        flag 3 (0x8L): entrust.businessflag is not "B"
        flag 4 (0x10L): entrust.businessflag is "B"
    flag mapping end*/
}
