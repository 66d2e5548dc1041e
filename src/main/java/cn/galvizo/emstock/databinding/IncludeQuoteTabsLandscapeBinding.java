/*
 * Abstract binding for include_quote_tabs_landscape. It hands callers five views as final fields
 * and holds a LandscapeViewModel. A subclass passes the views into the protected constructor,
 * after which they stay fixed for the binding's life. setViewModel is left to that subclass, and
 * getViewModel returns whatever model is stored. inflate and bind are the entry points that create
 * or find instances.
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

public abstract class IncludeQuoteTabsLandscapeBinding extends ViewDataBinding {
    @NonNull
    public final cn.galvizo.acg.act.quote.component.QuoteChartTabBar tabBar;

    @NonNull
    public final android.widget.LinearLayout btnInd;

    @NonNull
    public final android.widget.FrameLayout indAnchor;

    @NonNull
    public final android.widget.FrameLayout bottomContainer;

    @NonNull
    public final android.widget.TextView btnChouma;

    @Bindable
    protected cn.galvizo.acg.act.quote.landscape.LandscapeViewModel mViewModel;

    /**
     * Views must arrive in the order tabBar, btnInd, indAnchor, bottomContainer, btnChouma.
     * indAnchor and bottomContainer are both FrameLayout, so swapping them compiles and silently
     * crosses the two fields.
     */
    protected IncludeQuoteTabsLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.acg.act.quote.component.QuoteChartTabBar tabBar
        , android.widget.LinearLayout btnInd
        , android.widget.FrameLayout indAnchor
        , android.widget.FrameLayout bottomContainer
        , android.widget.TextView btnChouma) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabBar = tabBar;
        this.btnInd = btnInd;
        this.indAnchor = indAnchor;
        this.bottomContainer = bottomContainer;
        this.btnChouma = btnChouma;
    }

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.quote.landscape.LandscapeViewModel viewModel);

    @Nullable
    public cn.galvizo.acg.act.quote.landscape.LandscapeViewModel getViewModel() {
        // Returns the field only; reading it does not rebind or notify.
        return mViewModel;
    }

    @NonNull
    public static IncludeQuoteTabsLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeQuoteTabsLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters to the inflated view.
        return ViewDataBinding.<IncludeQuoteTabsLandscapeBinding>inflateInternal(inflater, R.layout.include_quote_tabs_landscape, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeQuoteTabsLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeQuoteTabsLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root view is neither attached nor given container layout parameters.
        return ViewDataBinding.<IncludeQuoteTabsLandscapeBinding>inflateInternal(inflater, R.layout.include_quote_tabs_landscape, null, false, component);
    }

    public static IncludeQuoteTabsLandscapeBinding bind(@NonNull View view) {
        // The view must be this layout's root. A binding already stored on it is returned rather
        // than a new one.
        return DataBindingUtil.<IncludeQuoteTabsLandscapeBinding>bind(view);
    }
}
