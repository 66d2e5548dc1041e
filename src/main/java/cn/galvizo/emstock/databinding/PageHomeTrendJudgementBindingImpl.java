/*
 * Binds a home-page trend-judgement card to a HomeMarketInfoViewModel and to the app-wide current
 * theme. setViewModel, the three observable-field callbacks and invalidateAll only set bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots those bits and re-runs only
 * the view updates whose inputs changed. The information field drives a title row and its
 * visibility. The market-analyze field drives the strategy, CW, buy/sell and tip texts and which
 * of two content layouts is shown. The theme field drives the two card backgrounds, while text
 * colors and divider backgrounds come from static Theme values and are applied only on a full
 * rebind.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.main.home.layout.TrendJudgementLayout;
import cn.galvizo.acg.act.main.home.marketinfo.HomeMarketInfoViewModel;
import cn.galvizo.acg.data.protocol.webapi.home.InformationDto;
import cn.galvizo.acg.data.protocol.webapi.home.MarketAnalyzeDto;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class PageHomeTrendJudgementBindingImpl extends PageHomeTrendJudgementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views carry an id but no binding expression, so they are located by id and placed
        // in slots 35 to 44 of the 45-slot bindings array; slots 0 to 34 hold the tagged views
        // that have expressions.
        sViewsWithIds.put(R.id.layout_infos, 35);
        sViewsWithIds.put(R.id.layout_megatrend_maket_analyze, 36);
        sViewsWithIds.put(R.id.layout_megatrend_btn, 37);
        sViewsWithIds.put(R.id.ic_judge, 38);
        sViewsWithIds.put(R.id.ic_fundamental, 39);
        sViewsWithIds.put(R.id.layout_megatrend_btn_half, 40);
        sViewsWithIds.put(R.id.iv_judge_tip_half_arrow, 41);
        sViewsWithIds.put(R.id.chart, 42);
        sViewsWithIds.put(R.id.empty_view, 43);
        sViewsWithIds.put(R.id.placeholder_view, 44);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the zqcl strategy text, or the shared "no data" string when that text is empty.
     */
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final View mboundView13;
    /**
     * Shows the CW string, the same value that is also written into tvCwHalf.
     */
    @NonNull
    private final DigitalTextView mboundView15;
    @NonNull
    private final View mboundView16;
    @NonNull
    private final TextView mboundView17;
    /**
     * Shows the buy string from the market-analyze value, colored with C1.
     */
    @NonNull
    private final DigitalTextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView2;
    /**
     * Shows the sell string, colored with C3 rather than the C1 used for the buy side.
     */
    @NonNull
    private final DigitalTextView mboundView20;
    /**
     * Gets the scaled arrow image resource from Theme.img_value_more_arrow on a full rebind.
     */
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final View mboundView34;
    @NonNull
    private final View mboundView4;
    /**
     * Shows the zhcl text and is the only view made visible when isShowZHCL() is true.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Shows the dxcl text, with the same "no data" fallback as the other strategy texts.
     */
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final View mboundView9;

    // dirty flag bits: 0x1 information, 0x2 theme, 0x4 market analyze, 0x8 view model, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PageHomeTrendJudgementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 45 slots, using layout tags for the
        // expression views and sViewsWithIds for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private PageHomeTrendJudgementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding registers: 0 for information, 1 for
        // theme and 2 for market analyze, matching the ids used in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 3
            , (TrendJudgementLayout) bindings[42]
            , (ImageView) bindings[39]
            , (ImageView) bindings[38]
            , (ImageView) bindings[41]
            , (LinearLayout) bindings[35]
            , (ConstraintLayout) bindings[37]
            , (ConstraintLayout) bindings[40]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[27]
            , (TextView) bindings[25]
            , (TextView) bindings[31]
            , (TextView) bindings[26]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[24]
            , (TextView) bindings[30]
            , (TextView) bindings[11]
            , (View) bindings[21]
            , (View) bindings[22]
            , (View) bindings[23]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[43]
            , (View) bindings[44]
            );
        // Each bound view's layout tag is cleared once the view has been captured, leaving the tag
        // free for other code.
        this.layoutInformation.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentView.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (DigitalTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (DigitalTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (DigitalTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView34 = (View) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCwLabel.setTag(null);
        this.tvJztzLabel.setTag(null);
        this.tvCwJztz.setTag(null);
        this.tvJztzTitle.setTag(null);
        this.tvCwHalfLabel.setTag(null);
        this.tvCwJztzLabel.setTag(null);
        this.tvCwHalf.setTag(null);
        this.tvCwJztzFormatted.setTag(null);
        this.tvJztzTip.setTag(null);
        this.tvCwTitle.setTag(null);
        this.tvCwJztzTitle.setTag(null);
        this.tvZqclLabel.setTag(null);
        this.viewCardBackground.setTag(null);
        this.viewCardBackgroundHalf.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which runs every block because 0x10 is part of every mask
        // checked in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which loses no work: 0x10 alone selects every
                // block, because each mask tested in executeBindings (0x1d, 0x19, 0x1c, 0x12,
                // 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value before the constructor calls
            // invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99 is the same id that setViewModel passes to notifyPropertyChanged; a null variable is
        // passed on as a null view model, and any other id returns false with nothing changed.
        if (99 == variableId) {
            setViewModel((HomeMarketInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeMarketInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 sits in masks 0x1d, 0x19 and 0x1c, so a new view model re-reads and
            // re-registers the information and market-analyze fields; the theme block (0x12) is
            // not affected because the theme does not come from the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; an unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return handleInformationChange((ObservableField<InformationDto>) object, fieldId);
            case 1 :
                return handleThemeChange((ObservableField<Theme>) object, fieldId);
            case 2 :
                return handleMarketAnalyzeChange((ObservableField<MarketAnalyzeDto>) object, fieldId);
        }
        return false;
    }
    private boolean handleInformationChange(ObservableField<InformationDto> information, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; returning true
        // tells the base class to schedule a rebind, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean handleThemeChange(ObservableField<Theme> theme, int fieldId) {
        // Sets only 0x2, which re-runs the card background block and nothing else; text colors are
        // not refreshed by a theme change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean handleMarketAnalyzeChange(ObservableField<MarketAnalyzeDto> marketAnalyze, int fieldId) {
        // Sets 0x4, which falls under masks 0x1d and 0x1c, so every market-analyze text and
        // visibility is recomputed together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so every block in this pass works on the same
        // instance, even if setViewModel runs from another thread.
        HomeMarketInfoViewModel vm = this.mViewModel;
        String vmInformationTitle = null;
        int vmInformationTitleEmptyViewVi = 0;
        String vmMarketAnalyzeBuyStr = null;
        String vmMarketAnalyzeSellStr = null;
        String vmMarketAnalyzeZhcl = null;
        String vmMarketAnalyzeZqcl = null;
        String vmMarketAnalyzeDxcl = null;
        String vmMarketAnalyzeCWStr = null;
        String vmMarketAnalyzeCWJztzStr = null;
        String vmFormatJztzTip = null;
        String vmFormatCwJztz = null;
        boolean vmMarketAnalyzeZhclNotEmpty = false;
        boolean vmMarketAnalyzeZqclNotEmpty = false;
        boolean vmMarketAnalyzeDxclNotEmpty = false;
        boolean vmMarketAnalyzeShowZHCL = false;
        int vmMarketAnalyzeShowZHCLViewVisibleViewGone = 0;
        int vmMarketAnalyzeShowZHCLViewGoneViewVisible = 0;
        int lineL2 = 0;
        int textL1 = 0;
        int textL3 = 0;
        int imgValueMoreArrow = 0;
        int C1 = 0;
        int C3 = 0;
        int vmThemeTransparent = 0;
        int b4 = 0;

        // The outer mask 0x1d is the union of the two inner masks, so neither inner block can run
        // unless this one does.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<InformationDto> vmInformation = (vm != null) ? vm.getUpInformation() : null;
                // Registration moves the listener in slot 0 to the current view model's field; a
                // null field drops the previous registration, so a replaced view model stops
                // triggering rebinds.
                updateRegistration(0, vmInformation);
                InformationDto vmInformationVal = (vmInformation != null) ? vmInformation.get() : null;
                // With a null view model, field or value, the title stays null and the locals keep
                // their default values.
                vmInformationTitle = (vmInformationVal != null) ? vmInformationVal.title : null;
                boolean vmInformationTitleEmpty = Util.isNotEmpty(vmInformationTitle);
                if (vmInformationTitleEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // Example: a non-empty title such as "Market" gives VISIBLE for layoutInformation,
                // and an empty title gives GONE.
                vmInformationTitleEmptyViewVi = ((vmInformationTitleEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<MarketAnalyzeDto> vmMarketAnalyze = (vm != null) ? vm.getMarketAnalyze() : null;
                // Slot 2 is re-registered on every market-analyze or view-model change, so the
                // listener always follows the field of the current view model.
                updateRegistration(2, vmMarketAnalyze);
                MarketAnalyzeDto vmMarketAnalyzeVal = (vmMarketAnalyze != null) ? vmMarketAnalyze.get() : null;

                // When the value is null, all strings stay null and showZHCL stays false, so the
                // full layout (contentView, mboundView6, mboundView9) is shown and mboundView5 is
                // hidden.
                if (vmMarketAnalyzeVal != null) {
                        vmMarketAnalyzeBuyStr = vmMarketAnalyzeVal.getBuyStr();
                        vmMarketAnalyzeSellStr = vmMarketAnalyzeVal.getSellStr();
                        vmMarketAnalyzeZhcl = vmMarketAnalyzeVal.zhcl;
                        vmMarketAnalyzeZqcl = vmMarketAnalyzeVal.zqcl;
                        vmMarketAnalyzeDxcl = vmMarketAnalyzeVal.dxcl;
                        vmMarketAnalyzeCWStr = vmMarketAnalyzeVal.getCWStr();
                        vmMarketAnalyzeShowZHCL = vmMarketAnalyzeVal.isShowZHCL();
                        vmMarketAnalyzeCWJztzStr = vmMarketAnalyzeVal.getCWJztzStr();
                }

                if(vmMarketAnalyzeShowZHCL) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }

                // The two format helpers are called even when the value is null, so they receive
                // null in that case.
                vmFormatJztzTip = HomeMarketInfoViewModel.formatJztzTip(vmMarketAnalyzeVal);
                vmFormatCwJztz = HomeMarketInfoViewModel.formatCwJztz(vmMarketAnalyzeVal);
                // These flags are computed from the raw strings before any fallback, and the later
                // block reads them to decide which texts to replace.
                vmMarketAnalyzeZhclNotEmpty = Util.isNotEmpty(vmMarketAnalyzeZhcl);
                vmMarketAnalyzeZqclNotEmpty = Util.isNotEmpty(vmMarketAnalyzeZqcl);
                vmMarketAnalyzeDxclNotEmpty = Util.isNotEmpty(vmMarketAnalyzeDxcl);
                // The two visibilities are complements. mboundView5 shows exactly when
                // contentView, mboundView6 and mboundView9 are gone.
                vmMarketAnalyzeShowZHCLViewVisibleViewGone = ((vmMarketAnalyzeShowZHCL) ? (View.VISIBLE) : (View.GONE));
                vmMarketAnalyzeShowZHCLViewGoneViewVisible = ((vmMarketAnalyzeShowZHCL) ? (View.GONE) : (View.VISIBLE));

                if(vmMarketAnalyzeZhclNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                if(vmMarketAnalyzeZqclNotEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                if(vmMarketAnalyzeDxclNotEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Colors and images are read from static Theme members only when 0x10 is set, so
                // they are applied on the first pass and after invalidateAll, not on a theme-field
                // change.
                lineL2 = Theme.l2;
                textL1 = Theme.t1;
                textL3 = Theme.t3;
                imgValueMoreArrow = Theme.img_value_more_arrow;
                C3 = Theme.c3;
                C1 = Theme.c1;
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // The theme observable is the static ThemeUtil.currentTheme, not a view-model
                // field, so it is registered in slot 1 independently of which view model is bound.
                ObservableField<Theme> vmTheme = ThemeUtil.currentTheme;
                // b4 is read here rather than in the 0x10 block because it is passed to both card
                // backgrounds, which are redrawn whenever the theme changes.
                b4 = Theme.b4;
            updateRegistration(1, vmTheme);

                Theme vmThemeVal = (vmTheme != null) ? vmTheme.get() : null;

                // A null current theme leaves the transparent value at 0.
                if(vmThemeVal != null) {
                        vmThemeTransparent = vmThemeVal.transparent;
                }
        }
        // empty strategy texts fall back to the "no data" text
        if ((dirtyFlags & 0x1cL) != 0) {
                // This runs after the not-empty checks but before the text block at the end of the
                // method, so the views receive the replacement string; each view's Resources is
                // only used to look up the string.
                if (!vmMarketAnalyzeZhclNotEmpty) {
                    vmMarketAnalyzeZhcl = mboundView5.getResources().getString(R.string.common_no_data_text);
                }
                if (!vmMarketAnalyzeDxclNotEmpty) {
                    vmMarketAnalyzeDxcl = mboundView8.getResources().getString(R.string.common_no_data_text);
                }
                if (!vmMarketAnalyzeZqclNotEmpty) {
                    vmMarketAnalyzeZqcl = mboundView12.getResources().getString(R.string.common_no_data_text);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The title row is hidden with GONE instead of showing an empty title, and the title
            // text is still written in both cases.
            this.layoutInformation.setVisibility(vmInformationTitleEmptyViewVi);
            TextViewBindingAdapter.setText(this.mboundView2, vmInformationTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // contentView, mboundView6 and mboundView9 all share the GONE-when-showZHCL value, so
            // the full layout is swapped as a group against mboundView5.
            this.contentView.setVisibility(vmMarketAnalyzeShowZHCLViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.mboundView12, vmMarketAnalyzeZqcl);
            // mboundView15 and tvCwHalf both get the CW string, so either layout that is visible
            // shows the same value.
            TextViewBindingAdapter.setText(this.mboundView15, vmMarketAnalyzeCWStr);
            TextViewBindingAdapter.setText(this.mboundView18, vmMarketAnalyzeBuyStr);
            TextViewBindingAdapter.setText(this.mboundView20, vmMarketAnalyzeSellStr);
            TextViewBindingAdapter.setText(this.mboundView5, vmMarketAnalyzeZhcl);
            this.mboundView5.setVisibility(vmMarketAnalyzeShowZHCLViewVisibleViewGone);
            this.mboundView6.setVisibility(vmMarketAnalyzeShowZHCLViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.mboundView8, vmMarketAnalyzeDxcl);
            this.mboundView9.setVisibility(vmMarketAnalyzeShowZHCLViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.tvCwJztz, vmMarketAnalyzeCWJztzStr);
            TextViewBindingAdapter.setText(this.tvCwHalf, vmMarketAnalyzeCWStr);
            // The formatted CW and tip texts come from the static helpers, not directly from the
            // value's fields.
            TextViewBindingAdapter.setText(this.tvCwJztzFormatted, vmFormatCwJztz);
            TextViewBindingAdapter.setText(this.tvJztzTip, vmFormatJztzTip);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // textL1 colors value texts and titles, textL3 colors labels, C1 colors the buy and CW
            // values and C3 the sell value.
            BindAdapters.bindTextColor(this.mboundView12, textL1);
            // Divider views get lineL2 converted to a drawable as their background instead of a
            // text color.
            ViewBindingAdapter.setBackground(this.mboundView13, Converters.convertColorToDrawable(lineL2));
            BindAdapters.bindTextColor(this.mboundView15, textL1);
            ViewBindingAdapter.setBackground(this.mboundView16, Converters.convertColorToDrawable(lineL2));
            BindAdapters.bindTextColor(this.mboundView17, textL3);
            BindAdapters.bindTextColor(this.mboundView18, C1);
            BindAdapters.bindTextColor(this.mboundView19, textL3);
            BindAdapters.bindTextColor(this.mboundView2, textL1);
            BindAdapters.bindTextColor(this.mboundView20, C3);
            // The null third argument is passed through to BindingAdapters.bindScaledImageResource
            // unchanged.
            BindingAdapters.bindScaledImageResource(this.mboundView3, imgValueMoreArrow, null);
            ViewBindingAdapter.setBackground(this.mboundView34, Converters.convertColorToDrawable(lineL2));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(lineL2));
            BindAdapters.bindTextColor(this.mboundView5, textL1);
            BindAdapters.bindTextColor(this.mboundView7, textL3);
            BindAdapters.bindTextColor(this.mboundView8, textL1);
            ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(lineL2));
            BindAdapters.bindTextColor(this.tvCwLabel, textL3);
            BindAdapters.bindTextColor(this.tvJztzLabel, textL3);
            BindAdapters.bindTextColor(this.tvCwJztz, C1);
            BindAdapters.bindTextColor(this.tvJztzTitle, textL1);
            BindAdapters.bindTextColor(this.tvCwHalfLabel, textL3);
            BindAdapters.bindTextColor(this.tvCwJztzLabel, textL3);
            BindAdapters.bindTextColor(this.tvCwHalf, C1);
            BindAdapters.bindTextColor(this.tvCwJztzFormatted, C1);
            BindAdapters.bindTextColor(this.tvJztzTip, textL1);
            BindAdapters.bindTextColor(this.tvCwTitle, textL1);
            BindAdapters.bindTextColor(this.tvCwJztzTitle, textL1);
            BindAdapters.bindTextColor(this.tvZqclLabel, textL3);
            ViewBindingAdapter.setBackground(this.viewDivider, Converters.convertColorToDrawable(lineL2));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Both card backgrounds get identical arguments that vary only with the current
            // theme's transparent value and Theme.b4, so they always look the same after a theme
            // change.
            Drawables.setViewBackground(this.viewCardBackground, 0, vmThemeTransparent, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, b4, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0);
            // Same call as for viewCardBackground; a change to one call's arguments needs the same
            // change here to keep the two cards matching.
            Drawables.setViewBackground(this.viewCardBackgroundHalf, 0, vmThemeTransparent, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, b4, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0);
        }
    }
}
