/*
 * Abstract binding for page_xsb_sub, exposing its RecyclerView and one bindable variable, model,
 * typed as Object. The concrete subclass supplies the view from its ID lookup and implements
 * setModel; getModel returns the stored field, null until set. The static inflate overloads build
 * the binding from the layout, and bind wraps a view already inflated from it.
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
import androidx.recyclerview.widget.RecyclerView;
import cn.galvizo.ycstock.R;

public abstract class PageXsbSubBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Any object is accepted here; the concrete binding only reads it when it is an XSBSubModel.
     */
    @Bindable
    protected Object mModel;

    protected PageXsbSubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(@Nullable Object model);

    @Nullable
    public Object getModel() {
        return mModel;
    }

    @NonNull
    public static PageXsbSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component; the other forms pass the default one.
     */
    @NonNull
    @Deprecated
    public static PageXsbSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageXsbSubBinding>inflateInternal(inflater, R.layout.page_xsb_sub, root, attachToRoot, component);
    }

    @NonNull
    public static PageXsbSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageXsbSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageXsbSubBinding>inflateInternal(inflater, R.layout.page_xsb_sub, null, false, component);
    }

    public static PageXsbSubBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageXsbSubBinding>bind(view);
    }
}
