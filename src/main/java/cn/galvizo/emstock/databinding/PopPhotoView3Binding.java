/*
 * Exposes the views of the pop_photo_view3 layout: a background image, three FrameLayouts, a
 * zoomable PhotoDraweeView, a page indicator TextView, a MultiTouchViewPager and a save button.
 * Two bindable values carry the page state. currentPage is an ObservableInt, whose value can
 * change without replacing the object, while pageCount is a plain int that changes only through
 * setPageCount. The constructor stores the views handed in by the data binding library and then
 * looks up the save button under the inflated root.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class PopPhotoView3Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView background;

    @NonNull
    public final android.widget.FrameLayout photoContainer;

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    @NonNull
    public final android.widget.FrameLayout controlBar;

    @NonNull
    public final me.relex.photodraweeview.PhotoDraweeView rotatedPhoto;

    // The save button inside controlBar; the binding has no slot for it, so it is found by id.
    @NonNull
    public final android.view.View saveButton;

    @NonNull
    public final android.widget.TextView tvIndicator;

    @NonNull
    public final cn.galvizo.sky.libs.widget.MultiTouchViewPager viewPager;

    /**
     * An ObservableInt, so a new page index can be set on the same object instead of passing a new
     * one to setCurrentPage.
     */
    @Bindable
    protected androidx.databinding.ObservableInt currentPage;

    /**
     * A primitive int defaulting to 0, so a new count reaches this binding only through
     * setPageCount.
     */
    @Bindable
    protected int pageCount;

    /**
     * Takes seven views but fills eight fields, because saveButton is not among the parameters.
     */
    protected PopPhotoView3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView background
        , android.widget.FrameLayout photoContainer
        , android.widget.FrameLayout rootLayout
        , android.widget.FrameLayout controlBar
        , me.relex.photodraweeview.PhotoDraweeView rotatedPhoto
        , android.widget.TextView tvIndicator
        , cn.galvizo.sky.libs.widget.MultiTouchViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.photoContainer = photoContainer;
        this.rootLayout = rootLayout;
        this.controlBar = controlBar;
        this.rotatedPhoto = rotatedPhoto;
        // Runs after super() returns, and findViewById searches the whole tree under _root, not
        // only controlBar.
        this.saveButton = _root.findViewById(R.id.save_button);
        this.tvIndicator = tvIndicator;
        this.viewPager = viewPager;
    }

    public abstract void setCurrentPage(@Nullable androidx.databinding.ObservableInt currentPage);

    /**
     * Returns null until a value has been stored, since the field starts unset.
     */
    @Nullable
    public androidx.databinding.ObservableInt getCurrentPage() {
        return currentPage;
    }

    public abstract void setPageCount(int pageCount);

    @Nullable
    public int getPageCount() {
        return pageCount;
    }

    /**
     * Uses the default component. With attachToRoot true, the inflated view is added to root at
     * once.
     */
    @NonNull
    public static PopPhotoView3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopPhotoView3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopPhotoView3Binding>inflateInternal(inflater, R.layout.pop_photo_view3, root, attachToRoot, component);
    }

    /**
     * Uses the default component with no parent, so the returned view is detached.
     */
    @NonNull
    public static PopPhotoView3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component. The view is created with no parent and is not attached.
     */
    @NonNull
    @Deprecated
    public static PopPhotoView3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopPhotoView3Binding>inflateInternal(inflater, R.layout.pop_photo_view3, null, false, component);
    }

    /**
     * Returns the binding already attached to the view if there is one, rather than inflating
     * pop_photo_view3 again.
     */
    public static PopPhotoView3Binding bind(@NonNull View view) {
        return DataBindingUtil.<PopPhotoView3Binding>bind(view);
    }
}
