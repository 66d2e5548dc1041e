/*
 * Abstract binding for a Guandian row: it keeps the bound HomeItem<Guandian>, its position and a
 * listener, and exposes fourteen views as public final fields. The subclass constructor passes
 * each view in, and this constructor stores them so callers can reach the views directly.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.Guandian;
import cn.galvizo.acg.act.main.pojo.HomeItem;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.widget.RoundRectImageView;

public abstract class HomeGuandianBinding extends ViewDataBinding {
  @Bindable
    protected HomeItem<Guandian> mItem;
    @Bindable
    protected int mPosition;
    @Bindable
    protected BindDataProvider mListener;

  /**
   * A subclass must pass views in exactly this parameter order; swapping two views of the same
   * type still compiles but assigns them to the wrong fields.
   */
  protected HomeGuandianBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RoundRectImageView avatarView, ImageView arrowView, RoundRectImageView coverView, ImageView tagIconView
      , RoundRectImageView thumbView, TextView titleView, TextView subtitleView, TextView timeView
      , TextView sourceView, TextView countView, TextView stockNameView, TextView priceView
      , ImageView markView, View dividerView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.arrowView = arrowView;
        this.coverView = coverView;
        this.tagIconView = tagIconView;
        this.thumbView = thumbView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.sourceView = sourceView;
        this.countView = countView;
        this.stockNameView = stockNameView;
        this.priceView = priceView;
        this.markView = markView;
        this.dividerView = dividerView;

    }
    /**
     * Avatar, cover and thumb are RoundRectImageView; dividerView is a plain View, so only View
     * methods apply to it.
     */
    @NonNull
    public final RoundRectImageView avatarView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final RoundRectImageView coverView;
    @NonNull
    public final ImageView tagIconView;
    @NonNull
    public final RoundRectImageView thumbView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView sourceView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView stockNameView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final ImageView markView;
    @NonNull
    public final View dividerView;
}
