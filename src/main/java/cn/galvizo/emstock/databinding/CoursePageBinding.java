/*
 * Declares the course page binding. It holds final references to the page's app bar, banner, list,
 * two spacer views, title bar and pager, plus a bindable view model set through setVm.
 * ViewDataBinding first receives the component, root and observable-slot count, and the
 * constructor then stores the views a subclass passes in, each assigned once.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.galvizo.acg.course.vm.CourseVM;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.widget.vp.AutoScrollVP;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CoursePageBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AutoScrollVP banner;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View headerSpacer;
    @NonNull
    public final View footerSpacer;
    @Bindable
    protected CourseVM vm;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ViewPager viewPager;

    public abstract void setVm(@Nullable CourseVM Vm);

    /**
     * The views arrive in a different order from the field declarations: the title bar and pager
     * come last, after the two spacers.
     */
    protected CoursePageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, AutoScrollVP banner, RecyclerView recyclerView, View headerSpacer, View footerSpacer, TitleBar titleBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.recyclerView = recyclerView;
        this.headerSpacer = headerSpacer;
        this.footerSpacer = footerSpacer;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
