/*
 * Binds one entry of an index switcher row: a FrameLayout holding a goods-name TextView and a
 * divider View. Setters and observable callbacks OR bits into mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits, then updates only the views whose inputs changed.
 * The row is shown only when the StockSwitchViewModel accepts the item index, and it is styled as
 * selected when that model's currentIndex equals the index. A click on the row goes through
 * ClickHandler to _internalCallbackOnClick, which asks the model to select this index.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.widget.chart.StockSwitchViewModel;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.emstock.binding.click.ClickHandler;

public class IncludeQuoteStockIndexRightItemBindingImpl extends IncludeQuoteStockIndexRightItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public IncludeQuoteStockIndexRightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array that the private constructor reads as 0 the root
        // FrameLayout, 1 the name TextView and 2 the divider View; there are no includes or
        // id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteStockIndexRightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the local field count, matching the two ids (0 and 1) that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new cn.galvizo.emstock.binding.click.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask executeBindings tests (0x2e, 0x2c and 0x20), so
                // it refreshes every view; the plain assignment also replaces the all-ones initial
                // value of the field.
                mDirtyFlags = 0x20L;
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
        if (111 == variableId) {
            // The cast and the unboxing to int throw NullPointerException if a null value arrives
            // for id 111.
            setItemIndex((Integer) variable);
        }
        else if (172 == variableId) {
            setIndexItem((cn.galvizo.acg.widget.chart.StockSwitchViewModel) variable);
        }
        else if (52 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemIndex(int ItemIndex) {
        this.mItemIndex = ItemIndex;
        synchronized(this) {
            // Bit 0x4 marks the index as changed; it lies in masks 0x2e and 0x2c, so the name, the
            // row visibility and the selected styling are all recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setIndexItem(@Nullable cn.galvizo.acg.widget.chart.StockSwitchViewModel IndexItem) {
        this.mIndexItem = IndexItem;
        synchronized(this) {
            // Bit 0x8 marks a new model; it sits in the same masks as 0x4, and the next pass
            // registers the new model's currentIndex.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    /**
     * Only stores the label: it sets no dirty bit and requests no rebind, and executeBindings does
     * not read mLabel.
     */
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThemeBasicBackgroundAltLevel3((ObservableField) object, fieldId);
            case 1 :
                return onChangeIndexItemCurrentIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeBasicBackgroundAltLevel3(ObservableField<Theme> theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndexItemCurrentIndex(androidx.databinding.ObservableInt IndexItemCurrentIndex, int fieldId) {
        // Only field id 0, the whole-value notification that ObservableInt.set sends, sets bit
        // 0x2; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIndex = mItemIndex;
        StockSwitchViewModel indexItem = mIndexItem;
        int background = 0;
        java.lang.String indexItemGoodsName;
        int rootVisibility;
        boolean isCurrentIndex;
        int indicatorVisibility;

        if ((dirtyFlags & 0x2eL) != 0) {
            // Name and visibility depend only on the index and the model (bits 0x4, 0x8 and 0x20),
            // not on currentIndex, so a selection change alone skips this part.
            long goodsFlags = dirtyFlags & 0x2cL;
            if (goodsFlags != 0) {
                boolean validIndex;
                if (indexItem != null) {
                    validIndex = indexItem.isValidIndex(itemIndex);
                    indexItemGoodsName = indexItem.getGoodsName(itemIndex);
                }
                else {
                    indexItemGoodsName = null;
                    validIndex = false;
                }
                if (goodsFlags != 0) {
                    dirtyFlags |= validIndex ? 0x80L : 0x40L;
                }
                rootVisibility = validIndex ? View.VISIBLE : View.GONE;
            }
            else {
                indexItemGoodsName = null;
                rootVisibility = 0;
            }
            ObservableInt indexItemCurrentIndex;
            if (indexItem != null) {
                indexItemCurrentIndex = indexItem.currentIndex;
            }
            else {
                indexItemCurrentIndex = null;
            }
            // Registering currentIndex as local field 1 makes its later changes reach
            // onFieldChange case 1 and set bit 0x2.
            updateRegistration(1, indexItemCurrentIndex);
            // A null currentIndex is read as 0, so with no model item 0 counts as current and item
            // 3 does not.
            isCurrentIndex = (indexItemCurrentIndex != null ? indexItemCurrentIndex.get() : 0) == itemIndex;
            if ((dirtyFlags & 0x2eL) != 0) {
                // Bits 0x200, 0x800 and 0x2000 mark the selected case and 0x100, 0x400 and 0x1000
                // the unselected one; the theme reads below load only the colors that the chosen
                // case needs.
                if (isCurrentIndex) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // the selected item hides its divider
            indicatorVisibility = isCurrentIndex ? View.INVISIBLE : View.VISIBLE;
        }
        else {
            indexItemGoodsName = null;
            indicatorVisibility = 0;
            rootVisibility = 0;
            isCurrentIndex = false;
        }
        // Bit 0x20 is set only by invalidateAll, so the divider color Theme.l2, like the click
        // listener, is applied only on a full rebind.
        long themeFlags = dirtyFlags & 0x20L;
        int themeLineLevel2 = themeFlags != 0 ? Theme.l2 : 0;
        int themeBackgroundAltLevel3 = (dirtyFlags & 0x1000L) != 0 ? Theme.backgroundAltLevel3 : 0;
        int themeTextLevel1 = (dirtyFlags & 0x400L) != 0 ? Theme.t1 : 0;
        int themeColor1 = (dirtyFlags & 0x800L) != 0 ? Theme.c1 : 0;
        long currentFlags = dirtyFlags & 0x2eL;
        int textColor;
        if (currentFlags != 0) {
            // Example: itemIndex 2 with currentIndex 2 gives Theme.c1 text on a transparent
            // background; with currentIndex 1 it gives Theme.t1 text on Theme.backgroundAltLevel3.
            textColor = isCurrentIndex ? themeColor1 : themeTextLevel1;
            background = isCurrentIndex ? getColorFromResource(mboundView0, android.R.color.transparent) : themeBackgroundAltLevel3;
        }
        else {
            textColor = 0;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            mboundView0.setVisibility(rootVisibility);
            TextViewBindingAdapter.setText(mboundView1, indexItemGoodsName);
        }
        if (currentFlags != 0) {
            ViewBindingAdapter.setBackground(mboundView0, Converters.convertColorToDrawable(background));
            BindAdapters.bindTextColor(mboundView1, textColor);
            mboundView2.setVisibility(indicatorVisibility);
        }
        if (themeFlags != 0) {
            mboundView0.setOnClickListener(mCallback);
            ViewBindingAdapter.setBackground(mboundView2, Converters.convertColorToDrawable(themeLineLevel2));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time, not at bind time, so a click selects the current
        // index of the current model; with no model the click does nothing.
        final int itemIndex = mItemIndex;
        // localize variables for thread safety
        cn.galvizo.acg.widget.chart.StockSwitchViewModel indexItem = mIndexItem;
        // indexItem != null
        boolean indexItemJavaLangObjectNull = false;

        indexItemJavaLangObjectNull = (indexItem) != (null);
        if (indexItemJavaLangObjectNull) {
            indexItem.selectGoods(itemIndex);
        }
    }
}
