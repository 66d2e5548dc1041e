/*
 * Carries typed references to the tab indicator and the page switcher of page_excellent_training,
 * with helpers to inflate or bind that layout. It declares no bindable variables, so it only
 * provides access to views. The overloads without a component argument fill in the default
 * component. They delegate to deprecated overloads, which call ViewDataBinding.inflateInternal
 * with the layout resource.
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

public abstract class PageExcellentTrainingBinding extends ViewDataBinding {
    @NonNull
    public final cn.galvizo.sky.libs.widget.TabPageIndicator tabIndicator;

    @NonNull
    public final cn.galvizo.sky.libs.widget.PageSwitcher pageswitcher;

    protected PageExcellentTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.sky.libs.widget.TabPageIndicator tabIndicator
        , cn.galvizo.sky.libs.widget.PageSwitcher pageswitcher) {
        // Both view fields are final and set only here, so they refer to the same views for the
        // whole life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIndicator = tabIndicator;
        this.pageswitcher = pageswitcher;
    }

    @NonNull
    public static PageExcellentTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot keep their LayoutInflater
        // meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageExcellentTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<PageExcellentTrainingBinding>inflateInternal(inflater, R.layout.page_excellent_training, root, attachToRoot, component);
    }

    @NonNull
    public static PageExcellentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageExcellentTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is not attached to anything.
        return ViewDataBinding.<PageExcellentTrainingBinding>inflateInternal(inflater, R.layout.page_excellent_training, null, false, component);
    }

    public static PageExcellentTrainingBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating a new one.
        return DataBindingUtil.<PageExcellentTrainingBinding>bind(view);
    }
}
