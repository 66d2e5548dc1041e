/*
 * Binds a layout of 52 views to a ShuJuViewModel, filling text views with formatted values of its
 * Goods and colouring them from the current Theme. Two observable fields are watched:
 * ThemeUtil.currentTheme under local id 0 and the view model's goods under id 1. Their change
 * callbacks, setViewModel and invalidateAll only set bits in mDirtyFlags under the instance lock
 * and request a rebind. executeBindings then takes and clears those bits, recomputes only the
 * values they cover, and writes the views in four groups guarded by the masks 0x8, 0xe, 0xf and
 * 0x9.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;

/**
 * Each slot of the array from mapBindings is cast once, in the constructor, to the view type
 * declared here; if the layout's view at that index has another type the cast throws
 * ClassCastException.
 */
public class ActivityBHandicapBindingImpl extends ActivityBHandicapBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; every view is reached only through its bound index in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView1;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView10;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView11;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView12;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView13;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView14;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView15;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView16;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView17;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView18;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView19;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView2;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView20;
    /**
     * mboundView21 is a plain View whose only binding is a solid background in the Theme.l2
     * colour, set on a full rebind.
     */
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView22;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView23;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView24;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView25;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView26;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView27;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView28;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView29;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView3;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView30;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView31;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView32;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView33;
    /**
     * Same as mboundView21: a plain View given the Theme.l2 colour as its background.
     */
    @NonNull
    private final android.view.View mboundView34;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView35;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView36;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView37;
    /**
     * mboundView38 and mboundView39 are plain TextViews; 39 also has its visibility bound, and
     * both take the colour computed for code 1032.
     */
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView4;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView40;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView41;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView42;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView43;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView44;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView45;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView46;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView47;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView5;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView50;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView51;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView6;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView7;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView8;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView9;

    /**
     * mapBindings walks the root and returns a 52-slot array indexed by each view's bound
     * position, which the private constructor unpacks.
     */
    public ActivityBHandicapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityBHandicapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching registration ids 0 (theme) and 1
        // (goods) used in executeBindings and onFieldChange; slots 48 and 49 are handed to the
        // superclass constructor instead of local fields.
        super(bindingComponent, root, 2
            , (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[48]
            , (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[49]
            );
        // Each view's tag is cleared once the view is cast, as the tag only served to locate the
        // view while mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.view.View) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView5 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView6 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[9];
        this.mboundView9.setTag(null);
        // capitalLabel and capitalValue are superclass fields, so here only their tags are
        // cleared.
        this.capitalLabel.setTag(null);
        this.capitalValue.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then replaces the
        // all-ones starting flags with 0x8 and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has work; the field starts as all ones, so a fresh
        // binding reports pending bindings until its first pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone suffices because every mask tested in
            // executeBindings (0x8, 0xe, 0xf, 0x9) contains it, so this one bit forces all four
            // view groups to be rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172 is the same property id that setViewModel passes to notifyPropertyChanged; any other
        // id returns false and leaves the view model unchanged.
        if (172 == variableId) {
            setViewModel((ShuJuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ShuJuViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced; the next pass re-registers goods against
            // the new model and reformats every text, because 0x4 lies inside masks 0xe and 0xf
            // but not 0x9, so the three base colours are not recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        // requestRebind schedules executeBindings rather than running it here; the bits accumulate
        // until that pass takes them.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the theme field, 1 for the
        // goods field.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
            case 1 :
                return onChangeGoods((ObservableField<Goods>) object, fieldId);
        }
        // Unknown ids return false, so the base class treats the notification as needing no
        // rebind.
        return false;
    }
    private boolean onChangeTheme(ObservableField<Theme> theme, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set sends; any other
        // field id is ignored, and returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 refreshes every theme-derived colour on the next pass but leaves the
                    // texts alone, since 0x1 & 0xe is 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoods(ObservableField<Goods> goods, int fieldId) {
        // Same rule as for the theme field: only a whole-field change counts.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 reformats every text and recomputes the per-field colours, yet skips the
                    // red, green and normal colours because 0x2 & 0x9 is 0.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change arriving while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        ShuJuViewModel viewModel = this.viewModel;

        // 0x1: theme changed, 0x2: goods changed, 0x4: view model set, 0x8: full rebind
        int labelColor = 0;
        int lineColor = 0;
        Drawable background = null;
        // Label colour, divider colour and root background are read only on a full rebind (0x8); a
        // theme change alone (0x1) does not enter this block, so these keep the values from the
        // last full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            labelColor = Theme.l4;
            lineColor = Theme.l2;
            background = ThemeUtil.getDrawble(Theme.shape_bottom_left_round);
        }

        // Every output starts as null or 0 and is written to a view only inside a block with the
        // same mask that computed it, so a default left uncomputed is never applied.
        String lbText = null;
        String amount53Text = null;
        String capital1027Text = null;
        String price4Text = null;
        String volumeNeg19Text = null;
        String volume10Text = null;
        String reportQuarterText = null;
        String capital1028Text = null;
        String sjl93Text = null;
        String amount8Text = null;
        String price142Text = null;
        String syl15Text = null;
        String price1032Text = null;
        String price106Text = null;
        String price118Text = null;
        String price1029Text = null;
        String price1030Text = null;
        String amount54Text = null;
        String price5Text = null;
        String zdf90Text = null;
        String price3Text = null;
        String zdf98Text = null;
        String zdf116Text = null;
        String zdf86Text = null;
        String volume7Text = null;
        int reportQuarterVisibility = 0;
        int lastCloseColor3 = 0;
        int lastCloseColor4 = 0;
        int lastCloseColor5 = 0;
        int lastCloseColor118 = 0;
        int pomColor86 = 0;
        int pomColor93 = 0;
        int pomColor116 = 0;
        int pomColor142 = 0;
        int pomColor1032 = 0;
        int redColor = 0;
        int greenColor = 0;
        int normalColor = 0;

        // Any of the four bits enters here, and both registrations are refreshed before any value
        // is read.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            // The theme field is re-registered on every pass, so the listener follows whatever
            // ThemeUtil.currentTheme holds now.
            updateRegistration(0, themeField);
            Theme theme = null;
            // currentTheme is a static field; if it is null, theme stays null and is passed as
            // such to the ColorUtils helpers.
            if (themeField != null) {
                theme = themeField.get();
            }
            ObservableField<Goods> goodsField = null;
            // With no view model, goodsField stays null, so the goods registration receives null
            // and goods stays null for the formatters below.
            if (viewModel != null) {
                goodsField = viewModel.goods;
            }
            updateRegistration(1, goodsField);
            // 0x9 is theme change or full rebind: flags 0x1 give 0x1 & 0x9 = 1 and the three base
            // colours are recomputed, while flags 0x4 give 0 and they are skipped.
            if ((dirtyFlags & 0x9L) != 0) {
                normalColor = ColorUtils.getNormalColor(theme);
                greenColor = ColorUtils.getGreenColor(theme);
                redColor = ColorUtils.getRedColor(theme);
            }
            Goods goods = null;
            if (goodsField != null) {
                goods = goodsField.get();
            }
            // 0xe covers goods change, view-model change and full rebind; a pure theme change
            // gives 0x1 & 0xe = 0 and keeps the existing texts.
            long goodsDirty = dirtyFlags & 0xeL;
            if (goodsDirty != 0) {
                // Each DataUtils helper receives goods, possibly null, plus an integer code; the
                // same codes reappear in the colour calls below.
                price4Text = DataUtils.formatPrice(goods, 4);
                capital1028Text = DataUtils.formatCapital(goods, 1028);
                price3Text = DataUtils.formatPrice(goods, 3);
                volumeNeg19Text = DataUtils.formatVolume(goods, -19);
                sjl93Text = DataUtils.formatSJL(goods, 93);
                zdf98Text = DataUtils.formatZDF(goods, 98);
                volume10Text = DataUtils.formatVolume(goods, 10);
                amount53Text = DataUtils.formatAmount(goods, 53);
                amount8Text = DataUtils.formatAmount(goods, 8);
                price142Text = DataUtils.formatPrice(goods, 142);
                syl15Text = DataUtils.formatSYL(goods, 15);
                capital1027Text = DataUtils.formatCapital(goods, 1027);
                price1032Text = DataUtils.formatPrice(goods, 1032);
                zdf116Text = DataUtils.formatZDF(goods, 116);
                price106Text = DataUtils.formatPrice(goods, 106);
                price118Text = DataUtils.formatPrice(goods, 118);
                price1029Text = DataUtils.formatPrice(goods, 1029);
                price1030Text = DataUtils.formatPrice(goods, 1030);
                amount54Text = DataUtils.formatAmount(goods, 54);
                price5Text = DataUtils.formatPrice(goods, 5);
                zdf90Text = DataUtils.formatZDF(goods, 90);
                zdf86Text = DataUtils.formatZDF(goods, 86);
                reportQuarterText = DataUtils.formatReportQuarter(goods);
                volume7Text = DataUtils.formatVolume(goods, 7);
                // The value for code 94 is read directly only when goods exists, so formatLB can
                // receive null.
                String lbValue = goods != null ? goods.getValue(94) : null;
                // isEmpty covers both a null and a zero-length result from formatReportQuarter.
                boolean reportQuarterEmpty = TextUtils.isEmpty(reportQuarterText);
                lbText = DataUtils.formatLB(lbValue);
                if (goodsDirty != 0) {
                    dirtyFlags |= reportQuarterEmpty ? 0x20L : 0x10L;
                }
                // hide the report quarter when there is none
                reportQuarterVisibility = reportQuarterEmpty ? View.GONE : View.VISIBLE;
            }
            // These per-field colours depend on both theme and goods, so they are recomputed on
            // every pass that enters the outer block; flags 0x1 alone still reach here, using the
            // goods read above.
            pomColor116 = ColorUtils.getColorByPoM(theme, goods, 116);
            pomColor1032 = ColorUtils.getColorByPoM(theme, goods, 1032);
            lastCloseColor118 = ColorUtils.getColorByLastClose(theme, goods, 118);
            lastCloseColor5 = ColorUtils.getColorByLastClose(theme, goods, 5);
            pomColor142 = ColorUtils.getColorByPoM(theme, goods, 142);
            pomColor86 = ColorUtils.getColorByPoM(theme, goods, 86);
            lastCloseColor4 = ColorUtils.getColorByLastClose(theme, goods, 4);
            lastCloseColor3 = ColorUtils.getColorByLastClose(theme, goods, 3);
            pomColor93 = ColorUtils.getColorByPoM(theme, goods, 93);
        }

        // Full-rebind group: root background, the two divider backgrounds and every label's text
        // colour.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, background);
            BindAdapters.bindTextColor(this.mboundView1, labelColor);
            BindAdapters.bindTextColor(this.mboundView11, labelColor);
            BindAdapters.bindTextColor(this.mboundView13, labelColor);
            BindAdapters.bindTextColor(this.mboundView15, labelColor);
            BindAdapters.bindTextColor(this.mboundView17, labelColor);
            BindAdapters.bindTextColor(this.mboundView19, labelColor);
            // convertColorToDrawable turns the integer colour into a drawable so the divider view
            // can take it as a background.
            ViewBindingAdapter.setBackground(this.mboundView21, Converters.convertColorToDrawable(lineColor));
            BindAdapters.bindTextColor(this.mboundView22, labelColor);
            BindAdapters.bindTextColor(this.mboundView24, labelColor);
            BindAdapters.bindTextColor(this.mboundView26, labelColor);
            BindAdapters.bindTextColor(this.mboundView28, labelColor);
            BindAdapters.bindTextColor(this.mboundView3, labelColor);
            BindAdapters.bindTextColor(this.mboundView30, labelColor);
            BindAdapters.bindTextColor(this.mboundView32, labelColor);
            ViewBindingAdapter.setBackground(this.mboundView34, Converters.convertColorToDrawable(lineColor));
            BindAdapters.bindTextColor(this.mboundView35, labelColor);
            BindAdapters.bindTextColor(this.mboundView37, labelColor);
            BindAdapters.bindTextColor(this.mboundView40, labelColor);
            BindAdapters.bindTextColor(this.mboundView42, labelColor);
            BindAdapters.bindTextColor(this.mboundView44, labelColor);
            BindAdapters.bindTextColor(this.mboundView46, labelColor);
            BindAdapters.bindTextColor(this.mboundView5, labelColor);
            BindAdapters.bindTextColor(this.mboundView50, labelColor);
            BindAdapters.bindTextColor(this.mboundView7, labelColor);
            BindAdapters.bindTextColor(this.mboundView9, labelColor);
            BindAdapters.bindTextColor(this.capitalLabel, labelColor);
        }
        // Text group; mboundView39 gets its visibility together with its text, so an empty report
        // quarter is both blank and GONE.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, price4Text);
            TextViewBindingAdapter.setText(this.mboundView12, price5Text);
            TextViewBindingAdapter.setText(this.mboundView14, price1029Text);
            TextViewBindingAdapter.setText(this.mboundView16, price1030Text);
            TextViewBindingAdapter.setText(this.mboundView18, zdf98Text);
            TextViewBindingAdapter.setText(this.mboundView2, price3Text);
            TextViewBindingAdapter.setText(this.mboundView20, lbText);
            TextViewBindingAdapter.setText(this.mboundView23, zdf86Text);
            TextViewBindingAdapter.setText(this.mboundView25, zdf116Text);
            TextViewBindingAdapter.setText(this.mboundView27, volume7Text);
            TextViewBindingAdapter.setText(this.mboundView29, amount8Text);
            TextViewBindingAdapter.setText(this.mboundView31, volumeNeg19Text);
            TextViewBindingAdapter.setText(this.mboundView33, volume10Text);
            TextViewBindingAdapter.setText(this.mboundView36, syl15Text);
            TextViewBindingAdapter.setText(this.mboundView38, price1032Text);
            TextViewBindingAdapter.setText(this.mboundView39, reportQuarterText);
            this.mboundView39.setVisibility(reportQuarterVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, price106Text);
            TextViewBindingAdapter.setText(this.mboundView41, sjl93Text);
            TextViewBindingAdapter.setText(this.mboundView43, price142Text);
            TextViewBindingAdapter.setText(this.mboundView45, capital1028Text);
            TextViewBindingAdapter.setText(this.mboundView47, amount53Text);
            TextViewBindingAdapter.setText(this.mboundView51, amount54Text);
            TextViewBindingAdapter.setText(this.mboundView6, price118Text);
            TextViewBindingAdapter.setText(this.mboundView8, zdf90Text);
            TextViewBindingAdapter.setText(this.capitalValue, capital1027Text);
        }
        // Per-field colour group; its mask 0xf matches the block that computes these colours, so
        // any change re-applies them.
        if ((dirtyFlags & 0xfL) != 0) {
            BindAdapters.bindTextColor(this.mboundView10, lastCloseColor4);
            BindAdapters.bindTextColor(this.mboundView12, lastCloseColor5);
            BindAdapters.bindTextColor(this.mboundView2, lastCloseColor3);
            BindAdapters.bindTextColor(this.mboundView23, pomColor86);
            BindAdapters.bindTextColor(this.mboundView25, pomColor116);
            BindAdapters.bindTextColor(this.mboundView38, pomColor1032);
            // The report-quarter view shares the colour computed for code 1032 with mboundView38.
            BindAdapters.bindTextColor(this.mboundView39, pomColor1032);
            BindAdapters.bindTextColor(this.mboundView41, pomColor93);
            BindAdapters.bindTextColor(this.mboundView43, pomColor142);
            BindAdapters.bindTextColor(this.mboundView6, lastCloseColor118);
        }
        // Base-colour group: each of these views takes the red, green or normal theme colour;
        // flags 0x2 and 0x4 skip it because these colours depend only on the theme.
        if ((dirtyFlags & 0x9L) != 0) {
            BindAdapters.bindTextColor(this.mboundView14, redColor);
            BindAdapters.bindTextColor(this.mboundView16, greenColor);
            BindAdapters.bindTextColor(this.mboundView18, normalColor);
            BindAdapters.bindTextColor(this.mboundView20, normalColor);
            BindAdapters.bindTextColor(this.mboundView27, normalColor);
            BindAdapters.bindTextColor(this.mboundView29, normalColor);
            BindAdapters.bindTextColor(this.mboundView31, redColor);
            BindAdapters.bindTextColor(this.mboundView33, greenColor);
            BindAdapters.bindTextColor(this.mboundView36, normalColor);
            BindAdapters.bindTextColor(this.mboundView4, normalColor);
            BindAdapters.bindTextColor(this.mboundView45, normalColor);
            BindAdapters.bindTextColor(this.mboundView47, normalColor);
            BindAdapters.bindTextColor(this.mboundView51, normalColor);
            BindAdapters.bindTextColor(this.mboundView8, normalColor);
            BindAdapters.bindTextColor(this.capitalValue, normalColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
