/*
 * Binds the zuhe_jydt_item layout: it exposes an avatar RoundRectImageView, an ImageView
 * ivTradeIcon, two separator Views and a set of TextViews, most of which come as a value and a
 * matching Hint view, such as tvDealAmount and tvDealAmountHint. It also keeps three bindable
 * variables: a Jydt item, an int position and a SingleSelectAdapter stored as mStatHolder. The
 * setters are abstract, so a subclass stores each value and schedules a rebind, while the getters
 * only read the fields. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.zuhe_jydt_item, and bind wraps an existing view.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class ZuheJydtItemBinding extends ViewDataBinding {
    /**
     * Typed as RoundRectImageView, unlike ivTradeIcon, which is a plain ImageView.
     */
    @NonNull
    public final cn.galvizo.widget.RoundRectImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivTradeIcon;

    /**
     * sepTop and vSep are both plain Views; they are separate references, and changing one does
     * not affect the other.
     */
    @NonNull
    public final android.view.View sepTop;

    /**
     * Each value TextView and its Hint partner are separate fields, so their text and visibility
     * must be set one by one.
     */
    @NonNull
    public final android.widget.TextView tvDealAmount;

    @NonNull
    public final android.widget.TextView tvDealAmountHint;

    @NonNull
    public final android.widget.TextView tvDealNumber;

    @NonNull
    public final android.widget.TextView tvDealNumberHint;

    @NonNull
    public final android.widget.TextView tvDealPrice;

    @NonNull
    public final android.widget.TextView tvDealPriceHint;

    /**
     * tvTradeTime is paired with tvTradeTimeHint just below, following the same value-and-hint
     * pattern as the deal fields.
     */
    @NonNull
    public final android.widget.TextView tvTradeTime;

    @NonNull
    public final android.widget.TextView tvTradeTimeHint;

    /**
     * tvTitle, tvAuthorName, tvNameCode and tvTag have no Hint partner.
     */
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvAuthorName;

    @NonNull
    public final android.widget.TextView tvNameCode;

    @NonNull
    public final android.widget.TextView tvTag;

    @NonNull
    public final android.view.View vSep;

    @Bindable
    protected cn.galvizo.acg.act.jn.pojo.Jydt mItem;

    @Bindable
    protected int mPosition;

    @Bindable
    protected cn.galvizo.widget.SingleSelectAdapter mStatHolder;

    /**
     * Arguments map to fields only by position, and many share the TextView or View type, so a
     * reordered call still compiles but binds views to the wrong fields.
     */
    protected ZuheJydtItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.widget.RoundRectImageView ivAvatar
        , android.widget.ImageView ivTradeIcon
        , android.view.View sepTop
        , android.widget.TextView tvDealAmount
        , android.widget.TextView tvDealAmountHint
        , android.widget.TextView tvDealNumber
        , android.widget.TextView tvDealNumberHint
        , android.widget.TextView tvDealPrice
        , android.widget.TextView tvDealPriceHint
        , android.widget.TextView tvTradeTime
        , android.widget.TextView tvTradeTimeHint
        , android.widget.TextView tvTitle
        , android.widget.TextView tvAuthorName
        , android.widget.TextView tvNameCode
        , android.widget.TextView tvTag
        , android.view.View vSep) {
        // Calls the superclass constructor first, before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivTradeIcon = ivTradeIcon;
        this.sepTop = sepTop;
        this.tvDealAmount = tvDealAmount;
        this.tvDealAmountHint = tvDealAmountHint;
        this.tvDealNumber = tvDealNumber;
        this.tvDealNumberHint = tvDealNumberHint;
        this.tvDealPrice = tvDealPrice;
        this.tvDealPriceHint = tvDealPriceHint;
        this.tvTradeTime = tvTradeTime;
        this.tvTradeTimeHint = tvTradeTimeHint;
        this.tvTitle = tvTitle;
        this.tvAuthorName = tvAuthorName;
        this.tvNameCode = tvNameCode;
        this.tvTag = tvTag;
        this.vSep = vSep;
    }

    /**
     * Abstract: the subclass must write mItem, otherwise getItem keeps returning the old value.
     */
    public abstract void setItem(@Nullable cn.galvizo.acg.act.jn.pojo.Jydt item);

    @Nullable
    public cn.galvizo.acg.act.jn.pojo.Jydt getItem() {
        return mItem;
    }

    public abstract void setPosition(int position);

    @Nullable
    public int getPosition() {
        // Returns the stored primitive, so the value is never null despite the annotation.
        return mPosition;
    }

    /**
     * Abstract like the other setters; whatever the subclass stores is read back through
     * getStatHolder.
     */
    public abstract void setStatHolder(@Nullable cn.galvizo.widget.SingleSelectAdapter statHolder);

    @Nullable
    public cn.galvizo.widget.SingleSelectAdapter getStatHolder() {
        return mStatHolder;
    }

    @NonNull
    public static ZuheJydtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the deprecated overload, which performs the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZuheJydtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ZuheJydtItemBinding>inflateInternal(inflater, R.layout.zuhe_jydt_item, root, attachToRoot, component);
    }

    @NonNull
    public static ZuheJydtItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZuheJydtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller must add the returned root to a container.
        return ViewDataBinding.<ZuheJydtItemBinding>inflateInternal(inflater, R.layout.zuhe_jydt_item, null, false, component);
    }

    public static ZuheJydtItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from zuhe_jydt_item; no inflation takes place here.
        return DataBindingUtil.<ZuheJydtItemBinding>bind(view);
    }
}
