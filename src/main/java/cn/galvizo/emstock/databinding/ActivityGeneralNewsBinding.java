/*
 * Binds the activity_general_news layout without any variables and exposes two of its views, a
 * FrameLayout content container and a TitleBar. Instances come either from the inflate overloads,
 * which all reach inflateInternal with that layout id, or from bind on a view already inflated
 * from it. The constructor only records the views the concrete subclass hands it, in the order
 * they are declared.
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

public abstract class ActivityGeneralNewsBinding extends ViewDataBinding {
    /**
     * Final and NonNull, so it is set once in the constructor and can be used without a null check
     * for the life of the binding.
     */
    @NonNull
    public final android.widget.FrameLayout layoutContentContainer;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    protected ActivityGeneralNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout layoutContentContainer
        , cn.galvizo.sky.libs.bar.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContentContainer = layoutContentContainer;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityGeneralNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one was
        // registered with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGeneralNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGeneralNewsBinding>inflateInternal(inflater, R.layout.activity_general_news, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGeneralNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGeneralNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGeneralNewsBinding>inflateInternal(inflater, R.layout.activity_general_news, null, false, component);
    }

    public static ActivityGeneralNewsBinding bind(@NonNull View view) {
        return DataBindingUtil.<ActivityGeneralNewsBinding>bind(view);
    }
}
