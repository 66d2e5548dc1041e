/*
 * Wraps one row of the item_homepage_fengkou_item layout, keeping the row's root LinearLayout as
 * rootLayout and the FengKouDto shown in it. getItem returns the stored item. setItem is abstract,
 * leaving the subclass to decide which views change when a new item arrives. Instances are made by
 * the inflate overloads, which all call inflateInternal with this layout, or by bind on a view
 * already inflated from it.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.data.protocol.webapi.home.FengKouDto;
import cn.galvizo.ycstock.R;

public abstract class ItemHomepageFengkouItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @Bindable
    protected FengKouDto item;

    /**
     * rootLayout is resolved before construction and is final, so it cannot point at another view
     * later.
     */
    protected ItemHomepageFengkouItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(@Nullable FengKouDto item);

    @Nullable
    public FengKouDto getItem() {
        return item;
    }

    @NonNull
    public static ItemHomepageFengkouItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomepageFengkouItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomepageFengkouItemBinding>inflateInternal(inflater, R.layout.item_homepage_fengkou_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomepageFengkouItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomepageFengkouItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomepageFengkouItemBinding>inflateInternal(inflater, R.layout.item_homepage_fengkou_item, null, false, component);
    }

    public static ItemHomepageFengkouItemBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemHomepageFengkouItemBinding>bind(view);
    }
}
