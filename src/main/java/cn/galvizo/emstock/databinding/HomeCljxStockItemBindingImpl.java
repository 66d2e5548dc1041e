/*
 * Binds one stock row to a ChosenStockItem: its code, its name, a formatted zdf text and color, a
 * FsChartView, and up to three strategy pool names. Clicks on one inner container are forwarded to
 * a BindDataProvider. Setters and observable callbacks each OR a bit into mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits under the lock, then refreshes only
 * the views those bits cover. Three shared observables are watched (the stock's goodsOb,
 * ThemeUtil.currentTheme and Auth.hasPermission), so a change to any of them rebinds the row.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.value.chosen.pojo.ChosenStockItem;
import cn.galvizo.acg.act.value.chosen.pojo.ChosenStockStrategyItem;
import cn.galvizo.acg.data.protocol.webapi.StockInfo;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.FsChartView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;

import java.util.HashMap;
import java.util.List;

/**
 * Implements ClickCallback so that the ClickHandler created in the constructor can route clicks
 * back into _internalCallbackOnClick.
 */
public class HomeCljxStockItemBindingImpl extends HomeCljxStockItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits of what must be rebound: 0x1 goods, 0x2 theme, 0x4 permission map, 0x8 stock item, 0x10
     * listener, 0x20 position, 0x40 everything. executeBindings adds 0x80 to 0x400 locally for the
     * permission branches. Starting at -1 sets every bit until the constructor's invalidateAll
     * narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Holds bindings[8], the only view that receives mCallback2 as its click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * Created once in the constructor with id 1. _internalCallbackOnClick ignores that id because
     * this is the only click source.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Item, position and listener are read at click time rather than at bind time, so a later
     * setStockItem or setPosition is honoured; with no listener set the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int intValue, android.view.View viewValue) {
        cn.galvizo.acg.act.value.chosen.pojo.ChosenStockItem item = mStockItem;
        int index = mPosition;
        cn.galvizo.bind.BindDataProvider listener = mListener;
        boolean listenerNotNull = (listener != null);
        if(listenerNotNull) {
            listener.onEvent(viewValue, item, index);
        }
    }

    /**
     * mapBindings collects 13 views from root into an array by index, and the private constructor
     * casts each one to its typed field.
     */
    public HomeCljxStockItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeCljxStockItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used with updateRegistration: 0 for goods, 1 for
        // theme, 2 for the permission map.
        super(bindingComponent, root, 3
            , (cn.galvizo.acg.widget.FsChartView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.chartView.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView10.setTag(null);
        this.strategyTitleView.setTag(null);
        this.strategyDivider1View.setTag(null);
        this.strategyDivider2View.setTag(null);
        this.codeView.setTag(null);
        this.nameView.setTag(null);
        this.strategy0View.setTag(null);
        this.strategy1View.setTag(null);
        this.strategy2View.setTag(null);
        this.zdfView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone reaches every branch in executeBindings, because each top-level mask
                // tested there includes 0x40, or includes a bit that is derived under it.
                mDirtyFlags = 0x40L;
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
        // 80, 113 and 111 are the property ids for stockItem, listener and position. Any other id
        // returns false so the caller knows it was not taken.
        if (80 == variableId) {
            setStockItem((cn.galvizo.acg.act.value.chosen.pojo.ChosenStockItem) variable);
        }
        else if (113 == variableId) {
            setListener((cn.galvizo.bind.BindDataProvider) variable);
        }
        else if (111 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs in its bit, notifies the property and schedules a rebind.
     * The listener bit 0x10 and the position bit 0x20 appear in no mask in executeBindings, so
     * they refresh no view and are read only when a click arrives.
     */
    public void setStockItem(@Nullable cn.galvizo.acg.act.value.chosen.pojo.ChosenStockItem StockItem) {
        this.mStockItem = StockItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setListener(@Nullable cn.galvizo.bind.BindDataProvider Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. fieldId 0 means the whole
     * ObservableField value changed, and that is the only case that sets a bit; returning true
     * makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoods((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
            case 1 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 2 :
                return onChangePermission((androidx.databinding.ObservableField<java.util.HashMap<String, java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoods(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> Goods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermission(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Boolean>> Permission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Swapping the flags to 0 under the lock means a change arriving mid-bind sets bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChosenStockItem stockItem = mStockItem;
        String emptyText = null;
        String strategy1Name;
        String strategy0Name;
        String zdfText;
        boolean hasStrategy2;
        StockInfo stock;
        int zdColor;
        ObservableField<Goods> goodsOb;
        String strategy2Name;
        Goods goods;
        boolean hasStrategy1;
        // 0x4b covers goods, theme, item and full rebind. All of these feed zdColor, which depends
        // on both the theme and the goods.
        if ((dirtyFlags & 0x4bL) != 0L) {
            ObservableField<Theme> currentTheme = ThemeUtil.currentTheme;
            updateRegistration(1, currentTheme);
            // Strategy names depend only on the item, so a goods-only or theme-only change skips
            // this block and leaves those views untouched.
            if ((dirtyFlags & 0x48L) != 0L) {
                List<ChosenStockStrategyItem> strategyList;
                if (stockItem != null) {
                    strategyList = stockItem.strategyList;
                } else {
                    strategyList = null;
                }
                ChosenStockStrategyItem strategy1;
                ChosenStockStrategyItem strategy0;
                ChosenStockStrategyItem strategy2;
                if (strategyList != null) {
                    // getFromList returns null for an index past the end of the list. For example,
                    // a two-entry list gives strategy2 == null and hasStrategy2 false.
                    strategy1 = ViewDataBinding.getFromList(strategyList, 1);
                    strategy2 = ViewDataBinding.getFromList(strategyList, 2);
                    strategy0 = ViewDataBinding.getFromList(strategyList, 0);
                } else {
                    strategy0 = null;
                    strategy1 = null;
                    strategy2 = null;
                }
                hasStrategy1 = strategy1 != null;
                hasStrategy2 = strategy2 != null;
                strategy1Name = strategy1 != null ? strategy1.stockPoolName : null;
                if (strategy2 != null) {
                    strategy2Name = strategy2.stockPoolName;
                } else {
                    strategy2Name = null;
                }
                strategy0Name = strategy0 != null ? strategy0.stockPoolName : null;
            } else {
                strategy0Name = null;
                strategy1Name = null;
                strategy2Name = null;
                hasStrategy2 = false;
                hasStrategy1 = false;
            }
            if (stockItem != null) {
                stock = stockItem.stock;
            } else {
                stock = null;
            }
            Theme theme = currentTheme != null ? currentTheme.get() : null;
            if (stock != null) {
                goodsOb = stock.goodsOb;
            } else {
                goodsOb = null;
            }
            // Registering slot 0 with the current goodsOb moves the watch when the item switches
            // stock; a null observable unregisters the slot.
            updateRegistration(0, goodsOb);
            if (goodsOb != null) {
                goods = goodsOb.get();
            } else {
                goods = null;
            }
            // Only a goods, item or full change recomputes the text. On a theme-only change
            // zdfText stays null, and it is never written because the setText below also needs
            // 0x49.
            zdfText = (dirtyFlags & 0x49L) != 0L ? DataUtils.formatZDF(goods, 85) : null;
            zdColor = ColorUtils.getColorByZD(theme, goods, 84);
        } else {
            strategy0Name = null;
            strategy1Name = null;
            strategy2Name = null;
            zdfText = null;
            stock = null;
            goodsOb = null;
            goods = null;
            zdColor = 0;
            hasStrategy2 = false;
            hasStrategy1 = false;
        }
        // 0x4d covers the permission map, goods, item and full rebind, since the code text comes
        // either from goods or from the mask.
        long permissionFlags = dirtyFlags & 0x4dL;
        boolean hasPermission;
        boolean noPermission;
        if (permissionFlags != 0L) {
            ObservableField<HashMap<String, Boolean>> permissionMapOb = Auth.hasPermission;
            updateRegistration(2, permissionMapOb);
            HashMap<String, Boolean> permissionMap;
            if (permissionMapOb != null) {
                permissionMap = permissionMapOb.get();
            } else {
                permissionMap = null;
            }
            // safeUnbox turns a null map or a missing key into false, so the row stays masked
            // until key "15" maps to true.
            hasPermission = ViewDataBinding.safeUnbox(permissionMap != null ? permissionMap.get("15") : null);
            if (permissionFlags != 0L) {
                // Chooses which derived bit the code branch below will need: 0x100 for the real
                // code from goods, or 0x80 for the mask code.
                if (hasPermission) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // 0x400 requests the real name and 0x200 the masked one. Only 0x400 is tested later,
            // because the masked name is a constant.
            if ((dirtyFlags & 0x4cL) != 0L) {
                if (hasPermission) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // noPermission is used only for rootLayout's visibility, under mask 0x44.
            if ((dirtyFlags & 0x44L) != 0L) {
                noPermission = ViewDataBinding.safeUnbox(Boolean.valueOf(!hasPermission));
            } else {
                noPermission = false;
            }
        } else {
            hasPermission = false;
            noPermission = false;
        }
        // The static Theme colors and the click listener are applied only when 0x40 is set; a
        // later currentTheme change recolors only zdfView.
        long themeFlags = dirtyFlags & 0x40L;
        int textColor1;
        int textColor3;
        int contentColor5;
        if (themeFlags != 0L) {
            textColor1 = Theme.t1;
            textColor3 = Theme.t3;
            contentColor5 = Theme.c5;
        } else {
            textColor1 = 0;
            textColor3 = 0;
            contentColor5 = 0;
        }
        String maskCode;
        String goodsCode;
        String stockName;
        // Only one of 0x80 and 0x100 is set in a pass. With "15" true and a new item, 0x100 and
        // 0x400 give goods.getCode() and stock.name; with "15" false, 0x80 gives getMaskCode().
        if ((dirtyFlags & 0x580L) != 0L) {
            maskCode = (dirtyFlags & 0x80L) != 0L && stockItem != null ? stockItem.getMaskCode() : null;
            if ((dirtyFlags & 0x500L) != 0L) {
                // A permission-only change (0x4) skips the first block and leaves stock and goods
                // null, so both are fetched again here.
                if (stockItem != null) {
                    stock = stockItem.stock;
                }
                if ((dirtyFlags & 0x100L) != 0L) {
                    if (stock != null) {
                        goodsOb = stock.goodsOb;
                    }
                    updateRegistration(0, goodsOb);
                    if (goodsOb != null) {
                        goods = goodsOb.get();
                    }
                    goodsCode = goods != null ? goods.getCode() : null;
                } else {
                    goodsCode = null;
                }
                stockName = (dirtyFlags & 0x400L) != 0L && stock != null ? stock.name : null;
            } else {
                stockName = null;
                goodsCode = null;
            }
        } else {
            stockName = null;
            goodsCode = null;
            maskCode = null;
        }
        // Without permission "15" the code is masked and the name hidden
        long codeFlags = dirtyFlags & 0x4dL;
        if (codeFlags != 0L) {
            if (!hasPermission) {
                goodsCode = maskCode;
            }
        } else {
            // When none of 0x4d is set, codeView is not written, so nulling goodsCode here has no
            // visible effect.
            goodsCode = null;
        }
        long nameFlags = dirtyFlags & 0x4cL;
        // emptyText stays null and is chosen only when nameFlags is 0, in which case nameView is
        // not written.
        String nameText = nameFlags != 0L ? !hasPermission ? "****" : stockName : emptyText;
        if ((dirtyFlags & 0x49L) != 0L) {
            // The chart and the zdf text refresh together from the same goods snapshot.
            this.chartView.setGoods(goods);
            TextViewBindingAdapter.setText(this.zdfView, zdfText);
        }
        if (themeFlags != 0L) {
            this.chartView.setFixLineColor(contentColor5);
            this.mboundView10.setOnClickListener(mCallback2);
            BindAdapters.bindTextColor(this.strategyTitleView, textColor1);
            BindAdapters.bindTextColor(this.strategyDivider1View, textColor1);
            BindAdapters.bindTextColor(this.strategyDivider2View, textColor1);
            BindAdapters.bindTextColor(this.codeView, textColor3);
            BindAdapters.bindTextColor(this.nameView, textColor1);
            BindAdapters.bindTextColor(this.strategy0View, contentColor5);
            BindAdapters.bindTextColor(this.strategy1View, contentColor5);
            BindAdapters.bindTextColor(this.strategy2View, contentColor5);
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            // noPermission is true when key "15" is absent or false in the permission map.
            BindingAdapters.bindGoneUnless(this.rootLayout, noPermission);
        }
        if ((0x48L & dirtyFlags) != 0L) {
            // Divider 1 and slot 1 share hasStrategy1, and divider 2 and slot 2 share
            // hasStrategy2. Slot 0 has no visibility toggle here and just receives null text when
            // it is missing.
            BindingAdapters.bindInvisibleUnless(this.strategyDivider1View, hasStrategy1);
            BindingAdapters.bindInvisibleUnless(this.strategyDivider2View, hasStrategy2);
            TextViewBindingAdapter.setText(this.strategy0View, strategy0Name);
            BindingAdapters.bindInvisibleUnless(this.strategy1View, hasStrategy1);
            TextViewBindingAdapter.setText(this.strategy1View, strategy1Name);
            BindingAdapters.bindInvisibleUnless(this.strategy2View, hasStrategy2);
            TextViewBindingAdapter.setText(this.strategy2View, strategy2Name);
        }
        if (codeFlags != 0L) {
            TextViewBindingAdapter.setText(this.codeView, goodsCode);
        }
        if (nameFlags != 0L) {
            TextViewBindingAdapter.setText(this.nameView, nameText);
        }
        if ((dirtyFlags & 0x4bL) != 0L) {
            // Bit 0x2 is part of this mask, unlike the text mask 0x49, because zdColor also
            // depends on the theme.
            BindAdapters.bindTextColor(this.zdfView, zdColor);
        }
    }
}
