/*
 * Abstract binding holder for the landscape stock row. It holds the same four views as the
 * portrait stock row and the bindable viewModel, and a subclass fills and updates them.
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

public abstract class ItemSectorStockLandBinding extends ViewDataBinding {
  /**
   * Receives the item as cell content; in landscape the subclass also fixes its cell count at 1.
   */
  @NonNull
  public final FixedHeaderItemView fixedTab;

  @NonNull
  public final DigitalTextView tvCode;

  @NonNull
  public final TextView tvName;

  /**
   * Located by id only, so no value is bound to it.
   */
  @NonNull
  public final LinearLayout llHeader;

  /**
   * The subclass reads this once at the start of each binding pass.
   */
  @Bindable
  protected ListMoreItem viewModel;

  /**
   * The parameter order (code, name, header, cell) differs from field declaration order; the
   * subclass passes views positionally.
   */
  protected ItemSectorStockLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DigitalTextView tvCode, TextView tvName, LinearLayout llHeader, FixedHeaderItemView fixedTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.llHeader = llHeader;
    this.fixedTab = fixedTab;
  }
}
