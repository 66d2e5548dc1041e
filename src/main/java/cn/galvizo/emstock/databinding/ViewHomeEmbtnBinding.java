/*
 * Abstract binding type for the view_home_embtn layout, carrying two observable inputs (a tab
 * index and a selected flag) plus factories that inflate the layout or bind an existing view.
 * Subclasses implement the two setters, which register the observable and schedule a rebind. The
 * getters return whatever was last set, which may be null. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.view_home_embtn to inflateInternal.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import cn.galvizo.ycstock.R;

public abstract class ViewHomeEmbtnBinding extends ViewDataBinding {
    @Bindable
    protected ObservableInt mTabIndex;

    @Bindable
    protected ObservableBoolean mSelected;

    protected ViewHomeEmbtnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation registers the observable for change callbacks, stores it and requests a
     * rebind.
     */
    public abstract void setTabIndex(@Nullable ObservableInt tabIndex);

    @Nullable
    public ObservableInt getTabIndex() {
        return mTabIndex;
    }

    /**
     * Implemented the same way as setTabIndex, and additionally notifies observers of the selected
     * property.
     */
    public abstract void setSelected(@Nullable ObservableBoolean selected);

    @Nullable
    public ObservableBoolean getSelected() {
        return mSelected;
    }

    @NonNull
    public static ViewHomeEmbtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHomeEmbtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<ViewHomeEmbtnBinding>inflateInternal(inflater, R.layout.view_home_embtn, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHomeEmbtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHomeEmbtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false yields a detached root without parent layout parameters.
        return ViewDataBinding.<ViewHomeEmbtnBinding>inflateInternal(inflater, R.layout.view_home_embtn, null, false, component);
    }

    public static ViewHomeEmbtnBinding bind(@NonNull View view) {
        // Returns a binding already recorded on the view if there is one, otherwise creates one.
        return DataBindingUtil.<ViewHomeEmbtnBinding>bind(view);
    }
}
