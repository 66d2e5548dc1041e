/*
 * Binds a layout made of a root RelativeLayout, 31 AutoShrinkDigitalTextViews and one LinearLayout
 * to a ShuJuViewModel. Fields of the view model's observed Goods are formatted into the
 * even-numbered text views and colored from the observed ThemeUtil.currentTheme, while the
 * odd-numbered views only get a fixed theme color. Setting the view model, a change in the theme
 * field or a change in the goods field sets bit 0x4, 0x1 or 0x2 in mDirtyFlags and requests a
 * rebind; 0x8 marks a full invalidation, which the constructor starts with. executeBindings then
 * takes and clears the bits and redoes only the blocks whose mask they hit.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

/**
 * viewModel is not declared here; it is the superclass field that setHandicap writes and
 * executeBindings reads.
 */
public class ActivityBkHandicapBindingImpl extends ActivityBkHandicapBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the LinearLayout found by this id in slot 32 of the bindings array, after slots 0
        // to 31, which mapBindings fills from the layout's tagged views.
        sViewsWithIds.put(R.id.ll_bk_handicap_hy, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    /**
     * Each view comes from the bindings slot equal to the number in its name. Every odd-numbered
     * view only receives the Theme.t2 text color, and every even-numbered view receives a
     * formatted Goods value and a color.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText1;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText10;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText11;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText12;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText13;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText14;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText15;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText16;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText17;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText18;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText19;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText2;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText20;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText21;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText22;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText23;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText24;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText25;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText26;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText27;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText28;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText29;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText3;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText30;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText31;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText4;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText5;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText6;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText7;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText8;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mDigitalText9;

    /**
     * mapBindings walks the view tree under root once and returns 33 slots: the tagged views plus
     * the id-mapped LinearLayout. The casts in the private constructor rely on each slot holding
     * the view type named there.
     */
    public ActivityBkHandicapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityBkHandicapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 makes the base class keep two observable registration slots, slot 0 for the theme
        // field and slot 1 for the goods field, which are the same indexes onFieldChange switches
        // on.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[32]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing each bound view's tag drops the marker the layout used so that mapBindings
        // could find the view, and leaves the tag free for other code.
        this.mRootLayout.setTag(null);
        this.mDigitalText1 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[1];
        this.mDigitalText1.setTag(null);
        this.mDigitalText10 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[10];
        this.mDigitalText10.setTag(null);
        this.mDigitalText11 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[11];
        this.mDigitalText11.setTag(null);
        this.mDigitalText12 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[12];
        this.mDigitalText12.setTag(null);
        this.mDigitalText13 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[13];
        this.mDigitalText13.setTag(null);
        this.mDigitalText14 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[14];
        this.mDigitalText14.setTag(null);
        this.mDigitalText15 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[15];
        this.mDigitalText15.setTag(null);
        this.mDigitalText16 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[16];
        this.mDigitalText16.setTag(null);
        this.mDigitalText17 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[17];
        this.mDigitalText17.setTag(null);
        this.mDigitalText18 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[18];
        this.mDigitalText18.setTag(null);
        this.mDigitalText19 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[19];
        this.mDigitalText19.setTag(null);
        this.mDigitalText2 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[2];
        this.mDigitalText2.setTag(null);
        this.mDigitalText20 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[20];
        this.mDigitalText20.setTag(null);
        this.mDigitalText21 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[21];
        this.mDigitalText21.setTag(null);
        this.mDigitalText22 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[22];
        this.mDigitalText22.setTag(null);
        this.mDigitalText23 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[23];
        this.mDigitalText23.setTag(null);
        this.mDigitalText24 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[24];
        this.mDigitalText24.setTag(null);
        this.mDigitalText25 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[25];
        this.mDigitalText25.setTag(null);
        this.mDigitalText26 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[26];
        this.mDigitalText26.setTag(null);
        this.mDigitalText27 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[27];
        this.mDigitalText27.setTag(null);
        this.mDigitalText28 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[28];
        this.mDigitalText28.setTag(null);
        this.mDigitalText29 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[29];
        this.mDigitalText29.setTag(null);
        this.mDigitalText3 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[3];
        this.mDigitalText3.setTag(null);
        this.mDigitalText30 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[30];
        this.mDigitalText30.setTag(null);
        this.mDigitalText31 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[31];
        this.mDigitalText31.setTag(null);
        this.mDigitalText4 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[4];
        this.mDigitalText4.setTag(null);
        this.mDigitalText5 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[5];
        this.mDigitalText5.setTag(null);
        this.mDigitalText6 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[6];
        this.mDigitalText6.setTag(null);
        this.mDigitalText7 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[7];
        this.mDigitalText7.setTag(null);
        this.mDigitalText8 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[8];
        this.mDigitalText8.setTag(null);
        this.mDigitalText9 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[9];
        this.mDigitalText9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x8 and schedules the first full pass;
        // until that pass runs, no text or color is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough because every mask tested in executeBindings (0x8,
        // 0xf, 0x9, 0xe) contains 0x8, so the full pass covers any bits overwritten here.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from an observable change that has not
            // been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172 is the variable id this layout uses for its view model, and any other id is reported
        // with false. A value of another type fails the cast with ClassCastException.
        if (172 == variableId) {
            setHandicap((cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandicap(@Nullable cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel Handicap) {
        // Null is accepted: the next pass then finds no goods field, registers null in slot 1,
        // which drops the listener on the previous goods field, and hands null Goods to every
        // formatter and color helper.
        this.viewModel = Handicap;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding under the same id 172, then schedules the pass that
        // consumes bit 0x4.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class request a rebind, and false leaves the change without effect.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onGoodsChanged((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> theme, int fieldId) {
        // ObservableField reports a set() with field id 0, so only whole-value changes mark the
        // theme bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodsChanged(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> goods, int fieldId) {
        // Same rule as the theme handler, setting bit 0x2 for the goods field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one view model, even if setHandicap runs meanwhile.
        cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel handicap = viewModel;
        // These defaults never reach a view: each apply block below runs under a mask whose bits
        // lie inside the mask of the block that computed its values (0x8 in 0x8, and 0x9 and 0xe
        // in 0xf).
        java.lang.String handicapLbText = null;
        int handicapColorByLastClose4 = 0;
        java.lang.String handicapAmount54Text = null;
        java.lang.String handicapAmount53Text = null;
        java.lang.String handicapValue75 = null;
        java.lang.String handicapAmount8Text = null;
        java.lang.String handicapZdf116Text = null;
        java.lang.String handicapVolume7Text = null;
        java.lang.String handicapZdf90Text = null;
        java.lang.String handicapAmount61TextGoodsGetValue77 = null;
        java.lang.String handicapValue76 = null;
        java.lang.String handicapPrice4Text = null;
        java.lang.String handicapZdf98Text = null;
        int handicapColorByPoM = 0;
        int handicapColorByLastClose5 = 0;
        java.lang.String handicapPrice5Text = null;
        java.lang.String handicapPrice3Text = null;
        cn.galvizo.acg.share.model.Goods handicapGoods = null;
        java.lang.String handicapPrice106Text = null;
        int handicapColorByLastClose3 = 0;
        androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> handicapGoods1 = null;
        int themeT2 = 0;
        Drawable iShapeBottomLeftRound = null;
        ObservableField<Theme> currentTheme = null;
        Theme currentThemeGet = null;
        int normalColor = 0;
        int redColor = 0;
        int greenColor = 0;

        // Theme.t2 and the drawable are static reads done only on a full invalidation, so a later
        // change to either shows only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
                // read Theme.t2
                themeT2 = Theme.t2;
                // read iShapeBottomLeftRound
                iShapeBottomLeftRound = ThemeUtil.getDrawble(Theme.shape_bottom_left_round);
        }
        // 0xf matches any of the four bits, so every pass that does work reads both observables
        // and refreshes both registrations.
        if ((dirtyFlags & 0xfL) != 0) {

                // read ThemeUtil.currentTheme
                currentTheme = ThemeUtil.currentTheme;
                // Registers the slot 0 listener on whatever object ThemeUtil.currentTheme holds
                // now; if that field was replaced, the old object stops driving this binding.
                updateRegistration(0, currentTheme);


                // With a null theme field, currentThemeGet stays null, and that null is what
                // ColorUtils receives.
                if (currentTheme != null) {
                    // read ThemeUtil.currentTheme.get()
                    currentThemeGet = currentTheme.get();
                }


                if (handicap != null) {
                    // read Handicap.goods
                    handicapGoods1 = handicap.goods;
                }
                // Called even when handicapGoods1 is null, so a view model without goods, or no
                // view model at all, drops the old goods listener.
                updateRegistration(1, handicapGoods1);

                // 0x9 means a theme change or a full pass. For example, after only setHandicap,
                // dirtyFlags is 0x4 and 0x4 & 0x9 is 0, so these three colors are neither computed
                // nor applied and the views keep their earlier colors.
                if ((dirtyFlags & 0x9L) != 0) {
                    normalColor = ColorUtils.getNormalColor(currentThemeGet);
                    greenColor = ColorUtils.getGreenColor(currentThemeGet);
                    redColor = ColorUtils.getRedColor(currentThemeGet);
                }


                // Read whenever this block runs, outside the 0xe test, because the four colors at
                // the end of the block need the goods even on a theme-only pass.
                if (handicapGoods1 != null) {
                    // read Handicap.goods.get()
                    handicapGoods = handicapGoods1.get();
                }

                // 0xe means a goods change, a new view model or a full pass. handicapGoods may be
                // null here and is passed on as is; each call picks one value by the numeric key
                // in its second argument.
                if ((dirtyFlags & 0xeL) != 0) {
                    handicapPrice4Text = DataUtils.formatPrice(handicapGoods, 0x4);
                    handicapPrice3Text = DataUtils.formatPrice(handicapGoods, 0x3);
                    handicapZdf98Text = DataUtils.formatZDF(handicapGoods, 0x62);
                    handicapAmount61TextGoodsGetValue77 = DataUtils.getValue(handicapGoods, 0x4d);
                    handicapAmount53Text = DataUtils.formatAmount(handicapGoods, 0x35);
                    handicapAmount8Text = DataUtils.formatAmount(handicapGoods, 0x8);
                    handicapZdf116Text = DataUtils.formatZDF(handicapGoods, 0x74);
                    handicapPrice106Text = DataUtils.formatPrice(handicapGoods, 0x6a);
                    handicapValue76 = DataUtils.getValue(handicapGoods, 0x4c);
                    handicapValue75 = DataUtils.getValue(handicapGoods, 0x4b);
                    handicapAmount54Text = DataUtils.formatAmount(handicapGoods, 0x36);
                    handicapPrice5Text = DataUtils.formatPrice(handicapGoods, 0x5);
                    handicapZdf90Text = DataUtils.formatZDF(handicapGoods, 0x5a);
                    handicapVolume7Text = DataUtils.formatVolume(handicapGoods, 0x7);
                    // Unlike the DataUtils calls, this line reads Goods directly, so it checks for
                    // null and passes null on instead.
                    handicapLbText = DataUtils.formatLB(handicapGoods != null ? handicapGoods.getValue(94) : null);
                }

                // These four colors depend on both the theme and the goods, so any bit recomputes
                // them. For example, a theme-only change gives dirtyFlags 0x1, which skips the 0xe
                // text block but passes 0x1 & 0xf, so these views keep their text and are
                // recolored.
                handicapColorByPoM = ColorUtils.getColorByPoM(currentThemeGet, handicapGoods, 0x74);
                handicapColorByLastClose5 = ColorUtils.getColorByLastClose(currentThemeGet, handicapGoods, 0x5);
                handicapColorByLastClose4 = ColorUtils.getColorByLastClose(currentThemeGet, handicapGoods, 0x4);
                handicapColorByLastClose3 = ColorUtils.getColorByLastClose(currentThemeGet, handicapGoods, 0x3);
        }

        // Applies the root background and the fixed text color of the 16 odd-numbered views, only
        // on a full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mRootLayout, iShapeBottomLeftRound);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText1, themeT2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText11, themeT2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText13, themeT2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText15, themeT2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText17, themeT2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText19, themeT2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText21, themeT2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText23, themeT2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText25, themeT2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText27, themeT2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText29, themeT2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText3, themeT2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText31, themeT2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText5, themeT2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText7, themeT2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText9, themeT2);
        }
        // Writes text into the 15 even-numbered views 2 to 30; each of these views also gets
        // exactly one color from one of the two blocks below.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDigitalText10, handicapPrice4Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDigitalText12, handicapPrice5Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDigitalText14, handicapZdf98Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDigitalText16, handicapVolume7Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDigitalText18, handicapZdf116Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDigitalText2, handicapAmount8Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDigitalText20, handicapLbText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDigitalText22, handicapAmount53Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDigitalText24, handicapAmount54Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDigitalText26, handicapValue75);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDigitalText28, handicapValue76);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDigitalText30, handicapAmount61TextGoodsGetValue77);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDigitalText4, handicapPrice106Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDigitalText6, handicapZdf90Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDigitalText8, handicapPrice3Text);
        }
        // These eleven views take theme colors without regard to their values: mDigitalText26 is
        // always red, mDigitalText28 always green, and the rest normal.
        if ((dirtyFlags & 0x9L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText14, normalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText16, normalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText2, normalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText20, normalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText22, normalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText24, normalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText26, redColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText28, greenColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText30, normalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText4, normalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText6, normalColor);
        }
        // The remaining four views are colored by ColorUtils from both the theme and the Goods,
        // using the same key as their text (0x4, 0x5, 0x74, 0x3).
        if ((dirtyFlags & 0xfL) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText10, handicapColorByLastClose4);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText12, handicapColorByLastClose5);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText18, handicapColorByPoM);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDigitalText8, handicapColorByLastClose3);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
