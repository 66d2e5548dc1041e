/*
 * Binds a 56-view quote panel to a ShuJuViewModel. It fills text views with formatted values from
 * the model's goods ObservableField and colors them from the current Theme held by ThemeUtil.
 * Changes arrive through setHandicapViewModel or through listeners on the two observable fields.
 * Each ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and recomputes only the groups whose mask matches. Bit 0x1 marks a
 * theme change, 0x2 a goods change, 0x4 a new view model, and 0x8 a full invalidation, which falls
 * inside every mask tested.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;

public class ActivityXsbHandicapBindingImpl extends ActivityXsbHandicapBinding {

    /**
     * Both lookups are null, so mapBindings treats the layout as having no included layouts and no
     * views that are bound only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN field holds the view at index N of the array returned by mapBindings, so
     * the number in the name is an array index and not a screen position.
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
    /**
     * A plain View rather than a text view: its only binding is a background filled with the
     * theme's l2 color on full invalidation, and mboundView38 is bound the same way.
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
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView34;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView35;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView36;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView37;
    @NonNull
    private final android.view.View mboundView38;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView39;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView4;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView40;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView41;
    /**
     * A plain TextView, as is mboundView43; both take the same text color from getColorByPoM with
     * 1032, and mboundView43 also has its visibility bound to whether the report quarter text is
     * empty.
     */
    @NonNull
    private final android.widget.TextView mboundView42;
    @NonNull
    private final android.widget.TextView mboundView43;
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
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView54;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView55;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView6;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView7;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView8;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings is asked for 56 slots, matching indices 0 to 55 read by the private constructor,
     * so a change in the layout's bound-view count must be matched in both places.
     */
    public ActivityXsbHandicapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityXsbHandicapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots in the base class: slot 0 for the theme field and
        // slot 1 for the goods field, the same ids used by updateRegistration in executeBindings
        // and by onFieldChange.
        super(bindingComponent, root, 2
        );
        // Each view is cast from its slot, so a layout that puts a different view type at an index
        // fails here with ClassCastException; clearing the tag leaves only the root tagged,
        // through setRootTag below.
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
        this.mboundView34 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.view.View) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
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
        this.mboundView54 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView6 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the scheduled first executeBindings
        // finds all views in place; it also replaces the all-ones starting value of mDirtyFlags
        // with just 0x8.
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of ORing it, dropping any pending 0x1, 0x2 or 0x4 bits; nothing is
     * skipped by that, because 0x8 is inside every mask executeBindings tests (0x8, 0xf, 0xe and
     * 0x9), so a full pass recomputes all groups.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings; the read happens
     * under the same lock the setters and field listeners write with.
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
     * Only variable id 172 is accepted, and its value is cast to ShuJuViewModel, so a non-null
     * value of another type throws ClassCastException; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setHandicapViewModel((cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks 0x4 and schedules a rebind. Since 0x4 lies inside masks 0xf and 0xe
     * but not 0x9 or 0x8, a new model re-reads goods, re-registers the goods listener and
     * refreshes text and goods-based colors. It leaves the fixed theme colors and resources as
     * they are.
     */
    public void setHandicapViewModel(@Nullable cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel HandicapViewModel) {
        this.mHandicapViewModel = HandicapViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding see property 172 change first; requestRebind then schedules
        // the pass that consumes the 0x4 bit.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot an observable was registered under in executeBindings: slot 0 is the
     * theme field and slot 1 the goods field. A true return means a dirty bit was set and a rebind
     * is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkinData((ObservableField<Theme>) object, fieldId);
            case 1 :
                return onChangeGoods((ObservableField<Goods>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField reports when its whole value is set, marks the
     * theme bit 0x1; any other id returns false and schedules nothing.
     */
    private boolean onChangeSkinData(ObservableField<Theme> SkinData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the goods field, marking 0x2. With dirtyFlags equal to 0x2, a pass runs the
     * 0xf and 0xe groups but skips the theme groups, because 0x2 & 0x8 and 0x2 & 0x9 are both 0.
     */
    private boolean onChangeGoods(ObservableField<Goods> Goods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied to a local and zeroed inside the lock. A change that lands while views
     * are being written then sets a fresh bit and causes another pass rather than being cleared
     * unseen. Locals start at null or 0, and each is applied to views only under the same mask
     * that computed it, so those defaults never overwrite a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeT2 = 0;
        int themeL2 = 0;
        Drawable themeShapeRoundBottomB2Drawable = null;
        ObservableField<Theme> themeUtilT = null;
        Theme themeUtilTGet = null;
        ObservableField<Goods> handicapViewModelGoods = null;
        Goods handicapViewModelGoodsGet = null;
        int themeNormalColor = 0;
        int themeGreenColor = 0;
        int themeRedColor = 0;
        String handicapViewModelGoodsPrice4 = null;
        String handicapViewModelGoodsCapital1028 = null;
        String handicapViewModelGoodsPrice3 = null;
        String handicapViewModelGoodsSJL93 = null;
        String handicapViewModelGoodsValueN23 = null;
        String handicapViewModelGoodsZDF98 = null;
        String handicapViewModelGoodsAmount53 = null;
        String handicapViewModelGoodsAmount8 = null;
        String handicapViewModelGoodsSYL15 = null;
        String handicapViewModelGoodsCapital1027 = null;
        String handicapViewModelGoodsValueN22 = null;
        String handicapViewModelGoodsPrice1032 = null;
        String handicapViewModelGoodsPrice106 = null;
        String handicapViewModelGoodsSYL27 = null;
        String handicapViewModelGoodsPrice118 = null;
        String handicapViewModelGoodsPrice1029 = null;
        String handicapViewModelGoodsPrice1030 = null;
        String handicapViewModelGoodsAmount54 = null;
        String handicapViewModelGoodsValue1002 = null;
        String handicapViewModelGoodsValueN21 = null;
        String handicapViewModelGoodsPrice5 = null;
        String handicapViewModelGoodsZDF87 = null;
        String handicapViewModelGoodsZDF90 = null;
        String handicapViewModelGoodsZDF86 = null;
        String handicapViewModelGoodsReportQuarter = null;
        String handicapViewModelGoodsVolume7 = null;
        String handicapViewModelGoodsGetValue94 = null;
        boolean handicapViewModelGoodsReportQuarterEmpty = false;
        String handicapViewModelGoodsLB94 = null;
        int handicapViewModelGoodsReportQuarterVisibility = 0;
        int handicapViewModelGoodsPoMColor1032 = 0;
        int handicapViewModelGoodsLastCloseColor118 = 0;
        int handicapViewModelGoodsLastCloseColor5 = 0;
        int handicapViewModelGoodsPoMColor86 = 0;
        int handicapViewModelGoodsLastCloseColor4 = 0;
        int handicapViewModelGoodsLastCloseColor3 = 0;
        int handicapViewModelGoodsPoMColor93 = 0;
        int handicapViewModelGoodsPoMColor87 = 0;

        // Read once into a local so the whole pass works from one model even if
        // setHandicapViewModel runs meanwhile.
        ShuJuViewModel handicapViewModel = mHandicapViewModel;

        // Fixed theme resources are read only on full invalidation; a theme change alone (0x1)
        // does not re-read t2, l2 or the rounded bottom background drawable.
        if ((dirtyFlags & 0x8L) != 0) {
                // read Theme.t2
                themeT2 = Theme.t2;
                // read ThemeUtil.getDrawble(Theme.shape_round_bottom_b_2)
                themeShapeRoundBottomB2Drawable = ThemeUtil.getDrawble(Theme.shape_round_bottom_b_2);
                // read Theme.l2
                themeL2 = Theme.l2;
        }

        // Entered for any dirty bit, since 0xf covers 0x1 through 0x8. For example, a theme-only
        // pass (0x1) still reads the goods snapshot, because the PoM and last-close colors below
        // need both theme and goods.
        if ((dirtyFlags & 0xfL) != 0) {
                // read ThemeUtil.currentTheme
                themeUtilT = ThemeUtil.currentTheme;
                // Re-registering on every pass moves the listener to whatever field ThemeUtil.currentTheme
                // holds now. A null field leaves the theme snapshot null.
                updateRegistration(0, themeUtilT);
                // A null theme field leaves themeUtilTGet null, and that null is what every
                // ColorUtils call below receives.
                if (themeUtilT != null) {
                    themeUtilTGet = themeUtilT.get();
                }

                // With no view model the goods field stays null, so registering null in slot 1
                // drops the listener on any earlier goods field, and all formatting below receives
                // a null Goods.
                if (handicapViewModel != null) {
                    // read handicapViewModel.goods
                    handicapViewModelGoods = handicapViewModel.goods;
                }
                // Registered on every pass, so slot 1 always follows the goods field of the model
                // read at the start of this pass.
                updateRegistration(1, handicapViewModelGoods);

                // Theme-only colors, entered for 0x1 or 0x8 (mask 0x9). For a goods-only pass
                // (0x2), 0x2 & 0x9 is 0, so these stay 0 and the block that writes them below is
                // skipped too.
                if ((dirtyFlags & 0x9L) != 0) {
                        themeNormalColor = ColorUtils.getNormalColor(themeUtilTGet);
                        themeGreenColor = ColorUtils.getGreenColor(themeUtilTGet);
                        themeRedColor = ColorUtils.getRedColor(themeUtilTGet);
                }

                if (handicapViewModelGoods != null) {
                    handicapViewModelGoodsGet = handicapViewModelGoods.get();
                }

                // Text is formatted for 0x2, 0x4 or 0x8 (mask 0xe): goods changed, model replaced
                // or full invalidation. A theme change alone skips it. Every call receives the
                // same goods snapshot, which may be null, together with the integer written beside
                // it.
                if ((dirtyFlags & 0xeL) != 0) {
                        handicapViewModelGoodsPrice4 = DataUtils.formatPrice(handicapViewModelGoodsGet, 4);
                        handicapViewModelGoodsCapital1028 = DataUtils.formatCapital(handicapViewModelGoodsGet, 1028);
                        handicapViewModelGoodsPrice3 = DataUtils.formatPrice(handicapViewModelGoodsGet, 3);
                        handicapViewModelGoodsSJL93 = DataUtils.formatSJL(handicapViewModelGoodsGet, 93);
                        handicapViewModelGoodsValueN23 = DataUtils.getValue(handicapViewModelGoodsGet, -23);
                        handicapViewModelGoodsZDF98 = DataUtils.formatZDF(handicapViewModelGoodsGet, 98);
                        handicapViewModelGoodsAmount53 = DataUtils.formatAmount(handicapViewModelGoodsGet, 53);
                        handicapViewModelGoodsAmount8 = DataUtils.formatAmount(handicapViewModelGoodsGet, 8);
                        handicapViewModelGoodsSYL15 = DataUtils.formatSYL(handicapViewModelGoodsGet, 15);
                        handicapViewModelGoodsCapital1027 = DataUtils.formatCapital(handicapViewModelGoodsGet, 1027);
                        handicapViewModelGoodsValueN22 = DataUtils.getValue(handicapViewModelGoodsGet, -22);
                        handicapViewModelGoodsPrice1032 = DataUtils.formatPrice(handicapViewModelGoodsGet, 1032);
                        handicapViewModelGoodsPrice106 = DataUtils.formatPrice(handicapViewModelGoodsGet, 106);
                        handicapViewModelGoodsSYL27 = DataUtils.formatSYL(handicapViewModelGoodsGet, 27);
                        handicapViewModelGoodsPrice118 = DataUtils.formatPrice(handicapViewModelGoodsGet, 118);
                        handicapViewModelGoodsPrice1029 = DataUtils.formatPrice(handicapViewModelGoodsGet, 1029);
                        handicapViewModelGoodsPrice1030 = DataUtils.formatPrice(handicapViewModelGoodsGet, 1030);
                        handicapViewModelGoodsAmount54 = DataUtils.formatAmount(handicapViewModelGoodsGet, 54);
                        handicapViewModelGoodsValue1002 = DataUtils.getValue(handicapViewModelGoodsGet, 1002);
                        handicapViewModelGoodsValueN21 = DataUtils.getValue(handicapViewModelGoodsGet, -21);
                        handicapViewModelGoodsPrice5 = DataUtils.formatPrice(handicapViewModelGoodsGet, 5);
                        handicapViewModelGoodsZDF87 = DataUtils.formatZDF(handicapViewModelGoodsGet, 87);
                        handicapViewModelGoodsZDF90 = DataUtils.formatZDF(handicapViewModelGoodsGet, 90);
                        handicapViewModelGoodsZDF86 = DataUtils.formatZDF(handicapViewModelGoodsGet, 86);
                        handicapViewModelGoodsReportQuarter = DataUtils.formatReportQuarter(handicapViewModelGoodsGet);
                        handicapViewModelGoodsVolume7 = DataUtils.formatVolume(handicapViewModelGoodsGet, 7);
                        // getValue(94) is only called on a non-null snapshot; with null goods,
                        // formatLB receives null.
                        if (handicapViewModelGoodsGet != null) {
                            handicapViewModelGoodsGetValue94 = handicapViewModelGoodsGet.getValue(94);
                        }
                        // TextUtils.isEmpty is true for both null and an empty string. So a null
                        // or "" result from formatReportQuarter gives GONE below, and any other
                        // string gives VISIBLE.
                        handicapViewModelGoodsReportQuarterEmpty = TextUtils.isEmpty(handicapViewModelGoodsReportQuarter);
                        handicapViewModelGoodsLB94 = DataUtils.formatLB(handicapViewModelGoodsGetValue94);
                    if ((dirtyFlags & 0xeL) != 0) {
                        if (handicapViewModelGoodsReportQuarterEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // the report quarter row is hidden when there is nothing to show
                        handicapViewModelGoodsReportQuarterVisibility = handicapViewModelGoodsReportQuarterEmpty ? View.GONE : View.VISIBLE;
                }

                // These colors depend on both the theme snapshot and the goods snapshot, so they
                // are recomputed on any dirty bit and written under the same 0xf mask below. The
                // color computed with 1032 is shared by two views.
                handicapViewModelGoodsPoMColor1032 = ColorUtils.getColorByPoM(themeUtilTGet, handicapViewModelGoodsGet, 1032);
                handicapViewModelGoodsLastCloseColor118 = ColorUtils.getColorByLastClose(themeUtilTGet, handicapViewModelGoodsGet, 118);
                handicapViewModelGoodsLastCloseColor5 = ColorUtils.getColorByLastClose(themeUtilTGet, handicapViewModelGoodsGet, 5);
                handicapViewModelGoodsPoMColor86 = ColorUtils.getColorByPoM(themeUtilTGet, handicapViewModelGoodsGet, 86);
                handicapViewModelGoodsLastCloseColor4 = ColorUtils.getColorByLastClose(themeUtilTGet, handicapViewModelGoodsGet, 4);
                handicapViewModelGoodsLastCloseColor3 = ColorUtils.getColorByLastClose(themeUtilTGet, handicapViewModelGoodsGet, 3);
                handicapViewModelGoodsPoMColor93 = ColorUtils.getColorByPoM(themeUtilTGet, handicapViewModelGoodsGet, 93);
                handicapViewModelGoodsPoMColor87 = ColorUtils.getColorByPoM(themeUtilTGet, handicapViewModelGoodsGet, 87);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Written only on full invalidation. Every view given themeT2 here receives no text
            // from this binding. Views 21 and 38 get a color drawable made from themeL2 instead of
            // a drawable resource.
            ViewBindingAdapter.setBackground(this.mboundView0, themeShapeRoundBottomB2Drawable);
            BindAdapters.bindTextColor(this.mboundView1, themeT2);
            BindAdapters.bindTextColor(this.mboundView11, themeT2);
            BindAdapters.bindTextColor(this.mboundView13, themeT2);
            BindAdapters.bindTextColor(this.mboundView15, themeT2);
            BindAdapters.bindTextColor(this.mboundView17, themeT2);
            BindAdapters.bindTextColor(this.mboundView19, themeT2);
            ViewBindingAdapter.setBackground(this.mboundView21, Converters.convertColorToDrawable(themeL2));
            BindAdapters.bindTextColor(this.mboundView22, themeT2);
            BindAdapters.bindTextColor(this.mboundView24, themeT2);
            BindAdapters.bindTextColor(this.mboundView26, themeT2);
            BindAdapters.bindTextColor(this.mboundView28, themeT2);
            BindAdapters.bindTextColor(this.mboundView3, themeT2);
            BindAdapters.bindTextColor(this.mboundView30, themeT2);
            BindAdapters.bindTextColor(this.mboundView32, themeT2);
            BindAdapters.bindTextColor(this.mboundView34, themeT2);
            BindAdapters.bindTextColor(this.mboundView36, themeT2);
            ViewBindingAdapter.setBackground(this.mboundView38, Converters.convertColorToDrawable(themeL2));
            BindAdapters.bindTextColor(this.mboundView39, themeT2);
            BindAdapters.bindTextColor(this.mboundView41, themeT2);
            BindAdapters.bindTextColor(this.mboundView44, themeT2);
            BindAdapters.bindTextColor(this.mboundView46, themeT2);
            BindAdapters.bindTextColor(this.mboundView48, themeT2);
            BindAdapters.bindTextColor(this.mboundView5, themeT2);
            BindAdapters.bindTextColor(this.mboundView50, themeT2);
            BindAdapters.bindTextColor(this.mboundView52, themeT2);
            BindAdapters.bindTextColor(this.mboundView54, themeT2);
            BindAdapters.bindTextColor(this.mboundView7, themeT2);
            BindAdapters.bindTextColor(this.mboundView9, themeT2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Text and the report quarter visibility are written under 0xe, the mask that computed
            // them, so a theme-only pass leaves the current text on screen instead of clearing it
            // to the null defaults.
            TextViewBindingAdapter.setText(this.mboundView10, handicapViewModelGoodsPrice4);
            TextViewBindingAdapter.setText(this.mboundView12, handicapViewModelGoodsPrice5);
            TextViewBindingAdapter.setText(this.mboundView14, handicapViewModelGoodsPrice1029);
            TextViewBindingAdapter.setText(this.mboundView16, handicapViewModelGoodsPrice1030);
            TextViewBindingAdapter.setText(this.mboundView18, handicapViewModelGoodsZDF98);
            TextViewBindingAdapter.setText(this.mboundView2, handicapViewModelGoodsPrice3);
            TextViewBindingAdapter.setText(this.mboundView20, handicapViewModelGoodsLB94);
            TextViewBindingAdapter.setText(this.mboundView23, handicapViewModelGoodsZDF86);
            TextViewBindingAdapter.setText(this.mboundView25, handicapViewModelGoodsZDF87);
            TextViewBindingAdapter.setText(this.mboundView27, handicapViewModelGoodsAmount8);
            TextViewBindingAdapter.setText(this.mboundView29, handicapViewModelGoodsVolume7);
            TextViewBindingAdapter.setText(this.mboundView31, handicapViewModelGoodsValueN21);
            TextViewBindingAdapter.setText(this.mboundView33, handicapViewModelGoodsValueN22);
            TextViewBindingAdapter.setText(this.mboundView35, handicapViewModelGoodsValueN23);
            TextViewBindingAdapter.setText(this.mboundView37, handicapViewModelGoodsValue1002);
            TextViewBindingAdapter.setText(this.mboundView4, handicapViewModelGoodsPrice106);
            TextViewBindingAdapter.setText(this.mboundView40, handicapViewModelGoodsSYL15);
            TextViewBindingAdapter.setText(this.mboundView42, handicapViewModelGoodsPrice1032);
            TextViewBindingAdapter.setText(this.mboundView43, handicapViewModelGoodsReportQuarter);
            // Visibility comes from the same 0xe block as the text. For example, a report quarter
            // of "" makes isEmpty true, so this view is set to GONE.
            this.mboundView43.setVisibility(handicapViewModelGoodsReportQuarterVisibility);
            TextViewBindingAdapter.setText(this.mboundView45, handicapViewModelGoodsSYL27);
            TextViewBindingAdapter.setText(this.mboundView47, handicapViewModelGoodsSJL93);
            TextViewBindingAdapter.setText(this.mboundView49, handicapViewModelGoodsCapital1028);
            TextViewBindingAdapter.setText(this.mboundView51, handicapViewModelGoodsAmount53);
            TextViewBindingAdapter.setText(this.mboundView53, handicapViewModelGoodsCapital1027);
            TextViewBindingAdapter.setText(this.mboundView55, handicapViewModelGoodsAmount54);
            TextViewBindingAdapter.setText(this.mboundView6, handicapViewModelGoodsPrice118);
            TextViewBindingAdapter.setText(this.mboundView8, handicapViewModelGoodsZDF90);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Colors that depend on goods values are written on every pass, alongside the goods
            // text written above under 0xe; views 42 and 43 take the same color.
            BindAdapters.bindTextColor(this.mboundView10, handicapViewModelGoodsLastCloseColor4);
            BindAdapters.bindTextColor(this.mboundView12, handicapViewModelGoodsLastCloseColor5);
            BindAdapters.bindTextColor(this.mboundView2, handicapViewModelGoodsLastCloseColor3);
            BindAdapters.bindTextColor(this.mboundView23, handicapViewModelGoodsPoMColor86);
            BindAdapters.bindTextColor(this.mboundView25, handicapViewModelGoodsPoMColor87);
            BindAdapters.bindTextColor(this.mboundView42, handicapViewModelGoodsPoMColor1032);
            BindAdapters.bindTextColor(this.mboundView43, handicapViewModelGoodsPoMColor1032);
            BindAdapters.bindTextColor(this.mboundView47, handicapViewModelGoodsPoMColor93);
            BindAdapters.bindTextColor(this.mboundView6, handicapViewModelGoodsLastCloseColor118);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Views 14 and 16 take the theme's red and green colors regardless of goods, and the
            // rest take its normal color; a pass marked only by 0x2 or 0x4 leaves all of them
            // untouched.
            BindAdapters.bindTextColor(this.mboundView14, themeRedColor);
            BindAdapters.bindTextColor(this.mboundView16, themeGreenColor);
            BindAdapters.bindTextColor(this.mboundView18, themeNormalColor);
            BindAdapters.bindTextColor(this.mboundView20, themeNormalColor);
            BindAdapters.bindTextColor(this.mboundView27, themeNormalColor);
            BindAdapters.bindTextColor(this.mboundView29, themeNormalColor);
            BindAdapters.bindTextColor(this.mboundView31, themeNormalColor);
            BindAdapters.bindTextColor(this.mboundView33, themeNormalColor);
            BindAdapters.bindTextColor(this.mboundView35, themeNormalColor);
            BindAdapters.bindTextColor(this.mboundView37, themeNormalColor);
            BindAdapters.bindTextColor(this.mboundView4, themeNormalColor);
            BindAdapters.bindTextColor(this.mboundView40, themeNormalColor);
            BindAdapters.bindTextColor(this.mboundView45, themeNormalColor);
            BindAdapters.bindTextColor(this.mboundView49, themeNormalColor);
            BindAdapters.bindTextColor(this.mboundView51, themeNormalColor);
            BindAdapters.bindTextColor(this.mboundView53, themeNormalColor);
            BindAdapters.bindTextColor(this.mboundView55, themeNormalColor);
            BindAdapters.bindTextColor(this.mboundView8, themeNormalColor);
        }
    }
}
