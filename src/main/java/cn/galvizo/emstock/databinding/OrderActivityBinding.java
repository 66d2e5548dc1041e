/*
 * Abstract base for the orders screen binding. It keeps final references to the order list, a
 * placeholder view, the title bar and a view pager, which a subclass constructor sets once, plus a
 * bindable vm whose setter the subclass defines.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.galvizo.acg.act.my.orders.vm.OrderVm;
import cn.galvizo.sky.libs.bar.TitleBar;

public abstract class OrderActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView orderList;
    @NonNull
    public final View placeholder;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected OrderVm vm;

    /**
     * A subclass must pass the views in this parameter order. Because placeholder accepts any
     * View, a swapped argument would still compile.
     */
    protected OrderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView orderList, View placeholder, TitleBar titleBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderList = orderList;
        this.placeholder = placeholder;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    public abstract void setVm(@Nullable OrderVm vm);
}
