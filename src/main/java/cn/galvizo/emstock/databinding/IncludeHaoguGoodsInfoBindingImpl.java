/*
 * Shows one Goods item: name, code, a formatted price and a formatted change, with price and
 * change coloured by ColorUtils.getColorByPoM from the current theme and the goods. Three
 * observable slots, for goods code, current theme and goods name, each set their own dirty bit
 * when changed; setGoods sets 0x8 and invalidateAll sets 0x10. executeBindings takes and clears
 * the bits under the lock and re-registers each observable it reads, so later changes arrive
 * through onFieldChange. It then updates only the views whose inputs changed.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeHaoguGoodsInfoBindingImpl extends IncludeHaoguGoodsInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id lookups, all five views come from binding tags: the root at index 0 and the
        // four text views at indices 1 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView nameView;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView priceView;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView codeView;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView changeView;
    // Dirty Flag
    private long mDirtyFlags = -1L;

    public IncludeHaoguGoodsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeHaoguGoodsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local slots: 0 is goods.goodsCode, 1 is ThemeUtil.currentTheme and 2 is goods.goodsName,
        // matching onFieldChange.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (cn.galvizo.acg.widget.DigitalTextView) bindings[1];
        this.nameView.setTag(null);
        this.priceView = (cn.galvizo.acg.widget.DigitalTextView) bindings[2];
        this.priceView.setTag(null);
        this.codeView = (cn.galvizo.acg.widget.DigitalTextView) bindings[3];
        this.codeView.setTag(null);
        this.changeView = (cn.galvizo.acg.widget.DigitalTextView) bindings[4];
        this.changeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask in executeBindings, so the first bind reads all
                // inputs and registers all three slots.
                mDirtyFlags = 0x10L;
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
        // 38 is the id setGoods notifies. Other ids return false, and a value that is not a Goods
        // throws ClassCastException.
        if (38 == variableId) {
            setGoods((cn.galvizo.acg.share.model.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every mask except the full-refresh-only one, so the next bind re-reads the
     * code and name fields and re-registers slots 0 and 2 against the new object's fields. A null
     * goods hides the root with INVISIBLE.
     */
    public void setGoods(@Nullable cn.galvizo.acg.share.model.Goods Goods) {
        this.goods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler only sets its own bit; the rebind that follows runs just the blocks that
        // test that bit.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 2 :
                return onChangeGoodsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsCode(androidx.databinding.ObservableField<java.lang.String> GoodsCode, int fieldId) {
        // Only fieldId 0 marks the code dirty; returning true makes the caller request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsName(androidx.databinding.ObservableField<java.lang.String> GoodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // goods is read once after the bits are cleared and used in every block, so all views in
        // one pass reflect the same object.
        cn.galvizo.acg.share.model.Goods goods = this.goods;
        cn.galvizo.acg.helper.theme.Theme theme = null;
        androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> themeField = null;
        boolean goodsIsNull = true;
        int rootVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> goodsCodeGoodsField = null;
        java.lang.String goodsCodeGoodsFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> goodsGoodsNameField = null;
        java.lang.String goodsGoodsNameFieldGet = null;
        int Themetextlevel1Color = 0;
        int goodsColor = 0;
        java.lang.String DataFormatFunZDFText = null;
        java.lang.String DataFormatFunPriceText = null;

        // Runs on a theme change, setGoods or a full refresh, the same bits as the colour block,
        // so theme is fresh whenever goodsColor is computed.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read ThemeUtil.currentTheme
                themeField = cn.galvizo.acg.util.ThemeUtil.currentTheme;

                // Registers slot 1 on the field just read, so a later set on it reaches
                // onChangeTheme.
                updateRegistration(1, themeField);

                if (themeField != null) {
                    // read ThemeUtil.currentTheme.get()
                    theme = themeField.get();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read Theme.t1
                Themetextlevel1Color = cn.galvizo.acg.helper.theme.Theme.t1;
        }
        // 0x1f matches any bit; each inner block then checks its own subset.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers a code change, setGoods or a full refresh. When goods is null,
            // goodsCodeGoodsField stays null, updateRegistration(0, null) leaves slot 0
            // unobserved, and codeView gets null text.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (goods != null) {
                        // read goods.goodsCode
                        goodsCodeGoodsField = goods.goodsCode;
                    }

                    updateRegistration(0, goodsCodeGoodsField);

                    if (goodsCodeGoodsField != null) {
                        // read goods.goodsCode.get()
                        goodsCodeGoodsFieldGet = goodsCodeGoodsField.get();
                    }
            }
            // 0x18 covers only setGoods and a full refresh, so formatting and visibility are
            // redone only when goods itself is replaced; changes reported through slots 0 and 2
            // skip them.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read goods == null
                    goodsIsNull = (goods) == (null);

                    // Both formatters receive goods even when it is null, with the constant
                    // arguments as written.
                    DataFormatFunZDFText = cn.galvizo.acg.util.DataUtils.formatZDF(goods, 85);
                    DataFormatFunPriceText = cn.galvizo.acg.util.DataUtils.formatPrice(goods, 6);

                // These bits are set only in the local copy to mark the branch; mDirtyFlags was
                // already cleared.
                if((dirtyFlags & 0x18L) != 0) {
                    if(goodsIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read goods == null ? View.INVISIBLE : View.VISIBLE
                    rootVisibility = (goodsIsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
            }
            // 0x1c covers a name change, setGoods or a full refresh, with the same null handling
            // as the code block but using slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (goods != null) {
                        // read goods.goodsName
                        goodsGoodsNameField = goods.goodsName;
                    }

                    updateRegistration(2, goodsGoodsNameField);

                    if (goodsGoodsNameField != null) {
                        // read goods.goodsName.get()
                        goodsGoodsNameFieldGet = goodsGoodsNameField.get();
                    }
            }
            // Example: a theme change sets only 0x2, so the pass reads the theme, recomputes
            // goodsColor and recolours price and change, while texts and visibility stay as they
            // were.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // The colour depends on both theme and goods, so it is recomputed when either
                    // changes. theme is null when ThemeUtil.currentTheme is null.
                    goodsColor = cn.galvizo.acg.util.ColorUtils.getColorByPoM(theme, goods, 85);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // INVISIBLE for a null goods keeps the root's space in the layout, unlike GONE.
            this.rootLayout.setVisibility(rootVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, DataFormatFunPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeView, DataFormatFunZDFText);
        }
        // nameView and codeView take their colour from Theme.t1 only on a full refresh (0x10).
        if ((dirtyFlags & 0x10L) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.nameView, Themetextlevel1Color);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.codeView, Themetextlevel1Color);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, goodsGoodsNameFieldGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.priceView, goodsColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.changeView, goodsColor);
        }
        // Example: goods.goodsCode.set(...) sets 0x1, so only the code block runs and just
        // codeView's text changes.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, goodsCodeGoodsFieldGet);
        }
    }
}
