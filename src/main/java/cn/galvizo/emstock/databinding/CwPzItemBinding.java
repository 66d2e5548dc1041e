/*
 * Declares the abstract binding for a Cwpz item layout: it exposes the name text and the
 * background view and holds the bindable position, item and style that subclasses set.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class CwPzItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.view.View background;

    @androidx.databinding.Bindable
    protected int mPosition;
    @androidx.databinding.Bindable
    protected cn.galvizo.acg.act.jn.pojo.Cwpz mItem;
    @androidx.databinding.Bindable
    protected cn.galvizo.bind.BindDataProvider mStyle;

    /**
     * The views come from the subclass's bindings array; name is declared below but assigned here.
     */
    protected CwPzItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView name
        , android.view.View background
        ) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.background = background;
    }

    @NonNull
    public final android.widget.TextView name;
}
