/*
 * Fills a stock item row from a FollowStockViewModel and the app theme. setStockViewModel,
 * invalidateAll and the two observable callbacks each set bits in mDirtyFlags under a lock and ask
 * for a rebind. executeBindings then snapshots and clears the flags and runs only the blocks whose
 * mask meets a set bit. The current theme and the goods name are observables registered in slots 0
 * and 1 during executeBindings, so their changes come back through onFieldChange. Within a pass,
 * extra bits added to the local copy pick the tag text and color according to whether the tag list
 * has entries.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.ycstock.R;

public class IncludeL2StockselAttentionItemBindingImpl extends IncludeL2StockselAttentionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root ConstraintLayout; only its tag is cleared, and no values are bound to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeL2StockselAttentionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 6 covers indices 0 to 5; leftBackground sits at the highest, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeL2StockselAttentionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for ThemeUtil.currentTheme and 1 for the goods name field,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            , (cn.galvizo.acg.widget.AutoShrinkTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[3]
            );
        this.leftBackground.setTag(null);
        this.rightBackground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagText.setTag(null);
        this.nameText.setTag(null);
        this.changeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It lies in every first-stage mask (0xd, 0xf, 0xc,
                // 0xe) and alone gates the reads of Theme.l2 and Theme.t1, so one pass rebuilds
                // every view.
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
        // 172 is the same id setStockViewModel passes to notifyPropertyChanged; any other id is
        // refused with false.
        if (172 == variableId) {
            setStockViewModel((cn.galvizo.acg.data.protocol.webapi.l2.FollowStockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStockViewModel(@Nullable cn.galvizo.acg.data.protocol.webapi.l2.FollowStockViewModel StockViewModel) {
        // Bit 0x4 lies in masks 0xd, 0xf, 0xc and 0xe, so a new model refreshes tag, change text,
        // change color and name, but not the fixed theme colors gated by 0x8.
        this.mStockViewModel = StockViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that the bindable property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onGoodsNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Only field id 0 sets bit 0x1, which reaches masks 0xd and 0xf, so a theme change
        // re-reads the theme and recolors only changeText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodsNameChanged(androidx.databinding.ObservableField<java.lang.String> goodsName, int fieldId) {
        // Bit 0x2 reaches masks 0xf and 0xe, so a new goods name rewrites only nameText; other
        // field ids return false.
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
        // The model is read once into a local, so the whole pass works on one instance even if
        // setStockViewModel runs meanwhile.
        cn.galvizo.acg.data.protocol.webapi.l2.FollowStockViewModel stockViewModel = mStockViewModel;
        cn.galvizo.acg.data.protocol.webapi.StockInfo stockViewModelStock = null;
        int textLevel3 = 0;
        cn.galvizo.acg.share.model.Goods stockLocalGoods = null;
        androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> themeCurrentTheme = null;
        cn.galvizo.acg.helper.theme.Theme themeCurrentThemeGet = null;
        androidx.databinding.ObservableField<java.lang.String> stockLocalGoodsGoodsName = null;
        boolean stockViewModelTagsSizeJavaUtilCollectionIsNotEmptyIsEmpty = false;
        int stockColor = 0;
        int lineLevel2 = 0;
        java.lang.String stockLocalGoodsGoodsNameGet = null;
        int textLevel1 = 0;
        java.lang.String stockViewModelTagsSizeJavaUtilCollectionIsNotEmptyIsEmptyTextViewAndroidStringEmSpace = null;
        cn.galvizo.acg.data.protocol.webapi.suspension_analysis.StockTagEntity tagsGet1 = null;
        int tagsColor = 0;
        java.lang.String formatZDFStockLocalGoods = null;
        java.util.List<cn.galvizo.acg.data.protocol.webapi.suspension_analysis.StockTagEntity> stockViewModelTags = null;
        java.lang.String tagsName = null;
        int stockViewModelTagsSizeJavaUtilCollectionIsNotEmptyIsEmptyTextViewAndroidStringEmSpaceTagsColor = 0;

        // Runs for the theme, model or full-refresh bit; re-registering slot 0 each time keeps the
        // listener on whatever ThemeUtil.currentTheme now holds.
        if ((dirtyFlags & 0xdL) != 0) {
            // read ThemeUtil.currentTheme
            themeCurrentTheme = cn.galvizo.acg.util.ThemeUtil.currentTheme;
            updateRegistration(0, themeCurrentTheme);

            if (themeCurrentTheme != null) {
                // read ThemeUtil.currentTheme.get()
                themeCurrentThemeGet = themeCurrentTheme.get();
            }
        }
        // Each null check leaves the downstream value null, so a missing model, stock or
        // localGoods reaches formatZDF, getColorByPoM and the name lookup as null.
        if ((dirtyFlags & 0xfL) != 0) {
            if(stockViewModel != null) {
                // read stockViewModel.stock
                stockViewModelStock = stockViewModel.stock;
            }
            if(stockViewModelStock != null) {
                // read stockViewModel.stock.localGoods
                stockLocalGoods = stockViewModelStock.localGoods;
            }

            if ((dirtyFlags & 0xcL) != 0) {
                // read DataUtils.formatZDF(stockViewModel.stock.localGoods, 85)
                formatZDFStockLocalGoods = cn.galvizo.acg.util.DataUtils.formatZDF(stockLocalGoods, 85);
            }

            // stockColor needs both the theme and the goods, hence mask 0xd: a theme change (0x1),
            // a new model (0x4) or a full refresh (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                // read ColorUtils.getColorByPoM(theme, stockViewModel.stock.localGoods, 85)
                stockColor = cn.galvizo.acg.util.ColorUtils.getColorByPoM(themeCurrentThemeGet, stockLocalGoods, 85);
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if(stockLocalGoods != null) {
                    // read stockViewModel.stock.localGoods.goodsName
                    stockLocalGoodsGoodsName = stockLocalGoods.goodsName;
                }
                // Registration runs even when the field is null, so slot 1 always follows the
                // current model's goods name field.
                updateRegistration(1, stockLocalGoodsGoodsName);


                if(stockLocalGoodsGoodsName != null) {
                    // read stockViewModel.stock.localGoods.goodsName.get()
                    stockLocalGoodsGoodsNameGet = stockLocalGoodsGoodsName.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if(stockViewModel != null) {
                    // read stockViewModel.tags
                    stockViewModelTags = stockViewModel.tags;
                }


                // read Util.isNotEmpty(tags)
                stockViewModelTagsSizeJavaUtilCollectionIsNotEmptyIsEmpty = cn.galvizo.acg.util.Util.isNotEmpty(stockViewModelTags);
            if((dirtyFlags & 0xcL) != 0) {
                if(stockViewModelTagsSizeJavaUtilCollectionIsNotEmptyIsEmpty) {
                        // The branch bits from Util.isNotEmpty go into the local copy only; they
                        // steer the tag blocks below for this pass and never reach mDirtyFlags.
                        // Example: a model with two tags sets 0x20 and 0x80, so tags.get(0)
                        // supplies the name and color. An empty result sets 0x10 and 0x40, so the
                        // em_space string and Theme.t3 are used instead.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0x40 is set only on the empty branch, where Theme.t3 colors the placeholder.
        if ((dirtyFlags & 0x40L) != 0) {

                // read Theme.t3
                textLevel3 = cn.galvizo.acg.helper.theme.Theme.t3;
        }
        // Line and text colors are static Theme fields, read only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

                // read Theme.l2
                lineLevel2 = cn.galvizo.acg.helper.theme.Theme.l2;
                // read Theme.t1
                textLevel1 = cn.galvizo.acg.helper.theme.Theme.t1;
        }
        // 0xa0 is either not-empty bit, so the first tag is read only on the branch where the list
        // has entries.
        if ((dirtyFlags & 0xa0L) != 0) {

                if(stockViewModelTags != null) {
                    // read stockViewModel.tags.get(0)
                    tagsGet1 = stockViewModelTags.get(0);
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if(tagsGet1 != null) {
                    // read stockViewModel.tags.get(0).name
                    tagsName = tagsGet1.name;
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {


                if(tagsGet1 != null) {
                    // read stockViewModel.tags.get(0).getTagsColor()
                    tagsColor = tagsGet1.getTagsColor();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // first tag's name, or a blank when there are no tags
                stockViewModelTagsSizeJavaUtilCollectionIsNotEmptyIsEmptyTextViewAndroidStringEmSpace = stockViewModelTagsSizeJavaUtilCollectionIsNotEmptyIsEmpty?tagsName:tagText.getResources().getString(R.string.em_space);

                // first tag's color, or Theme.t3 when there are no tags
                stockViewModelTagsSizeJavaUtilCollectionIsNotEmptyIsEmptyTextViewAndroidStringEmSpaceTagsColor = stockViewModelTagsSizeJavaUtilCollectionIsNotEmptyIsEmpty?tagsColor:textLevel3;
        }
        // Full-refresh views: both background strips take the l2 color as a ColorDrawable, and
        // nameText takes t1.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftBackground, androidx.databinding.adapters.Converters.convertColorToDrawable(lineLevel2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightBackground, androidx.databinding.adapters.Converters.convertColorToDrawable(lineLevel2));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.nameText, textLevel1);
        }
        // Tag text, tag color and change text depend only on the model, hence mask 0xc.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, stockViewModelTagsSizeJavaUtilCollectionIsNotEmptyIsEmptyTextViewAndroidStringEmSpace);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tagText, stockViewModelTagsSizeJavaUtilCollectionIsNotEmptyIsEmptyTextViewAndroidStringEmSpaceTagsColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeText, formatZDFStockLocalGoods);
        }
        // nameText receives null text when the model, stock, goods or name field is missing.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stockLocalGoodsGoodsNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.changeText, stockColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ThemeUtil.currentTheme
        flag 1 (0x2L): stock.localGoods.goodsName
        flag 2 (0x4L): stockViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): tags empty
        flag 5 (0x20L): tags not empty
        flag 6 (0x40L): tags empty
        flag 7 (0x80L): tags not empty
    flag mapping end*/
}
