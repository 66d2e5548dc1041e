/*
 * Abstract binding holder for a sector stock row. It keeps a code view, a name view, a header
 * LinearLayout and a FixedHeaderItemView, plus the bindable viewModel. A subclass fills the views
 * and the model and writes them during binding passes.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.acg.widget.FixedHeaderItemView;

public abstract class ItemSectorStockBinding extends ViewDataBinding {
  /**
   * Reached by id rather than by binding tag, so nothing is bound to it.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final FixedHeaderItemView fixedTab;

  /**
   * Shows the goods code text.
   */
  @NonNull
  public final DigitalTextView tvCode;

  @NonNull
  public final TextView tvName;

  /**
   * Read by the subclass at the start of each binding pass; no setter is declared on this type.
   */
  @Bindable
  protected ListMoreItem viewModel;

  /**
   * The argument order (code, name, header, cell) differs from field order; the subclass passes
   * views by position.
   */
  protected ItemSectorStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DigitalTextView tvCode, TextView tvName, LinearLayout llHeader, FixedHeaderItemView fixedTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.llHeader = llHeader;
    this.fixedTab = fixedTab;
  }
}
