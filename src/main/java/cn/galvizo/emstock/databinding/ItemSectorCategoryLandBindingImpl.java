/*
 * Landscape variant of the sector header binding: it shows a ListMoreItem's goods name in tvName
 * and passes the item to fixedTab as cell content. Setters and observable callbacks OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears those
 * bits at once and updates only the views whose bits are set. Beyond the portrait form, a full
 * pass also sets fixedTab's fixed cell count to 1. The goods name field is kept registered in
 * local slot 1, so later sets on it come back through onFieldChange.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class ItemSectorCategoryLandBindingImpl extends ItemSectorCategoryLandBinding {

    /**
     * No nested layouts to resolve while mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header LinearLayout and the plus icon have no binding tag, so they are placed by id
        // into slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header_fixedtab, 3);
        sViewsWithIds.put(R.id.iv_item_sector_plus, 4);
    }
    /**
     * The root view from slot 0, held so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Fills a 5-slot array from the view tree, using tag numbers for slots 0 to 2 and
     * sViewsWithIds for 3 and 4.
     */
    public ItemSectorCategoryLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSectorCategoryLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots, theme and goods name. The slot-to-type casts must match the
        // layout: 1 is tvName, 4 ivPlus, 3 llHeader, 2 fixedTab.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.galvizo.acg.widget.FixedHeaderItemView) bindings[2]
            );
        // Drops the tags mapBindings used to find these views.
        this.tvName.setTag(null);
        this.fixedTab.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the full-pass bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask checked in executeBindings, so replacing pending bits
                // with it loses no updates.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is still set, including the all-ones starting value.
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
        // Any id other than 127 returns false and leaves the binding unchanged.
        if (127 == variableId) {
            setViewModel((cn.galvizo.acg.act.market.listmore.ListMoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.market.listmore.ListMoreItem viewModel) {
        // Assigns first, then marks 0x4 under the lock, so the pass this rebind triggers reads the
        // new item.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The notification uses the id matched in setVariable.
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateRegistration; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeGoodsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Only fieldId 0 counts; it sets bit 0x1 and reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsName(androidx.databinding.ObservableField<java.lang.String> GoodsName, int fieldId) {
        // Bit 0x2 marks the goods name text as stale.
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
        // The flags are copied and reset in one locked step, so updates that arrive while views
        // are written land in the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ThemeGetThemeTextColorTextPrimary1 = 0;
        // Reading the field once gives the whole pass one item even if setViewModel runs
        // meanwhile.
        cn.galvizo.acg.act.market.listmore.ListMoreItem viewModel = this.viewModel;
        java.lang.String goodsCommonGoodsName = null;
        cn.galvizo.acg.share.model.Goods goodsCommon = null;
        androidx.databinding.ObservableField<java.lang.String> goodsCommonGoodsName1 = null;

        // Full pass only: the text color comes from Theme.t1.
        if ((dirtyFlags & 0x8L) != 0) {
                    ThemeGetThemeTextColorTextPrimary1 = Theme.t1;
        }
        // Runs for a name change (0x2), a new item (0x4) or a full pass (0x8). A theme-only
        // change, flags 0x1, gives 0x1 & 0xe = 0 and skips it.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    goodsCommon = viewModel.getGoodsInfo();
                }
                if (goodsCommon != null) {
                    goodsCommonGoodsName1 = goodsCommon.goodsName;
                }
                // Re-pointing slot 1 here stops an old item's name field from dirtying this
                // binding; a null field clears the slot.
                updateRegistration(1, goodsCommonGoodsName1);
                if (goodsCommonGoodsName1 != null) {
                    goodsCommonGoodsName = goodsCommonGoodsName1.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, goodsCommonGoodsName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Title color, cell count and cell text color are set together and only on a full
            // pass.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvName, ThemeGetThemeTextColorTextPrimary1);
            cn.galvizo.acg.share.binding.BindingAdapters.bindFixedCellCount(this.fixedTab, 1);
            this.fixedTab.setCellDefaultTextColor(ThemeGetThemeTextColorTextPrimary1);
        }
        // 0xc is a new item or a full pass. A name-only change (0x2) gives 0x2 & 0xc = 0, so the
        // cell content is not rebuilt.
        if ((dirtyFlags & 0xcL) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindCellContent(this.fixedTab, viewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): goodsInfo.goodsName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
