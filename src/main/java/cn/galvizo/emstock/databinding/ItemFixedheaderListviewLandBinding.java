/*
 * Abstract binding base for a landscape fixed-header row with code, name and price views, a header
 * tab layout and a FixedHeaderItemView. Beyond the bindable tabIndex and item inputs, it declares
 * a second bindable pair, mListMoreItem and mPosition, and a concrete subclass must implement
 * their two setters.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.widget.AutoShrinkTextView;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.acg.widget.FixedHeaderItemView;

import androidx.annotation.Nullable;
public abstract class ItemFixedheaderListviewLandBinding extends ViewDataBinding {

    @NonNull
    public final DigitalTextView gCodeTxt;

	@NonNull
    public final AutoShrinkTextView gNameTxt;

	@NonNull
    public final DigitalTextView gPriceTxt;

    @NonNull
    public final LinearLayout headerTabLayout;

    @NonNull
    public final FixedHeaderItemView mHeaderFixedView;


    @Bindable
    protected int tabIndex;
	@Bindable
    protected ListMoreItem item;

    /**
     * The views are handed in already located by the subclass; _localFieldCount sizes the
     * observable registration slots.
     */
    protected ItemFixedheaderListviewLandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DigitalTextView gCodeTxt, AutoShrinkTextView gNameTxt, DigitalTextView gPriceTxt,
        LinearLayout headerTabLayout, FixedHeaderItemView mHeaderFixedView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gCodeTxt = gCodeTxt;
        this.gNameTxt = gNameTxt;
        this.gPriceTxt = gPriceTxt;
        this.headerTabLayout = headerTabLayout;
        this.mHeaderFixedView = mHeaderFixedView;
    }


    /**
     * Bindable input separate from item above; subclasses fill it through setListMoreItem.
     */
    @Bindable
    protected cn.galvizo.acg.act.market.listmore.ListMoreItem mListMoreItem;

    @Bindable
    protected int mPosition;

    /**
     * Abstract, so each concrete subclass decides how the given item is stored and bound; the
     * parameter may be null.
     */
    public abstract void setListMoreItem(@Nullable cn.galvizo.acg.act.market.listmore.ListMoreItem listMoreItem);

    public abstract void setPosition(int position);
}
