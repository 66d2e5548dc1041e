/*
 * Declares the bindable state of a pop item row, namely text, text size, text colour, background
 * colour and a visibility flag, and holds the two views it exposes. The setters are left abstract
 * for a subclass.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListPopBinding extends ViewDataBinding{
    // variables
    @Bindable
    protected int textSize;

    @Bindable
    protected boolean visible;

    @Bindable
    protected int backgroundColor;

    @Bindable
    protected int textColor;

    @Bindable
    protected String text;
    // views
    @NonNull
    public final android.view.View backgroundView;
    @NonNull
    public final android.widget.TextView textView;


    /**
     * The two views arrive already located by the subclass from its mapped bindings array.
     */
    protected ItemListPopBinding(Object bindingComponent, View root, int localFieldCIndex
        , View backgroundView
        , TextView textView
    ) {
        super(bindingComponent, root, localFieldCIndex);
        this.backgroundView = backgroundView;
        this.textView = textView;
    }
    public abstract void setTextSize(int textSize);
    public abstract void setBackgroundColor(int backgroundColor);
    public abstract void setVisible(boolean visible);
    public abstract void setText(@Nullable String text);
    public abstract void setTextColor(int textColor);
}
