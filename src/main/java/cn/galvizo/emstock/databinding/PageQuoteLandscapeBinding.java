/*
 * Describes the landscape quote page: a header layout, a chart frame, a QuoteLandCmLayout, a close
 * button, and the binding of an included tab bar layout. It carries a LandscapeViewModel and a
 * QuoteLandscapePage.GoodsSwitchListener as bindable variables, whose setters a concrete subclass
 * implements. Inflation always uses page_quote_landscape.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.quote.component.QuoteLandCmLayout;
import cn.galvizo.acg.act.quote.component.QuoteLandHeaderInfoLayout;
import cn.galvizo.acg.act.quote.landscape.LandscapeViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;
import cn.galvizo.ycstock.R;

public abstract class PageQuoteLandscapeBinding extends ViewDataBinding {
    @NonNull
    public final QuoteLandHeaderInfoLayout quoteHeader;

    @NonNull
    public final FrameLayout chartFrame;

    @NonNull
    public final QuoteLandCmLayout cmLayout;

    /**
     * This is a binding for an included layout, not a view; the tab bar's views are reached
     * through its own fields.
     */
    @NonNull
    public final IncludeQuoteTabsLandscapeBinding chartBar;

    @NonNull
    public final ImageButton btnClose;

    @Bindable
    protected LandscapeViewModel mViewModel;

    /**
     * A listener object for goods switching, stored for use by layout expressions; getEventHandler
     * returns it as is.
     */
    @Bindable
    protected QuoteLandscapePage.GoodsSwitchListener mEventHandler;

    protected PageQuoteLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QuoteLandHeaderInfoLayout quoteHeader
        , FrameLayout chartFrame
        , QuoteLandCmLayout cmLayout
        , IncludeQuoteTabsLandscapeBinding chartBar
        , ImageButton btnClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quoteHeader = quoteHeader;
        this.chartFrame = chartFrame;
        this.cmLayout = cmLayout;
        this.chartBar = chartBar;
        // Registers chartBar as a child, so rebind requests from the include are routed through
        // this binding rather than scheduled on their own.
        setContainedBinding(this.chartBar);
        this.btnClose = btnClose;
    }

    /**
     * Abstract here; getViewModel only reads mViewModel.
     */
    public abstract void setViewModel(@Nullable LandscapeViewModel viewModel);

    @Nullable
    public LandscapeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * getEventHandler below returns null until mEventHandler is assigned.
     */
    public abstract void setEventHandler(@Nullable QuoteLandscapePage.GoodsSwitchListener eventHandler);

    @Nullable
    public QuoteLandscapePage.GoodsSwitchListener getEventHandler() {
        return mEventHandler;
    }

    @NonNull
    public static PageQuoteLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; attachToRoot decides whether the page is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated for the explicit component argument only.
        return ViewDataBinding.<PageQuoteLandscapeBinding>inflateInternal(inflater, R.layout.page_quote_landscape, root, attachToRoot, component);
    }

    @NonNull
    public static PageQuoteLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent; the caller attaches getRoot() itself.
        return ViewDataBinding.<PageQuoteLandscapeBinding>inflateInternal(inflater, R.layout.page_quote_landscape, null, false, component);
    }

    public static PageQuoteLandscapeBinding bind(@NonNull View view) {
        // Returns the existing binding if the view already has one.
        return DataBindingUtil.<PageQuoteLandscapeBinding>bind(view);
    }
}
