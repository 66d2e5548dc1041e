/*
 * Binds one sector tile from a Goods: its name and change-percentage text, the percentage's color
 * from ColorUtils with the current theme, and the tile background and name color from theme
 * resources. Bits are 0x1 for a theme change on slot 0, 0x2 for new goods and 0x4 for a full
 * refresh, and executeBindings takes and clears them under the object lock. A theme change alone
 * only recolors the percentage view, while new goods also rewrite both texts.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;

public class ItemBankuaiBindingImpl extends ItemBankuaiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final DigitalTextView zdfView;

    public ItemBankuaiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 3 tagged views: root at index 0, name at 1, change percentage at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBankuaiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the theme field. The superclass receives no views, so all
        // three are private fields here.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.zdfView = (DigitalTextView) bindings[2];
        this.zdfView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x4, which every mask in executeBindings contains.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Id 38 routes to setGoods and other ids return false; a value that is not a Goods throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setGoods((Goods) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 falls within masks 0x7 and 0x6, so new goods rewrite the name, the percentage text
     * and its color, but not the background.
     */
    public void setGoods(@Nullable Goods goods) {
        this.mGoods = goods;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and requests a rebind; other field ids return false.
     */
    private boolean onThemeChanged(ObservableField<Theme> themeField, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole observable changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the bits under lock, then derives values and writes only the view groups
     * whose mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorByPoM = 0;
        Drawable theme1shape_round_bankuai = null;
        String zdfText = null;
        Goods goods = mGoods;
        int theme1textLevel1 = 0;
        String goodsName = null;

        // Mask 0x7 means any change recolors the change-percent view. Slot 0 is re-registered on
        // ThemeUtil.currentTheme each pass so a theme switch reaches this block.
        if ((dirtyFlags & 0x7L) != 0) {
                ObservableField<Theme> themeField = ThemeUtil.currentTheme;
                updateRegistration(0, themeField);
                colorByPoM = ColorUtils.getColorByPoM(themeField != null ? themeField.get() : null, goods, 85);
            // Texts are recomputed only for new goods or a full refresh. With null goods,
            // goodsName stays null, so nameView shows no text.
            if ((dirtyFlags & 0x6L) != 0) {
                    zdfText = DataUtils.formatZDF(goods, 85);
                    if (goods != null) {
                        goodsName = goods.getValue(0);
                    }
            }
        }
        // The background drawable is resolved from its Theme id through ThemeUtil.getDrawble, only
        // on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
                theme1textLevel1 = Theme.t1;
                theme1shape_round_bankuai = ThemeUtil.getDrawble(Theme.shape_round_bankuai);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, theme1shape_round_bankuai);
            BindAdapters.bindTextColor(this.nameView, theme1textLevel1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, goodsName);
            TextViewBindingAdapter.setText(this.zdfView, zdfText);
        }
        // Example: after setGoods only 0x2 is pending, so the 0x4 block is skipped while the 0x6
        // and 0x7 writes both run.
        if ((dirtyFlags & 0x7L) != 0) {
            BindAdapters.bindTextColor(this.zdfView, colorByPoM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
