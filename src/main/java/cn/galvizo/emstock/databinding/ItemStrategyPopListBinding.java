/*
 * Abstract binding for one row of the strategy pop-up list. It exposes the row's divider and text
 * view plus the bindable current pool id, and the subclass writes the row's day into the text.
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
import android.view.View;
import cn.galvizo.ycstock.R;

public abstract class ItemStrategyPopListBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final android.widget.TextView textView;

    /**
     * A primitive int, so it reads 0 until setCurPoolId is called.
     */
    @Bindable
    protected int mCurPoolId;

    /**
     * Views come in positional order, divider then text view, matching how the subclass unpacks
     * its slot array.
     */
    protected ItemStrategyPopListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.textView = textView;
    }

    /**
     * Implemented by the subclass to store the id and request a rebind.
     */
    public abstract void setCurPoolId(int curPoolId);


    public int getCurPoolId() {
        return mCurPoolId;
    }

    /**
     * Inflates with the default binding component; root only gives layout parameters unless
     * attachToRoot is true.
     */
    @NonNull
    public static ItemStrategyPopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStrategyPopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStrategyPopListBinding>inflateInternal(inflater, R.layout.item_strategy_pop_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStrategyPopListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStrategyPopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemStrategyPopListBinding>inflateInternal(inflater, R.layout.item_strategy_pop_list, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout.
     */
    public static ItemStrategyPopListBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemStrategyPopListBinding>bind(view);
    }
}
