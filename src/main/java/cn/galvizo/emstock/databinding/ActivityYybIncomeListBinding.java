/*
 * Declares the abstract binding for a screen with a title bar, back, share and refresh image
 * views, a fixed-header list, a container, a root layout and an empty-text view, each exposed as a
 * public final field. An implementing class supplies the setters for the two view model variables
 * and the filter listener.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.handicap.yybincomelist.YybIncomeListAct;
import cn.galvizo.acg.act.quote.handicap.yybincomelist.YybIncomeListViewModel;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.widget.FixedHeaderListview;

public abstract class ActivityYybIncomeListBinding extends ViewDataBinding {
    /**
     * Bindable variable that an implementation of setIncomeViewModel is expected to store; the
     * shown code never reads it.
     */
    @Bindable
    protected YybIncomeListViewModel mIncomeViewModel;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final ImageView refreshButton;
    @NonNull
    public final FixedHeaderListview listView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView emptyText;
    /**
     * Bindable filter listener, held separately from the view models and set through
     * setIncomeListener.
     */
    @Bindable
    protected YybIncomeListAct.FilterClickListener mIncomeListener;

    /**
     * Stores each view handed in by the implementing class in its public field; _localFieldCount
     * goes to ViewDataBinding as the number of observable slots it tracks.
     */
    protected ActivityYybIncomeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton, ImageView shareButton, ImageView refreshButton, FixedHeaderListview
        listView, LinearLayout container, RelativeLayout rootLayout, TitleBar titleBar, TextView
        emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.refreshButton = refreshButton;
        this.listView = listView;
        this.container = container;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.emptyText = emptyText;
    }
    public abstract void setIncomeViewModel(@Nullable YybIncomeListViewModel incomeViewModel);

    public abstract void setIncomeListener(@Nullable YybIncomeListAct.FilterClickListener incomeListener);


    /**
     * A second view model of the same type, set through setViewModel and kept apart from
     * mIncomeViewModel.
     */
    @Bindable
    protected cn.galvizo.acg.act.quote.handicap.yybincomelist.YybIncomeListViewModel mViewModel;

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.quote.handicap.yybincomelist.YybIncomeListViewModel viewModel);
}
