/*
 * Binds a SimulateTransactionViewModel to the simulated trading page: side-dependent colors and
 * drawables, the price-type tabs, the selected goods and its limit prices, the order query list,
 * and seven included layouts (search panel, order title, trading tape and four keyboards). Each
 * change source marks one bit in mDirtyFlags and then asks for a rebind; the sources are
 * setViewModel, invalidateAll, and an onFieldChange handler for an observable registered during
 * binding. executeBindings takes and clears those bits under the lock, reads the view model, turns
 * each result into more derived bits in two local longs, and applies only the view groups whose
 * bits are set. It then flushes the seven nested bindings. The constructor ends with
 * invalidateAll, so the first pass sets the full-rebind bit and applies theme values too.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.em.simulate.query.SimulateQueryListAdapter;
import cn.galvizo.acg.act.em.simulate.transaction.SimulateTransactionViewModel;
import cn.galvizo.acg.act.search.SeachPageAdapter;
import cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.sky.libs.bar.TitleBar;

/**
 * Keeps views that have no public field in private fields and tracks pending work as bits; the
 * view model is held in the inherited field viewModel, which setViewModel assigns.
 */
public class PageSimulateAgTransationsBindingImpl extends PageSimulateAgTransationsBinding {

    /**
     * Tells mapBindings which layout slots contain which included layouts, so each nested binding
     * is placed at a known index of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slots 61 and 62 are the views located only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(63);
        // The root (slot 0) hosts the search include at index 56, layoutOrderTitle (slot 2) hosts
        // the order title at 55, and layoutTradingTape (slot 3) hosts the trading tape at 54; the
        // private constructor casts those indexes back to their binding types.
        sIncludes.setIncludes(0, new String[]{"include_simulate_search"}, new int[]{56}, new int[]{cn.galvizo.ycstock.R.layout.include_simulate_search});
        sIncludes.setIncludes(2, new String[]{"v_simulate_order_title"}, new int[]{55}, new int[]{cn.galvizo.ycstock.R.layout.v_simulate_order_title});
        sIncludes.setIncludes(3, new String[]{"include_layout_minute_five_trading_tape"}, new int[]{54}, new int[]{cn.galvizo.ycstock.R.layout.include_layout_minute_five_trading_tape});
        // layoutKeyboard (slot 53) hosts all four keyboards, which land at indexes 57 to 60 in the
        // order the names are listed; that is the order the constructor relies on when it casts
        // them.
        sIncludes.setIncludes(53, new String[]{"include_keyboard_digit", "include_keyboard_english", "include_keyboard_trade_price", "include_keyboard_trade_count"}, new int[]{57, 58, 59, 60}, new int[]{cn.galvizo.ycstock.R.layout.include_keyboard_digit, cn.galvizo.ycstock.R.layout.include_keyboard_english, cn.galvizo.ycstock.R.layout.include_keyboard_trade_price, cn.galvizo.ycstock.R.layout.include_keyboard_trade_count});
        // Views found by resource id rather than by a binding tag; the private constructor casts
        // indexes 61 and 62 into base class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.iv_fix_price_tips, 61);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.tab_trade_type, 62);
    }


    /**
     * Views that receive bound values but have no public field; the private constructor takes each
     * one from its slot in the bindings array.
     */
    @NonNull
    private final RelativeLayout layoutRoot;

    @NonNull
    private final View viewDividerRight;

    @NonNull
    private final TextView tvProtectPriceTip;

    @NonNull
    private final FrameLayout layoutMarketPrice;

    @NonNull
    private final LinearLayout layoutLimitPrice;

    @NonNull
    private final ImageView ivPriceDown;

    @NonNull
    private final LinearLayout layoutOrderTitle;

    @NonNull
    private final View viewPriceDividerLeft;

    /**
     * Nullable include binding for the order title; executeBindings shows or hides its root view
     * depending on whether the order query list has entries.
     */
    @Nullable
    private final VSimulateOrderTitleBinding includeOrderTitle;

    @NonNull
    private final View viewPriceDividerRight;

    @NonNull
    private final ImageView ivPriceUp;

    @NonNull
    private final TextView tvLimitDownPrice;

    @NonNull
    private final LinearLayout layoutTradingTape;

    @NonNull
    private final TextView tvLimitUpLabel;

    @Nullable
    private final IncludeLayoutMinuteFiveTradingTapeBinding includeTradingTape;

    @NonNull
    private final LinearLayout layoutQuantity;

    @NonNull
    private final ImageView ivQuantityDown;

    @NonNull
    private final View viewQuantityDividerLeft;

    @NonNull
    private final View viewQuantityDividerRight;

    @NonNull
    private final ImageView ivQuantityUp;

    @NonNull
    private final TextView tvGoodsName;

    @NonNull
    private final TextView tvSelectGoodsHint;

    @NonNull
    private final LinearLayout layoutGoodsInfo;

    @NonNull
    private final View viewDividerLeft;
    /**
     * Pending-work bits for the next executeBindings. Bits 0 to 13 match local observable ids (1
     * << id), 0x4000 marks a new view model and 0x8000 a full rebind; executeBindings ORs higher,
     * derived bits into its local copy only.
     */
    private long mDirtyFlags;

    /**
     * Second word of pending bits; executeBindings fills its local copy with derived bits such as
     * which price-type tab is selected and whether the query list is null.
     */
    private long mDirtyFlagsExt;

