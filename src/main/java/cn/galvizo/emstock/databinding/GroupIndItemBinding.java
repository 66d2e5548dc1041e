/*
 * Declares the base binding for a group entry row: an icon view and a title view, plus bindable
 * item, position and listener fields that the generated subclass fills through its setters and
 * reads when binding and when clicked.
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

public abstract class GroupIndItemBinding extends ViewDataBinding {

    @NonNull
     public final ImageView ivIcon;

    @NonNull
     public final TextView tvTitle;

    @Bindable
    protected GroupItem mGroupItem;
    @Bindable
    protected int mPosition;
    @Bindable
    protected BindDataProvider mListener;

    protected GroupIndItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }
}
