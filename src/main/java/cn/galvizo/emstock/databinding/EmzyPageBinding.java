/*
 * Abstract binding that exposes a RecyclerView and a ViewPager, both fixed at construction, and
 * holds an EMZYVm field behind the abstract setViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.galvizo.acg.act.main.home.vm.EMZYVm;

public abstract class EmzyPageBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager viewPager;

    @Bindable
    protected EMZYVm mViewModel;

  protected EmzyPageBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RecyclerView recyclerView
    , ViewPager viewPager) {
    // The slot count goes to ViewDataBinding unchanged, and both views are stored exactly as
    // passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

    public abstract void setViewModel(@Nullable EMZYVm ViewModel);

}
