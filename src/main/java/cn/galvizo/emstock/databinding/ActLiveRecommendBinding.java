/*
 * Holds typed references to the tab indicator, page switcher and title bar of the
 * act_live_recommend layout, and offers static methods that inflate that layout or attach to a
 * tree that is already inflated. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.act_live_recommend. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so callers get an instance from
 * these methods, not from a constructor.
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

public abstract class ActLiveRecommendBinding extends ViewDataBinding {
    @NonNull
    public final cn.galvizo.sky.libs.widget.TabPageIndicator tabIndicator;

    @NonNull
    public final cn.galvizo.sky.libs.widget.PageSwitcher pageswitcher;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    /**
     * Stores the views found in the inflated tree, and passes _localFieldCount to the base class
     * as the number of observable slots to reserve.
     */
    protected ActLiveRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.sky.libs.widget.TabPageIndicator tabIndicator
        , cn.galvizo.sky.libs.widget.PageSwitcher pageswitcher
        , cn.galvizo.sky.libs.bar.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIndicator = tabIndicator;
        this.pageswitcher = pageswitcher;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActLiveRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActLiveRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActLiveRecommendBinding>inflateInternal(inflater, R.layout.act_live_recommend, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must place the returned
     * root view itself.
     */
    @NonNull
    public static ActLiveRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActLiveRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActLiveRecommendBinding>inflateInternal(inflater, R.layout.act_live_recommend, null, false, component);
    }

    public static ActLiveRecommendBinding bind(@NonNull View view) {
        return DataBindingUtil.<ActLiveRecommendBinding>bind(view);
    }
}
