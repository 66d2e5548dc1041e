/*
 * Declares the typed handle on the act_class_100 layout, exposing two named children, coverFlow (a
 * CoverFlow) and recyclerView (a RecyclerView), and no variables. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.act_class_100. Those without a component argument
 * pass DataBindingUtil.getDefaultComponent(), and the inflater-only ones inflate with no parent
 * and without attaching. bind wraps a view already inflated from this layout.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.sky.libs.widget.coverflow.CoverFlow;
import androidx.recyclerview.widget.RecyclerView;
import cn.galvizo.ycstock.R;

public abstract class ActClass100Binding extends ViewDataBinding {
    @NonNull
    public final CoverFlow coverFlow;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The view parameters must stay in the order ActClass100BindingImpl passes them: bindings[1]
     * arrives as coverFlow and bindings[2] as recyclerView. _localFieldCount is 0 there.
     */
    protected ActClass100Binding(Object _bindingComponent, View _root, int _localFieldCount
        , CoverFlow coverFlow
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverFlow = coverFlow;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActClass100Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActClass100Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActClass100Binding>inflateInternal(inflater, R.layout.act_class_100, root, attachToRoot, component);
    }

    @NonNull
    public static ActClass100Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActClass100Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActClass100Binding>inflateInternal(inflater, R.layout.act_class_100, null, false, component);
    }

    public static ActClass100Binding bind(@NonNull View view) {
        return DataBindingUtil.<ActClass100Binding>bind(view);
    }
}
