/*
 * Declares the views of the empty_view_strategy_chosen layout, namely an image, a progress bar and
 * an included lock-card binding, plus one bindable StrategyChosenViewModel that subclasses store
 * through setChosenItem. The static inflate methods create an instance through
 * ViewDataBinding.inflateInternal without attaching it to a parent.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.value.chosen.StrategyChosenViewModel;
import cn.galvizo.ycstock.R;

public abstract class EmptyViewStrategyChosenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Holds the binding of an included layout, so the card's own views and variables are reached
   * through this field.
   */
  @NonNull
  public final IncludeLockStrategyCardBinding lockCard;

  @NonNull
  public final ProgressBar strategyModelLoadingView;

  @Bindable
  protected StrategyChosenViewModel mChosenItem;

  /**
   * Views arrive already found by the subclass, and _localFieldCount sets how many observable
   * slots the base class tracks.
   */
  protected EmptyViewStrategyChosenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, IncludeLockStrategyCardBinding lockCard,
      ProgressBar strategyModelLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.lockCard = lockCard;
    this.strategyModelLoadingView = strategyModelLoadingView;
  }

  @NonNull
  public static EmptyViewStrategyChosenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewStrategyChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the root detached, so the caller must add it to
    // a ViewGroup.
    return ViewDataBinding.<EmptyViewStrategyChosenBinding>inflateInternal(inflater, R.layout.empty_view_strategy_chosen, null, false, component);
  }

  /**
   * The nullable annotation allows a null item; how it is applied to lockCard and the other views
   * is left to the subclass.
   */
  public abstract void setChosenItem(@Nullable StrategyChosenViewModel ChosenItem);
}
