/*
 * Holds the six views of a search list entry for a live record, found and passed in by a subclass,
 * together with the bindable record, its position and a BindDataProvider listener for that
 * subclass to bind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.tv.pojo.Record;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.widget.RoundRectImageView;

public abstract class SearchLiveItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundRectImageView avatarView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView contentView;

    /**
     * record, position and listener are protected, so a subclass can read them when binding.
     */
    @Bindable
    protected Record record;
    @Bindable
    protected int position;
    @Bindable
    protected BindDataProvider listener;

    /**
     * _localFieldCount sizes the observable registration slots; the views are stored in the order
     * they are passed.
     */
    protected SearchLiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundRectImageView avatarView
        , ImageView iconView
        , LinearLayout container
        , TextView titleView
        , TextView timeView
        , TextView contentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.container = container;
        this.titleView = titleView;
        this.timeView = timeView;
        this.contentView = contentView;
    }

}
