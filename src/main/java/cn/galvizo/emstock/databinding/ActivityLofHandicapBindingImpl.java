/*
 * Binds a fixed panel of 51 views to the current theme and to the Goods held by a ShuJuViewModel,
 * formatting quote values through DataUtils and colouring them through ColorUtils and Theme. Work
 * is requested in three ways: setHandicapModel, the listeners registered on ThemeUtil.currentTheme
 * and on the model's goods field, and invalidateAll. Each of these sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes a snapshot of those bits, clears them, and uses
 * masks to redo only the affected work: 0x1 for a theme value change, 0x2 for a goods value
 * change, 0x4 for a new model and 0x8 for a full refresh. All flag access is synchronized on this,
 * so a bit set from another thread is kept until the next pass.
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

public class ActivityLofHandicapBindingImpl extends ActivityLofHandicapBinding  {

    /**
     * Both are null: the layout has no included layouts and no views that are looked up only by
     * id, so every mapped view comes from a binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the first pass does all the work. The bits are 0x1 for the
     * theme value, 0x2 for the goods value, 0x4 for a replaced model and 0x8 for a full refresh.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root view; its only binding is the rounded bottom-left background taken from the theme.
     */
    private final RelativeLayout mboundView0;
    /**
     * Text cells are numbered by their slot in the bindings array. executeBindings decides whether
     * each cell gets a label colour, a value string, a fixed colour or a colour chosen by value.
     */
    private final AutoShrinkDigitalTextView mboundView1;
    private final AutoShrinkDigitalTextView mboundView10;
    private final AutoShrinkDigitalTextView mboundView11;
    private final AutoShrinkDigitalTextView mboundView12;
    private final AutoShrinkDigitalTextView mboundView13;
    private final AutoShrinkDigitalTextView mboundView14;
    private final AutoShrinkDigitalTextView mboundView15;
    private final AutoShrinkDigitalTextView mboundView16;
    private final AutoShrinkDigitalTextView mboundView17;
    private final AutoShrinkDigitalTextView mboundView18;
    private final AutoShrinkDigitalTextView mboundView19;
    private final AutoShrinkDigitalTextView mboundView2;
    private final AutoShrinkDigitalTextView mboundView20;
    /**
     * A plain View whose only binding is a background made from the Theme.l2 colour; mboundView31
     * is handled the same way.
     */
    private final View mboundView21;
    private final AutoShrinkDigitalTextView mboundView22;
    private final AutoShrinkDigitalTextView mboundView23;
    private final AutoShrinkDigitalTextView mboundView24;
    private final AutoShrinkDigitalTextView mboundView25;
    private final AutoShrinkDigitalTextView mboundView26;
    private final AutoShrinkDigitalTextView mboundView27;
    private final AutoShrinkDigitalTextView mboundView28;
    private final AutoShrinkDigitalTextView mboundView29;
    private final AutoShrinkDigitalTextView mboundView3;
    private final AutoShrinkDigitalTextView mboundView30;
    private final View mboundView31;
    private final AutoShrinkDigitalTextView mboundView32;
    private final AutoShrinkDigitalTextView mboundView33;
    private final AutoShrinkDigitalTextView mboundView34;
    private final AutoShrinkDigitalTextView mboundView35;
    private final AutoShrinkDigitalTextView mboundView36;
    private final AutoShrinkDigitalTextView mboundView37;
    private final AutoShrinkDigitalTextView mboundView38;
    private final AutoShrinkDigitalTextView mboundView39;
    private final AutoShrinkDigitalTextView mboundView4;
    private final AutoShrinkDigitalTextView mboundView40;
    private final AutoShrinkDigitalTextView mboundView41;
    private final AutoShrinkDigitalTextView mboundView42;
    private final AutoShrinkDigitalTextView mboundView43;
    private final AutoShrinkDigitalTextView mboundView44;
    private final AutoShrinkDigitalTextView mboundView45;
    private final AutoShrinkDigitalTextView mboundView46;
    private final AutoShrinkDigitalTextView mboundView47;
    private final AutoShrinkDigitalTextView mboundView48;
    private final AutoShrinkDigitalTextView mboundView49;
    private final AutoShrinkDigitalTextView mboundView5;
    private final AutoShrinkDigitalTextView mboundView50;
    private final AutoShrinkDigitalTextView mboundView6;
    private final AutoShrinkDigitalTextView mboundView7;
    private final AutoShrinkDigitalTextView mboundView8;
    private final AutoShrinkDigitalTextView mboundView9;

    /**
     * mapBindings walks the root and returns 51 slots indexed by binding tag, which the private
     * constructor unpacks.
     */
    public ActivityLofHandicapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityLofHandicapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields. It matches slot 0 (theme) and slot 1
        // (goods), which updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            );
        // Each view's binding tag is cleared once the view has been mapped, so the tag is left
        // free.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AutoShrinkDigitalTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AutoShrinkDigitalTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AutoShrinkDigitalTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AutoShrinkDigitalTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AutoShrinkDigitalTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AutoShrinkDigitalTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (AutoShrinkDigitalTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (AutoShrinkDigitalTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (AutoShrinkDigitalTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (AutoShrinkDigitalTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (AutoShrinkDigitalTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (AutoShrinkDigitalTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (AutoShrinkDigitalTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (AutoShrinkDigitalTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (AutoShrinkDigitalTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (AutoShrinkDigitalTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (AutoShrinkDigitalTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (AutoShrinkDigitalTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (AutoShrinkDigitalTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (AutoShrinkDigitalTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (AutoShrinkDigitalTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (AutoShrinkDigitalTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (AutoShrinkDigitalTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (View) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (AutoShrinkDigitalTextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (AutoShrinkDigitalTextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (AutoShrinkDigitalTextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (AutoShrinkDigitalTextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (AutoShrinkDigitalTextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (AutoShrinkDigitalTextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (AutoShrinkDigitalTextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (AutoShrinkDigitalTextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (AutoShrinkDigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (AutoShrinkDigitalTextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (AutoShrinkDigitalTextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (AutoShrinkDigitalTextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (AutoShrinkDigitalTextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (AutoShrinkDigitalTextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (AutoShrinkDigitalTextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (AutoShrinkDigitalTextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (AutoShrinkDigitalTextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (AutoShrinkDigitalTextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (AutoShrinkDigitalTextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (AutoShrinkDigitalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (AutoShrinkDigitalTextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView6 = (AutoShrinkDigitalTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AutoShrinkDigitalTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AutoShrinkDigitalTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AutoShrinkDigitalTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root to this binding, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than ORing it in, which drops any pending bits. That is enough because
     * 0x8 is part of every mask executeBindings tests: 0x8, 0xe, 0x9 and 0xf.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, whether it came from construction, the model setter or an
     * observable change.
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
     * Only variable id 172 is recognised; it is passed to setHandicapModel and the method returns
     * true. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setHandicapModel((cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising 0x4, so the next executeBindings reads the new one. During
     * that pass, updateRegistration(1, ...) moves the goods listener to the new model's field.
     */
    public void setHandicapModel(@Nullable cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel HandicapModel) {
        this.mHandicapModel = HandicapModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered observable fires, passing the slot given to
     * updateRegistration. A true result marks the binding dirty and leads to a rebind; any unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onGoodsChanged((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that an ObservableField reports, sets 0x1; any other
     * property id is ignored.
     */
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeObservableField, int fieldId) {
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
     * Works like onThemeChanged for slot 1: it sets 0x2 so the next pass reformats the goods
     * values.
     */
    private boolean onGoodsChanged(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> GoodsObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setHandicapModel runs at the same
        // time.
        ShuJuViewModel viewModel = mHandicapModel;
        // Each local is computed and applied under the same mask, so the 0 and null defaults are
        // never written to a view.
        int handicapThemeTextLevel2 = 0;
        int handicapThemeLineLevel2 = 0;
        Drawable handicapThemeBackgroundBottomLeft = null;
        SimpleDateFormat dayFormat = null;
        String formattedPrice4 = null;
        String formattedPrice3 = null;
        String formattedCapital141 = null;
        String formattedZdf138 = null;
        String formattedAmount8 = null;
        String formattedPrice106 = null;
        String formattedDivide1033 = null;
        String formattedZdfMinus8 = null;
        String formattedPrice1029 = null;
        String formattedZdf130 = null;
        String formattedCapital140 = null;
        String formattedZdf131 = null;
        String formattedPrice1030 = null;
        String value127 = null;
        String formattedZdf139 = null;
        String formattedFundSize126 = null;
        String value129 = null;
        String formattedPrice5 = null;
        String formattedVolume7 = null;
        String formattedRatio124 = null;
        String formattedInfoDate128 = null;
        int handicapThemeNormalColor = 0;
        int handicapThemeGreenColor = 0;
        int handicapThemeRedColor = 0;
        int colorByPoM124 = 0;
        int colorByLastClose5 = 0;
        int colorByPoM138 = 0;
        int colorByPoM139 = 0;
        int colorByLastClose4 = 0;
        int colorByPoMMinus8 = 0;
        int colorByLastClose3 = 0;
        int colorByPoM131 = 0;
        int colorByPoM130 = 0;

        // Theme.t2, Theme.l2 and the bottom-left shape are read only on a full refresh (0x8). A
        // currentTheme change on its own (0x1) does not read them again.
        if ((dirtyFlags & 0x8L) != 0) {
            handicapThemeTextLevel2 = Theme.t2;
            handicapThemeLineLevel2 = Theme.l2;
            handicapThemeBackgroundBottomLeft = ThemeUtil.getDrawble(Theme.shape_bottom_left_round);
        }
        // 0xe covers the goods, model and full-refresh bits, which are exactly the cases where
        // text is reformatted, so the date formatter is ready for formatInfoDate below.
        if ((dirtyFlags & 0xeL) != 0) {
            dayFormat = DateUtils.mFormatDayY_M_D;
        }
        // 0xf covers every bit, so this block runs on any change. updateRegistration is repeated
        // on each pass so the listeners stay on the current observables. If the model was replaced
        // or is null, slot 1 moves to the new goods field or is released.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            updateRegistration(0, themeField);
            Theme theme = themeField != null ? themeField.get() : null;
            ObservableField<Goods> handicapGoods = viewModel != null ? viewModel.goods : null;
            updateRegistration(1, handicapGoods);

            // 0x9 covers a theme change or a full refresh. For example, a model swap alone (0x4)
            // skips these three colours, and the block that applies them is skipped too.
            if ((dirtyFlags & 0x9L) != 0) {
                handicapThemeNormalColor = ColorUtils.getNormalColor(theme);
                handicapThemeGreenColor = ColorUtils.getGreenColor(theme);
                handicapThemeRedColor = ColorUtils.getRedColor(theme);
            }
            // This is null when there is no model, no goods field or no value, and the DataUtils
            // and ColorUtils calls below receive it as it is.
            Goods goods = handicapGoods != null ? handicapGoods.get() : null;

            // A goods update (0x2) reformats every text, but a theme change alone (0x1) does not,
            // because 0x1 & 0xe is 0. Each integer argument is passed to DataUtils unchanged.
            if ((dirtyFlags & 0xeL) != 0) {
                formattedPrice4 = DataUtils.formatPrice(goods, 4);
                formattedPrice3 = DataUtils.formatPrice(goods, 3);
                formattedCapital141 = DataUtils.formatCapital(goods, 141);
                formattedZdf138 = DataUtils.formatZDF(goods, 138);
                formattedAmount8 = DataUtils.formatAmount(goods, 8);
                formattedPrice106 = DataUtils.formatPrice(goods, 106);
                formattedDivide1033 = DataUtils.formatValueDivide10000(goods, 1033);
                formattedZdfMinus8 = DataUtils.formatZDF(goods, -8);
                formattedPrice1029 = DataUtils.formatPrice(goods, 1029);
                formattedZdf130 = DataUtils.formatZDF(goods, 130);
                formattedCapital140 = DataUtils.formatCapital(goods, 140);
                formattedZdf131 = DataUtils.formatZDF(goods, 131);
                formattedPrice1030 = DataUtils.formatPrice(goods, 1030);
                value127 = DataUtils.getValue(goods, 127);
                formattedZdf139 = DataUtils.formatZDF(goods, 139);
                formattedFundSize126 = DataUtils.formatFundSize(goods, 126);
                value129 = DataUtils.getValue(goods, 129);
                formattedPrice5 = DataUtils.formatPrice(goods, 5);
                formattedVolume7 = DataUtils.formatVolume(goods, 7);
                // Raw values are read only when goods exists; otherwise null goes to
                // formatValueRatio and formatInfoDate.
                String ratioValue = null;
                String infoDateValue = null;
                if (goods != null) {
                    ratioValue = goods.getValue(124);
                    infoDateValue = goods.getValue(128);
                }
                formattedRatio124 = DataUtils.formatValueRatio(ratioValue);
                formattedInfoDate128 = DateUtils.formatInfoDate(dayFormat, infoDateValue);
            }
            // These colours depend on both the theme and the goods, so they are recomputed on any
            // bit, since either input can change them.
            colorByPoM124 = ColorUtils.getColorByPoM(theme, goods, 124);
            colorByLastClose5 = ColorUtils.getColorByLastClose(theme, goods, 5);
            colorByPoM138 = ColorUtils.getColorByPoM(theme, goods, 138);
            colorByPoM139 = ColorUtils.getColorByPoM(theme, goods, 139);
            colorByLastClose4 = ColorUtils.getColorByLastClose(theme, goods, 4);
            colorByPoMMinus8 = ColorUtils.getColorByPoM(theme, goods, -8);
            colorByLastClose3 = ColorUtils.getColorByLastClose(theme, goods, 3);
            colorByPoM131 = ColorUtils.getColorByPoM(theme, goods, 131);
            colorByPoM130 = ColorUtils.getColorByPoM(theme, goods, 130);
        }

        // On a full refresh only, this applies the level-2 text colour to the caption cells and
        // the level-2 line colour, converted to a drawable, to views 21 and 31.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, handicapThemeBackgroundBottomLeft);
            BindAdapters.bindTextColor(this.mboundView1, handicapThemeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView11, handicapThemeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView13, handicapThemeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView15, handicapThemeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView17, handicapThemeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView19, handicapThemeTextLevel2);
            ViewBindingAdapter.setBackground(this.mboundView21, Converters.convertColorToDrawable(handicapThemeLineLevel2));
            BindAdapters.bindTextColor(this.mboundView22, handicapThemeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView24, handicapThemeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView25, handicapThemeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView27, handicapThemeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView28, handicapThemeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView3, handicapThemeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView30, handicapThemeTextLevel2);
            ViewBindingAdapter.setBackground(this.mboundView31, Converters.convertColorToDrawable(handicapThemeLineLevel2));
            BindAdapters.bindTextColor(this.mboundView32, handicapThemeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView34, handicapThemeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView36, handicapThemeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView37, handicapThemeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView39, handicapThemeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView40, handicapThemeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView42, handicapThemeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView43, handicapThemeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView45, handicapThemeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView47, handicapThemeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView49, handicapThemeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView5, handicapThemeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView7, handicapThemeTextLevel2);
            BindAdapters.bindTextColor(this.mboundView9, handicapThemeTextLevel2);
        }
        // Writes the strings computed under the same mask; with null goods, each view gets
        // whatever DataUtils returned for null.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, formattedPrice1029);
            TextViewBindingAdapter.setText(this.mboundView12, formattedPrice1030);
            TextViewBindingAdapter.setText(this.mboundView14, formattedVolume7);
            TextViewBindingAdapter.setText(this.mboundView16, formattedDivide1033);
            TextViewBindingAdapter.setText(this.mboundView18, formattedAmount8);
            TextViewBindingAdapter.setText(this.mboundView2, formattedPrice3);
            TextViewBindingAdapter.setText(this.mboundView20, formattedRatio124);
            TextViewBindingAdapter.setText(this.mboundView23, formattedZdfMinus8);
            TextViewBindingAdapter.setText(this.mboundView26, formattedCapital140);
            TextViewBindingAdapter.setText(this.mboundView29, formattedCapital141);
            TextViewBindingAdapter.setText(this.mboundView33, formattedFundSize126);
            TextViewBindingAdapter.setText(this.mboundView35, value127);
            TextViewBindingAdapter.setText(this.mboundView38, formattedInfoDate128);
            TextViewBindingAdapter.setText(this.mboundView4, formattedPrice106);
            TextViewBindingAdapter.setText(this.mboundView41, value129);
            TextViewBindingAdapter.setText(this.mboundView44, formattedZdf130);
            TextViewBindingAdapter.setText(this.mboundView46, formattedZdf131);
            TextViewBindingAdapter.setText(this.mboundView48, formattedZdf138);
            TextViewBindingAdapter.setText(this.mboundView50, formattedZdf139);
            TextViewBindingAdapter.setText(this.mboundView6, formattedPrice4);
            TextViewBindingAdapter.setText(this.mboundView8, formattedPrice5);
        }
        // Colours here depend only on the theme: view 10 gets getRedColor, view 12 gets
        // getGreenColor, and the rest get getNormalColor, whatever the goods values are.
        if ((dirtyFlags & 0x9L) != 0) {
            BindAdapters.bindTextColor(this.mboundView10, handicapThemeRedColor);
            BindAdapters.bindTextColor(this.mboundView12, handicapThemeGreenColor);
            BindAdapters.bindTextColor(this.mboundView14, handicapThemeNormalColor);
            BindAdapters.bindTextColor(this.mboundView16, handicapThemeNormalColor);
            BindAdapters.bindTextColor(this.mboundView18, handicapThemeNormalColor);
            BindAdapters.bindTextColor(this.mboundView26, handicapThemeNormalColor);
            BindAdapters.bindTextColor(this.mboundView29, handicapThemeNormalColor);
            BindAdapters.bindTextColor(this.mboundView33, handicapThemeNormalColor);
            BindAdapters.bindTextColor(this.mboundView35, handicapThemeNormalColor);
            BindAdapters.bindTextColor(this.mboundView38, handicapThemeNormalColor);
            BindAdapters.bindTextColor(this.mboundView4, handicapThemeNormalColor);
            BindAdapters.bindTextColor(this.mboundView41, handicapThemeNormalColor);
        }
        // Runs on any bit and reapplies the colours that getColorByPoM and getColorByLastClose
        // pick from the goods values, so a value change can change a cell's colour.
        if ((dirtyFlags & 0xfL) != 0) {
            BindAdapters.bindTextColor(this.mboundView2, colorByLastClose3);
            BindAdapters.bindTextColor(this.mboundView20, colorByPoM124);
            BindAdapters.bindTextColor(this.mboundView23, colorByPoMMinus8);
            BindAdapters.bindTextColor(this.mboundView44, colorByPoM130);
            BindAdapters.bindTextColor(this.mboundView46, colorByPoM131);
            BindAdapters.bindTextColor(this.mboundView48, colorByPoM138);
            BindAdapters.bindTextColor(this.mboundView50, colorByPoM139);
            BindAdapters.bindTextColor(this.mboundView6, colorByLastClose4);
            BindAdapters.bindTextColor(this.mboundView8, colorByLastClose5);
        }
    }
}
