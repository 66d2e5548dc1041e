/*
 * Abstract binding base for a pull-to-refresh list screen: it keeps the refresh layout, the
 * recycler view and the title bar as final fields, along with a bindable FengkouFullviewModel2. A
 * concrete subclass must supply setViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.sky.libs.bar.TitleBar;

import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableRecyclerView;

import cn.galvizo.acg.act.godeye_look.FengkouFullviewModel2;
public abstract class ActFengkouFullviewBinding extends ViewDataBinding {






    @Bindable
    protected FengkouFullviewModel2 viewModel;

    @NonNull
    public final PullToRefreshLayout ptrLayout;

    @NonNull
    public final PullableRecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Each view arrives already located in the inflated layout, and the local field count tells
     * the base class how many observables it may register.
     */
    protected ActFengkouFullviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullToRefreshLayout ptrLayout
        , PullableRecyclerView recyclerView
        , TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ptrLayout = ptrLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable FengkouFullviewModel2 viewModel);
}
