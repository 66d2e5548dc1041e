/*
 * Declares the views and bindable item for a setting-detail row. The action icon and input box are
 * set once by the subclass constructor, and setItem, implemented by
 * ItemIndSettingDetailBindingImpl, supplies the item whose fields fill them.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.ind.IndSettingViewModel;

public abstract class ItemIndSettingDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final EditText inputBox;

  /**
   * Read both by the implementation's rebind and by its two-way text listener.
   */
  @Bindable
  protected IndSettingViewModel.IndSettingItem mItem;

  protected ItemIndSettingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIcon, EditText inputBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.inputBox = inputBox;
  }

  public abstract void setItem(@Nullable IndSettingViewModel.IndSettingItem item);
}
