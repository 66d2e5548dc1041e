/*
 * Holds the eight view references of a simple opinion row and the three bindable variables a
 * concrete binding fills: the Guandian model, the row position and the listener. The constructor
 * only stores the views it is given; reading the variables and drawing them is left to a subclass
 * such as GdSimpleItemBindingImpl.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.Guandian;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.widget.RoundRectImageView;

public abstract class GdSimpleItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundRectImageView coverImage;
    @NonNull
    public final ImageView ivLock;
    @NonNull
    public final ImageView ivViewCount;
    @NonNull
    public final TextView tvCommentsCount;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvViewCountText;
    @NonNull
    public final ImageView tvViewCountL;
    @Bindable
    protected Guandian mGuandian;
    @Bindable
    protected int mPosition;
    @Bindable
    protected BindDataProvider mListener;
    /**
     * Views arrive already cast, in parameter order, and _localFieldCount is forwarded to
     * ViewDataBinding as the number of observed field slots.
     */
    protected GdSimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundRectImageView coverImage
        , ImageView ivLock
        , ImageView ivViewCount
        , TextView tvCommentsCount
        , TextView tvTime
        , TextView tvTitle
        , TextView tvViewCountText
        , ImageView tvViewCountL
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.ivLock = ivLock;
        this.ivViewCount = ivViewCount;
        this.tvCommentsCount = tvCommentsCount;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvViewCountText = tvViewCountText;
        this.tvViewCountL = tvViewCountL;
    }
}
