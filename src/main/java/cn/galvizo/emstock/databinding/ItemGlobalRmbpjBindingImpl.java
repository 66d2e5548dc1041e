/*
 * Fills one list row from a Goods object with a name, the observable code and two values formatted
 * by DataUtils.formatPrice with keys 134 and 135. setGoods, also reached through setVariable,
 * stores the object, sets bit 0x4 and requests a rebind; executeBindings later takes and clears
 * the bits under the object lock. The goodsCode field is registered as observed slot 0 during that
 * pass, so setting a new code adds bit 0x1 through onFieldChange and refreshes only the code text.
 * Static Theme colours and the list selector background are applied only after invalidateAll,
 * which the constructor calls last.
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
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;

public class ItemGlobalRmbpjBindingImpl extends ItemGlobalRmbpjBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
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

    public ItemGlobalRmbpjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6; iv_flag is found by id at index 6 and the rest by binding
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGlobalRmbpjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x8, 0xd, 0xc) contains 0x8, so this one bit
                // drives a full pass.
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
            // Bit 0x4 is in both 0xd and 0xc, so a new goods object re-registers the code field
            // and refreshes all three texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Returning true asks the base class to schedule a rebind; an unknown slot returns
            // false.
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
            mDirtyFlags = 0;
        }
        Goods goods = this.goods;
        String stringNameItem = null;
        // static theme colors are only read on a full rebind
        long staticDirtyFlags = dirtyFlags & 0x8L;
        int themeT1 = 0;
        int themeT3 = 0;
        int themeL2 = 0;
        Drawable selectorListItemDrawable = null;
        if (staticDirtyFlags != 0) {
            themeT1 = Theme.t1;
            themeT3 = Theme.t3;
            themeL2 = Theme.l2;
            selectorListItemDrawable = ThemeUtil.getDrawble(Theme.selector_list_item);
        }
        // 0xd holds the goodsCode, goods and full-rebind bits; if only the code changed, 0x1
        // passes this mask but not 0xc, so only mboundView2 is rewritten.
        long goodsDirtyFlags = dirtyFlags & 0xdL;
        String goodsGoodsCodeGet = null;
        String stringPjItem = null;
        String stringJkItem = null;
        if (goodsDirtyFlags != 0) {
            ObservableField<String> GoodsGoodsCode = null;
            if (goods != null) {
                GoodsGoodsCode = goods.goodsCode;
            }
            // Passing null when goods is null removes the listener from the previous goods
            // object's code field.
            updateRegistration(0, GoodsGoodsCode);
            goodsGoodsCodeGet = GoodsGoodsCode != null ? GoodsGoodsCode.get() : null;
            // This test can sit inside the 0xd block because every bit of 0xc is also in 0xd.
            if ((dirtyFlags & 0xcL) != 0) {
                if (goods != null) {
                    stringNameItem = goods.getValue(0);
                }
                // The formatters receive goods even when it is null, while the name stays null
                // without goods.
                stringPjItem = DataUtils.formatPrice(goods, 134);
                stringJkItem = DataUtils.formatPrice(goods, 135);
            }
        }
        if (staticDirtyFlags != 0) {
                ViewBindingAdapter.setBackground(this.itemLayout, selectorListItemDrawable);
                BindAdapters.bindTextColor(this.mboundView1, themeT1);
                BindAdapters.bindTextColor(this.mboundView2, themeT3);
                // mboundView3 and mboundView4 share t1 with the name; only the code text uses t3.
                BindAdapters.bindTextColor(this.mboundView3, themeT1);
                BindAdapters.bindTextColor(this.mboundView4, themeT1);
                ViewBindingAdapter.setBackground(this.lineView, Converters.convertColorToDrawable(themeL2));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                TextViewBindingAdapter.setText(this.mboundView1, stringNameItem);
                TextViewBindingAdapter.setText(this.mboundView3, stringPjItem);
                TextViewBindingAdapter.setText(this.mboundView4, stringJkItem);
        }
        if (goodsDirtyFlags != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, goodsGoodsCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods.goodsCode
        flag 1 (0x2L): theme field
        flag 2 (0x4L): goods
        flag 3 (0x8L): null
    flag mapping end*/
}
