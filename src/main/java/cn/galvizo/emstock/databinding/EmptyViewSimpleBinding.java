/*
 * Declares the views and bindable variables for the empty_view_simple layout: an image, a progress
 * bar and a message text, driven by the emptyState and loading ObservableBooleans and a message
 * string. Subclasses supply the setters that store these variables and update the views. The
 * static inflate methods build an instance through ViewDataBinding.inflateInternal.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.ycstock.R;

public abstract class EmptyViewSimpleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView messageView;
    @Bindable
    protected androidx.databinding.ObservableBoolean mEmptyState;
    @Bindable
    protected String message;
    /**
     * The three views are passed in already found by the subclass, and _localFieldCount tells the
     * base class how many observable slots to track.
     */
    protected EmptyViewSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.ProgressBar progressBar
        , android.widget.TextView messageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.messageView = messageView;
    }
    public abstract void setEmptyState(@Nullable androidx.databinding.ObservableBoolean EmptyState);

    public abstract void setMessage(@Nullable String Message);

    @NonNull
    public static EmptyViewSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyViewSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag mean the returned root is not added to any
        // ViewGroup, so the caller must add it.
        return ViewDataBinding.<EmptyViewSimpleBinding>inflateInternal(inflater, R.layout.empty_view_simple, null, false, component);
    }

    @Bindable
    protected androidx.databinding.ObservableBoolean loading;

    /**
     * Abstract like the other setters, so how the loading flag affects the progress bar is up to
     * the subclass.
     */
    public abstract void setLoading(@Nullable androidx.databinding.ObservableBoolean loading);
}
