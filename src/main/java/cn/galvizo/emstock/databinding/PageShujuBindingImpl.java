/*
 * Keeps a quote panel of 62 mapped view slots in step with a theme observable and a goods
 * observable. The constructor stores the mapped views in fields, tags the root and asks for a
 * first full bind. setHandicap, onFieldChange and invalidateAll do no view work themselves: each
 * only sets bits in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits, re-registers both observables, recomputes the values whose mask
 * matches, and writes them to the views. Texts come from DataUtils formatters and colours from
 * ColorUtils, ThemeUtil and the static Theme values.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.AutoShrinkDigitalTextView;
import cn.galvizo.bind.BindAdapters;

/**
 * Binds the quote data page. Two observables drive its views: the current Theme from ThemeUtil.currentTheme
 * and the Goods held by the ShuJuViewModel. They set texts, text colours and backgrounds. Dirty
 * bits are 0x1 for a theme field change, 0x2 for a goods field change, 0x4 for a replaced view
 * model and 0x8 for a full rebind. Each block in executeBindings runs only when a bit of its mask
 * is set.
 */
public class PageShujuBindingImpl extends PageShujuBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by resource id and mapped to their
     * slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any bind runs; every read and write of it is done under synchronized (this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final AutoShrinkDigitalTextView dataView1;
    @NonNull
    private final AutoShrinkDigitalTextView priceView1;
    @NonNull
    private final AutoShrinkDigitalTextView dataView2;
    @NonNull
    private final AutoShrinkDigitalTextView priceView2;
    @NonNull
    private final AutoShrinkDigitalTextView dataView3;
    @NonNull
    private final AutoShrinkDigitalTextView redPriceView1;
    @NonNull
    private final AutoShrinkDigitalTextView dataView4;
    @NonNull
    private final AutoShrinkDigitalTextView greenPriceView1;
    @NonNull
    private final AutoShrinkDigitalTextView dataView5;
    @NonNull
    private final AutoShrinkDigitalTextView neutralPriceView1;
    @NonNull
    private final AutoShrinkDigitalTextView dataView6;
    @NonNull
    private final AutoShrinkDigitalTextView lastPriceView;
    @NonNull
    private final AutoShrinkDigitalTextView neutralView;
    @NonNull
    private final View dividerView1;
    @NonNull
    private final AutoShrinkDigitalTextView dataView7;
    @NonNull
    private final AutoShrinkDigitalTextView zdfView1;
    @NonNull
    private final AutoShrinkDigitalTextView dataView8;
    @NonNull
    private final AutoShrinkDigitalTextView zdfView2;
    @NonNull
    private final AutoShrinkDigitalTextView dataView9;
    @NonNull
    private final AutoShrinkDigitalTextView volumeView1;
    @NonNull
    private final AutoShrinkDigitalTextView dataView10;
    @NonNull
    private final AutoShrinkDigitalTextView amountView1;
    @NonNull
    private final AutoShrinkDigitalTextView dataView11;
    @NonNull
    private final AutoShrinkDigitalTextView dataView12;
    @NonNull
    private final AutoShrinkDigitalTextView volumeView2;
    @NonNull
    private final AutoShrinkDigitalTextView dataView13;
    @NonNull
    private final AutoShrinkDigitalTextView volumeView3;
    @NonNull
    private final View dividerView2;
    @NonNull
    private final AutoShrinkDigitalTextView dataView14;
    @NonNull
    private final AutoShrinkDigitalTextView sylView;
    @NonNull
    private final AutoShrinkDigitalTextView dataView15;
    @NonNull
    private final TextView priceTextView1;
    @NonNull
    private final TextView reportQuarterText;
    @NonNull
    private final AutoShrinkDigitalTextView priceView3;
    @NonNull
    private final AutoShrinkDigitalTextView dataView16;
    @NonNull
    private final AutoShrinkDigitalTextView sjlView;
    @NonNull
    private final AutoShrinkDigitalTextView dataView17;
    @NonNull
    private final AutoShrinkDigitalTextView priceView4;
    @NonNull
    private final AutoShrinkDigitalTextView dataView18;
    @NonNull
    private final AutoShrinkDigitalTextView capitalView;
    @NonNull
    private final AutoShrinkDigitalTextView dataView19;
    @NonNull
    private final AutoShrinkDigitalTextView amountView2;
    @NonNull
    private final AutoShrinkDigitalTextView dataView20;
    @NonNull
    private final AutoShrinkDigitalTextView dataView21;
    @NonNull
    private final AutoShrinkDigitalTextView amountView3;
    @NonNull
    private final AutoShrinkDigitalTextView dataView22;
    @NonNull
    private final AutoShrinkDigitalTextView volumeView4;
    @NonNull
    private final AutoShrinkDigitalTextView dataView23;
    @NonNull
    private final TextView amountTextView;
    @NonNull
    private final AutoShrinkDigitalTextView dataView24;
    @NonNull
    private final AutoShrinkDigitalTextView unitView;
    @NonNull
    private final AutoShrinkDigitalTextView dataView25;
    @NonNull
    private final AutoShrinkDigitalTextView priceView5;
    @NonNull
    private final AutoShrinkDigitalTextView dataView26;
    @NonNull
    private final AutoShrinkDigitalTextView zdfView3;
    @NonNull
    private final AutoShrinkDigitalTextView dataView27;
    /**
     * The parameter named localFieldId actually receives the property id that onFieldChange
     * forwards. ObservableField reports a new value with id 0, so only that case marks bit 0x1 and
     * returns true, which tells the base class a rebind is needed; any other id returns false.
     */
    private boolean onThemeChanged(ObservableField<Theme> field, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme as onThemeChanged, but it marks bit 0x2, so only the goods-driven blocks (mask
     * 0xe) and the combined colour block (mask 0xf) run on the next pass.
     */
    private boolean onGoodsChanged(ObservableField<Goods> field, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    static {
        // No included layouts exist, so this stays null and is passed as is to mapBindings.
        sIncludes = null;
        // The two ids map to slots 60 and 61, which the constructor hands to the superclass as
        // LinearLayouts; nothing in executeBindings touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.ll_kcb_data1, 60);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.ll_kcb_data2, 61);
    }


    /**
     * mapBindings walks the inflated tree under root and fills an array of 62 slots (0 to 61), one
     * per bound or id-bearing view, then delegates to the private constructor.
     */
    public PageShujuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * The casts assume the inflated layout puts exactly these view types at these slots; a layout
     * change that moves a view would fail here with a ClassCastException.
     */
    private PageShujuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding tracks: the theme at registration index
        // 0 and the goods at index 1, matching the updateRegistration calls and the switch in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[61]
            , (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[48]
            , (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[49]
            , (android.view.View) bindings[52]
        );
        // Each view is stored, then its tag is cleared, because the tag was only needed for
        // mapBindings to find the view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dataView1 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[1];
        this.dataView1.setTag(null);
        this.priceView1 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[10];
        this.priceView1.setTag(null);
        this.dataView2 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[11];
        this.dataView2.setTag(null);
        this.priceView2 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[12];
        this.priceView2.setTag(null);
        this.dataView3 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[13];
        this.dataView3.setTag(null);
        this.redPriceView1 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[14];
        this.redPriceView1.setTag(null);
        this.dataView4 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[15];
        this.dataView4.setTag(null);
        this.greenPriceView1 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[16];
        this.greenPriceView1.setTag(null);
        this.dataView5 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[17];
        this.dataView5.setTag(null);
        this.neutralPriceView1 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[18];
        this.neutralPriceView1.setTag(null);
        this.dataView6 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[19];
        this.dataView6.setTag(null);
        this.lastPriceView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[2];
        this.lastPriceView.setTag(null);
        this.neutralView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[20];
        this.neutralView.setTag(null);
        this.dividerView1 = (android.view.View) bindings[21];
        this.dividerView1.setTag(null);
        this.dataView7 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[22];
        this.dataView7.setTag(null);
        this.zdfView1 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[23];
        this.zdfView1.setTag(null);
        this.dataView8 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[24];
        this.dataView8.setTag(null);
        this.zdfView2 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[25];
        this.zdfView2.setTag(null);
        this.dataView9 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[26];
        this.dataView9.setTag(null);
        this.volumeView1 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[27];
        this.volumeView1.setTag(null);
        this.dataView10 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[28];
        this.dataView10.setTag(null);
        this.amountView1 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[29];
        this.amountView1.setTag(null);
        this.dataView11 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[3];
        this.dataView11.setTag(null);
        this.dataView12 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[30];
        this.dataView12.setTag(null);
        this.volumeView2 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[31];
        this.volumeView2.setTag(null);
        this.dataView13 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[32];
        this.dataView13.setTag(null);
        this.volumeView3 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[33];
        this.volumeView3.setTag(null);
        this.dividerView2 = (android.view.View) bindings[34];
        this.dividerView2.setTag(null);
        this.dataView14 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[35];
        this.dataView14.setTag(null);
        this.sylView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[36];
        this.sylView.setTag(null);
        this.dataView15 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[37];
        this.dataView15.setTag(null);
        this.priceTextView1 = (android.widget.TextView) bindings[38];
        this.priceTextView1.setTag(null);
        this.reportQuarterText = (android.widget.TextView) bindings[39];
        this.reportQuarterText.setTag(null);
        this.priceView3 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[4];
        this.priceView3.setTag(null);
        this.dataView16 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[40];
        this.dataView16.setTag(null);
        this.sjlView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[41];
        this.sjlView.setTag(null);
        this.dataView17 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[42];
        this.dataView17.setTag(null);
        this.priceView4 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[43];
        this.priceView4.setTag(null);
        this.dataView18 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[44];
        this.dataView18.setTag(null);
        this.capitalView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[45];
        this.capitalView.setTag(null);
        this.dataView19 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[46];
        this.dataView19.setTag(null);
        this.amountView2 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[47];
        this.amountView2.setTag(null);
        this.dataView20 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[5];
        this.dataView20.setTag(null);
        this.dataView21 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[50];
        this.dataView21.setTag(null);
        this.amountView3 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[51];
        this.amountView3.setTag(null);
        this.dataView22 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[53];
        this.dataView22.setTag(null);
        this.volumeView4 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[54];
        this.volumeView4.setTag(null);
        this.dataView23 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[55];
        this.dataView23.setTag(null);
        this.amountTextView = (android.widget.TextView) bindings[56];
        this.amountTextView.setTag(null);
        this.dataView24 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[57];
        this.dataView24.setTag(null);
        this.unitView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[58];
        this.unitView.setTag(null);
        this.dataView25 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[59];
        this.dataView25.setTag(null);
        this.priceView5 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[6];
        this.priceView5.setTag(null);
        this.dataView26 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[7];
        this.dataView26.setTag(null);
        this.zdfView3 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[8];
        this.zdfView3.setTag(null);
        this.dataView27 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[9];
        this.dataView27.setTag(null);
        // These three are superclass fields filled from slots 48, 49 and 52 by the super call
        // above, so their tags are cleared here as well.
        this.priceText.setTag(null);
        this.volumeText.setTag(null);
        this.divider.setTag(null);
        // Attaches this binding to the root view, so code that starts from the root can get back
        // to it.
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in, which drops any pending bits; that is harmless because
     * 0x8 alone passes every mask tested in executeBindings (0xf, 0x9, 0xe and 0x8), so a full
     * pass covers them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including the all-ones value that mDirtyFlags holds
     * before the constructor resets it.
     */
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
     * Only variable id 172 is accepted, and it routes to setHandicap with a cast, so a
     * non-ShuJuViewModel value throws ClassCastException; any other id returns false and leaves
     * the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setHandicap((ShuJuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks bit 0x4. The listener on the old model's goods field stays in
     * place until executeBindings runs updateRegistration(1, ...) with the new field, and that
     * replaces it. A null model is allowed: the next pass then binds null goods.
     */
    @Override
    public void setHandicap(@Nullable ShuJuViewModel Handicap) {
        this.viewModel = Handicap;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration index given to updateRegistration (0 for the theme, 1 for
     * the goods); any other index is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
            case 1 :
                return onGoodsChanged((ObservableField<Goods>) object, fieldId);
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty bits under the lock before doing any work, so a change that
     * arrives during the pass sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass sees one view model even if setHandicap runs at
        // the same time on another thread.
        cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel Handicap = this.viewModel;
        // Every local below starts at 0, null or false. When a block is skipped, the writes that
        // would use that value are skipped by the same mask, so the defaults are not written to
        // the views.
        int themeLineLevel4 = 0;
        int themeLineLevel2 = 0;
        Drawable themeUtilGetDrawbleThemeShapeBottomLeftRound = null;
        ObservableField<Theme> themeUtilCurrentTheme = null;
        Theme themeUtilCurrentThemeGet = null;
        ObservableField<Goods> goodsObservableField = null;
        Goods goodsObservableFieldGet = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELDPRICEPRICEJavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELDCAPITALRATEJavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELDPRICEJavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELDADDITIONJavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELDSJLJavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELDZDF5JavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELDVOLUMENJavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELDOWNINJavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELDAMOUNTJavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELDZHANGTINGJavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELDTURNOVERRATEJavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELDZHENFUJavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELDHBZHANGFUJavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELDPRICEPERCENTJavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELD5MZHANGSUJavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELDTOTALAMOUNTJavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELDADDITIONJavaLangString1 = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELDLIMITUPPRICEJavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELDSTARTUPMONEYAMOUNTJavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELDDIFFERENCERATEJavaLangStringUnitViewGetResourcesGetStringRStringBishuunitJavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELDSTARTDOWNMONEYAMOUNTJavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELDOWNOUTJavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELDPRICECLOSEJavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELD5MZDFJavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELD5DAYZDFJavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELDREPORTQUARTERJavaLangString = null;
        String goodsObservableFieldGetJavaLangStringMGoodsFIELDTOTALAMOUNTJavaLangString1 = null;
        String goodsGetValueMGoodsFIELD5MLIANGBIValue = null;
        boolean reportQuarterTextJavaLangCharSequenceUtilsIsEmptyReportQuarterTextJavaLangCharSequence = false;
        String goodsGetValueMGoodsFIELD5MLIANGBIValueFormatDataUtilsFormatLBGoodsGetValueMGoodsFIELD5MLIANGBIValueJavaLangString = null;
        int reportQuarterTextJavaLangCharSequenceUtilsIsEmptyReportQuarterTextJavaLangCharSequenceViewGONEViewVISIBLE = 0;
        int themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByPoMThemeUtilCurrentThemeGetGoodsGoodsFIELDPRICEPERCENTJavaLangInteger = 0;
        int themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByPoMThemeUtilCurrentThemeGetGoodsGoodsFIELDHBZHANGFUJavaLangInteger = 0;
        int themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByLastCloseThemeUtilCurrentThemeGetGoodsGoodsFIELDLIMITUPPRICEJavaLangInteger = 0;
        int themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByLastCloseThemeUtilCurrentThemeGetGoodsGoodsFIELDPRICECLOSEJavaLangInteger = 0;
        int themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByPoMThemeUtilCurrentThemeGetGoodsGoodsFIELDZHANGTINGJavaLangInteger = 0;
        int themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByPoMThemeUtilCurrentThemeGetGoodsGoodsFIELD5DAYZDFJavaLangInteger = 0;
        int themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByLastCloseThemeUtilCurrentThemeGetGoodsGoodsFIELDPRICEPRICEJavaLangInteger = 0;
        int themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByLastCloseThemeUtilCurrentThemeGetGoodsGoodsFIELDPRICEJavaLangInteger = 0;
        int themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByPoMThemeUtilCurrentThemeGetGoodsGoodsFIELDSJLJavaLangInteger = 0;
        int themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetRedColorThemeUtilCurrentThemeGetInstance = 0;
        int themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetGreenColorThemeUtilCurrentThemeGetInstance = 0;
        int themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetNormalColorThemeUtilCurrentThemeGetInstance = 0;

        // Observables are re-registered on every pass. A replaced view model or a replaced
        // ThemeUtil.currentTheme then moves the listener to the new object.
        if ((dirtyFlags & 0xfL) != 0) {


                // read ThemeUtil.currentTheme
                themeUtilCurrentTheme = ThemeUtil.currentTheme;
                // Re-registers on every pass, so if ThemeUtil.currentTheme has been replaced by
                // another ObservableField, the listener moves to the new one.
                updateRegistration(0, themeUtilCurrentTheme);


                // If ThemeUtil.currentTheme is null, the theme value stays null and every ColorUtils call
                // below receives null.
                if (themeUtilCurrentTheme != null) {
                    // read ThemeUtil.currentTheme.get()
                    themeUtilCurrentThemeGet = themeUtilCurrentTheme.get();
                }
                // With no view model the goods field stays null, and updateRegistration(1, null)
                // then drops any earlier goods listener.
                if (Handicap != null) {
                    // read handicap.goods
                    goodsObservableField = Handicap.goods;
                }
                // Moves the listener to the current view model's goods field, or clears it when
                // there is none.
                updateRegistration(1, goodsObservableField);
                // Runs for a theme change (0x1) or a full rebind (0x8). For example a goods-only
                // change gives 0x2 & 0x9 = 0, so these three theme colours are neither recomputed
                // nor rewritten.
                if ((dirtyFlags & 0x9L) != 0) {
                        // read ColorUtils.getNormalColor(theme)
                        themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetNormalColorThemeUtilCurrentThemeGetInstance = ColorUtils.getNormalColor(themeUtilCurrentThemeGet);
                        // read ColorUtils.getGreenColor(theme)
                        themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetGreenColorThemeUtilCurrentThemeGetInstance = ColorUtils.getGreenColor(themeUtilCurrentThemeGet);
                        // read ColorUtils.getRedColor(theme)
                        themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetRedColorThemeUtilCurrentThemeGetInstance = ColorUtils.getRedColor(themeUtilCurrentThemeGet);
                }


                // A null field leaves the goods null, and every DataUtils and ColorUtils call
                // below then receives null goods.
                if (goodsObservableField != null) {
                    // read goods.get()
                    goodsObservableFieldGet = goodsObservableField.get();
                }

                // Runs for a goods change (0x2), a new view model (0x4) or a full rebind (0x8). A
                // theme-only change gives 0x1 & 0xe = 0, so the texts and the report-quarter
                // visibility stay as they were.
                if ((dirtyFlags & 0xeL) != 0) {


                        // read DataUtils.formatPrice(goods, 4)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELDPRICEPRICEJavaLangString = DataUtils.formatPrice(goodsObservableFieldGet, 4);
                        // read DataUtils.formatCapital(goods, 1028)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELDCAPITALRATEJavaLangString = DataUtils.formatCapital(goodsObservableFieldGet, 1028);
                        // read DataUtils.formatPrice(goods, 3)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELDPRICEJavaLangString = DataUtils.formatPrice(goodsObservableFieldGet, 3);
                        // read DataUtils.formatVolume(goods, 0xffffffed)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELDADDITIONJavaLangString = DataUtils.formatVolume(goodsObservableFieldGet, -19);
                        // read DataUtils.formatSJL(goods, 93)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELDSJLJavaLangString = DataUtils.formatSJL(goodsObservableFieldGet, 93);
                        // read DataUtils.formatZDF(goods, 98)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELDZDF5JavaLangString = DataUtils.formatZDF(goodsObservableFieldGet, 98);
                        // read DataUtils.formatVolume(goods, 10)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELDVOLUMENJavaLangString = DataUtils.formatVolume(goodsObservableFieldGet, 10);
                        // read DataUtils.formatAmount(goods, 53)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELDOWNINJavaLangString = DataUtils.formatAmount(goodsObservableFieldGet, 53);
                        // read DataUtils.formatAmount(goods, 8)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELDAMOUNTJavaLangString = DataUtils.formatAmount(goodsObservableFieldGet, 8);
                        // read DataUtils.formatPrice(goods, 142)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELDZHANGTINGJavaLangString = DataUtils.formatPrice(goodsObservableFieldGet, 142);
                        // read DataUtils.formatVolume(goods, 161)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELDTURNOVERRATEJavaLangString = DataUtils.formatVolume(goodsObservableFieldGet, 161);
                        // read DataUtils.formatSYL(goods, 15)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELDZHENFUJavaLangString = DataUtils.formatSYL(goodsObservableFieldGet, 15);
                        // read DataUtils.formatPrice(goods, 1032)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELDHBZHANGFUJavaLangString = DataUtils.formatPrice(goodsObservableFieldGet, 1032);
                        // read DataUtils.formatZDF(goods, 116)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELDPRICEPERCENTJavaLangString = DataUtils.formatZDF(goodsObservableFieldGet, 116);
                        // read DataUtils.formatPrice(goods, 106)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELD5MZHANGSUJavaLangString = DataUtils.formatPrice(goodsObservableFieldGet, 106);
                        // read DataUtils.formatAmount(goods, 160)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELDTOTALAMOUNTJavaLangString = DataUtils.formatAmount(goodsObservableFieldGet, 160);
                        // read DataUtils.formatAmount(goods, 0xffffffec)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELDADDITIONJavaLangString1 = DataUtils.formatAmount(goodsObservableFieldGet, -20);
                        // read DataUtils.formatPrice(goods, 118)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELDLIMITUPPRICEJavaLangString = DataUtils.formatPrice(goodsObservableFieldGet, 118);
                        // read DataUtils.formatPrice(goods, 1029)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELDSTARTUPMONEYAMOUNTJavaLangString = DataUtils.formatPrice(goodsObservableFieldGet, 1029);
                        // read DataUtils.formateValueOfUnit(goods, 162, unitView.getResources().getString(R.string.bishuunit))
                        goodsObservableFieldGetJavaLangStringMGoodsFIELDDIFFERENCERATEJavaLangStringUnitViewGetResourcesGetStringRStringBishuunitJavaLangString = DataUtils.formateValueOfUnit(goodsObservableFieldGet, 162, unitView.getResources().getString(cn.galvizo.ycstock.R.string.bishuunit));
                        // read DataUtils.formatPrice(goods, 1030)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELDSTARTDOWNMONEYAMOUNTJavaLangString = DataUtils.formatPrice(goodsObservableFieldGet, 1030);
                        // read DataUtils.formatAmount(goods, 54)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELDOWNOUTJavaLangString = DataUtils.formatAmount(goodsObservableFieldGet, 54);
                        // read DataUtils.formatPrice(goods, 5)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELDPRICECLOSEJavaLangString = DataUtils.formatPrice(goodsObservableFieldGet, 5);
                        // read DataUtils.formatZDF(goods, 90)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELD5MZDFJavaLangString = DataUtils.formatZDF(goodsObservableFieldGet, 90);
                        // read DataUtils.formatZDF(goods, 86)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELD5DAYZDFJavaLangString = DataUtils.formatZDF(goodsObservableFieldGet, 86);
                        // read DataUtils.formatReportQuarter(goods)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELDREPORTQUARTERJavaLangString = DataUtils.formatReportQuarter(goodsObservableFieldGet);
                        // read DataUtils.formatVolume(goods, 7)
                        goodsObservableFieldGetJavaLangStringMGoodsFIELDTOTALAMOUNTJavaLangString1 = DataUtils.formatVolume(goodsObservableFieldGet, 7);
                        // Without goods the raw value stays null, and formatLB is then called with
                        // null.
                        if (goodsObservableFieldGet != null) {
                            // read goods.getValue(94)
                            goodsGetValueMGoodsFIELD5MLIANGBIValue = goodsObservableFieldGet.getValue(94);
                        }
                        // read TextUtils.isEmpty(reportQuarter)
                        reportQuarterTextJavaLangCharSequenceUtilsIsEmptyReportQuarterTextJavaLangCharSequence = TextUtils.isEmpty(goodsObservableFieldGetJavaLangStringMGoodsFIELDREPORTQUARTERJavaLangString);
                        // read DataUtils.formatLB(goods.getValue(94))
                        goodsGetValueMGoodsFIELD5MLIANGBIValueFormatDataUtilsFormatLBGoodsGetValueMGoodsFIELD5MLIANGBIValueJavaLangString = DataUtils.formatLB(goodsGetValueMGoodsFIELD5MLIANGBIValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(reportQuarterTextJavaLangCharSequenceUtilsIsEmptyReportQuarterTextJavaLangCharSequence) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read TextUtils.isEmpty(reportQuarter) ? View.GONE : View.VISIBLE
                        reportQuarterTextJavaLangCharSequenceUtilsIsEmptyReportQuarterTextJavaLangCharSequenceViewGONEViewVISIBLE = ((reportQuarterTextJavaLangCharSequenceUtilsIsEmptyReportQuarterTextJavaLangCharSequence) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                        // read ColorUtils.getColorByPoM(theme, goods, 116)
                        themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByPoMThemeUtilCurrentThemeGetGoodsGoodsFIELDPRICEPERCENTJavaLangInteger = ColorUtils.getColorByPoM(themeUtilCurrentThemeGet, goodsObservableFieldGet, 116);
                        // read ColorUtils.getColorByPoM(theme, goods, 1032)
                        themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByPoMThemeUtilCurrentThemeGetGoodsGoodsFIELDHBZHANGFUJavaLangInteger = ColorUtils.getColorByPoM(themeUtilCurrentThemeGet, goodsObservableFieldGet, 1032);
                        // read ColorUtils.getColorByLastClose(theme, goods, 118)
                        themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByLastCloseThemeUtilCurrentThemeGetGoodsGoodsFIELDLIMITUPPRICEJavaLangInteger = ColorUtils.getColorByLastClose(themeUtilCurrentThemeGet, goodsObservableFieldGet, 118);
                        // read ColorUtils.getColorByLastClose(theme, goods, 5)
                        themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByLastCloseThemeUtilCurrentThemeGetGoodsGoodsFIELDPRICECLOSEJavaLangInteger = ColorUtils.getColorByLastClose(themeUtilCurrentThemeGet, goodsObservableFieldGet, 5);
                        // read ColorUtils.getColorByPoM(theme, goods, 142)
                        themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByPoMThemeUtilCurrentThemeGetGoodsGoodsFIELDZHANGTINGJavaLangInteger = ColorUtils.getColorByPoM(themeUtilCurrentThemeGet, goodsObservableFieldGet, 142);
                        // read ColorUtils.getColorByPoM(theme, goods, 86)
                        themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByPoMThemeUtilCurrentThemeGetGoodsGoodsFIELD5DAYZDFJavaLangInteger = ColorUtils.getColorByPoM(themeUtilCurrentThemeGet, goodsObservableFieldGet, 86);
                        // read ColorUtils.getColorByLastClose(theme, goods, 4)
                        themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByLastCloseThemeUtilCurrentThemeGetGoodsGoodsFIELDPRICEPRICEJavaLangInteger = ColorUtils.getColorByLastClose(themeUtilCurrentThemeGet, goodsObservableFieldGet, 4);
                        // read ColorUtils.getColorByLastClose(theme, goods, 3)
                        themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByLastCloseThemeUtilCurrentThemeGetGoodsGoodsFIELDPRICEJavaLangInteger = ColorUtils.getColorByLastClose(themeUtilCurrentThemeGet, goodsObservableFieldGet, 3);
                        // read ColorUtils.getColorByPoM(theme, goods, 93)
                        themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByPoMThemeUtilCurrentThemeGetGoodsGoodsFIELDSJLJavaLangInteger = ColorUtils.getColorByPoM(themeUtilCurrentThemeGet, goodsObservableFieldGet, 93);
                // Theme.l4, Theme.l2 and the drawable are static reads, done only when bit 0x8 is
                // set. A change of the theme observable alone (0x1) therefore does not re-read
                // them or reapply them.
                if ((dirtyFlags & 0x8L) != 0) {


                        // read Theme.l4
                        themeLineLevel4 = Theme.l4;


                        // read Theme.l2
                        themeLineLevel2 = Theme.l2;


                        // read ThemeUtil.getDrawble(Theme.shape_bottom_left_round)
                        themeUtilGetDrawbleThemeShapeBottomLeftRound = ThemeUtil.getDrawble(Theme.shape_bottom_left_round);
                }
        }
        // These colours depend on both the theme and the goods, so any of the four bits recomputes
        // and rewrites them. For example a theme-only pass (0x1) still recolours priceView1 with
        // the current goods.
        if ((dirtyFlags & 0xfL) != 0) {

            BindAdapters.bindTextColor(this.priceView1, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByLastCloseThemeUtilCurrentThemeGetGoodsGoodsFIELDPRICEPRICEJavaLangInteger);
            BindAdapters.bindTextColor(this.priceView2, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByLastCloseThemeUtilCurrentThemeGetGoodsGoodsFIELDPRICECLOSEJavaLangInteger);
            BindAdapters.bindTextColor(this.lastPriceView, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByLastCloseThemeUtilCurrentThemeGetGoodsGoodsFIELDPRICEJavaLangInteger);
            BindAdapters.bindTextColor(this.zdfView1, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByPoMThemeUtilCurrentThemeGetGoodsGoodsFIELD5DAYZDFJavaLangInteger);
            BindAdapters.bindTextColor(this.zdfView2, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByPoMThemeUtilCurrentThemeGetGoodsGoodsFIELDPRICEPERCENTJavaLangInteger);
            BindAdapters.bindTextColor(this.priceTextView1, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByPoMThemeUtilCurrentThemeGetGoodsGoodsFIELDHBZHANGFUJavaLangInteger);
            BindAdapters.bindTextColor(this.reportQuarterText, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByPoMThemeUtilCurrentThemeGetGoodsGoodsFIELDHBZHANGFUJavaLangInteger);
            BindAdapters.bindTextColor(this.sjlView, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByPoMThemeUtilCurrentThemeGetGoodsGoodsFIELDSJLJavaLangInteger);
            BindAdapters.bindTextColor(this.priceView4, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByPoMThemeUtilCurrentThemeGetGoodsGoodsFIELDZHANGTINGJavaLangInteger);
            BindAdapters.bindTextColor(this.priceView5, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetColorByLastCloseThemeUtilCurrentThemeGetGoodsGoodsFIELDLIMITUPPRICEJavaLangInteger);
        }
        // Applies the static theme values: the root background, the Theme.l4 text colour on every
        // dataView plus priceText, and the Theme.l2 colour drawable on the three dividers.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, themeUtilGetDrawbleThemeShapeBottomLeftRound);
            BindAdapters.bindTextColor(this.dataView1, themeLineLevel4);
            BindAdapters.bindTextColor(this.dataView2, themeLineLevel4);
            BindAdapters.bindTextColor(this.dataView3, themeLineLevel4);
            BindAdapters.bindTextColor(this.dataView4, themeLineLevel4);
            BindAdapters.bindTextColor(this.dataView5, themeLineLevel4);
            BindAdapters.bindTextColor(this.dataView6, themeLineLevel4);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerView1, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            BindAdapters.bindTextColor(this.dataView7, themeLineLevel4);
            BindAdapters.bindTextColor(this.dataView8, themeLineLevel4);
            BindAdapters.bindTextColor(this.dataView9, themeLineLevel4);
            BindAdapters.bindTextColor(this.dataView10, themeLineLevel4);
            BindAdapters.bindTextColor(this.dataView11, themeLineLevel4);
            BindAdapters.bindTextColor(this.dataView12, themeLineLevel4);
            BindAdapters.bindTextColor(this.dataView13, themeLineLevel4);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerView2, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            BindAdapters.bindTextColor(this.dataView14, themeLineLevel4);
            BindAdapters.bindTextColor(this.dataView15, themeLineLevel4);
            BindAdapters.bindTextColor(this.dataView16, themeLineLevel4);
            BindAdapters.bindTextColor(this.dataView17, themeLineLevel4);
            BindAdapters.bindTextColor(this.dataView18, themeLineLevel4);
            BindAdapters.bindTextColor(this.dataView19, themeLineLevel4);
            BindAdapters.bindTextColor(this.dataView20, themeLineLevel4);
            BindAdapters.bindTextColor(this.dataView21, themeLineLevel4);
            BindAdapters.bindTextColor(this.dataView22, themeLineLevel4);
            BindAdapters.bindTextColor(this.dataView23, themeLineLevel4);
            BindAdapters.bindTextColor(this.dataView24, themeLineLevel4);
            BindAdapters.bindTextColor(this.dataView25, themeLineLevel4);
            BindAdapters.bindTextColor(this.dataView26, themeLineLevel4);
            BindAdapters.bindTextColor(this.dataView27, themeLineLevel4);
            BindAdapters.bindTextColor(this.priceText, themeLineLevel4);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
        }
        // Uses the red, green and normal colours computed under the same 0x9 mask, so values
        // computed earlier in this pass are always what gets written here.
        if ((dirtyFlags & 0x9L) != 0) {

            BindAdapters.bindTextColor(this.redPriceView1, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetRedColorThemeUtilCurrentThemeGetInstance);
            BindAdapters.bindTextColor(this.greenPriceView1, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetGreenColorThemeUtilCurrentThemeGetInstance);
            BindAdapters.bindTextColor(this.neutralPriceView1, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetNormalColorThemeUtilCurrentThemeGetInstance);
            BindAdapters.bindTextColor(this.neutralView, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetNormalColorThemeUtilCurrentThemeGetInstance);
            BindAdapters.bindTextColor(this.volumeView1, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetNormalColorThemeUtilCurrentThemeGetInstance);
            BindAdapters.bindTextColor(this.amountView1, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetNormalColorThemeUtilCurrentThemeGetInstance);
            BindAdapters.bindTextColor(this.volumeView2, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetRedColorThemeUtilCurrentThemeGetInstance);
            BindAdapters.bindTextColor(this.volumeView3, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetGreenColorThemeUtilCurrentThemeGetInstance);
            BindAdapters.bindTextColor(this.sylView, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetNormalColorThemeUtilCurrentThemeGetInstance);
            BindAdapters.bindTextColor(this.priceView3, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetNormalColorThemeUtilCurrentThemeGetInstance);
            BindAdapters.bindTextColor(this.capitalView, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetNormalColorThemeUtilCurrentThemeGetInstance);
            BindAdapters.bindTextColor(this.amountView2, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetNormalColorThemeUtilCurrentThemeGetInstance);
            BindAdapters.bindTextColor(this.amountView3, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetNormalColorThemeUtilCurrentThemeGetInstance);
            BindAdapters.bindTextColor(this.volumeView4, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetNormalColorThemeUtilCurrentThemeGetInstance);
            BindAdapters.bindTextColor(this.amountTextView, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetNormalColorThemeUtilCurrentThemeGetInstance);
            BindAdapters.bindTextColor(this.unitView, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetNormalColorThemeUtilCurrentThemeGetInstance);
            BindAdapters.bindTextColor(this.zdfView3, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetNormalColorThemeUtilCurrentThemeGetInstance);
            BindAdapters.bindTextColor(this.volumeText, themeUtilCurrentThemeGetJavaLangIntegerColorUtilsGetNormalColorThemeUtilCurrentThemeGetInstance);
        }
        // Writes every goods text using the values computed under the matching 0xe mask.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView1, goodsObservableFieldGetJavaLangStringMGoodsFIELDPRICEPRICEJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView2, goodsObservableFieldGetJavaLangStringMGoodsFIELDPRICECLOSEJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redPriceView1, goodsObservableFieldGetJavaLangStringMGoodsFIELDSTARTUPMONEYAMOUNTJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.greenPriceView1, goodsObservableFieldGetJavaLangStringMGoodsFIELDSTARTDOWNMONEYAMOUNTJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.neutralPriceView1, goodsObservableFieldGetJavaLangStringMGoodsFIELDZDF5JavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastPriceView, goodsObservableFieldGetJavaLangStringMGoodsFIELDPRICEJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.neutralView, goodsGetValueMGoodsFIELD5MLIANGBIValueFormatDataUtilsFormatLBGoodsGetValueMGoodsFIELD5MLIANGBIValueJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zdfView1, goodsObservableFieldGetJavaLangStringMGoodsFIELD5DAYZDFJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zdfView2, goodsObservableFieldGetJavaLangStringMGoodsFIELDPRICEPERCENTJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeView1, goodsObservableFieldGetJavaLangStringMGoodsFIELDTOTALAMOUNTJavaLangString1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView1, goodsObservableFieldGetJavaLangStringMGoodsFIELDAMOUNTJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeView2, goodsObservableFieldGetJavaLangStringMGoodsFIELDADDITIONJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeView3, goodsObservableFieldGetJavaLangStringMGoodsFIELDVOLUMENJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sylView, goodsObservableFieldGetJavaLangStringMGoodsFIELDZHENFUJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView1, goodsObservableFieldGetJavaLangStringMGoodsFIELDHBZHANGFUJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportQuarterText, goodsObservableFieldGetJavaLangStringMGoodsFIELDREPORTQUARTERJavaLangString);
            // The visibility is set right after the text from the same report-quarter string, so
            // an empty quarter hides the view and a non-empty one shows it on the same pass.
            this.reportQuarterText.setVisibility(reportQuarterTextJavaLangCharSequenceUtilsIsEmptyReportQuarterTextJavaLangCharSequenceViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView3, goodsObservableFieldGetJavaLangStringMGoodsFIELD5MZHANGSUJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sjlView, goodsObservableFieldGetJavaLangStringMGoodsFIELDSJLJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView4, goodsObservableFieldGetJavaLangStringMGoodsFIELDZHANGTINGJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capitalView, goodsObservableFieldGetJavaLangStringMGoodsFIELDCAPITALRATEJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView2, goodsObservableFieldGetJavaLangStringMGoodsFIELDOWNINJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView3, goodsObservableFieldGetJavaLangStringMGoodsFIELDOWNOUTJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeView4, goodsObservableFieldGetJavaLangStringMGoodsFIELDTURNOVERRATEJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTextView, goodsObservableFieldGetJavaLangStringMGoodsFIELDTOTALAMOUNTJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, goodsObservableFieldGetJavaLangStringMGoodsFIELDDIFFERENCERATEJavaLangStringUnitViewGetResourcesGetStringRStringBishuunitJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView5, goodsObservableFieldGetJavaLangStringMGoodsFIELDLIMITUPPRICEJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zdfView3, goodsObservableFieldGetJavaLangStringMGoodsFIELD5MZDFJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeText, goodsObservableFieldGetJavaLangStringMGoodsFIELDADDITIONJavaLangString1);
        }
    }
}
