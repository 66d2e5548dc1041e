/*
 * Gives typed access to the header_latest_video layout, whose only exposed view is the title
 * TextView, held in a final field set by the subclass constructor. The static inflate overloads
 * pass this layout id to inflateInternal and fill in the default binding component when none is
 * given. bind wraps a view that was already inflated.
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

public abstract class HeaderLatestVideoBinding extends ViewDataBinding {
    /**
     * The field is final, so it always names the same TextView after construction, and callers
     * change its contents rather than the reference.
     */
    @NonNull
    public final android.widget.TextView titleView;

    protected HeaderLatestVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    @NonNull
    public static HeaderLatestVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderLatestVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderLatestVideoBinding>inflateInternal(inflater, R.layout.header_latest_video, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderLatestVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and attachToRoot false, so the returned root is not attached anywhere.
     */
    @NonNull
    @Deprecated
    public static HeaderLatestVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeaderLatestVideoBinding>inflateInternal(inflater, R.layout.header_latest_video, null, false, component);
    }

    public static HeaderLatestVideoBinding bind(@NonNull View view) {
        return DataBindingUtil.<HeaderLatestVideoBinding>bind(view);
    }
}
