/*
 * Binds a QuoteViewModel to the minute-chart quote page and keeps that page in step with the
 * model's observable fields. The binding maps 69 views and four included bindings, then watches 32
 * observable slots; onFieldChange turns a change in slot N into bit N of mDirtyFlags. setPageModel
 * sets bit 32 and invalidateAll sets bit 33, and every section mask in executeBindings also
 * contains those two bits, so a new model or a full refresh re-reads every field. executeBindings
 * takes and clears the flags under the object lock, computes visibilities, texts, colors, margins,
 * adapters and list data, and applies only what was dirty. It then rebinds the four includes.
 * Theme colors and drawables are read from static Theme fields only on a full refresh.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import cn.galvizo.acg.act.quote.BSMultiLevAdapter;
import cn.galvizo.acg.act.quote.BsMultiLevItem;
import cn.galvizo.acg.act.quote.MinuteZLDDAdapter;
import cn.galvizo.acg.act.quote.QuoteViewModel;
import cn.galvizo.acg.act.quote.TickAdapter;
import cn.galvizo.acg.act.quote.TickItem;
import cn.galvizo.acg.helper.event.MessageEvent;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.acg.widget.EMNestRecyclerView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.sky.libs.chart.AimView;
import cn.galvizo.sky.libs.chart.ChartView;

import nano.BigOrderResponse;

/**
 * The binding object belongs to one inflated page root. Changes to the page model reach the views
 * only through the dirty-flag cycle below: a change marks bits, a rebind is requested, and
 * executeBindings applies the result.
 */
public class PageMinuteBindingImpl extends PageMinuteBinding  {

