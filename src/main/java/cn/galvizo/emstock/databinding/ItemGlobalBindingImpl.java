/*
 * Fills one list row from a Goods object: a name, the observable code, a price, the formatZDF text
 * for key 85, and a text colour and background picked from the current theme and key 84. setGoods,
 * also reached through setVariable, stores the object, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs are marked. During that pass goods.goodsCode and ThemeUtil.currentTheme
 * are registered as observed slots, so their later changes come back through onFieldChange as more
 * bits. The constructor ends with invalidateAll, so the first pass also applies the static Theme
 * colours and selector background.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;

public class ItemGlobalBindingImpl extends ItemGlobalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps iv_flag to index 6 of the bindings array, so mapBindings finds that view by id; the
     * private constructor hands it to the superclass as the SimpleDraweeView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.iv_flag, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView2;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView3;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView4;

    public ItemGlobalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array (indexes 0 to 6) with the root and its bound views,
        // which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGlobalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Slot 0 is the goods code and slot 1 is
        // ThemeUtil.currentTheme, as routed in onFieldChange.
        super(bindingComponent, root, 2
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[5]
            );
        this.itemLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.galvizo.acg.widget.DigitalTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.galvizo.acg.widget.DigitalTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.galvizo.acg.widget.DigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.lineView.setTag(null);
        setRootTag(root);
        // Leaves bit 0x8 pending, so the first executeBindings sets every text, colour and
        // background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because every mask in executeBindings
                // (0xe, 0xd, 0xc, 0x8, 0xf) contains 0x8.
                mDirtyFlags = 0x8L;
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
        // 38 is the binding id of the goods variable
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
            // Bit 0x4 is inside the 0xe, 0xd and 0xc masks, so a new goods object recomputes the
            // theme-dependent colour and background, re-registers goodsCode and refreshes name,
            // price and the key-85 text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the base class to schedule a rebind; an unknown slot returns false
        // and adds no bits.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsGoodsCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeThemeCurrentTheme((ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsGoodsCode(ObservableField<String> GoodsGoodsCode, int fieldId) {
        // fieldId 0 is the id ObservableField reports when its value is set; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThemeCurrentTheme(ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemecurrentTheme, int fieldId) {
        // Bit 0x2 is only in the 0xe mask, so a theme switch redoes the value colour and
        // background without touching any text.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a change that lands during
            // this pass sets fresh bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        Goods goods = this.goods;
        // 0xe holds the theme, goods and full-rebind bits, every input of the two theme-dependent
        // values; if only goodsCode changed, 0x1 & 0xe = 0 and the theme is neither read nor
        // re-registered.
        long themeDirtyFlags = dirtyFlags & 0xeL;
        Theme ThemecurrentThemeGet = null;
        if (themeDirtyFlags != 0) {
            ObservableField<Theme> ThemecurrentTheme = ThemeUtil.currentTheme;
            // Registering on every pass keeps the theme listener on whatever ThemeUtil.currentTheme holds
            // now.
            updateRegistration(1, ThemecurrentTheme);
            if (ThemecurrentTheme != null) {
                ThemecurrentThemeGet = ThemecurrentTheme.get();
            }
        }
        // static theme colors are only read on a full rebind
        long staticDirtyFlags = dirtyFlags & 0x8L;
        int themeT1 = 0;
        int themeT3 = 0;
        int themeL2 = 0;
        int themeT5 = 0;
        Drawable selectorListItemDrawable = null;
        if (staticDirtyFlags != 0) {
            themeT1 = Theme.t1;
            themeT3 = Theme.t3;
            themeL2 = Theme.l2;
            themeT5 = Theme.t5;
            selectorListItemDrawable = ThemeUtil.getDrawble(Theme.selector_list_item);
        }
        int colorColorByPoM = 0;
        int drawableZdfBgResId = 0;
        String goodsGoodsCodeGet = null;
        String stringNameItem = null;
        String stringZdfItem = null;
        String stringPriceItem = null;
        if ((dirtyFlags & 0xfL) != 0) {
            if (themeDirtyFlags != 0) {
                // Both results depend on theme and goods together; ThemecurrentThemeGet stays null
                // when the theme field is null.
                drawableZdfBgResId = ColorUtils.getZDFBgResId(ThemecurrentThemeGet, goods, 84);
                colorColorByPoM = ColorUtils.getColorByPoM(ThemecurrentThemeGet, goods, 84);
            }
            // 0xd leaves out the theme bit, so a theme-only change (0x2 & 0xd = 0) keeps the code
            // text and its registration as they are.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> GoodsGoodsCode = null;
                if (goods != null) {
                    GoodsGoodsCode = goods.goodsCode;
                }
                // Passing null when goods is null removes the listener from the previous goods
                // object's code field.
                updateRegistration(0, GoodsGoodsCode);
                if (GoodsGoodsCode != null) {
                    goodsGoodsCodeGet = GoodsGoodsCode.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // 0xc means goods or full rebind; the DataUtils formatters receive goods even when
                // it is null, while the name is left null.
                stringNameItem = goods != null ? goods.getValue(0) : null;
                stringZdfItem = DataUtils.formatZDF(goods, 85);
                stringPriceItem = DataUtils.formatPrice(goods, 6);
            }
        }
        if (staticDirtyFlags != 0) {
            ViewBindingAdapter.setBackground(this.itemLayout, selectorListItemDrawable);
            BindAdapters.bindTextColor(this.mboundView1, themeT1);
            BindAdapters.bindTextColor(this.mboundView2, themeT3);
            BindAdapters.bindTextColor(this.mboundView4, themeT5);
            ViewBindingAdapter.setBackground(this.lineView, Converters.convertColorToDrawable(themeL2));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stringNameItem);
            TextViewBindingAdapter.setText(this.mboundView3, stringPriceItem);
            TextViewBindingAdapter.setText(this.mboundView4, stringZdfItem);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, goodsGoodsCodeGet);
        }
        // mboundView3 gets its text colour only from this theme path, and mboundView4 keeps its
        // static t5 text colour but takes its background from here.
        if (themeDirtyFlags != 0) {
            BindAdapters.bindTextColor(this.mboundView3, colorColorByPoM);
            BindingAdapters.bindTextViewBackgroundRes(this.mboundView4, drawableZdfBgResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods.goodsCode
        flag 1 (0x2L): ThemeUtil.currentTheme
        flag 2 (0x4L): goods
        flag 3 (0x8L): null
    flag mapping end*/
}
