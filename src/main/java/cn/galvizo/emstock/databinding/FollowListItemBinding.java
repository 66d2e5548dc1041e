/*
 * Declares the follow-list row binding's six views and three bindable variables as fields shared
 * with the subclass that assigns them and runs the bindings.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.Manager;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.widget.RoundRectImageView;

public abstract class FollowListItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundRectImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView riseText;

  @NonNull
  public final TextView sumText;

  /**
   * manager, position and clickHandler are read when the row is clicked; manager also supplies the
   * avatar URL.
   */
  @Bindable
  protected Manager manager;

  @Bindable
  protected int position;

  @Bindable
  protected BindDataProvider clickHandler;

  /**
   * Stores the views passed in by the subclass and forwards _localFieldCount for observable
   * tracking.
   */
  protected FollowListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRectImageView avatar, TextView nameText, TextView priceText, TextView changeText,
      TextView riseText, TextView sumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
    this.priceText = priceText;
    this.changeText = changeText;
    this.riseText = riseText;
    this.sumText = sumText;
  }
}
