/*
 * Abstract binding for the mine_page layout that exposes its views as final fields and holds one
 * bindable view model, mVm, which a generated subclass sets through setVm. The constructor only
 * stores the views it receives. The static inflate and bind methods obtain the subclass through
 * the data binding runtime. No view is bound or listened to here, so text, images and clicks on
 * these fields are left to the code that holds the binding.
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

public abstract class MinePageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAd;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOnlineService;

    /**
     * Typed as a plain View, so only View methods are reachable on it without a cast.
     */
    @NonNull
    public final View headBackground;

    @NonNull
    public final android.widget.ImageView ivAbout;

    /**
     * A RoundRectImageView from the app's widget package, unlike the platform ImageView fields
     * around it.
     */
    @NonNull
    public final cn.galvizo.widget.RoundRectImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivClear;

    @NonNull
    public final android.widget.ImageView ivClearMore;

    @NonNull
    public final android.widget.ImageView ivCoins;

    @NonNull
    public final android.widget.ImageView ivCoinsMore;

    @NonNull
    public final android.widget.ImageView ivCoupon;

    @NonNull
    public final android.widget.ImageView ivCouponMore;

    @NonNull
    public final android.widget.ImageView ivDel;

    @NonNull
    public final android.widget.ImageView ivExchange;

    @NonNull
    public final android.widget.ImageView ivFeedback;

    @NonNull
    public final android.widget.ImageView ivKaihu;

    @NonNull
    public final android.widget.ImageView ivKaihuMore;

    @NonNull
    public final android.widget.ImageView ivMsg;

    @NonNull
    public final android.widget.ImageView ivOnlineService;

    @NonNull
    public final android.widget.ImageView ivService;

    @NonNull
    public final android.widget.ImageView ivShop;

    @NonNull
    public final android.widget.ImageView ivTrade;

    @NonNull
    public final android.widget.ImageView ivTradeMore;

    @NonNull
    public final android.widget.ImageView ivUpdate;

    @NonNull
    public final android.widget.ImageView ivUpdateMore;

    /**
     * The page's NestedScrollView; scroll position is read or set through this field.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView nsl;

    /**
     * An AutoScrollVP from the app's own pager package; this class gives it no pages.
     */
    @NonNull
    public final cn.galvizo.widget.vp.AutoScrollVP adPager;

    /**
     * This class sets no adapter on it, and a RecyclerView shows no items without one.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMenu;

    @NonNull
    public final android.view.View line19;

    @NonNull
    public final android.view.View line22;

    /**
     * line12 and the other line fields are plain Views that are only stored here.
     */
    @NonNull
    public final android.view.View line12;

    @NonNull
    public final android.view.View line24;

    @NonNull
    public final android.view.View line26;

    @NonNull
    public final android.view.View line28;

    @NonNull
    public final android.view.View line32;

    @NonNull
    public final android.view.View line36;

    @NonNull
    public final android.view.View line34;

    /**
     * A TitleBar from the app's bar library, held like any other view.
     */
    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    /**
     * The numbered text fields are plain TextViews; this binding writes no text to them, so their
     * content comes from the layout or from caller code.
     */
    @NonNull
    public final android.widget.TextView text35;

    @NonNull
    public final android.widget.TextView text10;

    @NonNull
    public final android.widget.TextView text20;

    @NonNull
    public final android.widget.TextView text9;

    /**
     * tvBalance, tvCoupon, tvUserId and tvNickName are TextViews like the numbered ones, and no
     * value is bound to them here.
     */
    @NonNull
    public final android.widget.TextView tvBalance;

    @NonNull
    public final android.widget.TextView text13;

    @NonNull
    public final android.widget.TextView tvCoupon;

    @NonNull
    public final android.widget.TextView text33;

    @NonNull
    public final android.widget.TextView text25;

    @NonNull
    public final android.widget.TextView text16;

    @NonNull
    public final android.widget.TextView tvUserId;

    @NonNull
    public final android.widget.TextView text27;

    @NonNull
    public final android.widget.TextView text6;

    @NonNull
    public final android.widget.TextView text5;

    @NonNull
    public final android.widget.TextView text40;

    @NonNull
    public final android.widget.TextView text23;

    @NonNull
    public final android.widget.TextView text31;

    @NonNull
    public final android.widget.TextView text18;

    @NonNull
    public final android.widget.TextView text29;

    @NonNull
    public final android.widget.TextView text37;

    @NonNull
    public final android.widget.TextView tvNickName;

    /**
     * vAbout and the other View-typed fields expose only View methods, such as visibility and
     * click listeners, without a cast.
     */
    @NonNull
    public final android.view.View vAbout;

    @NonNull
    public final android.view.View vClear;

    @NonNull
    public final android.view.View vCoins;

    @NonNull
    public final android.view.View vCoupon;

    @NonNull
    public final android.view.View vDel;

    /**
     * The gap fields are plain Views as well; this binding neither reads nor changes them.
     */
    @NonNull
    public final android.view.View gap15;

    @NonNull
    public final android.view.View gap17;

    @NonNull
    public final android.view.View gap30;

    @NonNull
    public final android.view.View gap39;

    @NonNull
    public final android.view.View gap41;

    @NonNull
    public final android.view.View vExchange;

    @NonNull
    public final android.view.View vFeedback;

    @NonNull
    public final android.view.View vHead;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, and it
     * is not their parent in the view tree.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group vKaihu;

    @NonNull
    public final android.view.View vMsg;

    @NonNull
    public final android.view.View vOpenAccount;

    @NonNull
    public final android.view.View vBalance;

    /**
     * A TextView placed among the View fields; its place in this list matches its place in the
     * constructor arguments.
     */
    @NonNull
    public final android.widget.TextView text43;

    @NonNull
    public final android.view.View vService;

    @NonNull
    public final android.view.View vShop;

    /**
     * Another Group; like vKaihu, its visibility carries over to the views it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group vTrade;

    @NonNull
    public final android.view.View vUpdate;

    /**
     * Protected so the subclass's setVm can store it; getVm returns it without any check.
     */
    @Bindable
    protected cn.galvizo.acg.act.main.vm.MineVM mVm;

    /**
     * The view arguments must arrive in the order of the fields above, as the subclass passes them
     * from its bindings array. Many share a type, so a swap compiles and silently wires the wrong
     * view.
     */
    protected MinePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAd
        , androidx.constraintlayout.widget.ConstraintLayout clOnlineService
        , View headBackground
        , android.widget.ImageView ivAbout
        , cn.galvizo.widget.RoundRectImageView ivAvatar
        , android.widget.ImageView ivClear
        , android.widget.ImageView ivClearMore
        , android.widget.ImageView ivCoins
        , android.widget.ImageView ivCoinsMore
        , android.widget.ImageView ivCoupon
        , android.widget.ImageView ivCouponMore
        , android.widget.ImageView ivDel
        , android.widget.ImageView ivExchange
        , android.widget.ImageView ivFeedback
        , android.widget.ImageView ivKaihu
        , android.widget.ImageView ivKaihuMore
        , android.widget.ImageView ivMsg
        , android.widget.ImageView ivOnlineService
        , android.widget.ImageView ivService
        , android.widget.ImageView ivShop
        , android.widget.ImageView ivTrade
        , android.widget.ImageView ivTradeMore
        , android.widget.ImageView ivUpdate
        , android.widget.ImageView ivUpdateMore
        , androidx.core.widget.NestedScrollView nsl
        , cn.galvizo.widget.vp.AutoScrollVP adPager
        , androidx.recyclerview.widget.RecyclerView rvMenu
        , android.view.View line19
        , android.view.View line22
        , android.view.View line12
        , android.view.View line24
        , android.view.View line26
        , android.view.View line28
        , android.view.View line32
        , android.view.View line36
        , android.view.View line34
        , cn.galvizo.sky.libs.bar.TitleBar titleBar
        , android.widget.TextView text35
        , android.widget.TextView text10
        , android.widget.TextView text20
        , android.widget.TextView text9
        , android.widget.TextView tvBalance
        , android.widget.TextView text13
        , android.widget.TextView tvCoupon
        , android.widget.TextView text33
        , android.widget.TextView text25
        , android.widget.TextView text16
        , android.widget.TextView tvUserId
        , android.widget.TextView text27
        , android.widget.TextView text6
        , android.widget.TextView text5
        , android.widget.TextView text40
        , android.widget.TextView text23
        , android.widget.TextView text31
        , android.widget.TextView text18
        , android.widget.TextView text29
        , android.widget.TextView text37
        , android.widget.TextView tvNickName
        , android.view.View vAbout
        , android.view.View vClear
        , android.view.View vCoins
        , android.view.View vCoupon
        , android.view.View vDel
        , android.view.View gap15
        , android.view.View gap17
        , android.view.View gap30
        , android.view.View gap39
        , android.view.View gap41
        , android.view.View vExchange
        , android.view.View vFeedback
        , android.view.View vHead
        , androidx.constraintlayout.widget.Group vKaihu
        , android.view.View vMsg
        , android.view.View vOpenAccount
        , android.view.View vBalance
        , android.widget.TextView text43
        , android.view.View vService
        , android.view.View vShop
        , androidx.constraintlayout.widget.Group vTrade
        , android.view.View vUpdate) {
        // Passes the local field count straight on; it sets how many observables the subclass can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAd = clAd;
        this.clOnlineService = clOnlineService;
        this.headBackground = headBackground;
        this.ivAbout = ivAbout;
        this.ivAvatar = ivAvatar;
        this.ivClear = ivClear;
        this.ivClearMore = ivClearMore;
        this.ivCoins = ivCoins;
        this.ivCoinsMore = ivCoinsMore;
        this.ivCoupon = ivCoupon;
        this.ivCouponMore = ivCouponMore;
        this.ivDel = ivDel;
        this.ivExchange = ivExchange;
        this.ivFeedback = ivFeedback;
        this.ivKaihu = ivKaihu;
        this.ivKaihuMore = ivKaihuMore;
        this.ivMsg = ivMsg;
        this.ivOnlineService = ivOnlineService;
        this.ivService = ivService;
        this.ivShop = ivShop;
        this.ivTrade = ivTrade;
        this.ivTradeMore = ivTradeMore;
        this.ivUpdate = ivUpdate;
        this.ivUpdateMore = ivUpdateMore;
        this.nsl = nsl;
        this.adPager = adPager;
        this.rvMenu = rvMenu;
        this.line19 = line19;
        this.line22 = line22;
        this.line12 = line12;
        this.line24 = line24;
        this.line26 = line26;
        this.line28 = line28;
        this.line32 = line32;
        this.line36 = line36;
        this.line34 = line34;
        this.titleBar = titleBar;
        this.text35 = text35;
        this.text10 = text10;
        this.text20 = text20;
        this.text9 = text9;
        this.tvBalance = tvBalance;
        this.text13 = text13;
        this.tvCoupon = tvCoupon;
        this.text33 = text33;
        this.text25 = text25;
        this.text16 = text16;
        this.tvUserId = tvUserId;
        this.text27 = text27;
        this.text6 = text6;
        this.text5 = text5;
        this.text40 = text40;
        this.text23 = text23;
        this.text31 = text31;
        this.text18 = text18;
        this.text29 = text29;
        this.text37 = text37;
        this.tvNickName = tvNickName;
        this.vAbout = vAbout;
        this.vClear = vClear;
        this.vCoins = vCoins;
        this.vCoupon = vCoupon;
        this.vDel = vDel;
        this.gap15 = gap15;
        this.gap17 = gap17;
        this.gap30 = gap30;
        this.gap39 = gap39;
        this.gap41 = gap41;
        this.vExchange = vExchange;
        this.vFeedback = vFeedback;
        this.vHead = vHead;
        this.vKaihu = vKaihu;
        this.vMsg = vMsg;
        this.vOpenAccount = vOpenAccount;
        this.vBalance = vBalance;
        this.text43 = text43;
        this.vService = vService;
        this.vShop = vShop;
        this.vTrade = vTrade;
        this.vUpdate = vUpdate;
    }

    /**
     * Left abstract so that a generated subclass decides how a new view model is stored and bound.
     */
    public abstract void setVm(@Nullable cn.galvizo.acg.act.main.vm.MineVM vm);

    @Nullable
    public cn.galvizo.acg.act.main.vm.MineVM getVm() {
        // Returns null until a view model has been set.
        return mVm;
    }

    @NonNull
    public static MinePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set as default in DataBindingUtil, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MinePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the page is added to root; with false, root only supplies layout
        // params for it.
        return ViewDataBinding.<MinePageBinding>inflateInternal(inflater, R.layout.mine_page, root, attachToRoot, component);
    }

    @NonNull
    public static MinePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, but with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MinePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container layout params are applied and the page is
        // attached nowhere.
        return ViewDataBinding.<MinePageBinding>inflateInternal(inflater, R.layout.mine_page, null, false, component);
    }

    public static MinePageBinding bind(@NonNull View view) {
        // Gives back the binding already on the view if it has one, otherwise creates one for it.
        return DataBindingUtil.<MinePageBinding>bind(view);
    }
}
