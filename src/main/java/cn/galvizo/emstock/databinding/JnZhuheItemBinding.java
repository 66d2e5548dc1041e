/*
 * Abstract data-binding base for a row with name, code, price, change, rate and volume text views
 * between a top and a bottom divider, plus the bindable ZuHeItem, position and BindDataProvider
 * for a subclass to fill.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.ZuHeItem;
import cn.galvizo.bind.BindDataProvider;

public abstract class JnZhuheItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @Bindable
  protected ZuHeItem item;

  @Bindable
  protected int position;

  @Bindable
  protected BindDataProvider listener;

  /**
   * The six TextView parameters share one type, so a subclass that passes them in the wrong order
   * still compiles but fills the wrong views; each is stored in the order given here.
   */
  protected JnZhuheItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView codeText, TextView priceText, TextView changeText,
      TextView rateText, TextView volumeText, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.codeText = codeText;
    this.priceText = priceText;
    this.changeText = changeText;
    this.rateText = rateText;
    this.volumeText = volumeText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
