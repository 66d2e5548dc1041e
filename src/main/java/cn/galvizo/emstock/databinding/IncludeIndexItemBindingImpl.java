/*
 * Binds one index row: the name, price and change text of a Goods, with price and change colored
 * from the current theme and the goods. A click on the row is passed, with the goods, to the
 * listener. Setters set dirty bits and request a rebind. executeBindings takes and clears the bits
 * under the lock, listens to the theme observable and writes only the views whose inputs changed.
 * The listener bit triggers a rebind but changes no view, since the click callback reads the
 * listener when the click happens.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.market.GoodsClickListener;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.emstock.binding.click.ClickHandler;

public class IncludeIndexItemBindingImpl extends IncludeIndexItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These views are kept as private fields of this class rather than passed to the base class.
     */
    @NonNull
    private final TextView tvName;
    @NonNull
    private final DigitalTextView tvPrice;
    @NonNull
    private final DigitalTextView tvChange;
    @Nullable
    private final View.OnClickListener mCallback4;

    public IncludeIndexItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeIndexItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for the theme field.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPrice = (DigitalTextView) bindings[2];
        this.tvPrice.setTag(null);
        this.tvChange = (DigitalTextView) bindings[3];
        this.tvChange.setTag(null);
        setRootTag(root);
        // Callback id 1; the listener is attached to the root on each full rebind.
        mCallback4 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit replaces pending bits; every mask in executeBindings includes
            // it.
            mDirtyFlags = 0x8L;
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
        if (38 == variableId) {
            setGoods((Goods) variable);
        } else if (28 == variableId) {
            setListener((GoodsClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoods(@Nullable Goods goods) {
        this.mGoods = goods;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable GoodsClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeThemeCurrentTheme((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeThemeCurrentTheme(ObservableField<Theme> ThemeCurrentTheme, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Goods goods = mGoods;
        int nameColor = 0;
        Drawable itemBackground = null;
        int pomColor;
        String changeText;
        String priceText;
        String nameText;
        // 0xb is theme, goods or full rebind. The color depends on both theme and goods, so a
        // theme change alone (0x1) recomputes it, while the 0xa check below skips the texts.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableField<Theme> currentThemeField = ThemeUtil.currentTheme;
            updateRegistration(0, currentThemeField);
            // A null theme field or a null goods is passed on to ColorUtils as is.
            pomColor = ColorUtils.getColorByPoM(currentThemeField != null ? currentThemeField.get() : null, goods, 84);
            if ((dirtyFlags & 0xaL) != 0) {
                // With no goods the raw name is null and goes to formatGoodsName as null; the
                // other DataUtils calls receive the null goods.
                String rawName = goods != null ? goods.getValue(0) : null;
                changeText = DataUtils.formatZDAndZDF(goods);
                priceText = DataUtils.formatPrice(goods, 6);
                nameText = DataUtils.formatGoodsName(rawName);
            } else {
                priceText = null;
                nameText = null;
                changeText = null;
            }
        } else {
            priceText = null;
            nameText = null;
            changeText = null;
            pomColor = 0;
        }
        // The background selector and name color come from theme constants only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            int selectorListItem = Theme.selector_list_item;
            nameColor = Theme.t1;
            itemBackground = ThemeUtil.getDrawble(selectorListItem);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, itemBackground);
            this.mboundView0.setOnClickListener(mCallback4);
            BindAdapters.bindTextColor(this.tvName, nameColor);
        }
        // 0xa is goods or full rebind. For example, setListener alone sets 0x4, which matches none
        // of 0xb, 0xa or 0x8, so executeBindings runs but writes nothing.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvName, nameText);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            TextViewBindingAdapter.setText(this.tvChange, changeText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindAdapters.bindTextColor(this.tvPrice, pomColor);
            BindAdapters.bindTextColor(this.tvChange, pomColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        // Reads goods and listener at click time; with no listener the click is ignored, while a
        // null goods is still passed on.
        Goods goods = mGoods;
        GoodsClickListener listener = mListener;
        if (listener != null) {
            listener.onGoodsClick(callbackArg_0, goods);
        }
    }

    // dirty bits: 0x1 theme, 0x2 goods, 0x4 listener, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
