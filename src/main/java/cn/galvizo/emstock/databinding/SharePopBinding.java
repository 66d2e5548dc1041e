/*
 * Typed handle for the share_pop layout: three icons, their labels, a panel view and a top view,
 * exposed as final fields. It carries two bindable variables, a popupVisible flag and an untyped
 * view model. Each getter returns its stored field, while the abstract setters come from the
 * concrete binding the factories return. Build it through inflate or bind, then set both variables
 * so the layout reads current values.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class SharePopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView extraIcon;

    @NonNull
    public final ImageView ivPyq;

    @NonNull
    public final ImageView ivWx;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView extraLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final View panelView;

    @NonNull
    public final View vTop;

    /**
     * A primitive, so it reads false until setPopupVisible is first called.
     */
    @Bindable
    protected boolean popupVisible;

    /**
     * Typed as Object, so any object can be passed in and nothing here checks its type.
     */
    @Bindable
    protected Object viewModel;

    protected SharePopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView extraIcon
        , ImageView ivPyq
        , ImageView ivWx
        , TextView firstLabel
        , TextView extraLabel
        , TextView secondLabel
        , TextView thirdLabel
        , View panelView
        , View vTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extraIcon = extraIcon;
        this.ivPyq = ivPyq;
        this.ivWx = ivWx;
        this.firstLabel = firstLabel;
        this.extraLabel = extraLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.panelView = panelView;
        this.vTop = vTop;
    }

    /**
     * Abstract: the concrete binding supplies the body that stores the flag.
     */
    public abstract void setPopupVisible(boolean popupVisible);

    @Nullable
    public boolean getPopupVisible() {
        // Returns false before any setPopupVisible call.
        return popupVisible;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SharePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SharePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SharePopBinding>inflateInternal(inflater, R.layout.share_pop, root, attachToRoot, component);
    }

    @NonNull
    public static SharePopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SharePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attachToRoot is false, so the view is built standalone with no parent
        // layout params.
        return ViewDataBinding.<SharePopBinding>inflateInternal(inflater, R.layout.share_pop, null, false, component);
    }

    /**
     * Wraps a view already inflated from share_pop instead of inflating a new one.
     */
    public static SharePopBinding bind(@NonNull View view) {
        return DataBindingUtil.<SharePopBinding>bind(view);
    }
}
