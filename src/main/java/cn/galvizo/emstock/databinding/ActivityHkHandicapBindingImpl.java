/*
 * Binds a 52-view quote panel to two observables, the shared ThemeUtil.currentTheme field and the
 * goods field of the ShuJuViewModel, and writes formatted text and colors into the views. Changes
 * arrive through setViewModel, invalidateAll and the two field callbacks. Each of these ORs or
 * sets a bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later
 * takes and clears those bits in one locked step and recomputes the groups of values whose bits
 * are set. It then pushes them to the views in four blocks keyed by the masks 0x8, 0xe, 0xf and
 * 0x9. Text comes from DataUtils helpers keyed by numeric codes, per-value colors from ColorUtils,
 * and style colors from static Theme fields.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel;
import cn.galvizo.acg.helper.theme.Theme;

/**
 * Concrete binding whose parent ActivityHkHandicapBinding holds mViewModel; this subclass keeps a
 * private reference to each bound view so executeBindings can write to them directly instead of
 * looking them up.
 */
public class ActivityHkHandicapBindingImpl extends ActivityHkHandicapBinding {

    /**
     * Null, so mapBindings is given no included layouts to inflate into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings is given no id-to-slot table and places views only by their layout
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty bits: 0x1 current theme, 0x2 view model goods, 0x4 view model, 0x8 rebind all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 1: style only, receiving the text-level-2 color on full rebinds; no text is bound to
     * it.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView topLeftValueView;
    /**
     * Slot 10: text from DataUtils.formatPrice(goods, 4), color from
     * ColorUtils.getColorByLastClose with the same code 4.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView price4View;
    /**
     * Slot 11: style only, text-level-2 color on full rebinds.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView topLeftLabelView;
    /**
     * Slot 12: text from formatPrice with code 5, color from getColorByLastClose with code 5.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView price5View;
    /**
     * Slot 13: style only, text-level-2 color on full rebinds.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView topLeftAmountView;
    /**
     * Slot 14: text from formatZDF with code 98; its color is the theme normal color and does not
     * follow the data.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView zdf98View;
    /**
     * Slot 15: style only, text-level-2 color on full rebinds.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView topLeftCapitalView;
    /**
     * Slot 16: text is DataUtils.formatLB applied to the raw goods value 94, not to the goods
     * object; normal theme color.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView lbView;
    /**
     * Slot 17: a plain View whose background is the line-level-2 color wrapped as a drawable.
     */
    @NonNull
    private final android.view.View dividerView;
    /**
     * Slot 18: style only, text-level-2 color on full rebinds.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView topLeftSecondView;
    /**
     * Slot 19: text and color both use code 86, through formatZDF and getColorByPoM.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView changePercent5View;
    /**
     * Slot 2: text from formatPrice with code 3, color from getColorByLastClose with code 3.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView priceView3;
    /**
     * Slot 20: style only, text-level-2 color on full rebinds.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView topRightLabelView;
    /**
     * Slot 21: text from formatZDF with code 87, color from getColorByPoM with code 87.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView changePercent87View;
    /**
     * Slot 22: style only, text-level-2 color on full rebinds.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView topRightPriceView;
    /**
     * Slot 23: text from formatAmount with code 8; normal theme color.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView amountView;
    /**
     * Slot 24: style only, text-level-2 color on full rebinds.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView topRightView;
    /**
     * Slot 25: text from formatVolume with code 7; normal theme color.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView volumeView7;
    /**
     * Slot 26: style only, text-level-2 color on full rebinds.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView rightLabelView;
    /**
     * Slot 27: text from formatVolume with code -19; colored with the theme red color, which does
     * not depend on the data.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView volumeDiffView;
    /**
     * Slot 28: style only, text-level-2 color on full rebinds.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView rightMiddleView;
    /**
     * Slot 29: text from formatVolume with code 10; colored with the theme green color, which does
     * not depend on the data.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView volumeView10;
    /**
     * Slot 3: style only, text-level-2 color on full rebinds.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView midLabelView;
    /**
     * Slot 30: receives only the text-level-2 color; no text is bound to it.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView midValueView;
    /**
     * Slot 31: text from formatPrice with code 49; normal theme color.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView price49View;
    /**
     * Slot 32: style only, text-level-2 color on full rebinds.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView midBottomView;
    /**
     * Slot 33: text from DataUtils.getValue(goods, 1001) rather than a format helper; normal theme
     * color.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView valueView1001;
    /**
     * Slot 34: plain View whose background is the line-level-2 color, like the other divider.
     */
    @NonNull
    private final android.view.View dividerView2;
    /**
     * Slot 35: style only, text-level-2 color on full rebinds.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView bottomLabelView;
    /**
     * Slot 36: text from formatSYL with code 15; normal theme color.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView sylView15;
    /**
     * Slot 37: style only, text-level-2 color on full rebinds.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView bottomMidView;
    /**
     * Slot 38, a plain TextView: text from formatPrice with code 1032, color from getColorByPoM
     * with code 1032.
     */
    @NonNull
    private final android.widget.TextView price1032View;
    /**
     * Slot 39, a plain TextView: text from formatReportQuarter, color shared with the code 1032
     * value, and hidden with GONE whenever that text is empty.
     */
    @NonNull
    private final android.widget.TextView reportQuarterView;
    /**
     * Slot 4: text from formatPrice with code 106; normal theme color.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView price106View;
    /**
     * Slot 40: style only, text-level-2 color on full rebinds.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView bottomRightLabelView;
    /**
     * Slot 41: text from formatSYL with code 27; normal theme color.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView sylView27;
    /**
     * Slot 42: style only, text-level-2 color on full rebinds.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView bottomRightView;
    /**
     * Slot 43: text from formatSJL with code 93, color from getColorByPoM with code 93.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView sjlView93;
    /**
     * Slot 44: style only, text-level-2 color on full rebinds.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView bottomRight2View;
    /**
     * Slot 45: text from formatCapital with code 1028; normal theme color.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView capital1028View;
    /**
     * Slot 46: style only, text-level-2 color on full rebinds.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView bottomRight3View;
    /**
     * Slot 47: text from formatAmount with code 53; normal theme color.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView amount53View;
    /**
     * Slot 48: style only, text-level-2 color on full rebinds.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView bottomRight4View;
    /**
     * Slot 49: text from formatCapital with code 1027; normal theme color.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView capital1027View;
    /**
     * Slot 5: style only, text-level-2 color on full rebinds.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView rightBottomView;
    /**
     * Slot 50: style only, text-level-2 color on full rebinds.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView bottomRight5View;
    /**
     * Slot 51, the last of the 52: text from formatAmount with code 54; normal theme color.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView amount54View;
    /**
     * Slot 6: text from formatPrice with code 118, color from getColorByLastClose with code 118.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView price118View;
    /**
     * Slot 7: style only, text-level-2 color on full rebinds.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView bottomRight6View;
    /**
     * Slot 8: text from formatZDF with code 90; normal theme color.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView zdf90View;
    /**
     * Slot 9: style only, text-level-2 color on full rebinds.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView bottomRight7View;

    /**
     * mapBindings walks the root's view tree and fills an array of 52 slots, indices 0 to 51, one
     * per bound view. The private constructor then casts each slot into its field.
     */
    public ActivityHkHandicapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityHkHandicapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, which executeBindings fills through
        // updateRegistration with the theme field and the goods field; onFieldChange dispatches on
        // the same two ids.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared once the view has been taken from the array, and every view below
        // gets the same treatment.
        this.rootLayout.setTag(null);
        this.topLeftValueView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[1];
        this.topLeftValueView.setTag(null);
        this.price4View = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[10];
        this.price4View.setTag(null);
        this.topLeftLabelView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[11];
        this.topLeftLabelView.setTag(null);
        this.price5View = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[12];
        this.price5View.setTag(null);
        this.topLeftAmountView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[13];
        this.topLeftAmountView.setTag(null);
        this.zdf98View = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[14];
        this.zdf98View.setTag(null);
        this.topLeftCapitalView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[15];
        this.topLeftCapitalView.setTag(null);
        this.lbView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[16];
        this.lbView.setTag(null);
        this.dividerView = (android.view.View) bindings[17];
        this.dividerView.setTag(null);
        this.topLeftSecondView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[18];
        this.topLeftSecondView.setTag(null);
        this.changePercent5View = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[19];
        this.changePercent5View.setTag(null);
        this.priceView3 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[2];
        this.priceView3.setTag(null);
        this.topRightLabelView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[20];
        this.topRightLabelView.setTag(null);
        this.changePercent87View = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[21];
        this.changePercent87View.setTag(null);
        this.topRightPriceView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[22];
        this.topRightPriceView.setTag(null);
        this.amountView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[23];
        this.amountView.setTag(null);
        this.topRightView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[24];
        this.topRightView.setTag(null);
        this.volumeView7 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[25];
        this.volumeView7.setTag(null);
        this.rightLabelView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[26];
        this.rightLabelView.setTag(null);
        this.volumeDiffView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[27];
        this.volumeDiffView.setTag(null);
        this.rightMiddleView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[28];
        this.rightMiddleView.setTag(null);
        this.volumeView10 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[29];
        this.volumeView10.setTag(null);
        this.midLabelView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[3];
        this.midLabelView.setTag(null);
        this.midValueView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[30];
        this.midValueView.setTag(null);
        this.price49View = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[31];
        this.price49View.setTag(null);
        this.midBottomView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[32];
        this.midBottomView.setTag(null);
        this.valueView1001 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[33];
        this.valueView1001.setTag(null);
        this.dividerView2 = (android.view.View) bindings[34];
        this.dividerView2.setTag(null);
        this.bottomLabelView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[35];
        this.bottomLabelView.setTag(null);
        this.sylView15 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[36];
        this.sylView15.setTag(null);
        this.bottomMidView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[37];
        this.bottomMidView.setTag(null);
        this.price1032View = (android.widget.TextView) bindings[38];
        this.price1032View.setTag(null);
        this.reportQuarterView = (android.widget.TextView) bindings[39];
        this.reportQuarterView.setTag(null);
        this.price106View = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[4];
        this.price106View.setTag(null);
        this.bottomRightLabelView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[40];
        this.bottomRightLabelView.setTag(null);
        this.sylView27 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[41];
        this.sylView27.setTag(null);
        this.bottomRightView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[42];
        this.bottomRightView.setTag(null);
        this.sjlView93 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[43];
        this.sjlView93.setTag(null);
        this.bottomRight2View = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[44];
        this.bottomRight2View.setTag(null);
        this.capital1028View = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[45];
        this.capital1028View.setTag(null);
        this.bottomRight3View = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[46];
        this.bottomRight3View.setTag(null);
        this.amount53View = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[47];
        this.amount53View.setTag(null);
        this.bottomRight4View = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[48];
        this.bottomRight4View.setTag(null);
        this.capital1027View = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[49];
        this.capital1027View.setTag(null);
        this.rightBottomView = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[5];
        this.rightBottomView.setTag(null);
        this.bottomRight5View = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[50];
        this.bottomRight5View.setTag(null);
        this.amount54View = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[51];
        this.amount54View.setTag(null);
        this.price118View = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[6];
        this.price118View.setTag(null);
        this.bottomRight6View = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[7];
        this.bottomRight6View.setTag(null);
        this.zdf90View = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[8];
        this.zdf90View.setTag(null);
        this.bottomRight7View = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[9];
        this.bottomRight7View.setTag(null);
        // Attaches this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Replaces the -1 starting flags with 0x8 and schedules the first pass. Because 0x8 passes
        // the masks 0xf, 0xe and 0x9 alike, the first executeBindings runs every block.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than ORing it, so bits pending from field changes are overwritten;
     * nothing is lost because 0x8 passes every mask in executeBindings and re-evaluates all
     * values.
     */
    @Override
    public void invalidateAll() {
        // The same lock is taken at every read or write of mDirtyFlags, so a bit set while
        // executeBindings is clearing the flags cannot be lost.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // made before the next pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending. executeBindings sets the flags back to 0, after which
        // this returns false until another change arrives.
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
        // 172 is the variable id accepted here and also passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false and the value is ignored, which tells the
        // caller that this layout has no such variable.
        if (172 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setViewModel((ShuJuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next pass then registers null in slot 1, dropping any listener on an
     * earlier goods field, and passes null goods to every formatter and color helper.
     */
    public void setViewModel(@Nullable ShuJuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes the masks 0xf and 0xe but not 0x9. The next pass therefore re-reads
            // goods, reformats all text and recomputes per-value colors, while leaving the
            // theme-only colors untouched.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding that property 172 changed, before the rebind is
        // requested.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is ThemeUtil.currentTheme and 1
        // is viewModel.goods. Other ids return false, so they cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeCurrentTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeViewModelGoods((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change an ObservableField reports when set replaces its value;
     * any other id returns false and sets no bit.
     */
    private boolean onChangeThemeCurrentTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeCurrentTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 passes 0xf and 0x9 but not 0xe. A theme switch therefore recolors views
                    // from the current goods without reformatting any text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoods(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> ViewModelGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 passes 0xf and 0xe but not 0x9. New goods are reformatted and recolored
                    // per value, while the theme normal, red and green colors stay as last
                    // applied.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A change that arrives while views are
        // being written sets a fresh bit and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every step below works on the same view model object.
        ShuJuViewModel viewModel = mViewModel;
        int viewModelGoodsHK4 = 0;
        int viewModelGoodsHK3 = 0;
        int viewModelGoodsHK93 = 0;
        int viewModelGoodsHK87 = 0;
        android.graphics.drawable.Drawable androidxDatabindingAdaptersConvertersConvertColorToDrawableLineLevel2BackgroundResourceUtilGetDrawbleThemeCurrentThemeShapeBottomLeftRound = null;
        java.lang.String viewModelGoodsDataUtilsFormatReportQuarter = null;
        java.lang.String viewModelGoodsDataUtilsFormatVolume10 = null;
        int integerColorTextLevel2Color = 0;
        int integerColorLineLevel2Color = 0;
        java.lang.String viewModelGoodsDataUtilsFormatPrice4 = null;
        java.lang.String viewModelGoodsDataUtilsFormatCapital1028 = null;
        java.lang.String viewModelGoodsDataUtilsFormatPrice3 = null;
        int viewModelGoodsHK860 = 0;
        java.lang.String viewModelGoodsLB94 = null;
        java.lang.String viewModelGoodsDataUtilsFormatSJL93 = null;
        cn.galvizo.acg.helper.theme.Theme themeCurrentTheme = null;
        java.lang.String viewModelGoodsDataUtilsFormatZDF98 = null;
        java.lang.String viewModelGoodsDataUtilsFormatPrice49 = null;
        java.lang.String viewModelGoodsDataUtilsFormatSYL15 = null;
        cn.galvizo.acg.share.model.Goods viewModelGoods = null;
        java.lang.String viewModelGoodsDataUtilsFormatPrice1032 = null;
        int viewModelGoodsDataUtilsFormatReportQuarterGetVisibilityVisibleGone = 0;
        int viewModelGoodsHK5 = 0;
        java.lang.String viewModelGoodsDataUtilsFormatVolume7 = null;
        java.lang.String viewModelGoodsDataUtilsFormatPrice5 = null;
        int integerColorRedColor = 0;
        java.lang.String viewModelGoodsDataUtilsFormatAmount54 = null;
        int viewModelGoodsHK1032 = 0;
        int integerColorNormalColor = 0;
        java.lang.String viewModelGoodsDataUtilsFormatSYL27 = null;
        java.lang.String viewModelGoodsDataUtilsFormatPrice106 = null;
        java.lang.String viewModelGoodsDataUtilsFormatVolume = null;
        java.lang.String viewModelGoodsDataUtilsFormatCapital1027 = null;
        int viewModelGoodsHK118 = 0;
        java.lang.String viewModelGoodsDataUtilsFormatLB = null;
        java.lang.String viewModelGoodsDataUtilsFormatPrice118 = null;
        int integerColorGreenColor = 0;
        java.lang.String viewModelGoodsDataUtilsFormatAmount53 = null;
        java.lang.String viewModelGoodsDataUtilsFormatZDF86 = null;
        java.lang.String viewModelGoodsDataUtilsFormatZDF87 = null;
        java.lang.String viewModelGoodsDataUtilsFormatZDF90 = null;
        java.lang.String viewModelGoodsDataUtilsFormatAmount = null;
        java.lang.String viewModelGoodsDataUtilsGetValue1001 = null;

        // Any dirty bit enters here, e.g. flags 0x2 gives 0x2 & 0xf = 0x2. Both registrations are
        // refreshed and the theme and goods are re-read before anything else.
        if ((dirtyFlags & 0xfL) != 0) {
                // read ThemeUtil.currentTheme
                androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> themeUtilCurrentTheme = cn.galvizo.acg.util.ThemeUtil.currentTheme;
                // Subscribes slot 0 to the static theme field, so a later set on it comes back
                // through onFieldChange with slot 0 and sets bit 0x1.
                updateRegistration(0, themeUtilCurrentTheme);
                // If the static field is null, the theme stays null and is handed to ColorUtils as
                // such.
                if (themeUtilCurrentTheme != null) {
                    // read ThemeUtil.currentTheme.get()
                    themeCurrentTheme = themeUtilCurrentTheme.get();
                }
                androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> viewModelGoodsField = null;
                // With no view model, the goods field stays null and the null registration in slot
                // 1 removes any earlier listener.
                if (viewModel != null) {
                    // read ViewModel.goods
                    viewModelGoodsField = viewModel.goods;
                }
                updateRegistration(1, viewModelGoodsField);
                // 0x9 is the theme bit plus the rebind-all bit; only these change the normal,
                // green and red colors, so a goods-only pass (0x2 & 0x9 = 0) skips this work.
                if ((dirtyFlags & 0x9L) != 0) {
                            // read ColorUtils.getNormalColor(ThemeUtil.currentTheme.get())
                            integerColorNormalColor = cn.galvizo.acg.util.ColorUtils.getNormalColor(themeCurrentTheme);
                            // read ColorUtils.getGreenColor(ThemeUtil.currentTheme.get())
                            integerColorGreenColor = cn.galvizo.acg.util.ColorUtils.getGreenColor(themeCurrentTheme);
                            // read ColorUtils.getRedColor(ThemeUtil.currentTheme.get())
                            integerColorRedColor = cn.galvizo.acg.util.ColorUtils.getRedColor(themeCurrentTheme);
                }
                    // Goods are read whenever this block runs, not only under 0xe, because the
                    // per-value colors need them even on a theme-only pass.
                    if (viewModelGoodsField != null) {
                        // read ViewModel.goods.get()
                        viewModelGoods = viewModelGoodsField.get();
                    }
            // 0xe covers goods (0x2), view model (0x4) and rebind-all (0x8). A theme-only pass
            // (0x1 & 0xe = 0) skips all formatting, and the text already on screen stays.
            if ((dirtyFlags & 0xeL) != 0) {

                // read DataUtils.formatPrice(ViewModel.goods.get(), 4)
                viewModelGoodsDataUtilsFormatPrice4 = cn.galvizo.acg.util.DataUtils.formatPrice(viewModelGoods, 4);
                // read DataUtils.formatCapital(ViewModel.goods.get(), 1028)
                viewModelGoodsDataUtilsFormatCapital1028 = cn.galvizo.acg.util.DataUtils.formatCapital(viewModelGoods, 1028);
                // read DataUtils.formatPrice(ViewModel.goods.get(), 3)
                viewModelGoodsDataUtilsFormatPrice3 = cn.galvizo.acg.util.DataUtils.formatPrice(viewModelGoods, 3);
                // read DataUtils.formatSJL(ViewModel.goods.get(), 93)
                viewModelGoodsDataUtilsFormatSJL93 = cn.galvizo.acg.util.DataUtils.formatSJL(viewModelGoods, 93);
                // read DataUtils.formatZDF(ViewModel.goods.get(), 98)
                viewModelGoodsDataUtilsFormatZDF98 = cn.galvizo.acg.util.DataUtils.formatZDF(viewModelGoods, 98);
                // read DataUtils.formatPrice(ViewModel.goods.get(), 49)
                viewModelGoodsDataUtilsFormatPrice49 = cn.galvizo.acg.util.DataUtils.formatPrice(viewModelGoods, 49);
                // read DataUtils.getValue(ViewModel.goods.get(), 1001)
                viewModelGoodsDataUtilsGetValue1001 = cn.galvizo.acg.util.DataUtils.getValue(viewModelGoods, 1001);
                // read DataUtils.formatSYL(ViewModel.goods.get(), 15)
                viewModelGoodsDataUtilsFormatSYL15 = cn.galvizo.acg.util.DataUtils.formatSYL(viewModelGoods, 15);
                // read DataUtils.formatPrice(ViewModel.goods.get(), 1032)
                viewModelGoodsDataUtilsFormatPrice1032 = cn.galvizo.acg.util.DataUtils.formatPrice(viewModelGoods, 1032);
                // read DataUtils.formatReportQuarter(ViewModel.goods.get())
                viewModelGoodsDataUtilsFormatReportQuarter = cn.galvizo.acg.util.DataUtils.formatReportQuarter(viewModelGoods);
                // read DataUtils.formatPrice(ViewModel.goods.get(), 106)
                viewModelGoodsDataUtilsFormatPrice106 = cn.galvizo.acg.util.DataUtils.formatPrice(viewModelGoods, 106);
                // read DataUtils.formatSYL(ViewModel.goods.get(), 27)
                viewModelGoodsDataUtilsFormatSYL27 = cn.galvizo.acg.util.DataUtils.formatSYL(viewModelGoods, 27);
                // read DataUtils.formatCapital(ViewModel.goods.get(), 1027)
                viewModelGoodsDataUtilsFormatCapital1027 = cn.galvizo.acg.util.DataUtils.formatCapital(viewModelGoods, 1027);
                // read DataUtils.formatPrice(ViewModel.goods.get(), 118)
                viewModelGoodsDataUtilsFormatPrice118 = cn.galvizo.acg.util.DataUtils.formatPrice(viewModelGoods, 118);
                // read DataUtils.formatVolume(ViewModel.goods.get(), 10)
                viewModelGoodsDataUtilsFormatVolume10 = cn.galvizo.acg.util.DataUtils.formatVolume(viewModelGoods, 10);
                // read DataUtils.formatAmount(ViewModel.goods.get(), 53)
                viewModelGoodsDataUtilsFormatAmount53 = cn.galvizo.acg.util.DataUtils.formatAmount(viewModelGoods, 53);
                // read DataUtils.formatAmount(ViewModel.goods.get(), 8)
                viewModelGoodsDataUtilsFormatAmount = cn.galvizo.acg.util.DataUtils.formatAmount(viewModelGoods, 8);
                // read DataUtils.formatVolume(ViewModel.goods.get(), 7)
                viewModelGoodsDataUtilsFormatVolume7 = cn.galvizo.acg.util.DataUtils.formatVolume(viewModelGoods, 7);
                // read DataUtils.formatAmount(ViewModel.goods.get(), 54)
                viewModelGoodsDataUtilsFormatAmount54 = cn.galvizo.acg.util.DataUtils.formatAmount(viewModelGoods, 54);
                // read DataUtils.formatPrice(ViewModel.goods.get(), 5)
                viewModelGoodsDataUtilsFormatPrice5 = cn.galvizo.acg.util.DataUtils.formatPrice(viewModelGoods, 5);
                // read DataUtils.formatZDF(ViewModel.goods.get(), 87)
                viewModelGoodsDataUtilsFormatZDF87 = cn.galvizo.acg.util.DataUtils.formatZDF(viewModelGoods, 87);
                // read DataUtils.formatZDF(ViewModel.goods.get(), 90)
                viewModelGoodsDataUtilsFormatZDF90 = cn.galvizo.acg.util.DataUtils.formatZDF(viewModelGoods, 90);
                // read DataUtils.formatVolume(ViewModel.goods.get(), -19)
                viewModelGoodsDataUtilsFormatVolume = cn.galvizo.acg.util.DataUtils.formatVolume(viewModelGoods, -19);
                // read DataUtils.formatZDF(ViewModel.goods.get(), 86)
                viewModelGoodsDataUtilsFormatZDF86 = cn.galvizo.acg.util.DataUtils.formatZDF(viewModelGoods, 86);

                    // The raw value 94 is read only when goods exist; otherwise formatLB receives
                    // null, whereas the other helpers receive the goods object itself.
                    if (viewModelGoods != null) {
                        // read ViewModel.goods.get().getValue(94)
                        viewModelGoodsLB94 = viewModelGoods.getValue(94);
                    }

                // read TextUtils.isEmpty(DataUtils.formatReportQuarter(ViewModel.goods.get()))
                boolean viewModelGoodsDataUtilsFormatReportQuarterEmpty = android.text.TextUtils.isEmpty(viewModelGoodsDataUtilsFormatReportQuarter);
                // read DataUtils.formatLB(ViewModel.goods.get().getValue(94))
                viewModelGoodsDataUtilsFormatLB = cn.galvizo.acg.util.DataUtils.formatLB(viewModelGoodsLB94);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelGoodsDataUtilsFormatReportQuarterEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                // TextUtils.isEmpty treats null and "" alike. An empty quarter string makes the
                // view GONE so it takes no space, and any non-empty string makes it VISIBLE.
                viewModelGoodsDataUtilsFormatReportQuarterGetVisibilityVisibleGone = viewModelGoodsDataUtilsFormatReportQuarterEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
                // read ColorUtils.getColorByPoM(ThemeUtil.currentTheme.get(), ViewModel.goods.get(), 1032)
                viewModelGoodsHK1032 = cn.galvizo.acg.util.ColorUtils.getColorByPoM(themeCurrentTheme, viewModelGoods, 1032);
                // read ColorUtils.getColorByLastClose(ThemeUtil.currentTheme.get(), ViewModel.goods.get(), 118)
                viewModelGoodsHK118 = cn.galvizo.acg.util.ColorUtils.getColorByLastClose(themeCurrentTheme, viewModelGoods, 118);
                // read ColorUtils.getColorByLastClose(ThemeUtil.currentTheme.get(), ViewModel.goods.get(), 5)
                viewModelGoodsHK5 = cn.galvizo.acg.util.ColorUtils.getColorByLastClose(themeCurrentTheme, viewModelGoods, 5);
                // read ColorUtils.getColorByPoM(ThemeUtil.currentTheme.get(), ViewModel.goods.get(), 86)
                viewModelGoodsHK860 = cn.galvizo.acg.util.ColorUtils.getColorByPoM(themeCurrentTheme, viewModelGoods, 86);
                // read ColorUtils.getColorByLastClose(ThemeUtil.currentTheme.get(), ViewModel.goods.get(), 4)
                viewModelGoodsHK4 = cn.galvizo.acg.util.ColorUtils.getColorByLastClose(themeCurrentTheme, viewModelGoods, 4);
                // read ColorUtils.getColorByLastClose(ThemeUtil.currentTheme.get(), ViewModel.goods.get(), 3)
                viewModelGoodsHK3 = cn.galvizo.acg.util.ColorUtils.getColorByLastClose(themeCurrentTheme, viewModelGoods, 3);
                // read ColorUtils.getColorByPoM(ThemeUtil.currentTheme.get(), ViewModel.goods.get(), 93)
                viewModelGoodsHK93 = cn.galvizo.acg.util.ColorUtils.getColorByPoM(themeCurrentTheme, viewModelGoods, 93);
                // read ColorUtils.getColorByPoM(ThemeUtil.currentTheme.get(), ViewModel.goods.get(), 87)
                viewModelGoodsHK87 = cn.galvizo.acg.util.ColorUtils.getColorByPoM(themeCurrentTheme, viewModelGoods, 87);
        }

        // Runs under 0x8 alone: Theme.textLevel2, Theme.lineLevel2 and the bottom-left-round
        // drawable are static reads, not observed fields. Only invalidateAll and the first pass
        // refresh them; a change to ThemeUtil.currentTheme alone (0x1) leaves them as last
        // applied.
        if ((dirtyFlags & 0x8L) != 0) {

                    // read Theme.textLevel2
                    integerColorTextLevel2Color = Theme.textLevel2;


                // read Theme.lineLevel2
                integerColorLineLevel2Color = Theme.lineLevel2;
                // read ThemeUtil.getDrawble(Theme.shape_bottom_left_round)
                androidxDatabindingAdaptersConvertersConvertColorToDrawableLineLevel2BackgroundResourceUtilGetDrawbleThemeCurrentThemeShapeBottomLeftRound = cn.galvizo.acg.util.ThemeUtil.getDrawble(Theme.shape_bottom_left_round);
        }
        // Uses the same 0x8 mask as the computation above, so these values are never the 0 or null
        // defaults. Style-only views get the text-level-2 color, and both dividers get the line
        // color converted to a ColorDrawable.
        if ((dirtyFlags & 0x8L) != 0) {
            // The root layout's background is the drawable fetched for the bottom-left-round
            // shape.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidxDatabindingAdaptersConvertersConvertColorToDrawableLineLevel2BackgroundResourceUtilGetDrawbleThemeCurrentThemeShapeBottomLeftRound);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.topLeftValueView, integerColorTextLevel2Color);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.topLeftLabelView, integerColorTextLevel2Color);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.topLeftAmountView, integerColorTextLevel2Color);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.topLeftCapitalView, integerColorTextLevel2Color);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerView, androidx.databinding.adapters.Converters.convertColorToDrawable(integerColorLineLevel2Color));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.topLeftSecondView, integerColorTextLevel2Color);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.topRightLabelView, integerColorTextLevel2Color);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.topRightPriceView, integerColorTextLevel2Color);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.topRightView, integerColorTextLevel2Color);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.rightLabelView, integerColorTextLevel2Color);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.rightMiddleView, integerColorTextLevel2Color);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.midLabelView, integerColorTextLevel2Color);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.midValueView, integerColorTextLevel2Color);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.midBottomView, integerColorTextLevel2Color);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerView2, androidx.databinding.adapters.Converters.convertColorToDrawable(integerColorLineLevel2Color));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.bottomLabelView, integerColorTextLevel2Color);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.bottomMidView, integerColorTextLevel2Color);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.bottomRightLabelView, integerColorTextLevel2Color);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.bottomRightView, integerColorTextLevel2Color);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.bottomRight2View, integerColorTextLevel2Color);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.bottomRight3View, integerColorTextLevel2Color);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.bottomRight4View, integerColorTextLevel2Color);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.rightBottomView, integerColorTextLevel2Color);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.bottomRight5View, integerColorTextLevel2Color);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.bottomRight6View, integerColorTextLevel2Color);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.bottomRight7View, integerColorTextLevel2Color);
        }
        // Writes the text computed under the same 0xe mask. TextViewBindingAdapter.setText skips
        // views whose text is unchanged, so repeated passes over steady data do not reset them.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price4View, viewModelGoodsDataUtilsFormatPrice4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price5View, viewModelGoodsDataUtilsFormatPrice5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zdf98View, viewModelGoodsDataUtilsFormatZDF98);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lbView, viewModelGoodsDataUtilsFormatLB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePercent5View, viewModelGoodsDataUtilsFormatZDF86);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView3, viewModelGoodsDataUtilsFormatPrice3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePercent87View, viewModelGoodsDataUtilsFormatZDF87);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, viewModelGoodsDataUtilsFormatAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeView7, viewModelGoodsDataUtilsFormatVolume7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeDiffView, viewModelGoodsDataUtilsFormatVolume);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeView10, viewModelGoodsDataUtilsFormatVolume10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price49View, viewModelGoodsDataUtilsFormatPrice49);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView1001, viewModelGoodsDataUtilsGetValue1001);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sylView15, viewModelGoodsDataUtilsFormatSYL15);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price1032View, viewModelGoodsDataUtilsFormatPrice1032);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportQuarterView, viewModelGoodsDataUtilsFormatReportQuarter);
        // Visibility is applied in the same block as the text, so an empty quarter string both
        // clears and hides the view in one pass.
        this.reportQuarterView.setVisibility(viewModelGoodsDataUtilsFormatReportQuarterGetVisibilityVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price106View, viewModelGoodsDataUtilsFormatPrice106);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sylView27, viewModelGoodsDataUtilsFormatSYL27);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sjlView93, viewModelGoodsDataUtilsFormatSJL93);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capital1028View, viewModelGoodsDataUtilsFormatCapital1028);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount53View, viewModelGoodsDataUtilsFormatAmount53);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capital1027View, viewModelGoodsDataUtilsFormatCapital1027);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount54View, viewModelGoodsDataUtilsFormatAmount54);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price118View, viewModelGoodsDataUtilsFormatPrice118);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zdf90View, viewModelGoodsDataUtilsFormatZDF90);
        }
        // Per-value colors depend on both the theme and the goods, so they use the full 0xf mask.
        // With flags 0x1, for example, they are recomputed from the new theme and the goods read
        // earlier in the pass.
        if ((dirtyFlags & 0xfL) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.price4View, viewModelGoodsHK4);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.price5View, viewModelGoodsHK5);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.changePercent5View, viewModelGoodsHK860);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.priceView3, viewModelGoodsHK3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.changePercent87View, viewModelGoodsHK87);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.price1032View, viewModelGoodsHK1032);
            // The report quarter view takes the color computed for code 1032, the same value
            // price1032View gets.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.reportQuarterView, viewModelGoodsHK1032);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.sjlView93, viewModelGoodsHK93);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.price118View, viewModelGoodsHK118);
        }
        // Theme-only colors: most value views take the normal color, while volumeDiffView is fixed
        // to red and volumeView10 to green, whatever the goods data holds.
        if ((dirtyFlags & 0x9L) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.zdf98View, integerColorNormalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.lbView, integerColorNormalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.amountView, integerColorNormalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.volumeView7, integerColorNormalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.volumeDiffView, integerColorRedColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.volumeView10, integerColorGreenColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.price49View, integerColorNormalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.valueView1001, integerColorNormalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.sylView15, integerColorNormalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.price106View, integerColorNormalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.sylView27, integerColorNormalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.capital1028View, integerColorNormalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.amount53View, integerColorNormalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.capital1027View, integerColorNormalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.amount54View, integerColorNormalColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.zdf90View, integerColorNormalColor);
        }
    }
}
