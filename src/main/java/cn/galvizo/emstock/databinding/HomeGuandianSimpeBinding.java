/*
 * Holds eleven views of a row layout and three bindable variables: item, position and listener.
 * Subclasses pass the views in through the constructor and supply the three setters.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import cn.galvizo.acg.act.main.pojo.Guandian;
import cn.galvizo.acg.act.main.pojo.HomeItem;
public abstract class HomeGuandianSimpeBinding extends ViewDataBinding {

    @NonNull
    public final cn.galvizo.widget.RoundRectImageView coverImage;

    @NonNull
    public final cn.galvizo.widget.RoundRectImageView guandianImage;

    @NonNull
    public final android.widget.ImageView lockIcon;

    @NonNull
    public final android.widget.ImageView goldIcon;

    @NonNull
    public final android.widget.TextView viewCount;

    @NonNull
    public final android.widget.TextView viewCountL;

    @NonNull
    public final android.widget.TextView vipName;

    @NonNull
    public final android.widget.TextView viewName;

    @NonNull
    public final android.widget.TextView vipTime;

    @NonNull
    public final android.widget.TextView viewTimer;

    @NonNull
    public final android.widget.ImageView playIcon;

    // variables
    @Bindable
    protected cn.galvizo.acg.act.main.pojo.HomeItem<cn.galvizo.acg.act.main.pojo.Guandian> mItem;
    /**
     * Row index; as a primitive int it stays 0 until setPosition runs.
     */
    @Bindable
    protected int mPosition;
    /**
     * Stays null until setListener runs.
     */
    @Bindable
    protected cn.galvizo.bind.BindDataProvider mListener;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass
     * may register. Each view argument is stored in the final field of the same name.
     */
    protected HomeGuandianSimpeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.widget.RoundRectImageView coverImage
        , cn.galvizo.widget.RoundRectImageView guandianImage
        , android.widget.ImageView lockIcon
        , android.widget.ImageView goldIcon
        , android.widget.TextView viewCount
        , android.widget.TextView viewCountL
        , android.widget.TextView vipName
        , android.widget.TextView viewName
        , android.widget.TextView vipTime
        , android.widget.TextView viewTimer
        , android.widget.ImageView playIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.guandianImage = guandianImage;
        this.lockIcon = lockIcon;
        this.goldIcon = goldIcon;
        this.viewCount = viewCount;
        this.viewCountL = viewCountL;
        this.vipName = vipName;
        this.viewName = viewName;
        this.vipTime = vipTime;
        this.viewTimer = viewTimer;
        this.playIcon = playIcon;
    }

    public abstract void setItem(@Nullable HomeItem<Guandian> item);

    public abstract void setListener(@Nullable cn.galvizo.bind.BindDataProvider listener);

    public abstract void setPosition(int position);
}
