/*
 * Abstract binding base that keeps the layout's single TextView in textView and forwards the
 * component, root view and observable field count to ViewDataBinding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class FooterOptionAddzxgBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    protected FooterOptionAddzxgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
