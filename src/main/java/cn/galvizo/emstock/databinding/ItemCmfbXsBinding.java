/*
 * Abstract base for a binding that exposes five views and three bindable values: a selected flag,
 * an array of labels and a rank value. The constructor runs the ViewDataBinding setup and then
 * stores the view references, which stay fixed for the binding's lifetime. A concrete subclass
 * must implement the three setters that update the bindable values.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.widget.AutoShrinkDigitalTextView;
import cn.galvizo.acg.widget.DigitalTextView;

public abstract class ItemCmfbXsBinding extends ViewDataBinding {

    @Bindable
    protected boolean selected;
    @Bindable
    protected String[] labels;
    @Bindable
    protected int rankValue;

    @NonNull
    public final AutoShrinkDigitalTextView shrinkText;

    @NonNull
    public final DigitalTextView primaryText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final DigitalTextView secondaryText;

    @NonNull
    public final View priceView;

    /**
     * Subclasses pass the views in this parameter order, which differs from the field declaration
     * order: price, divider, primary text, secondary text, shrink text.
     */
    protected ItemCmfbXsBinding(Object bindingComponent, View root, int localFieldCount,View priceView,View dividerView,DigitalTextView primaryText,DigitalTextView secondaryText,
                                AutoShrinkDigitalTextView shrinkText) {

        super(bindingComponent, root, localFieldCount);
        this.priceView = priceView;
        this.dividerView = dividerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.shrinkText = shrinkText;
    }

    public abstract void setSelected(boolean selected);

    public abstract void setLabels(@Nullable String[] labels);

    public abstract void setRankValue(int rankValue);

}
