/*
 * Declares the abstract binding for the include_row_strategy_chosen_card layout, holding a
 * ChosenStockStrategyItem list and a StrategyClickListener as bindable state that subclasses set
 * and bind. Both static inflate methods end in inflateInternal with that layout, so callers get
 * the concrete binding without naming it.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.value.chosen.StrategyChosenAdapter;
import cn.galvizo.acg.act.value.chosen.pojo.ChosenStockStrategyItem;
import cn.galvizo.ycstock.R;

import java.util.List;

public abstract class IncludeRowStrategyChosenCardBinding extends ViewDataBinding {

  // items
  @Bindable
  protected List<ChosenStockStrategyItem> mItems;

  // callback
  @Bindable
  protected StrategyChosenAdapter.StrategyClickListener mCallback;

  // constructor
  protected IncludeRowStrategyChosenCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeRowStrategyChosenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers without a custom component can
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static IncludeRowStrategyChosenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, 
      @Nullable Object bindingComponent) {
    // inflateInternal inflates include_row_strategy_chosen_card and returns its binding, which is
    // cast to this type.
    return (IncludeRowStrategyChosenCardBinding)inflateInternal(inflater,R.layout.include_row_strategy_chosen_card, root, attachToRoot, bindingComponent);
  }

  public abstract void setItems(@Nullable List<ChosenStockStrategyItem> Items);

  public abstract void setCallback(@Nullable StrategyChosenAdapter.StrategyClickListener Callback);
}
