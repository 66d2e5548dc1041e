/*
 * Declares the view handles for the page_sector_category_land layout: a FixedHeaderListview, a
 * header LinearLayout, a RelativeLayout and a title TextView. There are no variables, so this
 * binding only gives typed access to views. Every inflate overload reaches inflateInternal with
 * R.layout.page_sector_category_land, supplying DataBindingUtil's default component when none is
 * given. bind returns the binding for a view already inflated from this layout.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.sky.libs.widget.FixedHeaderListview;
import cn.galvizo.ycstock.R;

public abstract class PageSectorCategoryLandBinding extends ViewDataBinding {
    @NonNull
    public final FixedHeaderListview listView;

    @NonNull
    public final LinearLayout llHeaderSlidetabContent;

    @NonNull
    public final RelativeLayout slideTabLayout;

    @NonNull
    public final TextView titleView;

    /**
     * The four views arrive in a fixed order from the concrete subclass and are kept in final
     * fields.
     */
    protected PageSectorCategoryLandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FixedHeaderListview listView
        , LinearLayout llHeaderSlidetabContent
        , RelativeLayout slideTabLayout
        , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.llHeaderSlidetabContent = llHeaderSlidetabContent;
        this.slideTabLayout = slideTabLayout;
        this.titleView = titleView;
    }

    @NonNull
    public static PageSectorCategoryLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageSectorCategoryLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<PageSectorCategoryLandBinding>inflateInternal(inflater, R.layout.page_sector_category_land, root, attachToRoot, component);
    }

    @NonNull
    public static PageSectorCategoryLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageSectorCategoryLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached.
        return ViewDataBinding.<PageSectorCategoryLandBinding>inflateInternal(inflater, R.layout.page_sector_category_land, null, false, component);
    }

    /**
     * Gives back the binding already tied to view, or creates one from its layout.
     */
    public static PageSectorCategoryLandBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageSectorCategoryLandBinding>bind(view);
    }
}
