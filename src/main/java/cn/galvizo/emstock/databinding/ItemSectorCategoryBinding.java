/*
 * Abstract base for the sector category row binding; it exposes four views and one bindable
 * ListMoreItem for a subclass to fill.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.widget.FixedHeaderItemView;

public abstract class ItemSectorCategoryBinding extends ViewDataBinding {
    /**
     * A protected bindable value; no setter is declared in this class.
     */
    @Bindable
    protected ListMoreItem item;
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final FixedHeaderItemView headerView;

    @NonNull
    public final ImageView iconView;

  /**
   * The parameters come in the order title, icon, container, header, which differs from the field
   * order above, so a subclass must pass its views in exactly this order.
   */
  protected ItemSectorCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, ImageView iconView, LinearLayout container, FixedHeaderItemView headerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.container = container;
    this.headerView = headerView;
  }

}
