/*
 * Wraps the page_kan_dian layout and exposes its single WebViewLayout as a final field fixed at
 * construction. Four inflate overloads funnel into ViewDataBinding.inflateInternal, and the two
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). bind returns a
 * binding for a root view that has already been inflated.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.widget.WebViewLayout;
import cn.galvizo.ycstock.R;

public abstract class PageKanDianBinding extends ViewDataBinding {
    @NonNull
    public final WebViewLayout webviewLayout;

    /**
     * The three leading arguments go to ViewDataBinding unchanged, and webviewLayout is stored
     * once and never reassigned.
     */
    protected PageKanDianBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebViewLayout webviewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webviewLayout = webviewLayout;
    }

    @NonNull
    public static PageKanDianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageKanDianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageKanDianBinding>inflateInternal(inflater, R.layout.page_kan_dian, root, attachToRoot, component);
    }

    @NonNull
    public static PageKanDianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageKanDianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<PageKanDianBinding>inflateInternal(inflater, R.layout.page_kan_dian, null, false, component);
    }

    /**
     * The view must be the root of a page_kan_dian layout; DataBindingUtil.bind returns a binding
     * already attached to it rather than creating a second one.
     */
    public static PageKanDianBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageKanDianBinding>bind(view);
    }
}
