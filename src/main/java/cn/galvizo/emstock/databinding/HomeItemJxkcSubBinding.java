/*
 * Abstract binding for a single course cell with a cover image, thumbnail, label and overlay view,
 * plus bindable course, listener and position. Unlike the other abstract bindings here, it
 * declares its setters abstract, so each implementation decides how a change marks the binding
 * dirty.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.course.pojo.Course;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.widget.RoundRectImageView;

import androidx.annotation.Nullable;
public abstract class HomeItemJxkcSubBinding extends ViewDataBinding {
  @NonNull
  public final RoundRectImageView coverImage;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView label;

  @NonNull
  public final View overlay;

  @Bindable
  protected Course course;

  @Bindable
  protected BindDataProvider listener;

  @Bindable
  protected int position;

  /**
   * The subclass constructor passes in the four views in the order cover image, thumbnail, label,
   * overlay, and they are stored unchanged.
   */
  protected HomeItemJxkcSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
       RoundRectImageView coverImage, ImageView thumbnail, TextView label, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.thumbnail = thumbnail;
    this.label = label;
    this.overlay = overlay;
  }

    public abstract void setCourse(@Nullable cn.galvizo.acg.course.pojo.Course course);

    public abstract void setPosition(int position);

    public abstract void setListener(@Nullable BindDataProvider listener);
}
