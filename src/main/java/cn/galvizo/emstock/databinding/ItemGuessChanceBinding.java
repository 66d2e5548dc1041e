/*
 * Declares the views and bindable inputs of a guess-chance list item: two LinearLayouts that the
 * subclass supplies, an OptionGuessChanceItem and a GoodsClickListener. Subclasses implement the
 * two abstract setters.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.option.OptionGuessChanceAdapter;
import cn.galvizo.acg.data.protocol.option.OptionGuessChanceItem;

public abstract class ItemGuessChanceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chanceLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected OptionGuessChanceItem item;

  @Bindable
  protected OptionGuessChanceAdapter.GoodsClickListener clickHandler;

  protected ItemGuessChanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chanceLayout, LinearLayout rootLayout) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.chanceLayout = chanceLayout;
    this.rootLayout = rootLayout;
  }

  public abstract void setItem(@Nullable OptionGuessChanceItem item);

  public abstract void setClickHandler(@Nullable OptionGuessChanceAdapter.GoodsClickListener clickHandler);
}
