/*
 * Binds the activity_fj_handicap layout to a ShuJuViewModel kept in one bindable field, and
 * exposes no view references. Every static inflate overload ends in inflateInternal with that
 * layout id. The overloads without a component pass DataBindingUtil's default component, and those
 * without a parent inflate the layout detached. bind instead wraps a view already inflated from
 * this layout, and setHandicap is abstract, so the concrete subclass decides how the field is
 * written and when a rebind follows.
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

public abstract class ActivityFjHandicapBinding extends ViewDataBinding {
    /**
     * Read back unchanged by getHandicap, so it is null until a subclass's setHandicap stores a
     * model.
     */
    @Bindable
    protected ShuJuViewModel handicap;

    protected ActivityFjHandicapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandicap(@Nullable ShuJuViewModel handicap);

    @Nullable
    public ShuJuViewModel getHandicap() {
        return handicap;
    }

    @NonNull
    public static ActivityFjHandicapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFjHandicapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFjHandicapBinding>inflateInternal(inflater, R.layout.activity_fj_handicap, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFjHandicapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFjHandicapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned root has no parent and the
        // caller must add it to a view tree itself.
        return ViewDataBinding.<ActivityFjHandicapBinding>inflateInternal(inflater, R.layout.activity_fj_handicap, null, false, component);
    }

    public static ActivityFjHandicapBinding bind(@NonNull View view) {
        return DataBindingUtil.<ActivityFjHandicapBinding>bind(view);
    }
}
