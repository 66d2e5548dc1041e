/*
 * Binds an account page layout (avatar, nickname, user ID, balance, coupon count, cache size, ad
 * pager and menu list) to a MineVM view model and to the app-wide Theme.themeValues colour map.
 * The constructor gathers 83 view slots, clears their layout tags and marks everything dirty with
 * invalidateAll. Changes arrive in two ways: setVm replaces the view model, and each of six
 * observables (five read from the view model, plus the static theme map) reports through
 * onFieldChange, which sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock, re-reads only the values whose bits are set,
 * re-registers their listeners and writes the results to the views.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.main.vm.MineVM;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

public class MinePageBindingImpl extends MinePageBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its fixed slot in the bindings array;
     * the views with expressions take slots 1 to 43 and are found through their layout tags
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 44 to 82 follow on directly after the tagged slots, so these entries must stay
        // within the 83-slot array the public constructor asks mapBindings for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsl, 44);
        sViewsWithIds.put(R.id.vHead, 45);
        sViewsWithIds.put(R.id.clAd, 46);
        sViewsWithIds.put(R.id.vCoins, 47);
        sViewsWithIds.put(R.id.ivCoins, 48);
        sViewsWithIds.put(R.id.ivCoinsMore, 49);
        sViewsWithIds.put(R.id.vCoupon, 50);
        sViewsWithIds.put(R.id.ivCoupon, 51);
        sViewsWithIds.put(R.id.ivCouponMore, 52);
        sViewsWithIds.put(R.id.vFeedback, 53);
        sViewsWithIds.put(R.id.ivFeedback, 54);
        sViewsWithIds.put(R.id.vShop, 55);
        sViewsWithIds.put(R.id.ivShop, 56);
        sViewsWithIds.put(R.id.vClear, 57);
        sViewsWithIds.put(R.id.ivClear, 58);
        sViewsWithIds.put(R.id.ivClearMore, 59);
        sViewsWithIds.put(R.id.vMsg, 60);
        sViewsWithIds.put(R.id.ivMsg, 61);
        sViewsWithIds.put(R.id.vExchange, 62);
        sViewsWithIds.put(R.id.ivExchange, 63);
        sViewsWithIds.put(R.id.vKaihu, 64);
        sViewsWithIds.put(R.id.ivKaihu, 65);
        sViewsWithIds.put(R.id.ivKaihuMore, 66);
        sViewsWithIds.put(R.id.vTrade, 67);
        sViewsWithIds.put(R.id.ivTrade, 68);
        sViewsWithIds.put(R.id.ivTradeMore, 69);
        sViewsWithIds.put(R.id.vService, 70);
        sViewsWithIds.put(R.id.ivService, 71);
        sViewsWithIds.put(R.id.vDel, 72);
        sViewsWithIds.put(R.id.ivDel, 73);
        sViewsWithIds.put(R.id.vAbout, 74);
        sViewsWithIds.put(R.id.ivAbout, 75);
        sViewsWithIds.put(R.id.vUpdate, 76);
        sViewsWithIds.put(R.id.ivUpdate, 77);
        sViewsWithIds.put(R.id.ivUpdateMore, 78);
        sViewsWithIds.put(R.id.clOnlineService, 79);
        sViewsWithIds.put(R.id.ivOnlineService, 80);
        sViewsWithIds.put(R.id.vOpenAccount, 81);
        sViewsWithIds.put(R.id.vBalance, 82);
    }
    /**
     * The root and the two text views in slots 21 and 38 are held here instead of being passed to
     * the superclass; executeBindings writes the theme colours to them, the cache size to
     * subtitleText and the version string to versionText.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView versionText;

    public MinePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 83 slots because the highest slot used is 82. Slot 0 is the root, and
        // slots 44 to 82 are the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and casts each slot to the view type the superclass expects,
     * so a slot number that points at a view of another type in the layout fails with a
     * ClassCastException here.
     */
    private MinePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can listen to; it must match the
        // local field ids 0 to 5 that onFieldChange switches on and that executeBindings passes to
        // updateRegistration.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (View) bindings[1]
            , (android.widget.ImageView) bindings[75]
            , (cn.galvizo.widget.RoundRectImageView) bindings[2]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[78]
            , (androidx.core.widget.NestedScrollView) bindings[44]
            , (cn.galvizo.widget.vp.AutoScrollVP) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[34]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[42]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[45]
            , (androidx.constraintlayout.widget.Group) bindings[64]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[81]
            , (android.view.View) bindings[82]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[55]
            , (androidx.constraintlayout.widget.Group) bindings[67]
            , (android.view.View) bindings[76]
            );
        // mapBindings found the expression-bearing views through tags set in the layout; clearing
        // those tags here leaves each view's tag null again.
        this.headBackground.setTag(null);
        ivAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[21];
        this.subtitleText.setTag(null);
        this.versionText = (android.widget.TextView) bindings[38];
        this.versionText.setTag(null);
        adPager.setTag(null);
        rvMenu.setTag(null);
        line19.setTag(null);
        line22.setTag(null);
        line12.setTag(null);
        line24.setTag(null);
        line26.setTag(null);
        line28.setTag(null);
        line32.setTag(null);
        line36.setTag(null);
        line34.setTag(null);
        titleBar.setTag(null);
        text35.setTag(null);
        text10.setTag(null);
        text20.setTag(null);
        text9.setTag(null);
        tvBalance.setTag(null);
        text13.setTag(null);
        tvCoupon.setTag(null);
        text33.setTag(null);
        text25.setTag(null);
        text16.setTag(null);
        tvUserId.setTag(null);
        text27.setTag(null);
        text6.setTag(null);
        text5.setTag(null);
        text40.setTag(null);
        text23.setTag(null);
        text31.setTag(null);
        text18.setTag(null);
        text29.setTag(null);
        text37.setTag(null);
        tvNickName.setTag(null);
        gap15.setTag(null);
        gap17.setTag(null);
        gap30.setTag(null);
        gap39.setTag(null);
        gap41.setTag(null);
        text43.setTag(null);
        // Stores this binding on the root view so that the root can later be mapped back to this
        // binding.
        setRootTag(root);
        // Runs last so that every view field is assigned before the first bind is scheduled.
        invalidateAll();
    }

    /**
     * Requests a full rebind of every value and every constant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x80 alone is enough: every mask that
                // executeBindings tests (0x90, 0xef, 0xc1, 0xc0, 0xc2, 0xc4, 0xc8, 0xe0) contains
                // 0x80, so this one bit reaches every branch.
                mDirtyFlags = 0x80L;
        }
        // Only schedules executeBindings; the views keep their old values until that pass runs.
        requestRebind();
    }

    /**
     * Reports whether a change is waiting for executeBindings, which clears all bits at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x80 from invalidateAll or 0x40 from setVm, even when
            // no observable has fired.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter that lets callers bind by variable id; it routes 172, the id that setVm also
     * announces through notifyPropertyChanged, to setVm.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setVm((cn.galvizo.acg.act.main.vm.MineVM) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id; the
            // value is ignored, not stored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and marks every view-model-derived value as stale.
     */
    @Override
    public void setVm(@Nullable cn.galvizo.acg.act.main.vm.MineVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is part of every view-model mask (0xc0 and up), so the next pass re-reads
            // all five observables, the menu list and the ad list from the new view model and
            // moves the listeners over to its observables.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that the vm property changed, under the same id that
        // setVariable accepts.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Called when one of the registered observables fires; localFieldId is the slot given to
     * updateRegistration in executeBindings: 0 coupon count, 1 user, 2 cache size, 3 ad flag, 4
     * theme map, 5 balance.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a dirty bit was set and a rebind is wanted; an unknown slot falls
        // through to false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onCouponCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onUserChanged((androidx.databinding.ObservableField<cn.galvizo.acg.user.pojo.User>) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onGuestFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onThemeColorsChanged((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>>) object, fieldId);
            case 5 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0 (the view model's coupon count); fieldId 0 is the id an observable wrapper
     * reports when its whole value is replaced, and any other id is ignored.
     */
    private boolean onCouponCountChanged(androidx.databinding.ObservableInt ObservableVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, the observable that holds the User; a new User sets bit 0x2, which makes the
     * next pass re-read head URL, nickname, guest flag and uid together.
     */
    private boolean onUserChanged(androidx.databinding.ObservableField<cn.galvizo.acg.user.pojo.User> ObservableVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, which executeBindings registers with the view model's cache size observable,
     * not with a subtitle value.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3, which executeBindings registers with the view model's hasAd flag.
     */
    private boolean onGuestFlagChanged(androidx.databinding.ObservableBoolean ObservableVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 4, the static Theme.themeValues map; bit 0x10 is the only bit that reaches the
     * theme branch without also reaching the view-model branch.
     */
    private boolean onThemeColorsChanged(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> ObservableVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 5, which executeBindings registers with the view model's balance observable.
     */
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> ObservableVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request and applies only the parts whose bits are set; it reads first
     * into locals and writes to the views afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setVm runs meanwhile.
        MineVM vm = mVm;
        // These three boxed values are declared outside the theme branch because b1 and c1 are
        // later passed to Drawables.bindDrawables as Integer, so a missing key reaches it as null,
        // not 0.
        java.lang.Integer thisThemeValuesT1 = null;
        java.lang.Integer thisThemeValuesC1 = null;
        java.lang.Integer thisThemeValuesB1 = null;
        int thisThemeValuesL2Int = 0;
        int thisThemeValuesT3Int = 0;
        int thisThemeValuesB1Int = 0;
        int thisThemeValuesB2Int = 0;
        int thisThemeValuesT5Int = 0;
        int thisThemeValuesT1Int = 0;
        int thisThemeValuesC5Int = 0;
        int thisThemeValuesB1Faded = 0;
        int thisThemeValuesT5Faded = 0;

        // 0x90 is the theme bit 0x10 plus the constants bit 0x80, so theme colours are applied on
        // a theme change or a full invalidation but not on a view model change alone.
        if ((dirtyFlags & 0x90L) != 0) {
            // read Theme.themeValues
            ObservableField<HashMap<String, Integer>> themeValues = Theme.themeValues;
            // Registers slot 4 with the shared static map, so a theme change anywhere marks this
            // binding dirty through onThemeColorsChanged.
            updateRegistration(4, themeValues);
            HashMap<String, Integer> themeValuesGet = null;
            if (themeValues != null) {
                // read Theme.themeValues.get()
                themeValuesGet = themeValues.get();
            }
            java.lang.Integer thisThemeValuesL2 = null;
            java.lang.Integer thisThemeValuesT3 = null;
            java.lang.Integer thisThemeValuesC5 = null;
            java.lang.Integer thisThemeValuesB2 = null;
            java.lang.Integer thisThemeValuesT5 = null;
            // When the map or a key is missing the Integer stays null, and safeUnbox below turns
            // it into 0; for example, with no "l2" key all nine divider lines get colour 0, which
            // is a fully transparent ARGB value.
            if (themeValuesGet != null) {
                thisThemeValuesL2 = themeValuesGet.get("l2");
                thisThemeValuesT3 = themeValuesGet.get("t3");
                thisThemeValuesC5 = themeValuesGet.get("c5");
                thisThemeValuesC1 = themeValuesGet.get("c1");
                thisThemeValuesB1 = themeValuesGet.get("b1");
                thisThemeValuesT1 = themeValuesGet.get("t1");
                thisThemeValuesB2 = themeValuesGet.get("b2");
                thisThemeValuesT5 = themeValuesGet.get("t5");
            }
            thisThemeValuesL2Int = ViewDataBinding.safeUnbox(thisThemeValuesL2);
            thisThemeValuesT3Int = ViewDataBinding.safeUnbox(thisThemeValuesT3);
            thisThemeValuesC5Int = ViewDataBinding.safeUnbox(thisThemeValuesC5);
            thisThemeValuesB1Int = ViewDataBinding.safeUnbox(thisThemeValuesB1);
            thisThemeValuesT1Int = ViewDataBinding.safeUnbox(thisThemeValuesT1);
            thisThemeValuesB2Int = ViewDataBinding.safeUnbox(thisThemeValuesB2);
            thisThemeValuesT5Int = ViewDataBinding.safeUnbox(thisThemeValuesT5);
            // read ColorUtils.formatColor(20, Theme.themeValues.get()["b1"])
            thisThemeValuesB1Faded = ColorUtils.formatColor(20, thisThemeValuesB1Int);
            // read ColorUtils.formatColor(50, Theme.themeValues.get()["t5"])
            thisThemeValuesT5Faded = ColorUtils.formatColor(50, thisThemeValuesT5Int);
        }

        boolean hasCoupon = false;
        int thisCouponCountGet = 0;
        BindDataProvider thisMenuList = null;
        BindDataProvider thisAdList = null;
        java.lang.String thisUserHeadUrl = null;
        java.lang.String userNickName = null;
        java.lang.String userIdText = null;
        boolean thisUserGuest = false;
        boolean thisUserIsNotGuest = false;
        java.lang.String thisCacheSizeGet = null;
        boolean thisHasAdGet = false;
        java.lang.String thisBalance2 = null;

        // 0xef holds every bit except the theme bit 0x10, so a theme-only change skips all view
        // model reads and leaves the view-model locals at their defaults, which the later writes
        // never use because their own masks are not set.
        if ((dirtyFlags & 0xefL) != 0) {
            // Each sub-branch mask joins its own bit with 0x40 and 0x80, so a value is re-read
            // when it changed, when the view model was replaced, or on full invalidation.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableInt thisCouponCount = null;
                if (vm != null) {
                    // read VM.couponCount
                    thisCouponCount = vm.getCouponCount();
                }
                // Called even with null so that a previous registration in slot 0 is dropped when
                // the view model or its counter is gone.
                updateRegistration(0, thisCouponCount);

                if (thisCouponCount != null) {
                    // read VM.couponCount.get()
                    thisCouponCountGet = thisCouponCount.get();
                }

                // read VM.couponCount.get() > 0
                hasCoupon = thisCouponCountGet > 0;
                // The extra bits 0x200 and 0x100 live only in this local copy and never reach
                // mDirtyFlags; they record which branch of the coupon text to build.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (hasCoupon) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            // The menu and ad lists are plain values with no registration, so they change on
            // screen only when the view model is replaced or all bindings are invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (vm != null) {
                    // read VM.menuList
                    thisMenuList = vm.getMenuList();
                    // read VM.adList
                    thisAdList = vm.getAdList();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<User> thisUser = null;
                if (vm != null) {
                    // read VM.user
                    thisUser = vm.getUser();
                }
                updateRegistration(1, thisUser);

                User thisUserGet = null;
                if (thisUser != null) {
                    // read VM.user.get()
                    thisUserGet = thisUser.get();
                }

                // With no User every field keeps its default: head URL and nickname null, guest
                // false, uid 0, so the page takes the non-guest path and shows "ID:0".
                int userUid = 0;
                if (thisUserGet != null) {
                    thisUserHeadUrl = thisUserGet.getHeadUrl();
                    userNickName = thisUserGet.getNickName();
                    thisUserGuest = thisUserGet.isGuest();
                    userUid = thisUserGet.getUid();
                }

                // read !VM.user.get().isGuest()
                thisUserIsNotGuest = !thisUserGuest;
                // read "ID:" + VM.user.get().getUid()
                userIdText = "ID:" + userUid;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> thisCacheSize = null;
                if (vm != null) {
                    // read VM.cacheSize
                    thisCacheSize = vm.getCacheSize();
                }
                // The cache size string is later written to subtitleText.
                updateRegistration(2, thisCacheSize);

                if (thisCacheSize != null) {
                    // read VM.cacheSize.get()
                    thisCacheSizeGet = thisCacheSize.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableBoolean thisHasAd = null;
                if (vm != null) {
                    // read VM.hasAd
                    thisHasAd = vm.getHasAd();
                }
                updateRegistration(3, thisHasAd);

                if (thisHasAd != null) {
                    // read VM.hasAd.get()
                    thisHasAdGet = thisHasAd.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> thisBalance21 = null;
                if (vm != null) {
                    // read VM.balance
                    thisBalance21 = vm.getBalance();
                }
                updateRegistration(5, thisBalance21);

                if (thisBalance21 != null) {
                    // read VM.balance.get()
                    thisBalance2 = thisBalance21.get();
                }
            }
        }

        // read VM.couponCount.get() > 0 ? VM.couponCount.get() + "张" : "无可用"
        java.lang.String couponText = ((dirtyFlags & 0x200L) != 0) ? (thisCouponCountGet + "张") : null;
        // When the coupon bits are not set, couponText is null, but tvCoupon is written only under
        // the same 0xc1 mask, so that null never reaches the view.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (!hasCoupon) {
                couponText = "无可用";
            }
        }
        else {
            couponText = null;
        }

            if ((dirtyFlags & 0x90L) != 0) {
                this.headBackground.setBackgroundColor(thisThemeValuesB2Int);
                this.rootLayout.setBackgroundColor(thisThemeValuesB1Int);
                this.subtitleText.setTextColor(thisThemeValuesT3Int);
                this.versionText.setTextColor(thisThemeValuesT3Int);

                // The radius is read from the px10 dimension on each theme pass, so it follows the
                // current resources of the list view.
                float menuRadius = this.rvMenu.getResources().getDimension(R.dimen.px10);
                // Gives the menu list a background drawable in the raw b1 colour with the px10
                // radius; this call passes the radius in a different argument position than the
                // calls for text5 and text43.
                Drawables.bindDrawables(this.rvMenu, 0, thisThemeValuesB1, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, menuRadius, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, 0);
                line19.setBackgroundColor(thisThemeValuesL2Int);
                line22.setBackgroundColor(thisThemeValuesL2Int);
                line12.setBackgroundColor(thisThemeValuesL2Int);
                line24.setBackgroundColor(thisThemeValuesL2Int);
                line26.setBackgroundColor(thisThemeValuesL2Int);
                line28.setBackgroundColor(thisThemeValuesL2Int);
                line32.setBackgroundColor(thisThemeValuesL2Int);
                line36.setBackgroundColor(thisThemeValuesL2Int);
                line34.setBackgroundColor(thisThemeValuesL2Int);

                // The title bar takes b1 as a drawable background, l2 for its bottom colour and t1
                // for its title text.
                ViewBindingAdapter.setBackground(titleBar, Converters.convertColorToDrawable(thisThemeValuesB1Int));
                titleBar.setTitle_bottom_color(thisThemeValuesL2Int);
                titleBar.setTitle_txt_color(thisThemeValuesT1Int);
                this.text35.setTextColor(thisThemeValuesT1Int);
                this.text10.setTextColor(thisThemeValuesT3Int);
                this.text20.setTextColor(thisThemeValuesT1Int);
                this.text9.setTextColor(thisThemeValuesT1Int);
                this.tvBalance.setTextColor(thisThemeValuesT1Int);
                this.text13.setTextColor(thisThemeValuesT1Int);
                this.tvCoupon.setTextColor(thisThemeValuesT3Int);
                this.text33.setTextColor(thisThemeValuesT1Int);
                this.text25.setTextColor(thisThemeValuesT1Int);
                this.text16.setTextColor(thisThemeValuesT1Int);

                // tvUserId and text6 share the t5 result from formatColor with 50, while
                // tvNickName below uses plain t5.
                this.tvUserId.setTextColor(thisThemeValuesT5Faded);
                this.text27.setTextColor(thisThemeValuesT1Int);

                this.text6.setTextColor(thisThemeValuesT5Faded);

                this.text5.setTextColor(thisThemeValuesT5Int);

                // text5 gets a rounded background in the b1 result from formatColor with 20 and
                // the px5 radius, next to its plain t5 text colour.
                Drawables.bindDrawables(this.text5, 0, thisThemeValuesB1Faded, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                    this.text5.getResources().getDimension(R.dimen.px5), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, 0);
                this.text40.setTextColor(thisThemeValuesC5Int);

                this.text23.setTextColor(thisThemeValuesT1Int);
                this.text31.setTextColor(thisThemeValuesT1Int);
                this.text18.setTextColor(thisThemeValuesT1Int);
                this.text29.setTextColor(thisThemeValuesT1Int);
                this.text37.setTextColor(thisThemeValuesT1Int);
                this.tvNickName.setTextColor(thisThemeValuesT5Int);
                this.gap15.setBackgroundColor(thisThemeValuesB2Int);
                this.gap17.setBackgroundColor(thisThemeValuesB2Int);
                this.gap30.setBackgroundColor(thisThemeValuesB2Int);
                this.gap39.setBackgroundColor(thisThemeValuesB2Int);
                this.gap41.setBackgroundColor(thisThemeValuesB2Int);

                // text43 takes its text colour through BindAdapters and its background through
                // Drawables, using the raw c1 Integer and the px8 radius.
                BindAdapters.bindTextColor(this.text43, thisThemeValuesT5Int);

                float text43Radius = this.text43.getResources().getDimension(R.dimen.px8);
                Drawables.bindDrawables(this.text43, 0, thisThemeValuesC1, 0, 0.0F, 0, 0.0F, 0.0F, text43Radius, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, 0);
            }
            // Only invalidateAll sets 0x80, so the avatar radius and the version string are
            // written once after construction and again only on a full invalidation.
            if ((dirtyFlags & 0x80L) != 0) {
                this.ivAvatar.setRadius(this.ivAvatar.getResources().getDimension(R.dimen.px56));
                TextViewBindingAdapter.setText(this.versionText, "v3.7.1");
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // Runs on every user change; a null head URL is passed through together with the
                // ic_mine_default drawable.
                BindingAdapters.bindRoundImageUrlWithDefault(this.ivAvatar, thisUserHeadUrl, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_mine_default));
                // tvUserId, text40 and tvNickName get the non-guest flag, and text6 and text5 get
                // the guest flag, so these calls show one group or the other.
                BindingAdapters.bindGoneUnless(this.tvUserId, thisUserIsNotGuest);
                TextViewBindingAdapter.setText(this.tvUserId, userIdText);
                BindingAdapters.bindGoneUnless(this.text6, thisUserGuest);
                BindingAdapters.bindGoneUnless(this.text5, thisUserGuest);
                BindingAdapters.bindGoneUnless(this.text40, thisUserIsNotGuest);

                BindingAdapters.bindGoneUnless(this.tvNickName, thisUserIsNotGuest);
                TextViewBindingAdapter.setText(this.tvNickName, userNickName);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                TextViewBindingAdapter.setText(this.subtitleText, thisCacheSizeGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // Ad pager visibility follows the observable flag, while its page provider below
                // changes only with the view model or a full invalidation.
                BindingAdapters.bindGoneUnless(this.adPager, thisHasAdGet);
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                // A null view model passes null providers to both the pager and the list.
                BindingAdapters.bindPageProvider(this.adPager, thisAdList);
                BindAdapters.bindRecyclerView(this.rvMenu, thisMenuList);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                TextViewBindingAdapter.setText(this.tvBalance, thisBalance2);
            }
            // Written last, after couponText has been settled on the suffix form or the fallback
            // string for this pass.
            if ((dirtyFlags & 0xc1L) != 0) {
                TextViewBindingAdapter.setText(this.tvCoupon, couponText);
            }
    }
    // dirty flag bits: 0x1 coupon count, 0x2 user, 0x4 cache size, 0x8 ad visibility,
    // 0x10 theme colours, 0x20 balance, 0x40 view model, 0x80 constant values
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
