/*
 * Abstract binding for a divider row that holds only the bound HomeItem<Div>, its position and a
 * listener for subclasses, and declares no view fields.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.Div;
import cn.galvizo.acg.act.main.pojo.HomeItem;
import cn.galvizo.bind.BindDataProvider;

public abstract class HomeDivBinding extends ViewDataBinding {
  @Bindable
    protected HomeItem<Div> mItem;
    @Bindable
    protected int mPosition;
    @Bindable
    protected BindDataProvider mListener;

  protected HomeDivBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

    }
}
