/*
 * Exposes six views of the frag_multik layout as typed fields, namely two zoom TextViews, an arrow
 * ImageView, a period LinearLayout with its TextView and a RecyclerView, along with a bindable
 * MultiKlinePresenter. setPresenter is left to subclasses so storing a presenter can also mark the
 * binding dirty, while getPresenter returns the stored value. Static inflate overloads without a
 * component supply DataBindingUtil's default and route to ViewDataBinding.inflateInternal with
 * this layout, and bind wraps an existing view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import cn.galvizo.acg.act.multistock.items.MultiKlinePresenter;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import cn.galvizo.ycstock.R;

public abstract class FragMultikBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnZoomIn;

    @NonNull
    public final TextView btnZoomOut;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout layoutPeriod;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvPeriod;

    @Bindable
    protected MultiKlinePresenter mPresenter;

    /**
     * The view arguments must arrive in this order, since the implementation fills them
     * positionally from its bindings array.
     */
    protected FragMultikBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnZoomIn
        , TextView btnZoomOut
        , ImageView ivArrow
        , LinearLayout layoutPeriod
        , RecyclerView recyclerView
        , TextView tvPeriod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.ivArrow = ivArrow;
        this.layoutPeriod = layoutPeriod;
        this.recyclerView = recyclerView;
        this.tvPeriod = tvPeriod;
    }

    /**
     * The implementation must also flag a rebind, which is why there is no plain setter here.
     */
    public abstract void setPresenter(@Nullable MultiKlinePresenter presenter);

    @Nullable
    public MultiKlinePresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragMultikBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragMultikBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragMultikBinding>inflateInternal(inflater, R.layout.frag_multik, root, attachToRoot, component);
    }

    @NonNull
    public static FragMultikBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragMultikBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the root comes back detached.
        return ViewDataBinding.<FragMultikBinding>inflateInternal(inflater, R.layout.frag_multik, null, false, component);
    }

    public static FragMultikBinding bind(@NonNull View view) {
        return DataBindingUtil.<FragMultikBinding>bind(view);
    }
}
