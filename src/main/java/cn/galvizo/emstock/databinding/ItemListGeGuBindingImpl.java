/*
 * Binds one list row from a GeGuItem, a Goods and the app-wide ThemeUtil.currentTheme observable
 * into ten views located by mapBindings. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, recomputes only the values whose inputs are marked, and writes only the affected views.
 * Goods code, goods name and the current theme are ObservableFields registered as local fields 0,
 * 2 and 1, so their changes arrive through onFieldChange rather than a setter.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.data.protocol.webapi.longhubang.GeGuListResponse;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

import java.util.List;

public class ItemListGeGuBindingImpl extends ItemListGeGuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkTextView mboundView1;
    @NonNull
    private final cn.galvizo.acg.widget.RadiusTextView mboundView2;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView5;
    @NonNull
    private final cn.galvizo.acg.widget.RadiusTextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // dirty bits: 0x1 goods.goodsCode, 0x2 ThemeUtil.currentTheme, 0x4 goods.goodsName,
    // 0x8 geGuItem, 0x10 goods, 0x20 everything
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects its ten tagged views into an array indexed 0 to 9, which
     * the private constructor then casts into fields.
     */
    public ItemListGeGuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemListGeGuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, ids 0 to 2 as handled in onFieldChange.
        // bindings[5] becomes the inherited mChangeText view, while the field named mboundView5
        // takes bindings[7].
        super(bindingComponent, root, 3
                , (cn.galvizo.acg.widget.DigitalTextView) bindings[5]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's layout tag is cleared once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.galvizo.acg.widget.AutoShrinkTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.galvizo.acg.widget.RadiusTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.galvizo.acg.widget.DigitalTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.galvizo.acg.widget.DigitalTextView) bindings[7];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.galvizo.acg.widget.RadiusTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.mChangeText.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit so the first executeBindings writes every view,
        // including the theme colours and drawable that are applied only when bit 0x20 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 0x20 alone is enough because every mask tested
            // in executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit, means executeBindings still has work;
            // the flags are cleared only there.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by binding variable id: 150 goes to setGeGuItem, 38 to setGoods, and any
        // other id returns false and stores nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        if (150 == variableId) {
            setGeGuItem((cn.galvizo.acg.data.protocol.webapi.longhubang.GeGuListResponse.GeGuItem) variable);
        } else if (38 == variableId) {
            setGoods((cn.galvizo.acg.share.model.Goods) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGeGuItem(@Nullable cn.galvizo.acg.data.protocol.webapi.longhubang.GeGuListResponse.GeGuItem GeGuItem) {
        // Null is accepted: executeBindings then treats netSum as 0 and every tag text as null,
        // with all visibility flags false.
        this.geGuItem = GeGuItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public void setGoods(@Nullable cn.galvizo.acg.share.model.Goods Goods) {
        // Null is accepted: executeBindings then uses exchange 0 and category 0, binds null code
        // and name, and passes null to updateRegistration for both goods observables.
        this.goods = Goods;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // goods.goodsCode, 1 for ThemeUtil.currentTheme, 2 for goods.goodsName. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeGoodsGoodsCode(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1:
                return onChangeThemeCurrentTheme(((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object), fieldId);
            case 2:
                return onChangeGoodsGoodsName(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeGoodsGoodsCode(androidx.databinding.ObservableField<java.lang.String> GoodsGoodsCode, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when its value is set, dirties the
        // code; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is matched only by the outer 0x3f block and mask 0x31, so a code change
                // rewrites mboundView3 alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThemeCurrentTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeCurrentTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 feeds both colour masks, 0x2a and 0x32, so a theme switch recolours the
                // net-sum text and mChangeText.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGoodsGoodsName(androidx.databinding.ObservableField<java.lang.String> GoodsGoodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 is matched only by mask 0x34 inside the 0x3f block, so a name change
                // rewrites mboundView1 alone.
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
            // Snapshot and reset under the lock: a setter or callback that runs during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GeGuListResponse.GeGuItem geGuItem = this.geGuItem;
        Goods goods = this.goods;
        Theme themeCurrentTheme;
        long geGuItemNetSum;
        String geGuItemTag;
        String geGuItemTwoLinkPlateTag;
        boolean geGuItemYybTagNotEmpty;
        int colorByPoMGoodsSTyp;
        boolean geGuItemYybTagJavaLangObjectNull1;
        boolean geGuItemTagNotEmpty;
        boolean geGuItemTwoLinkPlateTagNotEmpty;
        String geGuItemYybTagFirst;
        String geGuItemHot;

        // Mask 0x3a covers theme, geGuItem, goods and full rebind. Goods is included because
        // formatJL below needs geGuItemNetSum even when only goods changed.
        if ((dirtyFlags & 0x3aL) != 0) {
            ObservableField<Theme> themeUtilCurrentTheme = ThemeUtil.currentTheme;
            // Registers ThemeUtil.currentTheme as local field 1 so later theme changes reach
            // onChangeThemeCurrentTheme.
            updateRegistration(1, themeUtilCurrentTheme);
            if (themeUtilCurrentTheme != null) {
                themeCurrentTheme = themeUtilCurrentTheme.get();
            } else {
                themeCurrentTheme = null;
            }
            if (geGuItem != null) {
                geGuItemNetSum = geGuItem.netSum;
            } else {
                geGuItemNetSum = 0L;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                // Recomputed only when the theme (0x2) or the item (0x8) changed. A goods-only
                // change skips it, and the matching write at mask 0x2a is skipped too, so
                // mboundView5 keeps its colour.
                colorByPoMGoodsSTyp = ColorUtils.getColorByPoM(themeCurrentTheme, geGuItemNetSum);
            } else {
                colorByPoMGoodsSTyp = 0;
            }
            // Item strings are read only when the item changed or on full rebind; otherwise they
            // stay null or false, and their views are not written because the writes below test
            // the same mask 0x28.
            long geGuItemDirtyFlags = dirtyFlags & 0x28L;
            if (geGuItemDirtyFlags != 0) {
                List<String> geGuItemYybTag;
                if (geGuItem != null) {
                    geGuItemYybTag = geGuItem.yybTag;
                    geGuItemTag = geGuItem.tag;
                    geGuItemHot = geGuItem.hot;
                    geGuItemTwoLinkPlateTag = geGuItem.twoLinkPlateTag;
                } else {
                    geGuItemTwoLinkPlateTag = null;
                    geGuItemYybTag = null;
                    geGuItemHot = null;
                    geGuItemTag = null;
                }
                geGuItemYybTagNotEmpty = Util.isNotEmpty(geGuItemYybTag);
                geGuItemTagNotEmpty = Util.isNotEmpty(geGuItemTag);
                geGuItemTwoLinkPlateTagNotEmpty = Util.isNotEmpty(geGuItemTwoLinkPlateTag);
                if (geGuItemYybTag != null) {
                    // getFromList returns null for an empty list or an out-of-range index. For
                    // example, yybTag = [] gives a null first entry, so the text is "" and the
                    // not-empty flag is false.
                    geGuItemYybTagFirst = ViewDataBinding.getFromList(geGuItemYybTag, 0);
                } else {
                    geGuItemYybTagFirst = null;
                }
                geGuItemYybTagJavaLangObjectNull1 = geGuItemYybTagFirst == null;
                if (geGuItemDirtyFlags != 0) {
                    dirtyFlags |= geGuItemYybTagJavaLangObjectNull1 ? 0x80L : 0x40L;
                }
            } else {
                geGuItemTwoLinkPlateTag = null;
                geGuItemYybTagFirst = null;
                geGuItemHot = null;
                geGuItemYybTagNotEmpty = false;
                geGuItemYybTagJavaLangObjectNull1 = false;
                geGuItemTag = null;
                geGuItemTagNotEmpty = false;
                geGuItemTwoLinkPlateTagNotEmpty = false;
            }
        } else {
            geGuItemNetSum = 0L;
            geGuItemTwoLinkPlateTag = null;
            themeCurrentTheme = null;
            geGuItemYybTagFirst = null;
            geGuItemHot = null;
            geGuItemYybTagNotEmpty = false;
            geGuItemYybTagJavaLangObjectNull1 = false;
            colorByPoMGoodsSTyp = 0;
            geGuItemTag = null;
            geGuItemTagNotEmpty = false;
            geGuItemTwoLinkPlateTagNotEmpty = false;
        }

        int lineLevel2ThemeCurrentTheme;
        int textLevel3ThemeCurrentTheme;
        int selectorListItemThemeCurrentTheme;
        int textLevel1ThemeCurrentTheme;
        int contentLevel5ThemeCurrentTheme;
        int textLevel5ThemeCurrentTheme;
        // The six Theme values are static fields read only on full rebind; a change of
        // ThemeUtil.currentTheme alone (bit 0x2) does not re-read them.
        if ((dirtyFlags & 0x20L) != 0) {
            textLevel1ThemeCurrentTheme = Theme.t1;
            textLevel3ThemeCurrentTheme = Theme.t3;
            lineLevel2ThemeCurrentTheme = Theme.l2;
            textLevel5ThemeCurrentTheme = Theme.t5;
            selectorListItemThemeCurrentTheme = Theme.selector_list_item;
            contentLevel5ThemeCurrentTheme = Theme.c5;
        } else {
            lineLevel2ThemeCurrentTheme = 0;
            textLevel1ThemeCurrentTheme = 0;
            textLevel3ThemeCurrentTheme = 0;
            textLevel5ThemeCurrentTheme = 0;
            selectorListItemThemeCurrentTheme = 0;
            contentLevel5ThemeCurrentTheme = 0;
        }

        String goodsGoodsCode;
        String dataUtilFormatJLGoodsSExchangeGoodsSCategory;
        String goodsGoodsName;
        String goodsFormatZDF;
        int colorByPoMGoodsSTypGoodsSExchangeGoodsSCategory;
        // 0x3f is every tracked bit, so this block runs on any change, and each inner mask picks
        // the goods-derived values it needs.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Stays 0 when goods is null, so formatJL then gets exchange 0 and category 0.
            int goodsMExchange = 0;
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> goodsGoodsCodeField;
                if (goods != null) {
                    goodsGoodsCodeField = goods.goodsCode;
                } else {
                    goodsGoodsCodeField = null;
                }
                // Registers goods.goodsCode as local field 0; with goods null this passes null,
                // dropping any registration on a previous goods object.
                updateRegistration(0, goodsGoodsCodeField);
                if (goodsGoodsCodeField != null) {
                    goodsGoodsCode = goodsGoodsCodeField.get();
                } else {
                    goodsGoodsCode = null;
                }
            } else {
                goodsGoodsCode = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                long goodsMCategory;
                if (goods != null) {
                    goodsMExchange = goods.getExchange();
                    goodsMCategory = goods.getCategory();
                } else {
                    goodsMCategory = 0L;
                }
                // Combines the item's net sum with the goods exchange and category. Mask 0x38
                // reruns it when either object changes, so a new item with the same goods still
                // refreshes mboundView5.
                dataUtilFormatJLGoodsSExchangeGoodsSCategory = DataUtils.formatJL(geGuItemNetSum, goodsMExchange, goodsMCategory);
            } else {
                dataUtilFormatJLGoodsSExchangeGoodsSCategory = null;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                goodsFormatZDF = DataUtils.formatZDF(goods, 85);
            } else {
                goodsFormatZDF = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> goodsGoodsNameField;
                if (goods != null) {
                    goodsGoodsNameField = goods.goodsName;
                } else {
                    goodsGoodsNameField = null;
                }
                // Registers goods.goodsName as local field 2, the slot onFieldChange routes to
                // onChangeGoodsGoodsName.
                updateRegistration(2, goodsGoodsNameField);
                if (goodsGoodsNameField != null) {
                    goodsGoodsName = goodsGoodsNameField.get();
                } else {
                    goodsGoodsName = null;
                }
            } else {
                goodsGoodsName = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // Colour for mChangeText from the theme and goods; it reruns on a theme change
                // (0x2) or a goods change (0x10).
                colorByPoMGoodsSTypGoodsSExchangeGoodsSCategory = ColorUtils.getColorByPoM(themeCurrentTheme, goods, 85);
            } else {
                colorByPoMGoodsSTypGoodsSExchangeGoodsSCategory = 0;
            }
        } else {
            goodsGoodsCode = null;
            dataUtilFormatJLGoodsSExchangeGoodsSCategory = null;
            goodsFormatZDF = null;
            goodsGoodsName = null;
            colorByPoMGoodsSTypGoodsSExchangeGoodsSCategory = 0;
        }

        long geGuItemTextFlags = dirtyFlags & 0x28L;
        // first yyb tag, or "" when the list has no first entry
        String geGuItemYybTagText = geGuItemTextFlags != 0
                ? (geGuItemYybTagJavaLangObjectNull1 ? "" : geGuItemYybTagFirst) : null;

        // Theme resources, the drawable on mboundView4 and the divider colour on mboundView9 are
        // written only on full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setBackgroundResource(selectorListItemThemeCurrentTheme);
            BindAdapters.bindTextColor(this.mboundView1, textLevel1ThemeCurrentTheme);
            BindAdapters.bindTextColor(this.mboundView2, contentLevel5ThemeCurrentTheme);
            this.mboundView2.setStrokeColor(contentLevel5ThemeCurrentTheme);
            BindAdapters.bindTextColor(this.mboundView3, textLevel3ThemeCurrentTheme);
            BindAdapters.bindTextColor(this.mboundView4, textLevel5ThemeCurrentTheme);
            // Apart from a colour resolved from R.color.sp6 and the value 1.92F, every argument is
            // 0, 0.0F or null.
            Drawables.setDrawables(this.mboundView4, 0, getColorFromResource(this.mboundView4, R.color.sp6), 0, 0.0F, 0, 0.0F, 0.0F, 1.92F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                    null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                    null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                    null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                    null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                    null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                    null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, 0);
            BindAdapters.bindTextColor(this.mboundView6, textLevel5ThemeCurrentTheme);
            BindAdapters.bindTextColor(this.mboundView8, textLevel1ThemeCurrentTheme);
            ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(lineLevel2ThemeCurrentTheme));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, goodsGoodsName);
        }
        // All item texts and tag flags are written together under mask 0x28; a null item gives
        // null texts and false flags for all three tag views.
        if (geGuItemTextFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, geGuItemTag);
            BindingAdapters.bindGoneUnless(this.mboundView2, geGuItemTagNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView4, geGuItemYybTagText);
            BindingAdapters.bindGoneUnless(this.mboundView4, geGuItemYybTagNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView6, geGuItemTwoLinkPlateTag);
            BindingAdapters.bindInvisibleUnless(this.mboundView6, geGuItemTwoLinkPlateTagNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView8, geGuItemHot);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, goodsGoodsCode);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, dataUtilFormatJLGoodsSExchangeGoodsSCategory);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            BindAdapters.bindTextColor(this.mboundView5, colorByPoMGoodsSTyp);
        }
        // mChangeText gets its colour (mask 0x32) and its text (mask 0x30) separately, so a theme
        // change recolours it without reformatting.
        if ((dirtyFlags & 0x32L) != 0) {
            BindAdapters.bindTextColor(this.mChangeText, colorByPoMGoodsSTypGoodsSExchangeGoodsSCategory);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.mChangeText, goodsFormatZDF);
        }
    }

}
