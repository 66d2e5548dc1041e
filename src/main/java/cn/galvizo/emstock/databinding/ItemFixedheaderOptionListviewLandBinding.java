/*
 * Declares the views and bindable variables of the landscape fixed-header option list item. It
 * holds the same eight views and the item and mode fields as ItemFixedheaderOptionListviewBinding,
 * and adds a bindable position plus abstract setPosition and setItem that an implementing subclass
 * must provide.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.widget.AutoShrinkTextView;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.acg.widget.FixedHeaderItemView;

import androidx.annotation.Nullable;
public abstract class ItemFixedheaderOptionListviewLandBinding extends ViewDataBinding {
    @NonNull
    public final DigitalTextView tvPrice;
    @NonNull
    public final AutoShrinkTextView tvName;
    @NonNull
    public final DigitalTextView tvChange;
    @NonNull
    public final LinearLayout layoutTags;
    @NonNull
    public final FixedHeaderItemView headerItemView;
    @NonNull
    public final TextView tvVolume;
    @NonNull
    public final TextView tvTurnover;
    @NonNull
    public final TextView tvAmount;
    @Bindable
    protected ListMoreItem mItem;
    @Bindable
    protected int mMode;

    protected ItemFixedheaderOptionListviewLandBinding(Object _bindingComponent, View _root, int _localFieldCount
            , cn.galvizo.acg.widget.DigitalTextView tvPrice, cn.galvizo.acg.widget.AutoShrinkTextView tvName,
                                                       cn.galvizo.acg.widget.DigitalTextView tvChange, android.widget.LinearLayout layoutTags,
                                                       cn.galvizo.acg.widget.FixedHeaderItemView headerItemView, android.widget.TextView tvVolume,
                                                       android.widget.TextView tvTurnover, android.widget.TextView tvAmount
    ) {
        // Only stores the views; _localFieldCount sizes the observable listener slots of the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPrice = tvPrice;
        this.tvName = tvName;
        this.tvChange = tvChange;
        this.layoutTags = layoutTags;
        this.headerItemView = headerItemView;
        this.tvVolume = tvVolume;
        this.tvTurnover = tvTurnover;
        this.tvAmount = tvAmount;
    }


    /**
     * A field with no initializer, so it holds 0 until setPosition is implemented and called.
     */
    @Bindable
    protected int mPosition;

    public abstract void setPosition(int position);

    /**
     * Declared nullable, so an implementation must accept a null item.
     */
    public abstract void setItem(@Nullable ListMoreItem item);
}
