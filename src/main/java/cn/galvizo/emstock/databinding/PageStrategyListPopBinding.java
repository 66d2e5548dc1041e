/*
 * Exposes the divider and RecyclerView of page_strategy_list_pop together with one bindable int,
 * the current pool id. Callers obtain an instance from the static factories and then call
 * setCurPoolId, which a subclass implements to store the value and schedule a rebind. getCurPoolId
 * returns the last stored value, or 0 if no setter call has happened, because int fields start at
 * zero.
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
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import cn.galvizo.ycstock.R;

public abstract class PageStrategyListPopBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected int mCurPoolId;

    protected PageStrategyListPopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.recyclerView = recyclerView;
    }

    /**
     * Subclasses must store the value in mCurPoolId and queue a rebind. No value range is checked
     * at this level.
     */
    public abstract void setCurPoolId(int curPoolId);


    public int getCurPoolId() {
        return mCurPoolId;
    }

    @NonNull
    public static PageStrategyListPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and inflates page_strategy_list_pop under the
        // given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageStrategyListPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageStrategyListPopBinding>inflateInternal(inflater, R.layout.page_strategy_list_pop, root, attachToRoot, component);
    }

    @NonNull
    public static PageStrategyListPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. This is useful for a pop-up whose content
        // view is handed over separately.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageStrategyListPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageStrategyListPopBinding>inflateInternal(inflater, R.layout.page_strategy_list_pop, null, false, component);
    }

    /**
     * Attaches to a view that already holds the page_strategy_list_pop layout instead of inflating
     * a new one.
     */
    public static PageStrategyListPopBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageStrategyListPopBinding>bind(view);
    }
}
