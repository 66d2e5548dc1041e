/*
 * Fills a panel of forty text views from a ShuJuViewModel by formatting values from its observable
 * Goods and coloring them from the current theme. setHandicap stores the model and sets bit 0x4.
 * executeBindings registers ThemeUtil.currentTheme and handicap.goods as local fields 0 and 1, so
 * their changes reach onFieldChange and set bits 0x1 and 0x2; invalidateAll sets 0x8.
 * executeBindings copies the bits and runs only the blocks whose mask they hit. A theme change
 * therefore recolors views without reformatting text, and a goods change reformats text without
 * recomputing the fixed theme colors.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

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

public class ActivityGzqhHandicapBindingImpl extends ActivityGzqhHandicapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id, so all 41 entries of the bindings array come from the
        // layout's binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The odd-numbered views from 1 to 39 get only the Theme.t2 text color and never any text; the
     * even-numbered views from 2 to 40 get formatted Goods values.
     */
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
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView21;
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
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView34;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView35;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView36;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView37;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView38;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView39;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView4;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView40;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView5;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView6;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView7;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView8;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView9;

    public ActivityGzqhHandicapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the number of views mapped: the root at index 0 and text views at indexes 1 to 40,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private ActivityGzqhHandicapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slots 0 and 1 for the theme and goods observables that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each setTag(null) removes the binding marker from a view once the view has been captured
        // in its field.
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
        this.mboundView21 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[21];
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
        this.mboundView34 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView5 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flag value with 0x8, which still passes every mask
        // tested in executeBindings, so the first bind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside 0xf, 0xe, 0x9 and 0x8, so a full invalidation runs every block of
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter, an observable change or an invalidation, means a
        // bind is still pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 172 is the id this class treats as handicap, and setHandicap passes the same id to
        // notifyPropertyChanged. Any other id stores nothing and returns false.
        if (172 == variableId) {
            setHandicap((cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandicap(@Nullable cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel Handicap) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mHandicap = Handicap;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xf and 0xe masks, so a new model re-registers goods,
            // reformats all text and recomputes the value colors. It misses 0x9 and 0x8 (0x4 & 0x9
            // = 0), so the theme-only colors are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row can share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls in executeBindings: 0 is
        // ThemeUtil.currentTheme and 1 is handicap.goods. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1:
                return onGoodsChanged((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeUtilCurrentTheme, int fieldId) {
        // A new theme value arrives with fieldId 0 and sets 0x1, which hits only the 0xf and 0x9
        // masks. This recomputes the theme-dependent colors but leaves the text and the t2 labels
        // as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodsChanged(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> mHandicapGoods, int fieldId) {
        // A new Goods sets 0x2, which hits 0xf and 0xe, so all text is reformatted and the value
        // colors are recomputed. The 0x9 and 0x8 blocks are skipped.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a change during this pass
        // sets a new bit and is handled by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every block below works from the same reference.
        ShuJuViewModel handicap = mHandicap;
        Theme theme = null;
        Goods mHandicapGoodsGet = null;
        int theme_getText2 = 0;
        Drawable theme_getShapeBottomLeftRound = null;
        int themeNormalColor = 0;
        int themeGreenColor = 0;
        int themeRedColor = 0;
        String handicapGoodsPrice4 = null;
        String handicapGoodsPrice35 = null;
        String handicapGoodsPrice3 = null;
        String handicapGoodsVolumeMinus19 = null;
        String handicapGoodsDate1003 = null;
        String handicapGoodsVolume9 = null;
        String handicapGoodsZdf98 = null;
        String handicapGoodsVolume10 = null;
        String handicapGoodsDiv1000040 = null;
        String handicapGoodsAmount8 = null;
        String handicapGoodsPrice119 = null;
        String handicapGoodsPrice106 = null;
        String handicapGoodsVolume82 = null;
        String handicapGoodsPrice118 = null;
        String handicapGoodsVolume81 = null;
        String handicapGoodsRatio124 = null;
        String handicapGoodsPrice5 = null;
        String handicapGoodsPrice80 = null;
        String handicapGoodsVolume7 = null;
        String handicapGoodsLb94 = null;
        int handicapGoodsColorByLastClose118 = 0;
        int handicapGoodsColorByPoM35 = 0;
        int handicapGoodsColorByPoM124 = 0;
        int handicapGoodsColorByLastClose5 = 0;
        int handicapGoodsColorByLastClose4 = 0;
        int handicapGoodsColorByLastClose3 = 0;

        // 0xf matches any bit. Reading both observables and registering them again here keeps the
        // listeners on whatever ThemeUtil.currentTheme and handicap.goods hold right now.
        if ((dirtyFlags & 0xfL) != 0) {
            // read ThemeUtil.currentTheme
            ObservableField<Theme> themeUtilCurrentTheme = ThemeUtil.currentTheme;
            // Registration as local field 0 is what routes later changes of the theme observable
            // to case 0 of onFieldChange.
            updateRegistration(0, themeUtilCurrentTheme);
            // read ThemeUtil.currentTheme.get()
            if (themeUtilCurrentTheme != null) {
                theme = themeUtilCurrentTheme.get();
            }
            // read handicap.goods
            ObservableField<Goods> mHandicapGoods = null;
            // With no model, mHandicapGoods stays null, so every formatter and color call below
            // receives a null Goods.
            if (handicap != null) {
                mHandicapGoods = handicap.goods;
            }
            // Passing null here leaves slot 1 with no listener, so goods changes are seen again
            // only after setHandicap supplies a model.
            updateRegistration(1, mHandicapGoods);

            // read handicap.goods.get()
            if (mHandicapGoods != null) {
                mHandicapGoodsGet = mHandicapGoods.get();
            }
            // 0xe covers goods, handicap and full invalidation but not a theme-only change, so the
            // strings are rebuilt only when the data may differ. For example, dirtyFlags 0x1 gives
            // 0x1 & 0xe = 0, and this block is skipped.
            if ((dirtyFlags & 0xeL) != 0) {
                handicapGoodsPrice4 = DataUtils.formatPrice(mHandicapGoodsGet, 4);
                handicapGoodsPrice35 = DataUtils.formatPrice(mHandicapGoodsGet, 35);
                handicapGoodsPrice3 = DataUtils.formatPrice(mHandicapGoodsGet, 3);
                handicapGoodsVolumeMinus19 = DataUtils.formatVolume(mHandicapGoodsGet, -19);
                handicapGoodsDate1003 = DataUtils.formatDateY_M_D(mHandicapGoodsGet, 1003);
                handicapGoodsVolume9 = DataUtils.formatVolume(mHandicapGoodsGet, 9);
                handicapGoodsZdf98 = DataUtils.formatZDF(mHandicapGoodsGet, 98);
                handicapGoodsVolume10 = DataUtils.formatVolume(mHandicapGoodsGet, 10);
                handicapGoodsDiv1000040 = DataUtils.formatDivide10000Keep2(mHandicapGoodsGet, 40);
                handicapGoodsAmount8 = DataUtils.formatAmount(mHandicapGoodsGet, 8);
                handicapGoodsPrice119 = DataUtils.formatPrice(mHandicapGoodsGet, 119);
                handicapGoodsPrice106 = DataUtils.formatPrice(mHandicapGoodsGet, 106);
                handicapGoodsVolume82 = DataUtils.formatVolume(mHandicapGoodsGet, 82);
                handicapGoodsPrice118 = DataUtils.formatPrice(mHandicapGoodsGet, 118);
                handicapGoodsVolume81 = DataUtils.formatVolume(mHandicapGoodsGet, 81);
                handicapGoodsRatio124 = DataUtils.formatValueRatio(mHandicapGoodsGet, 124);
                handicapGoodsPrice5 = DataUtils.formatPrice(mHandicapGoodsGet, 5);
                handicapGoodsPrice80 = DataUtils.formatPrice(mHandicapGoodsGet, 80);
                handicapGoodsVolume7 = DataUtils.formatVolume(mHandicapGoodsGet, 7);
                // read DataUtils.formatLB(handicap.goods.get().getValue(94))
                handicapGoodsLb94 = DataUtils.formatLB(mHandicapGoodsGet != null ? mHandicapGoodsGet.getValue(94) : null);
            }
            // These colors depend on both the theme and the goods, so they are computed under the
            // 0xf mask, outside the 0xe block, and a theme-only change still updates them.
            handicapGoodsColorByLastClose118 = ColorUtils.getColorByLastClose(theme, mHandicapGoodsGet, 118);
            handicapGoodsColorByPoM35 = ColorUtils.getColorByPoM(theme, mHandicapGoodsGet, 35);
            handicapGoodsColorByPoM124 = ColorUtils.getColorByPoM(theme, mHandicapGoodsGet, 124);
            handicapGoodsColorByLastClose5 = ColorUtils.getColorByLastClose(theme, mHandicapGoodsGet, 5);
            handicapGoodsColorByLastClose4 = ColorUtils.getColorByLastClose(theme, mHandicapGoodsGet, 4);
            handicapGoodsColorByLastClose3 = ColorUtils.getColorByLastClose(theme, mHandicapGoodsGet, 3);
        }
        // Only a full invalidation sets 0x8, so the background drawable and the t2 label color are
        // read from Theme then and not on theme or goods changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // read ThemeUtil.getDrawble(Theme.shape_bottom_left_round)
            theme_getShapeBottomLeftRound = ThemeUtil.getDrawble(Theme.shape_bottom_left_round);
            // read Theme.t2
            theme_getText2 = Theme.t2;
        }
        // 0x9 means a theme change or a full invalidation. The theme local was assigned in the 0xf
        // block, which always runs when this mask is hit because 0x9 lies inside 0xf.
        if ((dirtyFlags & 0x9L) != 0) {
            themeNormalColor = ColorUtils.getNormalColor(theme);
            themeGreenColor = ColorUtils.getGreenColor(theme);
            themeRedColor = ColorUtils.getRedColor(theme);
        }
        // The same 0xe mask that produced the strings guards their use, so every value written
        // here was computed in this pass.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, handicapGoodsPrice118);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, handicapGoodsZdf98);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, handicapGoodsVolume7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, handicapGoodsVolume9);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, handicapGoodsAmount8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, handicapGoodsPrice3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, handicapGoodsLb94);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, handicapGoodsVolume81);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, handicapGoodsVolume82);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, handicapGoodsPrice80);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, handicapGoodsPrice119);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, handicapGoodsVolume10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, handicapGoodsVolumeMinus19);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, handicapGoodsPrice35);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, handicapGoodsRatio124);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, handicapGoodsDiv1000040);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, handicapGoodsPrice106);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, handicapGoodsDate1003);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, handicapGoodsPrice4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, handicapGoodsPrice5);
        }
        // Views 2, 6, 8 and 10 are colored by getColorByLastClose, and views 34 and 36 by
        // getColorByPoM; these colors are applied again on any dirty bit.
        if ((dirtyFlags & 0xfL) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView10, handicapGoodsColorByLastClose118);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView2, handicapGoodsColorByLastClose3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView34, handicapGoodsColorByPoM35);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView36, handicapGoodsColorByPoM124);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView6, handicapGoodsColorByLastClose4);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView8, handicapGoodsColorByLastClose5);
        }
        // View 30 takes the theme's green color and view 32 the red one; every other value view
        // listed here takes the normal color.
        if ((dirtyFlags & 0x9L) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView12, themeNormalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView14, themeNormalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView16, themeNormalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView18, themeNormalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView20, themeNormalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView22, themeNormalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView24, themeNormalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView26, themeNormalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView28, themeNormalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView30, themeGreenColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView32, themeRedColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView38, themeNormalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView4, themeNormalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView40, themeNormalColor);
        }
        // On a full invalidation the root gets the rounded background, and each odd-numbered view
        // from 1 to 39 gets the t2 text color.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, theme_getShapeBottomLeftRound);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView1, theme_getText2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView11, theme_getText2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView13, theme_getText2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView15, theme_getText2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView17, theme_getText2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView19, theme_getText2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView21, theme_getText2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView23, theme_getText2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView25, theme_getText2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView27, theme_getText2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView29, theme_getText2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView3, theme_getText2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView31, theme_getText2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView33, theme_getText2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView35, theme_getText2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView37, theme_getText2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView39, theme_getText2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView5, theme_getText2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView7, theme_getText2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView9, theme_getText2);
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
