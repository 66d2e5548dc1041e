/*
 * Binds the page_kcb layout. The constructor captures eight views as final fields, and two
 * bindable values, a raw ObservableArrayList of items and a KcbRankViewModel, are pushed in
 * through abstract setters and read back by plain getters. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.page_kcb, either under a parent or detached, and
 * bind wraps an existing root. Both bindable values start null, so any layout expression that
 * reads them sees null until the setters are called.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.market.business.kcb.KcbRankViewModel;
import cn.galvizo.ycstock.R;
import com.google.android.material.appbar.AppBarLayout;
import com.jingchen.pulltorefresh.PullableRecyclerView;

public abstract class PageKcbBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final ImageView expandIcon;

    @NonNull
    public final LinearLayout llHushenMoreName;

    @NonNull
    public final PullableRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout optionBar;

    @NonNull
    public final TextView sortOptionTextView;

    @NonNull
    public final TextView labelTextView;

    /**
     * Raw ObservableArrayList, so its element type is not checked at compile time and whatever the
     * caller adds reaches the layout unchanged.
     */
    @Bindable
    protected ObservableArrayList items;

    @Bindable
    protected KcbRankViewModel kcbItem;

    /**
     * The eight views are assigned by position, so swapping two arguments of the same type, such
     * as moreIcon and expandIcon or sortOptionTextView and labelTextView, would compile and
     * silently cross the fields.
     */
    protected PageKcbBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , ImageView moreIcon
        , ImageView expandIcon
        , LinearLayout llHushenMoreName
        , PullableRecyclerView recyclerView
        , RelativeLayout optionBar
        , TextView sortOptionTextView
        , TextView labelTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.moreIcon = moreIcon;
        this.expandIcon = expandIcon;
        this.llHushenMoreName = llHushenMoreName;
        this.recyclerView = recyclerView;
        this.optionBar = optionBar;
        this.sortOptionTextView = sortOptionTextView;
        this.labelTextView = labelTextView;
    }

    /**
     * Storing the list and notifying of the change are left to the subclass, while getItems only
     * returns the field.
     */
    public abstract void setItems(@Nullable ObservableArrayList items);

    @Nullable
    public ObservableArrayList getItems() {
        return items;
    }

    /**
     * Same pattern as setItems: the subclass writes kcbItem, and getKcbItem hands back whatever
     * was last stored, or null.
     */
    public abstract void setKcbItem(@Nullable KcbRankViewModel kcbItem);

    @Nullable
    public KcbRankViewModel getKcbItem() {
        return kcbItem;
    }

    @NonNull
    public static PageKcbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageKcbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // For example, inflate(inflater, parent, false) arrives here with the default component
        // and builds the tree from R.layout.page_kcb, using parent only for layout parameters.
        return ViewDataBinding.<PageKcbBinding>inflateInternal(inflater, R.layout.page_kcb, root, attachToRoot, component);
    }

    @NonNull
    public static PageKcbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageKcbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageKcbBinding>inflateInternal(inflater, R.layout.page_kcb, null, false, component);
    }

    public static PageKcbBinding bind(@NonNull View view) {
        // Returns the binding already attached to the view if there is one, otherwise creates one
        // for the layout the view was inflated from.
        return DataBindingUtil.<PageKcbBinding>bind(view);
    }
}
