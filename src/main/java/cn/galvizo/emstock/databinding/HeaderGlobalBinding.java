/*
 * Abstract binding for a header layout: it exposes the included section-more binding and holds a
 * GoodsClickListener and an ObservableArrayList as bindable state. A subclass implements the two
 * setters and decides how each value reaches the views.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.GoodsClickListener;

public abstract class HeaderGlobalBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSectionMoreBinding includeSectionMore;

  @Bindable
  protected GoodsClickListener mViewModel;

  @Bindable
  protected ObservableArrayList mIndexList;

  /**
   * The local field count is handed to ViewDataBinding, which sizes the table of observed fields
   * from it.
   */
  protected HeaderGlobalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSectionMoreBinding includeSectionMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSectionMore = includeSectionMore;
  }

  public abstract void setViewModel(@Nullable GoodsClickListener viewModel);

  public abstract void setIndexList(@Nullable ObservableArrayList indexList);
}
