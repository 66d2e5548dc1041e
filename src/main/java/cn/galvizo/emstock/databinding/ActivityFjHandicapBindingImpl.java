/*
 * Binds a ShuJuViewModel and the static ThemeUtil.currentTheme onto a RelativeLayout that holds 55
 * AutoShrinkDigitalTextView cells and two divider Views. Three things can change: the view model
 * set through setHandicap, the theme field, and the view model's goods field. Each change ORs its
 * own bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the object's lock and recomputes only the values whose mask overlaps them. Goods values
 * become strings through DataUtils and colors through ColorUtils, keyed by integer column numbers,
 * and reach the views through TextViewBindingAdapter and BindAdapters.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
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
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.AutoShrinkDigitalTextView;
import cn.galvizo.bind.BindAdapters;

import java.text.SimpleDateFormat;

public class ActivityFjHandicapBindingImpl extends ActivityFjHandicapBinding  {
    /**
     * Both lookup tables are null, so the layout has no included layouts and no views found only
     * by id; mapBindings locates all 58 views through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Each textN field holds the view at index N of the bindings array. Some cells get only the
     * textLevel2 color on a full refresh and never get text here, while others receive formatted
     * goods text and a theme or goods-based color.
     */
    @NonNull
    private final AutoShrinkDigitalTextView text1;
    @NonNull
    private final AutoShrinkDigitalTextView text10;
    @NonNull
    private final AutoShrinkDigitalTextView text11;
    @NonNull
    private final AutoShrinkDigitalTextView text12;
    @NonNull
    private final AutoShrinkDigitalTextView text13;
    @NonNull
    private final AutoShrinkDigitalTextView text14;
    @NonNull
    private final AutoShrinkDigitalTextView text15;
    @NonNull
    private final AutoShrinkDigitalTextView text16;
    @NonNull
    private final AutoShrinkDigitalTextView text17;
    @NonNull
    private final AutoShrinkDigitalTextView text18;
    @NonNull
    private final AutoShrinkDigitalTextView text19;
    @NonNull
    private final AutoShrinkDigitalTextView text2;
    @NonNull
    private final AutoShrinkDigitalTextView text20;
    /**
     * Index 21 is a plain View, not a text cell; its only binding is a background built from
     * Theme.l2 on a full refresh.
     */
    @NonNull
    private final View divider1;
    @NonNull
    private final AutoShrinkDigitalTextView text22;
    @NonNull
    private final AutoShrinkDigitalTextView text23;
    @NonNull
    private final AutoShrinkDigitalTextView text24;
    @NonNull
    private final AutoShrinkDigitalTextView text25;
    @NonNull
    private final AutoShrinkDigitalTextView text26;
    @NonNull
    private final AutoShrinkDigitalTextView text27;
    @NonNull
    private final AutoShrinkDigitalTextView text28;
    @NonNull
    private final AutoShrinkDigitalTextView text29;
    @NonNull
    private final AutoShrinkDigitalTextView text3;
    @NonNull
    private final AutoShrinkDigitalTextView text30;
    @NonNull
    private final AutoShrinkDigitalTextView text31;
    @NonNull
    private final AutoShrinkDigitalTextView text32;
    @NonNull
    private final AutoShrinkDigitalTextView text33;
    @NonNull
    private final AutoShrinkDigitalTextView text34;
    @NonNull
    private final AutoShrinkDigitalTextView text35;
    @NonNull
    private final AutoShrinkDigitalTextView text36;
    @NonNull
    private final AutoShrinkDigitalTextView text37;
    /**
     * Index 38 is the second plain View divider and is bound exactly like divider1.
     */
    @NonNull
    private final View divider2;
    @NonNull
    private final AutoShrinkDigitalTextView text39;
    @NonNull
    private final AutoShrinkDigitalTextView text4;
    @NonNull
    private final AutoShrinkDigitalTextView text40;
    @NonNull
    private final AutoShrinkDigitalTextView text41;
    @NonNull
    private final AutoShrinkDigitalTextView text42;
    @NonNull
    private final AutoShrinkDigitalTextView text43;
    @NonNull
    private final AutoShrinkDigitalTextView text44;
    @NonNull
    private final AutoShrinkDigitalTextView text45;
    @NonNull
    private final AutoShrinkDigitalTextView text46;
    @NonNull
    private final AutoShrinkDigitalTextView text47;
    @NonNull
    private final AutoShrinkDigitalTextView text48;
    @NonNull
    private final AutoShrinkDigitalTextView text49;
    @NonNull
    private final AutoShrinkDigitalTextView text5;
    @NonNull
    private final AutoShrinkDigitalTextView text50;
    @NonNull
    private final AutoShrinkDigitalTextView text51;
    @NonNull
    private final AutoShrinkDigitalTextView text52;
    @NonNull
    private final AutoShrinkDigitalTextView text53;
    @NonNull
    private final AutoShrinkDigitalTextView text54;
    @NonNull
    private final AutoShrinkDigitalTextView text55;
    @NonNull
    private final AutoShrinkDigitalTextView text56;
    @NonNull
    private final AutoShrinkDigitalTextView text57;
    @NonNull
    private final AutoShrinkDigitalTextView text6;
    @NonNull
    private final AutoShrinkDigitalTextView text7;
    @NonNull
    private final AutoShrinkDigitalTextView text8;
    @NonNull
    private final AutoShrinkDigitalTextView text9;

    /**
     * The 58 passed to mapBindings is the size of the bindings array, so indices 0 to 57 are the
     * only valid ones for the private constructor's casts.
     */
    public ActivityFjHandicapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityFjHandicapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable fields this binding may watch; they are
        // local ids 0 (theme) and 1 (goods), the same ids used in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root,2
        );
        // Index 0 is the root RelativeLayout; it later receives the rounded background drawable on
        // a full refresh.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings used to find the view, so the
        // tag does not stay on the view after lookup.
        this.rootLayout.setTag(null);
        this.text1 = (AutoShrinkDigitalTextView) bindings[1];
        this.text1.setTag(null);
        this.text10 = (AutoShrinkDigitalTextView) bindings[10];
        this.text10.setTag(null);
        this.text11 = (AutoShrinkDigitalTextView) bindings[11];
        this.text11.setTag(null);
        this.text12 = (AutoShrinkDigitalTextView) bindings[12];
        this.text12.setTag(null);
        this.text13 = (AutoShrinkDigitalTextView) bindings[13];
        this.text13.setTag(null);
        this.text14 = (AutoShrinkDigitalTextView) bindings[14];
        this.text14.setTag(null);
        this.text15 = (AutoShrinkDigitalTextView) bindings[15];
        this.text15.setTag(null);
        this.text16 = (AutoShrinkDigitalTextView) bindings[16];
        this.text16.setTag(null);
        this.text17 = (AutoShrinkDigitalTextView) bindings[17];
        this.text17.setTag(null);
        this.text18 = (AutoShrinkDigitalTextView) bindings[18];
        this.text18.setTag(null);
        this.text19 = (AutoShrinkDigitalTextView) bindings[19];
        this.text19.setTag(null);
        this.text2 = (AutoShrinkDigitalTextView) bindings[2];
        this.text2.setTag(null);
        this.text20 = (AutoShrinkDigitalTextView) bindings[20];
        this.text20.setTag(null);
        // The cast here is to View rather than AutoShrinkDigitalTextView; changing the layout
        // element at index 21 to a text cell would not by itself add any text binding.
        this.divider1 = (View) bindings[21];
        this.divider1.setTag(null);
        this.text22 = (AutoShrinkDigitalTextView) bindings[22];
        this.text22.setTag(null);
        this.text23 = (AutoShrinkDigitalTextView) bindings[23];
        this.text23.setTag(null);
        this.text24 = (AutoShrinkDigitalTextView) bindings[24];
        this.text24.setTag(null);
        this.text25 = (AutoShrinkDigitalTextView) bindings[25];
        this.text25.setTag(null);
        this.text26 = (AutoShrinkDigitalTextView) bindings[26];
        this.text26.setTag(null);
        this.text27 = (AutoShrinkDigitalTextView) bindings[27];
        this.text27.setTag(null);
        this.text28 = (AutoShrinkDigitalTextView) bindings[28];
        this.text28.setTag(null);
        this.text29 = (AutoShrinkDigitalTextView) bindings[29];
        this.text29.setTag(null);
        this.text3 = (AutoShrinkDigitalTextView) bindings[3];
        this.text3.setTag(null);
        this.text30 = (AutoShrinkDigitalTextView) bindings[30];
        this.text30.setTag(null);
        this.text31 = (AutoShrinkDigitalTextView) bindings[31];
        this.text31.setTag(null);
        this.text32 = (AutoShrinkDigitalTextView) bindings[32];
        this.text32.setTag(null);
        this.text33 = (AutoShrinkDigitalTextView) bindings[33];
        this.text33.setTag(null);
        this.text34 = (AutoShrinkDigitalTextView) bindings[34];
        this.text34.setTag(null);
        this.text35 = (AutoShrinkDigitalTextView) bindings[35];
        this.text35.setTag(null);
        this.text36 = (AutoShrinkDigitalTextView) bindings[36];
        this.text36.setTag(null);
        this.text37 = (AutoShrinkDigitalTextView) bindings[37];
        this.text37.setTag(null);
        this.divider2 = (View) bindings[38];
        this.divider2.setTag(null);
        this.text39 = (AutoShrinkDigitalTextView) bindings[39];
        this.text39.setTag(null);
        this.text4 = (AutoShrinkDigitalTextView) bindings[4];
        this.text4.setTag(null);
        this.text40 = (AutoShrinkDigitalTextView) bindings[40];
        this.text40.setTag(null);
        this.text41 = (AutoShrinkDigitalTextView) bindings[41];
        this.text41.setTag(null);
        this.text42 = (AutoShrinkDigitalTextView) bindings[42];
        this.text42.setTag(null);
        this.text43 = (AutoShrinkDigitalTextView) bindings[43];
        this.text43.setTag(null);
        this.text44 = (AutoShrinkDigitalTextView) bindings[44];
        this.text44.setTag(null);
        this.text45 = (AutoShrinkDigitalTextView) bindings[45];
        this.text45.setTag(null);
        this.text46 = (AutoShrinkDigitalTextView) bindings[46];
        this.text46.setTag(null);
        this.text47 = (AutoShrinkDigitalTextView) bindings[47];
        this.text47.setTag(null);
        this.text48 = (AutoShrinkDigitalTextView) bindings[48];
        this.text48.setTag(null);
        this.text49 = (AutoShrinkDigitalTextView) bindings[49];
        this.text49.setTag(null);
        this.text5 = (AutoShrinkDigitalTextView) bindings[5];
        this.text5.setTag(null);
        this.text50 = (AutoShrinkDigitalTextView) bindings[50];
        this.text50.setTag(null);
        this.text51 = (AutoShrinkDigitalTextView) bindings[51];
        this.text51.setTag(null);
        this.text52 = (AutoShrinkDigitalTextView) bindings[52];
        this.text52.setTag(null);
        this.text53 = (AutoShrinkDigitalTextView) bindings[53];
        this.text53.setTag(null);
        this.text54 = (AutoShrinkDigitalTextView) bindings[54];
        this.text54.setTag(null);
        this.text55 = (AutoShrinkDigitalTextView) bindings[55];
        this.text55.setTag(null);
        this.text56 = (AutoShrinkDigitalTextView) bindings[56];
        this.text56.setTag(null);
        this.text57 = (AutoShrinkDigitalTextView) bindings[57];
        this.text57.setTag(null);
        this.text6 = (AutoShrinkDigitalTextView) bindings[6];
        this.text6.setTag(null);
        this.text7 = (AutoShrinkDigitalTextView) bindings[7];
        this.text7.setTag(null);
        this.text8 = (AutoShrinkDigitalTextView) bindings[8];
        this.text8.setTag(null);
        this.text9 = (AutoShrinkDigitalTextView) bindings[9];
        this.text9.setTag(null);
        // Marks the root view as belonging to this binding before the first bind is requested.
        setRootTag(root);
        // Field initializers run before this body, so mDirtyFlags starts as all ones and is then
        // replaced by 0x8 here; that single bit is enough to run every block of the first
        // executeBindings pass.
        invalidateAll();
    }

    /**
     * Resets the dirty set to just 0x8, the full-refresh bit. It is part of every mask in
     * executeBindings (0x8, 0xe, 0xf, 0x9, 0xc), so one full pass follows.
     */
    @Override
    public void invalidateAll() {
        // Assignment rather than OR is fine here because 0x8 already covers everything any other
        // bit would trigger.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // invalidations before that point merge into one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is still set, which is true between a change and the
     * next executeBindings pass.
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
     * Accepts only variable id 172, the same id setHandicap passes to notifyPropertyChanged; any
     * other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for id 172 fails in the ShuJuViewModel cast before setHandicap
        // runs.
        if (172 == variableId) {
            setHandicap((ShuJuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, including null, then marks bit 0x4. Under masks 0xe, 0xf and 0xc
     * this re-reads texts, goods colors and the price-rate label, but not the 0x9 theme colors or
     * the 0x8 styling.
     */
    public void setHandicap(@Nullable ShuJuViewModel Handicap) {
        this.handicap = Handicap;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the flags,
            // so a change that arrives mid-pass is kept for the next pass instead of being lost.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 172 changed before the rebind is
        // requested.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Routes a change from one of the watched observable fields by the local id it was registered
     * with in executeBindings: 0 for the theme field, 1 for the goods field. Any other id reports
     * no change.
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
     * Only fieldId 0, which ObservableField reports when its value is set as a whole, marks bit
     * 0x1. Returning true tells the base class a rebind is needed; other field ids are ignored.
     */
    private boolean onThemeChanged(ObservableField<Theme> currentTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onThemeChanged but for bit 0x2. For example, a new Goods set on
     * handicap.goods leads to a pass with flags 0x2, which matches 0xe and 0xf but not 0x9 or 0xc.
     */
    private boolean onGoodsChanged(ObservableField<Goods> goods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes in a fixed order: take and clear the flags, compute values under
     * each mask, then push them to views under the same masks. Each value is only valid inside the
     * block whose mask guards both its computation and its use, so moving a setter into a
     * different mask block would write the default null or 0.
     */
    @Override
    protected void executeBindings() {
        // Copying then zeroing mDirtyFlags under the lock means bits set by a change during this
        // pass survive for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so the whole pass works on one view model, even if
        // setHandicap replaces it meanwhile; that replacement sets 0x4 again for the next pass.
        ShuJuViewModel handicap = this.handicap;
        // The defaults of null and 0 are what views receive when a source object is missing, for
        // example when handicap is null.
        int textLevel2 = 0;
        int lineLevel2 = 0;
        Drawable backgroundForHandicap = null;
        SimpleDateFormat dayFormat = null;
        ObservableField<Theme> currentTheme = null;
        Theme currentThemeGet = null;
        ObservableField<Goods> handicapGoods = null;
        Goods handicapGoodsGet = null;
        int handicapPriceRateField = 0;
        String handicapPriceRateLabel = null;
        int themeNormalColor = 0;
        int themeGreenColor = 0;
        int themeRedColor = 0;
        String handicapPrice4 = null;
        String handicapAb1004 = null;
        String handicapPrice3 = null;
        String handicapZdf138 = null;
        String handicapAmount8 = null;
        String handicapPrice106 = null;
        String handicapValueDivide10000Value1033 = null;
        String handicapZdf13 = null;
        String handicapValueRatio1006 = null;
        String handicapPrice1029 = null;
        String handicapZdf130 = null;
        String handicapZdf131 = null;
        String handicapPrice1030 = null;
        String handicapValueRatio19 = null;
        String handicapValue127 = null;
        String handicapZdf139 = null;
        String handicapFundSize126 = null;
        String handicapValue129 = null;
        String handicapPrice5 = null;
        String handicapValueRatio1007 = null;
        String handicapValueDivide10000Value1008 = null;
        String handicapVolume7 = null;
        String handicapValue128 = null;
        String handicapValueRatio = null;
        int handicapColorByLastCloseP5 = 0;
        int handicapColorByPomColumn138 = 0;
        int handicapColorByPomColumnRatio19 = 0;
        int handicapColorByPomColumn139 = 0;
        int handicapColorByLastCloseP4 = 0;
        int handicapColorByPomColumnRatio = 0;
        int handicapColorByLastCloseP3 = 0;
        int handicapColorByPomColumnPriceRateField = 0;
        int handicapColorByPomColumnZdf131 = 0;
        int handicapColorByPomColumn130 = 0;

        // Theme levels and the background drawable are read only when the full-refresh bit is set,
        // so a later theme change alone (0x1) does not restyle these cells or the root.
        if ((dirtyFlags & 0x8L) != 0) {
            textLevel2 = Theme.t2;
            lineLevel2 = Theme.l2;
            backgroundForHandicap = ThemeUtil.getDrawble(Theme.shape_bottom_left_round);
        }
        // The date format is needed only by the 0xe text block below, so it is fetched under the
        // same mask.
        if ((dirtyFlags & 0xeL) != 0) {
            dayFormat = DateUtils.mFormatDayY_M_D;
        }
        // 0xf matches any bit, so this block runs on every pass. It re-registers both observables
        // each time, so a new theme field or a new goods instance is the one being watched
        // afterwards.
        if ((dirtyFlags & 0xfL) != 0) {
            currentTheme = ThemeUtil.currentTheme;
            // Registers the theme field under local id 0, which is how onFieldChange later
            // recognizes a theme change.
            updateRegistration(0, currentTheme);
            if (currentTheme != null) {
                // read ThemeUtil.currentTheme.get()
                currentThemeGet = currentTheme.get();
            }
            // When handicap is null, handicapPriceRateField stays 0 and handicapGoods stays null,
            // and both are passed on as they are to the lookups below.
            if (handicap != null) {
                // read handicap.priceRateField
                handicapPriceRateField = handicap.getPriceRateField();
                // read handicap.goods
                handicapGoods = handicap.goods;
            }
            // This runs even when handicapGoods is null, so watching of an earlier goods field
            // ends when the view model or its goods field is gone.
            updateRegistration(1, handicapGoods);
            // Red, green and normal colors depend only on the theme, so they are recomputed on a
            // theme change or a full refresh (0x9), not on goods or view-model changes.
            if ((dirtyFlags & 0x9L) != 0) {
                themeNormalColor = ColorUtils.getNormalColor(currentThemeGet);
                themeGreenColor = ColorUtils.getGreenColor(currentThemeGet);
                themeRedColor = ColorUtils.getRedColor(currentThemeGet);
            }
            // get() runs after the registration above, so the value read is the one the newly
            // registered field currently holds.
            if (handicapGoods != null) {
                // read handicap.goods.get()
                handicapGoodsGet = handicapGoods.get();
            }
            // Text formatting runs for goods (0x2), view model (0x4) or full refresh (0x8) but not
            // for a theme-only change, since none of these strings depend on the theme.
            if ((dirtyFlags & 0xeL) != 0) {
                handicapPrice4 = DataUtils.formatPrice(handicapGoodsGet, 4);
                handicapAb1004 = DataUtils.formatAB(handicapGoodsGet, 1004);
                handicapPrice3 = DataUtils.formatPrice(handicapGoodsGet, 3);
                handicapZdf138 = DataUtils.formatZDF(handicapGoodsGet, 138);
                handicapAmount8 = DataUtils.formatAmount(handicapGoodsGet, 8);
                handicapPrice106 = DataUtils.formatPrice(handicapGoodsGet, 106);
                handicapValueDivide10000Value1033 = DataUtils.formatValueDivide10000(handicapGoodsGet, 1033);
                // The column passed here is -8, and the result goes to text29;
                // ColorUtils.getColorByPoM below uses the same -8 for that cell's color.
                handicapZdf13 = DataUtils.formatZDF(handicapGoodsGet, -8);
                handicapValueRatio1006 = DataUtils.formatValueRatio(handicapGoodsGet, 1006);
                handicapPrice1029 = DataUtils.formatPrice(handicapGoodsGet, 1029);
                handicapZdf130 = DataUtils.formatZDF(handicapGoodsGet, 130);
                handicapZdf131 = DataUtils.formatZDF(handicapGoodsGet, 131);
                handicapPrice1030 = DataUtils.formatPrice(handicapGoodsGet, 1030);
                handicapValueRatio19 = DataUtils.formatValueRatio(handicapGoodsGet, 19);
                handicapValue127 = DataUtils.getValue(handicapGoodsGet, 127);
                handicapZdf139 = DataUtils.formatZDF(handicapGoodsGet, 139);
                handicapFundSize126 = DataUtils.formatFundSize(handicapGoodsGet, 126);
                handicapValue129 = DataUtils.getValue(handicapGoodsGet, 129);
                handicapPrice5 = DataUtils.formatPrice(handicapGoodsGet, 5);
                handicapValueRatio1007 = DataUtils.formatValueRatio(handicapGoodsGet, 1007);
                handicapValueDivide10000Value1008 = DataUtils.formatValueDivide10000(handicapGoodsGet, 1008);
                handicapVolume7 = DataUtils.formatVolume(handicapGoodsGet, 7);
                // These two raw values are read only when a Goods object exists; otherwise they
                // stay null and null is what reaches formatInfoDate and formatValueRatio.
                String handicapGoodsValue128 = null;
                String handicapGoodsPriceRate = null;
                if (handicapGoodsGet != null) {
                    handicapGoodsValue128 = handicapGoodsGet.getValue(128);
                    // The column comes from the view model rather than a fixed number, so the
                    // value shown in text20 follows whatever getPriceRateField returned in this
                    // pass.
                    handicapGoodsPriceRate = handicapGoodsGet.getValue(handicapPriceRateField);
                }
                // Column 128 is formatted as a date with DateUtils.mFormatDayY_M_D, which is why
                // dayFormat is fetched under the same 0xe mask.
                handicapValue128 = DateUtils.formatInfoDate(dayFormat, handicapGoodsValue128);
                handicapValueRatio = DataUtils.formatValueRatio(handicapGoodsPriceRate);
            }
            // The goods-based colors sit outside the 0xe check because they depend on both theme
            // and goods; they are recomputed on every pass, including a theme-only one.
            handicapColorByLastCloseP5 = ColorUtils.getColorByLastClose(currentThemeGet, handicapGoodsGet, 5);
            handicapColorByPomColumn138 = ColorUtils.getColorByPoM(currentThemeGet, handicapGoodsGet, 138);
            handicapColorByPomColumnRatio19 = ColorUtils.getColorByPoM(currentThemeGet, handicapGoodsGet, 19);
            handicapColorByPomColumn139 = ColorUtils.getColorByPoM(currentThemeGet, handicapGoodsGet, 139);
            handicapColorByLastCloseP4 = ColorUtils.getColorByLastClose(currentThemeGet, handicapGoodsGet, 4);
            handicapColorByPomColumnRatio = ColorUtils.getColorByPoM(currentThemeGet, handicapGoodsGet, -8);
            handicapColorByLastCloseP3 = ColorUtils.getColorByLastClose(currentThemeGet, handicapGoodsGet, 3);
            // Uses the same handicapPriceRateField as the text20 value, so that cell's text and
            // color always refer to the same column.
            handicapColorByPomColumnPriceRateField = ColorUtils.getColorByPoM(currentThemeGet, handicapGoodsGet, handicapPriceRateField);
            handicapColorByPomColumnZdf131 = ColorUtils.getColorByPoM(currentThemeGet, handicapGoodsGet, 131);
            handicapColorByPomColumn130 = ColorUtils.getColorByPoM(currentThemeGet, handicapGoodsGet, 130);
            // The label depends only on the view model, so it is read under 0xc (view model or
            // full refresh); if handicap is null it stays null and text19 is cleared.
            if ((dirtyFlags & 0xcL) != 0 && handicap != null) {
                // read handicap.priceRateLabel
                handicapPriceRateLabel = handicap.getPriceRateLabel();
            }
        }
        // Applies the static styling: the root's rounded background, the divider backgrounds, and
        // the textLevel2 color for the cells that are not given goods-based colors.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.setBackground(rootLayout, backgroundForHandicap);
            BindAdapters.bindTextColor(text1, textLevel2);
            BindAdapters.bindTextColor(text11, textLevel2);
            BindAdapters.bindTextColor(text13, textLevel2);
            BindAdapters.bindTextColor(text15, textLevel2);
            BindAdapters.bindTextColor(text17, textLevel2);
            BindAdapters.bindTextColor(text19, textLevel2);
            // The color int is wrapped in a ColorDrawable by Converters before being set as the
            // divider background.
            ViewBindingAdapter.setBackground(divider1, Converters.convertColorToDrawable(lineLevel2));//背景
            BindAdapters.bindTextColor(text22, textLevel2);
            BindAdapters.bindTextColor(text24, textLevel2);
            BindAdapters.bindTextColor(text25, textLevel2);
            BindAdapters.bindTextColor(text27, textLevel2);
            BindAdapters.bindTextColor(text28, textLevel2);
            BindAdapters.bindTextColor(text3, textLevel2);
            BindAdapters.bindTextColor(text30, textLevel2);
            BindAdapters.bindTextColor(text31, textLevel2);
            BindAdapters.bindTextColor(text33, textLevel2);
            BindAdapters.bindTextColor(text34, textLevel2);
            BindAdapters.bindTextColor(text36, textLevel2);
            ViewBindingAdapter.setBackground(divider2, Converters.convertColorToDrawable(lineLevel2));
            BindAdapters.bindTextColor(text39, textLevel2);
            BindAdapters.bindTextColor(text41, textLevel2);
            BindAdapters.bindTextColor(text43, textLevel2);
            BindAdapters.bindTextColor(text44, textLevel2);
            BindAdapters.bindTextColor(text46, textLevel2);
            BindAdapters.bindTextColor(text47, textLevel2);
            BindAdapters.bindTextColor(text49, textLevel2);
            BindAdapters.bindTextColor(text5, textLevel2);
            BindAdapters.bindTextColor(text50, textLevel2);
            BindAdapters.bindTextColor(text52, textLevel2);
            BindAdapters.bindTextColor(text54, textLevel2);
            BindAdapters.bindTextColor(text56, textLevel2);
            BindAdapters.bindTextColor(text7, textLevel2);
            BindAdapters.bindTextColor(text9, textLevel2);
        }
        // Pushes all goods-derived strings under the same 0xe mask used to compute them; for
        // example, after setHandicap(null) every one of these cells is given whatever DataUtils
        // returns for a null Goods.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(text10, handicapPrice1029);
            TextViewBindingAdapter.setText(text12, handicapPrice1030);
            TextViewBindingAdapter.setText(text14, handicapVolume7);
            TextViewBindingAdapter.setText(text16, handicapValueDivide10000Value1033);
            TextViewBindingAdapter.setText(text18, handicapAmount8);
            TextViewBindingAdapter.setText(text2, handicapPrice3);
            TextViewBindingAdapter.setText(text20, handicapValueRatio);
            TextViewBindingAdapter.setText(text23, handicapValueDivide10000Value1008);
            TextViewBindingAdapter.setText(text26, handicapValueRatio19);
            TextViewBindingAdapter.setText(text29, handicapZdf13);
            TextViewBindingAdapter.setText(text32, handicapAb1004);
            TextViewBindingAdapter.setText(text35, handicapValueRatio1006);
            TextViewBindingAdapter.setText(text37, handicapValueRatio1007);
            TextViewBindingAdapter.setText(text4, handicapPrice106);
            TextViewBindingAdapter.setText(text40, handicapFundSize126);
            TextViewBindingAdapter.setText(text42, handicapValue127);
            TextViewBindingAdapter.setText(text45, handicapValue128);
            TextViewBindingAdapter.setText(text48, handicapValue129);
            TextViewBindingAdapter.setText(text51, handicapZdf130);
            TextViewBindingAdapter.setText(text53, handicapZdf131);
            TextViewBindingAdapter.setText(text55, handicapZdf138);
            TextViewBindingAdapter.setText(text57, handicapZdf139);
            TextViewBindingAdapter.setText(text6, handicapPrice4);
            TextViewBindingAdapter.setText(text8, handicapPrice5);
        }
        // On a theme-only pass, with flags equal to 0x1, this block and the 0xf block below run,
        // while the 0xe text block and the 0xc label do not.
        if ((dirtyFlags & 0x9L) != 0) {
            BindAdapters.bindTextColor(text10, themeRedColor);//涨
            BindAdapters.bindTextColor(text12, themeGreenColor);//跌
            BindAdapters.bindTextColor(text14, themeNormalColor);
            BindAdapters.bindTextColor(text16, themeNormalColor);
            BindAdapters.bindTextColor(text18, themeNormalColor);
            BindAdapters.bindTextColor(text23, themeNormalColor);
            BindAdapters.bindTextColor(text32, themeNormalColor);
            BindAdapters.bindTextColor(text35, themeNormalColor);
            BindAdapters.bindTextColor(text37, themeNormalColor);
            BindAdapters.bindTextColor(text4, themeNormalColor);
            BindAdapters.bindTextColor(text40, themeNormalColor);
            BindAdapters.bindTextColor(text42, themeNormalColor);
            BindAdapters.bindTextColor(text45, themeNormalColor);
            BindAdapters.bindTextColor(text48, themeNormalColor);
        }
        // text19 also receives the textLevel2 color in the full-refresh block, so it keeps that
        // color while its text follows the view model.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(text19, handicapPriceRateLabel);
        }
        // These colors were computed on every pass, so they are applied on every pass as well;
        // each covers a cell whose text was set in the 0xe block, pairing column 3 with text2, the
        // price-rate column with text20, and so on.
        if ((dirtyFlags & 0xfL) != 0) {
            BindAdapters.bindTextColor(text2, handicapColorByLastCloseP3);
            BindAdapters.bindTextColor(text20, handicapColorByPomColumnPriceRateField);
            BindAdapters.bindTextColor(text26, handicapColorByPomColumnRatio19);
            BindAdapters.bindTextColor(text29, handicapColorByPomColumnRatio);
            BindAdapters.bindTextColor(text51, handicapColorByPomColumn130);
            BindAdapters.bindTextColor(text53, handicapColorByPomColumnZdf131);
            BindAdapters.bindTextColor(text55, handicapColorByPomColumn138);
            // text8 and text6, set just after this, take their colors from the last-close
            // comparison for columns 5 and 4, matching the formatPrice columns used for their
            // text.
            BindAdapters.bindTextColor(text57, handicapColorByPomColumn139);
            BindAdapters.bindTextColor(text6, handicapColorByLastCloseP4);
            BindAdapters.bindTextColor(text8, handicapColorByLastCloseP5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ThemeUtil.currentTheme
        flag 1 (0x2L): handicap.goods
        flag 2 (0x4L): handicap
        flag 3 (0x8L): null
    flag mapping end*/
}
