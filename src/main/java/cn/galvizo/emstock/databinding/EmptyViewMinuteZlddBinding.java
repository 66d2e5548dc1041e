/*
 * Abstract data-binding class for the empty_view_minute_zldd layout that carries two bindable
 * flags, buy and sell, which a concrete subclass stores and rebinds. Every static inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and bind wraps an already inflated
 * view. Callers push the flags through the abstract setters and read them back through the
 * getters.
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

public abstract class EmptyViewMinuteZlddBinding extends ViewDataBinding {
    /**
     * The subclass's setIsBuy writes this field; until that call it keeps Java's default of false.
     */
    @Bindable
    protected boolean mIsBuy;

    @Bindable
    protected boolean mIsSell;

    protected EmptyViewMinuteZlddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIsBuy(boolean isBuy);


    public boolean getIsBuy() {
        return mIsBuy;
    }

    public abstract void setIsSell(boolean isSell);


    public boolean getIsSell() {
        return mIsSell;
    }

    /**
     * Uses the default binding component. If root is non-null and attachToRoot is false, root only
     * supplies layout parameters and the view is not added to it.
     */
    @NonNull
    public static EmptyViewMinuteZlddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyViewMinuteZlddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmptyViewMinuteZlddBinding>inflateInternal(inflater, R.layout.empty_view_minute_zldd, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyViewMinuteZlddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyViewMinuteZlddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EmptyViewMinuteZlddBinding>inflateInternal(inflater, R.layout.empty_view_minute_zldd, null, false, component);
    }

    /**
     * Returns the binding already stored on view if there is one, and otherwise creates one; view
     * must be the root of this layout.
     */
    public static EmptyViewMinuteZlddBinding bind(@NonNull View view) {
        return DataBindingUtil.<EmptyViewMinuteZlddBinding>bind(view);
    }
}
