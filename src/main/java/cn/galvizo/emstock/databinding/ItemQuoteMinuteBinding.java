/*
 * Binding type for item_quote_minute that exposes one TextView, tvTitle, and declares no
 * variables. Callers inflate or bind the layout and then work with the text view through that
 * field.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import cn.galvizo.ycstock.R;

public abstract class ItemQuoteMinuteBinding extends ViewDataBinding {
    /**
     * Set once by the constructor; ItemQuoteMinuteBindingImpl passes the view mapped for
     * R.id.tv_title.
     */
    @NonNull
    public final TextView tvTitle;

    protected ItemQuoteMinuteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemQuoteMinuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteMinuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteMinuteBinding>inflateInternal(inflater, R.layout.item_quote_minute, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuoteMinuteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteMinuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteMinuteBinding>inflateInternal(inflater, R.layout.item_quote_minute, null, false, component);
    }

    /**
     * Binds an existing item_quote_minute view so tvTitle can be reached from it.
     */
    public static ItemQuoteMinuteBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemQuoteMinuteBinding>bind(view);
    }
}
