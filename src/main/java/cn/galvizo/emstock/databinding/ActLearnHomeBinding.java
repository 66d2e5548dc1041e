/*
 * Abstract binding for act_learn_home that exposes an AppBarLayout, a TabPageIndicator, a plain
 * View named indicatorBlank, an ImageView, a header LinearLayout, a PageSwitcher and a TitleBar as
 * final fields. Instances come from inflating the layout or binding an existing view. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal with R.layout.act_learn_home.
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

public abstract class ActLearnHomeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final cn.galvizo.sky.libs.widget.TabPageIndicator indicator;

    /**
     * Typed only as View, so callers get none of a subclass's API without a cast.
     */
    @NonNull
    public final android.view.View indicatorBlank;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.LinearLayout headerLayout;

    @NonNull
    public final cn.galvizo.sky.libs.widget.PageSwitcher pageswitcher;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    /**
     * All seven references are assigned once here from the subclass and cannot change later.
     */
    protected ActLearnHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , cn.galvizo.sky.libs.widget.TabPageIndicator indicator
        , android.view.View indicatorBlank
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout headerLayout
        , cn.galvizo.sky.libs.widget.PageSwitcher pageswitcher
        , cn.galvizo.sky.libs.bar.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.indicator = indicator;
        this.indicatorBlank = indicatorBlank;
        this.ivBack = ivBack;
        this.headerLayout = headerLayout;
        this.pageswitcher = pageswitcher;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActLearnHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and attach flag; if attachToRoot is true, the inflated root is added
        // to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActLearnHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActLearnHomeBinding>inflateInternal(inflater, R.layout.act_learn_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActLearnHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActLearnHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the caller to attach the returned root.
        return ViewDataBinding.<ActLearnHomeBinding>inflateInternal(inflater, R.layout.act_learn_home, null, false, component);
    }

    public static ActLearnHomeBinding bind(@NonNull View view) {
        // Hands back the binding already stored on the view, or creates one for it.
        return DataBindingUtil.<ActLearnHomeBinding>bind(view);
    }
}
