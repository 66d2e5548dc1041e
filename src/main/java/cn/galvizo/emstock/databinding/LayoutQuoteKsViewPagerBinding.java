/*
 * Abstract binding for layout_quote_ks_view_pager that exposes its ViewPager2 as pager. Both
 * inflate methods create the concrete binding through ViewDataBinding.inflateInternal.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.galvizo.ycstock.R;

public abstract class LayoutQuoteKsViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  protected LayoutQuoteKsViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  @NonNull
  public static LayoutQuoteKsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent held by DataBindingUtil, which can be null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuoteKsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_quote_ks_view_pager under the given parent with the given component, and
    // returns the binding typed as this class.
    return ViewDataBinding.<LayoutQuoteKsViewPagerBinding>inflateInternal(inflater, R.layout.layout_quote_ks_view_pager, root, attachToRoot, component);
  }
}
