/*
 * Declares the view fields and the day variable for the fund-flow goods header binding; a subclass
 * maps the views and passes them into the constructor, which only stores them.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderHgtFundFlowGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ConstraintLayout layoutCalendar;

  @NonNull
  public final TextView textDay;

  /**
   * Observable day value; the subclass formats its number into the text of textDay.
   */
  @Bindable
  protected ObservableInt mDay;

  protected HeaderHgtFundFlowGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCalendar, ConstraintLayout layoutCalendar, TextView textDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCalendar = ivCalendar;
    this.layoutCalendar = layoutCalendar;
    this.textDay = textDay;
  }
}
