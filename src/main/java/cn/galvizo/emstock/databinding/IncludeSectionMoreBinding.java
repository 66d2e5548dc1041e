/*
 * Declares the abstract binding for a section row made of an icon, a title, an arrow and a divider
 * inside a RelativeLayout container, with bindable text set through setText.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeSectionMoreBinding extends ViewDataBinding {

  @Bindable
  protected String text;
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  // constructor
  protected IncludeSectionMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView arrow, RelativeLayout container, TextView title, View divider
      ) {
    // The views arrive already mapped from the subclass and are stored once in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.arrow = arrow;
    this.container = container;
    this.title = title;
    this.divider = divider;
  }
  /**
   * Implementations store the value in text; it may be null.
   */
  public abstract void setText(@Nullable String Text);

}
