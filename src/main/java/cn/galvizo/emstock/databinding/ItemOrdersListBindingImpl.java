/*
 * Binds one OrderInfo onto an order-list row of text views, plain background views, a countdown
 * timer and a status button. setOrderInfo and invalidateAll set dirty bits and schedule a rebind.
 * executeBindings reads the order's strings and flags under mask 0x6 and applies theme colours and
 * backgrounds under 0x4. Visibility of the activity block and the countdown follows the order's
 * button flag and pay status. The ll_sp view is located by id rather than by binding tag and
 * becomes rootLayout.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.data.protocol.webapi.advisor.OrderInfo;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.widget.CountDownTimerView;
import cn.galvizo.acg.widget.PriceTextView;
import cn.galvizo.acg.widget.RadiusTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class ItemOrdersListBindingImpl extends ItemOrdersListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.ll_sp maps to slot 13, the rootLayout passed to the base. It is the one view
        // located by id, and the constructor does not clear its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_sp, 13);
    }
    @NonNull
    private final LinearLayout rootLayout3;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final View goodsBgView;
    @NonNull
    private final View payBgView;
    @NonNull
    private final View sideBgView;
    @NonNull
    private final TextView descriptionText;
    @NonNull
    private final TextView createDateText;
    @NonNull
    private final View bottomBgView;
    @NonNull
    private final RelativeLayout activityLayout;

    public ItemOrdersListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13, including the id-mapped slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemOrdersListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot matches the single theme case in onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[13]
            , (PriceTextView) bindings[5]
            , (CountDownTimerView) bindings[8]
            , (RadiusTextView) bindings[9]
            , (TextView) bindings[2]
            );
        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.amountText = (TextView) bindings[1];
        this.amountText.setTag(null);
        this.goodsBgView = (View) bindings[10];
        this.goodsBgView.setTag(null);
        this.payBgView = (View) bindings[11];
        this.payBgView.setTag(null);
        this.sideBgView = (View) bindings[12];
        this.sideBgView.setTag(null);
        this.descriptionText = (TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.createDateText = (TextView) bindings[4];
        this.createDateText.setTag(null);
        this.bottomBgView = (View) bindings[6];
        this.bottomBgView.setTag(null);
        this.activityLayout = (RelativeLayout) bindings[7];
        this.activityLayout.setTag(null);
        this.priceText.setTag(null);
        this.countDownView.setTag(null);
        this.statusButton.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings (0x6 and 0x4), so a full
                // pass refreshes order data and theme together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 80 is accepted, and it is the same id setOrderInfo passes to
        // notifyPropertyChanged; any other id returns false.
        if (80 == variableId) {
            setOrderInfo((OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderInfo(@Nullable OrderInfo OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            // 0x2 marks the order as changed, which only the 0x6 mask tests, so theme work is
            // skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(ObservableField<Theme> Theme, int fieldId) {
        // Only the whole-value change (field id 0) marks the theme bit 0x1, which no mask in
        // executeBindings tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets a setOrderInfo call during binding
            // start a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderInfo orderInfo = mOrderInfo;
        String orderInfoGetAmount = null;
        String orderInfoGetPayStatusStr = null;
        String orderInfoGetActivityName = null;
        String orderInfoGetDescription = null;
        String orderInfoGetCreateDate = null;
        String orderInfoGetPayStatusBtnStr = null;
        int orderInfoIsShowPayStatusBtnViewVISIBLEViewGONE = 0;
        int orderInfoPayStatus0ViewVISIBLEViewGONE = 0;
        int themeT1 = 0;
        int themeB2 = 0;
        int themeT3 = 0;
        int themeL2 = 0;
        int themeC1 = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            boolean orderInfoIsShowPayStatusBtn = false;
            int orderInfoPayStatus = 0;
                // A null order leaves every string null, the button flag false and payStatus 0.
                // The activity layout becomes GONE and the countdown becomes VISIBLE.
                if (orderInfo != null) {
                    orderInfoGetAmount = orderInfo.getAmount();
                    orderInfoGetPayStatusStr = orderInfo.getPayStatusStr();
                    orderInfoGetActivityName = orderInfo.getActivityName();
                    orderInfoIsShowPayStatusBtn = orderInfo.isShowPayStatusBtn();
                    orderInfoGetDescription = orderInfo.getDescription();
                    orderInfoGetCreateDate = orderInfo.getCreateDate();
                    orderInfoPayStatus = orderInfo.payStatus;
                    orderInfoGetPayStatusBtnStr = orderInfo.getPayStatusBtnStr();
                }
            if(orderInfoIsShowPayStatusBtn) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            orderInfoIsShowPayStatusBtnViewVISIBLEViewGONE = orderInfoIsShowPayStatusBtn ? View.VISIBLE : View.GONE;

            // Only payStatus 0 shows the countdown. Example: payStatus 1 gives GONE, so the timer
            // takes no space.
            boolean orderInfoPayStatus0 = orderInfoPayStatus == 0;
            if(orderInfoPayStatus0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            orderInfoPayStatus0ViewVISIBLEViewGONE = orderInfoPayStatus0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Theme values come from static Theme fields and are read only under the
            // full-invalidation bit.
            themeT1 = Theme.t1;
            themeB2 = Theme.b2;
            themeT3 = Theme.t3;
            themeL2 = Theme.l2;
            themeC1 = Theme.c1;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // amountText receives the activity name and priceText receives the amount; the status
            // button text and the status text come from separate OrderInfo getters.
            TextViewBindingAdapter.setText(this.amountText, orderInfoGetActivityName);
            TextViewBindingAdapter.setText(this.descriptionText, orderInfoGetDescription);
            TextViewBindingAdapter.setText(this.createDateText, orderInfoGetCreateDate);
            this.activityLayout.setVisibility(orderInfoIsShowPayStatusBtnViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.priceText, orderInfoGetAmount);
            this.countDownView.setVisibility(orderInfoPayStatus0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.statusButton, orderInfoGetPayStatusBtnStr);
            TextViewBindingAdapter.setText(this.statusText, orderInfoGetPayStatusStr);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindAdapters.bindTextColor(this.amountText, themeT1);
            // Theme colours become ColorDrawable backgrounds here. descriptionText gets both a b2
            // background and a t1 text colour.
            ViewBindingAdapter.setBackground(this.goodsBgView, Converters.convertColorToDrawable(themeL2));
            ViewBindingAdapter.setBackground(this.payBgView, Converters.convertColorToDrawable(themeB2));
            ViewBindingAdapter.setBackground(this.sideBgView, Converters.convertColorToDrawable(themeL2));
            ViewBindingAdapter.setBackground(this.descriptionText, Converters.convertColorToDrawable(themeB2));
            BindAdapters.bindTextColor(this.descriptionText, themeT1);
            BindAdapters.bindTextColor(this.createDateText, themeT3);
            ViewBindingAdapter.setBackground(this.bottomBgView, Converters.convertColorToDrawable(themeL2));
            BindAdapters.bindTextColor(this.priceText, themeT1);
            BindAdapters.bindTextColor(this.countDownView, themeC1);
            BindAdapters.bindTextColor(this.statusButton, themeC1);
            // The status button's text and stroke share colour c1, and so do the countdown and
            // status text.
            this.statusButton.setStrokeColor(themeC1);
            BindAdapters.bindTextColor(this.statusText, themeC1);
        }
    }
    /**
     * Bit map: 0x1 theme field, 0x2 order, 0x4 full invalidation. Bits 0x8 to 0x40 are only set on
     * the local copy in executeBindings. The all-ones start value is replaced by 0x4 when the
     * constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
