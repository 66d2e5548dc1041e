/*
 * Binds one search result row: a goods entry's code, name and type text, a keyword highlight, and
 * an add/remove icon whose image follows the selected flag. Setters and observable-field callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and refreshes only the views whose mask matches. Bit 0x40 marks a full
 * refresh and is set by invalidateAll from the constructor, so the first pass writes every view,
 * including theme colors and backgrounds.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.FontUtils;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class CommSearchItemBindingImpl extends CommSearchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Each input has one bit: 0x1 goods code field, 0x2 theme field, 0x4 goods name field, 0x8
     * keyword, 0x10 goods, 0x20 selected and 0x40 full refresh. All bits start set, and the
     * constructor's invalidateAll narrows them to 0x40.
     */
    private long mDirtyFlags = -1L;

    public CommSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected from the root. The three observable slots passed on by the other
        // constructor are goods code, theme and goods name, matching the onFieldChange cases.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CommSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (cn.galvizo.acg.widget.DigitalTextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[5]
        );
        this.codeText.setTag(null);
        this.optionalIcon.setTag(null);
        this.itemLayout.setTag(null);
        this.nameText.setTag(null);
        this.typeText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls made together share one pass.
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
        // The ids here are the same ones each setter reports through notifyPropertyChanged. A null
        // value for id 55 throws NullPointerException when the Boolean is unboxed for setSelected.
        if (124 == variableId) {
            setKeyword((java.lang.String) variable);
        } else if (38 == variableId) {
            setGoods((cn.galvizo.acg.share.model.Goods) variable);
        } else if (55 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoods(@Nullable cn.galvizo.acg.share.model.Goods Goods) {
        // This only marks goods dirty. The new goods' code and name fields are hooked for change
        // tracking on the next executeBindings, not here.
        this.mGoods = Goods;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.mKeyword = Keyword;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGoodsGoodsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 2:
                return onChangeGoodsGoodsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGoodsGoodsCode(androidx.databinding.ObservableField<java.lang.String> Goods_goodsCode, int fieldId) {
        // fieldId 0 is what ObservableField.set reports, so each handler marks its bit only for a
        // whole-value change. Other ids return false, which requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGoodsGoodsName(androidx.databinding.ObservableField<java.lang.String> Goods_goodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyword = mKeyword;
        cn.galvizo.acg.share.model.Goods goods = mGoods;
        boolean selected = mSelected;
        int themeC5 = 0;
        int shapeBorderC5 = 0;
        int textLevel1 = 0;
        int textLevel3 = 0;
        int lineLevel2 = 0;
        int selectorListItem = 0;
        SpannableString highlightedCode = null;
        java.lang.String goodsType = null;
        SpannableString highlightedName = null;
        Drawable optionalDrawable = null;

        if ((dirtyFlags & 0x40L) != 0) {
            shapeBorderC5 = Theme.shape_border_c5_bg_transparent_radius;
            textLevel1 = Theme.t1;
            textLevel3 = Theme.t3;
            lineLevel2 = Theme.l2;
            selectorListItem = Theme.selector_list_item;
        }
        // 0x5d joins the goods, keyword, code and name bits with full refresh. For example, a
        // keyword change alone (0x8) passes the 0x59 and 0x5c tests but not 0x50, so code and name
        // are re-highlighted while the type text is left alone.
        if ((dirtyFlags & 0x5dL) != 0) {
            // themeC5 is always assigned when 0x40 is set, because 0x40 lies inside 0x5d. The
            // full-refresh block below relies on this when it colors the type text.
            themeC5 = Theme.c5;
            if ((dirtyFlags & 0x59L) != 0) {
                ObservableField<String> goodsCode = null;
                if (goods != null) {
                    goodsCode = goods.goodsCode;
                }
                // Registers the current goods' code field in slot 0, so a later set on it comes
                // back through onFieldChange as bit 0x1. With no goods, null is passed for both
                // the registration and the text.
                updateRegistration(0, goodsCode);
                highlightedCode = FontUtils.highlightKeyword(themeC5, goodsCode != null ? goodsCode.get() : null, keyword);
            }
            if ((dirtyFlags & 0x50L) != 0) {
                int exchange = 0;
                long category = 0L;
                // Without goods, exchange 0 and category 0 are passed to getGoodsType.
                if (goods != null) {
                    exchange = goods.getExchange();
                    category = goods.getCategory();
                }
                goodsType = DataUtils.getGoodsType(exchange, category);
            }
            if ((dirtyFlags & 0x5cL) != 0) {
                ObservableField<String> goodsName = null;
                if (goods != null) {
                    goodsName = goods.goodsName;
                }
                updateRegistration(2, goodsName);
                highlightedName = FontUtils.highlightKeyword(themeC5, goodsName != null ? goodsName.get() : null, keyword);
            }
        }
        long selectedFlags = dirtyFlags & 0x60L;
        if (selectedFlags != 0) {
            if (selectedFlags != 0) {
                dirtyFlags |= selected ? 0x100L : 0x80L;
            }
            // Selected picks img_optional_del and unselected picks img_optional_add, loaded
            // through AppCompatResources with the icon's own context.
            optionalDrawable = AppCompatResources.getDrawable(this.optionalIcon.getContext(),
                    selected ? R.drawable.img_optional_del : R.drawable.img_optional_add);
        }
        if ((dirtyFlags & 0x59L) != 0) {
            TextViewBindingAdapter.setText(this.codeText, highlightedCode);
        }
        // Colors and backgrounds are written only on a full refresh; no other bit reaches this
        // block.
        if ((dirtyFlags & 0x40L) != 0) {
            BindAdapters.bindTextColor(this.codeText, textLevel3);
            this.itemLayout.setBackgroundResource(selectorListItem);
            BindAdapters.bindTextColor(this.nameText, textLevel1);
            this.typeText.setBackgroundResource(shapeBorderC5);
            BindAdapters.bindTextColor(this.typeText, themeC5);
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(lineLevel2));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.bindScaledImageDrawable(this.optionalIcon, optionalDrawable, null);
        }
        if ((dirtyFlags & 0x5cL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, highlightedName);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, goodsType);
        }
    }
}
