/*
 * Shows a confirmation dialog for revoking an order. It themes about twenty views and fills five
 * text views from one Entrust record. Dirty bits divide the work: 0x4 is a full rebind set by
 * invalidateAll, 0x2 is set by setEntrust, and 0x1 comes from a Theme field change.
 * executeBindings clears the flags under the object lock, reads Theme fields under 0x4 and derives
 * strings from the Entrust under 0x2 or 0x4. It then writes colors and backgrounds before texts.
 * setVariable routes variable id 18 to setEntrust, which is how a caller supplies the record.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.data.protocol.simulate.SimulateUtil;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.bind.BindAdapters;

import nano.EntrustResponse;

public class DialogSimulateRevokeCheckBindingImpl extends DialogSimulateRevokeCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id. The 20 passed to mapBindings below sizes the array to slots
        // 0 through 19.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final TextView labelOne;
    @NonNull
    private final TextView labelTwo;
    @NonNull
    private final ImageView iconOne;
    @NonNull
    private final ImageView iconTwo;
    @NonNull
    private final TextView labelThree;
    @NonNull
    private final TextView labelFour;
    @NonNull
    private final TextView labelFive;
    @NonNull
    private final TextView labelSix;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public DialogSimulateRevokeCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogSimulateRevokeCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable slot. Twelve views go to the base class; the two extra
        // icons and six extra labels are kept as private fields below.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.rootLayout.setTag(null);
        this.dividerView.setTag(null);
        this.labelOne = (android.widget.TextView) bindings[10];
        this.labelOne.setTag(null);
        this.labelTwo = (android.widget.TextView) bindings[12];
        this.labelTwo.setTag(null);
        this.iconOne = (android.widget.ImageView) bindings[15];
        this.iconOne.setTag(null);
        this.iconTwo = (android.widget.ImageView) bindings[18];
        this.iconTwo.setTag(null);
        this.labelThree = (android.widget.TextView) bindings[2];
        this.labelThree.setTag(null);
        this.labelFour = (android.widget.TextView) bindings[4];
        this.labelFour.setTag(null);
        this.labelFive = (android.widget.TextView) bindings[6];
        this.labelFive.setTag(null);
        this.labelSix = (android.widget.TextView) bindings[8];
        this.labelSix.setTag(null);
        this.codeNameText.setTag(null);
        this.quantityText.setTag(null);
        this.stockNameText.setTag(null);
        this.operateNameText.setTag(null);
        this.priceText.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, because executeBindings reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x4 test for the theme and the 0x6 test for the Entrust
                // texts. So the first bind fills both blocks even if no Entrust was ever set.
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
        if (18 == variableId) {
            setEntrust((EntrustResponse.Entrust_Response.Entrust) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntrust(@Nullable EntrustResponse.Entrust_Response.Entrust Entrust) {
        this.mEntrust = Entrust;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeFieldChange((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    /**
     * The Theme parameter hides the class name and is unused. Only fieldId 0 sets bit 0x1 and
     * returns true.
     */
    private boolean onThemeFieldChange(ObservableField<Theme> Theme, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Worked case: after the first bind, setEntrust leaves the flags at 0x2. Since 0x2 & 0x4 is 0,
     * no colors are rewritten. Since 0x2 & 0x6 is nonzero, the five texts are rebuilt.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Declared as a long outside the Entrust block because formatPrice takes it below. It
        // stays 0 when no Entrust is set.
        long Entrust_category = 0;
        // Copying and zeroing in one locked step keeps bits set mid-pass for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mEntrust is read once into a local, so every getter below uses the same object even if
        // setEntrust runs again during this pass.
        EntrustResponse.Entrust_Response.Entrust Entrust = mEntrust;
        int Theme_textLevel1 = 0;
        int Theme_shape_round_dialog_bg = 0;
        int Theme_textLevel3 = 0;
        int Theme_lineLevel2 = 0;
        int Theme_textLevel5 = 0;
        int Theme_selector_list_item = 0;
        int Theme_selector_single_alertdialog = 0;
        int Theme_shape_simulate_dia_title_bg = 0;
        int Theme_contentLevel5 = 0;

        // These are static reads from the Theme class, done only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

                    // read Theme.t1
                    Theme_textLevel1 = Theme.t1;
                    // read Theme.shape_round_dialog_bg
                    Theme_shape_round_dialog_bg = Theme.shape_round_dialog_bg;
                    // read Theme.t3
                    Theme_textLevel3 = Theme.t3;
                    // read Theme.l2
                    Theme_lineLevel2 = Theme.l2;
                    // read Theme.t5
                    Theme_textLevel5 = Theme.t5;
                    // read Theme.selector_list_item
                    Theme_selector_list_item = Theme.selector_list_item;
                    // read Theme.selector_single_alertdialog
                    Theme_selector_single_alertdialog = Theme.selector_single_alertdialog;
                    // read Theme.shape_simulate_dia_title_bg
                    Theme_shape_simulate_dia_title_bg = Theme.shape_simulate_dia_title_bg;
                    // read Theme.c5
                    Theme_contentLevel5 = Theme.c5;
        }
        String businessFlag = null;
        String codeName = null;
        String stockName = null;
        String operateName = null;
        String entrustVolumeText = null;
        String entrustPriceText = null;
        // Runs for bit 0x2 (a new Entrust) or bit 0x4 (a full rebind).
        if ((dirtyFlags & 0x6L) != 0) {
            int entrustPrice = 0;
            int exchange = 0;
            int entrustVolume = 0;
            // With a null Entrust, the three names stay null and price, exchange, amount and
            // category stay 0. getRevokeOperateName is still called with null, formatPrice with
            // zeros, and the quantity text becomes "0".
            if (Entrust != null) {
                businessFlag = Entrust.getBusinessflag();
                stockName = Entrust.getStockName();
                codeName = Entrust.getCodeName();
                entrustPrice = Entrust.getEntrustprice();
                exchange = Entrust.getExchange();
                entrustVolume = Entrust.getEntrustamt();
                Entrust_category = Entrust.getCategory();
            }
            // The operation label comes from the business flag through SimulateUtil rather than
            // from a getter on the record.
            operateName = SimulateUtil.getRevokeOperateName(businessFlag);
            // String.valueOf gives plain decimal digits with no grouping; for example, 1500
            // becomes "1500".
            entrustVolumeText = String.valueOf(entrustVolume);
            // The raw int price is formatted together with its exchange and category; the rule
            // lives in DataUtils.
            entrustPriceText = DataUtils.formatPrice(entrustPrice, exchange, Entrust_category);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The first button uses the single-dialog selector with t1 text. The other three share
            // the list-item selector and c5 text.
            this.firstButton.setBackgroundResource(Theme_selector_single_alertdialog);
            BindAdapters.bindTextColor(this.firstButton, Theme_textLevel1);
            this.secondButton.setBackgroundResource(Theme_selector_list_item);
            BindAdapters.bindTextColor(this.secondButton, Theme_contentLevel5);
            this.thirdButton.setBackgroundResource(Theme_selector_list_item);
            BindAdapters.bindTextColor(this.thirdButton, Theme_contentLevel5);
            this.fourthButton.setBackgroundResource(Theme_selector_list_item);
            BindAdapters.bindTextColor(this.fourthButton, Theme_contentLevel5);
            this.rootLayout.setBackgroundResource(Theme_shape_round_dialog_bg);
            // The divider and the two icons below get the same l2 value wrapped as a color
            // drawable.
            ViewBindingAdapter.setBackground(this.dividerView, Converters.convertColorToDrawable(Theme_lineLevel2));
            // The six labels take t3 color only; no text is written to them here.
            BindAdapters.bindTextColor(this.labelOne, Theme_textLevel3);
            BindAdapters.bindTextColor(this.labelTwo, Theme_textLevel3);
            ViewBindingAdapter.setBackground(this.iconOne, Converters.convertColorToDrawable(Theme_lineLevel2));
            ViewBindingAdapter.setBackground(this.iconTwo, Converters.convertColorToDrawable(Theme_lineLevel2));
            BindAdapters.bindTextColor(this.labelThree, Theme_textLevel3);
            BindAdapters.bindTextColor(this.labelFour, Theme_textLevel3);
            BindAdapters.bindTextColor(this.labelFive, Theme_textLevel3);
            BindAdapters.bindTextColor(this.labelSix, Theme_textLevel3);
            // The five value texts share t1, which sets them apart from the t3 labels.
            BindAdapters.bindTextColor(this.codeNameText, Theme_textLevel1);
            BindAdapters.bindTextColor(this.quantityText, Theme_textLevel1);
            BindAdapters.bindTextColor(this.stockNameText, Theme_textLevel1);
            BindAdapters.bindTextColor(this.operateNameText, Theme_textLevel1);
            BindAdapters.bindTextColor(this.priceText, Theme_textLevel1);
            this.headerText.setBackgroundResource(Theme_shape_simulate_dia_title_bg);
            BindAdapters.bindTextColor(this.headerText, Theme_textLevel5);
        }
        // Texts are written after the colors. codeNameText and stockNameText receive null when no
        // Entrust is set.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.codeNameText, codeName);
            TextViewBindingAdapter.setText(this.quantityText, entrustVolumeText);
            TextViewBindingAdapter.setText(this.stockNameText, stockName);
            TextViewBindingAdapter.setText(this.operateNameText, operateName);
            TextViewBindingAdapter.setText(this.priceText, entrustPriceText);
        }
    }
}
