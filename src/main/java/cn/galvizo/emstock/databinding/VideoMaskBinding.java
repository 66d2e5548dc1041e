/*
 * Abstract binding for the video_mask layout that holds its one TextView and offers static ways to
 * obtain an instance. The inflate overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads call ViewDataBinding.inflateInternal
 * with R.layout.video_mask. A concrete subclass must supply the mapped TextView through the
 * protected constructor.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import cn.galvizo.ycstock.R;

public abstract class VideoMaskBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * The TextView is handed in already found and cast, so this class never searches the view tree
     * itself.
     */
    protected VideoMaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static VideoMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed through untouched; null is accepted by the annotation.
        return ViewDataBinding.<VideoMaskBinding>inflateInternal(inflater, R.layout.video_mask, root, attachToRoot, component);
    }

    @NonNull
    public static VideoMaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root stays detached, and the caller
        // must add getRoot() to a hierarchy.
        return ViewDataBinding.<VideoMaskBinding>inflateInternal(inflater, R.layout.video_mask, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from video_mask, rather than inflating a new
     * tree.
     */
    public static VideoMaskBinding bind(@NonNull View view) {
        return DataBindingUtil.<VideoMaskBinding>bind(view);
    }
}
