/*
 * Abstract binding base for an item layout with three TextViews and a DashView. It holds a
 * GodEyeLookState view state, a GoodsHolder of Goods and a FengkouFullviewItem model, and leaves
 * setModel to the subclass.
 */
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

import androidx.annotation.Nullable;
public abstract class ItemFengkouFullviewBkrectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewG;

  @NonNull
  public final android.widget.TextView textViewH;

  @NonNull
  public final android.widget.TextView textViewI;

  @NonNull
  public final DashView dashView;

  @Bindable
  protected GodEyeLookState mViewState;

  @Bindable
  protected GoodsHolder<Goods> mGoods;

  protected ItemFengkouFullviewBkrectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView textViewG, android.widget.TextView textViewH,
      android.widget.TextView textViewI, DashView dashView) {
    // The four views arrive already mapped from the layout by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewG = textViewG;
    this.textViewH = textViewH;
    this.textViewI = textViewI;
    this.dashView = dashView;
  }

    @Bindable
    protected cn.galvizo.acg.act.godeye_look.FengkouFullviewItem model;

    /**
     * This is the only bindable field with a declared setter here; null is accepted.
     */
    public abstract void setModel(@Nullable cn.galvizo.acg.act.godeye_look.FengkouFullviewItem model);
}
