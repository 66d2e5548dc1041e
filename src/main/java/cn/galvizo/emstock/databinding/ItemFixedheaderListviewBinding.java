/*
 * Base binding for a fixed-header list row: it holds public references to the code, name and price
 * views, a header tab layout and a FixedHeaderItemView, plus two bindable inputs, tabIndex and
 * item, that a concrete subclass reads when binding.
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

public abstract class ItemFixedheaderListviewBinding extends ViewDataBinding {

    @NonNull
    public final DigitalTextView goodsCodeView;

	@NonNull
    public final AutoShrinkTextView goodsNameView;

	@NonNull
    public final DigitalTextView priceView;

    @NonNull
    public final LinearLayout headerTabLayout;

    @NonNull
    public final FixedHeaderItemView fixedHeaderView;


    @Bindable
    protected int tabIndex;
	@Bindable
    protected ListMoreItem item;

    /**
     * The views arrive already located by the subclass; _localFieldCount sizes the observable
     * registration slots kept by ViewDataBinding.
     */
    protected ItemFixedheaderListviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DigitalTextView goodsCodeView, AutoShrinkTextView goodsNameView, DigitalTextView priceView,
        LinearLayout headerTabLayout, FixedHeaderItemView fixedHeaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsCodeView = goodsCodeView;
        this.goodsNameView = goodsNameView;
        this.priceView = priceView;
        this.headerTabLayout = headerTabLayout;
        this.fixedHeaderView = fixedHeaderView;
    }

}
