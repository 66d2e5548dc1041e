/*
 * Declares the binding for a search result row about a Manager. It holds an avatar image and five
 * text views (description, remark, follow, name and yield), all located by the subclass. It also
 * declares bindable variables for the manager, its list position and the event provider.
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

public abstract class SearchManagerItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Manager mManager;

  /**
   * SearchManagerItemBindingImpl reads this at click time and passes it to the event provider
   * together with the manager.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected BindDataProvider mEventHandler;

  @NonNull
  public final RoundRectImageView avatarImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView yieldText;

  /**
   * The views are stored exactly as passed; the subclass decides which tagged view goes to which
   * parameter.
   */
  protected SearchManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRectImageView avatarImage, TextView descText, TextView remarkText, TextView followText,
      TextView nameText, TextView yieldText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.descText = descText;
    this.remarkText = remarkText;
    this.followText = followText;
    this.nameText = nameText;
    this.yieldText = yieldText;
  }
}
