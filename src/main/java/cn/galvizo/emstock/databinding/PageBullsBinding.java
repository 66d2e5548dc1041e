/*
 * Gives typed access to the page_bulls views: a TitleBar, a hint TextView and a ViewPager. There
 * is no bindable variable, so the class has no setter or getter. It only stores the three views
 * and provides the usual inflate and bind entry points for R.layout.page_bulls.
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

public abstract class PageBullsBinding extends ViewDataBinding {
    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    @NonNull
    public final android.widget.TextView hintText;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * With no variables, this constructor just stores views. Any page content, such as an adapter
     * on viewPager, must be set by the caller through these fields.
     */
    protected PageBullsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.sky.libs.bar.TitleBar titleBar
        , android.widget.TextView hintText
        , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.hintText = hintText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static PageBullsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageBullsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageBullsBinding>inflateInternal(inflater, R.layout.page_bulls, root, attachToRoot, component);
    }

    @NonNull
    public static PageBullsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageBullsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller must attach the returned root.
        return ViewDataBinding.<PageBullsBinding>inflateInternal(inflater, R.layout.page_bulls, null, false, component);
    }

    public static PageBullsBinding bind(@NonNull View view) {
        // Returns the binding already on the view if one is present.
        return DataBindingUtil.<PageBullsBinding>bind(view);
    }
}
