/*
 * Binds a RelativeLayout and its fifty-three child views to a ShuJuViewModel variable named pankou
 * and to the shared theme field ThemeUtil.currentTheme. Each input has its own bit in mDirtyFlags:
 * setting pankou, a change in pankou.goods, a change in ThemeUtil.currentTheme, or invalidateAll
 * sets that bit and requests a rebind. executeBindings later takes and clears the bits and
 * refreshes only the groups of views whose inputs changed. Text comes from DataUtils formatters
 * applied to the current Goods, and colors come from ColorUtils or fixed Theme values. The two
 * observable fields are watched through registration slots 0 and 1, and their change callbacks
 * reach onFieldChange.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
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
import cn.galvizo.bind.BindAdapters;

import java.text.SimpleDateFormat;

/**
 * Dirty bits are 0x1 for the theme field, 0x2 for the goods field, 0x4 for the pankou variable and
 * 0x8 for a full invalidate. Every mask tested in executeBindings includes 0x8, so a full
 * invalidate refreshes every bound view, while the other bits refresh only the groups that depend
 * on them.
 */
public class ActivityEtfHandicapBindingImpl extends ActivityEtfHandicapBinding   {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings gets no table of extra view ids and fills the bindings array only from
     * the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 through mboundView53 are filled from the bindings array by index, so each field
     * number matches the array slot its view came from.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView1;
    /**
     * Shows price1029 and takes its color from ColorUtils.getRedColor, so it follows the theme but
     * not the goods.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView10;
    /**
     * Shows price1030 and takes its color from ColorUtils.getGreenColor.
     */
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
     * Plain View whose only binding is a background built from the color Theme.l2.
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
     * Plain View that, like mboundView21, only gets a Theme.l2 color background.
     */
    @NonNull
    private final android.view.View mboundView34;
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
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView48;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView49;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView5;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView50;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView51;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView52;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView53;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView6;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView7;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView8;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView9;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects 54 views into an array indexed 0 to 53, which the
     * private constructor then casts into the typed fields. A view of another type at one of those
     * indexes would make the cast throw.
     */
    public ActivityEtfHandicapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityEtfHandicapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable-field registration slots this binding uses: slot 0 for
        // the theme field and slot 1 for the goods field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the view's tag is free
        // again after binding setup.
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
        this.mboundView38 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[39];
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
        this.mboundView48 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView6 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view back to this binding object so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // Marks a full refresh and schedules the first pass, so every view is filled before any
        // variable is set. On that pass pankou is still null, so the goods are null too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 is part of every mask executeBindings tests, so
                // this one bit already forces every group. The initial -1L holds only until this
                // line first runs.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it here, so several changes made close
        // together can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // not missed.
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
        // 172 is the only variable id this binding accepts. Any other id returns false so the
        // caller knows the variable does not belong to this layout. An object of the wrong type
        // under id 172 fails the cast.
        if (172 == variableId) {
            setPankou((cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPankou(@Nullable cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel Pankou) {
        // Stores the model in the mPankou field the class inherits. executeBindings reads it once
        // per pass.
        this.mPankou = Pankou;
        synchronized(this) {
            // 0x4 is in masks 0xe and 0xf. The goods text and goods colors are recomputed, and the
            // goods registration moves to the new model's field. The theme-only groups 0x8 and 0x9
            // are skipped.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners that id 172 changed before the rebind is queued.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 for
        // ThemeUtil.currentTheme and 1 for pankou.goods. Any other slot is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeH((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangePankouGoods((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeH(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeH, int fieldId) {
        // Field id 0 is the whole-object id that ObservableField reports on set. Other ids return
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls in masks 0x9 and 0xf. For example, dirtyFlags 0x1 recomputes the
                    // normal, green and red colors and the goods-based colors, but leaves all text
                    // untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePankouGoods(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> PankouGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls in masks 0xe and 0xf. All text and the goods-based colors are
                    // recomputed, but the normal, green and red group (0x9) is not.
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
            // Takes the flags and clears them in one locked step. A change that arrives during
            // this pass sets its bit again and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so a setPankou call from another thread cannot mix two models
        // within one pass.
        ShuJuViewModel pankou = mPankou;
        // These defaults stay 0 or null when their group is not dirty. Each group is applied only
        // under the same mask it is computed under, so the defaults never reach a view.
        int themeT2 = 0;
        int themeL2 = 0;
        Drawable shapeBottomLeftRound = null;
        SimpleDateFormat mFormatDayY_M_D = null;
        ObservableField<Theme> themeField = null;
        Theme theme = null;
        ObservableField<Goods> pankouGoodsField = null;
        Goods pankouGoods = null;
        int normalColor = 0;
        int greenColor = 0;
        int redColor = 0;
        String price4 = null;
        String price3 = null;
        String capital141 = null;
        String zdf138 = null;
        String amount8 = null;
        String price106 = null;
        String valueDivide10000_1033 = null;
        String valueOfUnit1010 = null;
        String zdfMinus8 = null;
        String price1029 = null;
        String zdf130 = null;
        String capital140 = null;
        String zdf131 = null;
        String price1030 = null;
        String value127 = null;
        String zdf139 = null;
        String fundSize126 = null;
        String value129 = null;
        String price5 = null;
        String volume7 = null;
        String rawValue124 = null;
        String rawValue128 = null;
        String valueRatio124 = null;
        String infoDate128 = null;
        int pomColor124 = 0;
        int lastCloseColor5 = 0;
        int pomColor138 = 0;
        int pomColor139 = 0;
        int lastCloseColor4 = 0;
        int pomColorMinus8 = 0;
        int lastCloseColor3 = 0;
        int pomColor131 = 0;
        int pomColor130 = 0;

        if ((dirtyFlags & 0x8L) != 0) {
                // read Theme.t2, Theme.l2 and the bottom-left round shape
                themeT2 = Theme.t2;
                // These values come from Theme statics, not from the current theme instance. They
                // are therefore read and applied only on a full invalidate, and a change to
                // ThemeUtil.currentTheme alone does not reapply them.
                themeL2 = Theme.l2;
                shapeBottomLeftRound = ThemeUtil.getDrawble(Theme.shape_bottom_left_round);
        }
        // The date format is needed only for infoDate128, so it is read under the same mask as the
        // text group.
        if ((dirtyFlags & 0xeL) != 0) {
                // read DateUtils.mFormatDayY_M_D
                mFormatDayY_M_D = DateUtils.mFormatDayY_M_D;
        }
        // 0xf matches any bit. The theme and the goods are read whenever anything changed, because
        // the goods-based colors below depend on both.
        if ((dirtyFlags & 0xfL) != 0) {

                // read ThemeUtil.currentTheme
                themeField = ThemeUtil.currentTheme;
                // Re-registers slot 0 on each pass. Registering the same field again keeps its
                // listener, and a different field would take the listener over.
                updateRegistration(0, themeField);
                // If the field is null, theme stays null and is passed as null to the ColorUtils
                // calls.
                if (themeField != null) {
                    theme = themeField.get();
                }

                // read pankou.goods
                if (pankou != null) {
                    // With a null pankou, pankouGoodsField stays null. updateRegistration(1, null)
                    // then drops the listener on any earlier goods field, so changes on an old
                    // model no longer set 0x2.
                    pankouGoodsField = pankou.goods;
                }
                // The field is registered before it is read, so a value set right after this read
                // still raises 0x2 for another pass.
                updateRegistration(1, pankouGoodsField);

            // Within the 0xf block, only a theme change (0x1) or a full invalidate (0x8)
            // recomputes these three colors, since they depend on the theme alone.
            if ((dirtyFlags & 0x9L) != 0) {
                    normalColor = ColorUtils.getNormalColor(theme);
                    greenColor = ColorUtils.getGreenColor(theme);
                    redColor = ColorUtils.getRedColor(theme);
            }

                // A null field leaves pankouGoods null. Every formatter and color call below then
                // receives null goods as they are.
                if (pankouGoodsField != null) {
                    pankouGoods = pankouGoodsField.get();
                }

            // Text depends only on goods, the model and the date format, so only 0x2, 0x4 or 0x8
            // recompute it, never a theme-only change.
            if ((dirtyFlags & 0xeL) != 0) {
                    price4 = DataUtils.formatPrice(pankouGoods, 4);
                    price3 = DataUtils.formatPrice(pankouGoods, 3);
                    capital141 = DataUtils.formatCapital(pankouGoods, 141);
                    zdf138 = DataUtils.formatZDF(pankouGoods, 138);
                    amount8 = DataUtils.formatAmount(pankouGoods, 8);
                    price106 = DataUtils.formatPrice(pankouGoods, 106);
                    valueDivide10000_1033 = DataUtils.formatValueDivide10000(pankouGoods, 1033);
                    // The unit string resource is read through mboundView23's resources and passed
                    // as the last argument to formateValueOfUnit for that view's text.
                    valueOfUnit1010 = DataUtils.formateValueOfUnit(pankouGoods, 1010, mboundView23.getResources().getString(cn.galvizo.ycstock.R.string.quote_10000_part));
                    zdfMinus8 = DataUtils.formatZDF(pankouGoods, -8);
                    price1029 = DataUtils.formatPrice(pankouGoods, 1029);
                    zdf130 = DataUtils.formatZDF(pankouGoods, 130);
                    capital140 = DataUtils.formatCapital(pankouGoods, 140);
                    zdf131 = DataUtils.formatZDF(pankouGoods, 131);
                    price1030 = DataUtils.formatPrice(pankouGoods, 1030);
                    value127 = DataUtils.getValue(pankouGoods, 127);
                    zdf139 = DataUtils.formatZDF(pankouGoods, 139);
                    fundSize126 = DataUtils.formatFundSize(pankouGoods, 126);
                    value129 = DataUtils.getValue(pankouGoods, 129);
                    price5 = DataUtils.formatPrice(pankouGoods, 5);
                    volume7 = DataUtils.formatVolume(pankouGoods, 7);
                    // Both raw values stay null when there are no goods, and formatValueRatio and
                    // formatInfoDate are then called with null.
                    if (pankouGoods != null) {
                        rawValue124 = pankouGoods.getValue(124);
                        rawValue128 = pankouGoods.getValue(128);
                    }
                    // Unlike the other text values, these two format a raw value read from the
                    // goods, not the goods object itself.
                    valueRatio124 = DataUtils.formatValueRatio(rawValue124);
                    infoDate128 = DateUtils.formatInfoDate(mFormatDayY_M_D, rawValue128);
            }

                // These colors take both theme and goods, so they are computed for any dirty bit.
                // Each uses the same integer as the text of its view; for example, 124 gives both
                // valueRatio124 and pomColor124 for mboundView20.
                pomColor124 = ColorUtils.getColorByPoM(theme, pankouGoods, 124);
                // The getColorByLastClose colors reuse the integers 3, 4 and 5 that also select
                // price3, price4 and price5.
                lastCloseColor5 = ColorUtils.getColorByLastClose(theme, pankouGoods, 5);
                pomColor138 = ColorUtils.getColorByPoM(theme, pankouGoods, 138);
                pomColor139 = ColorUtils.getColorByPoM(theme, pankouGoods, 139);
                lastCloseColor4 = ColorUtils.getColorByLastClose(theme, pankouGoods, 4);
                pomColorMinus8 = ColorUtils.getColorByPoM(theme, pankouGoods, -8);
                lastCloseColor3 = ColorUtils.getColorByLastClose(theme, pankouGoods, 3);
                pomColor131 = ColorUtils.getColorByPoM(theme, pankouGoods, 131);
                pomColor130 = ColorUtils.getColorByPoM(theme, pankouGoods, 130);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.mboundView0, shapeBottomLeftRound);
            // Applied only under 0x8, using the static Theme.t2 value read above. These views get
            // no goods-based text in this pass.
            BindAdapters.bindTextColor(this.mboundView1, themeT2);
            BindAdapters.bindTextColor(this.mboundView11, themeT2);
            BindAdapters.bindTextColor(this.mboundView13, themeT2);
            BindAdapters.bindTextColor(this.mboundView15, themeT2);
            BindAdapters.bindTextColor(this.mboundView17, themeT2);
            BindAdapters.bindTextColor(this.mboundView19, themeT2);
            // Converters.convertColorToDrawable wraps the Theme.l2 color in a drawable so it can
            // be used as a view background.
            ViewBindingAdapter.setBackground(this.mboundView21, Converters.convertColorToDrawable(themeL2));
            BindAdapters.bindTextColor(this.mboundView22, themeT2);
            BindAdapters.bindTextColor(this.mboundView24, themeT2);
            BindAdapters.bindTextColor(this.mboundView25, themeT2);
            BindAdapters.bindTextColor(this.mboundView27, themeT2);
            BindAdapters.bindTextColor(this.mboundView28, themeT2);
            BindAdapters.bindTextColor(this.mboundView3, themeT2);
            BindAdapters.bindTextColor(this.mboundView30, themeT2);
            BindAdapters.bindTextColor(this.mboundView31, themeT2);
            BindAdapters.bindTextColor(this.mboundView33, themeT2);
            // mboundView34 gets the same Theme.l2 background as mboundView21 and changes only on a
            // full invalidate.
            ViewBindingAdapter.setBackground(this.mboundView34, Converters.convertColorToDrawable(themeL2));
            BindAdapters.bindTextColor(this.mboundView35, themeT2);
            BindAdapters.bindTextColor(this.mboundView37, themeT2);
            BindAdapters.bindTextColor(this.mboundView39, themeT2);
            BindAdapters.bindTextColor(this.mboundView40, themeT2);
            BindAdapters.bindTextColor(this.mboundView42, themeT2);
            BindAdapters.bindTextColor(this.mboundView43, themeT2);
            BindAdapters.bindTextColor(this.mboundView45, themeT2);
            BindAdapters.bindTextColor(this.mboundView46, themeT2);
            BindAdapters.bindTextColor(this.mboundView48, themeT2);
            BindAdapters.bindTextColor(this.mboundView5, themeT2);
            BindAdapters.bindTextColor(this.mboundView50, themeT2);
            BindAdapters.bindTextColor(this.mboundView52, themeT2);
            BindAdapters.bindTextColor(this.mboundView7, themeT2);
            BindAdapters.bindTextColor(this.mboundView9, themeT2);
        }
        // Text is written for 0x2, 0x4 or 0x8, matching the mask it was computed under, so each
        // view gets the value computed in this pass.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView10, price1029);
            TextViewBindingAdapter.setText(this.mboundView12, price1030);
            TextViewBindingAdapter.setText(this.mboundView14, volume7);
            TextViewBindingAdapter.setText(this.mboundView16, valueDivide10000_1033);
            TextViewBindingAdapter.setText(this.mboundView18, amount8);
            TextViewBindingAdapter.setText(this.mboundView2, price3);
            TextViewBindingAdapter.setText(this.mboundView20, valueRatio124);
            TextViewBindingAdapter.setText(this.mboundView23, valueOfUnit1010);
            TextViewBindingAdapter.setText(this.mboundView26, zdfMinus8);
            TextViewBindingAdapter.setText(this.mboundView29, capital140);
            TextViewBindingAdapter.setText(this.mboundView32, capital141);
            TextViewBindingAdapter.setText(this.mboundView36, fundSize126);
            TextViewBindingAdapter.setText(this.mboundView38, value127);
            TextViewBindingAdapter.setText(this.mboundView4, price106);
            // infoDate128 is built from raw value 128 with the date format read under the same
            // mask.
            TextViewBindingAdapter.setText(this.mboundView41, infoDate128);
            TextViewBindingAdapter.setText(this.mboundView44, value129);
            TextViewBindingAdapter.setText(this.mboundView47, zdf130);
            TextViewBindingAdapter.setText(this.mboundView49, zdf131);
            TextViewBindingAdapter.setText(this.mboundView51, zdf138);
            TextViewBindingAdapter.setText(this.mboundView53, zdf139);
            TextViewBindingAdapter.setText(this.mboundView6, price4);
            TextViewBindingAdapter.setText(this.mboundView8, price5);
        }
        // These views show goods text, but their color depends only on the theme. mboundView10
        // uses red, mboundView12 uses green, and the rest use the normal color. A goods change
        // alone leaves these colors as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            BindAdapters.bindTextColor(this.mboundView10, redColor);
            BindAdapters.bindTextColor(this.mboundView12, greenColor);
            BindAdapters.bindTextColor(this.mboundView14, normalColor);
            BindAdapters.bindTextColor(this.mboundView16, normalColor);
            BindAdapters.bindTextColor(this.mboundView18, normalColor);
            BindAdapters.bindTextColor(this.mboundView23, normalColor);
            BindAdapters.bindTextColor(this.mboundView29, normalColor);
            BindAdapters.bindTextColor(this.mboundView32, normalColor);
            BindAdapters.bindTextColor(this.mboundView36, normalColor);
            BindAdapters.bindTextColor(this.mboundView38, normalColor);
            BindAdapters.bindTextColor(this.mboundView4, normalColor);
            BindAdapters.bindTextColor(this.mboundView41, normalColor);
            BindAdapters.bindTextColor(this.mboundView44, normalColor);
        }
        // Any dirty bit reapplies these colors, since both theme and goods feed them. mboundView2,
        // 6 and 8 take last-close colors keyed 3, 4 and 5. mboundView20, 26, 47, 49, 51 and 53
        // take getColorByPoM colors keyed 124, -8, 130, 131, 138 and 139, the same integers as
        // their text.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            BindAdapters.bindTextColor(this.mboundView2, lastCloseColor3);
            BindAdapters.bindTextColor(this.mboundView20, pomColor124);
            BindAdapters.bindTextColor(this.mboundView26, pomColorMinus8);
            BindAdapters.bindTextColor(this.mboundView47, pomColor130);
            BindAdapters.bindTextColor(this.mboundView49, pomColor131);
            BindAdapters.bindTextColor(this.mboundView51, pomColor138);
            BindAdapters.bindTextColor(this.mboundView53, pomColor139);
            // mboundView6 and mboundView8 pair price4 and price5 with last-close colors keyed 4
            // and 5, just as mboundView2 pairs price3 with key 3.
            BindAdapters.bindTextColor(this.mboundView6, lastCloseColor4);
            BindAdapters.bindTextColor(this.mboundView8, lastCloseColor5);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ThemeUtil.currentTheme
        flag 1 (0x2L): pankou.goods
        flag 2 (0x4L): pankou
        flag 3 (0x8L): null
    flag mapping end*/
}
