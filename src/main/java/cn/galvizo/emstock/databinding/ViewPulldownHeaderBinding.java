/*
 * Binding for view_pulldown_header exposing four views: the RelativeLayout headContentLayout, the
 * LinearLayouts headerRoot and titleLayout, and the TextView headerText. It has no variables; the
 * concrete class looks the views up and hands them to the constructor, which keeps each in a final
 * field. inflate and bind are the ways to obtain an instance.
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

public abstract class ViewPulldownHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout headContentLayout;

    /**
     * headerRoot is its own field; the code here does not tie it to the view returned by getRoot.
     */
    @NonNull
    public final android.widget.LinearLayout headerRoot;

    @NonNull
    public final android.widget.TextView headerText;

    @NonNull
    public final android.widget.LinearLayout titleLayout;

    /**
     * headerRoot and titleLayout share a type, so passing them in swapped order compiles but binds
     * each field to the other view.
     */
    protected ViewPulldownHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout headContentLayout
        , android.widget.LinearLayout headerRoot
        , android.widget.TextView headerText
        , android.widget.LinearLayout titleLayout) {
        // Base class first, then each view is stored once; none can be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.headContentLayout = headContentLayout;
        this.headerRoot = headerRoot;
        this.headerText = headerText;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ViewPulldownHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPulldownHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Does the real inflation for the three-argument overload with the view_pulldown_header
        // resource.
        return ViewDataBinding.<ViewPulldownHeaderBinding>inflateInternal(inflater, R.layout.view_pulldown_header, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPulldownHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPulldownHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and left detached.
        return ViewDataBinding.<ViewPulldownHeaderBinding>inflateInternal(inflater, R.layout.view_pulldown_header, null, false, component);
    }

    /**
     * Fetches or creates the binding for a view_pulldown_header root view.
     */
    public static ViewPulldownHeaderBinding bind(@NonNull View view) {
        return DataBindingUtil.<ViewPulldownHeaderBinding>bind(view);
    }
}
