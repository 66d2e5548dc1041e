/*
 * Binds a stock row to a ListMoreItem: goods code into tvCode, goods name into tvName, and the
 * item as cell content into fixedTab, with text colors from Theme. Three local observable slots
 * (theme, code, name) and the viewModel setter each set their own bit in mDirtyFlags under the
 * object lock and request a rebind. executeBindings takes and clears the bits, then uses masks so
 * a code change rewrites only the code and a name change rewrites only the name. Bit 0x10, set by
 * invalidateAll, forces every branch on the first pass.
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

public class ItemSectorStockBindingImpl extends ItemSectorStockBinding {

    /**
     * No nested layouts to resolve while mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the header LinearLayout is found by id, into slot 4; slots 1 to 3 come from binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header_fixedtab, 4);
    }
    /**
     * Root LinearLayout from slot 0; the constructor clears its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Collects 5 views from the tree into the bindings array.
     */
    public ItemSectorStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSectorStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local slot count: 0 theme, 1 goods code, 2 goods name, matching
        // onFieldChange. Slots cast here: 2 tvCode, 1 tvName, 4 llHeader, 3 fixedTab.
        super(bindingComponent, root, 3
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (cn.galvizo.acg.widget.FixedHeaderItemView) bindings[3]
            );
        // Removes the tags used to locate the bound views.
        this.tvCode.setTag(null);
        this.tvName.setTag(null);
        this.fixedTab.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-pass bit 0x10 only.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x10, 0x1e, 0x1a, 0x1c, 0x18), so
                // overwriting pending bits loses nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero means a pass is owed; the initial -1 counts.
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
        // Ids other than 127 are rejected with false.
        if (127 == variableId) {
            setViewModel((cn.galvizo.acg.act.market.listmore.ListMoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8. In executeBindings 0x8 falls inside 0x1a, 0x1c and 0x18, so code, name and
     * cell content are redone, but not the theme colors, which need 0x10.
     */
    public void setViewModel(@Nullable cn.galvizo.acg.act.market.listmore.ListMoreItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Same id as the one setVariable accepts.
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the updateRegistration calls: 1 for code, 2 for name.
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
        // Only fieldId 0 dirties; this sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsCode(androidx.databinding.ObservableField<java.lang.String> GoodsCode, int fieldId) {
        // Bit 0x2 is inside 0x1e and 0x1a, so only the code branch reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsName(androidx.databinding.ObservableField<java.lang.String> GoodsName, int fieldId) {
        // Bit 0x4 is inside 0x1e and 0x1c, so only the name branch reruns.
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
        // Flags are taken and reset in one locked step, so changes during this pass are kept for
        // the next.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ThemeGetThemeTextColorStockUp1 = 0;
        java.lang.String goodsCommonGoodsCode = null;
        cn.galvizo.acg.act.market.listmore.ListMoreItem viewModel = this.viewModel;
        java.lang.String goodsCommonGoodsName = null;
        cn.galvizo.acg.share.model.Goods goodsCommon = null;
        int ThemeGetThemeTextColorTextPrimary2 = 0;
        int ThemeGetThemeTextColorTextSecondary3 = 0;

        androidx.databinding.ObservableField<java.lang.String> goodsCommonGoodsCode1 = null;
        androidx.databinding.ObservableField<java.lang.String> goodsCommonGoodsName1 = null;

        // Full pass: the cell text color and name color both take Theme.t1, the code color takes
        // Theme.t3.
        if ((dirtyFlags & 0x10L) != 0) {
                ThemeGetThemeTextColorStockUp1 = Theme.t1;
                ThemeGetThemeTextColorTextPrimary2 = Theme.t3;
                ThemeGetThemeTextColorTextSecondary3 = Theme.t1;
        }
        // 0x1e is any of code, name, item or full pass; Goods is fetched once and shared by both
        // branches below.
        if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    goodsCommon = viewModel.getGoodsInfo();
                }
                // 0x1a = 0x2 + 0x8 + 0x10. Example: a code-only change gives flags 0x2; 0x2 & 0x1a
                // = 0x2, so the code is re-read, while 0x2 & 0x1c = 0 skips the name.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (goodsCommon != null) {
                        goodsCommonGoodsCode1 = goodsCommon.goodsCode;
                    }
                    // Points slot 1 at the current code field, or clears it when the field or item
                    // is null.
                    updateRegistration(1, goodsCommonGoodsCode1);
                    if (goodsCommonGoodsCode1 != null) {
                        goodsCommonGoodsCode = goodsCommonGoodsCode1.get();
                    }
                }
                // 0x1c = 0x4 + 0x8 + 0x10: a name change, a new item or a full pass.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (goodsCommon != null) {
                        goodsCommonGoodsName1 = goodsCommon.goodsName;
                    }
                    // Keeps slot 2 on the current name field so an old item's field stops
                    // triggering rebinds.
                    updateRegistration(2, goodsCommonGoodsName1);
                    if (goodsCommonGoodsName1 != null) {
                        goodsCommonGoodsName = goodsCommonGoodsName1.get();
                    }
                }
        }
        // A null item, Goods or field leaves the code null, and tvCode gets null text.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, goodsCommonGoodsCode);
        }
        // Colors are applied only on a full pass; a new item alone keeps the current colors.
        if ((dirtyFlags & 0x10L) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvCode, ThemeGetThemeTextColorTextPrimary2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvName, ThemeGetThemeTextColorTextSecondary3);
            this.fixedTab.setCellDefaultTextColor(ThemeGetThemeTextColorStockUp1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, goodsCommonGoodsName);
        }
        // 0x18 is a new item or a full pass; code or name changes alone leave the cell content as
        // is.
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
