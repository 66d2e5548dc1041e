/*
 * Exposes seven views of activity_topic, a CircleIndicator, a CoverFlow, two LinearLayouts, two
 * RecyclerViews and a TitleBar, and holds a TopicViewModel in one bindable field. The inflate
 * overloads all reach inflateInternal with that layout id, and the shorter ones supply
 * DataBindingUtil's default component or a null parent. bind wraps a view already inflated from
 * the layout. setViewModel is abstract, so storing the model and scheduling a rebind fall to the
 * concrete subclass, and getViewModel reads back what it stored.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.galvizo.acg.act.topic.TopicViewModel;
import cn.galvizo.acg.widget.CircleIndicator;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.widget.coverflow.CoverFlow;
import cn.galvizo.ycstock.R;

public abstract class ActivityTopicBinding extends ViewDataBinding {
    @NonNull
    public final CircleIndicator circleIndicator;

    @NonNull
    public final CoverFlow coverFlow;

    @NonNull
    public final LinearLayout layoutHeader;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final RecyclerView recyclerViewNews;

    @NonNull
    public final RecyclerView recyclerViewStocks;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Null until setViewModel stores a model, and getViewModel returns it unchanged, so callers
     * must handle null.
     */
    @Bindable
    protected TopicViewModel mViewModel;

    protected ActivityTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleIndicator circleIndicator
        , CoverFlow coverFlow
        , LinearLayout layoutHeader
        , LinearLayout layoutContent
        , RecyclerView recyclerViewNews
        , RecyclerView recyclerViewStocks
        , TitleBar titleBar) {
        // The assignments follow the parameter order, which the subclass must match. Swapping the
        // two LinearLayouts or the two RecyclerViews would still compile and put the wrong views
        // in these fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.circleIndicator = circleIndicator;
        this.coverFlow = coverFlow;
        this.layoutHeader = layoutHeader;
        this.layoutContent = layoutContent;
        this.recyclerViewNews = recyclerViewNews;
        this.recyclerViewStocks = recyclerViewStocks;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable TopicViewModel viewModel);

    @Nullable
    public TopicViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root is added to the given parent, yet the returned object is
        // still this binding.
        return ViewDataBinding.<ActivityTopicBinding>inflateInternal(inflater, R.layout.activity_topic, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root for the caller to place.
        return ViewDataBinding.<ActivityTopicBinding>inflateInternal(inflater, R.layout.activity_topic, null, false, component);
    }

    public static ActivityTopicBinding bind(@NonNull View view) {
        return DataBindingUtil.<ActivityTopicBinding>bind(view);
    }
}
