/*
 * Declares the views and the view-model variable of a pull-to-refresh recycler page;
 * PageOptionGuessChanceBindingImpl finds the views and implements setViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.option.OptionGuessViewModel;

import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableRecyclerView;

public abstract class PageOptionGuessChanceBinding extends ViewDataBinding {

	@NonNull
	public final PullToRefreshLayout ptrLayout;

	@NonNull
	public final PullableRecyclerView recyclerView;

	@Bindable
	protected OptionGuessViewModel mViewModel;

	protected PageOptionGuessChanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
			PullToRefreshLayout ptrLayout, PullableRecyclerView recyclerView) {
		// The local field count tells the base class how many observables a subclass may register,
		// and the two views are stored as given.
		super(_bindingComponent, _root, _localFieldCount);
		this.ptrLayout = ptrLayout;
		this.recyclerView = recyclerView;
	}

	public abstract void setViewModel(@Nullable OptionGuessViewModel ViewModel);

}
