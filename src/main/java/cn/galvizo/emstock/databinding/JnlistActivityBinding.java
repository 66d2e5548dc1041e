/*
 * Abstract binding for the JN list screen. It exposes a PullableRecyclerView, three RecyclerViews,
 * a TitleBar and two title TextViews, and holds a JNListVm view model that the subclass receives
 * through setViewModel and binds into these views.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.jn.vm.JNListVm;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.widget.PullableRecyclerView;

public abstract class JnlistActivityBinding extends ViewDataBinding {

    @NonNull
    public final PullableRecyclerView listView;

    @NonNull
    public final RecyclerView headerList;

    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final RecyclerView footerList;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView titleTxt;

    @NonNull
    public final TextView titleTxt1;

    /**
     * The bound view model; only setViewModel in a subclass assigns it.
     */
    @Bindable
    protected JNListVm mViewModel;

    protected JnlistActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PullableRecyclerView listView
            , RecyclerView headerList
            , RecyclerView contentList
            , RecyclerView footerList
            , TitleBar titleBar
            , TextView titleTxt
            , TextView titleTxt1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.headerList = headerList;
        this.contentList = contentList;
        this.footerList = footerList;
        this.titleBar = titleBar;
        this.titleTxt = titleTxt;
        this.titleTxt1 = titleTxt1;
    }

    /**
     * Each concrete binding must store the view model and schedule its own rebind; null is allowed
     * by the annotation.
     */
    public abstract void setViewModel(@Nullable JNListVm mViewModel);

}
