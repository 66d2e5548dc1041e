/*
 * Declares the include_info_top_tips binding with three bindable strings, mMessage, mTipText and
 * mTipsText, and no view fields. The setters are abstract and there are no getters, so the stored
 * values are reached only through the protected fields. Instances come from inflate or bind, and
 * IncludeInfoTopTipsBindingImpl is the concrete subclass.
 */
package cn.galvizo.emstock.databinding;

import androidx.databinding.Bindable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class IncludeInfoTopTipsBinding extends ViewDataBinding {
    /**
     * Takes no views, so the root view kept by the base class is the only handle into the layout.
     */
    protected IncludeInfoTopTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeInfoTopTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeInfoTopTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeInfoTopTipsBinding>inflateInternal(inflater, R.layout.include_info_top_tips, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeInfoTopTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeInfoTopTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeInfoTopTipsBinding>inflateInternal(inflater, R.layout.include_info_top_tips, null, false, component);
    }

    public static IncludeInfoTopTipsBinding bind(@NonNull View view) {
        // Returns the binding already attached to the view if there is one, otherwise creates it;
        // a view that is not a binding layout root makes DataBindingUtil throw.
        return DataBindingUtil.<IncludeInfoTopTipsBinding>bind(view);
    }

    /**
     * Each of the three string fields is null until its setter runs.
     */
    @Bindable
    protected String mMessage;

    public abstract void setMessage(@Nullable String message);

    @Bindable
    protected String mTipText;

    public abstract void setTipText(@Nullable String tipText);

    @Bindable
    protected String mTipsText;

    public abstract void setTipsText(@Nullable String tipsText);
}
