/*
 * Abstract binding for a date row with a dash line, a content layout and a line view, plus
 * bindable index, listener and YcInfoModel. It declares no abstract setters, so the concrete
 * binding defines its own.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.YcInfoModel;
import cn.galvizo.acg.widget.DashView;
import cn.galvizo.bind.BindDataProvider;

public abstract class ItemInfoYcDateBinding extends ViewDataBinding {
  @NonNull
  public final DashView dashView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View lineView;

  @Bindable
  protected int mIndex;

  @Bindable
  protected BindDataProvider mListener;

  @Bindable
  protected YcInfoModel mYcInfo;

  /**
   * Stores the views found by the subclass's mapBindings call and forwards the observable slot
   * count.
   */
  protected ItemInfoYcDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashView dashView, LinearLayout contentLayout, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashView = dashView;
    this.contentLayout = contentLayout;
    this.lineView = lineView;
  }
}
