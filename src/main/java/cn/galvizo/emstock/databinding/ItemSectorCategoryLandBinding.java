/*
 * Abstract binding holder for the landscape sector header row. It keeps the four views, a name
 * TextView, a plus ImageView, a header LinearLayout and a FixedHeaderItemView, and the bindable
 * viewModel. A subclass fills these fields and applies the model through setViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.widget.FixedHeaderItemView;

public abstract class ItemSectorCategoryLandBinding extends ViewDataBinding {
  /**
   * Cell view that receives the item as content and, in the subclass, a fixed cell count of 1.
   */
  @NonNull
  public final FixedHeaderItemView fixedTab;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Written only by setViewModel in the subclass and read at the start of each binding pass.
   */
  @Bindable
  protected ListMoreItem viewModel;

  /**
   * The parameters come in a different order from the field declarations. A subclass passes the
   * views positionally, so swapping two arguments of the same type compiles without error.
   */
  protected ItemSectorCategoryLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, ImageView ivPlus, LinearLayout llHeader, FixedHeaderItemView fixedTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.ivPlus = ivPlus;
    this.llHeader = llHeader;
    this.fixedTab = fixedTab;
  }

  public abstract void setViewModel(@Nullable ListMoreItem viewModel);
}
