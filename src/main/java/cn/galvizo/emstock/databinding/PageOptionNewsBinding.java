/*
 * Declares a news page's pull-to-refresh layout, recycler view and content frame, plus two
 * bindable NewsPageModel fields, mViewModel and mModel; subclasses implement setModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.option.NewsPageModel;
import cn.galvizo.acg.widget.InfoPtrLayout;

import com.jingchen.pulltorefresh.PullableRecyclerView;

import androidx.annotation.Nullable;
public abstract class PageOptionNewsBinding extends ViewDataBinding {

	@NonNull
	public final InfoPtrLayout ptrLayout;

	@NonNull
	public final PullableRecyclerView recyclerView;

	@NonNull
	public final FrameLayout contentContainer;

	@Bindable
	protected NewsPageModel mViewModel;

	protected PageOptionNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
			InfoPtrLayout ptrLayout, PullableRecyclerView recyclerView, FrameLayout contentContainer) {
		// Stores the three views as passed in; the local field count tells the base class how many
		// observables a subclass may register.
		super(_bindingComponent, _root, _localFieldCount);
		this.ptrLayout = ptrLayout;
		this.recyclerView = recyclerView;
		this.contentContainer = contentContainer;
	}


    @Bindable
    protected NewsPageModel mModel;

    /**
     * Only mModel has a setter declared here; mViewModel stays null in this class unless a
     * subclass assigns it.
     */
    public abstract void setModel(@Nullable NewsPageModel model);
}
