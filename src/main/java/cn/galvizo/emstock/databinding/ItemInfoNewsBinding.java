/*
 * Abstract binding for a news list row that exposes the date and view-count text views and holds
 * the bindable news item; a subclass maps the layout and fills these views in its executeBindings.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.info.news.NewsItemEntity;

public abstract class ItemInfoNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView viewCountView;

  @Bindable
  protected NewsItemEntity newsItem;

  protected ItemInfoNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateView, TextView viewCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
    this.viewCountView = viewCountView;
  }
}
