package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a row. It exposes its views as public final fields, and a subclass supplies
 * each one exactly once through the constructor.
 */
public abstract class HomeGuandianSimpeBinding extends ViewDataBinding {

    @NonNull
    public final cn.galvizo.widget.RoundRectImageView coverImage;

    @NonNull
    public final cn.galvizo.widget.RoundRectImageView avatarImage;

    @NonNull
    public final android.widget.ImageView lockIcon;

    @NonNull
    public final android.widget.ImageView goldIcon;

    @NonNull
    public final android.widget.TextView commentsCountText;

    @NonNull
    public final android.widget.TextView viewsCountText;

    @NonNull
    public final android.widget.TextView authorDescText;

    @NonNull
    public final android.widget.TextView durationText;

    @NonNull
    public final android.widget.TextView authorNameText;

    @NonNull
    public final android.widget.TextView publishTimeText;

    @NonNull
    public final android.widget.ImageView playIcon;

    // variables
    @Bindable
    protected cn.galvizo.acg.act.main.pojo.HomeItem<cn.galvizo.acg.act.main.pojo.Guandian> mItem;
    /**
     * The position stays 0 until a value is set.
     */
    @Bindable
    protected int mPosition;
    @Bindable
    protected cn.galvizo.bind.BindDataProvider mListener;

    protected HomeGuandianSimpeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.widget.RoundRectImageView coverImage
        , cn.galvizo.widget.RoundRectImageView avatarImage
        , android.widget.ImageView lockIcon
        , android.widget.ImageView goldIcon
        , android.widget.TextView commentsCountText
        , android.widget.TextView viewsCountText
        , android.widget.TextView authorDescText
        , android.widget.TextView durationText
        , android.widget.TextView authorNameText
        , android.widget.TextView publishTimeText
        , android.widget.ImageView playIcon
        ) {
        // _localFieldCount is the number of observable fields the subclass watches through
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.lockIcon = lockIcon;
        this.goldIcon = goldIcon;
        this.commentsCountText = commentsCountText;
        this.viewsCountText = viewsCountText;
        this.authorDescText = authorDescText;
        this.durationText = durationText;
        this.authorNameText = authorNameText;
        this.publishTimeText = publishTimeText;
        this.playIcon = playIcon;
    }
}
