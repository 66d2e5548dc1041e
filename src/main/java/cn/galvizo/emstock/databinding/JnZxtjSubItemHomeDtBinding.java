/*
 * Abstract binding base for a sub-item row. It holds a rounded cover image and title, subtitle,
 * time and price text views, with bindable item, position and listener fields that the
 * implementing subclass fills and reads.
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

public abstract class JnZxtjSubItemHomeDtBinding extends ViewDataBinding {
    @NonNull

    public final RoundRectImageView cover;
    @NonNull

    public final TextView titleView;
    @NonNull

    public final TextView subTitleView;
    @NonNull

    public final TextView timeView;
    @NonNull

    public final TextView priceView;

    /**
     * The item is of type JN; like position and listener, its field carries no m prefix.
     */
    @Bindable
    protected JN item;
    @Bindable
    protected int position;
    @Bindable
    protected BindDataProvider listener;

    /**
     * Views are stored in parameter order, so the subclass's super call must pass them in the same
     * order.
     */
    protected JnZxtjSubItemHomeDtBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, RoundRectImageView cover,
                                         TextView titleView, TextView subTitleView, TextView timeView,
                                         TextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.titleView = titleView;
        this.subTitleView = subTitleView;
        this.timeView = timeView;
        this.priceView = priceView;
    }
}
