/*
 * Shows one hot-spot block as a single AutoShrinkTextView inside a FrameLayout. The text is the
 * goods name, a space, the block's count and " 次"; the text size is a dimension times the global
 * scale rate; the background and text colours come from Theme. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the object lock and updates only the view properties whose bits are set. Bit 0x10 is
 * set only by invalidateAll, and it lies in every group mask, so it makes every group run.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.AutoShrinkTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class ItemFengkouFullviewGridBindingImpl extends ItemFengkouFullviewGridBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final AutoShrinkTextView shrinkTextView;

    public ItemFengkouFullviewGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 2 bound views: slot 0 is the FrameLayout and slot 1 is
        // the text view. No id table or includes are used, since both statics are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFengkouFullviewGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shrinkTextView = (AutoShrinkTextView) bindings[1];
        this.shrinkTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 alone falls inside masks 0x11, 0x1c and
                // 0x10, so the next pass reapplies everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even a bit that no update group in executeBindings
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 86 is the id this binding accepts for the block model. Any other id returns false, so
        // the caller learns the variable does not belong to this layout.
        if (86 == variableId) {
            setBlockModel((cn.galvizo.acg.data.protocol.webapi.godeye.FengkouHotSpotBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlockModel(@Nullable cn.galvizo.acg.data.protocol.webapi.godeye.FengkouHotSpotBlockModel BlockModel) {
        this.mBlockModel = BlockModel;
        synchronized(this) {
            // 0x8 falls only inside mask 0x1c, so a new model rebuilds the text but leaves scale
            // and colours as they were.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and fieldId is the
        // property that changed on that observable.
        switch (localFieldId) {
            case 0 :
                return onScaleChange((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onThemeChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 2 :
                return onGoodsNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onScaleChange(androidx.databinding.ObservableFloat ScaleChange, int fieldId) {
        // Only fieldId 0, a change of the observable's whole value, marks the slot dirty.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onThemeChange(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodsNameChange(androidx.databinding.ObservableField<java.lang.String> GoodsNameChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies in mask 0x1c, so editing the goods name rebuilds the displayed
                    // text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.data.protocol.webapi.godeye.FengkouHotSpotBlockModel blockModel = mBlockModel;
        float goodsNameTextSize = 0;
        int textEndColor = 0;
        java.lang.String goodsNameGet = null;
        int blockModelCount = 0;
        java.lang.String goodsNameWithSpace = null;
        cn.galvizo.acg.data.protocol.webapi.StockInfo blockModelBk = null;
        int textStartColor = 0;
        cn.galvizo.acg.share.model.Goods blockModelBkLocalGoods = null;
        float scale = 0;
        java.lang.String displayText = null;
        androidx.databinding.ObservableField<java.lang.String> goodsName = null;
        androidx.databinding.ObservableFloat scaleChange = null;

        if ((dirtyFlags & 0x11L) != 0) {


                // read ThemeUtil.scaleRate
                scaleChange = ThemeUtil.scaleRate;
            // Registers ThemeUtil.scaleRate in slot 0 on every pass through this group, so later
            // set() calls come back through onScaleChange.
            updateRegistration(0, scaleChange);


                if (scaleChange != null) {
                    // read ThemeUtil.scaleRate.get()
                    scale = scaleChange.get();
                }
            // Example: if txt_s6 resolves to 24 px and scale is 1.25, the size is 30 px. If
            // scaleRate is null, scale stays 0 and so does the size.
            goodsNameTextSize = (shrinkTextView.getResources().getDimension(R.dimen.txt_s6)) * (scale);
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                // Each link of the chain is null-checked. A null at any level leaves the name null
                // and the count at 0.
                if (blockModel != null) {
                    // read blockModel.bk
                    blockModelBk = blockModel.bk;
                    // read blockModel.count
                    blockModelCount = blockModel.count;
                }


                if (blockModelBk != null) {
                    // read blockModel.bk.localGoods
                    blockModelBkLocalGoods = blockModelBk.localGoods;
                }


                if (blockModelBkLocalGoods != null) {
                    // read blockModel.bk.localGoods.goodsName
                    goodsName = blockModelBkLocalGoods.goodsName;
                }

            // Registers slot 2 against the current goodsName on each pass, so a replaced model's
            // old name stops driving updates.
            updateRegistration(2, goodsName);


                if (goodsName != null) {
                    // read blockModel.bk.localGoods.goodsName.get()
                    goodsNameGet = goodsName.get();
                }


                // read (blockModel.bk.localGoods.goodsName.get()) + (" ")
                goodsNameWithSpace = (goodsNameGet) + (" ");
                // read ((blockModel.bk.localGoods.goodsName.get()) + (" ")) + (blockModelCount)
                displayText = (goodsNameWithSpace) + (blockModelCount);
            // Example: name "ABC" and count 5 give "ABC 5 次". A null name yields "null 5 次"
            // through Java string concatenation.
            displayText = (displayText) + (" 次");
        }
        // The Theme colours are static fields read only on full invalidation. A later change to
        // them shows only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {


                // read Theme.b8
                textStartColor = cn.galvizo.acg.helper.theme.Theme.b8;
                // read Theme.t1
                textEndColor = cn.galvizo.acg.helper.theme.Theme.t1;
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // The raw scale goes to bindLayoutScale alongside the text size already multiplied by
            // it.
            BindingAdapters.bindLayoutScale(this.shrinkTextView, scale);
            TextViewBindingAdapter.setTextSize(this.shrinkTextView, goodsNameTextSize);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The background becomes a solid colour drawable from Theme.b8, and the text colour is
            // Theme.t1.
            ViewBindingAdapter.setBackground(this.shrinkTextView, androidx.databinding.adapters.Converters.convertColorToDrawable(textStartColor));
            BindAdapters.bindTextColor(this.shrinkTextView, textEndColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.shrinkTextView, displayText);
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites this with 0x10
     * before the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ThemeUtil.scaleRate
        flag 1 (0x2L): theme
        flag 2 (0x4L): blockModel.bk.localGoods.goodsName
        flag 3 (0x8L): blockModel
        flag 4 (0x10L): null
    flag mapping end*/

}
