/*
 * Binds a 26-view quote panel to the goods observable of a ShuJuViewModel and to the app-wide
 * theme observable. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, then recomputes only
 * the values whose inputs changed. Bit 0 is the theme, bit 1 the goods field, bit 2 the view model
 * itself and bit 3 a full invalidate. Every mask tested in executeBindings includes bit 3, so
 * invalidating redraws everything. DataUtils and ColorUtils produce the formatted strings and
 * colors from numeric field codes, and BindAdapters and the androidx adapters apply them.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;

/**
 * Holds the bound views as final fields, filled once in the constructor from the array that
 * mapBindings builds, with indices 0 to 25 matching the field suffixes.
 */
public class ActivityZggHandicapBindingImpl extends ActivityZggHandicapBinding {

    /**
     * Both tables are null: the layout includes no other layouts, and no view is looked up by id,
     * so all 26 views come from binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Odd-numbered views 1 to 23 only ever receive theme color t2. Even-numbered views 2 to 24 and
     * view 25 receive formatted goods values and per-value colors.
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
    /**
     * Views 24 and 25 are plain TextViews rather than AutoShrinkDigitalTextView, and both take the
     * same color from the 1032 comparison.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView3;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView4;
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

    public ActivityZggHandicapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 26-slot array whose index is the number in each
        // mboundView name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityZggHandicapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 is ThemeUtil.currentTheme and slot 1 is
        // the handicap's goods field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings read to locate this view; each view below is
        // cleared the same way.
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
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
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
        // Links this binding to the root view so that later binding lookups on the root return
        // this instance.
        setRootTag(root);
        // Runs last so the first executeBindings pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 3 alone is enough, because every mask in
                // executeBindings includes it, and any bits already pending are folded into the
                // full rebind.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of binding now, so several changes before the next
        // pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it came from a setter, an observable or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172 is the generated id of the handicap variable
        if (172 == variableId) {
            setHandicap((cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandicap(@Nullable cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel Handicap) {
        // The handicap field is assigned before the flag is set, so the pass triggered below reads
        // the new model.
        this.handicap = Handicap;
        synchronized(this) {
            // Bit 2 selects the text block (0xe) and the value-color block (0xf). It does not
            // select normalColor (0x9) or the t2/background block (0x8).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration for this
        // observable.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeCurrentTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeInGoods((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeCurrentTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeCurrentTheme, int fieldId) {
        // ObservableField.set reports with field id 0. Any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks bit 0, which drives normalColor and the value colors but not the t2
                    // colors or the background.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInGoods(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> InGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks bit 1, which drives the thirteen texts, the report-quarter visibility
                    // and the value colors.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing the flags under the lock means a change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so a setHandicap call during the pass cannot mix two models.
        cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel Handicap = handicap;
        int themeT2 = 0;
        Drawable bottomRoundBackground = null;
        // Theme.t2 and the rounded bottom drawable are read only on a full invalidate. A
        // currentTheme change alone (0x1) does not refresh them.
        if ((dirtyFlags & 0x8L) != 0) {
            themeT2 = Theme.t2;
            bottomRoundBackground = ThemeUtil.getDrawble(Theme.shape_round_bottom_b_2);
        }
        // These defaults reach no view. Each value is applied under the same mask that computes
        // it, so a skipped computation is also a skipped assignment.
        int normalColor = 0;
        int colorPoM1032 = 0;
        int colorLastClose3 = 0;
        int colorLastClose4 = 0;
        int colorLastClose5 = 0;
        int colorLastClose104 = 0;
        int colorLastClose105 = 0;
        int reportQuarterVisibility = 0;
        String price3Text = null;
        String price4Text = null;
        String price5Text = null;
        String price104Text = null;
        String price105Text = null;
        String price106Text = null;
        String price1032Text = null;
        String volume7Text = null;
        String amount54Text = null;
        String zdf90Text = null;
        String syl15Text = null;
        String capital1027Text = null;
        String reportQuarterText = null;

        // 0xf covers all four bits, so any change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField<Theme> currentTheme = ThemeUtil.currentTheme;
            // Registers slot 0 on each pass, so a set on ThemeUtil.currentTheme keeps reaching
            // onChangeThemeCurrentTheme.
            updateRegistration(0, currentTheme);
            Theme theme = null;
            if (currentTheme != null) {
                theme = currentTheme.get();
            }
            ObservableField<Goods> inGoods = null;
            // With no handicap, inGoods stays null, slot 1 ends up with no observable, and null
            // goods is passed to the formatters and color helpers.
            if (Handicap != null) {
                inGoods = Handicap.goods;
            }
            // updateRegistration replaces whatever slot 1 held before. After setHandicap, only the
            // new model's goods field triggers rebinds.
            updateRegistration(1, inGoods);
            // For example, a theme change gives 0x1 & 0x9 = 0x1, so normalColor is recomputed,
            // while a goods change gives 0x2 & 0x9 = 0, so it is skipped.
            if ((dirtyFlags & 0x9L) != 0) {
                normalColor = ColorUtils.getNormalColor(theme);
            }
            Goods goods = null;
            if (inGoods != null) {
                goods = inGoods.get();
            }
            // For example, a goods change gives 0x2 & 0xe = 0x2, so all thirteen strings are
            // rebuilt, while a theme change gives 0x1 & 0xe = 0, so the texts are kept.
            if ((dirtyFlags & 0xeL) != 0) {
                price4Text = DataUtils.formatPrice(goods, 4);
                price3Text = DataUtils.formatPrice(goods, 3);
                price104Text = DataUtils.formatPrice(goods, 104);
                syl15Text = DataUtils.formatSYL(goods, 15);
                capital1027Text = DataUtils.formatCapital(goods, 1027);
                price1032Text = DataUtils.formatPrice(goods, 1032);
                price106Text = DataUtils.formatPrice(goods, 106);
                amount54Text = DataUtils.formatAmount(goods, 54);
                price5Text = DataUtils.formatPrice(goods, 5);
                zdf90Text = DataUtils.formatZDF(goods, 90);
                price105Text = DataUtils.formatPrice(goods, 105);
                reportQuarterText = DataUtils.formatReportQuarter(goods);
                volume7Text = DataUtils.formatVolume(goods, 7);
                // TextUtils.isEmpty treats null and "" alike, so a null report-quarter string also
                // hides view 25.
                boolean reportQuarterEmpty = TextUtils.isEmpty(reportQuarterText);
                dirtyFlags |= reportQuarterEmpty ? 0x20L : 0x10L;
                // hide the report quarter label when there is nothing to show
                reportQuarterVisibility = reportQuarterEmpty ? View.GONE : View.VISIBLE;
            }
            // These colors depend on both the theme and the goods, so they are recomputed on any
            // change. Each last-close color uses the same field code as the price shown in its
            // view; for example, code 4 colors view 10, which shows price 4.
            colorPoM1032 = ColorUtils.getColorByPoM(theme, goods, 1032);
            colorLastClose105 = ColorUtils.getColorByLastClose(theme, goods, 105);
            colorLastClose5 = ColorUtils.getColorByLastClose(theme, goods, 5);
            colorLastClose104 = ColorUtils.getColorByLastClose(theme, goods, 104);
            colorLastClose4 = ColorUtils.getColorByLastClose(theme, goods, 4);
            colorLastClose3 = ColorUtils.getColorByLastClose(theme, goods, 3);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The root background and the twelve t2 colors are applied only on a full invalidate.
            ViewBindingAdapter.setBackground(this.mboundView0, bottomRoundBackground);
            BindAdapters.bindTextColor(this.mboundView1, themeT2);
            BindAdapters.bindTextColor(this.mboundView11, themeT2);
            BindAdapters.bindTextColor(this.mboundView13, themeT2);
            BindAdapters.bindTextColor(this.mboundView15, themeT2);
            BindAdapters.bindTextColor(this.mboundView17, themeT2);
            BindAdapters.bindTextColor(this.mboundView19, themeT2);
            BindAdapters.bindTextColor(this.mboundView21, themeT2);
            BindAdapters.bindTextColor(this.mboundView23, themeT2);
            BindAdapters.bindTextColor(this.mboundView3, themeT2);
            BindAdapters.bindTextColor(this.mboundView5, themeT2);
            BindAdapters.bindTextColor(this.mboundView7, themeT2);
            BindAdapters.bindTextColor(this.mboundView9, themeT2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Each text view shows one formatted goods value. For example, view 2 shows price 3,
            // view 18 shows capital 1027 and view 25 shows the report quarter.
            TextViewBindingAdapter.setText(this.mboundView10, price4Text);
            TextViewBindingAdapter.setText(this.mboundView12, price5Text);
            TextViewBindingAdapter.setText(this.mboundView14, price104Text);
            TextViewBindingAdapter.setText(this.mboundView16, price105Text);
            TextViewBindingAdapter.setText(this.mboundView18, capital1027Text);
            TextViewBindingAdapter.setText(this.mboundView2, price3Text);
            TextViewBindingAdapter.setText(this.mboundView20, amount54Text);
            TextViewBindingAdapter.setText(this.mboundView22, syl15Text);
            TextViewBindingAdapter.setText(this.mboundView24, price1032Text);
            TextViewBindingAdapter.setText(this.mboundView25, reportQuarterText);
            // The visibility is set in the same block as the text, so view 25 is hidden or shown
            // whenever its text changes.
            this.mboundView25.setVisibility(reportQuarterVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, price106Text);
            TextViewBindingAdapter.setText(this.mboundView6, volume7Text);
            TextViewBindingAdapter.setText(this.mboundView8, zdf90Text);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            BindAdapters.bindTextColor(this.mboundView10, colorLastClose4);
            BindAdapters.bindTextColor(this.mboundView12, colorLastClose5);
            BindAdapters.bindTextColor(this.mboundView14, colorLastClose104);
            BindAdapters.bindTextColor(this.mboundView16, colorLastClose105);
            BindAdapters.bindTextColor(this.mboundView2, colorLastClose3);
            // Views 24 and 25 share the 1032 color from getColorByPoM.
            BindAdapters.bindTextColor(this.mboundView24, colorPoM1032);
            BindAdapters.bindTextColor(this.mboundView25, colorPoM1032);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The six views showing price 106, volume, ZDF, capital, amount and SYL use the
            // theme's normal color, not a comparison color.
            BindAdapters.bindTextColor(this.mboundView18, normalColor);
            BindAdapters.bindTextColor(this.mboundView20, normalColor);
            BindAdapters.bindTextColor(this.mboundView22, normalColor);
            BindAdapters.bindTextColor(this.mboundView4, normalColor);
            BindAdapters.bindTextColor(this.mboundView6, normalColor);
            BindAdapters.bindTextColor(this.mboundView8, normalColor);
        }
    }

    /* Flag for invalidate */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ThemeUtil.currentTheme
        flag 1 (0x2L): Handicap.inGoods
        flag 2 (0x4L): Handicap
        flag 3 (0x8L): null
        flag 4 (0x10L): report quarter text not empty
        flag 5 (0x20L): report quarter text empty
    flag mapping end*/
}