    /**
     * Records which placeholder views hold included layouts, so that mapBindings can inflate them
     * into their own bindings and place them at the given slots of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view at slot 31 holds the trade-detail button include, whose binding lands at slot
        // 54. The view at slot 33 holds two copies of the same multi-level header layout at slots
        // 55 and 56. The view at slot 39 holds the matrix include at slot 57.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        sIncludes.setIncludes(31,
            new String[] {"include_trade_detail_btn"},
            new int[] {54},
            new int[] {cn.galvizo.ycstock.R.layout.include_trade_detail_btn});
        // The same layout is included twice here. The constructor passes slot 56 as
        // secondBsHeaderInclude and slot 55 as bsHeaderInclude, so the two header bindings can be
        // told apart only by slot.
        sIncludes.setIncludes(33,
            new String[] {"item_bs_multi_lev_header", "item_bs_multi_lev_header"},
            new int[] {55, 56},
            new int[] {cn.galvizo.ycstock.R.layout.item_bs_multi_lev_header,
                cn.galvizo.ycstock.R.layout.item_bs_multi_lev_header});
        sIncludes.setIncludes(39,
            new String[] {"include_layout_minute_matrix"},
            new int[] {57},
            new int[] {cn.galvizo.ycstock.R.layout.include_layout_minute_matrix});
        // Maps views that carry an android:id but no bound expression to slots 58 through 68. Each
        // of these is handed to the superclass as a plain field and gets no setTag(null) call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.layout_chart_parent, 58);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.page_minute_cv, 59);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.v_ind_hint, 60);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.page_minute_aim, 61);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.ll_announcement_in_transaction, 62);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.tickTradeListViewLayout, 63);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.iv_matrix_close, 64);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.iv_matrix_show, 65);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.tv_zldd_show, 66);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.tv_tick_detail, 67);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.iv_zldd_sell_total_tip, 68);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Its background swaps between the red and green transaction shapes according to priceTrend;
     * see transactionBgRes in executeBindings.
     */
    @NonNull
    private final View mboundView10;
    /**
     * Only its text color, Theme.t1, is bound, and only on a full refresh.
     */
    @NonNull
    private final TextView mboundView13;
    /**
     * Shows tradeStatusText, the same value that mboundView24 shows, in Theme.t1.
     */
    @NonNull
    private final TextView mboundView14;
    /**
     * Shows the themed transaction_close drawable; mboundView25 receives the same drawable
     * instance.
     */
    @NonNull
    private final ImageView mboundView15;
    /**
     * Only its Theme.t1 text color is bound.
     */
    @NonNull
    private final TextView mboundView19;
    /**
     * Shows trendValueText. Its color follows trendColor, which is Theme.c1 when priceTrend is 1
     * and Theme.c3 otherwise.
     */
    @NonNull
    private final TextView mboundView20;
    /**
     * Only its Theme.t1 text color is bound.
     */
    @NonNull
    private final TextView mboundView21;
    /**
     * Shows trendRateText in the same trendColor as mboundView20.
     */
    @NonNull
    private final TextView mboundView22;
    /**
     * Only its Theme.t1 text color is bound.
     */
    @NonNull
    private final TextView mboundView23;
    /**
     * Shows tradeStatusText a second time, so both places always show the same string.
     */
    @NonNull
    private final TextView mboundView24;
    /**
     * Uses the same tradeCloseDrawable as mboundView15.
     */
    @NonNull
    private final ImageView mboundView25;
    /**
     * Its bottom margin comes from Util.getMinutePageOprateBtnsBottom, which takes the four
     * full-screen, matrix and hint flags.
     */
    @NonNull
    private final LinearLayout mboundView28;
    /**
     * Filled with Theme.l3 and hidden together with the trade-detail button include whenever
     * showMinuteBs is true.
     */
    @NonNull
    private final View mboundView32;
    /**
     * Uses the panelBgRes background. It is visible only while showMinuteBs is true, which is the
     * reverse of mboundView32.
     */
    @NonNull
    private final RelativeLayout mboundView39;
    /**
     * Filled with Theme.l2.
     */
    @NonNull
    private final View mboundView40;
    /**
     * Text color is Theme.b2, the same as mboundView42.
     */
    @NonNull
    private final TextView mboundView41;
    @NonNull
    private final TextView mboundView42;
    /**
     * Uses the panelBgRes background. showMinuteBsTips controls it: GONE when that flag is false.
     */
    @NonNull
    private final RelativeLayout mboundView44;
    /**
     * Filled with Theme.l2.
     */
    @NonNull
    private final View mboundView45;
    /**
     * Its background is the shape_dash_line resource; mboundView51 uses the same resource.
     */
    @NonNull
    private final View mboundView47;
    /**
     * Shows buyTotalText in Theme.c1.
     */
    @NonNull
    private final DigitalTextView mboundView50;
    /**
     * Dash-line background, set on a full refresh.
     */
    @NonNull
    private final View mboundView51;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Bits 0–31 of mDirtyFlags match the observable slots, bit 32 marks a new page model and bit
     * 33 marks a full refresh. Higher bits of mDirtyFlags and the low bits of mDirtyFlags_1 are
     * written during executeBindings to record which branch each boolean took, such as rise or
     * fall and enter or exit full screen. The all-ones starting value never survives, because the
     * constructor ends with invalidateAll.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    public PageMinuteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 69 views into an array indexed by the slots declared in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the superclass the views and include bindings it exposes as fields, in the order its
     * constructor declares them. The value 32 is the number of observable slots, which matches
     * cases 0–31 in onFieldChange.
     */
    private PageMinuteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 32
            , (TextView) bindings[5]
            , (IncludeTradeDetailBtnBinding) bindings[54]
            , (ItemBsMultiLevHeaderBinding) bindings[56]
            , (EMNestRecyclerView) bindings[36]
            , (LinearLayout) bindings[33]
            , (View) bindings[35]
            , (IncludeLayoutMinuteMatrixBinding) bindings[57]
            , (ImageView) bindings[30]
            , (ImageView) bindings[43]
            , (ImageView) bindings[27]
            , (ImageView) bindings[53]
            , (ImageView) bindings[49]
            , (FrameLayout) bindings[58]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[62]
            , (LinearLayout) bindings[18]
            , (AimView) bindings[61]
            , (ChartView) bindings[59]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[9]
            , (ItemBsMultiLevHeaderBinding) bindings[55]
            , (EMNestRecyclerView) bindings[34]
            , (LinearLayout) bindings[63]
            , (EMNestRecyclerView) bindings[37]
            , (RelativeLayout) bindings[31]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[38]
            , (TextView) bindings[2]
            , (DigitalTextView) bindings[48]
            , (TextView) bindings[29]
            , (View) bindings[60]
            , (View) bindings[26]
            , (View) bindings[17]
            , (EMNestRecyclerView) bindings[52]
            , (EMNestRecyclerView) bindings[46]
            , (ImageView) bindings[64], (ImageView) bindings[65], (TextView) bindings[66], (TextView) bindings[67]
            , (ImageView) bindings[68]
            );
        // Clears the layout tag that mapBindings used to find this view, so the view's tag is free
        // once binding ends. The same reason applies to each setTag(null) below.
        this.tvLabelTag.setTag(null);
        // Links the include to this binding, so a change inside it can reach onFieldChange and
        // share this binding's lifecycle owner.
        setContainedBinding(this.tradeDetailBtnInclude);
        setContainedBinding(this.secondBsHeaderInclude);
        this.nestRecycler.setTag(null);
        this.containerLayout.setTag(null);
        this.dividerBsList.setTag(null);
        setContainedBinding(this.minuteMatrixInclude);
        this.iconHeader.setTag(null);
        this.ivBsRetract.setTag(null);
        this.ivBsUnfold.setTag(null);
        this.ivZlddClose.setTag(null);
        this.ivZlddTip.setTag(null);
        this.tvActionFirst.setTag(null);
        this.tvActionSecond.setTag(null);
        this.tvLabelFirst.setTag(null);
        this.layoutFirst.setTag(null);
        this.layoutThird.setTag(null);
        // Views that have bound expressions but no id are kept in the private mboundView fields,
        // pulled from their fixed slots of the mapped array.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView28 = (LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView32 = (View) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView39 = (RelativeLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (View) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView44 = (RelativeLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (View) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView47 = (View) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView50 = (DigitalTextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (View) bindings[51];
        this.mboundView51.setTag(null);
        this.tvLabelSecond.setTag(null);
        this.panelFirst.setTag(null);
        this.panelSecond.setTag(null);
        this.panelThird.setTag(null);
        setContainedBinding(this.bsHeaderInclude);
        this.nestRecyclerSecond.setTag(null);
        this.nestRecyclerThird.setTag(null);
        this.layoutTradeDetail.setTag(null);
        this.labelFourth.setTag(null);
        this.tvMessage.setTag(null);
        this.tvBsHint.setTag(null);
        this.labelSeventh.setTag(null);
        this.digitalZlddPrimary.setTag(null);
        this.tvBsMore.setTag(null);
        this.dividerThird.setTag(null);
        this.dividerFourth.setTag(null);
        this.nestRecyclerFourth.setTag(null);
        this.nestRecyclerFifth.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-refresh bit and requests the first pass, so all theme values and model
        // fields get applied once, even before any model is set.
        invalidateAll();
    }

    /**
     * Resets both flag words to only bit 33, then invalidates every include, so the next pass
     * recomputes the theme block and every section whose mask includes 0x200000000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The includes must be invalidated too. Their own executeBindings runs from
        // executeBindingsOn at the end of this binding's pass and would otherwise skip unchanged
        // values.
        tradeDetailBtnInclude.invalidateAll();
        bsHeaderInclude.invalidateAll();
        secondBsHeaderInclude.invalidateAll();
        minuteMatrixInclude.invalidateAll();
        requestRebind();
    }

    /**
     * The flags are checked under the lock that writers use; the includes are asked afterwards,
     * outside it. The method returns true as soon as any of the six sources has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (tradeDetailBtnInclude.hasPendingBindings()) {
            return true;
        }
        if (bsHeaderInclude.hasPendingBindings()) {
            return true;
        }
        if (secondBsHeaderInclude.hasPendingBindings()) {
            return true;
        }
        if (minuteMatrixInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 172, the same id setPageModel passes to notifyPropertyChanged, and
     * reports false for any other id, so callers can tell when a variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setPageModel((QuoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 32. Every section mask in executeBindings includes that bit,
     * so each field is re-read from the new model and each registration is moved to it. The theme
     * block does not run for this bit alone.
     */
    @Override
    public void setPageModel(@Nullable QuoteViewModel PageModel) {
        this.mPageModel = PageModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Passes the owner down to the four includes, so each one observes lifecycle-aware data with
     * the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tradeDetailBtnInclude.setLifecycleOwner(lifecycleOwner);
        bsHeaderInclude.setLifecycleOwner(lifecycleOwner);
        secondBsHeaderInclude.setLifecycleOwner(lifecycleOwner);
        minuteMatrixInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by the slot number given to updateRegistration. Each case marks
     * bit 1<<slot. For example, a change in slot 13, the model's isLoading, sets 0x2000, and only
     * the panelThird section re-runs. The return value tells the caller whether a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageModelQuoteRefreshing((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePageModelPriceTrend((ObservableInt) object, fieldId);
            case 2 :
                return onChangeMinuteMatrixInclude((IncludeLayoutMinuteMatrixBinding) object, fieldId);
            case 3 :
                return onChangePageModelShowTradeDetail((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSecondBsHeaderInclude((ItemBsMultiLevHeaderBinding) object, fieldId);
            case 5 :
                return onChangePageModelFullScreen((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePageModelTrendRateText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangePageModelShowBsMore((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePageModelTradeStatusText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangePageModelShowMinuteHint((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangePageModelAskHeaderItem((ObservableField<BsMultiLevItem>) object, fieldId);
            case 11 :
                return onChangePageModelGoodsTradeState((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangePageModelTrendValueText((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangePageModelQuoteLoading((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangePageModelBigOrderSellDetails((ObservableArrayList<BigOrderResponse.BigOrder_Response.OrderStatistics.OrderDetail>) object, fieldId);
            case 15 :
                return onChangePageModelZlddPrimaryText((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangePageModelAskList((ObservableArrayList<BsMultiLevItem>) object, fieldId);
            case 17 :
                return onChangePageModelShowMinuteBs((ObservableBoolean) object, fieldId);
            case 18 :
                return onChangePageModelShowMinuteBsTips((ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeBsMultiLevHeaderInclude((ItemBsMultiLevHeaderBinding) object, fieldId);
            case 20 :
                return onChangePageModelFullScreenOnly((ObservableBoolean) object, fieldId);
            case 21 :
                return onChangePageModelTickList((ObservableArrayList<TickItem>) object, fieldId);
            case 22 :
                return onChangePageModelUseIndMatrix((ObservableBoolean) object, fieldId);
            case 23 :
                return onChangePageModelZlddSecondaryText((ObservableField<String>) object, fieldId);
            case 24 :
                return onChangeTradeDetailBtnInclude((IncludeTradeDetailBtnBinding) object, fieldId);
            case 25 :
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
            case 26 :
                return onChangePageModelCurGoods((ObservableField<Goods>) object, fieldId);
            case 27 :
                return onChangePageModelBigOrderBuyDetails((ObservableArrayList<BigOrderResponse.BigOrder_Response.OrderStatistics.OrderDetail>) object, fieldId);
            case 28 :
                return onChangePageModelMessage((ObservableField<MessageEvent>) object, fieldId);
            case 29 :
                return onChangePageModelBidHeaderItem((ObservableField<BsMultiLevItem>) object, fieldId);
            case 30 :
                return onChangePageModelShowRefreshIcon((ObservableBoolean) object, fieldId);
            case 31 :
                return onChangePageModelBidList((ObservableArrayList<BsMultiLevItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern: only fieldId 0, the all-properties id that these
     * observables send on set, marks the bit, under the same lock that executeBindings uses to
     * read and clear it. Any other property id returns false and causes no rebind.
     */
    private boolean onChangePageModelQuoteRefreshing(ObservableBoolean PageModelQuoteRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelPriceTrend(ObservableInt PageModelPriceTrend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 2 for the matrix include is excluded from the outer section mask of executeBindings. The
     * rebind it triggers still reaches the include through executeBindingsOn.
     */
    private boolean onChangeMinuteMatrixInclude(IncludeLayoutMinuteMatrixBinding MinuteMatrixInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelShowTradeDetail(ObservableBoolean PageModelShowTradeDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondBsHeaderInclude(ItemBsMultiLevHeaderBinding SecondBsHeaderInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelFullScreen(ObservableBoolean PageModelFullScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelTrendRateText(ObservableField<String> PageModelTrendRateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelShowBsMore(ObservableBoolean PageModelShowBsMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelTradeStatusText(ObservableField<String> PageModelTradeStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelShowMinuteHint(ObservableBoolean PageModelShowMinuteHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelAskHeaderItem(ObservableField<BsMultiLevItem> PageModelAskHeaderItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelGoodsTradeState(ObservableBoolean PageModelGoodsTradeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelTrendValueText(ObservableField<String> PageModelTrendValueText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelQuoteLoading(ObservableBoolean PageModelQuoteLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelBigOrderSellDetails(ObservableArrayList<BigOrderResponse.BigOrder_Response.OrderStatistics.OrderDetail> PageModelBigOrderSellDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelZlddPrimaryText(ObservableField<String> PageModelZlddPrimaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelAskList(ObservableArrayList<BsMultiLevItem> PageModelAskList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelShowMinuteBs(ObservableBoolean PageModelShowMinuteBs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelShowMinuteBsTips(ObservableBoolean PageModelShowMinuteBsTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBsMultiLevHeaderInclude(ItemBsMultiLevHeaderBinding BsMultiLevHeaderInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelFullScreenOnly(ObservableBoolean PageModelFullScreenOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelTickList(ObservableArrayList<TickItem> PageModelTickList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelUseIndMatrix(ObservableBoolean PageModelUseIndMatrix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelZlddSecondaryText(ObservableField<String> PageModelZlddSecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTradeDetailBtnInclude(IncludeTradeDetailBtnBinding TradeDetailBtnInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTheme(ObservableField<Theme> ThemeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelCurGoods(ObservableField<Goods> PageModelCurGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelBigOrderBuyDetails(ObservableArrayList<BigOrderResponse.BigOrder_Response.OrderStatistics.OrderDetail> PageModelBigOrderBuyDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelMessage(ObservableField<MessageEvent> PageModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelBidHeaderItem(ObservableField<BsMultiLevItem> PageModelBidHeaderItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelShowRefreshIcon(ObservableBoolean PageModelShowRefreshIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageModelBidList(ObservableArrayList<BsMultiLevItem> PageModelBidList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Applies pending changes in three phases: take a snapshot of the flags and clear them,
     * compute every value whose bits are dirty while recording branch bits, then write to views
     * guarded by the same masks. Flags set by other threads during the pass stay in the fields and
     * cause another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Clearing inside the lock means a change that arrives after this point marks a fresh bit
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0L;
        }
        // The model is read once, so the whole pass uses one consistent reference even if
        // setPageModel runs at the same time.
        QuoteViewModel pageModel = mPageModel;
        int l6Color;
        int l2Color;
        int l3Color;
        int c1Color;
        int b1Color;
        int l1Color;
        int tipsRedRes;
        int c3Color;
        int hintBgColor;
        int dashLineRes;
        Drawable tagBgDrawable;
        Drawable unfoldDrawable;
        Drawable retractDrawable;
        Drawable tradeDetailBgDrawable;
        Drawable moreBgDrawable;
        int titleColor;
        Drawable tipInfoDrawable;
        Drawable zlddCloseDrawable;
        int t5Color;
        int labelBgRes;
        int t1Color;
        Drawable tradeCloseDrawable;
        int panelBgRes;
        int b2Color;
        // Resolves theme values only on a full refresh (bit 33). The else branch zeroes them, but
        // they are applied only under the same bit at the theme block below, so the zeros never
        // reach a view.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            int tradeCloseRes = Theme.transaction_close;
            l6Color = Theme.l_6;
            l2Color = Theme.l2;
            dashLineRes = Theme.shape_dash_line;
            int tagBgRes = Theme.shape_bg_c1_radius;
            l3Color = Theme.l3;
            int unfoldRes = Theme.img_quote_sellbuy10_unfold;
            int retractRes = Theme.img_quote_sellbuy10_retract;
            int tradeDetailBgRes = Theme.shape_border_l2_bg_transparent;
            int moreBgRes = Theme.shape_border_c1_bg_c2_round;
            int b6Color = Theme.b_6;
            labelBgRes = Theme.shape_border_t1_bg_b1;
            panelBgRes = Theme.shape_border_l2_bg_b1;
            t1Color = Theme.t1;
            titleColor = Theme.t_1;
            int tipInfoRes = Theme.img_tip_info;
            c1Color = Theme.c1;
            int zlddCloseRes = Theme.img_quote_zldd_close;
            b1Color = Theme.b1;
            b2Color = Theme.b2;
            l1Color = Theme.l_1;
            t5Color = Theme.t5;
            tipsRedRes = Theme.shape_kline_tips_red;
            c3Color = Theme.c3;
            tradeCloseDrawable = ThemeUtil.getDrawble(tradeCloseRes);
            tagBgDrawable = ThemeUtil.getDrawble(tagBgRes);
            unfoldDrawable = ThemeUtil.getDrawble(unfoldRes);
            retractDrawable = ThemeUtil.getDrawble(retractRes);
            tradeDetailBgDrawable = ThemeUtil.getDrawble(tradeDetailBgRes);
            moreBgDrawable = ThemeUtil.getDrawble(moreBgRes);
            // The hint background color is Theme.b_6 passed through ColorUtils.formatColor with 30
            // as the first argument.
            hintBgColor = ColorUtils.formatColor(30, b6Color);
            tipInfoDrawable = ThemeUtil.getDrawble(tipInfoRes);
            zlddCloseDrawable = ThemeUtil.getDrawble(zlddCloseRes);
        } else {
            dashLineRes = 0;
            l6Color = 0;
            hintBgColor = 0;
            l2Color = 0;
            l3Color = 0;
            c1Color = 0;
            b1Color = 0;
            l1Color = 0;
            tipsRedRes = 0;
            c3Color = 0;
            tradeDetailBgDrawable = null;
            moreBgDrawable = null;
            zlddCloseDrawable = null;
            retractDrawable = null;
            tipInfoDrawable = null;
            tradeCloseDrawable = null;
            unfoldDrawable = null;
            tagBgDrawable = null;
            labelBgRes = 0;
            panelBgRes = 0;
            t1Color = 0;
            titleColor = 0;
            b2Color = 0;
            t5Color = 0;
        }
        int riseFlag;
        int refreshIconVisibility;
        ObservableArrayList<BsMultiLevItem> bidItems;
        ObservableArrayList<BsMultiLevItem> askItems;
        String trendRateTextValue;
        BSMultiLevAdapter bidAdapter;
        int messageVisibility;
        boolean showBsMoreValue;
        int quoteLoadingVisibility;
        int refreshingVisibility;
        TickAdapter tickAdapter;
        MinuteZLDDAdapter bigOrderSellAdapter;
        int fallMarkVisibility;
        int tradeDetailVisibility;
        int riseMarkVisibility;
        MinuteZLDDAdapter bigOrderBuyAdapter;
        int minutePageOprateBtnsBottom;
        int minutePageZJJLBottom;
        BsMultiLevItem askHeaderItem;
        String zlddPrimaryTextValue;
        String trendValueTextValue;
        ObservableArrayList<BigOrderResponse.BigOrder_Response.OrderStatistics.OrderDetail> sellDetails;
        int bsPanelVisibility;
        int bsTipsVisibility;
        String zlddSecondaryTextValue;
        ObservableArrayList<TickItem> tickItems;
        ObservableArrayList<BigOrderResponse.BigOrder_Response.OrderStatistics.OrderDetail> buyDetails;
        String messageText;
        BsMultiLevItem bidHeaderItem;
        BSMultiLevAdapter askAdapter;
        boolean fullScreenValue;
        ObservableBoolean fullScreen;
        int fundFlowVisibility;
        int matrixVisibility;
        int bsHeaderVisibility;
        long category;
        int exchange;
        int bsMoreVisibility;
        String tradeStatusTextValue;
        // The outer mask covers bits 32 and 33 and every model-field bit. It leaves out the
        // include bits 2, 4, 19 and 24 and slot bit 25, so a change in only those skips straight
        // to the defaults below.
        if ((dirtyFlags & 0x3fcf7ffebL) != 0L) {
            // Adapters are fetched only when the model was replaced or a full refresh happened,
            // because they are plain fields with no change notification. A null model yields null
            // adapters.
            if ((dirtyFlags & 0x300000000L) != 0L && pageModel != null) {
                bigOrderBuyAdapter = pageModel.buyOrderAdapter;
                bigOrderSellAdapter = pageModel.sellOrderAdapter;
                tickAdapter = pageModel.tickAdapter;
                bidAdapter = pageModel.buyAdapter;
                askAdapter = pageModel.sellAdapter;
            } else {
                askAdapter = null;
                tickAdapter = null;
                bigOrderSellAdapter = null;
                bigOrderBuyAdapter = null;
                bidAdapter = null;
            }
            // Slot 0 uses quoteRefreshing. true makes panelSecond VISIBLE (0) and false makes it
            // INVISIBLE (4), so the panel keeps its space.
            long refreshingDirty = dirtyFlags & 0x300000001L;
            if (refreshingDirty != 0L) {
                ObservableBoolean quoteRefreshing;
                if (pageModel != null) {
                    quoteRefreshing = pageModel.quoteRefreshing;
                } else {
                    quoteRefreshing = null;
                }
                // Moves slot 0's listener to the current model's field, so later changes to that
                // field come back through onFieldChange case 0.
                updateRegistration(0, quoteRefreshing);
                int refreshingFlag;
                if (quoteRefreshing != null ? quoteRefreshing.get() : false) {
                    refreshingFlag = 1;
                } else {
                    refreshingFlag = 0;
                }
                if (refreshingDirty != 0L) {
                    dirtyFlags |= refreshingFlag != 0 ? 35184372088832L : 17592186044416L;
                }
                if (refreshingFlag == 0) {
                    refreshingVisibility = 4;
                } else {
                    refreshingVisibility = 0;
                }
            } else {
                refreshingVisibility = 0;
            }
            // Slot 1 uses priceTrend. The value -1 sets fallFlag and 1 sets riseFlag. Any other
            // value, including 0 from a null model, sets neither, so both marks go INVISIBLE while
            // colors take the green/c3 branch.
            long priceTrendDirty = dirtyFlags & 0x300000002L;
            if (priceTrendDirty != 0L) {
                ObservableInt priceTrend;
                if (pageModel != null) {
                    priceTrend = pageModel.priceTrend;
                } else {
                    priceTrend = null;
                }
                updateRegistration(1, priceTrend);
                int priceTrendValue;
                if (priceTrend != null) {
                    priceTrendValue = priceTrend.get();
                } else {
                    priceTrendValue = 0;
                }
                int fallFlag;
                if (priceTrendValue == -1) {
                    fallFlag = 1;
                } else {
                    fallFlag = 0;
                }
                if (priceTrendValue == 1) {
                    riseFlag = 1;
                } else {
                    riseFlag = 0;
                }
                if (priceTrendDirty != 0L) {
                    dirtyFlags |= fallFlag != 0 ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0x300000002L) != 0L) {
                    long trendFlags;
                    long trendColorFlag;
                    // Records the branch in high bits, so the resource lookups after this block
                    // resolve only the chosen side. Example: priceTrend 1 sets 0x800000000000000
                    // and 0x2000000000000000 and adds 8 and 32 to mDirtyFlags_1, which later give
                    // shape_minute_transaction_red, Theme.c1 and shape_kline_tips_red.
                    if (riseFlag != 0) {
                        dirtyFlags = dirtyFlags | 0x800000000000000L | 0x2000000000000000L;
                        trendFlags = dirtyFlags_1 | 8L;
                        trendColorFlag = 32L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000000000000L | 0x1000000000000000L;
                        trendFlags = dirtyFlags_1 | 4L;
                        trendColorFlag = 16L;
                    }
                    dirtyFlags_1 = trendFlags | trendColorFlag;
                }
                // dividerThird becomes VISIBLE only for -1 and dividerFourth only for 1. Otherwise
                // each is INVISIBLE (4), not GONE, so the layout does not shift.
                if (fallFlag != 0) {
                    fallMarkVisibility = 0;
                } else {
                    fallMarkVisibility = 4;
                }
                if (riseFlag == 0) {
                    riseMarkVisibility = 4;
                } else {
                    riseMarkVisibility = 0;
                }
            } else {
                riseFlag = 0;
                fallMarkVisibility = 0;
                riseMarkVisibility = 0;
            }
            // Slot 3 uses showTradeDetail. false makes layoutTradeDetail GONE (8), so it takes no
            // space; true makes it VISIBLE.
            long tradeDetailDirty = dirtyFlags & 0x300000008L;
            if (tradeDetailDirty != 0L) {
                ObservableBoolean showTradeDetail;
                if (pageModel != null) {
                    showTradeDetail = pageModel.showTradeDetail;
                } else {
                    showTradeDetail = null;
                }
                updateRegistration(3, showTradeDetail);
                boolean showTradeDetailValue;
                if (showTradeDetail != null) {
                    showTradeDetailValue = showTradeDetail.get();
                } else {
                    showTradeDetailValue = false;
                }
                if (tradeDetailDirty != 0L) {
                    dirtyFlags |= showTradeDetailValue ? 9007199254740992L : 4503599627370496L;
                }
                if (!showTradeDetailValue) {
                    tradeDetailVisibility = 8;
                } else {
                    tradeDetailVisibility = 0;
                }
            } else {
                tradeDetailVisibility = 0;
            }
            // Slots 5, 9, 20 and 22 are read together because both margin helpers need all four
            // flags. A change to any one of them recomputes both bottoms, and each null observable
            // counts as false.
            if ((dirtyFlags & 0x300500220L) != 0L) {
                ObservableBoolean showMinuteHint;
                ObservableBoolean useIndMatrix;
                ObservableBoolean fullScreenOnly;
                if (pageModel != null) {
                    fullScreen = pageModel.fullScreen;
                    showMinuteHint = pageModel.showMinuteHint;
                    fullScreenOnly = pageModel.fullScreenOnly;
                    useIndMatrix = pageModel.useIndMatrix;
                } else {
                    fullScreenOnly = null;
                    fullScreen = null;
                    useIndMatrix = null;
                    showMinuteHint = null;
                }
                updateRegistration(5, fullScreen);
                updateRegistration(9, showMinuteHint);
                updateRegistration(20, fullScreenOnly);
                updateRegistration(22, useIndMatrix);
                if (fullScreen != null) {
                    fullScreenValue = fullScreen.get();
                } else {
                    fullScreenValue = false;
                }
                // Records whether the exit (2) or enter (1) full-screen drawable is needed, so
                // only that one drawable is loaded later.
                if ((dirtyFlags & 0x300000020L) != 0L) {
                    if (fullScreenValue) {
                        dirtyFlags_1 |= 2L;
                    } else {
                        dirtyFlags_1 |= 1L;
                    }
                }
                boolean showMinuteHintValue;
                if (showMinuteHint != null) {
                    showMinuteHintValue = showMinuteHint.get();
                } else {
                    showMinuteHintValue = false;
                }
                boolean fullScreenOnlyValue;
                if (fullScreenOnly != null) {
                    fullScreenOnlyValue = fullScreenOnly.get();
                } else {
                    fullScreenOnlyValue = false;
                }
                boolean useIndMatrixValue;
                if (useIndMatrix != null) {
                    useIndMatrixValue = useIndMatrix.get();
                } else {
                    useIndMatrixValue = false;
                }
                // Example: with all four flags false, both margins come from Util with (false,
                // false, false, false). They are applied to mboundView28 and labelSeventh under
                // the same mask.
                minutePageOprateBtnsBottom = Util.getMinutePageOprateBtnsBottom(fullScreenValue, useIndMatrixValue, fullScreenOnlyValue, showMinuteHintValue);
                minutePageZJJLBottom = Util.getMinutePageZJJLBottom(fullScreenValue, useIndMatrixValue, fullScreenOnlyValue, showMinuteHintValue);
            } else {
                minutePageZJJLBottom = 0;
                fullScreen = null;
                fullScreenValue = false;
                minutePageOprateBtnsBottom = 0;
            }
            if ((0x300000040L & dirtyFlags) != 0L) {
                ObservableField<String> trendRateText;
                if (pageModel != null) {
                    trendRateText = pageModel.trendRateText;
                } else {
                    trendRateText = null;
                }
                updateRegistration(6, trendRateText);
                if (trendRateText != null) {
                    trendRateTextValue = trendRateText.get();
                } else {
                    trendRateTextValue = null;
                }
            } else {
                trendRateTextValue = null;
            }
            // The showBsMore mask also includes bit 5 (fullScreen), because the tvBsHint
            // visibility computed later depends on both values.
            long showBsMoreDirty = dirtyFlags & 0x3000000a0L;
            if (showBsMoreDirty != 0L) {
                ObservableBoolean showBsMore;
                if (pageModel != null) {
                    showBsMore = pageModel.showBsMore;
                } else {
                    showBsMore = null;
                }
                updateRegistration(7, showBsMore);
                if (showBsMore != null) {
                    showBsMoreValue = showBsMore.get();
                } else {
                    showBsMoreValue = false;
                }
                if (showBsMoreDirty != 0L) {
                    // Bit 0x80000000000 marks showBsMore as true. The full-screen step after the
                    // outer block tests it to decide whether full screen must be read for the
                    // hint.
                    if (showBsMoreValue) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x300000080L) != 0L) {
                    dirtyFlags |= showBsMoreValue ? 140737488355328L : 70368744177664L;
                }
                // bsMoreVisibility becomes GONE only when the showBsMore bit or the model/refresh
                // bits are dirty and the value is false. A change in only fullScreen leaves it
                // VISIBLE, and it is not applied in that case anyway.
                if ((dirtyFlags & 0x300000080L) != 0L && !showBsMoreValue) {
                    bsMoreVisibility = 8;
                } else {
                    bsMoreVisibility = 0;
                }
            } else {
                showBsMoreValue = false;
                bsMoreVisibility = 0;
            }
            if ((dirtyFlags & 0x300000100L) != 0L) {
                ObservableField<String> tradeStatusText;
                if (pageModel != null) {
                    tradeStatusText = pageModel.tradeStatusText;
                } else {
                    tradeStatusText = null;
                }
                updateRegistration(8, tradeStatusText);
                if (tradeStatusText != null) {
                    tradeStatusTextValue = tradeStatusText.get();
                } else {
                    tradeStatusTextValue = null;
                }
            } else {
                tradeStatusTextValue = null;
            }
            // Slot 10 reads the model's buyLevelField. The item it holds becomes the quote item of
            // bsHeaderInclude.
            if ((dirtyFlags & 0x300000400L) != 0L) {
                ObservableField<BsMultiLevItem> askHeaderField;
                if (pageModel != null) {
                    askHeaderField = pageModel.buyLevelField;
                } else {
                    askHeaderField = null;
                }
                updateRegistration(10, askHeaderField);
                if (askHeaderField != null) {
                    askHeaderItem = askHeaderField.get();
                } else {
                    askHeaderItem = null;
                }
            } else {
                askHeaderItem = null;
            }
            // Slot 11 uses goodsTradeState. false makes both multi-level header includes GONE
            // together; true shows both.
            long tradeStateDirty = dirtyFlags & 0x300000800L;
            if (tradeStateDirty != 0L) {
                ObservableBoolean goodsTradeState;
                if (pageModel != null) {
                    goodsTradeState = pageModel.goodsTradeState;
                } else {
                    goodsTradeState = null;
                }
                updateRegistration(11, goodsTradeState);
                boolean goodsTradeStateValue;
                if (goodsTradeState != null) {
                    goodsTradeStateValue = goodsTradeState.get();
                } else {
                    goodsTradeStateValue = false;
                }
                if (tradeStateDirty != 0L) {
                    dirtyFlags |= goodsTradeStateValue ? 549755813888L : 274877906944L;
                }
                if (!goodsTradeStateValue) {
                    bsHeaderVisibility = 8;
                } else {
                    bsHeaderVisibility = 0;
                }
            } else {
                bsHeaderVisibility = 0;
            }
            if ((0x300001000L & dirtyFlags) != 0L) {
                ObservableField<String> trendValueText;
                if (pageModel != null) {
                    trendValueText = pageModel.trendValueText;
                } else {
                    trendValueText = null;
                }
                updateRegistration(12, trendValueText);
                if (trendValueText != null) {
                    trendValueTextValue = trendValueText.get();
                } else {
                    trendValueTextValue = null;
                }
            } else {
                trendValueTextValue = null;
            }
            // Slot 13 reads the model's isLoading. panelThird is VISIBLE while it is true and
            // INVISIBLE (4) otherwise.
            long quoteLoadingDirty = 0x300002000L & dirtyFlags;
            if (quoteLoadingDirty != 0L) {
                ObservableBoolean quoteLoading;
                if (pageModel != null) {
                    quoteLoading = pageModel.isLoading;
                } else {
                    quoteLoading = null;
                }
                updateRegistration(13, quoteLoading);
                int quoteLoadingFlag;
                if (quoteLoading != null ? quoteLoading.get() : false) {
                    quoteLoadingFlag = 1;
                } else {
                    quoteLoadingFlag = 0;
                }
                if (quoteLoadingDirty != 0L) {
                    dirtyFlags |= quoteLoadingFlag != 0 ? 137438953472L : 68719476736L;
                }
                if (quoteLoadingFlag == 0) {
                    quoteLoadingVisibility = 4;
                } else {
                    quoteLoadingVisibility = 0;
                }
            } else {
                quoteLoadingVisibility = 0;
            }
            // The list object itself is registered, so adding or removing items marks bit 14. The
            // same list reference is then handed again to nestRecyclerFifth.
            if ((0x300004000L & dirtyFlags) != 0L) {
                if (pageModel != null) {
                    sellDetails = pageModel.sellOrders;
                } else {
                    sellDetails = null;
                }
                updateRegistration(14, sellDetails);
            } else {
                sellDetails = null;
            }
            // Slot 15 reads sellTotalText, which ends up as the text of digitalZlddPrimary.
            if ((dirtyFlags & 0x300008000L) != 0L) {
                ObservableField<String> zlddPrimaryText;
                if (pageModel != null) {
                    zlddPrimaryText = pageModel.sellTotalText;
                } else {
                    zlddPrimaryText = null;
                }
                updateRegistration(15, zlddPrimaryText);
                if (zlddPrimaryText != null) {
                    zlddPrimaryTextValue = zlddPrimaryText.get();
                } else {
                    zlddPrimaryTextValue = null;
                }
            } else {
                zlddPrimaryTextValue = null;
            }
            // Slot 16 reads buyLevels, which becomes the data of nestRecyclerSecond.
            if ((dirtyFlags & 0x300010000L) != 0L) {
                if (pageModel != null) {
                    askItems = pageModel.buyLevels;
                } else {
                    askItems = null;
                }
                updateRegistration(16, askItems);
            } else {
                askItems = null;
            }
            // Slot 17 uses showMinuteBs. true gives matrixVisibility VISIBLE and bsPanelVisibility
            // GONE; false does the reverse. So exactly one of the matrix panel and the
            // trade-detail button area shows.
            long showMinuteBsDirty = dirtyFlags & 0x300020000L;
            if (showMinuteBsDirty != 0L) {
                ObservableBoolean showMinuteBs;
                if (pageModel != null) {
                    showMinuteBs = pageModel.showMinuteBs;
                } else {
                    showMinuteBs = null;
                }
                updateRegistration(17, showMinuteBs);
                boolean showMinuteBsValue;
                if (showMinuteBs != null) {
                    showMinuteBsValue = showMinuteBs.get();
                } else {
                    showMinuteBsValue = false;
                }
                if (showMinuteBsDirty != 0L) {
                    long minuteBsFlags;
                    long minuteBsExtraFlag;
                    if (showMinuteBsValue) {
                        minuteBsFlags = dirtyFlags | 0x8000000000000L;
                        minuteBsExtraFlag = 144115188075855872L;
                    } else {
                        minuteBsFlags = dirtyFlags | 0x4000000000000L;
                        minuteBsExtraFlag = 72057594037927936L;
                    }
                    dirtyFlags = minuteBsFlags | minuteBsExtraFlag;
                }
                matrixVisibility = showMinuteBsValue ? 0 : 8;
                if (showMinuteBsValue) {
                    bsPanelVisibility = 8;
                } else {
                    bsPanelVisibility = 0;
                }
            } else {
                matrixVisibility = 0;
                bsPanelVisibility = 0;
            }
            // Slot 18 uses showMinuteBsTips. false makes mboundView44 GONE.
            long bsTipsDirty = dirtyFlags & 0x300040000L;
            if (bsTipsDirty != 0L) {
                ObservableBoolean showMinuteBsTips;
                if (pageModel != null) {
                    showMinuteBsTips = pageModel.showMinuteBsTips;
                } else {
                    showMinuteBsTips = null;
                }
                updateRegistration(18, showMinuteBsTips);
                boolean showMinuteBsTipsValue;
                if (showMinuteBsTips != null) {
                    showMinuteBsTipsValue = showMinuteBsTips.get();
                } else {
                    showMinuteBsTipsValue = false;
                }
                if (bsTipsDirty != 0L) {
                    dirtyFlags |= showMinuteBsTipsValue ? 36028797018963968L : 18014398509481984L;
                }
                if (!showMinuteBsTipsValue) {
                    bsTipsVisibility = 8;
                } else {
                    bsTipsVisibility = 0;
                }
            } else {
                bsTipsVisibility = 0;
            }
            // Slot 21 registers tickList, which becomes the data of nestRecyclerThird.
            if ((0x300200000L & dirtyFlags) != 0L) {
                if (pageModel != null) {
                    tickItems = pageModel.tickList;
                } else {
                    tickItems = null;
                }
                updateRegistration(21, tickItems);
            } else {
                tickItems = null;
            }
            // Slot 23 reads buyTotalText, which becomes the text of mboundView50.
            if ((dirtyFlags & 0x300800000L) != 0L) {
                ObservableField<String> zlddSecondaryText;
                if (pageModel != null) {
                    zlddSecondaryText = pageModel.buyTotalText;
                } else {
                    zlddSecondaryText = null;
                }
                updateRegistration(23, zlddSecondaryText);
                if (zlddSecondaryText != null) {
                    zlddSecondaryTextValue = zlddSecondaryText.get();
                } else {
                    zlddSecondaryTextValue = null;
                }
            } else {
                zlddSecondaryTextValue = null;
            }
            // Slot 26 uses goods. labelSeventh shows only when QuoteViewModel.isFundFlowSupported
            // returns true for the current goods, which may be null. Category and exchange fall
            // back to 0 when goods is null and go to both header includes.
            long curGoodsDirty = dirtyFlags & 0x304000000L;
            if (curGoodsDirty != 0L) {
                ObservableField<Goods> curGoods;
                if (pageModel != null) {
                    curGoods = pageModel.goods;
                } else {
                    curGoods = null;
                }
                updateRegistration(26, curGoods);
                Goods goods;
                if (curGoods != null) {
                    goods = curGoods.get();
                } else {
                    goods = null;
                }
                boolean fundFlowSupported = QuoteViewModel.isFundFlowSupported(goods);
                if (curGoodsDirty != 0L) {
                    dirtyFlags |= fundFlowSupported ? 2199023255552L : 1099511627776L;
                }
                if (goods != null) {
                    category = goods.getCategory();
                    exchange = goods.getExchange();
                } else {
                    exchange = 0;
                    category = 0L;
                }
                fundFlowVisibility = fundFlowSupported ? 0 : 8;
            } else {
                exchange = 0;
                fundFlowVisibility = 0;
                category = 0L;
            }
            if ((dirtyFlags & 0x308000000L) != 0L) {
                if (pageModel != null) {
                    buyDetails = pageModel.buyOrders;
                } else {
                    buyDetails = null;
                }
                updateRegistration(27, buyDetails);
            } else {
                buyDetails = null;
            }
            // Slot 28 reads ownerInfo. The event's enabled field decides whether tvMessage is
            // VISIBLE or GONE, and a null event counts as disabled. The text always comes from
            // QuoteViewModel.getDisplayName, even when the event is null.
            long messageDirty = dirtyFlags & 0x310000000L;
            if (messageDirty != 0L) {
                ObservableField<MessageEvent> message;
                if (pageModel != null) {
                    message = pageModel.ownerInfo;
                } else {
                    message = null;
                }
                updateRegistration(28, message);
                MessageEvent messageEvent;
                if (message != null) {
                    messageEvent = message.get();
                } else {
                    messageEvent = null;
                }
                boolean messageShown;
                if (messageEvent != null) {
                    messageShown = messageEvent.enabled;
                } else {
                    messageShown = false;
                }
                if (messageDirty != 0L) {
                    dirtyFlags |= messageShown ? Long.MIN_VALUE : 4611686018427387904L;
                }
                messageText = QuoteViewModel.getDisplayName(messageEvent);
                if (!messageShown) {
                    messageVisibility = 8;
                } else {
                    messageVisibility = 0;
                }
            } else {
                messageText = null;
                messageVisibility = 0;
            }
            // Slot 29 reads sellLevelField, whose item becomes the quote item of
            // secondBsHeaderInclude.
            if ((dirtyFlags & 0x320000000L) != 0L) {
                ObservableField<BsMultiLevItem> bidHeaderField;
                if (pageModel != null) {
                    bidHeaderField = pageModel.sellLevelField;
                } else {
                    bidHeaderField = null;
                }
                updateRegistration(29, bidHeaderField);
                if (bidHeaderField != null) {
                    bidHeaderItem = bidHeaderField.get();
                } else {
                    bidHeaderItem = null;
                }
            } else {
                bidHeaderItem = null;
            }
            // Slot 30 uses showRefreshIcon. false makes panelFirst GONE.
            long refreshIconDirty = dirtyFlags & 0x340000000L;
            if (refreshIconDirty != 0L) {
                ObservableBoolean showRefreshIcon;
                if (pageModel != null) {
                    showRefreshIcon = pageModel.showRefreshIcon;
                } else {
                    showRefreshIcon = null;
                }
                updateRegistration(30, showRefreshIcon);
                boolean showRefreshIconValue = showRefreshIcon != null ? showRefreshIcon.get() : false;
                int refreshIconFlag = 1;
                if (!showRefreshIconValue) {
                    refreshIconFlag = 0;
                }
                if (refreshIconDirty != 0L) {
                    dirtyFlags |= refreshIconFlag != 0 ? 34359738368L : 17179869184L;
                }
                if (refreshIconFlag == 0) {
                    refreshIconVisibility = 8;
                } else {
                    refreshIconVisibility = 0;
                }
            } else {
                refreshIconVisibility = 0;
            }
            // Slot 31 registers sellLevels, which becomes the data of nestRecycler.
            if ((0x380000000L & dirtyFlags) != 0L) {
                if (pageModel != null) {
                    bidItems = pageModel.sellLevels;
                } else {
                    bidItems = null;
                }
                updateRegistration(31, bidItems);
            } else {
                bidItems = null;
            }
        } else {
            showBsMoreValue = false;
            bsHeaderVisibility = 0;
            matrixVisibility = 0;
            exchange = 0;
            category = 0L;
            fundFlowVisibility = 0;
            bsPanelVisibility = 0;
            bsTipsVisibility = 0;
            minutePageZJJLBottom = 0;
            fullScreenValue = false;
            askAdapter = null;
            bidHeaderItem = null;
            bidAdapter = null;
            riseFlag = 0;
            fullScreen = null;
            zlddSecondaryTextValue = null;
            refreshIconVisibility = 0;
            refreshingVisibility = 0;
            askHeaderItem = null;
            tradeDetailVisibility = 0;
            messageText = null;
            zlddPrimaryTextValue = null;
            bidItems = null;
            bsMoreVisibility = 0;
            fallMarkVisibility = 0;
            trendValueTextValue = null;
            tickItems = null;
            messageVisibility = 0;
            buyDetails = null;
            sellDetails = null;
            askItems = null;
            tickAdapter = null;
            riseMarkVisibility = 0;
            trendRateTextValue = null;
            bigOrderSellAdapter = null;
            tradeStatusTextValue = null;
            bigOrderBuyAdapter = null;
            quoteLoadingVisibility = 0;
            minutePageOprateBtnsBottom = 0;
        }
        boolean notFullScreen;
        // Runs when showBsMore is true. It re-reads fullScreen from the model because, if only
        // showBsMore changed, the full-screen section above did not run and fullScreen would still
        // be null. The hint then reflects the current full-screen state.
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            if (pageModel != null) {
                fullScreen = pageModel.fullScreen;
            }
            updateRegistration(5, fullScreen);
            if (fullScreen != null) {
                fullScreenValue = fullScreen.get();
            }
            if ((dirtyFlags & 0x300000020L) != 0L) {
                if (fullScreenValue) {
                    dirtyFlags_1 |= 2L;
                } else {
                    dirtyFlags_1 |= 1L;
                }
            }
            notFullScreen = !fullScreenValue;
        } else {
            notFullScreen = false;
        }
        // Each themed resource resolves only if its branch bit was set earlier in this pass and is
        // 0 or the theme value otherwise. So when priceTrend is 1, transactionGreenRes and
        // tipsGreenRes stay 0 and the red values are picked.
        int tipsGreenRes = (dirtyFlags_1 & 4L) != 0L ? Theme.shape_kline_tips_green : 0;
        int transactionRedRes = (dirtyFlags & 0x800000000000000L) != 0L ? Theme.shape_minute_transaction_red : 0;
        // If the rise bit is not set, the value falls back to the theme block's c1Color. On a full
        // refresh that is also Theme.c1, so the theme block below always gets a real color.
        int resolvedC1Color = (dirtyFlags & 0x2000000000000000L) != 0L ? Theme.c1 : c1Color;
        int transactionGreenRes = (dirtyFlags & 0x400000000000000L) != 0L ? Theme.shape_minute_transaction_green : 0;
        int resolvedTipsRedRes = (dirtyFlags_1 & 8L) != 0L ? Theme.shape_kline_tips_red : tipsRedRes;
        int resolvedC3Color = (dirtyFlags & 0x1000000000000000L) != 0L ? Theme.c3 : c3Color;
        long showBsMoreDirty = dirtyFlags & 0x3000000a0L;
        int bsHintVisibility;
        // The hint is VISIBLE only when showBsMore is true and the page is not full screen.
        // Example: showBsMore true and fullScreen true give notFullScreen false, so tvBsHint is
        // GONE (8).
        if (showBsMoreDirty != 0L) {
            if (!showBsMoreValue) {
                notFullScreen = false;
            }
            if (showBsMoreDirty != 0L) {
                dirtyFlags_1 |= notFullScreen ? 128L : 64L;
            }
            bsHintVisibility = notFullScreen ? 0 : 8;
        } else {
            bsHintVisibility = 0;
        }
        long priceTrendDirty = dirtyFlags & 0x300000002L;
        int transactionBgRes;
        int tipsBgRes;
        int trendColor;
        // riseFlag selects every trend-dependent value together: red transaction shape, c1 color
        // and red tips for a rise, and the green and c3 equivalents for a fall or a flat trend.
        // The background and text colors therefore always agree.
        if (priceTrendDirty != 0L) {
            transactionBgRes = riseFlag != 0 ? transactionRedRes : transactionGreenRes;
            trendColor = riseFlag != 0 ? resolvedC1Color : resolvedC3Color;
            tipsBgRes = riseFlag != 0 ? resolvedTipsRedRes : tipsGreenRes;
        } else {
            tipsBgRes = 0;
            transactionBgRes = 0;
            trendColor = 0;
        }
        // Only the drawable whose bit was set in mDirtyFlags_1 is loaded; the other one stays
        // null.
        Drawable exitFullScreenDrawable = (dirtyFlags_1 & 2L) != 0L ? ThemeUtil.getDrawble(Theme.img_quote_exit_fullscreen) : null;
        Drawable enterFullScreenDrawable = (dirtyFlags_1 & 1L) != 0L ? ThemeUtil.getDrawble(Theme.img_quote_enter_fullscreen) : null;
        long fullScreenDirty = dirtyFlags & 0x300000020L;
        Drawable fullScreenDrawable;
        if (fullScreenDirty != 0L) {
            fullScreenDrawable = fullScreenValue ? exitFullScreenDrawable : enterFullScreenDrawable;
        } else {
            fullScreenDrawable = null;
        }
        // Applies the theme values to every themed view. This runs only on a full refresh, so a
        // theme change shows only after invalidateAll, not after a single field changes.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            ViewBindingAdapter.setBackground(this.tvLabelTag, tagBgDrawable);
            BindAdapters.bindTextColor(this.tvLabelTag, t5Color);
            // The two header includes get different colors: secondBsHeaderInclude gets
            // resolvedC1Color and bsHeaderInclude gets resolvedC3Color, set a few lines below.
            this.secondBsHeaderInclude.setTextColor(resolvedC1Color);
            ViewBindingAdapter.setBackground(this.dividerBsList, Converters.convertColorToDrawable(l3Color));
            BindingAdapters.bindScaledImageDrawable(this.ivBsRetract, retractDrawable, null);
            BindingAdapters.bindScaledImageDrawable(this.ivBsUnfold, unfoldDrawable, null);
            BindingAdapters.bindScaledImageDrawable(this.ivZlddClose, zlddCloseDrawable, null);
            BindingAdapters.bindScaledImageDrawable(this.ivZlddTip, tipInfoDrawable, null);
            ViewBindingAdapter.setBackground(this.tvActionFirst, Converters.convertColorToDrawable(b1Color));
            BindAdapters.bindTextColor(this.tvActionFirst, resolvedC1Color);
            ViewBindingAdapter.setBackground(this.tvActionSecond, Converters.convertColorToDrawable(b1Color));
            BindAdapters.bindTextColor(this.tvActionSecond, resolvedC1Color);
            this.tvLabelFirst.setBackgroundResource(labelBgRes);
            BindAdapters.bindTextColor(this.tvLabelFirst, resolvedC1Color);
            // layoutFirst uses resolvedTipsRedRes, which is the red tips shape on a full refresh
            // whatever the trend, while layoutThird follows the trend below.
            this.layoutFirst.setBackgroundResource(resolvedTipsRedRes);
            BindAdapters.bindTextColor(this.mboundView13, t1Color);
            BindAdapters.bindTextColor(this.mboundView14, t1Color);
            BindingAdapters.bindScaledImageDrawable(this.mboundView15, tradeCloseDrawable, null);
            BindAdapters.bindTextColor(this.mboundView19, t1Color);
            BindAdapters.bindTextColor(this.mboundView21, t1Color);
            BindAdapters.bindTextColor(this.mboundView23, t1Color);
            BindAdapters.bindTextColor(this.mboundView24, t1Color);
            BindingAdapters.bindScaledImageDrawable(this.mboundView25, tradeCloseDrawable, null);
            ViewBindingAdapter.setBackground(this.mboundView32, Converters.convertColorToDrawable(l3Color));
            this.mboundView39.setBackgroundResource(panelBgRes);
            ViewBindingAdapter.setBackground(this.mboundView40, Converters.convertColorToDrawable(l2Color));
            BindAdapters.bindTextColor(this.mboundView41, b2Color);
            BindAdapters.bindTextColor(this.mboundView42, b2Color);
            this.mboundView44.setBackgroundResource(panelBgRes);
            ViewBindingAdapter.setBackground(this.mboundView45, Converters.convertColorToDrawable(l2Color));
            this.mboundView47.setBackgroundResource(dashLineRes);
            BindAdapters.bindTextColor(this.mboundView50, resolvedC1Color);
            this.mboundView51.setBackgroundResource(dashLineRes);
            this.tvLabelSecond.setBackgroundResource(labelBgRes);
            BindAdapters.bindTextColor(this.tvLabelSecond, resolvedC1Color);
            this.bsHeaderInclude.setTextColor(resolvedC3Color);
            ViewBindingAdapter.setBackground(this.layoutTradeDetail, tradeDetailBgDrawable);
            BindAdapters.bindTextColor(this.labelFourth, titleColor);
            BindAdapters.bindTextColor(this.tvMessage, t1Color);
            ViewBindingAdapter.setBackground(this.tvBsHint, Converters.convertColorToDrawable(hintBgColor));
            BindAdapters.bindTextColor(this.tvBsHint, t5Color);
            BindAdapters.bindTextColor(this.labelSeventh, l6Color);
            BindAdapters.bindTextColor(this.digitalZlddPrimary, resolvedC3Color);
            ViewBindingAdapter.setBackground(this.tvBsMore, moreBgDrawable);
            ViewBindingAdapter.setBackground(this.dividerThird, Converters.convertColorToDrawable(resolvedC3Color));
            ViewBindingAdapter.setBackground(this.dividerFourth, Converters.convertColorToDrawable(l1Color));
        }
        // Applies the showMinuteBs result: the trade-detail button include's root and mboundView32
        // share one visibility, and the matrix panel gets the opposite one.
        if ((0x300020000L & dirtyFlags) != 0L) {
            this.tradeDetailBtnInclude.getRoot().setVisibility(bsPanelVisibility);
            this.mboundView32.setVisibility(bsPanelVisibility);
            this.mboundView39.setVisibility(matrixVisibility);
        }
        if ((0x300000800L & dirtyFlags) != 0L) {
            this.secondBsHeaderInclude.getRoot().setVisibility(bsHeaderVisibility);
            this.bsHeaderInclude.getRoot().setVisibility(bsHeaderVisibility);
        }
        if ((0x304000000L & dirtyFlags) != 0L) {
            this.secondBsHeaderInclude.setCategory(category);
            this.secondBsHeaderInclude.setExchange(exchange);
            this.bsHeaderInclude.setCategory(category);
            this.bsHeaderInclude.setExchange(exchange);
            this.labelSeventh.setVisibility(fundFlowVisibility);
        }
        if ((0x320000000L & dirtyFlags) != 0L) {
            this.secondBsHeaderInclude.setQuoteItem(bidHeaderItem);
        }
        // Adapters are set before any bindRecyclerData call further down, so on a new model each
        // list is bound to a RecyclerView that already has its adapter. The same condition guarded
        // the adapter fetch, so null values here mean a null model.
        if ((dirtyFlags & 0x300000000L) != 0L) {
            BindingAdapters.bindRecyclerAdapter(this.nestRecycler, bidAdapter);
            BindingAdapters.bindRecyclerAdapter(this.nestRecyclerSecond, askAdapter);
            BindingAdapters.bindRecyclerAdapter(this.nestRecyclerThird, tickAdapter);
            BindingAdapters.bindRecyclerAdapter(this.nestRecyclerFourth, bigOrderBuyAdapter);
            BindingAdapters.bindRecyclerAdapter(this.nestRecyclerFifth, bigOrderSellAdapter);
        }
        // nestRecycler gets its data from sellLevels (slot 31) and its adapter from buyAdapter.
        // nestRecyclerSecond pairs sellAdapter with buyLevels (slot 16).
        if ((0x380000000L & dirtyFlags) != 0L) {
            BindingAdapters.bindRecyclerData(this.nestRecycler, bidItems);
        }
        // Uses the full-screen dirty mask computed just above, so iconHeader is set only when
        // fullScreen or the model changed, and never to the null placeholder.
        if (fullScreenDirty != 0L) {
            BindingAdapters.bindScaledImageDrawable(this.iconHeader, fullScreenDrawable, null);
        }
        if ((dirtyFlags & 0x300000080L) != 0L) {
            this.ivBsUnfold.setVisibility(bsMoreVisibility);
            this.tvBsMore.setVisibility(bsMoreVisibility);
        }
        // Applies the trend results: tips and transaction backgrounds, trend text colors, and the
        // two direction markers.
        if (priceTrendDirty != 0L) {
            this.layoutThird.setBackgroundResource(tipsBgRes);
            this.mboundView10.setBackgroundResource(transactionBgRes);
            BindAdapters.bindTextColor(this.mboundView20, trendColor);
            BindAdapters.bindTextColor(this.mboundView22, trendColor);
            this.dividerThird.setVisibility(fallMarkVisibility);
            this.dividerFourth.setVisibility(riseMarkVisibility);
        }
        if ((0x300000100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView14, tradeStatusTextValue);
            TextViewBindingAdapter.setText(this.mboundView24, tradeStatusTextValue);
        }
        if ((0x300001000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView20, trendValueTextValue);
        }
        if ((0x300000040L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView22, trendRateTextValue);
        }
        // Both bottom margins are written together because they come from the same four flags.
        if ((0x300500220L & dirtyFlags) != 0L) {
            BindingAdapters.bindMarginBottom(this.mboundView28, minutePageOprateBtnsBottom);
            BindingAdapters.bindMarginBottom(this.labelSeventh, minutePageZJJLBottom);
        }
        if ((0x300040000L & dirtyFlags) != 0L) {
            this.mboundView44.setVisibility(bsTipsVisibility);
        }
        if ((0x300800000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView50, zlddSecondaryTextValue);
        }
        if ((0x340000000L & dirtyFlags) != 0L) {
            this.panelFirst.setVisibility(refreshIconVisibility);
        }
        if ((dirtyFlags & 0x300000001L) != 0L) {
            this.panelSecond.setVisibility(refreshingVisibility);
        }
        if ((0x300002000L & dirtyFlags) != 0L) {
            this.panelThird.setVisibility(quoteLoadingVisibility);
        }
        if ((0x300000400L & dirtyFlags) != 0L) {
            this.bsHeaderInclude.setQuoteItem(askHeaderItem);
        }
        if ((0x300010000L & dirtyFlags) != 0L) {
            BindingAdapters.bindRecyclerData(this.nestRecyclerSecond, askItems);
        }
        if ((0x300200000L & dirtyFlags) != 0L) {
            BindingAdapters.bindRecyclerData(this.nestRecyclerThird, tickItems);
        }
        if ((dirtyFlags & 0x300000008L) != 0L) {
            this.layoutTradeDetail.setVisibility(tradeDetailVisibility);
        }
        if ((0x310000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvMessage, messageText);
            this.tvMessage.setVisibility(messageVisibility);
        }
        // Uses the mask that includes fullScreen, so toggling full screen alone also updates the
        // hint.
        if (showBsMoreDirty != 0L) {
            this.tvBsHint.setVisibility(bsHintVisibility);
        }
        if ((0x300008000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.digitalZlddPrimary, zlddPrimaryTextValue);
        }
        if ((0x308000000L & dirtyFlags) != 0L) {
            BindingAdapters.bindRecyclerData(this.nestRecyclerFourth, buyDetails);
        }
        if ((dirtyFlags & 0x300004000L) != 0L) {
            BindingAdapters.bindRecyclerData(this.nestRecyclerFifth, sellDetails);
        }
        // Include bindings run last, after this pass has pushed category, exchange, quote items
        // and text colors into them, so they render the new values in the same frame.
        executeBindingsOn(this.tradeDetailBtnInclude);
        executeBindingsOn(this.bsHeaderInclude);
        executeBindingsOn(this.secondBsHeaderInclude);
        executeBindingsOn(this.minuteMatrixInclude);
    }
}
