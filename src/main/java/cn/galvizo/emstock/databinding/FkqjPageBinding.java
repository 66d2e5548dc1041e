/*
 * Declares the binding for the fkqj_page layout: a PullableRecyclerView and a bindable FKQJVM. The
 * static inflate and bind methods return a subclass that the data binding runtime creates for this
 * layout. That subclass also implements setVm.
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
import cn.galvizo.acg.act.tianyan.vm.FKQJVM;
import cn.galvizo.widget.PullableRecyclerView;
import cn.galvizo.ycstock.R;

public abstract class FkqjPageBinding extends ViewDataBinding {
    /**
     * This is the view whose id is recycler_view, taken from the layout when the binding is built.
     */
    @NonNull
    public final PullableRecyclerView recyclerView;

    /**
     * Subclasses write this field in setVm, and getVm returns it without copying it.
     */
    @Bindable
    protected FKQJVM mVm;

    protected FkqjPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullableRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable FKQJVM vm);

    @Nullable
    public FKQJVM getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true the inflated layout is
     * added to root; root may be null only if attachToRoot is false.
     */
    @NonNull
    public static FkqjPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FkqjPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, and inflateInternal inflates R.layout.fkqj_page with
        // the given component.
        return ViewDataBinding.<FkqjPageBinding>inflateInternal(inflater, R.layout.fkqj_page, root, attachToRoot, component);
    }

    @NonNull
    public static FkqjPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FkqjPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the layout is inflated detached.
        return ViewDataBinding.<FkqjPageBinding>inflateInternal(inflater, R.layout.fkqj_page, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from this layout, rather than inflating a new one.
     */
    public static FkqjPageBinding bind(@NonNull View view) {
        return DataBindingUtil.<FkqjPageBinding>bind(view);
    }
}
