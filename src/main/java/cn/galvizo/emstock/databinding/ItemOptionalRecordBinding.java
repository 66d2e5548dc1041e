/*
 * Base binding for an option-record list row that exposes a title view and a subtitle view plus
 * two bindable inputs: an expanded flag and an OptionRecordModel. Callers set these through the
 * abstract setters, and the generated subclass turns each call into dirty bits and a rebind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.option.optionrecord.OptionRecordModel;

public abstract class ItemOptionalRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected boolean mExpanded;

  @Bindable
  protected OptionRecordModel mOptionRecordModel;

  /**
   * The local field count is passed straight to ViewDataBinding and sizes its table of observable
   * listeners, so it must match the slots the subclass registers.
   */
  protected ItemOptionalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setExpanded(boolean expanded);

  public abstract void setOptionRecordModel(@Nullable OptionRecordModel optionRecordModel);
}
