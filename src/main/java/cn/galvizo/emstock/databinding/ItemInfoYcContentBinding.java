/*
 * Abstract binding for an info content row with a dash line and left and right layouts. It carries
 * four bindable values: a GoodsValueHelper view model, an index, a BindDataProvider listener and a
 * YcInfoModel. Only setViewModel is declared abstract here.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.YcInfoModel;
import cn.galvizo.acg.act.main.vm.GoodsValueHelper;
import cn.galvizo.acg.widget.DashView;
import cn.galvizo.bind.BindDataProvider;

public abstract class ItemInfoYcContentBinding extends ViewDataBinding {
  @NonNull
  public final DashView dashView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @Bindable
  protected GoodsValueHelper mViewModel;

  /**
   * Being an int, the index reads as 0 until a subclass assigns it.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected BindDataProvider mListener;

  @Bindable
  protected YcInfoModel mYcInfo;

  protected ItemInfoYcContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashView dashView, LinearLayout leftLayout, LinearLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashView = dashView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  public abstract void setViewModel(@Nullable GoodsValueHelper viewModel);
}
