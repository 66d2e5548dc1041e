/*
 * Abstract binding for a header with left and right LinearLayouts. It holds a click listener, four
 * ObservableLong values (balance, limit, amount, volume) and an index list as bindable state. A
 * subclass implements one setter per value and maps them to the views.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.GoodsClickListener;

public abstract class HeaderHgtBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @Bindable
  protected GoodsClickListener viewModel;

  @Bindable
  protected ObservableLong balance;

  @Bindable
  protected ObservableLong limit;

  @Bindable
  protected ObservableLong amount;

  @Bindable
  protected ObservableLong volume;

  @Bindable
  protected ObservableArrayList indexList;

  /**
   * Both layouts are handed in already resolved, so subclasses reach them directly through these
   * final fields.
   */
  protected HeaderHgtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, LinearLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  /**
   * Each abstract setter stores one bindable value. How it is observed and rebound is left to the
   * implementing class.
   */
  public abstract void setViewModel(@Nullable GoodsClickListener viewModel);

  public abstract void setBalance(@Nullable ObservableLong balance);

  public abstract void setLimit(@Nullable ObservableLong limit);

  public abstract void setIndexList(@Nullable ObservableArrayList indexList);

  public abstract void setAmount(@Nullable ObservableLong amount);

  public abstract void setVolume(@Nullable ObservableLong volume);
}
