/*
 * Base binding for a course row in search results. It exposes nine views to callers and declares
 * three bindable inputs, the Course, its list position and a BindDataProvider listener, along with
 * abstract setters that a subclass implements to receive them.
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
public abstract class SearchCourseItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundRectImageView coverImage;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView teacherText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View separator;

    @Bindable
    protected Course course;
    @Bindable
    protected int position;
    @Bindable
    protected BindDataProvider listener;

    /**
     * The views arrive in this parameter order and are stored unchanged; _localFieldCount goes to
     * ViewDataBinding as the number of observed local fields.
     */
    protected SearchCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundRectImageView coverImage, ImageView thumbImage, TextView titleText, TextView dateText
        , TextView priceText, TextView timeText, TextView teacherText, TextView statusText
        , View separator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.thumbImage = thumbImage;
        this.titleText = titleText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.teacherText = teacherText;
        this.statusText = statusText;
        this.separator = separator;
    }

    public abstract void setCourse(@Nullable Course course);

    public abstract void setListener(@Nullable BindDataProvider listener);

    public abstract void setPosition(int position);
}
