/*
 * Binds one goods-list row: a name text whose color depends on rising, a divider hidden while the
 * row is selected, and a second view filled with the theme line color. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. The data-binding runtime later calls
 * executeBindings, which takes and clears the bits and updates only the views those bits cover.
 * The goods name is an observable field, so executeBindings registers a listener on it, and a
 * later change to the name comes back through onFieldChange as bit 0x2.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class ItemQuoteGoodsListBindingImpl extends ItemQuoteGoodsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;

    /**
     * mapBindings walks the inflated layout and returns its four bound views, indexed 0 to 3,
     * which the private constructor casts to their widget types.
     */
    public ItemQuoteGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQuoteGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots: slot 0 for the theme field and slot 1 for the goods
        // name, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is the full-refresh bit, and every mask in executeBindings includes it, so the next
        // pass rewrites the text, the text color, the visibility and both backgrounds; assignment
        // drops any bits already pending.
        synchronized(this) {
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
        // These ids are the same ones each setter passes to notifyPropertyChanged, and an unknown
        // id returns false; rising and selected are cast to boolean, so a null value for either
        // throws when it is unboxed.
        boolean variableSet = true;
        if (70 == variableId) {
            setRising((boolean) variable);
        }
        else if (38 == variableId) {
            setGoods((Goods) variable);
        }
        else if (61 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRising(boolean Rising) {
        this.mRising = Rising;
        synchronized(this) {
            // Bit 0x4 feeds only mask 0x24, so the next pass recomputes just the name's text
            // color.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setGoods(@Nullable Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x2a: the next pass reads the new item's name field, moves the
            // listener to it and rebinds the text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The runtime calls this when a registered observable fires, with localFieldId set to the
        // slot given to updateRegistration; returning true makes it request a rebind.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
            case 1 :
                return onGoodsNameChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodsNameChanged(ObservableField<String> GoodsName, int fieldId) {
        // A new name value sets 0x2, which is part of mask 0x2a, so the text refreshes without the
        // goods object being replaced.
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
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // leaves fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean rising = mRising;
        Goods goods = mGoods;
        boolean selected = mSelected;
        String goodsGoodsNameGet = null;
        // divider visibility
        int androidxDatabindingViewDataBindingSafeUnboxSelectedInvisibleINVISIBLEInvisible = 0;
        int themeTextColorLevel1 = 0;
        int themeLineColorLevel2 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxRisingColorStockRedColorStockGreen = 0;

        // Records the branch for the color: 0x200 when rising, 0x100 otherwise; only 0x100 causes
        // Theme.t1 to be read further down.
        if ((dirtyFlags & 0x24L) != 0) {
            if (rising) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                // read goods != null ? goods.goodsName : null
                ObservableField<String> goodsGoodsName = ((goods) != null) ? goods.goodsName : null;
                // Moves the slot-1 listener to the current goods' name field; with null goods the
                // slot is emptied and the text below is set to null.
                updateRegistration(1, goodsGoodsName);

                // read goods.goodsName.get()
                if (goodsGoodsName != null) {
                    goodsGoodsNameGet = goodsGoodsName.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if (selected) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            // read selected ? View.INVISIBLE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxSelectedInvisibleINVISIBLEInvisible = selected ? View.INVISIBLE : View.VISIBLE;
        }
        // The line color is read only on a full refresh, so mboundView2 and mboundView3 get their
        // backgrounds only then.
        if ((dirtyFlags & 0x20L) != 0) {
            themeLineColorLevel2 = Theme.l2;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            themeTextColorLevel1 = Theme.t1;
        }
        // Example: after setRising(false), bit 0x4 is pending, the first block adds 0x100,
        // themeTextColorLevel1 becomes Theme.t1 and the text gets that color; with rising true,
        // the resource color c1 is used and Theme.t1 is not read.
        if ((dirtyFlags & 0x24L) != 0) {
            // read rising ? @color/c1 : Theme.t1
            androidxDatabindingViewDataBindingSafeUnboxRisingColorStockRedColorStockGreen = rising ? ViewDataBinding.getColorFromResource(mboundView1, R.color.c1) : themeTextColorLevel1;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            BindAdapters.bindTextColor(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxRisingColorStockRedColorStockGreen);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, goodsGoodsNameGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSelectedInvisibleINVISIBLEInvisible);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(themeLineColorLevel2));
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(themeLineColorLevel2));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): goods.goodsName
        flag 2 (0x4L): rising
        flag 3 (0x8L): goods
        flag 4 (0x10L): selected
        flag 5 (0x20L): null
        flag 6 (0x40L): selected false
        flag 7 (0x80L): selected true
        flag 8 (0x100L): rising false
        flag 9 (0x200L): rising true
    flag mapping end*/
    //end
}
