/*
 * Exposes the views of the jcgj_normal_group layout, a TextView tvSm and a RecyclerView, as public
 * final fields, and provides the standard inflate and bind factories. The non-deprecated inflate
 * calls pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which inflate
 * R.layout.jcgj_normal_group via inflateInternal. JcgjNormalGroupBindingImpl finds the two views
 * and passes them up through the constructor.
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

public abstract class JcgjNormalGroupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvSm;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Both views are marked non-null; the subclass casts them from binding slots 1 and 2.
     */
    protected JcgjNormalGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSm, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSm = tvSm;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static JcgjNormalGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null parent, LayoutInflater ignores attachToRoot, so a parent must be passed when
        // attachment is wanted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JcgjNormalGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JcgjNormalGroupBinding>inflateInternal(inflater, R.layout.jcgj_normal_group, root, attachToRoot, component);
    }

    @NonNull
    public static JcgjNormalGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JcgjNormalGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<JcgjNormalGroupBinding>inflateInternal(inflater, R.layout.jcgj_normal_group, null, false, component);
    }

    public static JcgjNormalGroupBinding bind(@NonNull View view) {
        return DataBindingUtil.<JcgjNormalGroupBinding>bind(view);
    }
}
