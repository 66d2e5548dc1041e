/*
 * Abstract base for a menu row binding. It holds the bindable Menu, position and item listener
 * that the implementation reads, plus the icon, flag, name and divider views found in the layout.
 * The constructor only stores the views passed in by the subclass.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.comm.pojo.Menu;

public abstract class MenuItemBinding extends ViewDataBinding {
    @Bindable
    protected Menu menu;

    @Bindable
    protected int position;

    @Bindable
    protected BindDataProvider itemListener;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView flagView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View divider;


    /**
     * localFieldCount is forwarded to ViewDataBinding, which sizes its observable registration
     * slots from it.
     */
    protected MenuItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconView
            , ImageView flagView
            , TextView nameText
            , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.flagView = flagView;
        this.nameText = nameText;
        this.divider = divider;
    }
}
