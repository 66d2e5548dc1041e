/*
 * Declares the abstract binding for the image dialog layout. Its public final fields hold the
 * buttons, dividers, images and texts, filled by the subclass constructor, and its static inflate
 * methods build the binding from R.layout.dialog_img.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.ycstock.R;

public abstract class DialogImgBinding extends ViewDataBinding {
  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  protected DialogImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftButton, Button rightButton, LinearLayout contentLayout, ImageView closeImage,
      ImageView contentImage, View dividerTop, View dividerBottom, TextView messageText,
      TextView titleText) {
    // The subclass has already located the views; this constructor only stores them after the base
    // setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.contentLayout = contentLayout;
    this.closeImage = closeImage;
    this.contentImage = contentImage;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; attachToRoot works as in
    // LayoutInflater, adding the view to root when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_img and creates the binding for the resulting view; the
    // component may be null.
    return ViewDataBinding.<DialogImgBinding>inflateInternal(inflater, R.layout.dialog_img, root, attachToRoot, component);
  }
}
