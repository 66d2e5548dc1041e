/*
 * Binds a handicap panel of thirty-nine AutoShrinkDigitalTextView cells, a divider and a rounded
 * root layout to a ShuJuViewModel's Goods data and to the current theme. setHandicap stores the
 * model and sets bit 0x4. executeBindings registers ThemeUtil.currentTheme in slot 0 and the
 * model's goods field in slot 1, so later theme or goods changes come back through onFieldChange
 * as bits 0x1 or 0x2. Each pass formats Goods values by numeric key, picks colors through
 * ColorUtils and writes only the view groups whose mask matches the dirty bits.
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

public class ActivityOtherJjHandicapBindingImpl extends ActivityOtherJjHandicapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The cells are numbered in field order, not by binding slot: valueView2 comes from slot 10
     * and valueView12 from slot 2. The constructor's mapping is therefore the only link between a
     * field and its place in the layout.
     */
    @NonNull
    private final AutoShrinkDigitalTextView valueView1;
    @NonNull
    private final AutoShrinkDigitalTextView valueView2;
    @NonNull
    private final AutoShrinkDigitalTextView valueView3;
    @NonNull
    private final AutoShrinkDigitalTextView valueView4;
    @NonNull
    private final AutoShrinkDigitalTextView valueView5;
    @NonNull
    private final AutoShrinkDigitalTextView valueView6;
    @NonNull
    private final AutoShrinkDigitalTextView valueView7;
    @NonNull
    private final AutoShrinkDigitalTextView valueView8;
    @NonNull
    private final AutoShrinkDigitalTextView valueView9;
    @NonNull
    private final AutoShrinkDigitalTextView valueView10;
    @NonNull
    private final AutoShrinkDigitalTextView valueView11;
    @NonNull
    private final AutoShrinkDigitalTextView valueView12;
    @NonNull
    private final AutoShrinkDigitalTextView valueView13;
    /**
     * The only plain View in the panel; it gets the theme's line color as a solid background.
     */
    @NonNull
    private final View dividerView;
    @NonNull
    private final AutoShrinkDigitalTextView valueView14;
    @NonNull
    private final AutoShrinkDigitalTextView valueView15;
    @NonNull
    private final AutoShrinkDigitalTextView valueView16;
    @NonNull
    private final AutoShrinkDigitalTextView valueView17;
    @NonNull
    private final AutoShrinkDigitalTextView valueView18;
    @NonNull
    private final AutoShrinkDigitalTextView valueView19;
    @NonNull
    private final AutoShrinkDigitalTextView valueView20;
    @NonNull
    private final AutoShrinkDigitalTextView valueView21;
    @NonNull
    private final AutoShrinkDigitalTextView valueView22;
    @NonNull
    private final AutoShrinkDigitalTextView valueView23;
    @NonNull
    private final AutoShrinkDigitalTextView valueView24;
    @NonNull
    private final AutoShrinkDigitalTextView valueView25;
    @NonNull
    private final AutoShrinkDigitalTextView valueView26;
    @NonNull
    private final AutoShrinkDigitalTextView valueView27;
    @NonNull
    private final AutoShrinkDigitalTextView valueView28;
    @NonNull
    private final AutoShrinkDigitalTextView valueView29;
    @NonNull
    private final AutoShrinkDigitalTextView valueView30;
    @NonNull
    private final AutoShrinkDigitalTextView valueView31;
    @NonNull
    private final AutoShrinkDigitalTextView valueView32;
    @NonNull
    private final AutoShrinkDigitalTextView valueView33;
    @NonNull
    private final AutoShrinkDigitalTextView valueView34;
    @NonNull
    private final AutoShrinkDigitalTextView valueView35;
    @NonNull
    private final AutoShrinkDigitalTextView valueView36;
    @NonNull
    private final AutoShrinkDigitalTextView valueView37;
    @NonNull
    private final AutoShrinkDigitalTextView valueView38;
    @NonNull
    private final AutoShrinkDigitalTextView valueView39;
    // dirty flags: 0x1 = theme field, 0x2 = goods field, 0x4 = handicap, 0x8 = invalidate all
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        // No views are looked up by id, so mapBindings finds every view through the tags the
        // layout set for binding.
        viewsWithIds = null;
    }

    public ActivityOtherJjHandicapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots: the root at 0 and the forty bound views (thirty-nine cells plus the divider)
        // at 1 to 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, includes, viewsWithIds));
    }

    private ActivityOtherJjHandicapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for the theme field and 1 for the goods field, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been taken from the array.
        this.rootLayout.setTag(null);
        this.valueView1 = (AutoShrinkDigitalTextView) bindings[1];
        this.valueView1.setTag(null);
        this.valueView2 = (AutoShrinkDigitalTextView) bindings[10];
        this.valueView2.setTag(null);
        this.valueView3 = (AutoShrinkDigitalTextView) bindings[11];
        this.valueView3.setTag(null);
        this.valueView4 = (AutoShrinkDigitalTextView) bindings[12];
        this.valueView4.setTag(null);
        this.valueView5 = (AutoShrinkDigitalTextView) bindings[13];
        this.valueView5.setTag(null);
        this.valueView6 = (AutoShrinkDigitalTextView) bindings[14];
        this.valueView6.setTag(null);
        this.valueView7 = (AutoShrinkDigitalTextView) bindings[15];
        this.valueView7.setTag(null);
        this.valueView8 = (AutoShrinkDigitalTextView) bindings[16];
        this.valueView8.setTag(null);
        this.valueView9 = (AutoShrinkDigitalTextView) bindings[17];
        this.valueView9.setTag(null);
        this.valueView10 = (AutoShrinkDigitalTextView) bindings[18];
        this.valueView10.setTag(null);
        this.valueView11 = (AutoShrinkDigitalTextView) bindings[19];
        this.valueView11.setTag(null);
        this.valueView12 = (AutoShrinkDigitalTextView) bindings[2];
        this.valueView12.setTag(null);
        this.valueView13 = (AutoShrinkDigitalTextView) bindings[20];
        this.valueView13.setTag(null);
        this.dividerView = (View) bindings[21];
        this.dividerView.setTag(null);
        this.valueView14 = (AutoShrinkDigitalTextView) bindings[22];
        this.valueView14.setTag(null);
        this.valueView15 = (AutoShrinkDigitalTextView) bindings[23];
        this.valueView15.setTag(null);
        this.valueView16 = (AutoShrinkDigitalTextView) bindings[24];
        this.valueView16.setTag(null);
        this.valueView17 = (AutoShrinkDigitalTextView) bindings[25];
        this.valueView17.setTag(null);
        this.valueView18 = (AutoShrinkDigitalTextView) bindings[26];
        this.valueView18.setTag(null);
        this.valueView19 = (AutoShrinkDigitalTextView) bindings[27];
        this.valueView19.setTag(null);
        this.valueView20 = (AutoShrinkDigitalTextView) bindings[28];
        this.valueView20.setTag(null);
        this.valueView21 = (AutoShrinkDigitalTextView) bindings[29];
        this.valueView21.setTag(null);
        this.valueView22 = (AutoShrinkDigitalTextView) bindings[3];
        this.valueView22.setTag(null);
        this.valueView23 = (AutoShrinkDigitalTextView) bindings[30];
        this.valueView23.setTag(null);
        this.valueView24 = (AutoShrinkDigitalTextView) bindings[31];
        this.valueView24.setTag(null);
        this.valueView25 = (AutoShrinkDigitalTextView) bindings[32];
        this.valueView25.setTag(null);
        this.valueView26 = (AutoShrinkDigitalTextView) bindings[33];
        this.valueView26.setTag(null);
        this.valueView27 = (AutoShrinkDigitalTextView) bindings[34];
        this.valueView27.setTag(null);
        this.valueView28 = (AutoShrinkDigitalTextView) bindings[35];
        this.valueView28.setTag(null);
        this.valueView29 = (AutoShrinkDigitalTextView) bindings[36];
        this.valueView29.setTag(null);
        this.valueView30 = (AutoShrinkDigitalTextView) bindings[37];
        this.valueView30.setTag(null);
        this.valueView31 = (AutoShrinkDigitalTextView) bindings[38];
        this.valueView31.setTag(null);
        this.valueView32 = (AutoShrinkDigitalTextView) bindings[39];
        this.valueView32.setTag(null);
        this.valueView33 = (AutoShrinkDigitalTextView) bindings[4];
        this.valueView33.setTag(null);
        this.valueView34 = (AutoShrinkDigitalTextView) bindings[40];
        this.valueView34.setTag(null);
        this.valueView35 = (AutoShrinkDigitalTextView) bindings[5];
        this.valueView35.setTag(null);
        this.valueView36 = (AutoShrinkDigitalTextView) bindings[6];
        this.valueView36.setTag(null);
        this.valueView37 = (AutoShrinkDigitalTextView) bindings[7];
        this.valueView37.setTag(null);
        this.valueView38 = (AutoShrinkDigitalTextView) bindings[8];
        this.valueView38.setTag(null);
        this.valueView39 = (AutoShrinkDigitalTextView) bindings[9];
        this.valueView39.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass paints every group, including the theme-only colors and
        // the root background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 falls inside every mask executeBindings tests
            // (0x8, 0x9, 0xe, 0xf); other bits add nothing while it is set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction onward, since both the initial -1 and invalidateAll leave
            // bits set, until a pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 172 is the variable id this binding answers to for handicap; any other id returns false
        // to show it was not handled.
        if (172 == variableId) {
            setHandicap((ShuJuViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandicap(@Nullable ShuJuViewModel Handicap) {
        // The field is written before the flag is set, so the next pass sees the new model.
        // notifyPropertyChanged tells callbacks on this binding about property 172, and
        // requestRebind schedules the pass.
        this.mHandicap = Handicap;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The slot numbers are the ones executeBindings passes to updateRegistration;
                // returning true asks the base class to schedule a rebind.
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
            case 1:
                // Slot 1 is the goods field of whichever handicap model the last pass saw.
                return onGoodsChanged((ObservableField<Goods>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> Theme, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what an ObservableField reports when its value is set. Any new theme
            // therefore sets bit 0x1, which reruns the color groups under masks 0x9 and 0xf but
            // leaves the texts alone.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onGoodsChanged(ObservableField<Goods> goods, int fieldId) {
        switch (fieldId) {
            // A new Goods value sets bit 0x2, which reruns text formatting (0xe) and the
            // value-based colors (0xf) but not the fixed theme colors.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so a change that arrives mid-pass
            // sets new bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works with one model even if setHandicap runs
        // in the meantime.
        ShuJuViewModel handicap = this.mHandicap;
        int colorTextLevel2 = 0;
        int colorLineLevel2 = 0;
        Drawable drawableBottomLeftRound = null;

        if ((dirtyFlags & 0x8L) != 0) {
            // These come from fixed theme values and are read only on a full invalidate; otherwise
            // they stay 0 or null and their views are not touched.
            colorTextLevel2 = Theme.t2;
            colorLineLevel2 = Theme.l2;
            drawableBottomLeftRound = ThemeUtil.getDrawble(Theme.shape_bottom_left_round);
        }

        // Only the text block uses the date format, so it is fetched under the same 0xe mask and
        // is null on passes that skip the texts.
        SimpleDateFormat jFormatDayYMD = (dirtyFlags & 0xeL) != 0 ? DateUtils.mFormatDayY_M_D : null;

        String valuePreClose4 = null;
        String valueLatestPrice3 = null;
        String valueZdf138 = null;
        String valueTurnOver8 = null;
        String valueHandicapLatestPrice106 = null;
        String valueDivide10000Vol1033 = null;
        String valueLatestPrice1029 = null;
        String valueZdf130 = null;
        String valueZdf131 = null;
        String valueLatestPrice1030 = null;
        String valueFundManagerName127 = null;
        String valueZdf139 = null;
        String valueFundScale126 = null;
        String valueField129 = null;
        String valuePreClose5 = null;
        String valueVolume7 = null;
        String valueRatio124 = null;
        String valueDate = null;
        int colorNormal = 0;
        int colorGreen = 0;
        int colorRed = 0;
        int colorZdf124 = 0;
        int colorLastClose5 = 0;
        int colorZdf138 = 0;
        int colorZdf139 = 0;
        int colorLastClose4 = 0;
        int colorLastClose3 = 0;
        int colorZdf131 = 0;
        int colorZdf130 = 0;

        // Runs whenever any bit is set. Example: after a theme-only change (0x1), this block
        // registers both fields again and recomputes the 0x9 base colors and the per-value colors.
        // It skips the 0xe text formatting, so the texts on screen stay as they are.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            // Registering on every pass keeps slot 0 attached to the current theme field; passing
            // the same object again leaves the existing listener in place.
            updateRegistration(0, themeField);
            Theme theme = null;
            // themeField may be null, and then the ColorUtils calls below receive a null theme.
            if (themeField != null) {
                theme = themeField.get();
            }

            ObservableField<Goods> goodsObservableField = null;
            if (handicap != null) {
                goodsObservableField = handicap.goods;
            }
            // When the model or its goods field changes, this moves the slot-1 listener to the new
            // field, or drops it when the field is null. Updates from a replaced Goods field then
            // stop rebinding this panel.
            updateRegistration(1, goodsObservableField);

            // The normal, green and red colors depend only on the theme, so they are computed on a
            // theme change or full invalidate and otherwise stay 0, with their views untouched.
            if ((dirtyFlags & 0x9L) != 0) {
                colorNormal = ColorUtils.getNormalColor(theme);
                colorGreen = ColorUtils.getGreenColor(theme);
                colorRed = ColorUtils.getRedColor(theme);
            }

            Goods goods = null;
            if (goodsObservableField != null) {
                goods = goodsObservableField.get();
            }

            // Runs for goods, handicap or full changes; every string comes from the same goods
            // snapshot, and a null goods is passed straight to the DataUtils helpers.
            if ((dirtyFlags & 0xeL) != 0) {
                valuePreClose4 = DataUtils.formatPrice(goods, 4);
                valueLatestPrice3 = DataUtils.formatPrice(goods, 3);
                valueZdf138 = DataUtils.formatZDF(goods, 138);
                valueTurnOver8 = DataUtils.formatAmount(goods, 8);
                valueHandicapLatestPrice106 = DataUtils.formatPrice(goods, 106);
                valueDivide10000Vol1033 = DataUtils.formatValueDivide10000(goods, 1033);
                valueLatestPrice1029 = DataUtils.formatPrice(goods, 1029);
                valueZdf130 = DataUtils.formatZDF(goods, 130);
                valueZdf131 = DataUtils.formatZDF(goods, 131);
                valueLatestPrice1030 = DataUtils.formatPrice(goods, 1030);
                valueFundManagerName127 = DataUtils.getValue(goods, 127);
                valueZdf139 = DataUtils.formatZDF(goods, 139);
                valueFundScale126 = DataUtils.formatFundSize(goods, 126);
                valueField129 = DataUtils.getValue(goods, 129);
                valuePreClose5 = DataUtils.formatPrice(goods, 5);
                valueVolume7 = DataUtils.formatVolume(goods, 7);
                String rawValue124 = null;
                String rawValue128 = null;
                // Only keys 124 and 128 are read raw, because their formatters take strings; both
                // stay null when there is no goods.
                if (goods != null) {
                    rawValue124 = goods.getValue(124);
                    rawValue128 = goods.getValue(128);
                }
                valueRatio124 = DataUtils.formatValueRatio(rawValue124);
                valueDate = DateUtils.formatInfoDate(jFormatDayYMD, rawValue128);
            }

            // These colors depend on both the theme and the goods values and are not under a
            // sub-mask, so they are recomputed whenever the outer block runs.
            colorZdf124 = ColorUtils.getColorByPoM(theme, goods, 124);
            colorLastClose5 = ColorUtils.getColorByLastClose(theme, goods, 5);
            colorZdf138 = ColorUtils.getColorByPoM(theme, goods, 138);
            colorZdf139 = ColorUtils.getColorByPoM(theme, goods, 139);
            colorLastClose4 = ColorUtils.getColorByLastClose(theme, goods, 4);
            colorLastClose3 = ColorUtils.getColorByLastClose(theme, goods, 3);
            colorZdf131 = ColorUtils.getColorByPoM(theme, goods, 131);
            colorZdf130 = ColorUtils.getColorByPoM(theme, goods, 130);
        }

        // Full-invalidate group: the root gets the rounded drawable, the divider a solid line
        // color, and the cells that never receive text from this binding get the second text
        // color.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindingAdapter.setBackground(this.rootLayout, drawableBottomLeftRound);
            BindAdapters.bindTextColor(this.valueView1, colorTextLevel2);
            BindAdapters.bindTextColor(this.valueView3, colorTextLevel2);
            BindAdapters.bindTextColor(this.valueView5, colorTextLevel2);
            BindAdapters.bindTextColor(this.valueView7, colorTextLevel2);
            BindAdapters.bindTextColor(this.valueView9, colorTextLevel2);
            BindAdapters.bindTextColor(this.valueView11, colorTextLevel2);
            ViewBindingAdapter.setBackground(this.dividerView, Converters.convertColorToDrawable(colorLineLevel2));
            BindAdapters.bindTextColor(this.valueView14, colorTextLevel2);
            BindAdapters.bindTextColor(this.valueView16, colorTextLevel2);
            BindAdapters.bindTextColor(this.valueView18, colorTextLevel2);
            BindAdapters.bindTextColor(this.valueView19, colorTextLevel2);
            BindAdapters.bindTextColor(this.valueView21, colorTextLevel2);
            BindAdapters.bindTextColor(this.valueView22, colorTextLevel2);
            BindAdapters.bindTextColor(this.valueView23, colorTextLevel2);
            BindAdapters.bindTextColor(this.valueView25, colorTextLevel2);
            BindAdapters.bindTextColor(this.valueView26, colorTextLevel2);
            BindAdapters.bindTextColor(this.valueView28, colorTextLevel2);
            BindAdapters.bindTextColor(this.valueView30, colorTextLevel2);
            BindAdapters.bindTextColor(this.valueView32, colorTextLevel2);
            BindAdapters.bindTextColor(this.valueView35, colorTextLevel2);
            BindAdapters.bindTextColor(this.valueView37, colorTextLevel2);
            BindAdapters.bindTextColor(this.valueView39, colorTextLevel2);
        }
        // Text group: each formatted string goes to exactly one cell. Example: a theme-only pass
        // gives 0x1 & 0xe = 0, so this group is skipped and the current texts stay.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.valueView2, valueLatestPrice1029);
            TextViewBindingAdapter.setText(this.valueView4, valueLatestPrice1030);
            TextViewBindingAdapter.setText(this.valueView6, valueVolume7);
            TextViewBindingAdapter.setText(this.valueView8, valueDivide10000Vol1033);
            TextViewBindingAdapter.setText(this.valueView10, valueTurnOver8);
            TextViewBindingAdapter.setText(this.valueView12, valueLatestPrice3);
            TextViewBindingAdapter.setText(this.valueView13, valueRatio124);
            TextViewBindingAdapter.setText(this.valueView15, valueFundScale126);
            TextViewBindingAdapter.setText(this.valueView17, valueFundManagerName127);
            TextViewBindingAdapter.setText(this.valueView20, valueDate);
            TextViewBindingAdapter.setText(this.valueView24, valueField129);
            TextViewBindingAdapter.setText(this.valueView27, valueZdf130);
            TextViewBindingAdapter.setText(this.valueView29, valueZdf131);
            TextViewBindingAdapter.setText(this.valueView31, valueZdf138);
            TextViewBindingAdapter.setText(this.valueView33, valueHandicapLatestPrice106);
            TextViewBindingAdapter.setText(this.valueView34, valueZdf139);
            TextViewBindingAdapter.setText(this.valueView36, valuePreClose4);
            TextViewBindingAdapter.setText(this.valueView38, valuePreClose5);
        }
        // Theme-color group: the first two cells get red and green and the rest the normal color.
        // A goods-only pass gives 0x2 & 0x9 = 0, so these ten cells keep their colors.
        if ((dirtyFlags & 0x9L) != 0) {

            BindAdapters.bindTextColor(this.valueView2, colorRed);
            BindAdapters.bindTextColor(this.valueView4, colorGreen);
            BindAdapters.bindTextColor(this.valueView6, colorNormal);
            BindAdapters.bindTextColor(this.valueView8, colorNormal);
            BindAdapters.bindTextColor(this.valueView10, colorNormal);
            BindAdapters.bindTextColor(this.valueView15, colorNormal);
            BindAdapters.bindTextColor(this.valueView17, colorNormal);
            BindAdapters.bindTextColor(this.valueView20, colorNormal);
            BindAdapters.bindTextColor(this.valueView24, colorNormal);
            BindAdapters.bindTextColor(this.valueView33, colorNormal);
        }
        // Value-colored group: these eight cells are colored from the theme together with their
        // goods values, so they repaint on any dirty bit.
        if ((dirtyFlags & 0xfL) != 0) {

            BindAdapters.bindTextColor(this.valueView12, colorLastClose3);
            BindAdapters.bindTextColor(this.valueView13, colorZdf124);
            BindAdapters.bindTextColor(this.valueView27, colorZdf130);
            BindAdapters.bindTextColor(this.valueView29, colorZdf131);
            BindAdapters.bindTextColor(this.valueView31, colorZdf138);
            BindAdapters.bindTextColor(this.valueView34, colorZdf139);
            BindAdapters.bindTextColor(this.valueView36, colorLastClose4);
            BindAdapters.bindTextColor(this.valueView38, colorLastClose5);
        }
    }
}
