/*
 * Declares the category and title text views and the bindable news item for a news list row;
 * ItemInfoDataBindingImpl fills them from mNewsItem and the theme.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.info.news.NewsItemEntity;

public abstract class ItemInfoDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView titleText;

  /**
   * Set through setNewsItem in the implementation.
   */
  @Bindable
  protected NewsItemEntity mNewsItem;

  protected ItemInfoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
    this.titleText = titleText;
  }
}
