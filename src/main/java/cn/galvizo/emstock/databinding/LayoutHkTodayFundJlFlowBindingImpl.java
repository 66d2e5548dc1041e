/*
 * Keeps a header-and-chart layout in step with a TrendTurnoverViewModel. The constructor captures
 * the views found by mapBindings. executeBindings reads the model's observables and the shared
 * theme, registers each under a local slot from 0 to 5, and writes formatted amounts, colours and
 * a direction title to the included header binding and the plain views. A change to a registered
 * observable reaches onFieldChange, which sets that slot's bit in mDirtyFlags; setViewModel sets
 * 0x40, invalidateAll sets 0x80, and each then queues a rebind. executeBindings takes and clears
 * the bits and recomputes only the values whose masks they hit.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.ycstock.R;

public class LayoutHkTodayFundJlFlowBindingImpl extends LayoutHkTodayFundJlFlowBinding  {

    /**
     * Twelve binding slots in all. Inside the root at index 0, slot 9 holds the included header
     * layout, so mapBindings returns a binding object for it at that index rather than a plain
     * view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag: the tips icon lands in slot 10 and the chart
     * in slot 11, and the constructor hands both to the superclass.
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
     * Included header binding: it receives the formatted buy, sell and net amounts, their colours
     * and three fixed labels, and its own pending work is run at the end of each executeBindings
     * pass.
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
     * mapBindings walks the root view once and returns an array of twelve views or bindings,
     * indexed as in the two static tables, which the private constructor then unpacks by position.
     */
    public LayoutHkTodayFundJlFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutHkTodayFundJlFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches registration slots 0 to 5 used by updateRegistration
        // and onFieldChange. The views in slots 10, 11 and 8 go to the superclass constructor.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[10]
            , (cn.galvizo.acg.fix3rd.FixLineChart) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared, since the tag only served to locate the view
        // during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView9 = (cn.galvizo.emstock.databinding.IncludeHeaderInfoHgtFundPagerBinding) bindings[9];
        // Links the header binding to this one as its parent, so its rebind requests go through
        // this binding.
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
        this.valueView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Queues the first bind. The field starts as all ones, but invalidateAll replaces it with
        // 0x80, and because every mask in executeBindings contains 0x80, that single bit runs
        // every branch.
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of OR-ing it in, because that bit alone already selects every branch,
     * so any earlier partial bits add nothing. The header binding is invalidated too, so
     * hasPendingBindings stays true until both have rebound.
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
     * Checks the local bits under the same lock that executeBindings uses to clear them, then
     * defers to the header binding; it is false only when neither has pending work.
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
     * Only variable id 172 is accepted and routed to setViewModel; any other id leaves the binding
     * untouched and returns false so the caller knows the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.market.business.hk.north_south_fund.TrendTurnoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x40, which all the model masks from 0xc2 to 0xe7 contain, so the next pass
     * re-reads and re-registers every model observable and reapplies the theme-dependent colours.
     * The fixed labels and static colours under 0x80 are not redone. notifyPropertyChanged(172)
     * informs listeners on this binding before the rebind is queued.
     */
    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.market.business.hk.north_south_fund.TrendTurnoverViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40l;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included header binding observes with the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 theme, 1 sellTurnover, 2
     * netTurnover, 3 selectedIndex, 4 title, 5 buyTurnover. True means a dirty bit was set and a
     * rebind should follow; an unknown slot returns false.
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
     * Every handler below has the same shape. Only fieldId 0, the id sent when the whole
     * observable value changes, marks the slot's bit under the lock; any other property id is
     * ignored and reported as unhandled.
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
    private boolean onFirstValueChanged(androidx.databinding.ObservableField<java.lang.String> viewModelSellTurnover, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        return true;
    }
    private boolean onSecondValueChanged(androidx.databinding.ObservableField<java.lang.String> viewModelNetTurnover, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        return true;
    }
    /**
     * Bit 0x8 feeds only the 0xc8 branches, so a direction change rewrites the title text in
     * mboundView1 and nothing in the header.
     */
    private boolean onDirectionChanged(androidx.databinding.ObservableInt viewModelSelectedIndex, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        return true;
    }
    private boolean onFourthValueChanged(androidx.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        return true;
    }
    private boolean onFifthValueChanged(androidx.databinding.ObservableField<java.lang.String> viewModelBuyTurnover, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20l;
        }
        return true;
    }

    /**
     * Copies the dirty bits and zeroes the field under the lock, so a change that arrives while
     * views are being updated sets a fresh bit for the next pass instead of being lost. Values are
     * computed per mask first, then applied per mask, then the header binding is rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every branch in this pass sees the same model. With a null
        // model every observable stays null, and its value stays null or 0.
        cn.galvizo.acg.act.market.business.hk.north_south_fund.TrendTurnoverViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeUtilCurrentTheme = null;
        cn.galvizo.acg.helper.theme.Theme ThemeUtilCurrentThemeGet = null;
        int textColorLevel1 = 0;
        int textColorLevel2 = 0;
        int textColorLevel3 = 0;
        int backgroundColorContent5 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSellTurnover = null;
        java.lang.String viewModelSellTurnoverGetValue = null;
        int viewModelSellTurnoverColor = 0;
        java.lang.String viewModelSellTurnoverText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNetTurnover = null;
        java.lang.String viewModelNetTurnoverGetValue = null;
        int viewModelNetTurnoverColor = 0;
        java.lang.String viewModelNetTurnoverText = null;
        androidx.databinding.ObservableInt viewModelSelectedIndex = null;
        boolean directionIsNorth = false;
        java.lang.String directionTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBuyTurnover = null;
        java.lang.String viewModelBuyTurnoverGetValue = null;
        int viewModelBuyTurnoverColor = 0;
        java.lang.String viewModelBuyTurnoverText = null;

        // 0xe7 covers theme, sell, net and buy turnover, the model and full refresh: the inputs to
        // the three colour calls. selectedIndex (0x8) and title (0x10) use no colour, so a title
        // change alone skips this read.
        if ((dirtyFlags & 0xe7l) != 0) {
            // read ThemeUtil.currentTheme
            ThemeUtilCurrentTheme = cn.galvizo.acg.util.ThemeUtil.currentTheme;
            // Puts the shared theme observable in slot 0 so a theme switch reaches onThemeChanged.
            // If the field is null, ThemeUtilCurrentThemeGet stays null for the colour calls
            // below.
            updateRegistration(0, ThemeUtilCurrentTheme);

            if (ThemeUtilCurrentTheme != null) {
                // read ThemeUtil.currentTheme.get()
                ThemeUtilCurrentThemeGet = ThemeUtilCurrentTheme.get();
            }
        }
        // Theme.t1, t2, t3 and c5 are static fields read only on a full refresh. They are not
        // observed, so a later change to them shows only after invalidateAll.
        if ((dirtyFlags & 0x80l) != 0) {
            textColorLevel2 = cn.galvizo.acg.helper.theme.Theme.t2;
            textColorLevel1 = cn.galvizo.acg.helper.theme.Theme.t1;
            textColorLevel3 = cn.galvizo.acg.helper.theme.Theme.t3;
            backgroundColorContent5 = cn.galvizo.acg.helper.theme.Theme.c5;
        }
        // 0xff is the union of all the bits the handlers and setters can set; each branch inside
        // tests its own narrower mask.
        if ((dirtyFlags & 0xffl) != 0) {


            // 0xc3 joins theme (0x1) to sellTurnover (0x2) because the colour depends on both.
            // Example: a theme switch alone leaves dirtyFlags at 0x1; 0x1 & 0xc3 is 1, so the
            // colour is recomputed, but 0x1 & 0xc2 is 0, so formatAmount and setSubtitle are
            // skipped.
            if ((dirtyFlags & 0xc3l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sellTurnover
                        viewModelSellTurnover = viewModel.sellTurnover;
                    }
                    // Runs even when the model is null: registering null in slot 1 drops the
                    // listener on any earlier sellTurnover, so a replaced model no longer triggers
                    // rebinds.
                    updateRegistration(1, viewModelSellTurnover);


                    if (viewModelSellTurnover != null) {
                        // read viewModel.sellTurnover.get()
                        viewModelSellTurnoverGetValue = viewModelSellTurnover.get();
                    }


                    // read cn.galvizo.acg.util.ColorUtils.getColorByPoM(ThemeUtil.currentTheme.get(),viewModel.sellTurnover.get())
                    viewModelSellTurnoverColor = cn.galvizo.acg.util.ColorUtils.getColorByPoM(ThemeUtilCurrentThemeGet, viewModelSellTurnoverGetValue);
                // The theme bit is left out here because formatAmount takes only the value; the
                // text is redone for value, model or full-refresh changes.
                if((dirtyFlags & 0xc2l) != 0) {
                    // read cn.galvizo.acg.util.DataUtils.formatAmount(viewModel.sellTurnover.get())
                    viewModelSellTurnoverText = cn.galvizo.acg.util.DataUtils.formatAmount(viewModelSellTurnoverGetValue);
                }
            }
            // The same scheme on bit 0x4: 0xc5 recomputes the colour for setDescriptionColor, and
            // 0xc4 the text for setDescription.
            if ((dirtyFlags & 0xc5l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.netTurnover
                        viewModelNetTurnover = viewModel.netTurnover;
                    }
                    updateRegistration(2, viewModelNetTurnover);


                    if (viewModelNetTurnover != null) {
                        // read viewModel.netTurnover.get()
                        viewModelNetTurnoverGetValue = viewModelNetTurnover.get();
                    }


                    // read cn.galvizo.acg.util.ColorUtils.getColorByPoM(ThemeUtil.currentTheme.get(),viewModel.netTurnover.get())
                    viewModelNetTurnoverColor = cn.galvizo.acg.util.ColorUtils.getColorByPoM(ThemeUtilCurrentThemeGet, viewModelNetTurnoverGetValue);
                if((dirtyFlags & 0xc4l) != 0) {
                    // read cn.galvizo.acg.util.DataUtils.formatAmount(viewModel.netTurnover.get())
                    viewModelNetTurnoverText = cn.galvizo.acg.util.DataUtils.formatAmount(viewModelNetTurnoverGetValue);
                }
            }
            // 0xc8 holds selectedIndex, model and refresh. A null model or null selectedIndex
            // counts as index 0, so directionIsNorth is true only when the index is exactly 1.
            if ((dirtyFlags & 0xc8l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedIndex
                        viewModelSelectedIndex = viewModel.selectedIndex;
                    }
                    updateRegistration(3, viewModelSelectedIndex);


                    // read viewModel.selectedIndex.get() == 1
                    directionIsNorth = (viewModelSelectedIndex != null ? viewModelSelectedIndex.get() : 0) == 1;
                if((dirtyFlags & 0xc8l) != 0) {
                    if(directionIsNorth) {
                            dirtyFlags |= 0x200l;
                    }
                    else {
                            dirtyFlags |= 0x100l;
                    }
                }


                    // Picks one of two fixed titles by directionIsNorth; the result is written to
                    // mboundView1 in the 0xc8 apply step below.
                    directionTitle = directionIsNorth ? "\u5317\u4e0a\u51c0\u4e70\u989d\u8d8b\u52bf" : "\u5357\u4e0b\u51c0\u4e70\u989d\u8d8b\u52bf";
            }
            // The title carries no colour, so its mask 0xd0 omits the theme bit, and the value
            // goes unformatted to valueView.
            if ((dirtyFlags & 0xd0l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGetValue = viewModelTitle.get();
                    }
            }
            // buyTurnover follows the same pair of masks on bit 0x20, 0xe1 for the colour and 0xe0
            // for the text. Here the colour call comes after the text step but reads the same
            // inputs.
            if ((dirtyFlags & 0xe1l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyTurnover
                        viewModelBuyTurnover = viewModel.buyTurnover;
                    }
                    updateRegistration(5, viewModelBuyTurnover);


                    if (viewModelBuyTurnover != null) {
                        // read viewModel.buyTurnover.get()
                        viewModelBuyTurnoverGetValue = viewModelBuyTurnover.get();
                    }


                if((dirtyFlags & 0xe0l) != 0) {
                    // read cn.galvizo.acg.util.DataUtils.formatAmount(viewModel.buyTurnover.get())
                    viewModelBuyTurnoverText = cn.galvizo.acg.util.DataUtils.formatAmount(viewModelBuyTurnoverGetValue);
                }
                    // read cn.galvizo.acg.util.ColorUtils.getColorByPoM(ThemeUtil.currentTheme.get(),viewModel.buyTurnover.get())
                    viewModelBuyTurnoverColor = cn.galvizo.acg.util.ColorUtils.getColorByPoM(ThemeUtilCurrentThemeGet, viewModelBuyTurnoverGetValue);
            }
        }
        // Apply phase. Each setter repeats the mask of the branch that produced its value, so a
        // view is touched only when an input may have changed. Buy, sell and net turnover feed the
        // header's title, subtitle and description in that order.
        if ((dirtyFlags & 0xe0l) != 0) {

            this.mboundView9.setTitle(viewModelBuyTurnoverText);
        }
        if ((dirtyFlags & 0xc2l) != 0) {

            this.mboundView9.setSubtitle(viewModelSellTurnoverText);
        }
        if ((dirtyFlags & 0xc4l) != 0) {

            this.mboundView9.setDescription(viewModelNetTurnoverText);
        }
        if ((dirtyFlags & 0xe1l) != 0) {

            this.mboundView9.setTitleColor(viewModelBuyTurnoverColor);
        }
        if ((dirtyFlags & 0xc3l) != 0) {

            this.mboundView9.setSubtitleColor(viewModelSellTurnoverColor);
        }
        if ((dirtyFlags & 0xc5l) != 0) {

            this.mboundView9.setDescriptionColor(viewModelNetTurnoverColor);
        }
        // Full refresh only: the header's three fixed label strings and the static theme colours
        // for the text views. The two plain Views get their colour as a background drawable.
        if ((dirtyFlags & 0x80l) != 0) {

            this.mboundView9.setValue("\u5f53\u65e5\u51c0\u4e70\u989d");
            this.mboundView9.setUnit("5\u65e5\u51c0\u4e70\u989d");
            this.mboundView9.setLabel("10\u65e5\u51c0\u4e70\u989d");
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView1, textColorLevel1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView2, textColorLevel1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(textColorLevel2));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView4, textColorLevel3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColorContent5));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView6, textColorLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView7, textColorLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.valueView, textColorLevel3);
        }
        // Uses the same 0xc8 mask as the computing branch, so directionTitle is never applied
        // while still unset.
        if ((dirtyFlags & 0xc8l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, directionTitle);
        }
        if ((dirtyFlags & 0xd0l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, viewModelTitleGetValue);
        }
        // Runs the header binding's pending work after all of its setters above, so it binds the
        // values set in this pass.
        executeBindingsOn(mboundView9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): ThemeUtil.currentTheme
        flag 1 (0x2l): viewModel.sellTurnover
        flag 2 (0x4l): viewModel.netTurnover
        flag 3 (0x8l): viewModel.selectedIndex
        flag 4 (0x10l): viewModel.title
        flag 5 (0x20l): viewModel.buyTurnover
        flag 6 (0x40l): viewModel
        flag 7 (0x80l): invalidate all
        flag 8 (0x100l): viewModel.selectedIndex.get() != 1
        flag 9 (0x200l): viewModel.selectedIndex.get() == 1
    flag mapping end*/
}
