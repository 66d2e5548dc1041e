/*
 * Typed binding for the dialog_bengbeng_web_ad layout. It exposes two views and no bindable
 * variables. The static factories inflate the layout or attach to a view already inflated from it.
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

public abstract class DialogBengbengWebAdBinding extends ViewDataBinding {
    // WebAdDialog reads the close button (btn_close) as a and the page (webview) as b.
    @NonNull
    public final android.widget.ImageButton a;

    @NonNull
    public final cn.galvizo.acg.widget.WebViewEx b;

    protected DialogBengbengWebAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton a
        , cn.galvizo.acg.widget.WebViewEx b) {
        // Both views are handed in by a subclass constructor and assigned exactly once, after the
        // base class is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
    }

    @NonNull
    public static DialogBengbengWebAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBengbengWebAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, adding the view to root only when attachToRoot is true.
        return ViewDataBinding.<DialogBengbengWebAdBinding>inflateInternal(inflater, R.layout.dialog_bengbeng_web_ad, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBengbengWebAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBengbengWebAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller must place the returned root itself.
        return ViewDataBinding.<DialogBengbengWebAdBinding>inflateInternal(inflater, R.layout.dialog_bengbeng_web_ad, null, false, component);
    }

    public static DialogBengbengWebAdBinding bind(@NonNull View view) {
        // Returns the binding already tied to view, or creates one for a root of this layout.
        return DataBindingUtil.<DialogBengbengWebAdBinding>bind(view);
    }
}
