/*
 * Declares the views and the data variable for a button item: a SimpleDraweeView for the image and
 * a TextView for the name, both handed in by the subclass constructor, plus a FuncBtnData field
 * that the subclass's setData stores and binds.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.FuncBtnData;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class IncludeFuncbtnFooterHomeBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView name;

  @Bindable
  protected FuncBtnData data;

  protected IncludeFuncbtnFooterHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  public abstract void setData(@Nullable FuncBtnData data);
}
