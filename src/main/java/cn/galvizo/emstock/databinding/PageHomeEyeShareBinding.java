/*
 * Declares the views and the bindable market-info model for the home eye-share page, and leaves
 * the binding logic to a subclass. The constructor stores each view reference passed in and
 * forwards the observable slot count to ViewDataBinding. setMarketInfo is the hook the subclass
 * implements to store the model and schedule a rebind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.main.home.eye.EyeStareLayout;
import cn.galvizo.acg.act.main.home.marketinfo.HomeMarketInfoViewModel;

public abstract class PageHomeEyeShareBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setMarketInfo and read once at the start of each of its binding
     * passes.
     */
    @Bindable
    protected HomeMarketInfoViewModel marketInfo;
    @NonNull
    public final EyeStareLayout eyeStareLayout;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final ImageView moreArrow;
    @NonNull
    public final LinearLayout layoutInfos;
    @NonNull
    public final LinearLayout fengkouLayout;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final RecyclerView fengkouList;
    @NonNull
    public final LinearLayout panoramaLayout;
    @NonNull
    public final LinearLayout strongLayout;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final TextView emptyTip;

    /**
     * The view arguments are stored as given; _localFieldCount sizes ViewDataBinding's table of
     * observed objects, one entry per slot.
     */
    protected PageHomeEyeShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EyeStareLayout eyeStareLayout
        , View dividerBottom
        , ImageView moreArrow
        , LinearLayout layoutInfos
        , LinearLayout fengkouLayout
        , LinearLayout titleLayout
        , RecyclerView fengkouList
        , LinearLayout panoramaLayout
        , LinearLayout strongLayout
        , View dividerTop
        , View dividerMiddle
        , TextView emptyTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eyeStareLayout = eyeStareLayout;
        this.dividerBottom = dividerBottom;
        this.moreArrow = moreArrow;
        this.layoutInfos = layoutInfos;
        this.fengkouLayout = fengkouLayout;
        this.titleLayout = titleLayout;
        this.fengkouList = fengkouList;
        this.panoramaLayout = panoramaLayout;
        this.strongLayout = strongLayout;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.emptyTip = emptyTip;
    }

    /**
     * Accepts null; the implementation below then shows "--" for the tip and summary texts, since
     * every getter read is skipped.
     */
    public abstract void setMarketInfo(@Nullable HomeMarketInfoViewModel marketInfo);

}
