/*
 * Ties the item_photo_view layout to its single PhotoDraweeView, exposed as the photoView field,
 * and declares no bindable variables. Callers get an instance from the inflate overloads or from
 * bind. ItemPhotoViewBindingImpl maps the views and passes the photo view to the constructor.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class ItemPhotoViewBinding extends ViewDataBinding {
    @NonNull
    public final me.relex.photodraweeview.PhotoDraweeView photoView;

    protected ItemPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , me.relex.photodraweeview.PhotoDraweeView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final, so callers can hold on to the field and get the same view for the binding's whole
        // life.
        this.photoView = photoView;
    }

    @NonNull
    public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPhotoViewBinding>inflateInternal(inflater, R.layout.item_photo_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null root, so the caller must attach the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPhotoViewBinding>inflateInternal(inflater, R.layout.item_photo_view, null, false, component);
    }

    public static ItemPhotoViewBinding bind(@NonNull View view) {
        // Use for a view already inflated from item_photo_view.
        return DataBindingUtil.<ItemPhotoViewBinding>bind(view);
    }
}
