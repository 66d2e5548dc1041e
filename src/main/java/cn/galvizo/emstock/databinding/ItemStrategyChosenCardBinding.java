/*
 * Declares the views of a chosen-stock strategy card and its five bindable variables. These are a
 * click handler, the stock item, and three boolean flags for the expanded, pinned and highlighted
 * states. A generated subclass passes the views in through the constructor and implements the
 * abstract setters. The flag getters read the protected fields directly, so an implementation must
 * store each flag in its field for the getters to report it.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.value.chosen.StrategyChosenAdapter;
import cn.galvizo.acg.act.value.chosen.pojo.ChosenStockItem;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.acg.widget.FsChartView;

public abstract class ItemStrategyChosenCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardLayout;
  @NonNull
  public final FsChartView chartView;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final RelativeLayout topLayout;
  @NonNull
  public final LinearLayout bottomLayout;
  @NonNull
  public final RelativeLayout actionLayout;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final DigitalTextView codeText;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final DigitalTextView priceText;
  /**
   * The listener type declared by StrategyChosenAdapter; it is assigned through setClickHandler.
   */
  @Bindable
  protected StrategyChosenAdapter.StrategyClickListener mClickHandler;
  @Bindable
  protected ChosenStockItem mStockItem;
  /**
   * The three flags start false, Java's default for boolean fields, until their setters run.
   */
  @Bindable
  protected boolean mFlagExpanded;
  @Bindable
  protected boolean mFlagPinned;
  @Bindable
  protected boolean mFlagHighlighted;
  protected ItemStrategyChosenCardBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LinearLayout cardLayout, final FsChartView chartView,
      final ImageView iconView, final LinearLayout contentLayout, final RelativeLayout topLayout,
      final LinearLayout bottomLayout, final RelativeLayout actionLayout, final TextView titleView,
      final DigitalTextView codeText, final TextView nameText,
      final DigitalTextView priceText) {
    // _localFieldCount is passed straight to ViewDataBinding, which sizes its array of observable
    // listeners from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.chartView = chartView;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.actionLayout = actionLayout;
    this.titleView = titleView;
    this.codeText = codeText;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  /**
   * Returns the stored field as it stands; reading it triggers no binding.
   */
  public boolean getFlagHighlighted() {
    return mFlagHighlighted;
  }

  public boolean getFlagPinned() {
    return mFlagPinned;
  }

  public boolean getFlagExpanded() {
    return mFlagExpanded;
  }

  public abstract void setFlagHighlighted(boolean flagHighlighted);

  public abstract void setFlagExpanded(boolean flagExpanded);

  public abstract void setFlagPinned(boolean flagPinned);

  public abstract void setStockItem(@Nullable ChosenStockItem stockItem);

  public abstract void setClickHandler(@Nullable StrategyChosenAdapter.StrategyClickListener clickHandler);
}
