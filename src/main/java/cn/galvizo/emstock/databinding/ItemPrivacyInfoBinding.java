/*
 * Ties the item_privacy_info layout to one PrivacyInfo value and exposes two views, the ivMoreMsg
 * ImageView and the itemLayout RelativeLayout. Instances come from the inflate overloads or from
 * bind, and callers then pass the data through setPrivacyInfo. Because that setter is abstract, a
 * concrete subclass stores what getPrivacyInfo returns.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.data.protocol.webapi.PrivacyInfo;
import cn.galvizo.ycstock.R;

public abstract class ItemPrivacyInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMoreMsg;

    @NonNull
    public final RelativeLayout itemLayout;

    /**
     * Null until setPrivacyInfo runs.
     */
    @Bindable
    protected PrivacyInfo mPrivacyInfo;

    protected ItemPrivacyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMoreMsg
        , RelativeLayout itemLayout) {
        // Both views are found before this constructor runs and stay fixed once assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMoreMsg = ivMoreMsg;
        this.itemLayout = itemLayout;
    }

    public abstract void setPrivacyInfo(@Nullable PrivacyInfo privacyInfo);

    @Nullable
    public PrivacyInfo getPrivacyInfo() {
        return mPrivacyInfo;
    }

    @NonNull
    public static ItemPrivacyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPrivacyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root may be null; when attachToRoot is true the new view is added to it, otherwise root
        // only supplies layout parameters.
        return ViewDataBinding.<ItemPrivacyInfoBinding>inflateInternal(inflater, R.layout.item_privacy_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPrivacyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPrivacyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPrivacyInfoBinding>inflateInternal(inflater, R.layout.item_privacy_info, null, false, component);
    }

    public static ItemPrivacyInfoBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemPrivacyInfoBinding>bind(view);
    }
}
