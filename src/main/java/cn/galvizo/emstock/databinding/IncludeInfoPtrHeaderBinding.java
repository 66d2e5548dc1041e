/*
 * Gives typed access to the two image views of the include_info_ptr_header layout, downLogo and
 * progressLogo, and declares no bindable variables. Callers inflate or bind it and then drive the
 * images through these fields. IncludeInfoPtrHeaderBindingImpl is the concrete subclass that fills
 * them.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import cn.galvizo.ycstock.R;

public abstract class IncludeInfoPtrHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView downLogo;

    @NonNull
    public final ImageView progressLogo;

    /**
     * Both views are ImageView and are taken by position, so swapping the two arguments would
     * compile but bind each field to the other image.
     */
    protected IncludeInfoPtrHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView downLogo
        , ImageView progressLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downLogo = downLogo;
        this.progressLogo = progressLogo;
    }

    @NonNull
    public static IncludeInfoPtrHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeInfoPtrHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeInfoPtrHeaderBinding>inflateInternal(inflater, R.layout.include_info_ptr_header, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeInfoPtrHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeInfoPtrHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root's layout attributes are not applied, and the caller
        // adds the returned root to a container itself.
        return ViewDataBinding.<IncludeInfoPtrHeaderBinding>inflateInternal(inflater, R.layout.include_info_ptr_header, null, false, component);
    }

    public static IncludeInfoPtrHeaderBinding bind(@NonNull View view) {
        return DataBindingUtil.<IncludeInfoPtrHeaderBinding>bind(view);
    }
}
