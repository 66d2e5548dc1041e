/*
 * Declares the base binding for a home-page footer that holds four included function-button
 * bindings and a bindable observable list of FuncBtnData. A subclass supplies the included
 * bindings through the constructor.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.FuncBtnData;

public abstract class FooterHomePageBinding extends ViewDataBinding {
  @NonNull
  public final IncludeFuncbtnFooterHomeBinding btnFirst;

  @NonNull
  public final IncludeFuncbtnFooterHomeBinding btnSecond;

  @NonNull
  public final IncludeFuncbtnFooterHomeBinding btnThird;

  @NonNull
  public final IncludeFuncbtnFooterHomeBinding btnFourth;

  @Bindable
  protected ObservableArrayList<FuncBtnData> funcBtns;

  /**
   * Stores the four included bindings in order, first to fourth, and forwards _localFieldCount to
   * the base class.
   */
  protected FooterHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeFuncbtnFooterHomeBinding btnFirst, IncludeFuncbtnFooterHomeBinding btnSecond,
      IncludeFuncbtnFooterHomeBinding btnThird, IncludeFuncbtnFooterHomeBinding btnFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.btnFourth = btnFourth;
  }
}
