/*
 * Gives typed access to the views of layout_boot_ad: two ImageViews, a LinearLayout and a
 * TextView. It declares no bindable variable, so it only holds view references. The inflate
 * overloads build the tree from R.layout.layout_boot_ad, and bind wraps an existing one.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class LayoutBootAdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFullAd;

    @NonNull
    public final ImageView ivHalfAd;

    @NonNull
    public final LinearLayout llHalfAd;

    @NonNull
    public final TextView tvCountDown;

    /**
     * Stores the four views unchanged; the counting order of the arguments must match the order
     * the subclass passes them in.
     */
    protected LayoutBootAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFullAd
        , ImageView ivHalfAd
        , LinearLayout llHalfAd
        , TextView tvCountDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFullAd = ivFullAd;
        this.ivHalfAd = ivHalfAd;
        this.llHalfAd = llHalfAd;
        this.tvCountDown = tvCountDown;
    }

    /**
     * Default component. With attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static LayoutBootAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a caller-chosen component; the layout id is fixed here.
     */
    @NonNull
    @Deprecated
    public static LayoutBootAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBootAdBinding>inflateInternal(inflater, R.layout.layout_boot_ad, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBootAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and no attach, so the caller adds getRoot() to a container.
     */
    @NonNull
    @Deprecated
    public static LayoutBootAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutBootAdBinding>inflateInternal(inflater, R.layout.layout_boot_ad, null, false, component);
    }

    /**
     * Wraps a view already inflated from layout_boot_ad.
     */
    public static LayoutBootAdBinding bind(@NonNull View view) {
        return DataBindingUtil.<LayoutBootAdBinding>bind(view);
    }
}
