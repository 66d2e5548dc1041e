/*
 * Holds the views of a financial info panel (chart and content frames, a header row, an extended
 * tab bar and a web view) as final fields assigned once in the constructor. It also declares two
 * bindable booleans, isExpanded and isSelected, for subclasses.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.widget.WebViewEx;
import cn.galvizo.acg.widget.extendedtabbar.ExtendedTabBar;

public abstract class IncludeFinancialInfoLayoutBinding extends ViewDataBinding {
    @Bindable
    protected boolean isExpanded;
    @NonNull
    public final FrameLayout chartContainer;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final LinearLayout headerLayout;
    @Bindable
    protected boolean isSelected;
    @NonNull
    public final ExtendedTabBar tabBar;
    @NonNull
    public final WebViewEx webView;
    /**
     * The views arrive already resolved, in the order chart, content, header, tab bar, web view;
     * only the field count goes to ViewDataBinding.
     */
    protected IncludeFinancialInfoLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout chartContainer, FrameLayout contentContainer, LinearLayout headerLayout, ExtendedTabBar tabBar, WebViewEx webView) {
        super(bindingComponent, root, localFieldCount);
        this.chartContainer = chartContainer;
        this.contentContainer = contentContainer;
        this.headerLayout = headerLayout;
        this.tabBar = tabBar;
        this.webView = webView;
    }
}
