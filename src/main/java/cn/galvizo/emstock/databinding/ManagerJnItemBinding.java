package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.JN;
import cn.galvizo.bind.BindDataProvider;

/**
 * Abstract holder for the JN item views and three bindable variables. A subclass applies the
 * variables to the views.
 */
public abstract class ManagerJnItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView contentText;
  @NonNull
  public final TextView countText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView profitText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView tagText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView winRateText;
  // variables
  @Bindable
  protected BindDataProvider mItemHandler;
  /**
   * A primitive, so it reads 0 until it is set.
   */
  @Bindable
  protected int mItemPosition;
  @Bindable
  protected JN mJnItem;

  /**
   * divider comes last, after the nine text views, even though its field is declared in a
   * different place. Subclasses must pass the arguments in this order.
   */
  protected ManagerJnItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView contentText
    , TextView countText
    , TextView dateText
    , TextView nameText
    , TextView profitText
    , TextView statusText
    , TextView tagText
    , TextView timeText
    , TextView winRateText
    , View divider
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.countText = countText;
    this.dateText = dateText;
    this.divider = divider;
    this.nameText = nameText;
    this.profitText = profitText;
    this.statusText = statusText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.winRateText = winRateText;
  }
}
