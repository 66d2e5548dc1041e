/*
 * Declares the abstract binding for an option-answer page. A subclass constructor sets seven final
 * view references, including two RecyclerViews and a WebViewEx, and the bindable
 * OptionAnswerViewModel comes in through setAnswerModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.message.OptionAnswerViewModel;
import cn.galvizo.acg.widget.WebViewEx;

public abstract class PageOptionAnswerBinding extends ViewDataBinding {

  @NonNull
  public final View topView;
  @NonNull
  public final View bottomView;
  @NonNull
  public final View middleView;
  @NonNull
  public final RecyclerView recyclerViewFirst;
  @NonNull
  public final RecyclerView recyclerViewSecond;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final WebViewEx webView;
  @Bindable
  protected OptionAnswerViewModel answerModel;

  /**
   * Views are assigned by position; topView, bottomView and middleView share the View type, so
   * swapped arguments would still compile.
   */
  protected PageOptionAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View topView
      , View bottomView
      , View middleView
      , RecyclerView recyclerViewFirst
      , RecyclerView recyclerViewSecond
      , TextView titleText
      , WebViewEx webView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.bottomView = bottomView;
    this.middleView = middleView;
    this.recyclerViewFirst = recyclerViewFirst;
    this.recyclerViewSecond = recyclerViewSecond;
    this.titleText = titleText;
    this.webView = webView;
  }

  /**
   * Implemented by the layout-specific subclass; the annotation allows null.
   */
  public abstract void setAnswerModel(@Nullable OptionAnswerViewModel answerModel);
}
