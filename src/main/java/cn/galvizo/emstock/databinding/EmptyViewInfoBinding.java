/*
 * Abstract binding base holding one bindable String, infoText. Its setter is left to
 * EmptyViewInfoBindingImpl.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewInfoBinding extends ViewDataBinding {

    @Bindable
    protected String infoText;

    protected EmptyViewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setInfoText(@Nullable String infoText);
}
