/*
 * Abstract binding for act_crop_image_layout that exposes its ClipImageLayout and TitleBar and
 * creates instances by inflating the layout or binding an existing view. Overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call inflateInternal.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.helper.camera.ClipImageLayout;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.ycstock.R;

public abstract class ActCropImageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ClipImageLayout clipImageLayout;

    @NonNull
    public final TitleBar titleBar;

    protected ActCropImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClipImageLayout clipImageLayout
        , TitleBar titleBar) {
        // Both view references come from the subclass and stay fixed once assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clipImageLayout = clipImageLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActCropImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. In both cases the binding
        // for the inflated layout is returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActCropImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActCropImageLayoutBinding>inflateInternal(inflater, R.layout.act_crop_image_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActCropImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActCropImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActCropImageLayoutBinding>inflateInternal(inflater, R.layout.act_crop_image_layout, null, false, component);
    }

    public static ActCropImageLayoutBinding bind(@NonNull View view) {
        // Reuses a binding already stored on the view, otherwise builds one. The view is expected
        // to be the root of this layout.
        return DataBindingUtil.<ActCropImageLayoutBinding>bind(view);
    }
}
