/*
 * Abstract binding for include_trade_detail_btn. It exposes two TextViews, detailText and
 * contentText, and a divider View, and declares no variables. A subclass fixes the three views
 * through the protected constructor. inflate and bind are the ways callers obtain an instance.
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

public abstract class IncludeTradeDetailBtnBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView detailText;

    @NonNull
    public final android.widget.TextView contentText;

    @NonNull
    public final android.view.View divider;

    /**
     * Views arrive in the order detailText, contentText, divider. The first two share a type, so a
     * swapped call compiles and silently exchanges the fields.
     */
    protected IncludeTradeDetailBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView detailText
        , android.widget.TextView contentText
        , android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailText = detailText;
        this.contentText = contentText;
        this.divider = divider;
    }

    @NonNull
    public static IncludeTradeDetailBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTradeDetailBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view stays
        // detached.
        return ViewDataBinding.<IncludeTradeDetailBtnBinding>inflateInternal(inflater, R.layout.include_trade_detail_btn, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeTradeDetailBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTradeDetailBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the inflated root is neither attached nor given container layout parameters.
        return ViewDataBinding.<IncludeTradeDetailBtnBinding>inflateInternal(inflater, R.layout.include_trade_detail_btn, null, false, component);
    }

    public static IncludeTradeDetailBtnBinding bind(@NonNull View view) {
        // The view must be the root of this layout. An existing binding on it is reused instead of
        // building another.
        return DataBindingUtil.<IncludeTradeDetailBtnBinding>bind(view);
    }
}
