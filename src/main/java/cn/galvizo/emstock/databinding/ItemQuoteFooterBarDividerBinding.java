/*
 * Exposes the divider view of the footer-bar divider layout, along with static factories that
 * inflate that layout. The one-argument inflate passes the default binding component to the
 * two-argument form. That form inflates item_quote_footer_bar_divider with no parent and without
 * attaching it, so the caller must add the returned root to a view hierarchy.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.ycstock.R;

public abstract class ItemQuoteFooterBarDividerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  protected ItemQuoteFooterBarDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  @NonNull
  public static ItemQuoteFooterBarDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuoteFooterBarDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemQuoteFooterBarDividerBinding>inflateInternal(inflater, R.layout.item_quote_footer_bar_divider, null, false, bindingComponent);
  }
}
