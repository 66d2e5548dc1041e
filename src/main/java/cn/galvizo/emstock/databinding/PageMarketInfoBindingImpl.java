/*
 * Binds a market-info page to a HomeMarketInfoViewModel. The page is a pull-to-refresh root
 * holding a scroll view, an auto-scrolling pager and three included sub-layouts. Pending work is
 * kept as bits in mDirtyFlags: setters and change callbacks set bits under the instance lock and
 * call requestRebind, and executeBindings then takes and clears the mask and updates only the
 * views whose bits are set. The view model goes down to two included bindings, its ad adapter
 * feeds the pager, and its observable ad-visibility flag shows or hides that pager. Theme colours
 * are applied to the lines, dividers and value texts only on a full pass. Every pass ends by
 * running the included bindings' own pending work.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PageMarketInfoBindingImpl extends PageMarketInfoBinding {

    /**
     * Slot 1 (llRoot) hosts three included layouts whose bindings land in slots 9, 10 and 11 of
     * the mapped array; the 14 passed here must match the slot count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"page_home_eye_share", "page_home_trend_judgement", "bottom_tip"},
            new int[] {9, 10, 11},
            new int[] {cn.galvizo.ycstock.R.layout.page_home_eye_share, cn.galvizo.ycstock.R.layout.page_home_trend_judgement, cn.galvizo.ycstock.R.layout.bottom_tip});
        // These views are found by resource id rather than by binding tag: the scroll view goes to
        // slot 12 and the panmian view to slot 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.scroll_view, 12);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.panmian, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.view.View viewTopLine;
    @NonNull
    private final android.view.View viewMiddleLine;
    @NonNull
    private final android.widget.TextView tvTopValue;
    @NonNull
    private final android.view.View viewBottomLine;
    @NonNull
    private final android.view.View viewBottomDivider;
    @NonNull
    private final android.widget.TextView tvBottomValue;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 14-slot array from tagged views, the id
     * table and the include table before the private constructor consumes it.
     */
    public PageMarketInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout: 0 is the pull-to-refresh root, 1 llRoot, 2 the pager, 3 to 8 the lines and
     * value texts, 9 to 11 the included bindings, 12 the scroll view and 13 panmian. The 5 passed
     * to super is the number of observable local fields, ids 0 to 4 in onFieldChange.
     */
    private PageMarketInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (PageHomeEyeShareBinding) bindings[9]
            , (BottomTipBinding) bindings[11]
            , (cn.galvizo.acg.act.main.home.panmian.PanmianLayout) bindings[13]
            , (com.jingchen.pulltorefresh.PullToRefreshLayout) bindings[0]
            , (cn.galvizo.widget.vp.AutoScrollVP) bindings[2]
            , (com.jingchen.pulltorefresh.PullableNestedScrollView) bindings[12]
            , (PageHomeTrendJudgementBinding) bindings[10]
            );
        // Marks each included binding as contained by this one, so a rebind a child requests is
        // routed up to this binding.
        setContainedBinding(this.eyeShareBinding);
        setContainedBinding(this.bottomTipBinding);
        this.llRoot = (android.widget.LinearLayout) bindings[1];
        // Clearing each captured view's tag removes the marker that mapBindings used to find it.
        this.llRoot.setTag(null);
        this.viewTopLine = (android.view.View) bindings[3];
        this.viewTopLine.setTag(null);
        this.viewMiddleLine = (android.view.View) bindings[4];
        this.viewMiddleLine.setTag(null);
        this.tvTopValue = (android.widget.TextView) bindings[5];
        this.tvTopValue.setTag(null);
        this.viewBottomLine = (android.view.View) bindings[6];
        this.viewBottomLine.setTag(null);
        this.viewBottomDivider = (android.view.View) bindings[7];
        this.viewBottomDivider.setTag(null);
        this.tvBottomValue = (android.widget.TextView) bindings[8];
        this.tvBottomValue.setTag(null);
        this.pullToRefreshLayout.setTag(null);
        this.autoScrollView.setTag(null);
        setContainedBinding(this.trendJudgementBinding);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full pass; nothing is bound until executeBindings runs.
        invalidateAll();
    }

    /**
     * Bit 0x40 means everything is dirty. The other bits are 0x1 for the theme field, 0x2 for the
     * bottom-tip include, 0x4 for the ad-visibility flag, 0x8 for the eye-share include, 0x10 for
     * the trend-judgement include and 0x20 for the view model. Assigning rather than OR-ing drops
     * earlier bits because a full pass covers them. The included bindings are invalidated
     * separately because this mask does not track their state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        eyeShareBinding.invalidateAll();
        trendJudgementBinding.invalidateAll();
        bottomTipBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own mask first, then each included binding in turn, and returns true
     * on the first one that still has unexecuted work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (eyeShareBinding.hasPendingBindings()) {
            return true;
        }
        if (trendJudgementBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomTipBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 175 is accepted and routed to the market-info setter; any other id changes
     * nothing and returns false. A non-null object of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (175 == variableId) {
            setMarketInfoViewModel((cn.galvizo.acg.act.main.home.marketinfo.HomeMarketInfoViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model, marks bit 0x20 and schedules a pass. A null model is allowed, and the next
     * pass then binds a null adapter, null child models and a hidden pager.
     */
    @Override
    public void setMarketInfoViewModel(@Nullable cn.galvizo.acg.act.main.home.marketinfo.HomeMarketInfoViewModel MarketInfoViewModel) {
        this.mMarketInfoViewModel = MarketInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    /**
     * The owner is also pushed into the three included bindings so they observe with the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        eyeShareBinding.setLifecycleOwner(lifecycleOwner);
        trendJudgementBinding.setLifecycleOwner(lifecycleOwner);
        bottomTipBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes, with the local field id choosing which bit to
     * set; an unknown id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeBottomTip((BottomTipBinding) object, fieldId);
            case 2 :
                return onChangeFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeEyeShare((PageHomeEyeShareBinding) object, fieldId);
            case 4 :
                return onChangeTrendJudgement((PageHomeTrendJudgementBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole observable changed, and only then is a bit set and true
     * returned; the four handlers below follow the same pattern with their own bits.
     */
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomTip(BottomTipBinding BottomTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is what makes the next pass re-read the ad flag and reapply the pager's visibility.
     */
    private boolean onChangeFlag(androidx.databinding.ObservableBoolean Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEyeShare(PageHomeEyeShareBinding EyeShare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrendJudgement(PageHomeTrendJudgementBinding TrendJudgement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending bits to the views, then runs the included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.main.home.marketinfo.HomeMarketInfoViewModel marketInfoViewModel = mMarketInfoViewModel;
        androidx.databinding.ObservableBoolean marketInfoViewModelAdVisibleFlag = null;
        boolean marketInfoViewModelAdVisibleFlag0 = false;
        cn.galvizo.bind.BindDataProvider marketInfoViewModelAdItemAdapter = null;
        int ThemeTextLevel1 = 0;
        int ThemeBackgroundLevel2 = 0;
        int ThemeContentLevel1 = 0;

        // Runs when the ad flag, the model or everything is dirty. Example: if only the flag
        // toggles, dirtyFlags is 0x4; 0x4 & 0x64 is non-zero but 0x4 & 0x60 is zero, so the
        // adapter is not re-read and only the visibility below is updated.
        if ((dirtyFlags & 0x64L) != 0) {
                if ((dirtyFlags & 0x60L) != 0) {
                    // read marketInfoViewModel.adAdapter
                    marketInfoViewModelAdItemAdapter = ((marketInfoViewModel != null) ? marketInfoViewModel.getAdAdapter() : null);
                }
                // read marketInfoViewModel.adVisible
                marketInfoViewModelAdVisibleFlag = ((marketInfoViewModel != null) ? marketInfoViewModel.getAdVisible() : null);

                // Re-registers the current flag as local field 2 so its later changes reach
                // onChangeFlag; a null model or flag drops the previous registration and leaves
                // the visibility false.
                updateRegistration(2, marketInfoViewModelAdVisibleFlag);

                if (marketInfoViewModelAdVisibleFlag != null) {
                    // read marketInfoViewModel.adVisible.get()
                    marketInfoViewModelAdVisibleFlag0 = marketInfoViewModelAdVisibleFlag.get();
                }
        }
        // These colours come from static Theme fields and are read only on a full pass, so new
        // values show up only after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
                    ThemeTextLevel1 = cn.galvizo.acg.helper.theme.Theme.t1;
                    ThemeBackgroundLevel2 = cn.galvizo.acg.helper.theme.Theme.b2;
                    ThemeContentLevel1 = cn.galvizo.acg.helper.theme.Theme.c1;
        }
        // Runs on bit 0x20 or 0x40: both included bindings receive the model and the pager
        // receives its ad adapter.
        if ((dirtyFlags & 0x60L) != 0) {
            this.eyeShareBinding.setMarketInfo(marketInfoViewModel);
            cn.galvizo.acg.share.binding.BindingAdapters.bindPageProvider(this.autoScrollView, marketInfoViewModelAdItemAdapter);
            this.trendJudgementBinding.setViewModel(marketInfoViewModel);
        }
        // Full pass only: the top and bottom lines get background level 2, the middle line and the
        // bottom divider get a drawn background in content colour 1 with the px3 dimension, and
        // both value texts get text colour 1.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewTopLine, androidx.databinding.adapters.Converters.convertColorToDrawable(ThemeBackgroundLevel2));
            cn.galvizo.acg.widget.nodrawables.Drawables.applyBackground(this.viewMiddleLine, 0, ThemeContentLevel1, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, this.viewMiddleLine.getResources().getDimension(cn.galvizo.ycstock.R.dimen.px3), 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvTopValue, ThemeTextLevel1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewBottomLine, androidx.databinding.adapters.Converters.convertColorToDrawable(ThemeBackgroundLevel2));
            cn.galvizo.acg.widget.nodrawables.Drawables.applyBackground(this.viewBottomDivider, 0, ThemeContentLevel1, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, this.viewBottomDivider.getResources().getDimension(cn.galvizo.ycstock.R.dimen.px3), 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvBottomValue, ThemeTextLevel1);
        }
        // The pager is gone unless the flag read above is true, so a null model or flag hides it.
        if ((dirtyFlags & 0x64L) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.autoScrollView, marketInfoViewModelAdVisibleFlag0);
        }
        // The included bindings run last, after their variables were set earlier in this same
        // pass.
        executeBindingsOn(eyeShareBinding);
        executeBindingsOn(trendJudgementBinding);
        executeBindingsOn(bottomTipBinding);
    }
}
