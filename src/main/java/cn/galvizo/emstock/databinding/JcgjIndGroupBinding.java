/*
 * Gives typed access to the jcgj_ind_group layout, exposing the tvSm TextView and the RecyclerView
 * as public final fields alongside static inflate and bind entry points. JcgjIndGroupBindingImpl
 * finds the two views and passes them into the constructor, which stores them once ViewDataBinding
 * is set up. The inflate overloads without a component fill in DataBindingUtil's default before
 * calling inflateInternal with R.layout.jcgj_ind_group.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class JcgjIndGroupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvSm;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
     * passes 0.
     */
    protected JcgjIndGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSm, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSm = tvSm;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static JcgjIndGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JcgjIndGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JcgjIndGroupBinding>inflateInternal(inflater, R.layout.jcgj_ind_group, root, attachToRoot, component);
    }

    @NonNull
    public static JcgjIndGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JcgjIndGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the root itself.
        return ViewDataBinding.<JcgjIndGroupBinding>inflateInternal(inflater, R.layout.jcgj_ind_group, null, false, component);
    }

    public static JcgjIndGroupBinding bind(@NonNull View view) {
        return DataBindingUtil.<JcgjIndGroupBinding>bind(view);
    }
}
