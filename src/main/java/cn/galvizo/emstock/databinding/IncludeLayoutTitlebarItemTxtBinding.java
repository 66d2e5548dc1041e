/*
 * Abstract base for a title-bar item binding: it exposes the one bound TextView as a public final
 * field, and a subclass passes that view and its local field count in through the constructor.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeLayoutTitlebarItemTxtBinding extends ViewDataBinding {
    protected IncludeLayoutTitlebarItemTxtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
    @NonNull
    public final TextView text;

}
