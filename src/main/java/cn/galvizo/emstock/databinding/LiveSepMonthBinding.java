/*
 * Abstract binding for a month separator row. It holds its TextView and the bindable sepMonth,
 * position and eventListener fields. The constructor only passes the root and field count up and
 * stores the view.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.manager.pojo.SepMoth;
import cn.galvizo.bind.BindDataProvider;

public abstract class LiveSepMonthBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected SepMoth sepMonth;

  @Bindable
  protected int position;

  @Bindable
  protected BindDataProvider eventListener;

  protected LiveSepMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
