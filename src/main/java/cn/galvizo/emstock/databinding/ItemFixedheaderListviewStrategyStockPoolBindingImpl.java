/*
 * Binds a list item view to a ListMoreItem, a selected flag and a position through the AndroidX
 * data binding dirty-flag scheme. Setters and observable-field callbacks each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, derives
 * texts, colors and visibilities from the item's Goods, and writes only the views whose source
 * bits are set. The goods name field, the goods code field and the global current theme are
 * observed in listener slots 1, 2 and 0, so their changes rebind without a new item. The included
 * tags binding is invalidated, checked and executed together with this one.
 */
package cn.galvizo.emstock.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.act.market.option.OptionSelectionManager;
import cn.galvizo.acg.act.value.detail.stockpool.StockPoolViewModel;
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

public class ItemFixedheaderListviewStrategyStockPoolBindingImpl extends ItemFixedheaderListviewStrategyStockPoolBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirteen binding slots, indices 0 to 12; the tags include sits inside the view at index
        // 5 and takes slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(5,
                new String[]{"include_goods_list_tags"}, new int[]{11}, new int[]{R.layout.include_goods_list_tags});
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_header_fixedtab is found by its id and lands in slot 12, which the constructor hands
        // to the base class as a FrameLayout.
        sViewsWithIds.put(R.id.ll_header_fixedtab, 12);
    }

    /**
     * Bits: 0x1 theme field, 0x2 goods name field, 0x4 goods code field, 0x8 listMoreItem, 0x10
     * selected, 0x20 position, 0x40 full invalidation. Inside one executeBindings call, 0x80 or
     * 0x100 records position other than 2 or equal to 2, and 0x200 or 0x400 records goods absent
     * from or present in the option list. The initial -1 is replaced by 64 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout layoutHeaderLeft;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkTextView tvGoodsName;
    @NonNull
    private final android.widget.LinearLayout layoutHeaderRight;
    @NonNull
    private final android.widget.LinearLayout layoutHeaderExtra;
    /**
     * The included tags binding; its invalidation, pending state, lifecycle owner and execution
     * are all driven from this binding.
     */
    @Nullable
    private final IncludeGoodsListTagsBinding mboundView11;

    public ItemFixedheaderListviewStrategyStockPoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                               @NonNull android.view.View root) {
        // mapBindings walks the root view and fills a 13-entry array that the private constructor
        // unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemFixedheaderListviewStrategyStockPoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                                android.view.View root, Object[] bindings) {
        // The 3 is the number of observable listener slots (theme, goods name, goods code) later
        // used by updateRegistration.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[7], (cn.galvizo.acg.widget.DigitalTextView) bindings[6],
                (cn.galvizo.acg.widget.AutoShrinkTextView) bindings[4], (cn.galvizo.acg.widget.DigitalTextView) bindings[8], (android.widget.FrameLayout) bindings[12],
                (cn.galvizo.acg.widget.FixedHeaderItemView) bindings[10], (android.widget.TextView) bindings[9]
        );
        // Clearing the tags removes the markers that were used to find these views during mapping.
        this.listLayout.setTag(null);
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.fixedHeaderView.setTag(null);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.layoutHeaderLeft = (android.widget.LinearLayout) bindings[1];
        this.layoutHeaderLeft.setTag(null);
        this.tvGoodsName = (cn.galvizo.acg.widget.AutoShrinkTextView) bindings[2];
        this.tvGoodsName.setTag(null);
        this.layoutHeaderRight = (android.widget.LinearLayout) bindings[3];
        this.layoutHeaderRight.setTag(null);
        this.layoutHeaderExtra = (android.widget.LinearLayout) bindings[5];
        this.layoutHeaderExtra.setTag(null);

        this.mboundView11 = (IncludeGoodsListTagsBinding) bindings[11];
        // Registers the include as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView11);


        this.statusText.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, a bit that every mask in executeBindings includes, so the next pass
            // rewrites every view; assigning rather than OR-ing also drops any leftover bits.
            mDirtyFlags = 64;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so callers that flush on this answer update the
        // tags too.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 127, 41 and 33 are the variable ids for listMoreItem, selected and position; any other
        // id returns false to say it was not accepted. The selected and position values are
        // unboxed, so a null for those ids throws NullPointerException.
        if (127 == variableId) {
            setListMoreItem((ListMoreItem) variable);
        } else if (41 == variableId) {
            setSelected((Boolean) variable);
        } else if (33 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include uses the same lifecycle as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 theme, 1
        // goods name, 2 goods code. A true return makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeThemeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1:
                return onChangeListMoreItemGoodsInfoGoodsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeListMoreItemGoodsInfoGoodsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeThemeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeTheme, int fieldId) {
        // ObservableField.set reports fieldId 0, meaning the whole value changed; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListMoreItemGoodsInfoGoodsName(androidx.databinding.ObservableField<java.lang.String> ListMoreItemGoodsInfoGoodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListMoreItemGoodsInfoGoodsCode(androidx.databinding.ObservableField<java.lang.String> ListMoreItemGoodsInfoGoodsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListMoreItem(@Nullable cn.galvizo.acg.act.market.listmore.ListMoreItem ListMoreItem) {
        // Bit 0x8 is part of every goods-derived mask, so a new item recomputes price, code, name,
        // colors and the include; the views only change when executeBindings runs.
        this.mListMoreItem = ListMoreItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        // Bit 0x10 affects only the left and right header layouts.
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        // Bit 0x20 affects listLayout visibility and the fixed cell count.
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setter running during binding sets
        // a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ListMoreItem listMoreItem = mListMoreItem;
        boolean selected = mSelected;
        int position = mPosition;
        Theme themeTheme = null;
        Goods listMoreItemGoodsInfo;
        String formattedPrice;
        String goodsName;
        String goodsCode;
        boolean limitsDaysNotEmpty;
        int goodsId;
        String maskedCode;
        String stringValue;
        // 0x4f covers the item, its name and code fields, the theme and full invalidation. The
        // goods is looked up once here so the name, code and price-color steps share it.
        if ((dirtyFlags & 0x4fL) != 0L) {
            if (listMoreItem != null) {
                listMoreItemGoodsInfo = listMoreItem.getGoodsInfo();
            } else {
                listMoreItemGoodsInfo = null;
            }
            // These values depend only on the item itself, so they recompute on 0x8 or 0x40 but
            // not when just the name or code field fires. A null goods gives goodsId 0 and passes
            // a null code to maskCode.
            if ((dirtyFlags & 0x48L) != 0L) {
                stringValue = DataUtils.getValue(listMoreItemGoodsInfo, -56);
                String limitsDays = DataUtils.formatLimitsDays(listMoreItemGoodsInfo);
                formattedPrice = DataUtils.formatPrice(listMoreItemGoodsInfo, 6);
                String code;
                if (listMoreItemGoodsInfo != null) {
                    goodsId = listMoreItemGoodsInfo.getGoodsId();
                    code = listMoreItemGoodsInfo.getCode();
                } else {
                    code = null;
                    goodsId = 0;
                }
                limitsDaysNotEmpty = Util.isNotEmpty(limitsDays);
                maskedCode = StockPoolViewModel.maskCode(code);
            } else {
                stringValue = null;
                formattedPrice = null;
                maskedCode = null;
                limitsDaysNotEmpty = false;
                goodsId = 0;
            }
            if ((dirtyFlags & 0x4aL) != 0L) {
                ObservableField<String> goodsNameField;
                if (listMoreItemGoodsInfo != null) {
                    goodsNameField = listMoreItemGoodsInfo.goodsName;
                } else {
                    goodsNameField = null;
                }
                // Moves listener slot 1 to the current goods' name field; passing null detaches
                // it, so an old item's name no longer triggers rebinding.
                updateRegistration(1, goodsNameField);
                if (goodsNameField != null) {
                    goodsName = goodsNameField.get();
                } else {
                    goodsName = null;
                }
            } else {
                goodsName = null;
            }
            if ((dirtyFlags & 0x4cL) != 0L) {
                ObservableField<String> goodsCodeField;
                if (listMoreItemGoodsInfo != null) {
                    goodsCodeField = listMoreItemGoodsInfo.goodsCode;
                } else {
                    goodsCodeField = null;
                }
                // Same as slot 1, but for the goods code field in slot 2.
                updateRegistration(2, goodsCodeField);
                if (goodsCodeField != null) {
                    goodsCode = goodsCodeField.get();
                } else {
                    goodsCode = null;
                }
            } else {
                goodsCode = null;
            }
        } else {
            listMoreItemGoodsInfo = null;
            stringValue = null;
            formattedPrice = null;
            maskedCode = null;
            goodsName = null;
            goodsCode = null;
            goodsId = 0;
            limitsDaysNotEmpty = false;
        }
        // Computed only when selected or full invalidation is dirty; otherwise it stays false and
        // is not written anywhere.
        boolean notSelected = (dirtyFlags & 0x50L) != 0L ? !selected : false;
        int colorByPoM;
        if ((dirtyFlags & 0x49L) != 0L) {
            // The global ThemeUtil.currentTheme is observed in slot 0, so a theme change recomputes the
            // price color. themeTheme is used only when that field is null.
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            updateRegistration(0, themeField);
            // Also recomputed on a new item, since the color is chosen from the goods as well as
            // the theme.
            colorByPoM = ColorUtils.getColorByPoM(themeField != null ? themeField.get() : themeTheme, listMoreItemGoodsInfo, 84);
        } else {
            colorByPoM = 0;
        }
        long goodsDirtyFlags = dirtyFlags & 0x48L;
        boolean inOptionList;
        // The goods id is looked up in the shared OptionSelectionManager, and a null manager
        // counts as absent. The answer is recorded as bit 0x400 or 0x200 for the name-color steps
        // below.
        if (goodsDirtyFlags != 0L) {
            OptionSelectionManager optionManager = OptionSelectionManager.instance;
            if (optionManager != null) {
                inOptionList = optionManager.containsGoods(goodsId);
            } else {
                inOptionList = false;
            }
            if (goodsDirtyFlags != 0L) {
                if (inOptionList) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            inOptionList = false;
        }
        int t3;
        int t1;
        // t1 and t3 are read only on full invalidation; otherwise they stay 0 and the views that
        // use them are not touched.
        if ((dirtyFlags & 0x40L) != 0L) {
            t1 = Theme.t1;
            t3 = Theme.t3;
        } else {
            t1 = 0;
            t3 = 0;
        }
        long positionDirtyFlags = dirtyFlags & 0x60L;
        int listLayoutVisibility;
        if (positionDirtyFlags != 0L) {
            // Example: position 2 sets bit 0x100 and makes listLayout VISIBLE (0); position 0 sets
            // 0x80 and makes it GONE (8).
            boolean isSecondPosition = position == 2;
            if (positionDirtyFlags != 0L) {
                dirtyFlags |= isSecondPosition ? 256L : 128L;
            }
            if (!isSecondPosition) {
                listLayoutVisibility = 8;
            } else {
                listLayoutVisibility = 0;
            }
        } else {
            listLayoutVisibility = 0;
        }
        // t1 is reloaded without full invalidation when the goods is absent from the option list,
        // because it then becomes the name color. For example, a new item (0x8) not in the list
        // sets 0x200, so nameText gets Theme.t1 rather than 0.
        if ((dirtyFlags & 0x200L) != 0L) {
            t1 = Theme.t1;
        }
        long nameColorDirtyFlags = dirtyFlags & 0x48L;
        int nameTextColor;
        // This uses the same 0x48 mask as the other goods-derived values, so the color is chosen
        // again for each new item.
        if (nameColorDirtyFlags != 0L) {
            // goods in the option list get the sp6 color
            if (inOptionList) {
                nameTextColor = ViewDataBinding.getColorFromResource(nameText, R.color.sp6);
            } else {
                nameTextColor = t1;
            }
        } else {
            nameTextColor = 0;
        }
        // position drives both listLayout visibility and how many fixed cells the header view
        // shows.
        if ((dirtyFlags & 0x60L) != 0L) {
            listLayout.setVisibility(listLayoutVisibility);
            BindingAdapters.bindFixedCellCount(fixedHeaderView, position);
        }
        if ((dirtyFlags & 0x4cL) != 0L) {
            // codeText follows the observed goodsCode field and refreshes when only that field
            // fires.
            TextViewBindingAdapter.setText(codeText, goodsCode);
        }
        // On full invalidation, t3 goes to codeText and statusText, and t1 goes to the header
        // cells and tvGoodsName.
        if ((dirtyFlags & 0x40L) != 0L) {
            BindAdapters.bindTextColor(codeText, t3);
            fixedHeaderView.setCellDefaultTextColor(t1);
            BindAdapters.bindTextColor(tvGoodsName, t1);
            BindAdapters.bindTextColor(this.statusText, t3);
            TextView statusTextView = this.statusText;
            // statusText's background is built from t3 and the px3 dimension, with the other
            // arguments left zero or null.
            float dimension = statusTextView.getResources().getDimension(R.dimen.px3);
            Drawables.setViewBackground(statusTextView, 0, null, t3, 0.0F, 1, 0.0F, 0.0F, 0.0F, dimension, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0);
        }
        // nameText follows the observed goodsName field, so it refreshes on a name change alone.
        if ((dirtyFlags & 0x4aL) != 0L) {
            TextViewBindingAdapter.setText(nameText, goodsName);
        }
        // Runs on a new item or full invalidation. It writes the name color, price text, header
        // cells, the masked code into tvGoodsName, the include's goods and the status text; the
        // status text is hidden unless the limits-days text is non-empty.
        if (nameColorDirtyFlags != 0L) {
            BindAdapters.bindTextColor(nameText, nameTextColor);
            TextViewBindingAdapter.setText(priceText, formattedPrice);
            BindingAdapters.bindCellContent(fixedHeaderView, listMoreItem);
            TextViewBindingAdapter.setText(tvGoodsName, maskedCode);
            mboundView11.setGoods(listMoreItemGoodsInfo);
            BindingAdapters.bindGoneUnless(this.statusText, limitsDaysNotEmpty);
            TextViewBindingAdapter.setText(this.statusText, stringValue);
        }
        // The price color is rewritten on a theme change as well as on a new item.
        if ((dirtyFlags & 0x49L) != 0L) {
            BindAdapters.bindTextColor(priceText, colorByPoM);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            // The left and right header layouts get opposite flags, !selected and selected.
            BindingAdapters.bindGoneUnless(layoutHeaderLeft, notSelected);
            BindingAdapters.bindGoneUnless(this.layoutHeaderRight, selected);
        }
        // Runs the include's pending bindings now, so the tags update in the same pass as this
        // view.
        ViewDataBinding.executeBindingsOn(mboundView11);
    }

}
