package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.info.news.NewsItemEntity;

/**
 * Declares four views and a bindable newsItem. The constructor only stores the views it is given,
 * so each must come from the subclass's binding slots.
 */
public abstract class ItemInfoNewsStockPanelBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView changeView;

  @Bindable
  protected NewsItemEntity newsItem;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged and sets how many observable slots the
   * subclass can use.
   */
  protected ItemInfoNewsStockPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerLayout, FrameLayout frameView, TextView nameView,
      TextView changeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.frameView = frameView;
    this.nameView = nameView;
    this.changeView = changeView;
  }
}
