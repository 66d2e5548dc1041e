/*
 * Binds a market-info row from a JbmdsMarketModel: ratio fields become formatted text, the stock's
 * name and price fill two more views, and theme resources style the backgrounds, divider lines,
 * icon and labels. Bits in mDirtyFlags mark what changed: 1 current theme, 2 market model, 4 full
 * invalidation. The current theme is registered under local id 0 on every pass that does any work,
 * so a theme change reaches onThemeChanged and recolors the price. Text is rebound only for a new
 * model or a full invalidation, and static theme styling only for a full invalidation.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.data.protocol.webapi.StockInfo;
import cn.galvizo.acg.data.protocol.webapi.megatrends.JbmdsMarketModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

import com.github.mikephil.charting.charts.LineChart;

public class ItemFundamentalMarketInfoBindingImpl
        extends ItemFundamentalMarketInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six views that are used only by id get slots 16 to 21 of the 22-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_last_item, 16);
        sViewsWithIds.put(R.id.center_line, 17);
        sViewsWithIds.put(R.id.chart_value, 18);
        sViewsWithIds.put(R.id.view_click_chart, 19);
        sViewsWithIds.put(R.id.pos_circle, 20);
        sViewsWithIds.put(R.id.tv_value_percent, 21);
    }

    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final DigitalTextView roeView;
    @NonNull
    private final DigitalTextView conoryoyView;
    @NonNull
    private final DigitalTextView stockNameView;
    @NonNull
    private final DigitalTextView priceView;
    @NonNull
    private final DigitalTextView peView;
    @NonNull
    private final DigitalTextView pbView;

    public ItemFundamentalMarketInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ItemFundamentalMarketInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable slot: the current theme, under id 0.
        super(bindingComponent, root, 1, (View) bindings[17], (LineChart) bindings[18], (ImageView) bindings[6], (LinearLayout) bindings[1], (ConstraintLayout) bindings[8], (FrameLayout) bindings[16], (View) bindings[7], (View) bindings[15], (View) bindings[20], (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[13], (DigitalTextView) bindings[21], (View) bindings[19]);
        this.mDirtyFlags = -1;
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.ivIconDown.setTag(null);
        this.layoutItem.setTag(null);
        this.layoutBackground.setTag(null);
        this.viewLine1.setTag(null);
        this.viewLine2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These six value views are held only in this class, taken from slots 2 to 5, 10 and 12 of
        // the bindings array.
        this.roeView = (DigitalTextView) bindings[10];
        this.roeView.setTag(null);
        this.conoryoyView = (DigitalTextView) bindings[12];
        this.conoryoyView.setTag(null);
        this.stockNameView = (DigitalTextView) bindings[2];
        this.stockNameView.setTag(null);
        this.priceView = (DigitalTextView) bindings[3];
        this.priceView.setTag(null);
        this.peView = (DigitalTextView) bindings[4];
        this.peView.setTag(null);
        this.pbView = (DigitalTextView) bindings[5];
        this.pbView.setTag(null);
        this.tvLabel1.setTag(null);
        this.tvLabel2.setTag(null);
        this.tvLabel3.setTag(null);
        this.tvLabel4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 80 is handled. A non-null object of another type fails the
        // JbmdsMarketModel cast.
        if (80 == variableId) {
            setMarketModel((JbmdsMarketModel) variable);
            return true;
        }
        return false;
    }

    public void setMarketModel(@Nullable JbmdsMarketModel MarketModel) {
        this.mMarketModel = MarketModel;
        synchronized (this) {
            // Bit 2 is in masks 6 and 7, so a new model rewrites all text and the price color.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered here, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onThemeChanged((ObservableField) object, fieldId);
    }

    private boolean onThemeChanged(ObservableField<Theme> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set during this pass are kept for the next.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        JbmdsMarketModel marketModel = this.mMarketModel;
        String conoryoy;
        String sjl;
        String roe;
        String syl;
        int colorChange;
        String formatPrice;
        String stockName;
        // Mask 7 matches any bit. The theme is registered again on each pass, so its observer
        // keeps watching the current field.
        if ((7 & dirtyFlags) != 0) {
            ObservableField<Theme> currentTheme = ThemeUtil.currentTheme;
            updateRegistration(0, currentTheme);
            // Mask 6 means a new model or full invalidation. The four long values are turned into
            // decimal strings before formatting; for example, a pe of 15 reaches formatSYL as
            // "15". With no model, every formatter receives "0".
            if ((dirtyFlags & 6) != 0) {
                long conoryoyValue;
                long pbValue;
                long roeValue;
                long peValue;
                if (marketModel != null) {
                    conoryoyValue = marketModel.conoryoy;
                    pbValue = marketModel.pb;
                    roeValue = marketModel.roe;
                    peValue = marketModel.pe;
                } else {
                    peValue = 0;
                    pbValue = 0;
                    roeValue = 0;
                    conoryoyValue = 0;
                }
                String conoryoyText = "" + conoryoyValue;
                String pbText = "" + pbValue;
                String roeText = "" + roeValue;
                String peText = "" + peValue;
                conoryoy = DataUtils.formatValueRatio(conoryoyText);
                sjl = DataUtils.formatSJL(pbText);
                roe = DataUtils.formatValueRatio(roeText);
                syl = DataUtils.formatSYL(peText);
            } else {
                syl = null;
                conoryoy = null;
                sjl = null;
                roe = null;
            }
            StockInfo stock;
            if (marketModel != null) {
                stock = marketModel.stock;
            } else {
                stock = null;
            }
            Theme theme = currentTheme != null ? currentTheme.get() : null;
            Goods goods;
            if (stock != null) {
                goods = stock.localGoods;
            } else {
                goods = null;
            }
            // The price color is computed on every pass from the theme and the stock's local
            // goods. A null theme or null goods is passed on as it is.
            colorChange = ColorUtils.getColorByZD(theme, goods, 84);
            // Price and name are produced only for bit 2 or 4. A theme-only pass leaves them null,
            // and they are not written below.
            formatPrice = (dirtyFlags & 6) != 0 ? DataUtils.formatPrice(goods, 6) : null;
            stockName = (dirtyFlags & 6) != 0 && stock != null ? stock.name : null;
        } else {
            stockName = null;
            syl = null;
            conoryoy = null;
            colorChange = 0;
            sjl = null;
            roe = null;
            formatPrice = null;
        }
        int iconDown;
        int listItemSelector;
        int textColor;
        int backgroundColor;
        int lineColor;
        // Theme resource ids are read only on full invalidation, so a theme change alone does not
        // restyle these views; only priceView's color follows it.
        if ((dirtyFlags & 4) != 0) {
            lineColor = Theme.l2;
            iconDown = Theme.img_icon_down_jt;
            listItemSelector = Theme.selector_list_item;
            textColor = Theme.t1;
            backgroundColor = Theme.b2;
        } else {
            iconDown = 0;
            listItemSelector = 0;
            textColor = 0;
            backgroundColor = 0;
            lineColor = 0;
        }
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.bindScaledImageResource(this.ivIconDown, iconDown, null);
            this.layoutItem.setBackgroundResource(listItemSelector);
            // Color ints are wrapped into drawables by Converters before being set as backgrounds.
            ViewBindingAdapter.setBackground(this.layoutBackground, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter.setBackground(this.viewLine1, Converters.convertColorToDrawable(lineColor));
            ViewBindingAdapter.setBackground(this.viewLine2, Converters.convertColorToDrawable(lineColor));
            BindAdapters.bindTextColor(this.roeView, textColor);
            BindAdapters.bindTextColor(this.conoryoyView, textColor);
            BindAdapters.bindTextColor(this.stockNameView, textColor);
            BindAdapters.bindTextColor(this.peView, textColor);
            BindAdapters.bindTextColor(this.pbView, textColor);
            BindAdapters.bindTextColor(this.tvLabel1, textColor);
            BindAdapters.bindTextColor(this.tvLabel2, textColor);
            BindAdapters.bindTextColor(this.tvLabel3, textColor);
            BindAdapters.bindTextColor(this.tvLabel4, textColor);
        }
        // priceView gets its text here and its color below, while the other value views get the
        // theme text color above.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.roeView, roe);
            TextViewBindingAdapter.setText(this.conoryoyView, conoryoy);
            TextViewBindingAdapter.setText(this.stockNameView, stockName);
            TextViewBindingAdapter.setText(this.priceView, formatPrice);
            TextViewBindingAdapter.setText(this.peView, syl);
            TextViewBindingAdapter.setText(this.pbView, sjl);
        }
        if ((dirtyFlags & 7) != 0) {
            // Mask 7 applies the price color on any change: theme, model or full invalidation.
            BindAdapters.bindTextColor(this.priceView, colorChange);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in masks 4, 6 and 7, so the first pass sets every view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
