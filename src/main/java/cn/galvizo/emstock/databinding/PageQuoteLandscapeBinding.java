package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;
import android.view.View;
import cn.galvizo.ycstock.R;

public abstract class PageQuoteLandscapeBinding extends ViewDataBinding {
    @NonNull
    public final View binding;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final View chartBar;

    @NonNull
    public final LinearLayout cmLayout;

    @NonNull
    public final View quoteHeader;

    @Bindable
    protected Object mViewModel;

    @Bindable
    protected QuoteLandscapePage.GoodsSwitchListener mEventHandler;

    protected PageQuoteLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View binding
        , ImageButton btnClose
        , View chartBar
        , LinearLayout cmLayout
        , View quoteHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.binding = binding;
        this.btnClose = btnClose;
        this.chartBar = chartBar;
        this.cmLayout = cmLayout;
        this.quoteHeader = quoteHeader;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    public abstract void setEventHandler(@Nullable QuoteLandscapePage.GoodsSwitchListener eventHandler);

    @Nullable
    public QuoteLandscapePage.GoodsSwitchListener getEventHandler() {
        return mEventHandler;
    }

    @NonNull
    public static PageQuoteLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageQuoteLandscapeBinding>inflateInternal(inflater, R.layout.page_quote_landscape, root, attachToRoot, component);
    }

    @NonNull
    public static PageQuoteLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageQuoteLandscapeBinding>inflateInternal(inflater, R.layout.page_quote_landscape, null, false, component);
    }

    public static PageQuoteLandscapeBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageQuoteLandscapeBinding>bind(view);
    }
}
