/*
 * Gives typed access to the include_image_preview layout, a FrameLayout container holding a
 * PhotoDraweeView, and declares no bindable variables. Callers obtain it from inflate or bind and
 * then work with the two view fields directly, since nothing here sets data on them.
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

public abstract class IncludeImagePreviewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final PhotoDraweeView photoDraweeView;

    /**
     * The container and the image view are passed in that order and stored in final fields, so
     * they stay fixed for the life of the binding.
     */
    protected IncludeImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer
        , PhotoDraweeView photoDraweeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.photoDraweeView = photoDraweeView;
    }

    @NonNull
    public static IncludeImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both parented overloads end here and the parentless ones end in the sibling below; the
        // only difference is whether a parent and an attach flag reach inflateInternal.
        return ViewDataBinding.<IncludeImagePreviewBinding>inflateInternal(inflater, R.layout.include_image_preview, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeImagePreviewBinding>inflateInternal(inflater, R.layout.include_image_preview, null, false, component);
    }

    public static IncludeImagePreviewBinding bind(@NonNull View view) {
        return DataBindingUtil.<IncludeImagePreviewBinding>bind(view);
    }
}
