/*
 * Typed binding for the item_market_info_ad layout with one AdvertisementsInfo variable, whose
 * setInfo the concrete subclass implements. The inflate overloads all go through
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view already inflated from
 * it.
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

public abstract class ItemMarketInfoAdBinding extends ViewDataBinding {
    /**
     * Null until setInfo runs; getInfo returns it as is.
     */
    @Nullable
    protected cn.galvizo.acg.data.protocol.webapi.ad.AdvertisementsInfo mInfo;

    protected ItemMarketInfoAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setInfo(@Nullable cn.galvizo.acg.data.protocol.webapi.ad.AdvertisementsInfo info);

    @Nullable
    public cn.galvizo.acg.data.protocol.webapi.ad.AdvertisementsInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemMarketInfoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component to DataBindingUtil's default, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMarketInfoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only supplies layout params.
        return ViewDataBinding.<ItemMarketInfoAdBinding>inflateInternal(inflater, R.layout.item_market_info_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMarketInfoAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMarketInfoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching.
        return ViewDataBinding.<ItemMarketInfoAdBinding>inflateInternal(inflater, R.layout.item_market_info_ad, null, false, component);
    }

    public static ItemMarketInfoAdBinding bind(@NonNull View view) {
        // A view not inflated from a binding layout makes DataBindingUtil.bind throw.
        return DataBindingUtil.<ItemMarketInfoAdBinding>bind(view);
    }
}
