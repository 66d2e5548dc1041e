/*
 * Holds the single text view of the item_ashare_more_grid cell and inflates or binds that layout.
 * It declares no bound variables, so callers set the text on textView directly.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class ItemAshareMoreGridBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * The text view arrives already looked up and is kept in the public field.
     */
    protected ItemAshareMoreGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static ItemAshareMoreGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The overloads that take one are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAshareMoreGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAshareMoreGridBinding>inflateInternal(inflater, R.layout.item_ashare_more_grid, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAshareMoreGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAshareMoreGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false, so the inflated root is not attached and the caller must add it.
        return ViewDataBinding.<ItemAshareMoreGridBinding>inflateInternal(inflater, R.layout.item_ashare_more_grid, null, false, component);
    }

    public static ItemAshareMoreGridBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return DataBindingUtil.<ItemAshareMoreGridBinding>bind(view);
    }
}
