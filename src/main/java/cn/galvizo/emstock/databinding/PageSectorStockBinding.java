/*
 * Base type for the sector-stock page binding: it keeps the list, header, slide tab, content area
 * and title views from the layout as public final fields, together with the bindable
 * SectorStockViewModel. Storing the model and rebinding are left to the subclass through the
 * abstract setViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.business.sector.stock.SectorStockViewModel;
import cn.galvizo.sky.libs.widget.FixedHeaderListview;

public abstract class PageSectorStockBinding extends ViewDataBinding {
  @NonNull
  public final FixedHeaderListview listView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout slideTabLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected SectorStockViewModel mViewModel;

  protected PageSectorStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixedHeaderListview listView, LinearLayout headerLayout, RelativeLayout slideTabLayout,
      LinearLayout contentLayout, TextView titleView) {
    // _localFieldCount sets how many observable slots the base class tracks for the subclass's
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.headerLayout = headerLayout;
    this.slideTabLayout = slideTabLayout;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  /**
   * Implementations must store the model and request a rebind; passing null clears every
   * model-derived binding.
   */
  public abstract void setViewModel(@Nullable SectorStockViewModel viewModel);
}
