/*
 * Gives typed access to three views of page_general_nestedscroll_web: a linear content layout, a
 * NestedScrollView and a WebViewLayout container. It has no bindable variables, so it serves only
 * as a holder for views plus creation helpers. Inflate overloads that omit the component use
 * DataBindingUtil's default and delegate to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal with R.layout.page_general_nestedscroll_web.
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

public abstract class PageGeneralNestedscrollWebBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final cn.galvizo.acg.widget.WebViewLayout webContainer;

    /**
     * Views arrive in the order content layout, scroll view, web container, and are stored in that
     * order below.
     */
    protected PageGeneralNestedscrollWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentLayout
        , androidx.core.widget.NestedScrollView scrollView
        , cn.galvizo.acg.widget.WebViewLayout webContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        // The fields are final, so each keeps pointing at the view passed in here.
        this.webContainer = webContainer;
    }

    @NonNull
    public static PageGeneralNestedscrollWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component and the caller's parent settings.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageGeneralNestedscrollWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false leaves it detached while still
        // using root for layout parameters.
        return ViewDataBinding.<PageGeneralNestedscrollWebBinding>inflateInternal(inflater, R.layout.page_general_nestedscroll_web, root, attachToRoot, component);
    }

    @NonNull
    public static PageGeneralNestedscrollWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageGeneralNestedscrollWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: the result is not attached and gets no parent layout parameters.
        return ViewDataBinding.<PageGeneralNestedscrollWebBinding>inflateInternal(inflater, R.layout.page_general_nestedscroll_web, null, false, component);
    }

    public static PageGeneralNestedscrollWebBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating a new one.
        return DataBindingUtil.<PageGeneralNestedscrollWebBinding>bind(view);
    }
}
