/*
 * Fills one row of three DigitalTextViews inside a LinearLayout from an order detail: trade time,
 * formatted order volume and status name, all tinted by one color chosen from the up flag. Each
 * setter stores its value, ORs a bit into dirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits and recomputes only the values whose inputs changed. Time and
 * status depend on orderDetail, the volume on orderDetail, decimals and baseValue, and the color
 * on up; the full-rebind bit 0x20 covers all of them.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.ycstock.R;

public class ItemMinuteZlddBindingImpl extends ItemMinuteZlddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView timeText;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView volumeText;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView statusText;

    private long dirtyFlags = -1L;

    public ItemMinuteZlddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views of the row in index order, with the container
        // at 0 and the three text views at 1 to 3, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private ItemMinuteZlddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which onFieldChange hands to onThemeChange.
        super(bindingComponent, root, 1);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.timeText = (cn.galvizo.acg.widget.DigitalTextView) bindings[1];
        this.timeText.setTag(null);
        this.volumeText = (cn.galvizo.acg.widget.DigitalTextView) bindings[2];
        this.volumeText.setTag(null);
        this.statusText = (cn.galvizo.acg.widget.DigitalTextView) bindings[3];
        this.statusText.setTag(null);
        // 初始化
        setRootTag(root);
        // 刷新
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any pending bits, which does no harm because
                // 0x20 already forces every value in executeBindings to be recomputed.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 30, 8 and 73 feed primitive setters, so their values are unboxed: a null Integer,
        // Long or Boolean throws NullPointerException, and a wrong boxed type throws
        // ClassCastException. Any other id returns false.
        if (80 == variableId) {
            setOrderDetail((nano.BigOrderResponse.BigOrder_Response.OrderStatistics.OrderDetail) variable);
        }
        else if (30 == variableId) {
            setDecimals((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setBaseValue((java.lang.Long) variable);
        }
        else if (73 == variableId) {
            setUp((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseValue(long BaseValue) {
        this.baseValue = BaseValue;
        synchronized(this) {
            // Each setter owns one bit (orderDetail 0x2, decimals 0x4, baseValue 0x8, up 0x10) so
            // executeBindings can tell which outputs need work. notifyPropertyChanged then signals
            // the matching bindable id to listeners.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setDecimals(int Decimals) {
        this.decimals = Decimals;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setUp(boolean Up) {
        this.up = Up;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setOrderDetail(@Nullable nano.BigOrderResponse.BigOrder_Response.OrderStatistics.OrderDetail OrderDetail) {
        this.orderDetail = OrderDetail;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChange(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The local copy is what every test below reads and extends, so bits set by setters
            // during this pass stay in the field for the next pass.
            this.dirtyFlags = 0;
        }
        int contentColor = 0;
        int orderDetailTradeTime = 0;
        java.lang.String orderDetailStatusName = null;
        int decimals = this.decimals;
        long baseValue = this.baseValue;
        nano.BigOrderResponse.BigOrder_Response.OrderStatistics.OrderDetail orderDetail = this.orderDetail;
        boolean up = this.up;
        java.lang.String orderDetailTradeTimeTimeViewAndroidStringCommonNoDataTextTimeFormatTime = null;
        java.lang.String quoteViewModelFormatVolumeOrderDetailOrderVolumeDecimalsBaseValue = null;
        boolean utilIsNotEmptyOrderDetailStatusName = false;
        boolean orderDetailTradeTimeEqualTest = false;
        int themeTextColorContentColor = 0;
        int themeTextColorMarket = 0;

        // 0x2e is orderDetail, decimals, baseValue and full rebind together, which are the inputs
        // of the volume text. The inner 0x22 test narrows this to the inputs of the time and
        // status texts.
        if ((dirtyFlags & 0x2eL) != 0) {



                if ((dirtyFlags & 0x22L) != 0) {
                    // With a null orderDetail the trade time stays 0 and the status name stays
                    // null, so both texts fall back to the no-data string below.
                    if (orderDetail != null) {
                        // read orderDetail.tradeTime
                        orderDetailTradeTime = orderDetail.getTradeTime();
                        // read orderDetail.statusName
                        orderDetailStatusName = orderDetail.getStatusName();
                    }


                    // read orderDetail.tradeTime == 0
                    orderDetailTradeTimeEqualTest = (orderDetailTradeTime) == (0);
                if((dirtyFlags & 0x22L) != 0) {
                    if(orderDetailTradeTimeEqualTest) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read cn.galvizo.acg.util.Util.isNotEmpty(orderDetail.statusName)
                    utilIsNotEmptyOrderDetailStatusName = cn.galvizo.acg.util.Util.isNotEmpty(orderDetailStatusName);
                if((dirtyFlags & 0x22L) != 0) {
                    if(utilIsNotEmptyOrderDetailStatusName) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                        // read orderDetail.tradeTime == 0 ? @string/common_no_data_text : cn.galvizo.acg.util.DateUtils.formatTimeH_M_S(orderDetail.tradeTime + "")
                        orderDetailTradeTimeTimeViewAndroidStringCommonNoDataTextTimeFormatTime = ((orderDetailTradeTime) == (0)) ? (timeText.getResources().getString(R.string.common_no_data_text)) : (cn.galvizo.acg.util.DateUtils.formatTimeH_M_S(orderDetailTradeTime + ""));
                        // read cn.galvizo.acg.util.Util.isNotEmpty(orderDetail.statusName) ? orderDetail.statusName : @string/common_no_data_text
                        orderDetailStatusName = (utilIsNotEmptyOrderDetailStatusName) ? (orderDetailStatusName) : (statusText.getResources().getString(R.string.common_no_data_text));
                }

                    // read cn.galvizo.acg.act.quote.QuoteViewModel.formatVolume(orderDetail.orderVolume, decimals, baseValue)
                    quoteViewModelFormatVolumeOrderDetailOrderVolumeDecimalsBaseValue = cn.galvizo.acg.act.quote.QuoteViewModel.formatVolume((orderDetail!=null?(orderDetail).getOrderVolume():0), decimals, baseValue);
        }
        // The up flag only picks between two color branches: true marks 0x200 and false marks
        // 0x100, and only the marked branch loads its Theme constant below.
        if ((dirtyFlags & 0x30L) != 0) {

                if (up) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        // A tradeTime of 0 shows R.string.common_no_data_text, while a value such as 93000 is
        // passed to DateUtils.formatTimeH_M_S as the string "93000". A null or empty statusName
        // likewise shows the no-data string.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, orderDetailTradeTimeTimeViewAndroidStringCommonNoDataTextTimeFormatTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, orderDetailStatusName);
        }
        // The volume text reuses the value computed in the 0x2e block. When orderDetail is null,
        // formatVolume receives 0 as the volume together with the current decimals and baseValue.
        if ((dirtyFlags & 0x2eL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeText, quoteViewModelFormatVolumeOrderDetailOrderVolumeDecimalsBaseValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            themeTextColorContentColor = cn.galvizo.acg.helper.theme.Theme.c3;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            themeTextColorMarket = cn.galvizo.acg.helper.theme.Theme.c1;
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // After setUp(false) the bits are 0x10, so 0x100 is marked, themeTextColorMarket
                // becomes Theme.c1 and that color is chosen. After setUp(true), 0x200 is marked
                // and Theme.c3 is chosen.
                themeTextColorContentColor = (up) ? (themeTextColorContentColor) : (themeTextColorMarket);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                contentColor = themeTextColorContentColor;
        }
        // The color goes to all three texts together and only when up or a full rebind is pending,
        // so changing orderDetail alone leaves the current tint in place.
        if ((dirtyFlags & 0x30L) != 0) {
                cn.galvizo.bind.BindAdapters.bindTextColor(this.timeText, contentColor);
                cn.galvizo.bind.BindAdapters.bindTextColor(this.volumeText, contentColor);
                cn.galvizo.bind.BindAdapters.bindTextColor(this.statusText, contentColor);
        }
    }
    /* dirty flags
        0x1L: theme
        0x2L: orderDetail
        0x4L: decimals
        0x8L: baseValue
        0x10L: up
        0x20L: full rebind
        0x40L / 0x80L: status name empty / not empty
        0x100L / 0x200L: up false / true
        0x400L / 0x800L: trade time set / zero
    */
}
