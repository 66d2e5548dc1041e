/*
 * Ties the item_quote_footer_bar_alert layout to five variables (an observable visible flag, a
 * text, an icon drawable, an observable alertEnabled flag and a title) and exposes the
 * footerLayout FrameLayout. Callers inflate or bind an instance, then pass values through the
 * abstract setters. Getters exist only for visible, text and icon. alertEnabled and title have
 * setters alone, so their values can be read only through the protected fields.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class ItemQuoteFooterBarAlertBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout footerLayout;

    /**
     * Held as the caller's ObservableBoolean instance, so getVisible returns that same object.
     */
    @Bindable
    protected ObservableBoolean mVisible;

    @Bindable
    protected String mText;

    /**
     * Null until setIcon runs.
     */
    @Bindable
    protected Drawable mIcon;

    protected ItemQuoteFooterBarAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once; the FrameLayout reference stays fixed for the binding's life.
        this.footerLayout = footerLayout;
    }

    public abstract void setVisible(@Nullable ObservableBoolean visible);

    @Nullable
    public ObservableBoolean getVisible() {
        return mVisible;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    public abstract void setIcon(@Nullable Drawable icon);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    @NonNull
    public static ItemQuoteFooterBarAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteFooterBarAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteFooterBarAlertBinding>inflateInternal(inflater, R.layout.item_quote_footer_bar_alert, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuoteFooterBarAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteFooterBarAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteFooterBarAlertBinding>inflateInternal(inflater, R.layout.item_quote_footer_bar_alert, null, false, component);
    }

    public static ItemQuoteFooterBarAlertBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemQuoteFooterBarAlertBinding>bind(view);
    }

    /**
     * Declared after the factory methods but bindable like the fields above; no getter reads it
     * back.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean mAlertEnabled;

    public abstract void setAlertEnabled(@Nullable androidx.databinding.ObservableBoolean alertEnabled);

    /**
     * Plain String, null until setTitle runs.
     */
    @Bindable
    protected String mTitle;

    public abstract void setTitle(@Nullable String title);
}
