/*
 * Declares the views and bindable state of a search panel: an input field, a results RecyclerView
 * and a cancel label. It also holds the empty flag, the observable goods list, the adapter and a
 * history flag, each set through an abstract setter that a subclass implements.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.search.SeachPageAdapter;
import cn.galvizo.acg.share.model.Goods;

public abstract class IncludeSimulateSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView resultList;

  @Bindable
  protected boolean showEmpty;

  @Bindable
  protected ObservableArrayList<Goods> goods;

  @Bindable
  protected SeachPageAdapter adapter;

  /**
   * The constructor takes the views in the order input, result list, cancel label, which differs
   * from the order in which the fields are declared.
   */
  protected IncludeSimulateSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, RecyclerView resultList, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.resultList = resultList;
    this.cancelText = cancelText;
  }

  public abstract void setShowEmpty(boolean showEmpty);

  public abstract void setGoods(@Nullable ObservableArrayList<Goods> goods);

  public abstract void setAdapter(@Nullable SeachPageAdapter adapter);

    @Bindable
    protected boolean mShowHistory;

    public abstract void setShowHistory(boolean showHistory);
}
