/*
 * Binds a MinuteTrendViewModel's goods field and the current theme onto a ConstraintLayout of
 * digital text views, and holds a QuoteKCBFsChartView for the caller. Setters and the two field
 * listeners only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, and updates only the views each bit covers. Bit 1 marks a
 * theme field change, bit 2 a goods field change and bit 4 a new view model. Bit 8, which
 * invalidateAll writes, marks a full refresh. Texts come from DataUtils formatters applied to the
 * goods value, and text colours come from ColorUtils and the static Theme colours.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.quote.component.QuoteKCBFsChartView;
import cn.galvizo.acg.act.quote.component.MinuteTrendViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.AutoShrinkDigitalTextView;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class PageQuoteKcbPopBindingImpl extends PageQuoteKcbPopBinding {

    //===========================================================================
    // ViewDataBinding - 自动生成代码
    //===========================================================================
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * The static block fills this at class load. It lets mapBindings put views that are found by
     * id into fixed slots of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 8 before any
     * binding pass runs. Every read and write happens under synchronized (this).
     */
    private long mDirtyFlags = -1L;

    //===========================================================================
    // 节点
    //===========================================================================
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final AutoShrinkDigitalTextView mLatestValueView;
    @NonNull
    private final AutoShrinkDigitalTextView mPriceView;

    //===========================================================================
    // 构造器
    //===========================================================================
    public PageQuoteKcbPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 10 slots, indices 0 to 9, which the private constructor then
        // unpacks by index and casts to the expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewIds));
    }

    private PageQuoteKcbPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two listener slots: slot 0 for the theme field and slot 1 for the goods
        // field, matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
                , (QuoteKCBFsChartView) bindings[9]
                , (AutoShrinkDigitalTextView) bindings[6]
                , (DigitalTextView) bindings[5]
                , (DigitalTextView) bindings[1]
                , (DigitalTextView) bindings[7]
                , (AutoShrinkDigitalTextView) bindings[2]
                , (AutoShrinkDigitalTextView) bindings[3]
        );
        mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag each captured view carried so that mapBindings could find it.
        mRootLayout.setTag(null);
        mLatestValueView = (AutoShrinkDigitalTextView) bindings[4];
        mLatestValueView.setTag(null);
        mPriceView = (AutoShrinkDigitalTextView) bindings[8];
        mPriceView.setTag(null);
        pctText.setTag(null);
        lastPriceText.setTag(null);
        riseText.setTag(null);
        fallText.setTag(null);
        highText.setTag(null);
        lowText.setTag(null);
        setRootTag(root);
        // Marks a full refresh so that the first binding pass fills every text and colour.
        invalidateAll();
    }

    //===========================================================================
    // 字段监听
    //===========================================================================
    private boolean onThemeChanged(ObservableField<Theme> field, int fieldId) {
        // ObservableField reports value changes with field id 0. Any other id is not acted on, and
        // false tells the base class that no rebind is needed.
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onGoodsChanged(ObservableField<Goods> field, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so 0 routes to the theme handler
        // and 1 to the goods handler. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField<Theme>) observable, fieldId);
            case 1:
                return onGoodsChanged((ObservableField<Goods>) observable, fieldId);
        }
        return false;
    }


    //===========================================================================
    // 属性设置与重置
    //===========================================================================
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 172 is handled. Returning false for any other id tells the caller this
        // binding has no such variable.
        if (172 == variableId) {
            setQuoteData((MinuteTrendViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setQuoteData(@Nullable MinuteTrendViewModel quoteData) {
        this.viewModel = quoteData;
        synchronized (this) {
            // Bit 4 lies inside both the 15 and 14 masks. The next pass therefore re-registers the
            // new model's goods field and rebuilds all five texts, but it does not reapply the bit
            // 8 theme colours.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit has not yet been consumed by executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 lies in the 8, 14 and 15 masks, so on its own it
            // makes the next pass run every block.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    //===========================================================================
    // executeBindings()
    //===========================================================================

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a change that arrives mid-pass sets
            // fresh bits for a later pass instead of being wiped when this pass ends.
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // 字段读取 ＋ 算法
        MinuteTrendViewModel quoteData = viewModel;
        long dirtyFlags10 = dirtyFlags & 8L;

        // Mask 15 covers any of the four bits, and mask 14 leaves out the theme bit. Example: a
        // theme field change gives dirtyFlags 1, so 1 & 15 recomputes colorByPoM, but 1 & 14 is 0
        // and the texts are neither rebuilt nor set.
        long dirtyFlags_obGoods_Value = dirtyFlags & 15L;

        int colorByPoM = 0;
        String price6Str = null;
        String price84Str = null;
        String volumeStr = null;
        String zdfStr = null;
        String amountStr = null;
        if (dirtyFlags_obGoods_Value != 0L) {
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            // Registering on each pass keeps the listener on whatever ObservableField
            // ThemeUtil.currentTheme holds now. updateRegistration drops the earlier registration
            // in the slot if the object has changed.
            updateRegistration(0, themeField);
            Theme theme = themeField != null ? themeField.get() : null;
            ObservableField<Goods> goodsField = quoteData != null ? quoteData.goods : null;
            // A null view model registers null in slot 1, which removes any earlier goods
            // listener, and goods is then passed to the formatters as null.
            updateRegistration(1, goodsField);
            Goods goods = goodsField != null ? goodsField.get() : null;
            // 仅在商品数据、视图模型变动或全部失效时重算文本
            if ((dirtyFlags & 14L) != 0L) {
                amountStr = DataUtils.formatAmount(goods, 160);
                zdfStr = DataUtils.formatZDF(goods, 85);
                price84Str = DataUtils.formatPrice(goods, 84);
                price6Str = DataUtils.formatPrice(goods, 6);
                volumeStr = DataUtils.formatVolume(goods, 161);
            }
            // Runs on a theme-only pass as well as a goods pass, because it takes both theme and
            // goods.
            colorByPoM = ColorUtils.getColorByPoM(theme, goods, 84);
        }

        // These stay 0 unless bit 8 is set, and they are applied only under that same condition.
        int pctColor = 0, upColor = 0, lineColor = 0, backgroundColor = 0;
        if (dirtyFlags10 != 0L) {
            // 主题色
            pctColor = Theme.t2;
            upColor = Theme.t1;
            lineColor = Theme.c1;
            backgroundColor = Theme.b1;
        }

        //===========================================================================
        // 布局属性赋值
        //===========================================================================

        // 主题色
        if (dirtyFlags10 != 0L) {
            // 背景色
            {
                Drawable drawable = Converters.convertColorToDrawable(backgroundColor);
                ViewBindingAdapter.setBackground(mRootLayout, drawable);
            }

            // 字色
            mLatestValueView.setTextColor(lineColor);

            BindAdapters.bindTextColor(mPriceView, pctColor);
            BindAdapters.bindTextColor(pctText, pctColor);
            BindAdapters.bindTextColor(lastPriceText, pctColor);
            BindAdapters.bindTextColor(riseText, upColor);
            BindAdapters.bindTextColor(fallText, pctColor);
            // lowText and mLatestValueView receive a second colour in the colorByPoM block below.
            // That block runs whenever this one does, since 8 lies inside mask 15, and it comes
            // later in the same pass.
            lowText.setTextColor(lineColor);
        }


        // 数据
        if ((dirtyFlags & 14L) != 0L) {
            // Gated by the same mask 14 test that built the strings, so the null strings from a
            // theme-only pass are never written to the views.
            TextViewBindingAdapter.setText(mLatestValueView, zdfStr);
            TextViewBindingAdapter.setText(mPriceView, amountStr);
            TextViewBindingAdapter.setText(pctText, volumeStr);
            TextViewBindingAdapter.setText(highText, price6Str);
            TextViewBindingAdapter.setText(lowText, price84Str);
        }

        if (dirtyFlags_obGoods_Value != 0L) {
            // Applied on every mask 15 pass, so a theme change alone recolours these three views
            // without touching their text.
            BindAdapters.bindTextColor(mLatestValueView, colorByPoM);
            BindAdapters.bindTextColor(highText, colorByPoM);
            BindAdapters.bindTextColor(lowText, colorByPoM);
        }
    }

    static {
        // Puts the chart view into slot 9, the slot the constructor passes to the superclass as
        // the QuoteKCBFsChartView.
        sViewIds.put(R.id.chartview, 9);
    }

    @Override
    public void setViewModel(@Nullable MinuteTrendViewModel viewModel) {
        // Has the same effect as setQuoteData, including bit 4, but announces the change under
        // BR.viewModel instead of id 172.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(cn.galvizo.emstock.BR.viewModel);
        super.requestRebind();
    }

}
