/*
 * Binds the activity_hk_handicap layout to a ShuJuViewModel held in the bindable field mViewModel,
 * with no view references exposed. The inflate overloads all end in inflateInternal with that
 * layout id. Those without a component supply DataBindingUtil's default, and those without a
 * parent inflate detached. setViewModel is abstract, so writing the field and scheduling a rebind
 * belong to the concrete subclass.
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
import cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel;
import cn.galvizo.ycstock.R;

public abstract class ActivityHkHandicapBinding extends ViewDataBinding {
    /**
     * Returned as is by getViewModel, so it is null until setViewModel has stored a model.
     */
    @Bindable
    protected ShuJuViewModel mViewModel;

    protected ActivityHkHandicapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ShuJuViewModel viewModel);

    @Nullable
    public ShuJuViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHkHandicapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHkHandicapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHkHandicapBinding>inflateInternal(inflater, R.layout.activity_hk_handicap, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHkHandicapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHkHandicapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller places the returned root
        // into its own hierarchy.
        return ViewDataBinding.<ActivityHkHandicapBinding>inflateInternal(inflater, R.layout.activity_hk_handicap, null, false, component);
    }

    public static ActivityHkHandicapBinding bind(@NonNull View view) {
        return DataBindingUtil.<ActivityHkHandicapBinding>bind(view);
    }
}
