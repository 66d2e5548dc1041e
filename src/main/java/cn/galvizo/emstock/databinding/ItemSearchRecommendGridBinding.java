/*
 * Abstract binding for a recommendation grid cell, holding a DigitalTextView valueText and a
 * TextView indexText set once in the constructor; it declares no bindable variables.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.widget.DigitalTextView;

public abstract class ItemSearchRecommendGridBinding extends ViewDataBinding {

    @NonNull
    public final DigitalTextView valueText;
    @NonNull
    public final TextView indexText;

    protected ItemSearchRecommendGridBinding(Object _bindingComponent, View _root, int _localFieldCount, DigitalTextView valueText, TextView indexText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
        this.indexText = indexText;
    }
}
