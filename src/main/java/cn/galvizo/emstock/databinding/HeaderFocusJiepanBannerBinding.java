/*
 * Wraps the header_focus_jiepan_banner layout and exposes its single BannerEx child as a final
 * field, which a subclass constructor sets once. The inflate overloads differ only in whether a
 * parent and attach flag are given and in which binding component is used. The overloads without a
 * component supply DataBindingUtil's default before calling inflateInternal.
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

public abstract class HeaderFocusJiepanBannerBinding extends ViewDataBinding {
    @NonNull
    public final cn.galvizo.acg.widget.BannerEx banner;

    protected HeaderFocusJiepanBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.acg.widget.BannerEx banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    /**
     * The parent is used for layout params, and with attachToRoot true the inflated root is also
     * added to it.
     */
    @NonNull
    public static HeaderFocusJiepanBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderFocusJiepanBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderFocusJiepanBannerBinding>inflateInternal(inflater, R.layout.header_focus_jiepan_banner, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderFocusJiepanBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderFocusJiepanBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeaderFocusJiepanBannerBinding>inflateInternal(inflater, R.layout.header_focus_jiepan_banner, null, false, component);
    }

    /**
     * Creates or looks up the binding for a view that was already inflated from this layout.
     */
    public static HeaderFocusJiepanBannerBinding bind(@NonNull View view) {
        return DataBindingUtil.<HeaderFocusJiepanBannerBinding>bind(view);
    }
}
