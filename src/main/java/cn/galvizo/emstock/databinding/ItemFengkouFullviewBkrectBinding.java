package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.godeye_look.GodEyeLookState;
import cn.galvizo.acg.share.GoodsHolder;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.widget.AutoShrinkTextView;
import cn.galvizo.acg.widget.DashView;

/**
 * Row for one block: name, price and change text plus a dash view. The view references are fixed
 * in the constructor; the view state and goods holder are bindable.
 */
public abstract class ItemFengkouFullviewBkrectBinding extends ViewDataBinding {
  @NonNull
  public final AutoShrinkTextView nameView;

  @NonNull
  public final AutoShrinkTextView priceView;

  @NonNull
  public final AutoShrinkTextView changeView;

  @NonNull
  public final DashView dashView;

  @Bindable
  protected GodEyeLookState mViewState;

  @Bindable
  protected GoodsHolder<Goods> mGoods;

  protected ItemFengkouFullviewBkrectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoShrinkTextView nameView, AutoShrinkTextView priceView,
      AutoShrinkTextView changeView, DashView dashView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.priceView = priceView;
    this.changeView = changeView;
    this.dashView = dashView;
  }
}
