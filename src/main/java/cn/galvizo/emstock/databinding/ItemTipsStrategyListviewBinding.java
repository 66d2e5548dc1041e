/*
 * Entry points for the item_tips_strategy_listview layout: the inflate overloads and bind return a
 * binding typed to this class. It declares no views and no bindable variables. The concrete
 * subclass supplies the root view and the dirty-flag handling.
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

public abstract class ItemTipsStrategyListviewBinding extends ViewDataBinding {
    protected ItemTipsStrategyListviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Only forwards to ViewDataBinding, since this class has no fields to set.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemTipsStrategyListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. attachToRoot follows LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTipsStrategyListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same as the overload above, but with a caller-supplied binding component.
        return ViewDataBinding.<ItemTipsStrategyListviewBinding>inflateInternal(inflater, R.layout.item_tips_strategy_listview, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTipsStrategyListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTipsStrategyListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false: the row is returned without a parent.
        return ViewDataBinding.<ItemTipsStrategyListviewBinding>inflateInternal(inflater, R.layout.item_tips_strategy_listview, null, false, component);
    }

    public static ItemTipsStrategyListviewBinding bind(@NonNull View view) {
        // Reuses a binding already stored on the view, or creates one.
        return DataBindingUtil.<ItemTipsStrategyListviewBinding>bind(view);
    }
}
