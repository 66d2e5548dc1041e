/*
 * Exposes two views of activity_photo_view, a FrameLayout and a PhotoDraweeView, and binds no
 * variables. The inflate overloads all reach inflateInternal with that layout id, filling in
 * DataBindingUtil's default component or a null parent when not given. bind wraps a view already
 * inflated from the layout. The constructor records the views the concrete subclass passes in.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;
import me.relex.photodraweeview.PhotoDraweeView;

public abstract class ActivityPhotoViewBinding extends ViewDataBinding {
    /**
     * Exposed as a field of its own, separate from getRoot; the constructor stores whichever
     * FrameLayout the subclass passes.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final PhotoDraweeView photoView;

    protected ActivityPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout
        , PhotoDraweeView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.photoView = photoView;
    }

    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPhotoViewBinding>inflateInternal(inflater, R.layout.activity_photo_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the caller to attach the returned root.
        return ViewDataBinding.<ActivityPhotoViewBinding>inflateInternal(inflater, R.layout.activity_photo_view, null, false, component);
    }

    public static ActivityPhotoViewBinding bind(@NonNull View view) {
        return DataBindingUtil.<ActivityPhotoViewBinding>bind(view);
    }
}
