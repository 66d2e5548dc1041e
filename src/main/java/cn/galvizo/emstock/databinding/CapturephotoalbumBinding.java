/*
 * Exposes the three TextView buttons of the capturephotoalbum layout (album, cancel and capture)
 * as public fields, with static factories that inflate the layout or attach to a view that is
 * already inflated. It declares no bindable variables, so the concrete class only has to locate
 * the views.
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

public abstract class CapturephotoalbumBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAlbum;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnCapture;

    protected CapturephotoalbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnAlbum
        , TextView btnCancel
        , TextView btnCapture) {
        // _localFieldCount is passed through unchanged; the concrete class passes 0 because
        // nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAlbum = btnAlbum;
        this.btnCancel = btnCancel;
        this.btnCapture = btnCapture;
    }

    @NonNull
    public static CapturephotoalbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent; when attachToRoot is true, the
        // inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CapturephotoalbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CapturephotoalbumBinding>inflateInternal(inflater, R.layout.capturephotoalbum, root, attachToRoot, component);
    }

    @NonNull
    public static CapturephotoalbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CapturephotoalbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CapturephotoalbumBinding>inflateInternal(inflater, R.layout.capturephotoalbum, null, false, component);
    }

    public static CapturephotoalbumBinding bind(@NonNull View view) {
        // Wraps a view already inflated from capturephotoalbum, reusing the binding already
        // attached to it if there is one.
        return DataBindingUtil.<CapturephotoalbumBinding>bind(view);
    }
}
