/*
 * Exposes the container LinearLayout and RecyclerView of the frag_multifs layout as typed fields,
 * together with a bindable MultiFsPresenter. Subclasses implement setPresenter, and getPresenter
 * returns whatever was stored. The static inflate overloads without a component pass
 * DataBindingUtil's default component to overloads that call ViewDataBinding.inflateInternal with
 * this layout.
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
import android.widget.LinearLayout;
import cn.galvizo.acg.act.multistock.items.MultiFsPresenter;
import androidx.recyclerview.widget.RecyclerView;
import cn.galvizo.ycstock.R;

public abstract class FragMultifsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected MultiFsPresenter mPresenter;

    protected FragMultifsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    /**
     * The shown implementation stores the presenter and requests a rebind, so assigning mPresenter
     * directly would skip that.
     */
    public abstract void setPresenter(@Nullable MultiFsPresenter presenter);

    @Nullable
    public MultiFsPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragMultifsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragMultifsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragMultifsBinding>inflateInternal(inflater, R.layout.frag_multifs, root, attachToRoot, component);
    }

    @NonNull
    public static FragMultifsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragMultifsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, leaving placement to the caller.
        return ViewDataBinding.<FragMultifsBinding>inflateInternal(inflater, R.layout.frag_multifs, null, false, component);
    }

    public static FragMultifsBinding bind(@NonNull View view) {
        return DataBindingUtil.<FragMultifsBinding>bind(view);
    }
}
