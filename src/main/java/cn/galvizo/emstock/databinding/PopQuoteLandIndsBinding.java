/*
 * Declares the binding contract for a popup that holds an indicator list, a scrollable area and a
 * footer row. The three views are looked up once and exposed as final fields. The view model and
 * the two arrow visibility ints are bindable state that only the subclass writes, through the
 * abstract setters; each one stores the value and schedules a rebind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.ind.QuoteIndListView;
import cn.galvizo.acg.act.quote.landscape.LandscapeViewModel;

public abstract class PopQuoteLandIndsBinding extends ViewDataBinding {
  @NonNull
  public final QuoteIndListView indListView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final NestedScrollView scrollLayout;

  @Bindable
  protected LandscapeViewModel mIndVm;

  @Bindable
  protected int mDownVisibility;

  @Bindable
  protected int mUpVisibility;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners; the subclass has already looked up the views.
   */
  protected PopQuoteLandIndsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QuoteIndListView indListView, LinearLayout footerLayout, NestedScrollView scrollLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indListView = indListView;
    this.footerLayout = footerLayout;
    this.scrollLayout = scrollLayout;
  }

  public abstract void setIndVm(@Nullable LandscapeViewModel indVm);

  public abstract void setDownVisibility(int downVisibility);

  public abstract void setUpVisibility(int upVisibility);
}
