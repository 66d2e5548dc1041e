/*
 * Declares the base binding for a normal group row, with icon, title, comment-count, view-count
 * and divider views plus bindable item, position and listener fields. Each subclass must supply
 * these values through setItem, setPosition and setListener.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.home.jcgj.pojo.GroupItem;
import cn.galvizo.bind.BindDataProvider;

import androidx.annotation.Nullable;
public abstract class GroupNormalItemBinding extends ViewDataBinding {

    @NonNull
     public final ImageView ivIcon;

    @NonNull
     public final TextView tvTitle;

    @NonNull
     public final TextView tvComments;

    @NonNull
     public final TextView tvViews;

    @NonNull
     public final View divider;

    @Bindable
    protected GroupItem mGroupItem;
    @Bindable
    protected int position;
    @Bindable
    protected BindDataProvider listener;

    protected GroupNormalItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , TextView tvTitle
        , TextView tvComments
        , TextView tvViews
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvComments = tvComments;
        this.tvViews = tvViews;
        this.divider = divider;
    }

    /**
     * mGroupItem and groupItem are both declared, and which one a subclass fills is left to its
     * setItem.
     */
    @Bindable
    protected GroupItem groupItem;

    public abstract void setItem(@Nullable GroupItem item);

    public abstract void setPosition(int position);

    public abstract void setListener(@Nullable BindDataProvider listener);
}
