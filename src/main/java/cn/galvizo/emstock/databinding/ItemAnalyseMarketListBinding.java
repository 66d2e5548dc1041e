/*
 * Declares the abstract base for this row's binding: its constructor passes the root and local
 * field count to ViewDataBinding and stores the icon and value views that a generated subclass
 * supplies.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.webapi.focus.AnalyseMarketListResponse;
import cn.galvizo.acg.widget.DigitalTextView;

import androidx.annotation.Nullable;
/**
 * Base binding for an analysis market row. It exposes the icon and the value text, and holds a
 * bindable mSelected flag and item.
 */
public abstract class ItemAnalyseMarketListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final DigitalTextView valueText;

    @Bindable
    protected boolean mSelected;
    @Bindable
    protected AnalyseMarketListResponse.AnalyseMarketItem Item;

    protected ItemAnalyseMarketListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, DigitalTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.valueText = valueText;
    }


    /**
     * A second bindable item field besides Item; which of the two a subclass fills is decided by
     * its setMarketItem.
     */
    @Bindable
    protected AnalyseMarketListResponse.AnalyseMarketItem mAnalyseItem;

    /**
     * Both setters are left to the subclass, which must store the value and trigger its own
     * rebind.
     */
    public abstract void setSelected(boolean selected);

    public abstract void setMarketItem(@Nullable AnalyseMarketListResponse.AnalyseMarketItem marketItem);
}
