/*
 * Shows a ShuJuViewModel's observable goods and the observable app theme in a RelativeLayout of 24
 * AutoShrinkDigitalTextViews. setHandicap, the change callbacks of the two observed fields, and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, then rewrites only the views whose inputs changed.
 * Even-indexed views (2 to 24) get formatted goods values and theme or price colors. Odd-indexed
 * views (1 to 23) get only the Theme.t2 text color, written on full invalidation.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.AutoShrinkDigitalTextView;
import cn.galvizo.bind.BindAdapters;

public class ActivityIndexHandicapBindingImpl extends ActivityIndexHandicapBinding  {

    /**
     * Both are null, so there are no included layouts and no views found by id alone; mapBindings
     * finds every view through its binding index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView1;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView10;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView11;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView12;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView13;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView14;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView15;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView16;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView17;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView18;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView19;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView2;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView20;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView21;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView22;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView23;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView24;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView3;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView4;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView5;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView6;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView7;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView8;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView9;

    // dirty flags: 0x1 ThemeUtil.currentTheme, 0x2 handicap.goods, 0x4 handicap, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 25-slot array (indices 0 to 24), which the private
     * constructor casts slot by slot.
     */
    public ActivityIndexHandicapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityIndexHandicapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for ThemeUtil.currentTheme and slot 1
        // for handicap.goods, matching the updateRegistration ids and the onFieldChange cases.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each setTag(null) clears the marker tag that mapBindings used to locate the view.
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
        this.mboundView21 = (AutoShrinkDigitalTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (AutoShrinkDigitalTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (AutoShrinkDigitalTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (AutoShrinkDigitalTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (AutoShrinkDigitalTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AutoShrinkDigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AutoShrinkDigitalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AutoShrinkDigitalTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AutoShrinkDigitalTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AutoShrinkDigitalTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AutoShrinkDigitalTextView) bindings[9];
        this.mboundView9.setTag(null);
        // invalidateAll at the end of construction makes the first executeBindings pass write
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x8, not ORed. 0x8 passes every mask tested in
                // executeBindings (0xf, 0xe, 0x9, 0x8), so all branches run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock that executeBindings uses keeps the check consistent
            // with a pass that is clearing the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false so the caller knows the
        // variable was not taken.
        if (172 == variableId) {
            setHandicap((ShuJuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandicap(@Nullable ShuJuViewModel Handicap) {
        // The field is assigned before the flag is set, so the next executeBindings reads the new
        // model. 0x4 matches masks 0xf and 0xe, so goods text and price colors refresh but
        // themeNormalColor (mask 0x9) does not.
        this.mHandicap = Handicap;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true return tells
        // ViewDataBinding the change matters, and it schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeCurrentTheme((ObservableField<Theme>) object, fieldId);
            case 1 :
                return onChangeHandicapGoods((ObservableField<Goods>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeCurrentTheme(ObservableField<Theme> ThemeCurrentTheme, int fieldId) {
        // ObservableField.set notifies with field id 0, which means the whole value changed; other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches masks 0xf and 0x9, so theme-derived colors refresh. The 0xe text
                    // branch and the 0x8 background branch are skipped.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandicapGoods(ObservableField<Goods> HandicapGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches 0xf and 0xe. For example, a goods update alone rewrites the 12
                    // texts and 4 price colors, while 0x2 & 0x9 and 0x2 & 0x8 are zero, so labels
                    // and normal colors stay as they are.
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
            // Snapshotting and zeroing under the lock means a change arriving during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Theme> ThemeCurrentTheme = null;
        ShuJuViewModel handicap = mHandicap;
        int themeNormalColor = 0;
        ObservableField<Goods> HandicapGoods = null;
        Goods mHandicapGoods = null;
        Theme theme = null;
        String goodsPrice4 = null;
        String goodsPrice106 = null;
        String goodsPrice3 = null;
        String goodsZdf98 = null;
        String goodsAmount54 = null;
        String goodsAmount53 = null;
        String goodsAmount8 = null;
        String goodsPrice5 = null;
        String goodsZdf90 = null;
        String goodsVolume7 = null;
        String goodsZdf116 = null;
        String goodsLb94 = null;
        int goodsColorByPoM116 = 0;
        int goodsColorByLastClose4 = 0;
        int goodsColorByLastClose5 = 0;
        int goodsColorByLastClose3 = 0;
        Drawable mThemePankouBackground = null;
        int mThemeTextLevel2Color = 0;

        // Any dirty bit re-reads the current theme and goods, because the price colors below
        // depend on both.
        if ((dirtyFlags & 0xfL) != 0) {

                // read ThemeUtil.currentTheme
                ThemeCurrentTheme = ThemeUtil.currentTheme;

                // updateRegistration moves slot 0's listener to whatever ThemeUtil.currentTheme
                // holds now; a null value unregisters it.
                updateRegistration(0, ThemeCurrentTheme);

                if (ThemeCurrentTheme != null) {
                    // read ThemeUtil.currentTheme.get()
                    theme = ThemeCurrentTheme.get();
                }
                // With no handicap, HandicapGoods stays null, slot 1 is unregistered below, and
                // every formatter receives null goods.
                if (handicap != null) {
                    // read handicap.goods
                    HandicapGoods = handicap.goods;
                }

                updateRegistration(1, HandicapGoods);

                // themeNormalColor is computed only for a theme change or full invalidation. The
                // write block at the end uses the same 0x9 mask, so the default 0 never reaches a
                // view.
                if ((dirtyFlags & 0x9L) != 0) {
                    themeNormalColor = ColorUtils.getNormalColor(theme);
                }
                if (HandicapGoods != null) {
                    // read handicap.goods.get()
                    mHandicapGoods = HandicapGoods.get();
                }

                // The strings stay null when the mask fails, but the setText block uses the same
                // 0xe mask, so skipped values are never written.
                if ((dirtyFlags & 0xeL) != 0) {
                        // The numeric arguments are passed to DataUtils unchanged; mHandicapGoods
                        // may be null here.
                        goodsPrice4 = DataUtils.formatPrice(mHandicapGoods, 4);
                        goodsPrice106 = DataUtils.formatPrice(mHandicapGoods, 106);
                        goodsPrice3 = DataUtils.formatPrice(mHandicapGoods, 3);
                        goodsZdf98 = DataUtils.formatZDF(mHandicapGoods, 98);
                        goodsAmount54 = DataUtils.formatAmount(mHandicapGoods, 54);
                        goodsAmount53 = DataUtils.formatAmount(mHandicapGoods, 53);
                        goodsAmount8 = DataUtils.formatAmount(mHandicapGoods, 8);
                        goodsPrice5 = DataUtils.formatPrice(mHandicapGoods, 5);
                        goodsZdf90 = DataUtils.formatZDF(mHandicapGoods, 90);
                        goodsVolume7 = DataUtils.formatVolume(mHandicapGoods, 7);
                        goodsZdf116 = DataUtils.formatZDF(mHandicapGoods, 116);
                        // The ternary avoids calling getValue on null goods and passes null to
                        // formatLB instead.
                        goodsLb94 = DataUtils.formatLB(mHandicapGoods != null ? mHandicapGoods.getValue(94) : null);
                }
                // These four colors are recomputed for any dirty bit and are written under the
                // matching 0xf mask.
                goodsColorByPoM116 = ColorUtils.getColorByPoM(theme, mHandicapGoods, 116);
                goodsColorByLastClose4 = ColorUtils.getColorByLastClose(theme, mHandicapGoods, 4);
                goodsColorByLastClose5 = ColorUtils.getColorByLastClose(theme, mHandicapGoods, 5);
                goodsColorByLastClose3 = ColorUtils.getColorByLastClose(theme, mHandicapGoods, 3);
        }
        // Theme.t2 and the rounded background drawable are read only on full invalidation, so a
        // theme change alone (0x1) does not rewrite them.
        if ((dirtyFlags & 0x8L) != 0) {
                mThemeTextLevel2Color = Theme.t2;
                mThemePankouBackground = ThemeUtil.getDrawble(Theme.shape_bottom_left_round);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The root gets the background, and the odd-indexed views get the Theme.t2 text color.
            ViewBindingAdapter.setBackground(this.mboundView0, mThemePankouBackground);
            BindAdapters.bindTextColor(this.mboundView1, mThemeTextLevel2Color);
            BindAdapters.bindTextColor(this.mboundView11, mThemeTextLevel2Color);
            BindAdapters.bindTextColor(this.mboundView13, mThemeTextLevel2Color);
            BindAdapters.bindTextColor(this.mboundView15, mThemeTextLevel2Color);
            BindAdapters.bindTextColor(this.mboundView17, mThemeTextLevel2Color);
            BindAdapters.bindTextColor(this.mboundView19, mThemeTextLevel2Color);
            BindAdapters.bindTextColor(this.mboundView21, mThemeTextLevel2Color);
            BindAdapters.bindTextColor(this.mboundView23, mThemeTextLevel2Color);
            BindAdapters.bindTextColor(this.mboundView3, mThemeTextLevel2Color);
            BindAdapters.bindTextColor(this.mboundView5, mThemeTextLevel2Color);
            BindAdapters.bindTextColor(this.mboundView7, mThemeTextLevel2Color);
            BindAdapters.bindTextColor(this.mboundView9, mThemeTextLevel2Color);
        }
        // Each even-indexed view receives the string computed for it above.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, goodsPrice4);
            TextViewBindingAdapter.setText(this.mboundView12, goodsPrice5);
            TextViewBindingAdapter.setText(this.mboundView14, goodsZdf98);
            TextViewBindingAdapter.setText(this.mboundView16, goodsVolume7);
            TextViewBindingAdapter.setText(this.mboundView18, goodsZdf116);
            TextViewBindingAdapter.setText(this.mboundView2, goodsLb94);
            TextViewBindingAdapter.setText(this.mboundView20, goodsAmount8);
            TextViewBindingAdapter.setText(this.mboundView22, goodsAmount53);
            TextViewBindingAdapter.setText(this.mboundView24, goodsAmount54);
            TextViewBindingAdapter.setText(this.mboundView4, goodsPrice106);
            TextViewBindingAdapter.setText(this.mboundView6, goodsZdf90);
            TextViewBindingAdapter.setText(this.mboundView8, goodsPrice3);
        }
        // Views 8, 10 and 12 are colored by comparison with the last close; view 18 is colored by
        // getColorByPoM.
        if ((dirtyFlags & 0xfL) != 0) {

            BindAdapters.bindTextColor(this.mboundView10, goodsColorByLastClose4);
            BindAdapters.bindTextColor(this.mboundView12, goodsColorByLastClose5);
            BindAdapters.bindTextColor(this.mboundView18, goodsColorByPoM116);
            BindAdapters.bindTextColor(this.mboundView8, goodsColorByLastClose3);
        }
        // The remaining even-indexed views (2, 4, 6, 14, 16, 20, 22, 24) take the theme's normal
        // color.
        if ((dirtyFlags & 0x9L) != 0) {

            BindAdapters.bindTextColor(this.mboundView14, themeNormalColor);
            BindAdapters.bindTextColor(this.mboundView16, themeNormalColor);
            BindAdapters.bindTextColor(this.mboundView2, themeNormalColor);
            BindAdapters.bindTextColor(this.mboundView20, themeNormalColor);
            BindAdapters.bindTextColor(this.mboundView22, themeNormalColor);
            BindAdapters.bindTextColor(this.mboundView24, themeNormalColor);
            BindAdapters.bindTextColor(this.mboundView4, themeNormalColor);
            BindAdapters.bindTextColor(this.mboundView6, themeNormalColor);
        }
    }
}
