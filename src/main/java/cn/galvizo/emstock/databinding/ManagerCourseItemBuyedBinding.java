/*
 * Abstract base for the purchased-course row binding: it holds the nine bound views and the
 * course, position and listener variables, and the concrete subclass supplies every view from its
 * mapped slots.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ManagerCourseItemBuyedBinding extends ViewDataBinding {
    // views
    @NonNull
    public final cn.galvizo.widget.RoundRectImageView avatarImage;
    @NonNull
    public final android.widget.ImageView tagIcon;
    /**
     * Receives course.subTitle in the subclass, with its colour from theme key t3.
     */
    @NonNull
    public final android.widget.TextView subTitleView;
    @NonNull
    public final android.widget.TextView authorView;
    @NonNull
    public final android.widget.TextView titleView;
    /**
     * Shows course.tag; its visibility follows whether that tag is non-empty.
     */
    @NonNull
    public final android.widget.TextView tagView;
    /**
     * Filled from the slot that is located by R.id.vPad; no binding writes to it.
     */
    @NonNull
    public final android.view.View labelView;
    /**
     * Its visibility follows course.isRedTip, and the theme value c1 goes to Drawables.e with it.
     */
    @NonNull
    public final android.view.View priceBackground;
    @NonNull
    public final android.view.View bottomDivider;
    // variables
    @Bindable
    protected cn.galvizo.acg.course.pojo.Course mCourse;
    @Bindable
    protected int mPosition;
    /**
     * Set through variable id 113; clicks are passed to it only when it is non-null.
     */
    @Bindable
    protected cn.galvizo.bind.BindDataProvider mListener;

    protected ManagerCourseItemBuyedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.widget.RoundRectImageView avatarImage
        , android.widget.ImageView tagIcon
        , android.widget.TextView subTitleView
        , android.widget.TextView authorView
        , android.widget.TextView titleView
        , android.widget.TextView tagView
        , android.view.View labelView
        , android.view.View priceBackground
        , android.view.View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.tagIcon = tagIcon;
        this.subTitleView = subTitleView;
        this.authorView = authorView;
        this.titleView = titleView;
        this.tagView = tagView;
        this.labelView = labelView;
        this.priceBackground = priceBackground;
        this.bottomDivider = bottomDivider;
    }
}
