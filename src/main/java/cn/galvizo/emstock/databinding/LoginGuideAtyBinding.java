/*
 * Abstract binding for a layout with a logo image and a background image. It exposes both views
 * and a LoginGuideVm variable, and each subclass must supply the setter for that variable.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.guide.vm.LoginGuideVm;

public abstract class LoginGuideAtyBinding extends ViewDataBinding {

  @Bindable
  protected LoginGuideVm mViewModel;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Both images are assigned once, after ViewDataBinding has received the root and the observable
   * slot count.
   */
  protected LoginGuideAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ImageView ivBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivBackground = ivBackground;
  }

  public abstract void setViewModel(@Nullable LoginGuideVm viewModel);
}
