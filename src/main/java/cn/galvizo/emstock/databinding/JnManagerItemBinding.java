/*
 * Base binding for a manager row: it holds the five child views found in the layout, plus the
 * bindable manager, list position and listener that the implementation class binds and uses for
 * click handling.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.Manager;
import cn.galvizo.bind.BindDataProvider;

public abstract class JnManagerItemBinding extends ViewDataBinding {

  @NonNull
  public final cn.galvizo.widget.RoundRectImageView avatarView;
  @NonNull
  public final android.widget.TextView descText;
  @NonNull
  public final android.widget.TextView nameText;
  @NonNull
  public final android.widget.TextView yieldText;
  @NonNull
  public final android.widget.TextView tagText;
  /**
   * Read by the view bindings, and read again together with position and listener when the row is
   * clicked.
   */
  @Bindable
  protected Manager manager;
  @Bindable
  protected int position;
  @Bindable
  protected BindDataProvider listener;

  /**
   * The view arguments are stored as given; the implementation supplies them from its bindings
   * array.
   */
  protected JnManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , cn.galvizo.widget.RoundRectImageView avatarView, android.widget.TextView descText, android.widget.TextView nameText, android.widget.TextView yieldText, android.widget.TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.descText = descText;
    this.nameText = nameText;
    this.yieldText = yieldText;
    this.tagText = tagText;
  }
}
