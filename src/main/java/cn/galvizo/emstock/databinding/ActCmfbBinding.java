/*
 * Abstract binding for the act_cmfb layout that exposes its one RecyclerView and creates instances
 * either by inflating the layout or by wrapping an existing view. Overloads without a component
 * fill in DataBindingUtil's default component and defer to the deprecated overloads, which call
 * inflateInternal with R.layout.act_cmfb.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.galvizo.ycstock.R;

public abstract class ActCmfbBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes in the view it located in the inflated tree. The field is final, so the
     * reference stays fixed for this binding's lifetime.
     */
    protected ActCmfbBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActCmfbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActCmfbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActCmfbBinding>inflateInternal(inflater, R.layout.act_cmfb, root, attachToRoot, component);
    }

    @NonNull
    public static ActCmfbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActCmfbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the view comes back detached and its root
        // layout parameters are not resolved against any container.
        return ViewDataBinding.<ActCmfbBinding>inflateInternal(inflater, R.layout.act_cmfb, null, false, component);
    }

    public static ActCmfbBinding bind(@NonNull View view) {
        // Returns the binding already stored on the view if there is one, otherwise creates one.
        // The view should be the root of an act_cmfb layout.
        return DataBindingUtil.<ActCmfbBinding>bind(view);
    }
}
