/*
 * Base binding for the refresh indicator layout: it exposes an ImageView, a RingProgressView and a
 * TextView to callers and keeps one untyped bindable data value. RefreshViewBindingImpl supplies
 * the views from the layout and applies theme colours to two of them.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.widget.RingProgressView;

public abstract class RefreshViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RingProgressView progressView;
    @NonNull
    public final TextView textView;

    @Bindable
    protected Object data;

    protected RefreshViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, RingProgressView progressView, TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progressView = progressView;
        this.textView = textView;
    }
}
