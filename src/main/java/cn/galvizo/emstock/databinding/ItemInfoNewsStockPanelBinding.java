/*
 * Abstract binding for a news row with a stock panel. It exposes a tags layout, a frame view and
 * the time and view-count text views, and holds two bindable news items, newsItem and panelItem.
 * The subclass maps the layout and supplies setPanelItem.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.info.news.NewsItemEntity;

import androidx.annotation.Nullable;
public abstract class ItemInfoNewsStockPanelBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout tagsLayout;

  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView viewCountText;

  @Bindable
  protected NewsItemEntity newsItem;

  protected ItemInfoNewsStockPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout tagsLayout, FrameLayout frameView, TextView timeText,
      TextView viewCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagsLayout = tagsLayout;
    this.frameView = frameView;
    this.timeText = timeText;
    this.viewCountText = viewCountText;
  }

    @Bindable
    protected NewsItemEntity panelItem;

    /**
     * Subclasses store the panel item here and schedule their own rebind; the base class declares
     * no setter for newsItem.
     */
    public abstract void setPanelItem(@Nullable NewsItemEntity panelItem);
}
