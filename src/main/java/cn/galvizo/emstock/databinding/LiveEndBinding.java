/*
 * Holds one text view reference and three bindable variables, end, mode and provider, for a
 * subclass to set; the constructor only stores the text view after the base setup.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.manager.pojo.End;
import cn.galvizo.bind.BindDataProvider;

public abstract class LiveEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected End end;

  @Bindable
  protected int mode;

  @Bindable
  protected BindDataProvider provider;

  protected LiveEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

}
