/*
 * Abstract data-binding base for a title row, holding its icon, three text views and divider plus
 * the bindable Title, position and BindDataProvider; JnTitleItemBindingImpl supplies the views and
 * draws them.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.Title;
import cn.galvizo.bind.BindDataProvider;

public abstract class JnTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final View divider;

  @Bindable
  protected Title title;

  @Bindable
  protected int position;

  @Bindable
  protected BindDataProvider listener;

  /**
   * The subclass looks up the views and passes them in, and they are stored exactly as given; each
   * one is annotated non-null.
   */
  protected JnTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView leftText, TextView centerText, TextView rightText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.leftText = leftText;
    this.centerText = centerText;
    this.rightText = rightText;
    this.divider = divider;
  }
}