    public PageSimulateAgTransationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 63 binding slots. Slots 54 to 60 are the included layouts listed in sIncludes,
        // and slots 61 and 62 are iv_fix_price_tips and tab_trade_type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the mapped views and nested bindings, hands the public ones to the base class,
     * keeps the rest in private fields, and clears the tags that mapping used to find the views.
     */
    private PageSimulateAgTransationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of local observable slots, matching localFieldId 0 to 13 in
        // onFieldChange and the slot numbers passed to updateRegistration.
        super(bindingComponent, root, 14
                , (IncludeKeyboardDigitBinding) bindings[57]
                , (IncludeKeyboardEnglishBinding) bindings[58]
                , (RecyclerView) bindings[52]
                , (EditText) bindings[26]
                , (EditText) bindings[38]
                , (EditText) bindings[16]
                , (EditText) bindings[14]
                , (EditText) bindings[21]
                , (IncludeSimulateSearchBinding) bindings[56]
                , (ImageView) bindings[61]
                , (ImageView) bindings[33]
                , (IncludeKeyboardTradeCountBinding) bindings[60]
                , (IncludeKeyboardTradePriceBinding) bindings[59]
                , (RelativeLayout) bindings[35]
                , (RelativeLayout) bindings[41]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[18]
                , (RelativeLayout) bindings[23]
                , (RelativeLayout) bindings[53]
                , (TitleBar) bindings[1]
                , (TextView) bindings[25]
                , (TextView) bindings[44]
                , (TextView) bindings[48]
                , (TextView) bindings[49]
                , (TextView) bindings[50]
                , (TextView) bindings[47]
                , (TextView) bindings[46]
                , (TextView) bindings[27]
                , (TextView) bindings[12]
                , (TextView) bindings[32]
                , (TextView) bindings[29]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[43]
                , (TextView) bindings[51]
                , (TextView) bindings[45]
                , (TextView) bindings[39]
                , (TextView) bindings[31]
                , (TextView) bindings[28]
                , (cn.galvizo.acg.act.em.simulate.transaction.TradeTypeTab) bindings[62]
        );
        // Both words start with every bit set; invalidateAll at the end replaces them with the
        // single full-rebind bit and a zero ext word.
        this.mDirtyFlags = -1L;
        this.mDirtyFlagsExt = -1L;
        // Links each nested binding to this one, so rebind requests from a nested binding go
        // through this parent binding.
        setContainedBinding(this.keyboardDigit);
        setContainedBinding(this.keyboardEnglish);
        // Clears the tag that located this view during mapping, so the view no longer carries a
        // binding tag.
        this.rvList.setTag(null);
        this.etAmount.setTag(null);
        this.etCount.setTag(null);
        this.etFixedPrice.setTag(null);
        this.etMarketPrice.setTag(null);
        this.etLimitPrice.setTag(null);
        setContainedBinding(this.includeSearch);
        this.ivPriceRangeTip.setTag(null);
        setContainedBinding(this.keyboardCount);
        setContainedBinding(this.keyboardPrice);
        this.ivCountMinus.setTag(null);
        this.ivCountPlus.setTag(null);
        this.tvGoodsSearch.setTag(null);
        this.ivPriceMinus.setTag(null);
        this.ivPricePlus.setTag(null);
        // The casts depend on the slot numbers that the layout assigned, so any change to the
        // layout must keep these indexes in step.
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.viewDividerRight = (View) bindings[11];
        this.viewDividerRight.setTag(null);
        this.tvProtectPriceTip = (TextView) bindings[13];
        this.tvProtectPriceTip.setTag(null);
        this.layoutMarketPrice = (FrameLayout) bindings[15];
        this.layoutMarketPrice.setTag(null);
        this.layoutLimitPrice = (LinearLayout) bindings[17];
        this.layoutLimitPrice.setTag(null);
        this.ivPriceDown = (ImageView) bindings[19];
        this.ivPriceDown.setTag(null);
        this.layoutOrderTitle = (LinearLayout) bindings[2];
        this.layoutOrderTitle.setTag(null);
        this.viewPriceDividerLeft = (View) bindings[20];
        this.viewPriceDividerLeft.setTag(null);
        this.includeOrderTitle = (VSimulateOrderTitleBinding) bindings[55];
        setContainedBinding(this.includeOrderTitle);
        this.viewPriceDividerRight = (View) bindings[22];
        this.viewPriceDividerRight.setTag(null);
        this.ivPriceUp = (ImageView) bindings[24];
        this.ivPriceUp.setTag(null);
        this.tvLimitDownPrice = (TextView) bindings[28];
        this.tvLimitDownPrice.setTag(null);
        this.layoutTradingTape = (LinearLayout) bindings[3];
        this.layoutTradingTape.setTag(null);
        this.tvLimitUpLabel = (TextView) bindings[30];
        this.tvLimitUpLabel.setTag(null);
        this.includeTradingTape = (IncludeLayoutMinuteFiveTradingTapeBinding) bindings[54];
        setContainedBinding(this.includeTradingTape);
        this.layoutQuantity = (LinearLayout) bindings[34];
        this.layoutQuantity.setTag(null);
        this.ivQuantityDown = (ImageView) bindings[36];
        this.ivQuantityDown.setTag(null);
        this.viewQuantityDividerLeft = (View) bindings[37];
        this.viewQuantityDividerLeft.setTag(null);
        this.viewQuantityDividerRight = (View) bindings[40];
        this.viewQuantityDividerRight.setTag(null);
        this.ivQuantityUp = (ImageView) bindings[42];
        this.ivQuantityUp.setTag(null);
        this.tvGoodsName = (TextView) bindings[5];
        this.tvGoodsName.setTag(null);
        this.tvSelectGoodsHint = (TextView) bindings[6];
        this.tvSelectGoodsHint.setTag(null);
        this.layoutGoodsInfo = (LinearLayout) bindings[7];
        this.layoutGoodsInfo.setTag(null);
        this.viewDividerLeft = (View) bindings[9];
        this.viewDividerLeft.setTag(null);
        this.layoutKeyboard.setTag(null);
        this.titleBar.setTag(null);
        this.tvAmountLabel.setTag(null);
        this.tvHoldCount.setTag(null);
        this.tvCw21.setTag(null);
        this.tvCw31.setTag(null);
        this.tvCw41.setTag(null);
        this.tvCwAll.setTag(null);
        this.tvDealCount.setTag(null);
        this.tvLimitDownLabel.setTag(null);
        this.tvFixedPrice.setTag(null);
        this.tvLimitUpTail.setTag(null);
        this.tvLimitDownTail.setTag(null);
        this.tvLimitPrice.setTag(null);
        this.tvMarketPrice.setTag(null);
        this.tvMaxCount.setTag(null);
        this.btnSubmit.setTag(null);
        this.tvEntrustCount.setTag(null);
        this.tvUnit.setTag(null);
        this.tvMaxPrice.setTag(null);
        // Ties this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit, which applies theme values and all
        // initial view state.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads both bit words under the same lock that writers hold, then asks all seven nested
        // bindings outside the lock; a nonzero word or any nested pending work returns true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExt != 0) {
                return true;
            }
        }
        if (includeTradingTape.hasPendingBindings()) {
            return true;
        }
        if (includeOrderTitle.hasPendingBindings()) {
            return true;
        }
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        if (keyboardDigit.hasPendingBindings()) {
            return true;
        }
        if (keyboardEnglish.hasPendingBindings()) {
            return true;
        }
        if (keyboardPrice.hasPendingBindings()) {
            return true;
        }
        if (keyboardCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32768 is 0x8000, the full-rebind bit that every view-group test in executeBindings
            // includes, so one pass refreshes everything; the ext word is cleared because its bits
            // are derived again in every pass.
            mDirtyFlags = 32768L;
            mDirtyFlagsExt = 0L;
        }
        // The nested bindings are invalidated too, so the full pass also rebinds the included
        // layouts when executeBindings flushes them at the end.
        includeTradingTape.invalidateAll();
        includeOrderTitle.invalidateAll();
        includeSearch.invalidateAll();
        keyboardDigit.invalidateAll();
        keyboardEnglish.invalidateAll();
        keyboardPrice.invalidateAll();
        keyboardCount.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 172 is accepted and routed to setViewModel; any other id returns false,
        // and a value of the wrong type at 172 fails at the cast.
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.em.simulate.transaction.SimulateTransactionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.em.simulate.transaction.SimulateTransactionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 16384 is 0x4000. It is part of every view-group mask except the 0x8000 theme block,
            // so a new view model rereads and reregisters all observables but does not reapply
            // theme colors.
            mDirtyFlags |= 16384L;
        }
        // Notifies listeners of this binding about property 172 before the rebind is scheduled.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Passes the owner down to all seven nested bindings so that they share the parent's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTradingTape.setLifecycleOwner(lifecycleOwner);
        includeOrderTitle.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
        keyboardDigit.setLifecycleOwner(lifecycleOwner);
        keyboardEnglish.setLifecycleOwner(lifecycleOwner);
        keyboardPrice.setLifecycleOwner(lifecycleOwner);
        keyboardCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; the handler for slot n
        // sets bit 1 << n. For example, slot 13 (the query list) sets 8192.
        switch (localFieldId) {
            case 0:
                return onObservableBooleanField0((ObservableBoolean) object, fieldId);
            case 1:
                return onSearchChanged1((IncludeSimulateSearchBinding) object, fieldId);
            case 2:
                return onGoodsListField2((ObservableArrayList<Goods>) object, fieldId);
            case 3:
                return onKeyboardDigitChanged3((IncludeKeyboardDigitBinding) object, fieldId);
            case 4:
                return onPriceTypeChanged4((ObservableInt) object, fieldId);
            case 5:
                return onObservableBooleanField5((ObservableBoolean) object, fieldId);
            case 6:
                return onField6String((ObservableField<String>) object, fieldId);
            case 7:
                return onField7String((ObservableField<String>) object, fieldId);
            case 8:
                return onGoodsChanged8((ObservableField<Goods>) object, fieldId);
            case 9:
                return onKeyboardEnglishChanged9((IncludeKeyboardEnglishBinding) object, fieldId);
            case 10:
                return onTradeCountChanged10((IncludeKeyboardTradeCountBinding) object, fieldId);
            case 11:
                return onTradePriceChanged11((IncludeKeyboardTradePriceBinding) object, fieldId);
            case 12:
                return onThemeChanged12((ObservableField<Theme>) object, fieldId);
            case 13:
                return onQueryListChanged13((ObservableArrayList<SimulateQryInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onObservableBooleanField0(ObservableBoolean ObservableField, int fieldId) {
        // fieldId 0 is how data binding reports a change of the whole observable; any other
        // property id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSearchChanged1(IncludeSimulateSearchBinding SearchChanged, int fieldId) {
        // Same pattern for a nested include binding: a whole-object change sets bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onGoodsListField2(ObservableArrayList<Goods> GoodsListField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onKeyboardDigitChanged3(IncludeKeyboardDigitBinding KeyboardDigitChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onPriceTypeChanged4(ObservableInt PriceTypeChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableBooleanField5(ObservableBoolean ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is registered to the goods name field; bit 64 falls inside the 0xc1c0 mask, so a
     * renamed goods refreshes the title text.
     */
    private boolean onField6String(ObservableField<String> String, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds the goods code field; bit 128 drives the same title refresh as the name does.
     */
    private boolean onField7String(ObservableField<String> String, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is the view model's goods field; bit 256 is in 0xc100, so a new goods reruns the
     * labels, limit prices, suspension and submit state.
     */
    private boolean onGoodsChanged8(ObservableField<Goods> GoodsChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onKeyboardEnglishChanged9(IncludeKeyboardEnglishBinding EnglishChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    private boolean onTradeCountChanged10(IncludeKeyboardTradeCountBinding TradeCountChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    private boolean onTradePriceChanged11(IncludeKeyboardTradePriceBinding TradePriceChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    private boolean onThemeChanged12(ObservableField<Theme> ThemeChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 is the order query list; bit 8192 (0x2000) is in the 0xe000 mask, so list changes
     * reset the list data and the order title visibility.
     */
    private boolean onQueryListChanged13(ObservableArrayList<SimulateQryInfo> QueryListChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsExt;
        // Taking and clearing both words in one locked step means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlagsExt = mDirtyFlagsExt;
            mDirtyFlagsExt = 0L;
        }
        // The view model is read once; every branch below handles a null view model by falling
        // back to null, false or zero.
        SimulateTransactionViewModel viewModel = this.viewModel;
        int c3;
        int nav_1;
        int b1;
        int l2;
        int t1;
        int c1;
        int t5;
        int t3;
        int selector_simulate_trade_order_cw;
        // Theme values are read only on a full rebind (0x8000). Otherwise these locals stay 0 and
        // are used only where another bit substitutes the Theme value, as textColor, c1Color,
        // c3Color and t5 do.
        if ((0x8000L & dirtyFlags) != 0L) {
            selector_simulate_trade_order_cw = Theme.selector_simulate_trade_order_cw;
            l2 = Theme.l2;
            t3 = Theme.t3;
            c1 = Theme.c1;
            b1 = Theme.b1;
            t1 = Theme.t1;
            t5 = Theme.t5;
            c3 = Theme.c3;
            nav_1 = Theme.nav_1;
        } else {
            selector_simulate_trade_order_cw = 0;
            l2 = 0;
            t3 = 0;
            c1 = 0;
            b1 = 0;
            t1 = 0;
            t5 = 0;
            c3 = 0;
            nav_1 = 0;
        }
        String goodsTitle = null;
        boolean isPriceType20;
        boolean goodsNotNull;
        boolean goodsIsNull;
        boolean queryListIsNull;
        int priceType0Visibility;
        String limitUpPrice;
        int selectGoodsHintVisibility;
        String limitUpLabel;
        String limitDownLabel;
        Drawable priceDownDrawable;
        boolean showHistory;
        boolean isPriceType0;
        Drawable quantityMinusBackground;
        ObservableArrayList<Goods> searchGoodsList;
        Drawable priceUpDrawable;
        int priceType1Visibility;
        Drawable pricePlusBackground;
        boolean isSell;
        String priceHint;
        int searchVisibility;
        Goods goods;
        boolean isPriceType1;
        String limitDownPrice;
        Drawable priceMinusBackground;
        SeachPageAdapter searchPageAdapter;
        Drawable quantityPlusBackground;
        SimulateQueryListAdapter queryListAdapter;
        ObservableArrayList<SimulateQryInfo> queryInfoList;
        Drawable quantityUpDrawable;
        Drawable quantityDownDrawable;
        ObservableField<Goods> goodsField;
        boolean isKcbOrCybGoods;
        boolean isKcbOrCyb;
        boolean notKcbOrCybGoods;
        // 0xe1f5 unions the masks of the view model reads below (full rebind, new view model, and
        // observable bits 0, 2, 4, 5, 6, 7, 8 and 13); if none of them is set, the else branch
        // resets every derived value.
        if ((dirtyFlags & 0xe1f5L) != 0L) {
            // With mask 0xc001, the refresh state is reread on a full rebind, a new view model, or
            // a change of the slot 0 boolean.
            long refreshFlags = dirtyFlags & 0xc001L;
            if (refreshFlags != 0L) {
                ObservableBoolean isRefreshing;
                if (viewModel != null) {
                    isRefreshing = viewModel.isRefreshing;
                } else {
                    isRefreshing = null;
                }
                // Registering slot 0 subscribes to the current observable in place of any earlier
                // one; a null observable leaves the slot unsubscribed.
                updateRegistration(0, isRefreshing);
                boolean refreshing;
                if (isRefreshing != null) {
                    refreshing = isRefreshing.get();
                } else {
                    refreshing = false;
                }
                if (refreshFlags != 0L) {
                    // Records the refreshing result as ext bit 0x200000 when true or 0x100000 when
                    // false.
                    dirtyFlagsExt |= refreshing ? 2097152L : 1048576L;
                }
                // The search include is shown while refreshing is true: true gives VISIBLE, while
                // false or a null view model gives GONE.
                searchVisibility = refreshing ? View.VISIBLE : View.GONE;
            } else {
                searchVisibility = 0;
            }
            // With mask 0xc004, the search goods list is reread on a full rebind, a new view model
            // or a list change, and slot 2 follows it so that edits to the list trigger a pass.
            if ((dirtyFlags & 0xc004L) != 0L) {
                if (viewModel != null) {
                    searchGoodsList = viewModel.searchGoodsList;
                } else {
                    searchGoodsList = null;
                }
                updateRegistration(2, searchGoodsList);
            } else {
                searchGoodsList = null;
            }
            // 0xc000 means a full rebind or a new view model. Only then are isSell, both adapters,
            // the side-colored drawables and the hint recomputed, because isSell is a plain method
            // call with no observable to register.
            long sellFlags = dirtyFlags & 0xc000L;
            if (sellFlags != 0L) {
                if (viewModel != null) {
                    isSell = viewModel.isSell();
                    searchPageAdapter = viewModel.searchPageAdapter;
                    queryListAdapter = viewModel.queryListAdapter;
                } else {
                    searchPageAdapter = null;
                    queryListAdapter = null;
                    isSell = false;
                }
                if (sellFlags != 0L) {
                    // Side bits: sell sets the bits that later select the c2-style Theme shapes
                    // and the c3 color, and buy sets the matching c1-style ones. For example, sell
                    // sets 0x2000000, so inputBackground becomes shape_round_lc2_btransparent_r3.
                    if (isSell) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x80000L | 0x2000000L | 0x200000000L | 0x800000000L | 0x20000000000L
                                | 0x200000000000L | 0x800000000000L | 0x200000000000000L;
                        dirtyFlagsExt = dirtyFlagsExt | 2L | 0x80000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x40000L | 0x1000000L | 0x100000000L | 0x400000000L | 0x10000000000L
                                | 0x100000000000L | 0x400000000000L | 0x100000000000000L;
                        dirtyFlagsExt = dirtyFlagsExt | 1L | 0x40000L;
                    }
                }
                // These tab and submit checks read bits that the later price-type and suspension
                // steps set, so the same decisions are made again after those steps.
                if ((dirtyFlagsExt & 0x20000L) != 0L) {
                    if (isSell) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlagsExt & 0x800080L) != 0L) {
                    if (isSell) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x400000000000000L) != 0L) {
                    dirtyFlags |= isSell ? 562949953421312L : 281474976710656L;
                }
                // Each drawable pairs a sell resource with a buy resource; AppCompatResources gets
                // the target view's context, so the drawable resolves against that view's theme.
                pricePlusBackground = isSell
                        ? AppCompatResources.getDrawable(ivPricePlus.getContext(), cn.galvizo.ycstock.R.drawable.selector_simulate_trade_sell_right)
                        : AppCompatResources.getDrawable(ivPricePlus.getContext(), cn.galvizo.ycstock.R.drawable.selector_simulate_trade_buy_right);
                quantityMinusBackground = AppCompatResources.getDrawable(ivCountMinus.getContext(),
                        isSell ? cn.galvizo.ycstock.R.drawable.selector_simulate_trade_sell_left
                        : cn.galvizo.ycstock.R.drawable.selector_simulate_trade_buy_left);
                quantityDownDrawable = isSell
                        ? AppCompatResources.getDrawable(ivQuantityDown.getContext(), cn.galvizo.ycstock.R.drawable.img_simulate_trade_sell_down)
                        : AppCompatResources.getDrawable(ivQuantityDown.getContext(), cn.galvizo.ycstock.R.drawable.img_simulate_trade_buy_down);
                quantityUpDrawable = isSell
                        ? AppCompatResources.getDrawable(ivQuantityUp.getContext(), cn.galvizo.ycstock.R.drawable.img_simulate_trade_sell_up)
                        : AppCompatResources.getDrawable(ivQuantityUp.getContext(), cn.galvizo.ycstock.R.drawable.img_simulate_trade_buy_up);
                priceUpDrawable = isSell
                        ? AppCompatResources.getDrawable(ivPriceUp.getContext(), cn.galvizo.ycstock.R.drawable.img_simulate_trade_sell_up)
                        : AppCompatResources.getDrawable(ivPriceUp.getContext(), cn.galvizo.ycstock.R.drawable.img_simulate_trade_buy_up);
                quantityPlusBackground = isSell
                        ? AppCompatResources.getDrawable(ivCountPlus.getContext(), cn.galvizo.ycstock.R.drawable.selector_simulate_trade_sell_right)
                        : AppCompatResources.getDrawable(ivCountPlus.getContext(), cn.galvizo.ycstock.R.drawable.selector_simulate_trade_buy_right);
                // One of two fixed hint strings is chosen by side.
                String priceHintText = isSell ? "\u8bf7\u8f93\u5165\u5356\u51fa\u4ef7\u683c" : "\u8bf7\u8f93\u5165\u4e70\u5165\u4ef7\u683c";
                priceDownDrawable = AppCompatResources.getDrawable(ivPriceDown.getContext(),
                        isSell ? cn.galvizo.ycstock.R.drawable.img_simulate_trade_sell_down
                        : cn.galvizo.ycstock.R.drawable.img_simulate_trade_buy_down);
                priceMinusBackground = isSell
                        ? AppCompatResources.getDrawable(ivPriceMinus.getContext(), cn.galvizo.ycstock.R.drawable.selector_simulate_trade_sell_left)
                        : AppCompatResources.getDrawable(ivPriceMinus.getContext(), cn.galvizo.ycstock.R.drawable.selector_simulate_trade_buy_left);
                // two ideographic spaces pad the hint
                priceHint = priceHintText + "\u3000\u3000";
            } else {
                priceMinusBackground = null;
                priceHint = null;
                searchPageAdapter = null;
                queryListAdapter = null;
                pricePlusBackground = null;
                quantityDownDrawable = null;
                quantityUpDrawable = null;
                priceUpDrawable = null;
                quantityPlusBackground = null;
                quantityMinusBackground = null;
                priceDownDrawable = null;
                isSell = false;
            }
            // With mask 0xc110, the price type is reread on a full rebind, a new view model, a
            // price type change (bit 16) or a goods change (bit 256), because the protect-price
            // views depend on both.
            if ((dirtyFlags & 0xc110L) != 0L) {
                ObservableInt priceTypeField;
                if (viewModel != null) {
                    priceTypeField = viewModel.priceType;
                } else {
                    priceTypeField = null;
                }
                updateRegistration(4, priceTypeField);
                int priceType;
                if (priceTypeField != null) {
                    priceType = priceTypeField.get();
                } else {
                    priceType = 0;
                }
                // 0xc010 leaves out the goods bit, so tab visibility and tab bits are derived only
                // when the price type itself might have changed.
                long priceTypeFlags = dirtyFlags & 0xc010L;
                if (priceTypeFlags != 0L) {
                    isPriceType1 = priceType == 1;
                    isPriceType0 = priceType == 0;
                    if (priceTypeFlags != 0L) {
                        // Price type 1 selects the tvFixedPrice tab: bit 0x8000000000 (t5 text)
                        // and ext 0x80 (right tab shape) are set. Otherwise 0x4000000000 and ext
                        // 0x40 mark it unselected, giving textColor and the transparent shape.
                        if (isPriceType1) {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlagsExt = dirtyFlagsExt | 0x80L | 512L;
                        } else {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlagsExt = dirtyFlagsExt | 0x40L | 256L;
                        }
                    }
                    if ((dirtyFlags & 0xc010L) != 0L) {
                        // Price type 0 selects tvLimitPrice: 0x800000 and ext 0x20000 pick t5 and
                        // the left tab shape. Otherwise 0x400000 and ext 0x10000 pick textColor
                        // and the transparent shape.
                        if (isPriceType0) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlagsExt = dirtyFlagsExt | 0x8000L | 0x20000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlagsExt = dirtyFlagsExt | 0x4000L | 0x10000L;
                        }
                    }
                    // Visibility follows the same tests. For example, priceType 1 shows
                    // layoutMarketPrice and hides layoutLimitPrice, priceType 0 does the reverse,
                    // and any other value such as 20 hides both.
                    priceType1Visibility = isPriceType1 ? View.VISIBLE : View.GONE;
                    priceType0Visibility = isPriceType0 ? View.VISIBLE : View.GONE;
                } else {
                    priceType1Visibility = 0;
                    isPriceType1 = false;
                    isPriceType0 = false;
                    priceType0Visibility = 0;
                }
                // Price type 20 selects tvMarketPrice with the right tab shape (ext 0x800000) and
                // t5; any other type sets ext 0x400000 and gets the transparent shape.
                isPriceType20 = priceType == 20;
                if ((dirtyFlags & 0xc010L) != 0L) {
                    if (isPriceType20) {
                        dirtyFlags |= 0x8000000000000000L;
                        dirtyFlagsExt |= 8388608L;
                    } else {
                        dirtyFlags |= 0x4000000000000000L;
                        dirtyFlagsExt |= 4194304L;
                    }
                }
                // Under the wider 0xc110 mask, price type 20 sets ext 8 and 0x800, which make the
                // goods step ask isKcb and compute notKcb for the protect-price views.
                if ((dirtyFlags & 0xc110L) != 0L) {
                    if (isPriceType20) {
                        dirtyFlagsExt = dirtyFlagsExt | 8L | 2048L;
                    } else {
                        dirtyFlagsExt = dirtyFlagsExt | 4L | 1024L;
                    }
                }
            } else {
                isPriceType20 = false;
                priceType1Visibility = 0;
                isPriceType1 = false;
                isPriceType0 = false;
                priceType0Visibility = 0;
            }
            // With mask 0xc020, the history flag is read, registered on slot 5 and later passed to
            // the search include as showHistory.
            if ((dirtyFlags & 0xc020L) != 0L) {
                ObservableBoolean isHistory;
                if (viewModel != null) {
                    isHistory = viewModel.isHistory;
                } else {
                    isHistory = null;
                }
                updateRegistration(5, isHistory);
                if (isHistory != null) {
                    showHistory = isHistory.get();
                } else {
                    showHistory = false;
                }
            } else {
                showHistory = false;
            }
            // With mask 0xc1c0, goods is reread when its field, its name or its code changed; slot
            // 8 registers the field so that replacing the goods triggers a pass.
            long goodsFlags = dirtyFlags & 0xc1c0L;
            if (goodsFlags != 0L) {
                if (viewModel != null) {
                    goodsField = viewModel.goods;
                } else {
                    goodsField = null;
                }
                updateRegistration(8, goodsField);
                if (goodsField != null) {
                    goods = goodsField.get();
                } else {
                    goods = null;
                }
                goodsIsNull = goods == null;
                if (goodsFlags != 0L) {
                    // Bit 0x10000000 (goods present) later causes the name and code to be loaded
                    // for the title; 0x20000000 marks goods as absent.
                    dirtyFlags |= goodsIsNull ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0xc100L) != 0L) {
                    dirtyFlags |= goodsIsNull ? 9007199254740992L : 4503599627370496L;
                }
                // 0xc100 excludes name and code changes, so labels and prices are recomputed only
                // when the goods or the view model changes. For example, after a name edit (bit
                // 64) this part is skipped and only the title is redone.
                long goodsOnlyFlags = dirtyFlags & 0xc100L;
                // The select-goods hint is hidden once goods is set; otherwise the value 0 leaves
                // it VISIBLE.
                if (goodsOnlyFlags != 0L && !goodsIsNull) {
                    selectGoodsHintVisibility = View.GONE;
                } else {
                    selectGoodsHintVisibility = 0;
                }
                if (goodsOnlyFlags != 0L) {
                    if (viewModel != null) {
                        // Two view model checks run on the same goods. isKcbOrCyb drives
                        // tvFixedPrice and viewDividerRight; isKcbOrCybGoods drives the labels,
                        // the tails, the range tip and which limit price views show.
                        isKcbOrCyb = viewModel.isKcbOrCyb(goods);
                        isKcbOrCybGoods = viewModel.isKcbOrCybGoods(goods);
                    } else {
                        isKcbOrCyb = false;
                        isKcbOrCybGoods = false;
                    }
                    if (goodsOnlyFlags != 0L) {
                        // Records the isKcbOrCybGoods result as bit 0x2000000000 with ext 32, or
                        // as 0x1000000000 with ext 16.
                        if (isKcbOrCybGoods) {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlagsExt |= 32L;
                        } else {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlagsExt |= 16L;
                        }
                    }
                    // Both limit prices come from DataUtils.formatPrice on the same goods with
                    // different second arguments; limitUpPrice ends up in tvMaxPrice and
                    // limitDownPrice in tvLimitDownPrice.
                    limitUpPrice = DataUtils.formatPrice(goods, 1029);
                    limitDownPrice = DataUtils.formatPrice(goods, 1030);
                    goodsNotNull = goods != null;
                    if ((dirtyFlags & 0xc100L) != 0L) {
                        // goodsNotNull sets 0x8000000000000, which makes the later goods step read
                        // isSuspension.
                        dirtyFlags |= goodsNotNull ? 2251799813685248L : 1125899906842624L;
                    }
                    // Each label is one of two fixed strings, picked by isKcbOrCybGoods.
                    if (isKcbOrCybGoods) {
                        limitUpLabel = "\u4e0a\u9650";
                    } else {
                        limitUpLabel = "\u6da8\u505c";
                    }
                    notKcbOrCybGoods = !isKcbOrCybGoods;
                    if (isKcbOrCybGoods) {
                        limitDownLabel = "\u4e0b\u9650";
                    } else {
                        limitDownLabel = "\u8dcc\u505c";
                    }
                } else {
                    limitDownPrice = null;
                    limitUpLabel = null;
                    limitDownLabel = null;
                    isKcbOrCyb = false;
                    isKcbOrCybGoods = false;
                    goodsNotNull = false;
                    notKcbOrCybGoods = false;
                    limitUpPrice = null;
                }
            } else {
                goodsField = null;
                limitDownPrice = null;
                goods = null;
                limitUpPrice = null;
                limitUpLabel = null;
                limitDownLabel = null;
                goodsIsNull = false;
                selectGoodsHintVisibility = 0;
                isKcbOrCyb = false;
                isKcbOrCybGoods = false;
                goodsNotNull = false;
                notKcbOrCybGoods = false;
            }
            long queryFlags = dirtyFlags & 0xe000L;
            // With mask 0xe000, the query list is reread on a full rebind, a new view model or a
            // list change (bit 8192), and it is registered on slot 13.
            if (queryFlags != 0L) {
                if (viewModel != null) {
                    queryInfoList = viewModel.queryInfoList;
                } else {
                    queryInfoList = null;
                }
                updateRegistration(13, queryInfoList);
                queryListIsNull = queryInfoList == null;
                if (queryFlags != 0L) {
                    // Ext 0x2000 marks a null list and ext 0x1000 a present one; only a present
                    // list lets the emptiness check look at its size.
                    dirtyFlagsExt |= queryListIsNull ? 8192L : 4096L;
                }
            } else {
                queryInfoList = null;
                queryListIsNull = false;
            }
        } else {
            queryInfoList = null;
            pricePlusBackground = null;
            priceMinusBackground = null;
            quantityUpDrawable = null;
            priceHint = null;
            quantityPlusBackground = null;
            quantityMinusBackground = null;
            priceUpDrawable = null;
            queryListAdapter = null;
            priceDownDrawable = null;
            searchPageAdapter = null;
            quantityDownDrawable = null;
            goodsField = null;
            goods = null;
            limitDownPrice = null;
            searchGoodsList = null;
            limitUpPrice = null;
            limitUpLabel = null;
            limitDownLabel = null;
            queryListIsNull = false;
            isSell = false;
            isPriceType1 = false;
            priceType1Visibility = 0;
            showHistory = false;
            searchVisibility = 0;
            isPriceType20 = false;
            isPriceType0 = false;
            goodsIsNull = false;
            goodsNotNull = false;
            priceType0Visibility = 0;
            selectGoodsHintVisibility = 0;
            isKcbOrCyb = false;
            isKcbOrCybGoods = false;
            notKcbOrCybGoods = false;
        }
        // Emptiness is tested only when the list exists (ext 0x1000); a null list is treated as
        // empty further on. For example, a list of 3 items gives false here, so the order title
        // stays VISIBLE.
        boolean queryListEmpty = (dirtyFlagsExt & 0x1000L) != 0L && (queryInfoList != null ? queryInfoList.size() : 0) == 0;
        // 0x820080 means some tab is selected (type 20, 0 or 1). isSell is then needed to pick the
        // tab's left or right shape, even when only the price type changed and the side step above
        // did not run.
        if ((dirtyFlagsExt & 0x820080L) != 0L) {
            if (viewModel != null) {
                isSell = viewModel.isSell();
            }
            if ((dirtyFlags & 0xc000L) != 0L) {
                if (isSell) {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x80000L | 0x2000000L | 0x200000000L | 0x800000000L | 0x20000000000L
                            | 0x200000000000L | 0x800000000000L | 0x200000000000000L;
                    dirtyFlagsExt = dirtyFlagsExt | 2L | 0x80000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x40000L | 0x1000000L | 0x100000000L | 0x400000000L | 0x10000000000L
                            | 0x100000000000L | 0x400000000000L | 0x100000000000000L;
                    dirtyFlagsExt = dirtyFlagsExt | 1L | 0x40000L;
                }
            }
            if ((dirtyFlagsExt & 0x20000L) != 0L) {
                if (isSell) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlagsExt & 0x800080L) != 0L) {
                dirtyFlags = isSell ? dirtyFlags | 0x80000000000L : dirtyFlags | 0x40000000000L;
            }
            if ((dirtyFlags & 0x400000000000000L) != 0L) {
                dirtyFlags |= isSell ? 562949953421312L : 281474976710656L;
            }
        }
        int shape_bg_transparent;
        // shape_bg_transparent is needed only if some tab is unselected (ext 0x400000, 0x10000 or
        // 0x40).
        if ((dirtyFlagsExt & 0x410040L) != 0L) {
            shape_bg_transparent = Theme.shape_bg_transparent;
        } else {
            shape_bg_transparent = 0;
        }
        String goodsNameAndCode;
        boolean isSuspension;
        boolean isKcb;
        boolean notKcb;
        // Runs when goods is present (0x10000000), when isSuspension is needed (0x8000000000000)
        // or when price type 20 needs isKcb (ext 0x808); the goods field is fetched and registered
        // again because the earlier read may have been skipped.
        if ((dirtyFlags & 0x8000010000000L) == 0L && (dirtyFlagsExt & 0x808L) == 0L) {
            goodsNameAndCode = null;
            isSuspension = false;
            isKcb = false;
            notKcb = false;
        } else {
            if (viewModel != null) {
                goodsField = viewModel.goods;
            }
            updateRegistration(8, goodsField);
            // currentGoods falls back to the local goods value when no field is available.
            Goods currentGoods = goodsField != null ? goodsField.get() : goods;
            if ((dirtyFlags & 0x10000000L) != 0L) {
                ObservableField<String> goodsCode;
                ObservableField<String> goodsName;
                if (currentGoods != null) {
                    goodsName = currentGoods.goodsName;
                    goodsCode = currentGoods.goodsCode;
                } else {
                    goodsName = null;
                    goodsCode = null;
                }
                // Slots 6 and 7 register the name and code fields, so editing either one sets bit
                // 64 or 128 and refreshes the title.
                updateRegistration(6, goodsName);
                updateRegistration(7, goodsCode);
                String name = goodsName != null ? goodsName.get() : null;
                String code = goodsCode != null ? goodsCode.get() : null;
                // Name and code are joined with two spaces; for example, name Foo and code 123
                // give "Foo  123".
                goodsNameAndCode = name + " " + " " + code;
            } else {
                goodsNameAndCode = null;
            }
            // Suspension is asked of the goods only when goodsNotNull set 0x8000000000000 and a
            // goods object exists.
            if ((dirtyFlags & 0x8000000000000L) != 0L && currentGoods != null) {
                isSuspension = currentGoods.isSuspension();
            } else {
                isSuspension = false;
            }
            // isKcb is asked of the view model only for price type 20; notKcb also needs ext
            // 0x800, which price type 20 sets as well.
            if ((dirtyFlagsExt & 0x808L) != 0L) {
                if (viewModel != null) {
                    isKcb = viewModel.isKcb(currentGoods);
                } else {
                    isKcb = false;
                }
                if ((dirtyFlagsExt & 0x800L) != 0L) {
                    notKcb = !isKcb;
                } else {
                    notKcb = false;
                }
            } else {
                isKcb = false;
                notKcb = false;
            }
        }
        // textColor is Theme.t1 when any tab is unselected, or on a full rebind, where t1 already
        // holds Theme.t1; otherwise it is 0.
        int textColor = (dirtyFlags & 0x4000004000400000L) != 0L ? Theme.t1 : t1;
        // t5 is refreshed from Theme when a tab is selected, so the selected tab's text gets it
        // even outside a full rebind.
        if ((dirtyFlags & 0x8000008000800000L) != 0L) {
            t5 = Theme.t5;
        }
        int priceType20TextColor;
        int priceType0TextColor;
        int priceType1TextColor;
        // The selected tab's text uses t5 and the others use textColor. For example, at priceType
        // 20, tvMarketPrice gets t5 while tvLimitPrice and tvFixedPrice get textColor.
        if ((dirtyFlags & 0xc010L) != 0L) {
            priceType20TextColor = isPriceType20 ? t5 : textColor;
            priceType0TextColor = isPriceType0 ? t5 : textColor;
            priceType1TextColor = isPriceType1 ? t5 : textColor;
        } else {
            priceType0TextColor = 0;
            priceType1TextColor = 0;
            priceType20TextColor = 0;
        }
        // Title text: with no goods it is the trade_goods_name string resource; otherwise it is
        // the joined name and code.
        if ((dirtyFlags & 0xc1c0L) != 0L) {
            if (goodsIsNull) {
                goodsTitle = this.tvGoodsName.getResources().getString(cn.galvizo.ycstock.R.string.trade_goods_name);
            } else {
                goodsTitle = goodsNameAndCode;
            }
        }
        // With 0xc100 again, suspension and submit state are settled only when the goods or the
        // view model changed.
        long suspensionFlags = dirtyFlags & 0xc100L;
        boolean submitClickable;
        if (suspensionFlags != 0L) {
            // Without goods, isSuspension is forced to false, so the submit button stays clickable
            // with the side background.
            if (!goodsNotNull) {
                isSuspension = false;
            }
            if (suspensionFlags != 0L) {
                if (isSuspension) {
                    // A suspended goods sets 0x800000000000000 (disabled background). Otherwise
                    // 0x400000000000000 is set, which makes the next side check pick the sell or
                    // buy submit selector.
                    dirtyFlags = dirtyFlags | 0x200000L | 0x800000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x400000000000000L;
                }
            }
            // For example, a suspended goods gives submitClickable false, and a goods that is not
            // suspended gives true.
            submitClickable = !isSuspension;
        } else {
            submitClickable = false;
            isSuspension = false;
        }
        long protectFlags = dirtyFlags & 0xc110L;
        int protectTipVisibility;
        int protectPriceVisibility;
        if (protectFlags != 0L) {
            // Outside price type 20, isKcb and notKcb are forced false, so both protect-price
            // views are GONE. Type 20 with isKcb true shows etMarketPrice and hides
            // tvProtectPriceTip; type 20 with isKcb false does the reverse.
            if (!isPriceType20) {
                isKcb = false;
            }
            if (!isPriceType20) {
                notKcb = false;
            }
            if (protectFlags != 0L) {
                dirtyFlags |= isKcb ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0xc110L) != 0L) {
                dirtyFlags |= notKcb ? 2305843009213693952L : 1152921504606846976L;
            }
            protectPriceVisibility = isKcb ? View.VISIBLE : View.GONE;
            protectTipVisibility = notKcb ? View.VISIBLE : View.GONE;
        } else {
            protectPriceVisibility = 0;
            protectTipVisibility = 0;
        }
        // With mask 0xe000, the order title is shown only when the list is present and has
        // entries.
        long queryListFlags = dirtyFlags & 0xe000L;
        int orderTitleVisibility;
        if (queryListFlags != 0L) {
            // A null list counts as empty; for example, null gives GONE.
            if (queryListIsNull) {
                queryListEmpty = true;
            }
            if (queryListFlags != 0L) {
                dirtyFlags |= queryListEmpty ? 36028797018963968L : 18014398509481984L;
            }
            orderTitleVisibility = queryListEmpty ? View.GONE : View.VISIBLE;
        } else {
            orderTitleVisibility = 0;
        }
        // Bit 0x400000000000000 (goods not suspended) needs isSell to choose the submit selector,
        // so the side is reread and the side bits are repeated. The final check sets
        // 0x2000000000000 for sell or 0x1000000000000 for buy.
        if ((dirtyFlags & 0x400000000000000L) != 0L) {
            if (viewModel != null) {
                isSell = viewModel.isSell();
            }
            if ((dirtyFlags & 0xc000L) != 0L) {
                if (isSell) {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x80000L | 0x2000000L | 0x200000000L | 0x800000000L | 0x20000000000L
                            | 0x200000000000L | 0x800000000000L | 0x200000000000000L;
                    dirtyFlagsExt = dirtyFlagsExt | 2L | 0x80000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x40000L | 0x1000000L | 0x100000000L | 0x400000000L | 0x10000000000L
                            | 0x100000000000L | 0x400000000000L | 0x100000000000000L;
                    dirtyFlagsExt = dirtyFlagsExt | 1L | 0x40000L;
                }
            }
            if ((dirtyFlagsExt & 0x20000L) != 0L) {
                if (isSell) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlagsExt & 0x800080L) != 0L) {
                dirtyFlags = isSell ? dirtyFlags | 0x80000000000L : dirtyFlags | 0x40000000000L;
            }
            if ((dirtyFlags & 0x400000000000000L) != 0L) {
                dirtyFlags |= isSell ? 562949953421312L : 281474976710656L;
            }
        }
        // Each Theme resource is fetched only if the bit that selects it is set, and is 0
        // otherwise. For example, sell with tab type 0 selected sets 0x80000000, so
        // leftTabSellBackground holds Theme.shape_round_left_c2.
        int submitDisableBackground = (dirtyFlags & 0x800000000000000L) != 0L ? Theme.shape_simulate_trade_submit_disable : 0;
        int leftTabBackground = (dirtyFlags & 0x40000000L) != 0L ? Theme.shape_round_left_c1 : 0;
        int leftTabSellBackground = (dirtyFlags & 0x80000000L) != 0L ? Theme.shape_round_left_c2 : 0;
        int inputBackground = (dirtyFlags & 0x2000000L) != 0L ? Theme.shape_round_lc2_btransparent_r3 : 0;
        int c1Color = (dirtyFlags & 0x100000000000L) != 0L ? Theme.c1 : c1;
        int submitBackground = (dirtyFlags & 0x2000000000000L) != 0L ? Theme.selector_simulate_trade_sell_submit : 0;
        int buySubmitBackground = (dirtyFlags & 0x1000000000000L) != 0L ? Theme.selector_simulate_trade_buy_submit : 0;
        int rightTabBackground;
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            rightTabBackground = Theme.shape_round_right_c2;
        } else {
            rightTabBackground = 0;
        }
        int inputBuyBackground = (dirtyFlags & 0x1000000L) != 0L ? Theme.shape_round_lc1_btransparent_r3 : 0;
        int rightTabBuyBackground = (dirtyFlags & 0x40000000000L) != 0L ? Theme.shape_round_right_c1 : 0;
        int c3Color = (dirtyFlags & 0x200000000000L) != 0L ? Theme.c3 : c3;
        // Side choice for inputs and dividers: buy swaps in the lc1 input shape and c1Color, while
        // sell keeps the lc2 shape and uses c3Color.
        long sideFlags = dirtyFlags & 0xc000L;
        int dividerColor;
        if (sideFlags != 0L) {
            if (!isSell) {
                inputBackground = inputBuyBackground;
            }
            if (isSell) {
                dividerColor = c3Color;
            } else {
                dividerColor = c1Color;
            }
        } else {
            inputBackground = 0;
            dividerColor = 0;
        }
        // Left tab shape, used only by tab type 0: sell takes the c2 shape and buy keeps the c1
        // shape loaded above; without ext 0x20000 the value is 0.
        if ((dirtyFlagsExt & 0x20000L) != 0L) {
            if (isSell) {
                leftTabBackground = leftTabSellBackground;
            }
        } else {
            leftTabBackground = 0;
        }
        // Right tab shape, used by tab types 1 and 20: buy swaps in the c1 shape and sell keeps
        // the c2 shape.
        if ((dirtyFlagsExt & 0x800080L) != 0L) {
            if (!isSell) {
                rightTabBackground = rightTabBuyBackground;
            }
        } else {
            rightTabBackground = 0;
        }
        // Submit selector: sell keeps the sell selector and buy takes the buy one; without the
        // not-suspended bit the value is 0.
        if ((dirtyFlags & 0x400000000000000L) != 0L) {
            if (!isSell) {
                submitBackground = buySubmitBackground;
            }
        } else {
            submitBackground = 0;
        }
        long goodsViewFlags = dirtyFlags & 0xc100L;
        // Suspended goods get the disabled shape, and all other goods get the side selector. For
        // example, buy with no suspension gives selector_simulate_trade_buy_submit.
        int submitButtonBackground = goodsViewFlags != 0L ? isSuspension ? submitDisableBackground : submitBackground : 0;
        long priceTypeViewFlags = dirtyFlags & 0xc010L;
        int priceType1Background;
        int priceType0Background;
        int priceType20Background;
        // The selected tab gets its side shape and the other tabs get the transparent shape. For
        // example, sell at type 0 gives tvLimitPrice shape_round_left_c2, while tvFixedPrice and
        // tvMarketPrice get shape_bg_transparent.
        if (priceTypeViewFlags != 0L) {
            priceType1Background = isPriceType1 ? rightTabBackground : shape_bg_transparent;
            priceType0Background = !isPriceType0 ? shape_bg_transparent : leftTabBackground;
            priceType20Background = !isPriceType20 ? shape_bg_transparent : rightTabBackground;
        } else {
            priceType1Background = 0;
            priceType0Background = 0;
            priceType20Background = 0;
        }
        // Side-dependent views and the two adapters are applied only on a full rebind or a new
        // view model, which matches where those values were computed.
        if (sideFlags != 0L) {
            // The query list adapter is set on rvList here; its data is set separately under the
            // 0xe000 mask.
            BindingAdapters.bindRecyclerAdapter(rvList, queryListAdapter);
            etAmount.setBackgroundResource(inputBackground);
            etFixedPrice.setBackgroundResource(inputBackground);
            etFixedPrice.setHint(priceHint);
            etMarketPrice.setBackgroundResource(inputBackground);
            // The search page adapter goes to the search include, which binds it in its own pass.
            this.includeSearch.setAdapter(searchPageAdapter);
            ViewBindingAdapter.setBackground(ivCountMinus, quantityMinusBackground);
            ViewBindingAdapter.setBackground(ivCountPlus, quantityPlusBackground);
            tvGoodsSearch.setBackgroundResource(inputBackground);
            ViewBindingAdapter.setBackground(ivPriceMinus, priceMinusBackground);
            ViewBindingAdapter.setBackground(this.ivPricePlus, pricePlusBackground);
            tvProtectPriceTip.setBackgroundResource(inputBackground);
            layoutLimitPrice.setBackgroundResource(inputBackground);
            ViewBindingAdapter.setBackground(ivPriceDown, priceDownDrawable);
            // dividerColor is a color int turned into a drawable for the four price and quantity
            // dividers.
            ViewBindingAdapter.setBackground(viewPriceDividerLeft, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(viewPriceDividerRight, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(ivPriceUp, priceUpDrawable);
            layoutQuantity.setBackgroundResource(inputBackground);
            ViewBindingAdapter.setBackground(ivQuantityDown, quantityDownDrawable);
            ViewBindingAdapter.setBackground(viewQuantityDividerLeft, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(viewQuantityDividerRight, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(ivQuantityUp, quantityUpDrawable);
            layoutGoodsInfo.setBackgroundResource(inputBackground);
        }
        // List data and order title visibility are updated together, so the title matches the list
        // being shown.
        if ((dirtyFlags & 0xe000L) != 0L) {
            BindingAdapters.bindRecyclerData(rvList, queryInfoList);
            includeOrderTitle.getRoot().setVisibility(orderTitleVisibility);
        }
        // Theme colors, hint colors and fixed backgrounds are applied only on a full rebind
        // (0x8000), the bit that invalidateAll sets; a new view model alone does not reapply them.
        if ((dirtyFlags & 0x8000L) != 0L) {
            BindAdapters.bindTextColor(etAmount, textColor);
            etAmount.setHintTextColor(t3);
            BindAdapters.bindTextColor(etCount, textColor);
            etCount.setHintTextColor(t3);
            BindAdapters.bindTextColor(etFixedPrice, textColor);
            etFixedPrice.setHintTextColor(t3);
            BindAdapters.bindTextColor(etMarketPrice, textColor);
            etMarketPrice.setHintTextColor(t3);
            BindAdapters.bindTextColor(etLimitPrice, textColor);
            etLimitPrice.setHintTextColor(t3);
            ViewBindingAdapter.setBackground(layoutRoot, Converters.convertColorToDrawable(b1));
            ViewBindingAdapter.setBackground(viewDividerRight, Converters.convertColorToDrawable(c1Color));
            BindAdapters.bindTextColor(tvProtectPriceTip, textColor);
            BindAdapters.bindTextColor(tvLimitDownPrice, c3Color);
            BindAdapters.bindTextColor(tvLimitUpLabel, textColor);
            BindAdapters.bindTextColor(this.tvGoodsName, textColor);
            BindAdapters.bindTextColor(tvSelectGoodsHint, t3);
            ViewBindingAdapter.setBackground(viewDividerLeft, Converters.convertColorToDrawable(c1Color));
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(nav_1));
            // TitleBar receives its bottom color and its title text color through its own setters.
            this.titleBar.setTitle_bottom_color(l2);
            this.titleBar.setTitle_txt_color(textColor);
            BindAdapters.bindTextColor(this.tvAmountLabel, textColor);
            BindAdapters.bindTextColor(tvHoldCount, t3);
            this.tvCw21.setBackgroundResource(selector_simulate_trade_order_cw);
            BindAdapters.bindTextColor(this.tvCw21, textColor);
            this.tvCw31.setBackgroundResource(selector_simulate_trade_order_cw);
            BindAdapters.bindTextColor(this.tvCw31, textColor);
            this.tvCw41.setBackgroundResource(selector_simulate_trade_order_cw);
            BindAdapters.bindTextColor(this.tvCw41, textColor);
            this.tvCwAll.setBackgroundResource(selector_simulate_trade_order_cw);
            BindAdapters.bindTextColor(this.tvCwAll, textColor);
            BindAdapters.bindTextColor(tvDealCount, t3);
            BindAdapters.bindTextColor(tvLimitDownLabel, textColor);
            BindAdapters.bindTextColor(tvLimitUpTail, c1Color);
            BindAdapters.bindTextColor(tvLimitDownTail, c3Color);
            BindAdapters.bindTextColor(tvMaxCount, t3);
            BindAdapters.bindTextColor(btnSubmit, t5);
            BindAdapters.bindTextColor(tvEntrustCount, t3);
            BindAdapters.bindTextColor(tvUnit, textColor);
            BindAdapters.bindTextColor(tvMaxPrice, c1Color);
        }
        // The protect-price views follow both the price type and the goods (mask 0xc110).
        if ((dirtyFlags & 0xc110L) != 0L) {
            etMarketPrice.setVisibility(protectPriceVisibility);
            tvProtectPriceTip.setVisibility(protectTipVisibility);
        }
        // Search include visibility tracks the refreshing boolean computed above.
        if ((dirtyFlags & 0xc001L) != 0L) {
            this.includeSearch.getRoot().setVisibility(searchVisibility);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            this.includeSearch.setShowHistory(showHistory);
        }
        // The search include receives the search goods list; the slot 2 registration keeps it
        // current.
        if ((dirtyFlags & 0xc004L) != 0L) {
            this.includeSearch.setGoods(searchGoodsList);
        }
        // Goods-type views: the range tip and limit tails show only when isKcbOrCybGoods is true,
        // tvLimitDownPrice and tvMaxPrice only when it is false, and viewDividerRight and
        // tvFixedPrice only when isKcbOrCyb is true.
        if (goodsViewFlags != 0L) {
            BindingAdapters.bindGoneUnless(ivPriceRangeTip, isKcbOrCybGoods);
            BindingAdapters.bindGoneUnless(viewDividerRight, isKcbOrCyb);
            TextViewBindingAdapter.setText(tvLimitDownPrice, limitDownPrice);
            BindingAdapters.bindGoneUnless(tvLimitDownPrice, notKcbOrCybGoods);
            TextViewBindingAdapter.setText(tvLimitUpLabel, limitUpLabel);
            tvSelectGoodsHint.setVisibility(selectGoodsHintVisibility);
            TextViewBindingAdapter.setText(tvLimitDownLabel, limitDownLabel);
            BindingAdapters.bindGoneUnless(tvFixedPrice, isKcbOrCyb);
            BindingAdapters.bindGoneUnless(tvLimitUpTail, isKcbOrCybGoods);
            BindingAdapters.bindGoneUnless(tvLimitDownTail, isKcbOrCybGoods);
            // The submit background and clickability are set together from the suspension result.
            btnSubmit.setBackgroundResource(submitButtonBackground);
            btnSubmit.setClickable(submitClickable);
            TextViewBindingAdapter.setText(tvMaxPrice, limitUpPrice);
            BindingAdapters.bindGoneUnless(tvMaxPrice, notKcbOrCybGoods);
        }
        // Tab layouts, backgrounds and text colors are applied together under 0xc010, so
        // visibility and highlight match the same price type.
        if (priceTypeViewFlags != 0L) {
            layoutMarketPrice.setVisibility(priceType1Visibility);
            layoutLimitPrice.setVisibility(priceType0Visibility);
            tvFixedPrice.setBackgroundResource(priceType1Background);
            BindAdapters.bindTextColor(tvFixedPrice, priceType1TextColor);
            tvLimitPrice.setBackgroundResource(priceType0Background);
            BindAdapters.bindTextColor(tvLimitPrice, priceType0TextColor);
            tvMarketPrice.setBackgroundResource(priceType20Background);
            BindAdapters.bindTextColor(tvMarketPrice, priceType20TextColor);
        }
        // The title text is set under the same 0xc1c0 mask that computed it.
        if ((dirtyFlags & 0xc1c0L) != 0L) {
            TextViewBindingAdapter.setText(this.tvGoodsName, goodsTitle);
        }
        // Nested bindings are flushed last, so values handed to them in this pass, such as the
        // adapter, the goods list and the history flag, are bound in the same pass.
        ViewDataBinding.executeBindingsOn(includeTradingTape);
        ViewDataBinding.executeBindingsOn(includeOrderTitle);
        ViewDataBinding.executeBindingsOn(this.includeSearch);
        ViewDataBinding.executeBindingsOn(keyboardDigit);
        ViewDataBinding.executeBindingsOn(keyboardEnglish);
        ViewDataBinding.executeBindingsOn(keyboardPrice);
        ViewDataBinding.executeBindingsOn(this.keyboardCount);
    }

}
