/*
 * Declares the base binding for a user ad item, holding the bindable ad image URL that the
 * implementation loads into its image view.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserAdBinding extends ViewDataBinding {
    @Bindable
    protected String adUrl;

    protected ItemUserAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
