/*
 * Holds three views from page_long_wave, a FrameLayout, an ImageView and a WebViewEx, each fixed
 * once in the constructor. There are no bindable variables, so the binding carries view references
 * only. Every inflate overload ends at ViewDataBinding.inflateInternal with
 * R.layout.page_long_wave, and bind reuses or creates the binding for a root that has already been
 * inflated.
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

public abstract class PageLongWaveBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout bottomLayout;

    @NonNull
    public final android.widget.ImageView imageView4;

    @NonNull
    public final cn.galvizo.acg.widget.WebViewEx webviewBottom;

    /**
     * The widget types are written fully qualified instead of imported, and the three views are
     * assigned in argument order, which must match the order the caller passes.
     */
    protected PageLongWaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout bottomLayout
        , android.widget.ImageView imageView4
        , cn.galvizo.acg.widget.WebViewEx webviewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.imageView4 = imageView4;
        this.webviewBottom = webviewBottom;
    }

    @NonNull
    public static PageLongWaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil.getDefaultComponent(), then delegates to the four-argument
        // overload that is marked deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageLongWaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageLongWaveBinding>inflateInternal(inflater, R.layout.page_long_wave, root, attachToRoot, component);
    }

    @NonNull
    public static PageLongWaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageLongWaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with a null parent and attachToRoot false, so the caller must attach
        // the returned root view itself.
        return ViewDataBinding.<PageLongWaveBinding>inflateInternal(inflater, R.layout.page_long_wave, null, false, component);
    }

    public static PageLongWaveBinding bind(@NonNull View view) {
        // The view must be the root of an inflated page_long_wave layout for the result to be this
        // binding type.
        return DataBindingUtil.<PageLongWaveBinding>bind(view);
    }
}
