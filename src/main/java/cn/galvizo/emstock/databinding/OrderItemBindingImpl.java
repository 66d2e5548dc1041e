/*
 * Binds one order row: it copies an Order's text, image URL and wait-pay state into the row's
 * views and colors them from the shared Theme.themeValues map. Each setter stores its variable,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears those bits, and
 * each group of bits decides which reads and view writes run. During that pass a branch bit (0x40
 * or 0x20) is added for the wait-pay state, so only the theme color it needs is read. Clicks on
 * the root layout go through ClickHandler to the current listener, along with the current order
 * and position.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.my.orders.pojo.Order;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.emstock.binding.click.ClickHandler;

import java.util.HashMap;

/**
 * Implements ClickHandler.ClickCallback so the root layout's listener, created with source id 1,
 * calls back into _internalCallbackOnClick.
 */
public class OrderItemBindingImpl extends OrderItemBinding implements ClickHandler.ClickCallback {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier is found by its resource id and stored in slot 12, the last of the 13 slots
        // mapBindings fills; slots 0 to 11 are not listed in this table.
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.barrier, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView statusText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;

    public OrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated root into a 13-entry array, indices 0 to 12, which the private
        // constructor casts slot by slot into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, because only one observable is watched: the theme
        // values, registered as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (cn.galvizo.widget.RoundRectImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        // Every view that takes expression values has its tag set to null here; the barrier, found
        // by id, is left alone.
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.topDivider.setTag(null);
        this.tv007.setTag(null);
        this.tv002.setTag(null);
        this.tv003.setTag(null);
        this.tv004.setTag(null);
        this.tv008.setTag(null);
        this.tv001.setTag(null);
        this.tv006.setTag(null);
        this.bottomDivider.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        rootClickListener = new ClickHandler(this, 1);
        // Sets the 0x10 bit; since the 0x13, 0x12, 0x11 and 0x10 masks all contain it, the first
        // pass reads every input and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits, because 0x10 already covers
                // all of them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set; executeBindings zeroes the field when it
            // takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter and returns false for ids this layout doesn't
        // declare; a value of the wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        if (80 == variableId) {
            setOrder((cn.galvizo.acg.act.my.orders.pojo.Order) variable);
        }
        else if (113 == variableId) {
            setListener((cn.galvizo.bind.BindDataProvider) variable);
        }
        else if (111 == variableId) {
            // The Integer is unboxed into setPosition's int parameter, so a null value for id 111
            // throws NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable cn.galvizo.acg.act.my.orders.pojo.Order Order) {
        // The field is written before the dirty bit is set under the lock, so a pass that sees bit
        // 0x2 also sees the new order.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 80 on this binding, then schedules the rebind; bit 0x2
        // makes the order-reading blocks (masks 0x12 and 0x13) run.
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setListener(@Nullable cn.galvizo.bind.BindDataProvider Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // No block in executeBindings tests bit 0x4, so a new listener updates no view; it is read
        // only when a click arrives.
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Bit 0x8 likewise drives no view update; the position is only passed along on click.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the theme values ObservableField registered through updateRegistration;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeThemeValues((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeThemeValues(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> ThemeThemeValues, int fieldId) {
        // Only fieldId 0, the id ObservableField.set notifies with, marks the theme dirty with
        // 0x1; other ids return false and trigger no rebind.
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
            // Takes and clears the flags under the lock, so a setter running during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, false or 0, and the views receive these when a block runs with a
        // null order or a null theme map.
        java.lang.String orderPriceL = null;
        java.lang.String orderPicUrl = null;
        java.lang.String orderDesc = null;
        java.lang.String orderGoodsName = null;
        java.lang.String orderTime = null;
        java.lang.String orderStat = null;
        java.lang.String orderCountDown = null;
        java.lang.String orderPrice = null;
        boolean orderWaitPay = false;
        ObservableField<HashMap<String, Integer>> themeThemeValues = null;
        HashMap<String, Integer> themeThemeValuesGet = null;
        java.lang.Integer themeB1 = null;
        java.lang.Integer themeL2 = null;
        java.lang.Integer themeT1 = null;
        java.lang.Integer themeB2 = null;
        java.lang.Integer themeT3 = null;
        java.lang.Integer themeC1 = null;
        java.lang.Integer themeC5 = null;
        int themeB1SafeUnbox = 0;
        int themeL2SafeUnbox = 0;
        int themeT1SafeUnbox = 0;
        int themeB2SafeUnbox = 0;
        int themeT3SafeUnbox = 0;
        int themeC1SafeUnbox = 0;
        int strokeColor = 0;
        int textColor = 0;
        // Reads the order once, so the whole pass uses one reference even if setOrder runs
        // meanwhile.
        Order order = mOrder;

        // Runs for a theme change as well as an order change, because the status text color
        // depends on both the wait-pay state and the theme.
        if ((dirtyFlags & 0x13L) != 0) {

                // The text fields are read only when the order itself changed or on a full
                // invalidate; a theme-only pass skips them.
                if ((dirtyFlags & 0x12L) != 0) {
                    if (order != null) {
                        orderPriceL = order.getPriceL();
                        orderPicUrl = order.getPicUrl();
                        orderDesc = order.getDesc();
                        orderGoodsName = order.getGoodsName();
                        orderTime = order.getTime();
                        orderStat = order.getStat();
                        orderCountDown = order.getCountDown();
                        orderPrice = order.getPrice();
                    }
                }
                if (order != null) {
                    // A null order leaves orderWaitPay false, so it is treated as not awaiting
                    // payment.
                    orderWaitPay = order.isWaitPay();
                }
            // Adds a branch bit to the local copy only, 0x40 when awaiting payment and 0x20
            // otherwise. For example, setOrder with a wait-pay order turns 0x2 into 0x42, so the
            // 0x60 block reads c1 and the status text gets that color.
            if((dirtyFlags & 0x13L) != 0) {
                if(orderWaitPay) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Reads the theme map on a theme change or a full invalidate; missing keys stay null and
        // safeUnbox turns them into 0.
        if ((dirtyFlags & 0x11L) != 0) {

                themeThemeValues = Theme.themeValues;
                // Registers the current Theme.themeValues as local field 0 so its change
                // notifications reach onFieldChange; if the static field now holds another object,
                // the registration moves to that object.
                updateRegistration(0, themeThemeValues);
                if (themeThemeValues != null) {
                    themeThemeValuesGet = themeThemeValues.get();
                }
                if (themeThemeValuesGet != null) {
                    themeB1 = themeThemeValuesGet.get("b1");
                    themeL2 = themeThemeValuesGet.get("l2");
                    themeT1 = themeThemeValuesGet.get("t1");
                    themeB2 = themeThemeValuesGet.get("b2");
                    themeT3 = themeThemeValuesGet.get("t3");
                    themeC1 = themeThemeValuesGet.get("c1");
                }
                themeB1SafeUnbox = ViewDataBinding.safeUnbox(themeB1);
                themeL2SafeUnbox = ViewDataBinding.safeUnbox(themeL2);
                themeT1SafeUnbox = ViewDataBinding.safeUnbox(themeT1);
                themeB2SafeUnbox = ViewDataBinding.safeUnbox(themeB2);
                themeT3SafeUnbox = ViewDataBinding.safeUnbox(themeT3);
                themeC1SafeUnbox = ViewDataBinding.safeUnbox(themeC1);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Theme.c1 is read only on a full invalidate, so a later theme change (bit 0x1)
                // does not reapply tv004's stroke color.
                strokeColor = Theme.c1;
        }
        // Reached whenever a branch bit was added above; it reads only the color that branch
        // needs.
        if ((dirtyFlags & 0x60L) != 0) {

                themeThemeValues = Theme.themeValues;
                updateRegistration(0, themeThemeValues);
                if (themeThemeValues != null) {
                    themeThemeValuesGet = themeThemeValues.get();
                }
                // If the theme map is null, both colors stay null and the status text color
                // becomes 0.
                if ((dirtyFlags & 0x20L) != 0 && themeThemeValuesGet != null) {
                    themeC5 = themeThemeValuesGet.get("c5");
                }
                if ((dirtyFlags & 0x40L) != 0 && themeThemeValuesGet != null) {
                    themeC1 = themeThemeValuesGet.get("c1");
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
                // orders awaiting payment use c1, the rest c5
                textColor = ViewDataBinding.safeUnbox(orderWaitPay ? themeC1 : themeC5);
        }

        // View writes for the order fields; they run only when the order changed or on a full
        // invalidate.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.bindImageUrl(this.avatar, orderPicUrl);
            TextViewBindingAdapter.setText(this.statusText, orderStat);
            // bindGoneUnless gets orderWaitPay for both tv007 and tv004, so both follow the
            // wait-pay state, including its false default for a null order.
            BindingAdapters.bindGoneUnless(this.tv007, orderWaitPay);
            TextViewBindingAdapter.setText(this.tv007, orderCountDown);
            TextViewBindingAdapter.setText(this.tv002, orderDesc);
            TextViewBindingAdapter.setText(this.tv003, orderGoodsName);
            BindingAdapters.bindGoneUnless(this.tv004, orderWaitPay);
            TextViewBindingAdapter.setText(this.tv008, orderPrice);
            TextViewBindingAdapter.setText(this.tv001, orderPriceL);
            TextViewBindingAdapter.setText(this.tv006, orderTime);
        }
        // The avatar corner radius, the root click listener and tv004's drawable are set only on a
        // full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            this.avatar.setRadius(this.avatar.getResources().getDimension(cn.galvizo.ycstock.R.dimen.px16));
            this.rootLayout.setOnClickListener(rootClickListener);
            // Builds tv004's drawable from strokeColor, 1.0F and the px25 dimension; every other
            // argument is zero or null.
            Drawables.bindDrawables(this.tv004, 0, null, strokeColor, 1.0F, 0, 0.0F, 0.0F, 0.0F, this.tv004.getResources().getDimension(cn.galvizo.ycstock.R.dimen.px25), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0);
        }
        // Theme colors for backgrounds and text; a missing key yields color 0.
        if ((dirtyFlags & 0x11L) != 0) {
            this.rootLayout.setBackgroundColor(themeB1SafeUnbox);
            this.topDivider.setBackgroundColor(themeL2SafeUnbox);
            this.tv007.setTextColor(themeC1SafeUnbox);
            this.tv002.setTextColor(themeT3SafeUnbox);
            this.tv003.setTextColor(themeT1SafeUnbox);
            this.tv004.setTextColor(themeC1SafeUnbox);
            this.tv008.setTextColor(themeT1SafeUnbox);
            this.tv006.setTextColor(themeT3SafeUnbox);
            this.bottomDivider.setBackgroundColor(themeB2SafeUnbox);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Uses the same 0x13 mask that computed textColor, so the color reflects both the
            // current order and the current theme.
            this.statusText.setTextColor(textColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // order
        cn.galvizo.acg.act.my.orders.pojo.Order order = mOrder;
        // position
        int position = mPosition;
        // listener
        cn.galvizo.bind.BindDataProvider listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Values are read at click time, so the order and position most recently set are sent;
        // with no listener the click does nothing, and a null order is passed on unchanged.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onEvent(view, order, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme values
        flag 1 (0x2L): order
        flag 2 (0x4L): listener
        flag 3 (0x8L): position
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): order not awaiting payment
        flag 6 (0x40L): order awaiting payment
    flag mapping end*/
}
