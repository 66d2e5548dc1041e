/*
 * Exposes the header_info_ad layout's one BannerEx view through a final field filled by the
 * protected constructor. Inflate overloads default the binding component and pass this layout id
 * to inflateInternal. A bind method wraps a view that was already inflated.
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

public abstract class HeaderInfoAdBinding extends ViewDataBinding {
    @NonNull
    public final cn.galvizo.acg.widget.BannerEx banner;

    protected HeaderInfoAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.acg.widget.BannerEx banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    @NonNull
    public static HeaderInfoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderInfoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderInfoAdBinding>inflateInternal(inflater, R.layout.header_info_ad, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderInfoAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root's layout params are not resolved against any container and
     * the root is returned unattached.
     */
    @NonNull
    @Deprecated
    public static HeaderInfoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeaderInfoAdBinding>inflateInternal(inflater, R.layout.header_info_ad, null, false, component);
    }

    /**
     * Creates or looks up the binding for a view already inflated from this layout.
     */
    public static HeaderInfoAdBinding bind(@NonNull View view) {
        return DataBindingUtil.<HeaderInfoAdBinding>bind(view);
    }
}
