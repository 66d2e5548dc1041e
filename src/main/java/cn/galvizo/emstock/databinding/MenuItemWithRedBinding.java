/*
 * Abstract base for a menu row binding. It holds one untyped bindable data value and the icon,
 * text, divider and badge views that the subclass passes in. Nothing here reads data.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MenuItemWithRedBinding extends ViewDataBinding {
    @Bindable
    protected Object data;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView badge;


    /**
     * The views arrive already located by the subclass, and localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected MenuItemWithRedBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconView
            , TextView textView
            , View divider
            , TextView badge
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.textView = textView;
        this.divider = divider;
        this.badge = badge;
    }
}
