/*
 * Declares a footer pop item bound to two values, a collapsed flag and a label string, with
 * inflate factories for layout item_quote_footerbar_pop. The one-argument inflate passes the
 * default binding component to the two-argument form, which inflates with no parent and does not
 * attach, so the caller places the root. Subclasses implement the two setters that update the
 * bindable fields.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemQuoteFooterbarPopBinding extends ViewDataBinding {
  /**
   * Defaults to false until setCollapsed runs.
   */
  @Bindable
  protected boolean collapsed;

  @Bindable
  protected String labelText;

  protected ItemQuoteFooterbarPopBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemQuoteFooterbarPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuoteFooterbarPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemQuoteFooterbarPopBinding>inflateInternal(inflater, cn.galvizo.ycstock.R.layout.item_quote_footerbar_pop, null, false, bindingComponent);
  }

  public abstract void setCollapsed(boolean collapsed);

  public abstract void setLabelText(@Nullable String labelText);
}
