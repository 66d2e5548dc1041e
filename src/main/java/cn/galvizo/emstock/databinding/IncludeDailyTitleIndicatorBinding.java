/*
 * Exposes the two views of the include_daily_title_indicator layout as typed fields and offers
 * static ways to inflate that layout or bind to it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.include_daily_title_indicator, and the shorter
 * forms fill in DataBindingUtil's default component. bind attaches to a view that was already
 * inflated from this layout. The fields are set once, through the protected constructor.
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

public abstract class IncludeDailyTitleIndicatorBinding extends ViewDataBinding {
    /**
     * Tab indicator widget of the layout; final and marked non-null, so callers can use it without
     * a null check once the binding exists.
     */
    @NonNull
    public final cn.galvizo.sky.libs.widget.TabPageIndicator titleIndicator;

    @NonNull
    public final android.widget.TextView tabText;

    /**
     * Keeps the views found in the inflated root; _localFieldCount tells ViewDataBinding how many
     * observable fields the binding tracks.
     */
    protected IncludeDailyTitleIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.sky.libs.widget.TabPageIndicator titleIndicator
        , android.widget.TextView tabText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleIndicator = titleIndicator;
        this.tabText = tabText;
    }

    @NonNull
    public static IncludeDailyTitleIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component so callers need not supply one; with attachToRoot
        // true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeDailyTitleIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id, so the binding returned always matches
        // include_daily_title_indicator whichever overload was called.
        return ViewDataBinding.<IncludeDailyTitleIndicatorBinding>inflateInternal(inflater, R.layout.include_daily_title_indicator, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeDailyTitleIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so parent layout params are not applied and the new view stays detached
        // until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeDailyTitleIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeDailyTitleIndicatorBinding>inflateInternal(inflater, R.layout.include_daily_title_indicator, null, false, component);
    }

    public static IncludeDailyTitleIndicatorBinding bind(@NonNull View view) {
        // Returns the binding already registered on the view, or creates one; the view is expected
        // to be the root of this layout.
        return DataBindingUtil.<IncludeDailyTitleIndicatorBinding>bind(view);
    }
}
