/*
 * Abstract binding for a ZXTC list row. It holds seven TextViews and the bindable item, position
 * and listener; a subclass finds the views and passes them to the constructor, then fills them
 * from the item.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.ZXTC;
import cn.galvizo.bind.BindDataProvider;

public abstract class JnZxtcItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView changeText;

    @NonNull
    public final TextView ratioText;

    @NonNull
    public final TextView volumeText;

    @NonNull
    public final TextView valueText;

    @Bindable
    protected ZXTC item;

    @Bindable
    protected int position;

    @Bindable
    protected BindDataProvider listener;

    protected JnZxtcItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , TextView nameText
            , TextView priceText
            , TextView changeText
            , TextView ratioText
            , TextView volumeText
            , TextView valueText
    ) {
        // localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.ratioText = ratioText;
        this.volumeText = volumeText;
        this.valueText = valueText;
    }

}
