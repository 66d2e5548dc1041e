/*
 * Abstract base binding for the photo chooser dialog. It holds the five views an implementation
 * takes from the inflated layout, plus an mData slot that the implementation fills through its
 * setter.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoChooseDlgBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final View topDivider;

  /**
   * The implementation stores any object here; nothing in this base reads it.
   */
  @Bindable
  protected Object mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots; the five
   * view references are set once and never change.
   */
  protected PhotoChooseDlgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, TextView centerText, TextView leftText, TextView rightText,
      View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.centerText = centerText;
    this.leftText = leftText;
    this.rightText = rightText;
    this.topDivider = topDivider;
  }
}
