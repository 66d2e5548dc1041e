/*
 * Typed access to R.layout.view_refresh_margin_right, exposing its ImageView with id ivRefresh as
 * a public final field. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those inflate the fixed layout id through
 * ViewDataBinding.inflateInternal. bind wraps a view that was already inflated. The field is set
 * once by the constructor, so it stays bound to the same view.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import cn.galvizo.ycstock.R;

public abstract class ViewRefreshMarginRightBinding extends ViewDataBinding {
    /**
     * The ImageView with id ivRefresh in this layout, taken by the Impl from binding slot 1.
     */
    @NonNull
    public final ImageView ivRefresh;

    /**
     * Subclasses pass the located ivRefresh view after the base arguments; it is stored without a
     * null check.
     */
    protected ViewRefreshMarginRightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRefresh = ivRefresh;
    }

    @NonNull
    public static ViewRefreshMarginRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards, with the same result as the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRefreshMarginRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates only view_refresh_margin_right; the parent and attach flag go to
        // inflateInternal unchanged.
        return ViewDataBinding.<ViewRefreshMarginRightBinding>inflateInternal(inflater, R.layout.view_refresh_margin_right, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRefreshMarginRightBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent form that uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRefreshMarginRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached root, since the parent is null and attachToRoot is false; the caller
        // must attach it.
        return ViewDataBinding.<ViewRefreshMarginRightBinding>inflateInternal(inflater, R.layout.view_refresh_margin_right, null, false, component);
    }

    public static ViewRefreshMarginRightBinding bind(@NonNull View view) {
        // view must be the root of view_refresh_margin_right; a binding already stored on it is
        // returned instead of a new one.
        return DataBindingUtil.<ViewRefreshMarginRightBinding>bind(view);
    }
}
