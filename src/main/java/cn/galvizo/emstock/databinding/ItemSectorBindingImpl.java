/*
 * Binds a sector row that shows two value and change pairs taken from one Goods. The texts come
 * from goods.getValue and DataUtils.formatZDF with fixed arguments, and the colors come from
 * static Theme fields. The first change text's background comes from ColorUtils.getZDFBgResId,
 * using the observed ThemeUtil.currentTheme. A goods change or a currentTheme change sets bits in
 * mDirtyFlags under the lock and requests a rebind; executeBindings takes and clears them and
 * redoes only the affected views.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * There is no click handling here; only setGoods and the theme observer trigger rebinds.
 */
public class ItemSectorBindingImpl extends ItemSectorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView firstValueText;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView firstZdfText;
    @NonNull
    private final android.widget.TextView secondValueText;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView secondZdfText;
    /* dirty flags:
        0x1L: ThemeUtil.currentTheme
        0x2L: goods
        0x4L: all bindings invalidated
    */
    private long mDirtyFlags = -1L;

    public ItemSectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are found by their binding tags. container (index 0) and backgroundView (index
        // 5) go to the base class, and the other four are kept as fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is for ThemeUtil.currentTheme.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[5]
            );
        this.container.setTag(null);
        this.firstValueText = (android.widget.TextView) bindings[1];
        this.firstValueText.setTag(null);
        this.firstZdfText = (cn.galvizo.acg.widget.DigitalTextView) bindings[2];
        this.firstZdfText.setTag(null);
        this.secondValueText = (android.widget.TextView) bindings[3];
        this.secondValueText.setTag(null);
        this.secondZdfText = (cn.galvizo.acg.widget.DigitalTextView) bindings[4];
        this.secondZdfText.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 hits all three masks (0x7, 0x6 and 0x4), so the first pass fills every view.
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
        // Variable id 38 is the only one accepted; any other id returns false.
        if (38 == variableId) {
            setGoods((cn.galvizo.acg.share.model.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@Nullable cn.galvizo.acg.share.model.Goods Goods) {
        this.goods = Goods;
        synchronized(this) {
            // Bit 0x2 is in both 0x6 and 0x7, so a new goods redoes all four texts and the first
            // change background, but not the theme colors.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        switch (fieldId) {
            // A whole-value set on currentTheme gives 0x1, which only the 0x7 mask contains, so
            // only the first change background is recomputed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing it under the lock lets changes made during the pass
            // schedule a new one.
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.share.model.Goods goods = this.goods;
        java.lang.String goodsValueFirst = null;
        int zdfBgResId = 0;
        androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> currentTheme = null;
        android.graphics.drawable.Drawable selectorListItemDrawable = null;
        int themeT5 = 0;
        int themeT1 = 0;
        java.lang.String formattedZdfSecond = null;
        int themeL2 = 0;
        java.lang.String formattedZdfFirst = null;
        java.lang.String goodsValueSecond = null;
        int themeT3 = 0;

        // Example: currentTheme.set(t) leaves 0x1, and 0x1 & 0x7 is nonzero while 0x1 & 0x6 is 0,
        // so only the background resource id is redone.
        if ((dirtyFlags & 0x7L) != 0) {

                // read ThemeUtil.currentTheme
                currentTheme = cn.galvizo.acg.util.ThemeUtil.currentTheme;
                // Registering again in slot 0 keeps currentTheme observed, so later sets reach
                // onThemeChanged.
                updateRegistration(0, currentTheme);

                // read cn.galvizo.acg.util.ColorUtils.getZDFBgResId(ThemeUtil.currentTheme.get(), goods, (int) 84)
                zdfBgResId = cn.galvizo.acg.util.ColorUtils.getZDFBgResId(currentTheme != null ? currentTheme.get() : null, goods, 84);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Null goods leaves both value strings null, while formatZDF is still called with
                // that null goods.
                if (goods != null) {
                    // read goods.getValue((int) 0)
                    goodsValueFirst = goods.getValue(0);
                }

                // read cn.galvizo.acg.util.DataUtils.formatZDF(goods, (int) 85)
                formattedZdfFirst = cn.galvizo.acg.util.DataUtils.formatZDF(goods, 85);

                if (goods != null) {
                    // read goods.getValue((int) -1)
                    goodsValueSecond = goods.getValue(-1);
                }

                // read cn.galvizo.acg.util.DataUtils.formatZDF(goods, (int) -3)
                formattedZdfSecond = cn.galvizo.acg.util.DataUtils.formatZDF(goods, -3);
        }
        // The static theme colors and the list-item selector are read only on full invalidation; a
        // currentTheme change does not read them again.
        if ((dirtyFlags & 0x4L) != 0) {

                themeT1 = cn.galvizo.acg.helper.theme.Theme.t1;
                themeT3 = cn.galvizo.acg.helper.theme.Theme.t3;
                themeL2 = cn.galvizo.acg.helper.theme.Theme.l2;
                themeT5 = cn.galvizo.acg.helper.theme.Theme.t5;

                // read cn.galvizo.acg.util.ThemeUtil.getDrawble(Theme.selector_list_item)
                selectorListItemDrawable = cn.galvizo.acg.util.ThemeUtil.getDrawble(cn.galvizo.acg.helper.theme.Theme.selector_list_item);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, selectorListItemDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.firstValueText, themeT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.firstZdfText, themeT5);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.secondValueText, themeT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.secondZdfText, themeT3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, androidx.databinding.adapters.Converters.convertColorToDrawable(themeL2));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstValueText, goodsValueFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstZdfText, formattedZdfFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondValueText, goodsValueSecond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondZdfText, formattedZdfSecond);
        }
        // Only firstZdfText gets the computed background resource; secondZdfText gets only text
        // and color.
        if ((dirtyFlags & 0x7L) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindTextViewBackgroundRes(this.firstZdfText, zdfBgResId);
        }
    }
}
