/*
 * Binds the quote chart include: a LinearLayout root with two plain Views given Theme.l2
 * backgrounds, a QuoteChartTabBar, a FrameLayout sized by Util.getQuotePortChartHeight, a chart
 * frame found by id, and a nested aiminfo bar binding. setChartData raises a dirty bit.
 * executeBindings applies backgrounds and height on full invalidation, hides the tab bar while
 * layout.loading is true and passes the same holder to the nested binding through setAiInfo.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * nested binding so that both bindings stay in step.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.quote.component.ChartLayoutHolder;
import cn.galvizo.acg.act.quote.component.QuoteChartLayout;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

public class IncludeQuoteChartBindingImpl extends IncludeQuoteChartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, includes include_quote_chart_aiminfo_bar, whose binding lands in slot
        // 5 of the 7-slot array; chart_frame is found by its id and lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_quote_chart_aiminfo_bar"},
            new int[] {5},
            new int[] {R.layout.include_quote_chart_aiminfo_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart_frame, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * The nested binding created for the included bar, which receives chartData through setAiInfo.
     */
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeQuoteChartAiminfoBarBinding mboundView5;

    public IncludeQuoteChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 listener slots, 0 for the theme callback and 1 for layout.loading;
        // chartFrame and tabBar come from slots 6 and 2.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (cn.galvizo.acg.act.quote.component.QuoteChartTabBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (cn.galvizo.emstock.databinding.IncludeQuoteChartAiminfoBarBinding) bindings[5];
        // Marking the binding as contained sends the nested binding's rebind requests through this
        // binding, so its work runs from this executeBindings.
        setContainedBinding(this.mboundView5);
        this.tabBar.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone gives a full pass because it is part of every mask tested in
                // executeBindings; the nested binding is invalidated separately because it keeps
                // its own dirty bits.
                mDirtyFlags = 0x8L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts as pending here.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 172 is accepted; any other id returns false.
        if (172 == variableId) {
            setChartData((cn.galvizo.acg.act.quote.component.ChartLayoutHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChartData(@Nullable cn.galvizo.acg.act.quote.component.ChartLayoutHolder chartData) {
        this.chartData = chartData;
        synchronized(this) {
            // 0x4 is part of masks 0xe and 0xc, so a new holder re-evaluates tab bar visibility
            // and is forwarded to the nested binding, but backgrounds and height are not
            // reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so any lifecycle-bound observation it makes
        // follows this binding's owner.
        this.mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeUtilcurrentTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibilityChanged(androidx.databinding.ObservableBoolean loading, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChartLayoutHolder chartData = this.chartData;
        int tabBarVisibility = 0;
        int themeB3 = 0;
        int quotePortChartHeight = 0;
        int themeL2 = 0;

        // Theme.b3, Theme.l2 and the chart height are read only on a full invalidation, so a theme
        // change does not reach them here.
        if ((dirtyFlags & 0x8L) != 0) {
            themeB3 = Theme.b3;
            quotePortChartHeight = Util.getQuotePortChartHeight();
            themeL2 = Theme.l2;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            QuoteChartLayout.QuoteChartState chartLayout = null;
            ObservableBoolean loading = null;
            boolean loadingGet = false;

                if (chartData != null) {
                    // read chartData.layout
                    chartLayout = chartData.layout;
                }


                // If either link is missing, loading stays null, loadingGet stays false and the
                // tab bar stays visible.
                if (chartLayout != null) {
                    // read chartData.layout.loading
                    loading = chartLayout.loading;
                }

            // Slot 1 follows the current loading field; after setAiInfo the nested binding
            // registers its own slot 2 on the same field, so one change updates both bindings.
            updateRegistration(1, loading);
            if (loading != null) {
                loadingGet = loading.get();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // records which visibility branch was taken
                if (loadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // tabBarVisibility starts at 0, which is View.VISIBLE, so only a true loading value
            // changes it to GONE.
            if (loadingGet) {
                tabBarVisibility = View.GONE;
            }
        }
        if ((0x8L & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.tabBar, Converters.convertColorToDrawable(themeB3));
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(themeL2));
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(themeL2));
            // The frame height is set from Util.getQuotePortChartHeight only on a full
            // invalidation.
            BindingAdapters.bindLayoutHeight(this.mboundView4, quotePortChartHeight);
        }
        if ((0xeL & dirtyFlags) != 0) {
            this.tabBar.setVisibility(tabBarVisibility);
        }
        if ((0xcL & dirtyFlags) != 0) {
            // 0xc covers the chartData and invalidateAll bits; the holder is pushed into the
            // nested binding, which raises its own 0x200 bit.
            this.mboundView5.setAiInfo(chartData);
        }
        // Runs the nested binding's pending pass in this same call, after setAiInfo above, so it
        // binds the holder just passed in.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ThemeUtil.currentTheme
        flag 1 (0x2L): chartData.layout.loading
        flag 2 (0x4L): chartData
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): chartData.layout.loading.get() is false
        flag 5 (0x20L): chartData.layout.loading.get() is true
    flag mapping end*/
}
