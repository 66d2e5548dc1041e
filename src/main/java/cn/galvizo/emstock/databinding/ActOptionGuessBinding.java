/*
 * Holds typed references to the tab indicator, page switcher and title bar of the act_option_guess
 * layout, with static methods that inflate the layout or bind an existing tree. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() on, and the deprecated overloads call
 * inflateInternal with R.layout.act_option_guess.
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

public abstract class ActOptionGuessBinding extends ViewDataBinding {
    @NonNull
    public final cn.galvizo.sky.libs.widget.TabPageIndicator tabIndicator;

    /**
     * This field is named pageSwitcher, while the same widget type in ActLiveRecommendBinding is
     * named pageswitcher, so the two bindings do not share field names.
     */
    @NonNull
    public final cn.galvizo.sky.libs.widget.PageSwitcher pageSwitcher;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    protected ActOptionGuessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.sky.libs.widget.TabPageIndicator tabIndicator
        , cn.galvizo.sky.libs.widget.PageSwitcher pageSwitcher
        , cn.galvizo.sky.libs.bar.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIndicator = tabIndicator;
        this.pageSwitcher = pageSwitcher;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActOptionGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActOptionGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActOptionGuessBinding>inflateInternal(inflater, R.layout.act_option_guess, root, attachToRoot, component);
    }

    /**
     * Uses no parent and attachToRoot false, so the returned root is not yet in any view
     * hierarchy.
     */
    @NonNull
    public static ActOptionGuessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActOptionGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActOptionGuessBinding>inflateInternal(inflater, R.layout.act_option_guess, null, false, component);
    }

    /**
     * The result is cast to this class, so passing the root of some other layout throws
     * ClassCastException.
     */
    public static ActOptionGuessBinding bind(@NonNull View view) {
        return DataBindingUtil.<ActOptionGuessBinding>bind(view);
    }
}
