/*
 * Binds a quote header layout to a QuoteHeadViewModel: formatted price, open, turnover, amount,
 * change and report-quarter text, their colors, several visibility rules and two click targets.
 * Observable changes and setHeaderModel only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and recomputes only the values whose masks
 * they hit. The theme field and the model's selectedTab, currentGoods and isMarked are observed
 * under local field ids 0 to 3. An included header binding gets the same model and is invalidated,
 * checked and executed together with this one.
 */
package cn.galvizo.emstock.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.quote.component.QuoteHeadViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.QuoteUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.AutoShrinkDigitalTextView;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

public class IncludeQuoteHeaderDefaultBindingImpl extends IncludeQuoteHeaderDefaultBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // There are nineteen view slots; slot 1 hosts the included layout, whose binding is stored
        // in slot 18.
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        INCLUDES.setIncludes(1,
                new String[]{"include_quote_header_zd"},
                new int[]{18},
                new int[]{R.layout.include_quote_header_zd});
        VIEW_ID_MAP = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout headerContainer;
    @NonNull
    private final DigitalTextView priceView;
    @Nullable
    private final IncludeQuoteHeaderZdBinding zdHeader;
    @NonNull
    private final AutoShrinkDigitalTextView amountView;
    @NonNull
    private final DigitalTextView percentView;
    @NonNull
    private final DigitalTextView ratioView;
    @NonNull
    private final LinearLayout ratioContainer;
    @NonNull
    private final DigitalTextView turnoverView;
    // 年报/半年报/三季报
    @NonNull
    private final DigitalTextView quarterView;
    // 额外的 箭头
    @NonNull
    private final ImageView arrowImage;
    @NonNull
    private final DigitalTextView highView;
    @NonNull
    private final DigitalTextView lowView;
    @NonNull
    private final AutoShrinkDigitalTextView openView;
    @NonNull
    private final AutoShrinkDigitalTextView zdfView;
    @NonNull
    private final DigitalTextView lastCloseView;
    @NonNull
    private final DigitalTextView turnoverRateView;
    @NonNull
    private final AutoShrinkDigitalTextView lastPriceView;
    @NonNull
    private final AutoShrinkDigitalTextView changeAmountView;

    // listeners
    @Nullable
    private final View.OnClickListener headerClickListener;
    @Nullable
    private final View.OnClickListener arrowClickListener;

    /**
     * Dirty bits are 0x1 theme, 0x2 selectedTab, 0x4 currentGoods, 0x8 isMarked, 0x10 a new header
     * model and 0x20 full invalidation. The start value of -1 has every bit set until the
     * constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public IncludeQuoteHeaderDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 19-slot array that the private constructor
        // casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_ID_MAP));
    }

    private IncludeQuoteHeaderDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this binding tracks, matching the ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);

        rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the layout tag used while mapping, leaving the view's tag free.
        rootLayout.setTag(null);

        headerContainer = (RelativeLayout) bindings[1];
        headerContainer.setTag(null);

        priceView = (DigitalTextView) bindings[10];
        priceView.setTag(null);

        zdHeader = (IncludeQuoteHeaderZdBinding) bindings[18];
        // Makes this binding the container of the included header binding.
        setContainedBinding(zdHeader);

        amountView = (AutoShrinkDigitalTextView) bindings[11];
        amountView.setTag(null);

        percentView = (DigitalTextView) bindings[12];
        percentView.setTag(null);

        ratioView = (DigitalTextView) bindings[13];
        ratioView.setTag(null);

        ratioContainer = (LinearLayout) bindings[14];
        ratioContainer.setTag(null);

        turnoverView = (DigitalTextView) bindings[15];
        turnoverView.setTag(null);

        quarterView = (DigitalTextView) bindings[16];
        quarterView.setTag(null);

        arrowImage = (ImageView) bindings[17];
        arrowImage.setTag(null);

        highView = (DigitalTextView) bindings[2];
        highView.setTag(null);

        lowView = (DigitalTextView) bindings[3];
        lowView.setTag(null);

        openView = (AutoShrinkDigitalTextView) bindings[4];
        openView.setTag(null);

        zdfView = (AutoShrinkDigitalTextView) bindings[5];
        zdfView.setTag(null);

        lastCloseView = (DigitalTextView) bindings[6];
        lastCloseView.setTag(null);

        turnoverRateView = (DigitalTextView) bindings[7];
        turnoverRateView.setTag(null);

        lastPriceView = (AutoShrinkDigitalTextView) bindings[8];
        lastPriceView.setTag(null);

        changeAmountView = (AutoShrinkDigitalTextView) bindings[9];
        changeAmountView.setTag(null);

        setRootTag(root);
        // listeners

        headerClickListener = new ClickHandler(this, 1);
        // Source ids 1 and 2 come back as sourceId in _internalCallbackOnClick; both listeners are
        // attached only in executeBindings when bit 0x20 is set.
        arrowClickListener = new ClickHandler(this, 2);

        // Sets bit 0x20 so the first executeBindings applies theme colors, click listeners and
        // every value.
        invalidateAll();
    }


    /**
     * Routes a change on observable local id 0 to 3 to the handler that sets its dirty bit; any
     * other id returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChange((ObservableField<Theme>) object, fieldId);
            case 1:
                return onTimeChange((ObservableInt) object, fieldId);
            case 2:
                return onGoodsChange((ObservableField<Goods>) object, fieldId);
            case 3:
                return onFlagChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChange(ObservableField<Theme> observableTheme, int fieldId) {
        // Only fieldId 0, a change of the whole observable, is tracked; other property ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    private boolean onTimeChange(ObservableInt selectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    private boolean onGoodsChange(ObservableField<Goods> observableGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 drives the price, amount, turnover, quarter and arrow values through
                // mask 0x34 and the cross-kline time through mask 0x36.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    private boolean onFlagChange(ObservableBoolean observableFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }

            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the included binding so its observables follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        zdHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Only variable id 172 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (172 == variableId) {
            setHeaderModel((QuoteHeadViewModel) variable);
        } else {
            result = false;
        }

        return result;
    }

    public void setHeaderModel(@Nullable QuoteHeadViewModel headerModel) {
        this.component = headerModel;
        synchronized (this) {
            // Bit 0x10 is in every mask from 0x30 upward, so a new model re-registers all its
            // observables and refreshes every model-driven view, but it does not run the block
            // that checks only 0x20.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding's own property 172 before scheduling the rebind.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means changes that arrive during binding
        // set fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        QuoteHeadViewModel headerModel = this.component;

        // theme color
        Theme currentTheme = null;
        int colorLevel3 = 0;
        int colorLevel1 = 0;
        int colorLevel2 = 0;
        // observable field
        ObservableField<Goods> observGoods = null;
        ObservableInt observSelectedTab = null;
        ObservableField<Theme> obsevTheme = null;
        ObservableBoolean observMarkedFlag = null;

        // base goods data
        long goodsCategory = 0L;
        int goodsExchange = 0;
        Goods curGoods = null;
        int selectTab = 0;
        boolean markedFlag = false;

        // data
        String turnover = null;
        String lastPrice = null;
        String open = null;
        String quarter = null;
        int quarterVisibility = 0;
        String amount = null;
        String changeAmount = null;
        String zdf = null;
        String crossKlineTime = null;

        int turnoverColor = 0;
        int lastPriceColor = 0;
        int openColor = 0;
        int changeAmountColor = 0;
        int arrowVisibility = 0;
        boolean noFlagVisibility = false;


        // Theme.t1, t2 and backgroundAltLevel1 are read only on full invalidation, so later theme
        // changes alter the goods-driven colors but not these.
        if ((dirtyFlags & 0x20L) != 0L) {
            // 主题色
            colorLevel1 = Theme.t1;
            colorLevel2 = Theme.t2;
            colorLevel3 = Theme.backgroundAltLevel1;
        }
        // Mask 0x35 covers theme, goods, model or full invalidation; re-registering id 0 keeps
        // onThemeChange tied to ThemeUtil.currentTheme.
        if ((dirtyFlags & 0x35L) != 0L) {
            obsevTheme = ThemeUtil.currentTheme;
            updateRegistration(0, obsevTheme);
            currentTheme = obsevTheme != null ? obsevTheme.get() : null;
        }

        if ((dirtyFlags & 0x3FL) != 0L) {
            // Mask 0x36 lies inside 0x37, so whenever the tab is read here, curGoods is also
            // loaded below before formatCrossKlineTime uses both.
            if ((dirtyFlags & 0x36L) != 0L) {
                observSelectedTab = headerModel != null ? headerModel.selectedTab : null;
                updateRegistration(1, observSelectedTab);
                selectTab = observSelectedTab != null ? observSelectedTab.get() : 0;
            }
            if ((dirtyFlags & 0x37L) != 0L) {
                observGoods = headerModel != null ? headerModel.currentGoods : null;
                updateRegistration(2, observGoods);
                curGoods = observGoods != null ? observGoods.get() : null;
                // For example, if only the goods change, dirtyFlags is 0x4: 0x4 & 0x34 is non-zero
                // so all text is reformatted and 0x4 & 0x35 recomputes the colors, while 0x38
                // stays clear. With only a theme change (0x1) this block is skipped and just the
                // colors below are recomputed from the goods read again.
                if ((dirtyFlags & 0x34L) != 0L) {
                    // 最新价
                    lastPrice = DataUtils.formatPrice(curGoods, 4);
                    // 开盘
                    open = DataUtils.formatPrice(curGoods, 3);
                    // 换手
                    turnover = DataUtils.formatDivide10000Keep2(curGoods, 1032);
                    // 成交额
                    amount = DataUtils.formatAmount(curGoods, 8);
                    // 涨跌额
                    changeAmount = DataUtils.formatPrice(curGoods, 5);
                    // 涨跌幅
                    zdf = DataUtils.formatZDF(curGoods, 90);
                    // 年报/半年报/三季报
                    quarter = DataUtils.formatReportQuarter(curGoods);

                    // A null goods leaves category and exchange at 0 for isShowPanKou.
                    if (curGoods != null) {
                        goodsCategory = curGoods.getCategory();
                        goodsExchange = curGoods.getExchange();
                    }

                    // 是否显示年报/半年报/三季报的 flag 位
                    noFlagVisibility = TextUtils.isEmpty(quarter);
                    // 是否显示 箭头
                    boolean isShowArrowVisibility = DataUtils.isShowPanKou(goodsExchange, goodsCategory);

                    if ((dirtyFlags & 0x34L) != 0L) {
                        dirtyFlags |= noFlagVisibility ? 0x80L : 0x40L;
                    }
                    quarterVisibility = noFlagVisibility ? View.GONE : View.VISIBLE;

                    if ((dirtyFlags & 0x34L) != 0L) {
                        dirtyFlags |= isShowArrowVisibility ? 0x200L : 0x100L;
                    }
                    // The arrow is visible only when isShowPanKou returns true for this exchange
                    // and category.
                    arrowVisibility = isShowArrowVisibility ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x35L) != 0L) {
                    // 换手/成交额/量比 颜色
                    turnoverColor = ColorUtils.getColorByPoM(currentTheme, curGoods, 1032);
                    // 涨跌额 颜色
                    changeAmountColor = ColorUtils.getColorByLastClose(currentTheme, curGoods, 5);
                    // 最新价 颜色
                    lastPriceColor = ColorUtils.getColorByLastClose(currentTheme, curGoods, 4);
                    // 开盘 颜色
                    openColor = ColorUtils.getColorByLastClose(currentTheme, curGoods, 3);
                }

            }
            if ((dirtyFlags & 0x38L) != 0L) {
                observMarkedFlag = headerModel != null ? headerModel.isMarked : null;
                updateRegistration(3, observMarkedFlag);
                markedFlag = observMarkedFlag != null && observMarkedFlag.get();
                // When 0x38 is dirty, ratio visibility comes from the marked flag, so the ratio
                // views show only while isMarked is false.
                noFlagVisibility = !markedFlag;
            }
            // 跨周期 中 对应k 线类型的 time
            if ((dirtyFlags & 0x36L) != 0L) {
                // Uses the selected tab and goods read above; with no model the tab is 0 and the
                // goods null.
                crossKlineTime = QuoteUtil.formatCrossKlineTime(curGoods, selectTab);
            }
        }

        // Theme colors and both click listeners are applied only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0L) {
            // 主题背景色
            ViewBindingAdapter.setBackground(rootLayout, Converters.convertColorToDrawable(colorLevel3));
            // 点击事件
            rootLayout.setOnClickListener(headerClickListener);
            // 文本颜色
            BindAdapters.bindTextColor(priceView, colorLevel2);
            BindAdapters.bindTextColor(amountView, colorLevel1);
            BindAdapters.bindTextColor(percentView, colorLevel2);
            BindAdapters.bindTextColor(ratioView, colorLevel2);
            arrowImage.setOnClickListener(arrowClickListener);
            BindAdapters.bindTextColor(highView, colorLevel2);
            BindAdapters.bindTextColor(lowView, colorLevel2);
            BindAdapters.bindTextColor(zdfView, colorLevel1);
            BindAdapters.bindTextColor(lastCloseView, colorLevel2);
            BindAdapters.bindTextColor(turnoverRateView, colorLevel2);
        }

        // Passes the model to the included header whenever the model is new or everything is
        // invalidated.
        if ((dirtyFlags & 0x30L) != 0L) {
            zdHeader.setComponent(headerModel);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // 换手/成交额/量比
            TextViewBindingAdapter.setText(amountView, amount);
            TextViewBindingAdapter.setText(turnoverView, turnover);
            // 年报/半年报/三季报
            TextViewBindingAdapter.setText(quarterView, quarter);
            quarterView.setVisibility(quarterVisibility);
            // 是否显示盘口视图的 arrow
            arrowImage.setVisibility(arrowVisibility);

            TextViewBindingAdapter.setText(openView, open);
            TextViewBindingAdapter.setText(zdfView, zdf);
            TextViewBindingAdapter.setText(lastPriceView, lastPrice);
            TextViewBindingAdapter.setText(changeAmountView, changeAmount);

        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // percentView shows only while isMarked is true; its text comes from crossKlineTime
            // under mask 0x36.
            BindingAdapters.bindGoneUnless(percentView, markedFlag);
            // 量比 回显
            BindingAdapters.bindGoneUnless(ratioView, noFlagVisibility);
            BindingAdapters.bindGoneUnless(ratioContainer, noFlagVisibility);
        }
        // 涨跌幅 ==> 跨周期
        if ((dirtyFlags & 0x36L) != 0L) {
            TextViewBindingAdapter.setText(percentView, crossKlineTime);
        }
        // quarterView shares the turnover color; all five colors depend on the current theme and
        // goods.
        if ((dirtyFlags & 0x35L) != 0) {
            BindAdapters.bindTextColor(turnoverView, turnoverColor);
            BindAdapters.bindTextColor(quarterView, turnoverColor);

            BindAdapters.bindTextColor(openView, openColor);
            BindAdapters.bindTextColor(lastPriceView, lastPriceColor);
            BindAdapters.bindTextColor(changeAmountView, changeAmountColor);
        }
        // Runs the included binding's pending work after this one's, in the same pass.
        ViewDataBinding.executeBindingsOn(zdHeader);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x20 alone passes every mask that executeBindings
            // checks.
            mDirtyFlags = 0x20L;
        }
        // Invalidates the included header too, so both refresh on the next pass.
        zdHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the included one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (zdHeader.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Both sources call the same onHandicapClick, so the passed view (root or arrow) is the only
     * thing that tells the caller which was clicked. A missing model or listener makes the click a
     * no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean flag = false;
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                QuoteHeadViewModel localComponent = this.component;
                flag = localComponent != null;
                if (flag) {
                    QuoteHeadViewModel.OnHeadClickListener clickListener = localComponent.getClickListener();
                    flag = clickListener != null;
                    if (flag) {
                        clickListener.onHandicapClick(view);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                QuoteHeadViewModel localComponent = this.component;
                flag = localComponent != null;
                if (flag) {
                    QuoteHeadViewModel.OnHeadClickListener clickListener = localComponent.getClickListener();
                    flag = clickListener != null;
                    if (flag) {
                        clickListener.onHandicapClick(view);
                    }
                }
            }
        }
    }
}
