/*
 * Declares the views and bindable variables of a fixed-header option list item;
 * ItemFixedheaderOptionListviewBindingImpl supplies the setters and the binding logic. The
 * constructor only stores the views it is given, which the subclass picks out of its mapped
 * bindings array.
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

public abstract class ItemFixedheaderOptionListviewBinding extends ViewDataBinding {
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
    /**
     * Set through variable id 127 in the subclass.
     */
    @Bindable
    protected ListMoreItem mItem;
    /**
     * Set through variable id 33; in the subclass, mode 2 shows tvChange, and the mode also sets
     * the header's fixed cell count.
     */
    @Bindable
    protected int mMode;

    protected ItemFixedheaderOptionListviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , cn.galvizo.acg.widget.DigitalTextView tvPrice, cn.galvizo.acg.widget.AutoShrinkTextView tvName,
                                                   cn.galvizo.acg.widget.DigitalTextView tvChange, android.widget.LinearLayout layoutTags,
                                                   cn.galvizo.acg.widget.FixedHeaderItemView headerItemView, android.widget.TextView tvVolume,
                                                   android.widget.TextView tvTurnover, android.widget.TextView tvAmount
    ) {
        // _localFieldCount sizes the observable listener slots; the subclass passes 3.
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

}
