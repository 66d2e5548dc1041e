/*
 * Declares the bindable state of a checkable pop row and exposes its CheckBox. The state is a
 * selected flag, a title with its colour, and an ObservableBoolean selection state; this class
 * declares no setters for them.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListQzdjPopBinding extends ViewDataBinding{
    // variables
    @Bindable
    protected boolean selected;

    @Bindable
    protected String title;

    @Bindable
    protected int titleColor;

    @Bindable
    protected ObservableBoolean selectedState;
    // views
    @NonNull
    public final CheckBox checkBox;

    protected ItemListQzdjPopBinding(Object bindingComponent, View root, int localFieldCIndex
        , CheckBox checkBox
         )
    {
        super(bindingComponent, root, localFieldCIndex);
        this.checkBox = checkBox;
    }
}
