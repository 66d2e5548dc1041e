/*
 * Exposes four views of the include_item_quote_chart_tab layout, three ImageViews and a
 * LinearLayout content area, and four bindable variables. These are a title, an index, an
 * ExtendedTabBar.OnTabClickListener held as mTabData and a TabBarViewModel held as mTabItem. The
 * setters are abstract, so a concrete subclass stores each value and decides how it reaches the
 * views, and each getter reads back the protected field that the subclass writes.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class IncludeItemQuoteChartTabBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView nextArrow;

    @NonNull
    public final android.widget.ImageView prevArrow;

    @NonNull
    public final android.widget.ImageView dotIcon;

    @NonNull
    public final android.widget.LinearLayout layoutContent;

    @Bindable
    protected String mTabTitle;

    /**
     * An int that reads 0 until setTabIndex is called, so the first tab and an unset index look
     * the same.
     */
    @Bindable
    protected int mTabIndex;

    /**
     * Typed as ExtendedTabBar.OnTabClickListener, so setTabData takes a listener object; it is
     * null until set.
     */
    @Bindable
    protected cn.galvizo.acg.widget.extendedtabbar.ExtendedTabBar.OnTabClickListener mTabData;

    @Bindable
    protected cn.galvizo.acg.widget.extendedtabbar.TabBarViewModel mTabItem;

    /**
     * nextArrow, prevArrow and dotIcon are all ImageView and are taken by position, so a swapped
     * argument compiles but wires the wrong arrow or icon.
     */
    protected IncludeItemQuoteChartTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView nextArrow
        , android.widget.ImageView prevArrow
        , android.widget.ImageView dotIcon
        , android.widget.LinearLayout layoutContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextArrow = nextArrow;
        this.prevArrow = prevArrow;
        this.dotIcon = dotIcon;
        this.layoutContent = layoutContent;
    }

    public abstract void setTabTitle(@Nullable String tabTitle);

    @Nullable
    public String getTabTitle() {
        return mTabTitle;
    }

    public abstract void setTabIndex(int tabIndex);

    @Nullable
    public int getTabIndex() {
        return mTabIndex;
    }

    public abstract void setTabData(@Nullable cn.galvizo.acg.widget.extendedtabbar.ExtendedTabBar.OnTabClickListener tabData);

    @Nullable
    public cn.galvizo.acg.widget.extendedtabbar.ExtendedTabBar.OnTabClickListener getTabData() {
        return mTabData;
    }

    /**
     * Null until set, like the other object variables; getTabItem returns the last stored model.
     */
    public abstract void setTabItem(@Nullable cn.galvizo.acg.widget.extendedtabbar.TabBarViewModel tabItem);

    @Nullable
    public cn.galvizo.acg.widget.extendedtabbar.TabBarViewModel getTabItem() {
        return mTabItem;
    }

    @NonNull
    public static IncludeItemQuoteChartTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, the same route the other non-deprecated overload
        // takes.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeItemQuoteChartTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeItemQuoteChartTabBinding>inflateInternal(inflater, R.layout.include_item_quote_chart_tab, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeItemQuoteChartTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeItemQuoteChartTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeItemQuoteChartTabBinding>inflateInternal(inflater, R.layout.include_item_quote_chart_tab, null, false, component);
    }

    public static IncludeItemQuoteChartTabBinding bind(@NonNull View view) {
        return DataBindingUtil.<IncludeItemQuoteChartTabBinding>bind(view);
    }
}
