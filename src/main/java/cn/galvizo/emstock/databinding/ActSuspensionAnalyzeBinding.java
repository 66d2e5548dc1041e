/*
 * Gives typed access to the act_suspension_analyze layout, with a FrameLayout held in the field
 * pageswitcher and a TitleBar. Both are stored in final fields by the constructor. Each inflate
 * overload resolves to inflateInternal with R.layout.act_suspension_analyze, taking the default
 * DataBindingUtil component when none is passed. bind attaches to a root inflated elsewhere.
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

public abstract class ActSuspensionAnalyzeBinding extends ViewDataBinding {
    /**
     * Typed as a plain FrameLayout, so only FrameLayout and ViewGroup methods are reachable
     * through this field.
     */
    @NonNull
    public final android.widget.FrameLayout pageswitcher;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    protected ActSuspensionAnalyzeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout pageswitcher
        , cn.galvizo.sky.libs.bar.TitleBar titleBar) {
        // There is no bindable variable here; the binding only carries these two view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.pageswitcher = pageswitcher;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActSuspensionAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSuspensionAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new root is added to the given parent or only uses its
        // layout params.
        return ViewDataBinding.<ActSuspensionAnalyzeBinding>inflateInternal(inflater, R.layout.act_suspension_analyze, root, attachToRoot, component);
    }

    @NonNull
    public static ActSuspensionAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSuspensionAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root is returned detached and without parent layout params.
        return ViewDataBinding.<ActSuspensionAnalyzeBinding>inflateInternal(inflater, R.layout.act_suspension_analyze, null, false, component);
    }

    public static ActSuspensionAnalyzeBinding bind(@NonNull View view) {
        // A view that already has a binding recorded on it gets that binding back rather than a
        // new one.
        return DataBindingUtil.<ActSuspensionAnalyzeBinding>bind(view);
    }
}
