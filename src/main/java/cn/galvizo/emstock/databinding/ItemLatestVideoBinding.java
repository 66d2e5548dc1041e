/*
 * Declares a video list row's views as public final handles, plus three bindable variables that
 * the subclass stores: the Szsp video shown, the row position and the BindDataProvider that gets
 * click events. Callers reach the views through these fields. They supply data only through the
 * subclass setters, which mark the binding dirty and request a rebind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.home.video.pojo.Szsp;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindDataProvider;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemLatestVideoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView playingIcon;

    @NonNull
    public final FrameLayout videoLayout;

    @NonNull
    public final LinearLayout groupLayout;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final TextView subTitleText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final DigitalTextView dateText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final DigitalTextView viewCountText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final SimpleDraweeView coverImage;

    // variables
    @Bindable
    protected Szsp video;

    /**
     * Handed back to the listener together with the video whenever the row is clicked.
     */
    @Bindable
    protected int position;

    /**
     * Receives the click event; it may be null, in which case clicks are ignored.
     */
    @Bindable
    protected BindDataProvider listener;

    /**
     * The eleven views arrive already found in the inflated hierarchy, in this parameter order,
     * and each field is assigned only here.
     */
    protected ItemLatestVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView playingIcon, FrameLayout videoLayout, LinearLayout groupLayout,
                                     ConstraintLayout itemLayout, TextView subTitleText, TextView tagText, DigitalTextView dateText,
                                     TextView titleText, DigitalTextView viewCountText, View dividerView, SimpleDraweeView coverImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playingIcon = playingIcon;
        this.videoLayout = videoLayout;
        this.groupLayout = groupLayout;
        this.itemLayout = itemLayout;
        this.subTitleText = subTitleText;
        this.tagText = tagText;
        this.dateText = dateText;
        this.titleText = titleText;
        this.viewCountText = viewCountText;
        this.dividerView = dividerView;
        this.coverImage = coverImage;
    }

}
