/*
 * Abstract binding base for a record row. It holds seven views (an avatar, two icons, name, time
 * and content text, and a divider) plus the bindable record, position and listener for the
 * implementing subclass.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.tv.pojo.Record;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.widget.RoundRectImageView;

public abstract class ItemMemberRecordBinding extends ViewDataBinding {
    @NonNull

    public final RoundRectImageView avatar;
    @NonNull

    public final ImageView firstIcon;
    @NonNull

    public final ImageView secondIcon;
    @NonNull

    public final TextView nameView;
    @NonNull

    public final TextView timeView;
    @NonNull

    public final TextView contentView;
    @NonNull

    public final View divider;

    /**
     * These bindable fields have no m prefix, so subclass code refers to them as record, position
     * and listener.
     */
    @Bindable
    protected Record record;
    @Bindable
    protected int position;
    @Bindable
    protected BindDataProvider listener;

    /**
     * Stores each view as passed, so the parameter order must match the subclass's super call.
     */
    protected ItemMemberRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RoundRectImageView avatar, ImageView firstIcon,
                                      ImageView secondIcon, TextView nameView, TextView timeView,
                                      TextView contentView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.nameView = nameView;
        this.timeView = timeView;
        this.contentView = contentView;
        this.divider = divider;
    }
}
