/*
 * Declares the three views and the bindable FengkouStrongBKModel that this screen's binding
 * exposes. The constructor stores the views once, and a subclass supplies setViewModel and the
 * bind logic.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.godeye_look.FengkouStrongBKModel;
import cn.galvizo.sky.libs.bar.TitleBar;

import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableRecyclerView;

public abstract class ActFengkouStrongBkBinding extends ViewDataBinding {
	
	@NonNull
	public final PullToRefreshLayout ptrLayout;
	@NonNull
	public final PullableRecyclerView recyclerView;
	@NonNull
	public final TitleBar titleBar;
	
	/**
	 * Protected so that only the subclass writes it, through setViewModel; marked bindable so that
	 * changes to it can be announced to observers.
	 */
	@Bindable
	protected FengkouStrongBKModel viewModel;
	
	/**
	 * The views arrive already found in the inflated layout; _localFieldCount tells the base class
	 * how many observables the subclass tracks.
	 */
	protected ActFengkouStrongBkBinding(Object _bindingComponent, View _root, int _localFieldCount
			, PullToRefreshLayout ptrLayout
			, PullableRecyclerView recyclerView
			, TitleBar titleBar
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ptrLayout = ptrLayout;
		this.recyclerView = recyclerView;
		this.titleBar = titleBar;
	}
	
	public abstract void setViewModel(@Nullable FengkouStrongBKModel viewModel);
}
