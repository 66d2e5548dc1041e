/*
 * Abstract binding for a recommend row. It holds the RecyclerView and the bindable recommend,
 * position and eventListener fields. The constructor only passes the root and observable-field
 * count up to ViewDataBinding and stores the view.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.manager.pojo.Recommend;
import cn.galvizo.bind.BindDataProvider;

public abstract class LiveRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Recommend recommend;

  @Bindable
  protected int position;

  @Bindable
  protected BindDataProvider eventListener;

  protected LiveRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
