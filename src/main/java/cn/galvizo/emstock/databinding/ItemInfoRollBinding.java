/*
 * Declares the typed view references and the bindable newsItem slot for one roll news row. The
 * constructor only stores the views it is handed, and the views are filled once setNewsItem
 * supplies an item.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.info.news.roll.NewsRollItem;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemInfoRollBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @Bindable
    protected NewsRollItem newsItem;

    protected ItemInfoRollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView imageView
        , LinearLayout container
        , TextView titleText
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.titleText = titleText;
        this.timeText = timeText;
    }
    /**
     * ItemInfoRollBindingImpl stores the item, sets its dirty bit and schedules a rebind; a null
     * item is accepted.
     */
    public abstract void setNewsItem(@Nullable NewsRollItem newsItem);

}
