/*
 * Declares the headline and time text views and the bindable news item for a large-image news row;
 * setNewsItem is left to subclasses.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.info.news.NewsItemEntity;

import androidx.annotation.Nullable;
public abstract class ItemInfoLargeImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView headlineText;

  @NonNull
  public final TextView timeText;

  /**
   * Protected, so only this class, its subclasses and the package can reach it.
   */
  @Bindable
  protected NewsItemEntity newsItem;

  protected ItemInfoLargeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headlineText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headlineText = headlineText;
    this.timeText = timeText;
  }

    public abstract void setNewsItem(@Nullable NewsItemEntity newsItem);
}
