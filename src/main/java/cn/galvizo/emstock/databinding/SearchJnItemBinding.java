/*
 * Declares a binding for a list row with nine views (name, description, title, two tags, price,
 * yield, change and a divider). It also declares the variables a subclass fills: an item, its
 * position, a provider, plus a jn value and a listener that have abstract setters. The constructor
 * only stores the view references it receives; the subclass locates them and decides how they are
 * bound.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.JN;
import cn.galvizo.bind.BindDataProvider;

import androidx.annotation.Nullable;
import cn.galvizo.bind.ItemEventListener;
public abstract class SearchJnItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected JN mItem;

  /**
   * Assigned through the abstract setPosition; whether that triggers a rebind is up to the
   * subclass.
   */
  @Bindable
  protected int position;

  @Bindable
  protected BindDataProvider mHandler;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tagView0;

  @NonNull
  public final TextView tagView1;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView yieldView;

  @NonNull
  public final TextView changeView;

  @NonNull
  public final View dividerView;

  protected SearchJnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView descView, TextView titleView, TextView tagView0,
      TextView tagView1, TextView priceView, TextView yieldView, TextView changeView,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.descView = descView;
    this.titleView = titleView;
    this.tagView0 = tagView0;
    this.tagView1 = tagView1;
    this.priceView = priceView;
    this.yieldView = yieldView;
    this.changeView = changeView;
    this.dividerView = dividerView;
  }

    /**
     * Assigned through setJn in a subclass. It is a field separate from mItem, which this class
     * gives no setter.
     */
    @Bindable
    protected JN jn;

    /**
     * Assigned through setListener in a subclass.
     */
    @Bindable
    protected ItemEventListener listener;

    public abstract void setJn(@Nullable JN jn);

    public abstract void setListener(@Nullable ItemEventListener listener);

    public abstract void setPosition(int position);
}
