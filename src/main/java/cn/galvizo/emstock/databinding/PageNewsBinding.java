/*
 * Pairs a TabPageIndicator with a PageSwitcher held as viewPager, both taken from page_news and
 * fixed at construction, with no bindable data. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.page_news, and bind wraps a root that has already
 * been inflated.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class PageNewsBinding extends ViewDataBinding {
    @NonNull
    public final cn.galvizo.sky.libs.widget.TabPageIndicator indicator;

    /**
     * Typed as PageSwitcher, so only that class's API is reachable through this field.
     */
    @NonNull
    public final cn.galvizo.sky.libs.widget.PageSwitcher viewPager;

    protected PageNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.sky.libs.widget.TabPageIndicator indicator
        , cn.galvizo.sky.libs.widget.PageSwitcher viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static PageNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; in that case attachToRoot has no effect and the caller must attach the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageNewsBinding>inflateInternal(inflater, R.layout.page_news, root, attachToRoot, component);
    }

    @NonNull
    public static PageNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with a null parent and attachToRoot false.
        return ViewDataBinding.<PageNewsBinding>inflateInternal(inflater, R.layout.page_news, null, false, component);
    }

    public static PageNewsBinding bind(@NonNull View view) {
        // Returns the binding already attached to the view if there is one, so repeated calls give
        // back the same object.
        return DataBindingUtil.<PageNewsBinding>bind(view);
    }
}
