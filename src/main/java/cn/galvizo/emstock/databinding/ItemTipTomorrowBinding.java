/*
 * Base binding for the item_tip_tomorrow row. It exposes a divider view and one bindable
 * TipTomorrowItem. Callers get an instance from the inflate overloads or from bind, then set the
 * item through the abstract setter. getTipTomorrowItem returns whatever was stored last, or null
 * before that.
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

public abstract class ItemTipTomorrowBinding extends ViewDataBinding {
    /**
     * Public and final, so callers can change the divider directly, such as its visibility,
     * without a lookup.
     */
    @NonNull
    public final android.view.View divider;

    @Bindable
    protected cn.galvizo.acg.act.quote.handicap.tiptomorrow.TipTomorrowItem mTipTomorrowItem;

    /**
     * Receives the divider already found in the inflated view tree and keeps it for the life of
     * the binding.
     */
    protected ItemTipTomorrowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    /**
     * Abstract: storing the item and refreshing the row are the subclass's job.
     */
    public abstract void setTipTomorrowItem(@Nullable cn.galvizo.acg.act.quote.handicap.tiptomorrow.TipTomorrowItem tipTomorrowItem);

    @Nullable
    public cn.galvizo.acg.act.quote.handicap.tiptomorrow.TipTomorrowItem getTipTomorrowItem() {
        return mTipTomorrowItem;
    }

    @NonNull
    public static ItemTipTomorrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. attachToRoot follows LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTipTomorrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same as the overload above, but with a caller-supplied binding component.
        return ViewDataBinding.<ItemTipTomorrowBinding>inflateInternal(inflater, R.layout.item_tip_tomorrow, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTipTomorrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTipTomorrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false, so the row is returned without a parent.
        return ViewDataBinding.<ItemTipTomorrowBinding>inflateInternal(inflater, R.layout.item_tip_tomorrow, null, false, component);
    }

    public static ItemTipTomorrowBinding bind(@NonNull View view) {
        // Reuses any binding already stored on the view, otherwise creates one.
        return DataBindingUtil.<ItemTipTomorrowBinding>bind(view);
    }
}
