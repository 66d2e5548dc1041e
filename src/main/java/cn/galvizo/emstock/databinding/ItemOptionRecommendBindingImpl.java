/*
 * Binds one recommended-stock cell from four variables (code, added, dashVisible and goods), plus
 * the observable current theme and the goods' name field. Each setter stores its value, ORs its
 * own bit into mDirtyFlags and schedules a rebind. executeBindings copies and clears the bits and
 * rewrites only the views whose masks match; bit 0x40, set by invalidateAll, matches every mask.
 * The added flag picks the icon drawable, dashVisible is handed to bindInvisibleUnless for the
 * dash view, and goods supplies the name, the formatted change text and its theme-dependent
 * colour.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOptionRecommendBindingImpl extends ItemOptionRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mNameView;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mChangeView;
    @NonNull
    private final android.widget.TextView mCodeView;
    @NonNull
    private final cn.galvizo.acg.widget.DashView mDashView;

    public ItemOptionRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six views found by their binding tags, since sViewsWithIds is null.
        // Index 4 is the icon handed to the base class, and the other five are kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOptionRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 for ThemeUtil.currentTheme and 1 for goods.goodsName.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            );
        // Each located view's binding tag is removed.
        this.iconView.setTag(null);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNameView = (android.widget.TextView) bindings[1];
        this.mNameView.setTag(null);
        this.mChangeView = (cn.galvizo.acg.widget.DigitalTextView) bindings[2];
        this.mChangeView.setTag(null);
        this.mCodeView = (android.widget.TextView) bindings[3];
        this.mCodeView.setTag(null);
        this.mDashView = (cn.galvizo.acg.widget.DashView) bindings[5];
        this.mDashView.setTag(null);
        // The binding is stored on the root, then invalidateAll sets bit 0x40 and schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Earlier bits are dropped because 0x40 alone already reaches every view write.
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
        if (24 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAdded((java.lang.Boolean) variable);
        }
        else if (136 == variableId) {
            setDashVisible((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setGoods((cn.galvizo.acg.share.model.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCode(@Nullable java.lang.String Code) {
        // Bit 0x4 reaches only the mCodeView text (mask 0x44).
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setAdded(boolean Added) {
        // Bit 0x8 makes the next pass choose the icon again (mask 0x48).
        this.mAdded = Added;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setDashVisible(boolean DashVisible) {
        // Bit 0x10 reaches only the dash visibility (mask 0x50).
        this.mDashVisible = DashVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public void setGoods(@Nullable cn.galvizo.acg.share.model.Goods Goods) {
        // Bit 0x20 is in masks 0x61, 0x60 and 0x62. A new goods therefore re-registers the theme,
        // recomputes the change colour and text, and moves the name registration.
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeGoodsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Field id 0 is the whole-value notification from ObservableField.set. Bit 0x1 then
        // recomputes the change colour, whose mask 0x61 includes it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsName(androidx.databinding.ObservableField<java.lang.String> GoodsName, int fieldId) {
        // Bit 0x2 rewrites the name text (mask 0x62).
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
        // Bits are taken and cleared under the lock, so changes made during binding set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String code = mCode;
        boolean added = mAdded;
        boolean dashVisible = mDashVisible;
        cn.galvizo.acg.share.model.Goods goods = mGoods;
        int listItemSelector = 0;
        cn.galvizo.acg.helper.theme.Theme theme = null;

        // updateRegistration keeps slot 0 attached to ThemeUtil.currentTheme. If that field is
        // null, the theme passed on below is null.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> themeUtilTheme = cn.galvizo.acg.util.ThemeUtil.currentTheme;
            updateRegistration(0, themeUtilTheme);
            // read cn.galvizo.acg.util.ThemeUtil.currentTheme.get()
            theme = (themeUtilTheme != null) ? themeUtilTheme.get() : null;
        }

        int textColor1 = 0;
        int changeTextColor = 0;
        // The fixed colours and the selector are read only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            textColor1 = cn.galvizo.acg.helper.theme.Theme.t1;
            listItemSelector = cn.galvizo.acg.helper.theme.Theme.selector_list_item;
            changeTextColor = cn.galvizo.acg.helper.theme.Theme.c1;
        }

        android.graphics.drawable.Drawable iconDrawable = null;
        // On an added change or a full rebind the icon is chosen with the icon view's context:
        // added true gives img_option_recommend_added, false gives img_option_recommend_add.
        if ((dirtyFlags & 0x48L) != 0) {

                if((dirtyFlags & 0x48L) != 0) {
                    // The outcome is also noted in the local snapshot as 0x100 for true or 0x80
                    // for false, as the flag map lists.
                    if(added) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), added ? cn.galvizo.ycstock.R.drawable.img_option_recommend_added : cn.galvizo.ycstock.R.drawable.img_option_recommend_add)
                iconDrawable = (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), added ? cn.galvizo.ycstock.R.drawable.img_option_recommend_added : cn.galvizo.ycstock.R.drawable.img_option_recommend_add));
        }

        java.lang.String goodsChange = null;
        java.lang.String goodsGoodsName = null;
        int goodsChangeColor = 0;
        if ((dirtyFlags & 0x63L) != 0) {
            // The change colour depends on both theme and goods, so it is recomputed on a theme
            // change, a goods change or a full rebind. A null goods is passed on as is.
            if ((dirtyFlags & 0x61L) != 0) {
                // read ColorUtils.getColorByZD(theme, goods, 84)
                goodsChangeColor = cn.galvizo.acg.util.ColorUtils.getColorByZD(theme, goods, 84);
            }
            // The change text depends only on goods, so a theme change alone does not reformat it.
            if ((dirtyFlags & 0x60L) != 0) {
                // read cn.galvizo.acg.util.DataUtils.formatZDF(goods, 85)
                goodsChange = cn.galvizo.acg.util.DataUtils.formatZDF(goods, 85);
            }
            // Slot 1 follows the goodsName field of the current goods. With no goods or no field,
            // the slot is cleared and the name is null.
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> goodsNameField = (goods != null) ? goods.goodsName : null;
                updateRegistration(1, goodsNameField);
                // read goods.goodsName.get()
                goodsGoodsName = (goodsNameField != null) ? goodsNameField.get() : null;
            }
        }

        // Written under the same mask 0x48 that computed iconDrawable, so the drawable passed is
        // always the one chosen in this pass.
        if ((dirtyFlags & 0x48L) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindScaledImageDrawable(this.iconView, iconDrawable, null);
        }
        // On a full rebind, mChangeView first gets Theme.c1 through setTextColor. The 0x61 block
        // below, which a full rebind also matches, then passes the goods-based colour to
        // bindTextColor.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mRootLayout.setBackgroundResource(listItemSelector);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mNameView, textColor1);
            this.mChangeView.setTextColor(changeTextColor);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, goodsGoodsName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mChangeView, goodsChangeColor);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mChangeView, goodsChange);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The code text is rewritten on a code change or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCodeView, code);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // bindInvisibleUnless receives the current dashVisible on a dash change or a full
            // rebind.
            cn.galvizo.acg.share.binding.BindingAdapters.bindInvisibleUnless(this.mDashView, dashVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ThemeUtil.currentTheme
        flag 1 (0x2L): goods.goodsName
        flag 2 (0x4L): code
        flag 3 (0x8L): added
        flag 4 (0x10L): dashVisible
        flag 5 (0x20L): goods
        flag 6 (0x40L): null
        flag 7 (0x80L): added false
        flag 8 (0x100L): added true
    flag mapping end*/
}
