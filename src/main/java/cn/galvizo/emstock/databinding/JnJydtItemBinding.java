/*
 * Holds the views of one jn_jydt_item row plus three bindable variables: the Jydt record, an item
 * state typed as SingleSelectAdapter, and the row position. A concrete subclass implements the
 * three setters. The getters here only read back mData, mItemState and mPosition, so they reflect
 * whatever the subclass stored. Rows come from the inflate overloads on R.layout.jn_jydt_item, or
 * from bind for a view that is already inflated.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class JnJydtItemBinding extends ViewDataBinding {
    /**
     * expandIconView and tradeIconView are the only image views. Every other field is a TextView,
     * except vSep, which is a plain View.
     */
    @NonNull
    public final ImageView expandIconView;

    @NonNull
    public final ImageView tradeIconView;

    @NonNull
    public final TextView dealAmountText;

    @NonNull
    public final TextView dealRatioText;

    @NonNull
    public final TextView dealNumberText;

    @NonNull
    public final TextView tradeTypeText;

    @NonNull
    public final TextView dealPriceText;

    @NonNull
    public final TextView dealCodeLabel;

    @NonNull
    public final TextView tradeTimeText;

    @NonNull
    public final TextView tradeTimeLabel;

    @NonNull
    public final TextView positionText;

    @NonNull
    public final TextView positionLabel;

    @NonNull
    public final TextView secuCodeText;

    @NonNull
    public final View vSep;

    /**
     * Row record. It starts as null, so getData returns null until a subclass setter stores one.
     */
    @Bindable
    protected cn.galvizo.acg.act.jn.pojo.Jydt mData;

    /**
     * Item state held as a SingleSelectAdapter. This class only stores the reference and returns
     * it, and calls nothing on it.
     */
    @Bindable
    protected cn.galvizo.widget.SingleSelectAdapter mItemState;

    /**
     * A primitive int, so it reads 0 before any position has been stored.
     */
    @Bindable
    protected int mPosition;

    /**
     * The views are matched to fields by position, and most of them share the type TextView. A
     * caller that passes them out of order still compiles but wires the wrong views.
     */
    protected JnJydtItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView expandIconView
        , ImageView tradeIconView
        , TextView dealAmountText
        , TextView dealRatioText
        , TextView dealNumberText
        , TextView tradeTypeText
        , TextView dealPriceText
        , TextView dealCodeLabel
        , TextView tradeTimeText
        , TextView tradeTimeLabel
        , TextView positionText
        , TextView positionLabel
        , TextView secuCodeText
        , View vSep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandIconView = expandIconView;
        this.tradeIconView = tradeIconView;
        this.dealAmountText = dealAmountText;
        this.dealRatioText = dealRatioText;
        this.dealNumberText = dealNumberText;
        this.tradeTypeText = tradeTypeText;
        this.dealPriceText = dealPriceText;
        this.dealCodeLabel = dealCodeLabel;
        this.tradeTimeText = tradeTimeText;
        this.tradeTimeLabel = tradeTimeLabel;
        this.positionText = positionText;
        this.positionLabel = positionLabel;
        this.secuCodeText = secuCodeText;
        this.vSep = vSep;
    }

    /**
     * setData, setItemState and setPosition are abstract. Their matching getters read the
     * protected fields directly, so an implementation must write those fields for the getters to
     * see the new values.
     */
    public abstract void setData(@Nullable cn.galvizo.acg.act.jn.pojo.Jydt data);

    @Nullable
    public cn.galvizo.acg.act.jn.pojo.Jydt getData() {
        return mData;
    }

    public abstract void setItemState(@Nullable cn.galvizo.widget.SingleSelectAdapter itemState);

    @Nullable
    public cn.galvizo.widget.SingleSelectAdapter getItemState() {
        return mItemState;
    }

    public abstract void setPosition(int position);

    @Nullable
    public int getPosition() {
        return mPosition;
    }

    /**
     * Forwards to the component overload with the default component. root may be null, and
     * attachToRoot decides whether the row is added to it.
     */
    @NonNull
    public static JnJydtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JnJydtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JnJydtItemBinding>inflateInternal(inflater, R.layout.jn_jydt_item, root, attachToRoot, component);
    }

    @NonNull
    public static JnJydtItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null root and attachToRoot false, so the row is detached and gets no
        // layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JnJydtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<JnJydtItemBinding>inflateInternal(inflater, R.layout.jn_jydt_item, null, false, component);
    }

    /**
     * Wraps a row view already inflated from jn_jydt_item, returning the binding for that root.
     */
    public static JnJydtItemBinding bind(@NonNull View view) {
        return DataBindingUtil.<JnJydtItemBinding>bind(view);
    }
}
