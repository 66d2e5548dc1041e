/*
 * Binds a goods row: the plain text view shows the goods' value at index 0, and the digital text
 * view shows DataUtils.formatZDF(goods, 85). Both views take their text colors from static Theme
 * fields. Setting goods marks bit 0x2 and schedules a rebind. executeBindings then takes and
 * clears the pending bits under the instance lock and updates only the views whose bits are set.
 * Theme colors are written only on a full rebind (bit 0x4), which the constructor requests through
 * invalidateAll.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.acg.helper.theme.Theme;

public class ItemBankuaiGoodsBindingImpl extends ItemBankuaiGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView2;
    // runtime flag support variables: 0x1 theme, 0x2 goods, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ItemBankuaiGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three tagged views into an array indexed 0 to 2, which
        // the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBankuaiGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // views
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (cn.galvizo.acg.widget.DigitalTextView) bindings[2];
        mboundView2.setTag(null);
        // binding
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than OR-ing into them, so any pending partial change is
            // folded into the full rebind, which covers both the theme colors and the goods text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 38 (goods) is accepted; any other id returns false, so the caller can
        // tell that the variable does not belong to this layout.
        if (38 == variableId) {
            setGoods((cn.galvizo.acg.share.model.Goods) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoods(@Nullable cn.galvizo.acg.share.model.Goods Goods) {
        this.mGoods = Goods;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // fieldId 0 means the whole observed object changed; only that case marks the theme bit
        // and reports the change as handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and zeroed inside the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.share.model.Goods goods = mGoods;
        java.lang.String nameValue = null;
        java.lang.String zdfValue = null;
        int theme_textLevel1ThemeCom_emoneyAcgHelperThemeThemeTextLevel1 = 0;
        int theme_contentLevel1ThemeCom_emoneyAcgHelperThemeThemeContentLevel1 = 0;

        // 0x6 covers a goods change or a full rebind; with null goods the name stays null and the
        // first text view is cleared.
        if ((dirtyFlags & 0x6L) != 0) {

            zdfValue = cn.galvizo.acg.util.DataUtils.formatZDF(goods, 85);
            if (goods != null) {
                nameValue = goods.getValue(0);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            theme_textLevel1ThemeCom_emoneyAcgHelperThemeThemeTextLevel1 = Theme.textLevel1;
            theme_contentLevel1ThemeCom_emoneyAcgHelperThemeThemeContentLevel1 = Theme.contentLevel1;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView1, theme_textLevel1ThemeCom_emoneyAcgHelperThemeThemeTextLevel1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView2, theme_contentLevel1ThemeCom_emoneyAcgHelperThemeThemeContentLevel1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, zdfValue);
        }
    }
}
