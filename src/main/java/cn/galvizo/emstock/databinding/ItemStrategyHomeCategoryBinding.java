/*
 * Abstract binding for one strategy home category row, carrying a single bindable category item.
 * The subclass supplies the setter, and the static inflate and bind methods create instances from
 * item_strategy_home_category.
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
import cn.galvizo.acg.act.main.home.strategy.StrategyHomeCategoryAdapter;
import cn.galvizo.ycstock.R;

public abstract class ItemStrategyHomeCategoryBinding extends ViewDataBinding {
    /**
     * Set only through setCategory, which also notifies observers of the category property.
     */
    @Bindable
    protected StrategyHomeCategoryAdapter.StrategyHomeCategoryItem mCategory;

    protected ItemStrategyHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the subclass to store the item and request a rebind; a null item is accepted.
     */
    public abstract void setCategory(@Nullable StrategyHomeCategoryAdapter.StrategyHomeCategoryItem category);

    @Nullable
    public StrategyHomeCategoryAdapter.StrategyHomeCategoryItem getCategory() {
        return mCategory;
    }

    /**
     * Inflates with the default binding component; root only gives layout parameters unless
     * attachToRoot is true.
     */
    @NonNull
    public static ItemStrategyHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStrategyHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStrategyHomeCategoryBinding>inflateInternal(inflater, R.layout.item_strategy_home_category, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the row stays detached until a caller adds it.
     */
    @NonNull
    public static ItemStrategyHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStrategyHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemStrategyHomeCategoryBinding>inflateInternal(inflater, R.layout.item_strategy_home_category, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout.
     */
    public static ItemStrategyHomeCategoryBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemStrategyHomeCategoryBinding>bind(view);
    }
}
