/*
 * Abstract binding base that exposes an icon view and a label view and declares two ObservableInt
 * properties, stockIndex and mSelection. Only mSelection has an abstract setter, and no inflate
 * method is declared here.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
public abstract class EmptyViewL2IndStockselectionBinding extends ViewDataBinding {

    @Bindable
    protected ObservableInt stockIndex;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;

    protected EmptyViewL2IndStockselectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  ImageView iconView, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }


    /**
     * setSelection takes an ObservableInt rather than an int, so an implementation can register
     * for its later set() calls.
     */
    @Bindable
    protected androidx.databinding.ObservableInt mSelection;

    public abstract void setSelection(@Nullable androidx.databinding.ObservableInt selection);
}
