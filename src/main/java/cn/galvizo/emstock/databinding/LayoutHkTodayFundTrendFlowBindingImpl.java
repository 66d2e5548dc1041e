/*
 * Keeps a header-and-chart layout in step with a TrendAmountPanelViewModel passed in through
 * setData. executeBindings reads the model's buy, sell and net texts, selected index and title,
 * plus the shared theme, and registers them in slots 0 to 5. It then writes formatted amounts and
 * theme-based colours into the included header binding and a direction title into the plain views.
 * Observable changes, setData and invalidateAll set bits in mDirtyFlags and queue a rebind. Each
 * pass clears the bits and redoes only the work whose masks they hit, and the header binding is
 * invalidated and rebound along with this one.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.ycstock.R;

public class LayoutHkTodayFundTrendFlowBindingImpl extends LayoutHkTodayFundTrendFlowBinding  {

    /**
     * Twelve binding slots. Slot 9, inside the root at index 0, is the included header layout,
     * returned by mapBindings as a binding object.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The tips icon and the chart are found by id into slots 10 and 11 and passed to the
     * superclass as icon and chart.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_info_hgt_fund_pager"},
            new int[] {9},
            new int[] {R.layout.include_header_info_hgt_fund_pager});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_tips, 10);
        sViewsWithIds.put(R.id.mp_chart, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Header binding: its title, subtitle and description receive the formatted buy, sell and net
     * texts, and it is rebound at the end of every executeBindings pass.
     */
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeHeaderInfoHgtFundPagerBinding mboundView9;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Resolves all twelve slots in one walk of the root view and hands the array to the private
     * constructor.
     */
    public LayoutHkTodayFundTrendFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutHkTodayFundTrendFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match registration slots 0 to 5. Slot 8 becomes valueText, which later
        // shows the model's title.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[10]
            , (cn.galvizo.acg.fix3rd.FixLineChart) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view is captured; it only served to find the view during
        // mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView9 = (cn.galvizo.emstock.databinding.IncludeHeaderInfoHgtFundPagerBinding) bindings[9];
        // Makes this binding the parent of the header binding so the header's rebind requests go
        // through here.
        setContainedBinding(this.mboundView9);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x80 and queues the first bind; every mask
        // below includes 0x80, so that pass sets every view.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x80 alone, which already selects every branch, and invalidates
     * the header binding so both rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80l;
        }
        mboundView9.invalidateAll();
        requestRebind();
    }

    /**
     * True while either this binding's bits or the header binding's pending state show unfinished
     * work; the local check holds the lock that executeBindings clears under.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 172 is routed to setData, not setViewModel; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setData((cn.galvizo.acg.act.market.business.hk.north_south_fund.TrendAmountPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x40, present in every model mask, so the next pass re-reads and re-registers all
     * five model observables and recomputes the colours. The static colours and fixed labels under
     * 0x80 are not redone.
     */
    @Override
    public void setData(@Nullable cn.galvizo.acg.act.market.business.hk.north_south_fund.TrendAmountPanelViewModel data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x40l;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the header binding observes under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots match updateRegistration in executeBindings: 0 theme, 1 buyText, 2 sellText, 3
     * selectedIndex, 4 netText, 5 title. An unlisted slot returns false, meaning no rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onFirstValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSecondValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onDirectionChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onFourthValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onFifthValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change id, by setting its slot's bit
     * under the lock and returning true; any other id is ignored.
     */
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeUtilCurrentTheme, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        return true;
    }
    private boolean onFirstValueChanged(androidx.databinding.ObservableField<java.lang.String> fundDataBuyText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        return true;
    }
    private boolean onSecondValueChanged(androidx.databinding.ObservableField<java.lang.String> fundDataSellText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        return true;
    }
    private boolean onDirectionChanged(androidx.databinding.ObservableInt fundDataSelectedIndex, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        return true;
    }
    private boolean onFourthValueChanged(androidx.databinding.ObservableField<java.lang.String> fundDataNetText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        return true;
    }
    /**
     * Bit 0x20 here belongs to title, which reaches only valueText through mask 0xe0.
     */
    private boolean onFifthValueChanged(androidx.databinding.ObservableField<java.lang.String> fundDataTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20l;
        }
        return true;
    }

    /**
     * Copies and zeroes the flags under the lock so a change made during this pass is kept for the
     * next one. The order is: compute by mask, set views by mask, then run the header binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the model fixed for the whole pass. If it is null, every observable
        // read below stays null and selectedIndex counts as 0.
        cn.galvizo.acg.act.market.business.hk.north_south_fund.TrendAmountPanelViewModel fundData = this.data;
        androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeUtilCurrentTheme = null;
        cn.galvizo.acg.helper.theme.Theme ThemeUtilCurrentThemeGet = null;
        int textColorLevel1 = 0;
        int textColorLevel2 = 0;
        int textColorLevel3 = 0;
        int backgroundColorContent5 = 0;
        androidx.databinding.ObservableField<java.lang.String> fundDataBuyText = null;
        java.lang.String fundDataBuyTextGetValue = null;
        int fundDataBuyTextColor = 0;
        java.lang.String fundDataBuyTextFormatted = null;
        androidx.databinding.ObservableField<java.lang.String> fundDataSellText = null;
        java.lang.String fundDataSellTextGetValue = null;
        int fundDataSellTextColor = 0;
        java.lang.String fundDataSellTextFormatted = null;
        androidx.databinding.ObservableInt fundDataSelectedIndex = null;
        boolean directionIsNorth = false;
        java.lang.String directionTitle = null;
        androidx.databinding.ObservableField<java.lang.String> fundDataNetText = null;
        java.lang.String fundDataNetTextGetValue = null;
        int fundDataNetTextColor = 0;
        java.lang.String fundDataNetTextFormatted = null;
        androidx.databinding.ObservableField<java.lang.String> fundDataTitle = null;
        java.lang.String fundDataTitleGetValue = null;

        // 0xd7 holds theme, buy, sell and net text, the model and refresh: every input of a colour
        // call. Example: a title change alone gives 0x20, and 0x20 & 0xd7 is 0, so the theme is
        // not read; of the apply masks only 0xe0 matches, so only valueText is set.
        if ((dirtyFlags & 0xd7l) != 0) {
            // read ThemeUtil.currentTheme
            ThemeUtilCurrentTheme = cn.galvizo.acg.util.ThemeUtil.currentTheme;
            // Registers the shared theme in slot 0 so switching it reaches onThemeChanged; if the
            // field is null, the colour calls get a null theme.
            updateRegistration(0, ThemeUtilCurrentTheme);

            if (ThemeUtilCurrentTheme != null) {
                // read ThemeUtil.currentTheme.get()
                ThemeUtilCurrentThemeGet = ThemeUtilCurrentTheme.get();
            }
        }
        // The static colour fields are read only on a full refresh and are not observed, so later
        // changes to them need invalidateAll.
        if ((dirtyFlags & 0x80l) != 0) {
            textColorLevel2 = cn.galvizo.acg.helper.theme.Theme.t2;
            textColorLevel1 = cn.galvizo.acg.helper.theme.Theme.t1;
            textColorLevel3 = cn.galvizo.acg.helper.theme.Theme.t3;
            backgroundColorContent5 = cn.galvizo.acg.helper.theme.Theme.c5;
        }
        if ((dirtyFlags & 0xffl) != 0) {


            // 0xc3 pairs buyText with theme for the colour, while the narrower 0xc2 redoes the
            // text only when the value, model or refresh bit is set.
            if ((dirtyFlags & 0xc3l) != 0) {

                    if (fundData != null) {
                        // read fundData.buyText
                        fundDataBuyText = fundData.buyText;
                    }
                    // Registering even a null field replaces whatever slot 1 held, so a previous
                    // model's buyText stops triggering rebinds.
                    updateRegistration(1, fundDataBuyText);


                    if (fundDataBuyText != null) {
                        // read fundData.buyText.get()
                        fundDataBuyTextGetValue = fundDataBuyText.get();
                    }


                    // read cn.galvizo.acg.util.ColorUtils.getColorByPoM(ThemeUtil.currentTheme.get(),fundData.buyText.get())
                    fundDataBuyTextColor = cn.galvizo.acg.util.ColorUtils.getColorByPoM(ThemeUtilCurrentThemeGet, fundDataBuyTextGetValue);
                if((dirtyFlags & 0xc2l) != 0) {
                    // read cn.galvizo.acg.util.DataUtils.formatAmount(fundData.buyText.get())
                    fundDataBuyTextFormatted = cn.galvizo.acg.util.DataUtils.formatAmount(fundDataBuyTextGetValue);
                }
            }
            // sellText repeats the buyText scheme on bit 0x4: 0xc5 for the colour, 0xc4 for the
            // formatted subtitle.
            if ((dirtyFlags & 0xc5l) != 0) {

                    if (fundData != null) {
                        // read fundData.sellText
                        fundDataSellText = fundData.sellText;
                    }
                    updateRegistration(2, fundDataSellText);


                    if (fundDataSellText != null) {
                        // read fundData.sellText.get()
                        fundDataSellTextGetValue = fundDataSellText.get();
                    }


                    // read cn.galvizo.acg.util.ColorUtils.getColorByPoM(ThemeUtil.currentTheme.get(),fundData.sellText.get())
                    fundDataSellTextColor = cn.galvizo.acg.util.ColorUtils.getColorByPoM(ThemeUtilCurrentThemeGet, fundDataSellTextGetValue);
                if((dirtyFlags & 0xc4l) != 0) {
                    // read cn.galvizo.acg.util.DataUtils.formatAmount(fundData.sellText.get())
                    fundDataSellTextFormatted = cn.galvizo.acg.util.DataUtils.formatAmount(fundDataSellTextGetValue);
                }
            }
            // Only an index of exactly 1 sets directionIsNorth; 0, any other value or a missing
            // field selects the second title.
            if ((dirtyFlags & 0xc8l) != 0) {

                    if (fundData != null) {
                        // read fundData.selectedIndex
                        fundDataSelectedIndex = fundData.selectedIndex;
                    }
                    updateRegistration(3, fundDataSelectedIndex);


                    // read fundData.selectedIndex.get() == 1
                    directionIsNorth = (fundDataSelectedIndex != null ? fundDataSelectedIndex.get() : 0) == 1;
                if((dirtyFlags & 0xc8l) != 0) {
                    if(directionIsNorth) {
                            dirtyFlags |= 0x200l;
                    }
                    else {
                            dirtyFlags |= 0x100l;
                    }
                }


                    // One of two fixed strings, applied to mboundView1 under the same 0xc8 mask.
                    directionTitle = directionIsNorth ? "\u5317\u4e0a\u6d41\u5411\u8d8b\u52bf" : "\u5357\u4e0b\u6d41\u5411\u8d8b\u52bf";
            }
            // Example: a netText change sets 0x10. 0x10 & 0xd7 is non-zero, so the theme is read;
            // 0x10 & 0xd1 recomputes the colour and 0x10 & 0xd0 the text, so only setDescription
            // and setDescriptionColor run in the apply phase.
            if ((dirtyFlags & 0xd1l) != 0) {

                    if (fundData != null) {
                        // read fundData.netText
                        fundDataNetText = fundData.netText;
                    }
                    updateRegistration(4, fundDataNetText);


                    if (fundDataNetText != null) {
                        // read fundData.netText.get()
                        fundDataNetTextGetValue = fundDataNetText.get();
                    }


                    // read cn.galvizo.acg.util.ColorUtils.getColorByPoM(ThemeUtil.currentTheme.get(),fundData.netText.get())
                    fundDataNetTextColor = cn.galvizo.acg.util.ColorUtils.getColorByPoM(ThemeUtilCurrentThemeGet, fundDataNetTextGetValue);
                if((dirtyFlags & 0xd0l) != 0) {
                    // read cn.galvizo.acg.util.DataUtils.formatAmount(fundData.netText.get())
                    fundDataNetTextFormatted = cn.galvizo.acg.util.DataUtils.formatAmount(fundDataNetTextGetValue);
                }
            }
            // Title has no colour or formatting, so 0xe0 leaves out the theme bit and the raw
            // value goes to valueText.
            if ((dirtyFlags & 0xe0l) != 0) {

                    if (fundData != null) {
                        // read fundData.title
                        fundDataTitle = fundData.title;
                    }
                    updateRegistration(5, fundDataTitle);


                    if (fundDataTitle != null) {
                        // read fundData.title.get()
                        fundDataTitleGetValue = fundDataTitle.get();
                    }
            }
        }
        // Each setter repeats the mask of the branch that computed its value, so a stale local is
        // never written; buy, sell and net feed title, subtitle and description in that order.
        if ((dirtyFlags & 0xc2l) != 0) {

            this.mboundView9.setTitle(fundDataBuyTextFormatted);
        }
        if ((dirtyFlags & 0xc4l) != 0) {

            this.mboundView9.setSubtitle(fundDataSellTextFormatted);
        }
        if ((dirtyFlags & 0xd0l) != 0) {

            this.mboundView9.setDescription(fundDataNetTextFormatted);
        }
        if ((dirtyFlags & 0xc3l) != 0) {

            this.mboundView9.setTitleColor(fundDataBuyTextColor);
        }
        if ((dirtyFlags & 0xc5l) != 0) {

            this.mboundView9.setSubtitleColor(fundDataSellTextColor);
        }
        if ((dirtyFlags & 0xd1l) != 0) {

            this.mboundView9.setDescriptionColor(fundDataNetTextColor);
        }
        // Full refresh only: the header's three fixed label strings and the static theme colours;
        // the two plain Views take their colour as a background drawable.
        if ((dirtyFlags & 0x80l) != 0) {

            this.mboundView9.setValue("\u5f53\u65e5\u6d41\u5411");
            this.mboundView9.setUnit("5\u65e5\u6d41\u5411");
            this.mboundView9.setLabel("10\u65e5\u6d41\u5411");
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView1, textColorLevel1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView2, textColorLevel1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(textColorLevel2));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView4, textColorLevel3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColorContent5));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView6, textColorLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView7, textColorLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.valueText, textColorLevel3);
        }
        if ((dirtyFlags & 0xc8l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, directionTitle);
        }
        if ((dirtyFlags & 0xe0l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, fundDataTitleGetValue);
        }
        // Runs the header binding's pending work now, after every setter above, so it binds this
        // pass's values.
        executeBindingsOn(mboundView9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): ThemeUtil.currentTheme
        flag 1 (0x2l): fundData.buyText
        flag 2 (0x4l): fundData.sellText
        flag 3 (0x8l): fundData.selectedIndex
        flag 4 (0x10l): fundData.netText
        flag 5 (0x20l): fundData.title
        flag 6 (0x40l): fundData
        flag 7 (0x80l): invalidate all
        flag 8 (0x100l): fundData.selectedIndex.get() != 1
        flag 9 (0x200l): fundData.selectedIndex.get() == 1
    flag mapping end*/

    @Override
    public void setViewModel(@androidx.annotation.Nullable cn.galvizo.acg.act.market.business.hk.north_south_fund.TrendAmountPanelViewModel viewModel) {
        // Both model fields are set, because setData also assigns data; executeBindings reads only
        // data, so this setter drives the same rebind path as setData.
        this.mViewModel = viewModel;
        setData(viewModel);
    }

}
