/*
 * Exposes the views of the page_rank_land layout: root, top and bottom LinearLayouts, a
 * FrameLayout container, a FixedHeaderListview, a PullToRefreshLayout, and title and subtitle
 * TextViews. It carries one loosely typed bindable variable, mItems, whose setter subclasses
 * implement. Instances come from the inflate overloads for page_rank_land, or from bind on a view
 * already inflated from it.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.sky.libs.widget.FixedHeaderListview;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import android.widget.TextView;
import cn.galvizo.ycstock.R;

public abstract class PageRankLandBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final FixedHeaderListview listView;

    @NonNull
    public final PullToRefreshLayout refreshLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * Typed as Object, so any value is accepted, and code reading it back through getItems must
     * cast it.
     */
    @Bindable
    protected Object mItems;

    /**
     * The eight views arrive in the order listed and are stored under the same names.
     */
    protected PageRankLandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , LinearLayout bottomLayout
        , FrameLayout frameContainer
        , FixedHeaderListview listView
        , PullToRefreshLayout refreshLayout
        , TextView subtitleView
        , TextView titleView
        , LinearLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.frameContainer = frameContainer;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.topLayout = topLayout;
    }

    /**
     * Abstract here; getItems returns null until mItems is assigned.
     */
    public abstract void setItems(@Nullable Object items);

    @Nullable
    public Object getItems() {
        return mItems;
    }

    @NonNull
    public static PageRankLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component; the result is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageRankLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated solely for taking an explicit component.
        return ViewDataBinding.<PageRankLandBinding>inflateInternal(inflater, R.layout.page_rank_land, root, attachToRoot, component);
    }

    @NonNull
    public static PageRankLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageRankLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the caller must place getRoot() in a container.
        return ViewDataBinding.<PageRankLandBinding>inflateInternal(inflater, R.layout.page_rank_land, null, false, component);
    }

    public static PageRankLandBinding bind(@NonNull View view) {
        // Returns the binding already attached to view, if any, instead of building another.
        return DataBindingUtil.<PageRankLandBinding>bind(view);
    }
}
