/*
 * Abstract base for the strategy stock pool row binding: it holds seven view references, including
 * a tab container and a status text, and three bindable variables: item, position and selected.
 * Unlike the other bases, it declares the setters as abstract methods, so callers can set
 * variables through this type while the subclass decides how each marks dirty bits and rebinds.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.widget.AutoShrinkTextView;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.acg.widget.FixedHeaderItemView;

public abstract class ItemFixedheaderListviewStrategyStockPoolBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final DigitalTextView codeText;

  @NonNull
  public final AutoShrinkTextView nameText;

  @NonNull
  public final DigitalTextView priceText;

  @NonNull
  public final FrameLayout tabContainer;

  /**
   * Receives the header cells that the list-more bindings fill through bindCellContent and
   * bindFixedCellCount.
   */
  @NonNull
  public final FixedHeaderItemView fixedHeaderView;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected ListMoreItem mListMoreItem;

  /**
   * Stored by the subclass in setPosition; the list-more bindings show the price only for position
   * 2.
   */
  @Bindable
  protected int mPosition;

  /**
   * Protected, like mListMoreItem and mPosition, so code outside the package changes them only
   * through the abstract setters below.
   */
  @Bindable
  protected boolean mSelected;

  /**
   * Views arrive in this fixed order from the subclass constructor and are stored unchanged;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemFixedheaderListviewStrategyStockPoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listLayout, DigitalTextView codeText,
      AutoShrinkTextView nameText, DigitalTextView priceText, FrameLayout tabContainer,
      FixedHeaderItemView fixedHeaderView, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.codeText = codeText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.tabContainer = tabContainer;
    this.fixedHeaderView = fixedHeaderView;
    this.statusText = statusText;
  }

  /**
   * Implementations store the value in mPosition and schedule a rebind, as the list-more bindings
   * do with their setters.
   */
  public abstract void setPosition(int mPosition);

  public abstract void setSelected(boolean mSelected);

  public abstract void setListMoreItem(@Nullable ListMoreItem mListMoreItem);
}
