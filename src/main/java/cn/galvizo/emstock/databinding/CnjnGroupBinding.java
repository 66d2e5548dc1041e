/*
 * Declares the typed binding for the cnjn_group layout. It holds the layout's one RecyclerView and
 * three bindable variables (item, position and listener), and a concrete subclass writes and binds
 * them. The static factories inflate the layout or attach to a view that was already inflated from
 * it.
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
import cn.galvizo.acg.act.jn.pojo.CfjnGroup;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.ycstock.R;

public abstract class CnjnGroupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The group this row shows. The subclass hands its provider to the RecyclerView and passes the
     * group to the listener when the row is clicked.
     */
    @Bindable
    protected CfjnGroup item;

    /**
     * The row index that is passed to the listener on click. No view displays it.
     */
    @Bindable
    protected int position;

    /**
     * Receives click events. While it is null, clicks on the row do nothing.
     */
    @Bindable
    protected BindDataProvider listener;

    protected CnjnGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static CnjnGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CnjnGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CnjnGroupBinding>inflateInternal(inflater, R.layout.cnjn_group, root, attachToRoot, component);
    }

    @NonNull
    public static CnjnGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CnjnGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a view tree itself.
        return ViewDataBinding.<CnjnGroupBinding>inflateInternal(inflater, R.layout.cnjn_group, null, false, component);
    }

    public static CnjnGroupBinding bind(@NonNull View view) {
        // Returns the binding already tied to view, or creates one if the view is the root of this
        // layout.
        return DataBindingUtil.<CnjnGroupBinding>bind(view);
    }
}
