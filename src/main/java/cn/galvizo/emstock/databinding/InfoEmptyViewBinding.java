/*
 * Holds the empty-state image of an info view and two bindable values: an observable loading flag
 * and the text shown when there is nothing to list. Both values pass through abstract setters
 * implemented by a subclass, and the getters return the stored fields, which start null. The
 * static helpers inflate info_empty_view or bind a view already inflated from it.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class InfoEmptyViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEmpty;

    /**
     * An ObservableBoolean, so its value can change after it is handed over without another call
     * to setLoading.
     */
    @Bindable
    protected ObservableBoolean loading;

    @Bindable
    protected String emptyText;

    /**
     * The image view arrives already looked up and is kept in ivEmpty.
     */
    protected InfoEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
    }

    /**
     * Null is allowed here, and getLoading then returns null.
     */
    public abstract void setLoading(@Nullable ObservableBoolean loading);

    @Nullable
    public ObservableBoolean getLoading() {
        return loading;
    }

    public abstract void setEmptyText(@Nullable String emptyText);

    @Nullable
    public String getEmptyText() {
        return emptyText;
    }

    @NonNull
    public static InfoEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The overloads that take one are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InfoEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InfoEmptyViewBinding>inflateInternal(inflater, R.layout.info_empty_view, root, attachToRoot, component);
    }

    @NonNull
    public static InfoEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InfoEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false, so the caller must attach the returned root.
        return ViewDataBinding.<InfoEmptyViewBinding>inflateInternal(inflater, R.layout.info_empty_view, null, false, component);
    }

    public static InfoEmptyViewBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return DataBindingUtil.<InfoEmptyViewBinding>bind(view);
    }
}
