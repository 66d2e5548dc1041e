/*
 * Gives typed access to the include_info_banner layout, whose only exposed view is a BannerEx, and
 * carries no bindable variables. The inflate overloads all reach inflateInternal with this layout,
 * and bind wraps a view already inflated from it. IncludeInfoBannerBindingImpl below is a concrete
 * subclass.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.widget.BannerEx;
import cn.galvizo.ycstock.R;

public abstract class IncludeInfoBannerBinding extends ViewDataBinding {
    @NonNull
    public final BannerEx banner;

    protected IncludeInfoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerEx banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    @NonNull
    public static IncludeInfoBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component through, so a component registered through
        // DataBindingUtil.setDefaultComponent applies to this layout too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeInfoBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeInfoBannerBinding>inflateInternal(inflater, R.layout.include_info_banner, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeInfoBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeInfoBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeInfoBannerBinding>inflateInternal(inflater, R.layout.include_info_banner, null, false, component);
    }

    public static IncludeInfoBannerBinding bind(@NonNull View view) {
        // Returns the existing binding if the view already has one, so repeated calls on the same
        // root yield the same instance.
        return DataBindingUtil.<IncludeInfoBannerBinding>bind(view);
    }
}
