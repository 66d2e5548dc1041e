/*
 * Holds the views of one K-line list row and the bindable MultiKlineItem; a subclass fills in the
 * views and applies item changes through setItem.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.multistock.items.MultiKlineItem;
import cn.galvizo.acg.act.multistock.kline.MultiKlineContainer;
import cn.galvizo.acg.widget.DigitalTextView;

public abstract class ItemMultiKBinding extends ViewDataBinding {

    @NonNull
    public final MultiKlineContainer containerKline;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout marketCell;
    @NonNull
    public final RelativeLayout rlItemMultiStockBottom;
    @NonNull
    public final DigitalTextView priceText;
    @NonNull
    public final DigitalTextView nameText;
    @NonNull
    public final DigitalTextView changeText;
    @NonNull
    public final DigitalTextView rateText;
    @NonNull
    public final TextView codeText;

    /**
     * ItemMultiKBindingImpl.setItem writes this field, marks the item bit dirty and schedules a
     * rebind.
     */
    @Bindable
    protected MultiKlineItem mItem;

    public abstract void setItem(@Nullable MultiKlineItem Item);

    /**
     * Parameters are stored under different field names: Icon into imageView, FirstValueText into
     * priceText, SecondValueText into changeText, ThirdValueText into rateText and FourValueText
     * into codeText. Callers must therefore follow the positional order, not the parameter names.
     */
    protected ItemMultiKBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MultiKlineContainer ContainerKline
        , ImageView Icon
        , RelativeLayout MarketCell
        , RelativeLayout RlItemMultiStockBottom
        , DigitalTextView FirstValueText
        , DigitalTextView NameText
        , DigitalTextView SecondValueText
        , DigitalTextView ThirdValueText
        , TextView FourValueText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerKline = ContainerKline;
        this.imageView = Icon;
        this.marketCell = MarketCell;
        this.rlItemMultiStockBottom = RlItemMultiStockBottom;
        this.priceText = FirstValueText;
        this.nameText = NameText;
        this.changeText = SecondValueText;
        this.rateText = ThirdValueText;
        this.codeText = FourValueText;
    }

}
