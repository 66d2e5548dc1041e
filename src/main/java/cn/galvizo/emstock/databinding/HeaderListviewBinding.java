/*
 * Typed view holder for the header_listview layout: a RelativeLayout, two LinearLayouts, a handle
 * ImageView, a ProgressBar, a subtitle TextView and a title TextView, with no bindable variables.
 * All seven views come in through the protected constructor and are kept in public final fields.
 * Callers therefore drive these views directly rather than through binding expressions. Instances
 * come from the inflate overloads, which end in inflateInternal with this layout id, or from bind
 * on an existing view.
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

public abstract class HeaderListviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout headContentLayout;

    @NonNull
    public final android.widget.LinearLayout headerLayout;

    @NonNull
    public final android.widget.LinearLayout layoutTitle;

    @NonNull
    public final android.widget.ImageView refreshlistviewHeaderHandleImg;

    @NonNull
    public final android.widget.ProgressBar refreshlistviewHeaderProgress;

    @NonNull
    public final android.widget.TextView refreshlistviewHeaderSubtitle;

    @NonNull
    public final android.widget.TextView headerTitle;

    /**
     * Each argument is assigned to its same-named field without checks, so a caller must pass the
     * views in exactly this parameter order.
     */
    protected HeaderListviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout headContentLayout
        , android.widget.LinearLayout headerLayout
        , android.widget.LinearLayout layoutTitle
        , android.widget.ImageView refreshlistviewHeaderHandleImg
        , android.widget.ProgressBar refreshlistviewHeaderProgress
        , android.widget.TextView refreshlistviewHeaderSubtitle
        , android.widget.TextView headerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headContentLayout = headContentLayout;
        this.headerLayout = headerLayout;
        this.layoutTitle = layoutTitle;
        this.refreshlistviewHeaderHandleImg = refreshlistviewHeaderHandleImg;
        this.refreshlistviewHeaderProgress = refreshlistviewHeaderProgress;
        this.refreshlistviewHeaderSubtitle = refreshlistviewHeaderSubtitle;
        this.headerTitle = headerTitle;
    }

    /**
     * The parent supplies layout params, and attachToRoot decides whether the inflated root is
     * also added to it.
     */
    @NonNull
    public static HeaderListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderListviewBinding>inflateInternal(inflater, R.layout.header_listview, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and false attach flag return a root that the caller must place in a hierarchy
     * itself.
     */
    @NonNull
    @Deprecated
    public static HeaderListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeaderListviewBinding>inflateInternal(inflater, R.layout.header_listview, null, false, component);
    }

    /**
     * Creates or looks up the binding for a view already inflated from header_listview.
     */
    public static HeaderListviewBinding bind(@NonNull View view) {
        return DataBindingUtil.<HeaderListviewBinding>bind(view);
    }
}
