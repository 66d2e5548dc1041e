/*
 * Shows a goods tag: a single text view showing the goods name, hidden when no goods is set, with
 * a bordered background and a text color taken from theme constants. setGoods and changes to the
 * goods name set dirty bits and request a rebind. executeBindings takes the bits under the lock,
 * re-registers the current goods' name observable and updates only the properties whose masks
 * match.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.bind.BindAdapters;

public class IncludeHotCommentsGoodsTagBindingImpl extends IncludeHotCommentsGoodsTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView0;

    public IncludeHotCommentsGoodsTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private IncludeHotCommentsGoodsTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the theme and 1 for the goods name, which
        // executeBindings registers.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the full-rebind bit, which every mask in executeBindings
            // includes.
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
        // Id 38 goes to setGoods; any other id returns false.
        if (38 == variableId) {
            setGoods((Goods) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoods(@Nullable Goods goods) {
        this.mGoods = goods;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeThemeCurrentTheme((ObservableField<Theme>) object, fieldId);
            case 1:
                return onChangeGoodsGoodsName((ObservableField<String>) object, fieldId);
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

    private boolean onChangeGoodsGoodsName(ObservableField<String> GoodsGoodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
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
        Goods goods = mGoods;
        int borderBackground;
        int textColor;
        // The border background and text color come from theme constants only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            borderBackground = Theme.shape_border_c5_bg_transparent;
            textColor = Theme.c5;
        } else {
            borderBackground = 0;
            textColor = 0;
        }
        String goodsNameText;
        int visibility;
        // 0xe means name, goods or full rebind; each of these re-reads the name so the listener
        // follows the current goods.
        if ((dirtyFlags & 0xeL) != 0) {
            // Visibility depends only on whether a goods is set, so it is recomputed for 0xc
            // (goods or full rebind) and not for a name change alone.
            if ((dirtyFlags & 0xcL) != 0) {
                boolean hasGoods = goods != null;
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= hasGoods ? 0x20L : 0x10L;
                }
                // Example: setGoods(null) sets 0x4, which gives GONE here and a null name below,
                // so the tag disappears.
                visibility = hasGoods ? View.VISIBLE : View.GONE;
            } else {
                visibility = 0;
            }
            ObservableField<String> goodsName;
            if (goods != null) {
                goodsName = goods.goodsName;
            } else {
                goodsName = null;
            }
            // Registering the current goods' name field, or null, moves the listener off a
            // previous goods' name.
            updateRegistration(1, goodsName);
            goodsNameText = goodsName != null ? goodsName.get() : null;
        } else {
            goodsNameText = null;
            visibility = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindAdapters.bindTextColor(this.mboundView0, textColor);
            this.mboundView0.setBackgroundResource(borderBackground);
        }
        // When only the name changed (dirty 0x2), the local visibility is 0 but is not applied,
        // because this mask does not match.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setVisibility(visibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, goodsNameText);
        }
    }

    // dirty bits: 0x1 theme, 0x2 goods name, 0x4 goods, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
