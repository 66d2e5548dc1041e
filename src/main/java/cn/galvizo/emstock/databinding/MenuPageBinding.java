/*
 * Abstract base for a page binding. It stores a MenuSection, a position and an item listener as
 * bindable fields, declares no view references, and its constructor only forwards to
 * ViewDataBinding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.vm.HomeVM;
import cn.galvizo.bind.BindDataProvider;

public abstract class MenuPageBinding extends ViewDataBinding {
    @Bindable
    protected HomeVM.MenuSection menuData;

    @Bindable
    protected int position;

    @Bindable
    protected BindDataProvider itemListener;


    protected MenuPageBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
