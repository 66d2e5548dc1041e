/*
 * Abstract data-binding class for the empty_view_motif_list layout that exposes its TextView and a
 * bindable ObservableInt show state. The static inflate and bind methods produce an instance tied
 * to that layout id. The concrete subclass implements setShowState, which stores the object that
 * getShowState returns.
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
import cn.galvizo.ycstock.R;

public abstract class EmptyViewMotifListBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the inflated layout, so it is usable as soon as
     * inflate returns.
     */
    @NonNull
    public final android.widget.TextView textView;

    /**
     * Stays null until setShowState is called. The getter returns the same ObservableInt
     * reference, so reading its value later reflects any set calls made on it.
     */
    @Bindable
    protected androidx.databinding.ObservableInt mShowState;

    protected EmptyViewMotifListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setShowState(@Nullable androidx.databinding.ObservableInt showState);

    @Nullable
    public androidx.databinding.ObservableInt getShowState() {
        return mShowState;
    }

    @NonNull
    public static EmptyViewMotifListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyViewMotifListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmptyViewMotifListBinding>inflateInternal(inflater, R.layout.empty_view_motif_list, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyViewMotifListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root has no container layout parameters until it is added to
     * a container.
     */
    @NonNull
    @Deprecated
    public static EmptyViewMotifListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EmptyViewMotifListBinding>inflateInternal(inflater, R.layout.empty_view_motif_list, null, false, component);
    }

    /**
     * Reuses a binding already attached to view, or creates one for it.
     */
    public static EmptyViewMotifListBinding bind(@NonNull View view) {
        return DataBindingUtil.<EmptyViewMotifListBinding>bind(view);
    }
}
