/*
 * Fills a stock-pool card from a StockPoolInfo: the first stock's name and formatted change, the
 * pool name, and a change colour chosen with the current theme. Bit 0x1 marks a theme change, 0x2
 * a new stockPool and 0x4 full invalidation; executeBindings copies and clears them and updates
 * only the views whose mask matches. The theme is registered as an observable, so a theme change
 * recolours the change text without re-reading the names or text.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeItemStrategyCardStockBindingImpl extends IncludeItemStrategyCardStockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone, so mapBindings resolves all 4 views from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // ThemeUtil.currentTheme
    private boolean onThemeChanged1(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Observable, int fieldId) {
        // Field id 0 on ThemeUtil.currentTheme sets bit 0x1, which only the 0x7 blocks test, so
        // only the change text colour is recomputed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    public IncludeItemStrategyCardStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: the root layout and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeItemStrategyCardStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the theme observable; slots 1, 3 and 2 become the stock name,
        // pool name and change views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stockNameText.setTag(null);
        this.poolNameText.setTag(null);
        this.changeText.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces its all-ones value with 0x4 and
        // the first pass applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in all three masks used (0x7, 0x6 and 0x4), so every view is rebound.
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
        // 80 is the variable id that setStockPool notifies; any other id returns false.
        if (80 == variableId) {
            setStockPool((cn.galvizo.acg.act.main.home.strategy.pojo.StockPoolInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged1((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setStockPool(@Nullable cn.galvizo.acg.act.main.home.strategy.pojo.StockPoolInfo StockPool) {
        this.mStockPool = StockPool;
        synchronized(this) {
            // Bit 0x2 reaches the 0x6 and 0x7 blocks but not the 0x4 block, so the ripple and
            // fixed text colours stay as applied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change made during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.main.home.strategy.pojo.StockPoolInfo stockPool = mStockPool;
        androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> theme = null;
        cn.galvizo.acg.helper.theme.Theme actTheme = null;
        int androidxDatabindingViewDataBindingSafeUnboxStockPoolStockListS0GetChangeGreyOrContentLevel2 = 0;
        java.lang.String textViewStringValueOfStockPoolStockListS0GetChange = null;
        java.util.List<cn.galvizo.acg.data.protocol.webapi.StockInfo> stockPoolStockList = null;
        cn.galvizo.acg.data.protocol.webapi.StockInfo stockPoolStockListS0 = null;
        boolean stockPoolIsNotEmpty1 = false;
        java.lang.String stockPoolStockPoolName = null;
        cn.galvizo.acg.share.model.Goods localGoodsAndroidxDatabindingViewDataBindingSafeUnboxStockPoolStockListS0 = null;
        int textColorT3 = 0;
        int textColorT1 = 0;
        int drawableRippleForeground = 0;
        java.lang.String textViewStringValueOfStockPoolStockListS0Name = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x7L) != 0) {

                                // The theme observable is read and re-registered under local id 0
                                // on each pass that needs the change colour, so the listener
                                // follows whatever ObservableField ThemeUtil.currentTheme holds at
                                // that time.
                                theme = cn.galvizo.acg.util.ThemeUtil.currentTheme;

                        updateRegistration(0, theme);


                                if (theme != null) {
                                    // read ThemeUtil.currentTheme.get()
                                    actTheme = theme.get();
                                }
                }


                if (stockPool != null) {
                    // read stockPool.stockList
                    stockPoolStockList = stockPool.stockList;
                }


                // read stockPool.stockList.get(0)
                stockPoolStockListS0 = androidx.databinding.ViewDataBinding.getFromList(stockPoolStockList, 0);


                if (stockPoolStockListS0 != null) {
                    // read stockPool.stockList.get(0).localGoods
                    localGoodsAndroidxDatabindingViewDataBindingSafeUnboxStockPoolStockListS0 = stockPoolStockListS0.localGoods;
                }


                // read ColorUtils.getColorByZD(actTheme, stockPool.stockList.get(0).localGoods, 84)
                androidxDatabindingViewDataBindingSafeUnboxStockPoolStockListS0GetChangeGreyOrContentLevel2 = cn.galvizo.acg.util.ColorUtils.getColorByZD(actTheme, localGoodsAndroidxDatabindingViewDataBindingSafeUnboxStockPoolStockListS0, 84);
                // The formatted change depends only on the stock data, so it is skipped when only
                // the theme bit 0x1 is set.
                if ((dirtyFlags & 0x6L) != 0) {

                        // read DataUtils.formatZDF(stockPool.stockList.get(0).localGoods, 85)
                        textViewStringValueOfStockPoolStockListS0GetChange = cn.galvizo.acg.util.DataUtils.formatZDF(localGoodsAndroidxDatabindingViewDataBindingSafeUnboxStockPoolStockListS0, 85);
                }
                if ((dirtyFlags & 0x6L) != 0) {

                        if(stockPoolStockListS0 != null) {
                            // read stockPool.stockList.get(0).name
                            textViewStringValueOfStockPoolStockListS0Name = stockPoolStockListS0.name;
                        }
                }
                if ((dirtyFlags & 0x6L) != 0) {

                        // Besides the pool name, this block sets the flag that decides the root
                        // layout's visibility.
                        if((stockPool) != (null)) {
                            // read stockPool.stockPoolName
                            stockPoolStockPoolName = stockPool.stockPoolName;
                        }
                                // read stockPool != null
                                stockPoolIsNotEmpty1 = (stockPool) != (null);
                }
        }
        // These theme ids are static fields read only on full invalidation; a theme change alone
        // sets 0x1 and does not re-read them.
        if ((dirtyFlags & 0x4L) != 0) {

                // read Theme.ripple_foreground_click
                drawableRippleForeground = cn.galvizo.acg.helper.theme.Theme.ripple_foreground_click;
                // read Theme.t3
                textColorT3 = cn.galvizo.acg.helper.theme.Theme.t3;
                // read Theme.t1
                textColorT1 = cn.galvizo.acg.helper.theme.Theme.t1;
        }

        if ((dirtyFlags & 0x4L) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindForeground(this.mboundView0, drawableRippleForeground);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.stockNameText, textColorT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.poolNameText, textColorT3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null stockPool passes false to bindInvisibleUnless and sets all three texts to
            // null.
            cn.galvizo.acg.share.binding.BindingAdapters.bindInvisibleUnless(this.mboundView0, stockPoolIsNotEmpty1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockNameText, textViewStringValueOfStockPoolStockListS0Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poolNameText, stockPoolStockPoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeText, textViewStringValueOfStockPoolStockListS0GetChange);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for theme-only changes as well, so the change colour follows the current theme.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.changeText, androidxDatabindingViewDataBindingSafeUnboxStockPoolStockListS0GetChangeGreyOrContentLevel2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): stockPool
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
