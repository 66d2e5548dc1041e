/*
 * Declares five views of a layout, a concrete binding fills them once: two LinearLayouts, two
 * AutoShrinkDigitalTextViews for price and volume, and a divider View. It also holds two bindable
 * ShuJuViewModel fields.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel;
import cn.galvizo.acg.widget.AutoShrinkDigitalTextView;

import androidx.annotation.Nullable;
public abstract class PageShujuBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final LinearLayout volumeLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final AutoShrinkDigitalTextView priceText;
    @NonNull
    public final AutoShrinkDigitalTextView volumeText;
    @Bindable
    protected ShuJuViewModel mViewModel;
    /**
     * Parameter order differs from field order: divider comes last, so a subclass must pass the
     * views in this order, not in the order the fields are declared.
     */
    protected PageShujuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout priceLayout
        , LinearLayout volumeLayout
        , AutoShrinkDigitalTextView priceText
        , AutoShrinkDigitalTextView volumeText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceLayout = priceLayout;
        this.volumeLayout = volumeLayout;
        this.priceText = priceText;
        this.volumeText = volumeText;
        this.divider = divider;
    }

    @Bindable
    protected ShuJuViewModel viewModel;

    /**
     * Abstract, so each concrete binding decides which of the two ShuJuViewModel fields receives
     * the value.
     */
    public abstract void setHandicap(@Nullable ShuJuViewModel handicap);
}
