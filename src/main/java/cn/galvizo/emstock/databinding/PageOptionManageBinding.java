/*
 * Declares the option-management page's recycler list and its select-all and unselect buttons,
 * together with the OptionManageViewModel variable; PageOptionManageBindingImpl fills the views
 * and implements setViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.market.option.OptionManageViewModel;

public abstract class PageOptionManageBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView recyclerOptional;

	@NonNull
	public final TextView unselectButton;

	@NonNull
	public final TextView selectAllButton;

	@Bindable
	protected OptionManageViewModel mViewModel;

	protected PageOptionManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RecyclerView recyclerOptional, TextView unselectButton, TextView selectAllButton) {
		// Stores the views found by the subclass; the count tells the base class how many
		// observables the subclass may register.
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerOptional = recyclerOptional;
		this.unselectButton = unselectButton;
		this.selectAllButton = selectAllButton;
	}

	public abstract void setViewModel(@Nullable OptionManageViewModel ViewModel);

}
