/*
 * Declares a footer-bar item built around one FrameLayout container, with bindable text and icon
 * fields and a bindable mTitle. Subclasses implement setText, setIcon and setTitle; the
 * implementation shows text as a TextView's content and icon as its right drawable.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemQuoteFooterBarRightIconBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected String text;

  @Bindable
  protected Drawable icon;

  protected ItemQuoteFooterBarRightIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setIcon(@Nullable Drawable icon);

    @Bindable
    protected String mTitle;

    public abstract void setTitle(@Nullable String title);
}
