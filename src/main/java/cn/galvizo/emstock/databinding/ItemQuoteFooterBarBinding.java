/*
 * Binds the item_quote_footer_bar layout to a text, an icon and a title, and exposes the layout's
 * FrameLayout as footerLayout. Instances come from the static inflate overloads or from bind on a
 * view that is already inflated. Each of those paths ends in ViewDataBinding or DataBindingUtil,
 * which return the concrete subclass for this layout. Callers then push values through the
 * abstract setters and read text and icon back through the getters.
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
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class ItemQuoteFooterBarBinding extends ViewDataBinding {
    /**
     * Reference to the layout's FrameLayout, handed in once by the constructor and final
     * afterwards.
     */
    @NonNull
    public final FrameLayout footerLayout;

    @Bindable
    protected String mText;

    @Bindable
    protected Drawable mIcon;

    protected ItemQuoteFooterBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLayout = footerLayout;
    }

    /**
     * Abstract, so the subclass chosen at inflation decides how the string reaches the views.
     */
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
    public static ItemQuoteFooterBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteFooterBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteFooterBarBinding>inflateInternal(inflater, R.layout.item_quote_footer_bar, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuoteFooterBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteFooterBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteFooterBarBinding>inflateInternal(inflater, R.layout.item_quote_footer_bar, null, false, component);
    }

    public static ItemQuoteFooterBarBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemQuoteFooterBarBinding>bind(view);
    }

    /**
     * Unlike mText and mIcon, this property gets a setter but no getter in this class.
     */
    @Bindable
    protected String mTitle;

    public abstract void setTitle(@Nullable String title);
}
