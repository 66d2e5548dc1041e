/*
 * Abstract binding for a pool-name item whose two bindable values, the pool name and its selected
 * state, are typed Object. The subclass turns them into the root text view's text, selection and
 * color.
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
import cn.galvizo.ycstock.R;

public abstract class ItemStrategyPoolnameBinding extends ViewDataBinding {
    /**
     * Must be a CharSequence or null when bound, since the subclass casts it before setting the
     * text.
     */
    @Bindable
    protected Object mPoolName;

    /**
     * Only Boolean.TRUE counts as selected in the subclass; null, false or any other object means
     * unselected.
     */
    @Bindable
    protected Object mIsSelected;

    protected ItemStrategyPoolnameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Stores the name and requests a rebind; the text changes on the next binding pass.
     */
    public abstract void setPoolName(@Nullable Object poolName);

    @Nullable
    public Object getPoolName() {
        return mPoolName;
    }

    public abstract void setIsSelected(@Nullable Object isSelected);

    @Nullable
    public Object getIsSelected() {
        return mIsSelected;
    }

    /**
     * Inflates with the default binding component; root only gives layout parameters unless
     * attachToRoot is true.
     */
    @NonNull
    public static ItemStrategyPoolnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStrategyPoolnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStrategyPoolnameBinding>inflateInternal(inflater, R.layout.item_strategy_poolname, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStrategyPoolnameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStrategyPoolnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemStrategyPoolnameBinding>inflateInternal(inflater, R.layout.item_strategy_poolname, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout.
     */
    public static ItemStrategyPoolnameBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemStrategyPoolnameBinding>bind(view);
    }
}
