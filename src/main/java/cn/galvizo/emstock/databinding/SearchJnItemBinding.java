package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.JN;
import cn.galvizo.bind.BindDataProvider;

/**
 * Base for a JN row. It holds the bindable item, position and handler, and eight text views plus a
 * divider. The views are final and assigned once in the constructor.
 */
public abstract class SearchJnItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected JN mItem;

  @Bindable
  protected int mPosition;

  @Bindable
  protected BindDataProvider mHandler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView yieldText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View dividerView;

  protected SearchJnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView timeText, TextView yieldText,
      TextView tagText, TextView valueText, TextView statusText, TextView countText,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.yieldText = yieldText;
    this.tagText = tagText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.countText = countText;
    this.dividerView = dividerView;
  }
}
