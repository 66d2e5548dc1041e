/*
 * Landscape form of the stock row binding: it writes a ListMoreItem's goods code and name into two
 * text views and passes the item to fixedTab as cell content. Each source of change, whether theme
 * slot 0, code slot 1, name slot 2, the viewModel setter or invalidateAll, ORs its own bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings takes and clears those
 * bits and uses masks to update only the affected views. A full pass also sets fixedTab's fixed
 * cell count to 1 alongside the theme colors.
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

public class ItemSectorStockLandBindingImpl extends ItemSectorStockLandBinding {

    /**
     * Nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header LinearLayout is the one view placed by id, into slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header_fixedtab, 4);
    }
    /**
     * Root view from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Gathers 5 views into an array indexed by tag or by sViewsWithIds.
     */
    public ItemSectorStockLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSectorStockLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots; slot 2 is tvCode, 1 tvName, 4 llHeader, 3 fixedTab, and these
        // casts must match the layout.
        super(bindingComponent, root, 3
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (cn.galvizo.acg.widget.FixedHeaderItemView) bindings[3]
            );
        // Removes the tags used to find the bound views.
        this.tvCode.setTag(null);
        this.tvName.setTag(null);
        this.fixedTab.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass with only the full-pass bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x10 lies in every mask checked in executeBindings, replacing pending
                // bits with it still redraws everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending whenever any bit remains, including the -1 start value.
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
        // Other ids return false and change nothing.
        if (127 == variableId) {
            setViewModel((cn.galvizo.acg.act.market.listmore.ListMoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 reruns code text (0x1a), name text (0x1c) and cell content (0x18); theme colors and
     * the cell count wait for 0x10.
     */
    public void setViewModel(@Nullable cn.galvizo.acg.act.market.listmore.ListMoreItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // The notification uses the id handled by setVariable.
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeGoodsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGoodsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // fieldId 0 is the catch-all change id; it sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsCode(androidx.databinding.ObservableField<java.lang.String> GoodsCode, int fieldId) {
        // A code change sets 0x2, which reaches only the masks that include the code branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsName(androidx.databinding.ObservableField<java.lang.String> GoodsName, int fieldId) {
        // A name change sets 0x4, which reaches only the masks that include the name branch.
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
        // Copying and clearing under one lock keeps updates that arrive mid-pass for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ThemeGetThemeTextColorStockUp1 = 0;
        java.lang.String goodsCommonGoodsCode = null;
        // The item is read once so the whole pass sees a single value.
        cn.galvizo.acg.act.market.listmore.ListMoreItem viewModel = this.viewModel;
        java.lang.String goodsCommonGoodsName = null;
        cn.galvizo.acg.share.model.Goods goodsCommon = null;
        int ThemeGetThemeTextColorTextPrimary2 = 0;
        int ThemeGetThemeTextColorTextSecondary3 = 0;

        androidx.databinding.ObservableField<java.lang.String> goodsCommonGoodsCode1 = null;
        androidx.databinding.ObservableField<java.lang.String> goodsCommonGoodsName1 = null;

        // Full pass only: Theme.t1 for the cells and name, Theme.t3 for the code.
        if ((dirtyFlags & 0x10L) != 0) {
                    ThemeGetThemeTextColorStockUp1 = Theme.t1;
                    ThemeGetThemeTextColorTextPrimary2 = Theme.t3;
                    ThemeGetThemeTextColorTextSecondary3 = Theme.t1;
        }
        // 0x1e gates the shared Goods lookup; a theme-only change (0x1) gives 0x1 & 0x1e = 0 and
        // skips it.
        if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    goodsCommon = viewModel.getGoodsInfo();
                }
                // Example: a name-only change gives flags 0x4; 0x4 & 0x1a = 0 skips the code, and
                // 0x4 & 0x1c = 0x4 re-reads the name.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (goodsCommon != null) {
                        goodsCommonGoodsCode1 = goodsCommon.goodsCode;
                    }
                    // Re-points slot 1, or clears it when there is no code field, so stale fields
                    // stop dirtying this binding.
                    updateRegistration(1, goodsCommonGoodsCode1);
                    if (goodsCommonGoodsCode1 != null) {
                        goodsCommonGoodsCode = goodsCommonGoodsCode1.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (goodsCommon != null) {
                        goodsCommonGoodsName1 = goodsCommon.goodsName;
                    }
                    // Same for slot 2 with the name field.
                    updateRegistration(2, goodsCommonGoodsName1);
                    if (goodsCommonGoodsName1 != null) {
                        goodsCommonGoodsName = goodsCommonGoodsName1.get();
                    }
                }
        }
        // Missing item, Goods or field yields null code text.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, goodsCommonGoodsCode);
        }
        // The cell count of 1 and all colors are applied together, only on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvCode, ThemeGetThemeTextColorTextPrimary2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvName, ThemeGetThemeTextColorTextSecondary3);
            cn.galvizo.acg.share.binding.BindingAdapters.bindFixedCellCount(this.fixedTab, 1);
            this.fixedTab.setCellDefaultTextColor(ThemeGetThemeTextColorStockUp1);
        }
        // Name text follows 0x1c: a name change, a new item or a full pass.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, goodsCommonGoodsName);
        }
        // 0x18 limits cell content to a new item or a full pass.
        if ((dirtyFlags & 0x18L) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindCellContent(this.fixedTab, viewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): goodsInfo.goodsCode
        flag 2 (0x4L): goodsInfo.goodsName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
