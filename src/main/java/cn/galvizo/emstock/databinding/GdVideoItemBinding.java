/*
 * Declares the views and bindable state of a video opinion row: eleven public final view
 * references, among them two RoundRectImageView images and the divider, plus the Guandian,
 * position and listener variables. The views are fixed once in the constructor, while the three
 * protected variables stay open for a subclass to set and read.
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

public abstract class GdVideoItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundRectImageView coverImage;
    @NonNull
    public final ImageView ivLock;
    @NonNull
    public final ImageView ivVipBadge;
    @NonNull
    public final RoundRectImageView ivPreview;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvViewCountText;
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final ImageView ivPlayIcon;
    @NonNull
    public final View divider;
    /**
     * These are the same three bindable variables as in the simple row bindings, under the same
     * names.
     */
    @Bindable
    protected Guandian mGuandian;
    @Bindable
    protected int mPosition;
    @Bindable
    protected BindDataProvider mListener;
    /**
     * Each view comes in already cast and in parameter order, and _localFieldCount goes straight
     * to ViewDataBinding as the count of observed field slots.
     */
    protected GdVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundRectImageView coverImage
        , ImageView ivLock
        , ImageView ivVipBadge
        , RoundRectImageView ivPreview
        , TextView tvTime
        , TextView tvTitle
        , TextView tvViewCountText
        , TextView tvCommentCount
        , TextView tvDuration
        , ImageView ivPlayIcon
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.ivLock = ivLock;
        this.ivVipBadge = ivVipBadge;
        this.ivPreview = ivPreview;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvViewCountText = tvViewCountText;
        this.tvCommentCount = tvCommentCount;
        this.tvDuration = tvDuration;
        this.ivPlayIcon = ivPlayIcon;
        this.divider = divider;
    }
}
