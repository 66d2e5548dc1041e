/*
 * Abstract binding for a search input row that exposes a container, an edit text, a clear button
 * and a label as final fields set once in the constructor. The binding component, root and local
 * field count go straight to ViewDataBinding, and subclasses find the views and bind them.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchInputBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final TextView labelText;

    /**
     * Subclasses must pass the four views in this parameter order.
     */
    protected ItemSearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, EditText searchEditText, ImageView clearButton, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.searchEditText = searchEditText;
        this.clearButton = clearButton;
        this.labelText = labelText;
    }
}
