/*
 * Holds the six views of a stock list row and the bindable goods item. A subclass maps the views
 * from the inflated layout, passes them to the constructor and sets mGoodsItem through its own
 * setter.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.widget.DigitalTextView;

public abstract class ItemAshareRecyclerviewBinding extends ViewDataBinding {
    @NonNull
    public final DigitalTextView codeView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final DigitalTextView priceView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final DigitalTextView changeView;
    @NonNull
    public final View backgroundView;
    @Bindable
    protected GoodsExpandableItem mGoodsItem;

    /**
     * _localFieldCount is the number of observable slots the subclass may register. The view
     * arguments are stored as given and never reassigned.
     */
    protected ItemAshareRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DigitalTextView codeView, LinearLayout rootLayout, DigitalTextView priceView
        , TextView nameView, DigitalTextView changeView, View backgroundView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeView = codeView;
        this.rootLayout = rootLayout;
        this.priceView = priceView;
        this.nameView = nameView;
        this.changeView = changeView;
        this.backgroundView = backgroundView;
    }
}
