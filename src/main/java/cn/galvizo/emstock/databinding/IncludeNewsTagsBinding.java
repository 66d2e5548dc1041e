/*
 * Declares the binding type for the include_news_tags layout, which takes one News object as its
 * variable. setNews is left to a concrete subclass, which is expected to store the value and
 * schedule a rebind. getNews returns the stored value. The static inflate overloads create the
 * view tree through inflateInternal with the layout id, and bind wraps a view that is already
 * inflated.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.data.protocol.webapi.info.News;
import cn.galvizo.ycstock.R;

public abstract class IncludeNewsTagsBinding extends ViewDataBinding {
    /**
     * Current News value; null until setNews is called, and getNews returns it unchanged.
     */
    @Bindable
    protected News mNews;

    protected IncludeNewsTagsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, so the concrete class decides how the value reaches the views; null is accepted.
     */
    public abstract void setNews(@Nullable News news);

    @Nullable
    public News getNews() {
        return mNews;
    }

    @NonNull
    public static IncludeNewsTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the full overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeNewsTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<IncludeNewsTagsBinding>inflateInternal(inflater, R.layout.include_news_tags, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeNewsTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeNewsTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root view comes back detached.
        return ViewDataBinding.<IncludeNewsTagsBinding>inflateInternal(inflater, R.layout.include_news_tags, null, false, component);
    }

    public static IncludeNewsTagsBinding bind(@NonNull View view) {
        // Reuses a binding already registered on the view, or creates one.
        return DataBindingUtil.<IncludeNewsTagsBinding>bind(view);
    }
}
