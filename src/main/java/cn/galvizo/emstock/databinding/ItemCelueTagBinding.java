/*
 * Abstract base for a binding whose only bindable value is a tag text string, held for a concrete
 * subclass to apply.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCelueTagBinding extends ViewDataBinding {

    @Bindable
    protected String tagText;

    protected ItemCelueTagBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
