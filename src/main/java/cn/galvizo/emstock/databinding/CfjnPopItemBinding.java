/*
 * Abstract base for a popup-list item binding with a single label view and bindable navItem, index
 * and handler fields; it declares no setters.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.pojo.NavItem;

public abstract class CfjnPopItemBinding extends ViewDataBinding {

    @Bindable
    protected NavItem navItem;
    @Bindable
    protected int index;
    @Bindable
    protected BindDataProvider handler;
    @NonNull
    public final TextView label;


    /**
     * Keeps the label view passed in by the subclass and forwards localFieldCount to
     * ViewDataBinding.
     */
    protected CfjnPopItemBinding(Object bindingComponent, View root, int localFieldCount,
                                 TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }
}
