/*
 * Binds the item_guide_pic layout and exposes its one named view, the FrameLayout ivGuide, with no
 * data variables. The inflate overloads differ only in whether a parent and a binding component
 * are given. Those without a component use DataBindingUtil's default, and all reach
 * inflateInternal with R.layout.item_guide_pic. bind wraps a view already inflated from that
 * layout.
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

public abstract class ItemGuidePicBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout ivGuide;

    /**
     * ivGuide comes from the inflated tree and is final, so the reference stays valid as long as
     * the binding does.
     */
    protected ItemGuidePicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout ivGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGuide = ivGuide;
    }

    @NonNull
    public static ItemGuidePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGuidePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGuidePicBinding>inflateInternal(inflater, R.layout.item_guide_pic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGuidePicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGuidePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root keeps no XML layout parameters until the caller adds it
        // somewhere.
        return ViewDataBinding.<ItemGuidePicBinding>inflateInternal(inflater, R.layout.item_guide_pic, null, false, component);
    }

    public static ItemGuidePicBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemGuidePicBinding>bind(view);
    }
}
