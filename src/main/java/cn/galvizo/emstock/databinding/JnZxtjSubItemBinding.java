/*
 * Abstract binding for a JN sub-row. It holds a RoundRectImageView, four TextViews and two divider
 * Views, and declares the bindable item, position and listener that a generated subclass uses when
 * it fills these views.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.JN;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.widget.RoundRectImageView;

public abstract class JnZxtjSubItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundRectImageView coverImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView changeText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * A JN item, position and listener, protected so that the implementing subclass sets them
     * through its own setters.
     */
    @Bindable
    protected JN item;

    @Bindable
    protected int position;

    @Bindable
    protected BindDataProvider listener;

    protected JnZxtjSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundRectImageView coverImage
            , TextView titleText
            , TextView subtitleText
            , TextView priceText
            , TextView changeText
            , View topDivider
            , View bottomDivider
    ) {
        // Stores each view passed in by the subclass; the fields are final and marked non-null, so
        // the subclass must supply all seven.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

}
