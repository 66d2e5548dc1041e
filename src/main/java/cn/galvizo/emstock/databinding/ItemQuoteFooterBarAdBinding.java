/*
 * Ties the item_quote_footer_bar_ad layout to a single image URL string, with no views exposed as
 * fields. Callers inflate or bind an instance and pass the URL through setImageUrl. That setter is
 * abstract, so storing mImageUrl is left to a concrete subclass.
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

public abstract class ItemQuoteFooterBarAdBinding extends ViewDataBinding {
    @Bindable
    protected String mImageUrl;

    protected ItemQuoteFooterBarAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        // Null until setImageUrl runs.
        return mImageUrl;
    }

    @NonNull
    public static ItemQuoteFooterBarAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless the app set one, then the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteFooterBarAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteFooterBarAdBinding>inflateInternal(inflater, R.layout.item_quote_footer_bar_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuoteFooterBarAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteFooterBarAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteFooterBarAdBinding>inflateInternal(inflater, R.layout.item_quote_footer_bar_ad, null, false, component);
    }

    public static ItemQuoteFooterBarAdBinding bind(@NonNull View view) {
        // Looks up the binding for a view already inflated from this layout.
        return DataBindingUtil.<ItemQuoteFooterBarAdBinding>bind(view);
    }
}
