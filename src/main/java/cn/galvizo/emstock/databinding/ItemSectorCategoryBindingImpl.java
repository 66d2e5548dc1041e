/*
 * Binds a header row to a ListMoreItem: a TextView shows the item's goods name and a
 * FixedHeaderItemView receives the item as cell content, with both text colors taken from Theme.
 * Each change sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits in one step and updates only the views whose
 * bits are set. The goods name is read through an ObservableField registered as local slot 1, so
 * later sets on that field come back through onFieldChange. The constructor's invalidateAll sets
 * the bit for the first full pass.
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

public class ItemSectorCategoryBindingImpl extends ItemSectorCategoryBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts the two views found only by id into slots 3 and 4 of the bindings array; slot 0 is
        // the root and slots 1 and 2 are found by layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header_fixedtab, 3);
        sViewsWithIds.put(R.id.iv_item_sector_plus, 4);
    }
    /**
     * Root LinearLayout taken from slot 0; only its tag is touched here.
     */
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Collects 5 views from root into an array indexed by tag number or by the slot given in
     * sViewsWithIds.
     */
    public ItemSectorCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSectorCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, matching the two cases in onFieldChange.
        // The casts fix slot 1 as the title, 4 as the image, 3 as the header LinearLayout and 2 as
        // the cell view, so a layout change must keep these indices.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.galvizo.acg.widget.FixedHeaderItemView) bindings[2]
            );
        // Clears the tags by which mapBindings located these views.
        this.titleView.setTag(null);
        this.headerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, which selects every branch in executeBindings for the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing. Every mask tested in executeBindings (0x8, 0xe,
                // 0xc) contains 0x8, so any bits dropped here are covered anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, including the initial -1, means a pass is still owed.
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
        // Only id 127 is handled; any other id returns false so the caller knows this binding
        // holds no such variable.
        if (127 == variableId) {
            setViewModel((cn.galvizo.acg.act.market.listmore.ListMoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * With only 0x4 set, executeBindings redoes the name text (0x4 & 0xe) and the cell content
     * (0x4 & 0xc) but skips the theme colors, which need 0x8.
     */
    public void setViewModel(@Nullable cn.galvizo.acg.act.market.listmore.ListMoreItem viewModel) {
        this.item = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id that setVariable accepts.
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Any slot other than 0 or 1 is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeGoodsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Only fieldId 0, the catch-all id an ObservableField reports on set, marks bit 0x1;
        // returning true tells the framework a rebind is due.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsName(androidx.databinding.ObservableField<java.lang.String> GoodsName, int fieldId) {
        // A set on the registered goods name field marks bit 0x2, which lies inside mask 0xe and
        // so refreshes the title text.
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
        // Reading and zeroing under one lock means a change that lands during this pass sets fresh
        // bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ThemeGetThemeTextColorTextPrimary1 = 0;
        cn.galvizo.acg.act.market.listmore.ListMoreItem viewModel = item;
        java.lang.String goodsCommonGoodsName = null;
        cn.galvizo.acg.share.model.Goods goodsCommon = null;
        androidx.databinding.ObservableField<java.lang.String> goodsCommonGoodsName1 = null;

        // Theme.t1 is read only on a full pass.
        if ((dirtyFlags & 0x8L) != 0) {
                ThemeGetThemeTextColorTextPrimary1 = Theme.t1;
        }
        // 0xe is 0x2 (name changed) + 0x4 (new item) + 0x8 (full pass). After setViewModel the
        // flags are 0x4, and 0x4 & 0xe is nonzero, so the name chain is walked again.
        if ((dirtyFlags & 0xeL) != 0) {
                // A null item or a null Goods leaves the field null, and the title is then given
                // null text.
                if (viewModel != null) {
                    goodsCommon = viewModel.getGoodsInfo();
                }
                if (goodsCommon != null) {
                    goodsCommonGoodsName1 = goodsCommon.goodsName;
                }
                // Moves slot 1 to the current name field, or clears it when null, so a previous
                // item's field no longer triggers rebinds.
                updateRegistration(1, goodsCommonGoodsName1);
                if (goodsCommonGoodsName1 != null) {
                    goodsCommonGoodsName = goodsCommonGoodsName1.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, goodsCommonGoodsName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.titleView, ThemeGetThemeTextColorTextPrimary1);
            this.headerView.setCellDefaultTextColor(ThemeGetThemeTextColorTextPrimary1);
        }
        // 0xc is a new item or a full pass; a name-only change (0x2) leaves the cell content
        // untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindCellContent(this.headerView, viewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): goodsInfo.goodsName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
