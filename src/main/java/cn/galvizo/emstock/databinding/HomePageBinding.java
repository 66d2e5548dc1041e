/*
 * Base type for the home page binding: it keeps references to the page's root layout, title and
 * logo views, tab layout, status padding view, tip text, divider and ViewPager, all handed in
 * through the constructor. Two bindable variables, a HomeVM view model and an observable title
 * string, are set through abstract setters that a subclass implements.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.galvizo.acg.act.main.vm.HomeVM;
import cn.galvizo.acg.widget.StatPaddingView;
import cn.galvizo.widget.EMTabLayout;

public abstract class HomePageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView backTitleView;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final EMTabLayout tabLayout;
    @NonNull
    public final StatPaddingView statPaddingView;
    @NonNull
    public final TextView tipView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ViewPager pager;
    @Bindable
    protected HomeVM viewModel;
    /**
     * Held as an ObservableField<String> rather than a plain String, so the text inside can change
     * without another call to setTitle.
     */
    @Bindable
    protected ObservableField<String> title;

    protected HomePageBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , TextView backTitleView
        , ImageView logoView
        , EMTabLayout tabLayout
        , StatPaddingView statPaddingView
        , TextView tipView
        , View dividerView
        , ViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);

        // init fields
        this.rootLayout = rootLayout;
        this.backTitleView = backTitleView;
        this.logoView = logoView;
        this.tabLayout = tabLayout;
        this.statPaddingView = statPaddingView;
        this.tipView = tipView;
        this.dividerView = dividerView;
        this.pager = pager;
    }

    /**
     * Abstract, so the subclass decides how the view model is stored and which views it refreshes.
     */
    public abstract void setViewModel(@Nullable HomeVM viewModel);

    public abstract void setTitle(@Nullable ObservableField<String> title);
}
