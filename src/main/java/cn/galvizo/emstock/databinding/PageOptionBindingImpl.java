/*
 * Binds the option page layout to an OptionViewModel and the current theme through Android data
 * binding. Setters and observable callbacks only OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock, recomputes only the values
 * whose bits are set, and writes them into the views. It finishes by running the three included
 * hot-stock item bindings. Bit 0x800 comes from invalidateAll and bit 0x400 from setPageOption,
 * and every mask below contains both, so a full invalidate or a new model refreshes every
 * model-driven view.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.market.option.OptionGoodsItem;
import cn.galvizo.acg.act.market.option.OptionViewModel;
import cn.galvizo.acg.act.market.option.model.OptionItemModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.sky.libs.widget.FixedHeaderListview;
import cn.galvizo.ycstock.R;

/**
 * The superclass exposes the views that other code uses; the private fields below are bound here
 * and reached from nowhere else.
 */
public class PageOptionBindingImpl extends PageOptionBinding {

    /**
     * Describes the three item layouts included inside the hot-stock container at slot 20.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1, 0x100 and 0x200 are the included items; 0x2 is count, 0x4 the option list, 0x8
     * the hot-stock list, 0x10 goods, 0x20 page state, 0x40 hint, 0x80 theme, 0x400 model, 0x800
     * full invalidate. The constructor's invalidateAll replaces the initial all-ones value with
     * 0x800.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView tvTabNews;
    @NonNull
    private final TextView tvTabMultiStock;
    @NonNull
    private final ImageView ivArrowLeft;
    @NonNull
    private final ImageView ivArrowRight;
    @NonNull
    private final RelativeLayout rlHotStock;
    @NonNull
    private final TextView tvHotStockHint;
    @NonNull
    private final View lineIndexBottom;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(20,
                new String[]{"include_option_hot_stock_item", "include_option_hot_stock_item", "include_option_hot_stock_item"},
                new int[]{28, 29, 30},
                new int[]{R.layout.include_option_hot_stock_item, R.layout.include_option_hot_stock_item, R.layout.include_option_hot_stock_item});
        // Views listed here are looked up by id only and carry no binding expressions. They fill
        // slots 31 to 37.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_zs_info, 31);
        sViewsWithIds.put(R.id.ll_header_tab_content, 32);
        sViewsWithIds.put(R.id.tv_change_land, 33);
        sViewsWithIds.put(R.id.ll_header_slidetab_content, 34);
        sViewsWithIds.put(R.id.view_gap, 35);
        sViewsWithIds.put(R.id.tv_header_name, 36);
        sViewsWithIds.put(R.id.tv_header_price, 37);
    }

    public PageOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 38-slot array by walking the view tree, using the layout tags, the
        // include table and the id table. Slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private PageOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of local observable ids, 0 to 9, that onFieldChange dispatches on.
        super(bindingComponent, root, 10
                , (ImageView) bindings[23]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (IncludeOptionHotStockItemBinding) bindings[28]
                , (IncludeOptionHotStockItemBinding) bindings[29]
                , (IncludeOptionHotStockItemBinding) bindings[30]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[8]
                , (View) bindings[14]
                , (View) bindings[19]
                , (FixedHeaderListview) bindings[27]
                , (LinearLayout) bindings[34]
                , (RelativeLayout) bindings[32]
                , (ImageView) bindings[33]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[21]
                , (DigitalTextView) bindings[6]
                , (TextView) bindings[2]
                , (DigitalTextView) bindings[4]
                , (DigitalTextView) bindings[5]
                , (DigitalTextView) bindings[3]
                , (TextView) bindings[9]
                , (View) bindings[24]
                , (View) bindings[35]
                , (TextView) bindings[36]
                , (TextView) bindings[37]
        );
        // Clearing the tags drops the lookup tags that mapBindings relied on, so they do not stay
        // on the views.
        this.ivHotStockEmpty.setTag(null);
        this.tvLeftStatus.setTag(null);
        this.tvRightStatus.setTag(null);
        // Registers the included item bindings as children of this one. Their change callbacks
        // arrive here as local ids 0, 8 and 9.
        setContainedBinding(this.hotStockItem0);
        setContainedBinding(this.hotStockItem1);
        setContainedBinding(this.hotStockItem2);
        this.llIndexBar.setTag(null);
        this.llTabMultiStock.setTag(null);
        this.llTabNews.setTag(null);
        this.llTabEdit.setTag(null);
        this.viewTabGap.setTag(null);
        this.lineHotStockHeader.setTag(null);
        this.listView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTabNews = (TextView) bindings[11];
        this.tvTabNews.setTag(null);
        this.tvTabMultiStock = (TextView) bindings[13];
        this.tvTabMultiStock.setTag(null);
        this.ivArrowLeft = (ImageView) bindings[17];
        this.ivArrowLeft.setTag(null);
        this.ivArrowRight = (ImageView) bindings[18];
        this.ivArrowRight.setTag(null);
        this.rlHotStock = (RelativeLayout) bindings[20];
        this.rlHotStock.setTag(null);
        this.tvHotStockHint = (TextView) bindings[22];
        this.tvHotStockHint.setTag(null);
        this.lineIndexBottom = (View) bindings[7];
        this.lineIndexBottom.setTag(null);
        this.tvHotHeaderLeft.setTag(null);
        this.tvHotHeaderRight.setTag(null);
        this.tvHotStockTitle.setTag(null);
        this.tvAmount.setTag(null);
        this.tvIndexName.setTag(null);
        this.tvLatestPrice.setTag(null);
        this.tvChangePercent.setTag(null);
        this.tvHighPrice.setTag(null);
        this.tvTabEdit.setTag(null);
        this.lineHotStockBottom.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views in the constructor
        // itself.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any pending bits are replaced, which is fine because 0x800
            // already makes every block in executeBindings run.
            mDirtyFlags = 0x800L;
        }
        // The children keep their own dirty state, so each one is invalidated separately.
        hotStockItem0.invalidateAll();
        hotStockItem1.invalidateAll();
        hotStockItem2.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of the three included bindings still has dirty
     * bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hotStockItem0.hasPendingBindings()) {
            return true;
        }
        if (hotStockItem1.hasPendingBindings()) {
            return true;
        }
        if (hotStockItem2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 172 is accepted, and the value is cast to OptionViewModel, so another type throws
     * ClassCastException. Any other id returns false and leaves the state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (172 == variableId) {
            setPageOption((OptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageOption(@Nullable OptionViewModel pageOption) {
        this.mPageOption = pageOption;
        synchronized (this) {
            // Sets 0x400, which every mask in executeBindings includes, so a new model, null
            // included, re-reads all of its observables.
            mDirtyFlags |= 0x400L;
        }
        // Listeners on this binding see the change under the same id that setVariable accepts.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * The owner is forwarded so the included item bindings observe with the same lifecycle as the
     * page.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        hotStockItem0.setLifecycleOwner(lifecycleOwner);
        hotStockItem1.setLifecycleOwner(lifecycleOwner);
        hotStockItem2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local id to its handler. A true result makes the base class schedule a rebind; an
     * unknown id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHotStockItem0Changed((IncludeOptionHotStockItemBinding) object, fieldId);
            case 1:
                return onCountChanged((ObservableInt) object, fieldId);
            case 2:
                return onOptionListChanged((ObservableArrayList<OptionGoodsItem>) object, fieldId);
            case 3:
                return onHotStockListChanged((ObservableArrayList<OptionItemModel>) object, fieldId);
            case 4:
                return onGoodsChanged((ObservableField<Goods>) object, fieldId);
            case 5:
                return onPageStateChanged((ObservableInt) object, fieldId);
            case 6:
                return onHintTextChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
            case 8:
                return onHotStockItem1Changed((IncludeOptionHotStockItemBinding) object, fieldId);
            case 9:
                return onHotStockItem2Changed((IncludeOptionHotStockItemBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only to field id 0, the whole-object change, by setting its own bit. Any
     * other field id returns false and triggers no rebind.
     */
    private boolean onHotStockItem0Changed(IncludeOptionHotStockItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(ObservableInt count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onOptionListChanged(ObservableArrayList<OptionGoodsItem> optionList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onHotStockListChanged(ObservableArrayList<OptionItemModel> hotStockList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onHotStockItem1Changed(IncludeOptionHotStockItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onGoodsChanged(ObservableField<Goods> goods, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onHotStockItem2Changed(IncludeOptionHotStockItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onPageStateChanged(ObservableInt state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onHintTextChanged(ObservableField<String> hintText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> theme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock. A change that arrives during
        // this pass therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once, so the whole pass works against the same instance even if
        // setPageOption runs on another thread.
        OptionViewModel pageOption = mPageOption;
        int themeC8;
        int themeB2;
        int themeC8Alpha;
        Drawable themeImgListmoreHeaderArrowRight;
        Drawable themeImgOptionMultistock;
        Drawable themeImgListmoreHeaderArrowLeft;
        Drawable themeImgOptionNews;
        int themeL2;
        Drawable themeImgOptionEdit;
        int themeB3;
        int themeSelectorListItem;
        int themeT3;
        int themeT2;
        int themeT1;
        // Theme colors and drawables are read only on a full invalidate. A theme change alone
        // (0x80) does not refresh them here; it only recomputes the price color below.
        if ((dirtyFlags & 0x800L) != 0L) {
            themeT2 = Theme.t2;
            themeB3 = Theme.b3;
            int themeImgOptionEditRes = Theme.img_icon_option_edit;
            themeL2 = Theme.l2;
            themeSelectorListItem = Theme.selector_list_item;
            themeC8 = Theme.c8;
            themeT3 = Theme.t3;
            int themeImgListmoreHeaderArrowRightRes = Theme.img_listmore_header_arrow_right;
            int themeImgOptionMultistockRes = Theme.img_icon_option_multistock;
            int themeImgListmoreHeaderArrowLeftRes = Theme.img_listmore_header_arrow_left;
            themeT1 = Theme.t1;
            themeB2 = Theme.b2;
            int themeImgOptionNewsRes = Theme.img_icon_option_news;
            themeImgOptionEdit = ThemeUtil.getDrawble(themeImgOptionEditRes);
            // The translucent background color for both status labels is derived from c8 through
            // ColorUtils.formatColor.
            themeC8Alpha = ColorUtils.formatColor(10, themeC8);
            themeImgListmoreHeaderArrowRight = ThemeUtil.getDrawble(themeImgListmoreHeaderArrowRightRes);
            themeImgOptionMultistock = ThemeUtil.getDrawble(themeImgOptionMultistockRes);
            themeImgListmoreHeaderArrowLeft = ThemeUtil.getDrawble(themeImgListmoreHeaderArrowLeftRes);
            themeImgOptionNews = ThemeUtil.getDrawble(themeImgOptionNewsRes);
        } else {
            themeT2 = 0;
            themeB3 = 0;
            themeC8Alpha = 0;
            themeImgOptionEdit = null;
            themeL2 = 0;
            themeSelectorListItem = 0;
            themeC8 = 0;
            themeB2 = 0;
            themeT3 = 0;
            themeImgListmoreHeaderArrowRight = null;
            themeImgOptionMultistock = null;
            themeImgListmoreHeaderArrowLeft = null;
            themeT1 = 0;
            themeImgOptionNews = null;
        }
        // 0xc90 = 0x800 | 0x400 | 0x80 | 0x10, so both a theme change and a goods change reach the
        // theme lookup and the color computation.
        long themeGoodsFlags = dirtyFlags & 0xc90L;
        Theme theme;
        if (themeGoodsFlags != 0L) {
            // The theme comes from the global ThemeUtil.currentTheme, not from the model.
            // Registering it under id 7 makes a theme switch set bit 0x80.
            ObservableField<Theme> currentTheme = ThemeUtil.currentTheme;
            // updateRegistration keeps an existing listener when the observable is the same object
            // and swaps it when the object changed.
            updateRegistration(7, currentTheme);
            if (currentTheme != null) {
                theme = currentTheme.get();
            } else {
                theme = null;
            }
        } else {
            theme = null;
        }
        int pageState;
        boolean pageStateIs2;
        boolean pageStateIs1;
        String hintText;
        boolean optionListEmpty;
        boolean optionListNotEmpty;
        OptionItemModel hotStock2;
        boolean hotStocksNotEmpty;
        String goodsZdf;
        String indexName;
        String latestPrice;
        String highPrice;
        String amountText;
        boolean countNotPositive;
        OptionItemModel hotStock1;
        boolean countPositive;
        OptionItemModel hotStock0;
        boolean hotStocksEmpty;
        int colorByZD;
        // 0xcfe covers every model-driven bit from 0x2 through 0x80 plus 0x400 and 0x800. When
        // none is set, all model values keep the defaults below.
        if ((dirtyFlags & 0xcfeL) != 0L) {
            if ((dirtyFlags & 0xc02L) != 0L) {
                // A null model or null counter counts as 0. Then countNotPositive is true and
                // countPositive is false, and these two flags drive the two status labels.
                ObservableInt count = pageOption != null ? pageOption.selectedCount : null;
                updateRegistration(1, count);
                int countInt = count != null ? count.get() : 0;
                countNotPositive = countInt <= 0;
                countPositive = countInt > 0;
            } else {
                countPositive = false;
                countNotPositive = false;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                // With a null model the list size is taken as 0, so a missing list is treated like
                // an empty one.
                ObservableArrayList<OptionGoodsItem> optionList = pageOption != null ? pageOption.items : null;
                updateRegistration(2, optionList);
                int optionListSize = optionList != null ? optionList.size() : 0;
                optionListEmpty = optionListSize == 0;
                optionListNotEmpty = optionListSize > 0;
            } else {
                optionListNotEmpty = false;
                optionListEmpty = false;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                ObservableArrayList<OptionItemModel> hotStockList = pageOption != null ? pageOption.selectedItems : null;
                updateRegistration(3, hotStockList);
                int hotStockListSize;
                if (hotStockList != null) {
                    // getFromList returns null for an index past the end. With two hot stocks, for
                    // example, hotStock2 is null and the third item binding receives null.
                    hotStock2 = ViewDataBinding.getFromList(hotStockList, 2);
                    hotStock0 = ViewDataBinding.getFromList(hotStockList, 0);
                    hotStock1 = ViewDataBinding.getFromList(hotStockList, 1);
                    hotStockListSize = hotStockList.size();
                } else {
                    hotStockListSize = 0;
                    hotStock2 = null;
                    hotStock0 = null;
                    hotStock1 = null;
                }
                hotStocksNotEmpty = hotStockListSize > 0;
                // An empty or null hot-stock list gives hotStocksEmpty true and hotStocksNotEmpty
                // false.
                hotStocksEmpty = hotStockListSize <= 0;
            } else {
                hotStocksEmpty = false;
                hotStock2 = null;
                hotStock0 = null;
                hotStock1 = null;
                hotStocksNotEmpty = false;
            }
            // Entered on a theme change too, but the texts are rebuilt only when 0xc10 is set. A
            // theme-only change (0x80) recomputes just colorByZD.
            if (themeGoodsFlags != 0L) {
                ObservableField<Goods> indexGoods = pageOption != null ? pageOption.currentGoods : null;
                updateRegistration(4, indexGoods);
                Goods goods = indexGoods != null ? indexGoods.get() : null;
                // The formatted strings come from DataUtils given the goods object, which may be
                // null, and a numeric selector each. The index name comes from
                // OptionViewModel.getIndexName of the goods id, which is 0 when there is no goods.
                if ((dirtyFlags & 0xc10L) != 0L) {
                    int goodsId = goods != null ? goods.getGoodsId() : 0;
                    latestPrice = DataUtils.formatPrice(goods, 84);
                    amountText = DataUtils.formatAmount(goods, 8);
                    highPrice = DataUtils.formatPrice(goods, 6);
                    goodsZdf = DataUtils.formatZDF(goods, 85);
                    indexName = OptionViewModel.getIndexName(goodsId);
                } else {
                    goodsZdf = null;
                    indexName = null;
                    latestPrice = null;
                    amountText = null;
                    highPrice = null;
                }
                // The price color depends on both the theme and the goods, which is why 0x80 and
                // 0x10 share this block.
                colorByZD = ColorUtils.getColorByZD(theme, goods, 84);
            } else {
                colorByZD = 0;
                amountText = null;
                goodsZdf = null;
                indexName = null;
                latestPrice = null;
                highPrice = null;
            }
            long pageStateFlags = dirtyFlags & 0xc20L;
            if (pageStateFlags != 0L) {
                // A null model or null selectedTab counts as state 0.
                ObservableInt state = pageOption != null ? pageOption.selectedTab : null;
                updateRegistration(5, state);
                pageState = state != null ? state.get() : 0;
                pageStateIs2 = pageState == 2;
                pageStateIs1 = pageState == 1;
                if (pageStateFlags != 0L) {
                    // These high bits exist only in the local copy. They record which comparisons
                    // failed, so the state-3 test below runs whenever the state was not 2 or not
                    // 1.
                    dirtyFlags |= pageStateIs2 ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0xc20L) != 0L) {
                    dirtyFlags |= pageStateIs1 ? 8192L : 4096L;
                }
            } else {
                pageState = 0;
                pageStateIs2 = false;
                pageStateIs1 = false;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                ObservableField<String> hint = pageOption != null ? pageOption.subTitle : null;
                updateRegistration(6, hint);
                hintText = hint != null ? hint.get() : null;
            } else {
                hintText = null;
            }
        } else {
            hotStocksNotEmpty = false;
            pageState = 0;
            pageStateIs2 = false;
            hotStock2 = null;
            pageStateIs1 = false;
            hotStock1 = null;
            hotStocksEmpty = false;
            hotStock0 = null;
            countPositive = false;
            countNotPositive = false;
            colorByZD = 0;
            optionListNotEmpty = false;
            optionListEmpty = false;
            hintText = null;
            latestPrice = null;
            indexName = null;
            amountText = null;
            highPrice = null;
            goodsZdf = null;
        }
        // Example: state 3 fails both earlier tests, so 0x41000 is set and pageStateIs3 is true.
        // When state bits were not dirty, pageState is 0 and this is false.
        boolean pageStateIs3 = (dirtyFlags & 0x41000L) != 0L && pageState == 3;
        long pageStateFlags = dirtyFlags & 0xc20L;
        int leftArrowVisibility;
        int rightArrowVisibility;
        if (pageStateFlags != 0L) {
            boolean hideRightArrow = pageStateIs1 || pageStateIs3;
            boolean hideLeftArrow = pageStateIs2 || pageStateIs3;
            if (pageStateFlags != 0L) {
                dirtyFlags |= hideRightArrow ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                dirtyFlags |= hideLeftArrow ? 32768L : 16384L;
            }
            // Worked cases: state 1 hides the right arrow, state 2 hides the left one, state 3
            // hides both, and state 0 shows both. INVISIBLE keeps each arrow's layout space.
            rightArrowVisibility = hideRightArrow ? View.INVISIBLE : View.VISIBLE;
            leftArrowVisibility = hideLeftArrow ? View.INVISIBLE : View.VISIBLE;
        } else {
            leftArrowVisibility = 0;
            rightArrowVisibility = 0;
        }
        // Each write block checks the same bits as the computation it uses, so only freshly
        // computed values reach the views.
        if ((dirtyFlags & 0xc08L) != 0L) {
            BindingAdapters.bindInvisibleUnless(this.ivHotStockEmpty, hotStocksEmpty);
            // Setting the item first and then running the child bindings at the end of this method
            // lets the children bind the new stock in the same pass.
            this.hotStockItem0.setStockItem(hotStock0);
            this.hotStockItem1.setStockItem(hotStock1);
            this.hotStockItem2.setStockItem(hotStock2);
            BindingAdapters.bindInvisibleUnless(this.tvHotStockHint, hotStocksNotEmpty);
            BindingAdapters.bindInvisibleUnless(this.tvHotStockTitle, hotStocksNotEmpty);
            BindingAdapters.bindInvisibleUnless(this.lineHotStockBottom, hotStocksNotEmpty);
        }
        // The two labels get opposite flags from the same count, so exactly one of them is offered
        // as true.
        if ((dirtyFlags & 0xc02L) != 0L) {
            BindingAdapters.bindInvisibleUnless(this.tvLeftStatus, countNotPositive);
            BindingAdapters.bindGoneUnless(this.tvRightStatus, countPositive);
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            this.tvLeftStatus.setBackgroundColor(themeC8Alpha);
            this.tvLeftStatus.setTextColor(themeC8);
            this.tvRightStatus.setTextColor(themeC8);
            // The right status label's background is built from themeC8Alpha and the px5
            // dimension; every other argument is zero or null.
            Drawables.setViewBackground(this.tvRightStatus, 0, themeC8Alpha, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                    this.tvRightStatus.getResources().getDimension(R.dimen.px5),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
            // Each item's position is fixed at 0, 1 and 2 and is set only on a full invalidate.
            this.hotStockItem0.setPosition(0);
            this.hotStockItem1.setPosition(1);
            this.hotStockItem2.setPosition(2);
            // Color resources are wrapped as drawables here, while the tabs take a selector
            // resource id directly.
            ViewBindingAdapter.setBackground(this.llIndexBar, Converters.convertColorToDrawable(themeB3));
            this.llTabMultiStock.setBackgroundResource(themeSelectorListItem);
            this.llTabNews.setBackgroundResource(themeSelectorListItem);
            this.llTabEdit.setBackgroundResource(themeSelectorListItem);
            ViewBindingAdapter.setBackground(this.viewTabGap, Converters.convertColorToDrawable(themeB2));
            ViewBindingAdapter.setBackground(this.lineHotStockHeader, Converters.convertColorToDrawable(themeL2));
            this.listView.setLoadMoreLabelColor(themeT3);
            TextViewBindingAdapter.setDrawableTop(this.tvTabNews, themeImgOptionNews);
            BindAdapters.bindTextColor(this.tvTabNews, themeT2);
            TextViewBindingAdapter.setDrawableTop(this.tvTabMultiStock, themeImgOptionMultistock);
            BindAdapters.bindTextColor(this.tvTabMultiStock, themeT2);
            ViewBindingAdapter.setBackground(this.ivArrowLeft, themeImgListmoreHeaderArrowLeft);
            ViewBindingAdapter.setBackground(this.ivArrowRight, themeImgListmoreHeaderArrowRight);
            BindAdapters.bindTextColor(this.tvHotStockHint, themeT3);
            ViewBindingAdapter.setBackground(this.lineIndexBottom, Converters.convertColorToDrawable(themeL2));
            BindAdapters.bindTextColor(this.tvHotHeaderLeft, themeT3);
            BindAdapters.bindTextColor(this.tvHotHeaderRight, themeT3);
            BindAdapters.bindTextColor(this.tvHotStockTitle, themeT1);
            BindAdapters.bindTextColor(this.tvIndexName, themeT1);
            TextViewBindingAdapter.setDrawableTop(this.tvTabEdit, themeImgOptionEdit);
            BindAdapters.bindTextColor(this.tvTabEdit, themeT2);
            ViewBindingAdapter.setBackground(this.lineHotStockBottom, Converters.convertColorToDrawable(themeL2));
        }
        // The list view gets the non-empty flag and the hot-stock panel the empty flag, so exactly
        // one of them is offered as true.
        if ((dirtyFlags & 0xc04L) != 0L) {
            BindingAdapters.bindInvisibleUnless(this.listView, optionListNotEmpty);
            BindingAdapters.bindGoneUnless(this.rlHotStock, optionListEmpty);
        }
        // The arrow visibilities are applied only when the state bits are dirty, matching the
        // block that computed them.
        if ((dirtyFlags & 0xc20L) != 0L) {
            this.ivArrowLeft.setVisibility(leftArrowVisibility);
            this.ivArrowRight.setVisibility(rightArrowVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(this.tvHotStockHint, hintText);
        }
        // Passing a null string when there is no goods sets empty text.
        if ((dirtyFlags & 0xc10L) != 0L) {
            TextViewBindingAdapter.setText(this.tvAmount, amountText);
            TextViewBindingAdapter.setText(this.tvIndexName, indexName);
            TextViewBindingAdapter.setText(this.tvLatestPrice, latestPrice);
            TextViewBindingAdapter.setText(this.tvChangePercent, goodsZdf);
            TextViewBindingAdapter.setText(this.tvHighPrice, highPrice);
        }
        // A theme switch repaints the four price fields even though their text is left unchanged.
        if ((dirtyFlags & 0xc90L) != 0L) {
            BindAdapters.bindTextColor(this.tvAmount, colorByZD);
            BindAdapters.bindTextColor(this.tvLatestPrice, colorByZD);
            BindAdapters.bindTextColor(this.tvChangePercent, colorByZD);
            BindAdapters.bindTextColor(this.tvHighPrice, colorByZD);
        }
        // Runs after every setter above, so the included items see this pass's values before they
        // bind.
        ViewDataBinding.executeBindingsOn(hotStockItem0);
        ViewDataBinding.executeBindingsOn(hotStockItem1);
        ViewDataBinding.executeBindingsOn(hotStockItem2);
    }


    @Override
    public void setViewModel(@androidx.annotation.Nullable cn.galvizo.acg.act.market.option.OptionViewModel viewModel) {
        // The page sets its model under this name; the views read it as the page option.
        this.mViewModel = viewModel;
        // Also routed through setPageOption so that the 0x400 bit and the rebind apply to this
        // path as well.
        setPageOption(viewModel);
    }

}
