/*
 * Abstract binding for a course layout made of a cover image, an icon, title, price, description,
 * tag, date and count texts, and a divider. It holds a Course, a data provider and an int position
 * as bindable variables for a subclass to bind. The nine view references are fixed at
 * construction.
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

public abstract class ManagerCourseItemBinding extends ViewDataBinding {

  @Bindable
  protected Course mCourse;

  @Bindable
  protected BindDataProvider mProvider;

  @Bindable
  protected int mPosition;

  @NonNull
  public final RoundRectImageView ivCover;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View divider;

  /**
   * Each view reference is final and assigned exactly once here, after the base class has received
   * the root and the observable slot count.
   */
  protected ManagerCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRectImageView ivCover, ImageView ivIcon, TextView tvTitle, TextView tvPrice,
      TextView tvDesc, TextView tvTag, TextView tvDate, TextView tvCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
    this.tvDate = tvDate;
    this.tvCount = tvCount;
    this.divider = divider;
  }
}
