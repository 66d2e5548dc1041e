/*
 * Binds a stock-selection card: a name, up to three category titles, up to three stock rows drawn
 * by three included bindings, and a total-count line. setPickStockModel stores the model, sets a
 * dirty bit and requests a rebind. executeBindings then works out visibilities, titles and per-row
 * goods from the model's two lists. It records each branch it takes as extra high bits in its
 * local copy of the flags, so a list element is read only when the list's size guarantees that
 * index exists. Theme resources are applied only on the all-invalidated bit. The included row
 * bindings share invalidation, lifecycle owner and pending state with this binding, and are
 * executed at the end of every pass.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.data.protocol.webapi.l2.PickStockModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

import java.util.List;

/**
 * Implementation for the card layout; the base class holds the three included stock bindings,
 * tvTotal, the two id-mapped containers and mPickStockModel.
 */
public class ItemMyL2stockselectionBindingImpl extends ItemMyL2stockselectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIndexes;

    static {
        // 11 binding slots; the root in slot 0 contains three copies of the same row layout, bound
        // into slots 6, 7 and 8.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(
                0, new String[]{"item_my_l2stockselection_stock", "item_my_l2stockselection_stock", "item_my_l2stockselection_stock"},
                new int[]{6, 7, 8}, new int[]{R.layout.item_my_l2stockselection_stock,
                        R.layout.item_my_l2stockselection_stock, R.layout.item_my_l2stockselection_stock});
        viewIndexes = new SparseIntArray();
        // These two views are mapped by id into slots 9 and 10, which the private constructor
        // passes to the base class.
        viewIndexes.put(R.id.ll_name, 9);
        viewIndexes.put(R.id.ll_ind, 10);
    }

    // views
    @NonNull
    private final LinearLayout layoutContent;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvAppTitle1;
    @NonNull
    private final TextView tvAppTitle2;
    @NonNull
    private final TextView tvAppTitle3;
    // dirty flags
    private long dirtyFlags = -1L;

    public ItemMyL2stockselectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIndexes));
    }

    private ItemMyL2stockselectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of locally observed fields (first row, theme, second row, third row).
        // Slot 10 is ll_ind, slot 9 is ll_name and slot 2 is tvTotal.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[10]
                , (RelativeLayout) bindings[9]
                , (ItemMyL2stockselectionStockBinding) bindings[6]
                , (ItemMyL2stockselectionStockBinding) bindings[7]
                , (ItemMyL2stockselectionStockBinding) bindings[8]
                , (DigitalTextView) bindings[2]
        );
        this.layoutContent = (LinearLayout) bindings[0];
        this.layoutContent.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvAppTitle1 = (TextView) bindings[3];
        this.tvAppTitle1.setTag(null);
        this.tvAppTitle2 = (TextView) bindings[4];
        this.tvAppTitle2.setTag(null);
        this.tvAppTitle3 = (TextView) bindings[5];
        this.tvAppTitle3.setTag(null);
        // Each include is registered as a child binding of this one before the first
        // invalidateAll.
        setContainedBinding(this.includeStock1);
        setContainedBinding(this.includeStock2);
        setContainedBinding(this.includeStock3);
        this.tvTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any of the three rows still has unexecuted changes.
        if (includeStock1.hasPendingBindings()) {
            return true;
        }
        if (includeStock2.hasPendingBindings()) {
            return true;
        }
        if (includeStock3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the all bit and matches both the model mask 0x30 and the theme check 0x20;
            // the includes are invalidated too so their views refresh on the same pass.
            dirtyFlags = 0x20L;
        }
        includeStock1.invalidateAll();
        includeStock2.invalidateAll();
        includeStock3.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to each include so the rows use the same lifecycle owner as the card.
        super.setLifecycleOwner(lifecycleOwner);
        includeStock1.setLifecycleOwner(lifecycleOwner);
        includeStock2.setLifecycleOwner(lifecycleOwner);
        includeStock3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 76 is accepted; other ids return false.
        if (76 == variableId) {
            setPickStockModel((PickStockModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to bits: 0 is the first row (0x1), 1 the theme (0x2), 2 the second
        // row (0x4) and 3 the third row (0x8); only property id 0 counts as a change.
        switch (localFieldId) {
            case 0:
                return onFirstStockChanged((ItemMyL2stockselectionStockBinding) object, fieldId);
            case 1:
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
            case 2:
                return onSecondStockChanged((ItemMyL2stockselectionStockBinding) object, fieldId);
            case 3:
                return onThirdStockChanged((ItemMyL2stockselectionStockBinding) object, fieldId);
        }
        return false;
    }

    private boolean onFirstStockChanged(ItemMyL2stockselectionStockBinding FirstStock, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> ThemeField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSecondStockChanged(ItemMyL2stockselectionStockBinding SecondStock, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onThirdStockChanged(ItemMyL2stockselectionStockBinding ThirdStock, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public void setPickStockModel(@Nullable PickStockModel pickStockModel) {
        this.mPickStockModel = pickStockModel;
        synchronized (this) {
            // 0x10 is the model bit; together with the all bit 0x20 it forms the 0x30 mask that
            // gates all model-derived work.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits together under the lock keeps changes made during this
            // pass for the next one.
            this.dirtyFlags = 0;
        }
        PickStockModel pickStockModel = this.mPickStockModel;
        long modelDirty = dirtyFlags & 0x30L;
        int appTitleCount = 0;
        List<String> appTitleList;
        List<Goods> goodsList;
        String name;
        boolean hasAppTitles;
        String totalText;
        boolean hasGoods;
        if (modelDirty != 0L) {
            int totalSize;
            if (pickStockModel != null) {
                appTitleList = pickStockModel.appTitleList;
                totalSize = pickStockModel.totalSize;
                goodsList = pickStockModel.goodsList;
                name = pickStockModel.name;
            } else {
                name = null;
                appTitleList = null;
                totalSize = 0;
                goodsList = null;
            }
            hasAppTitles = appTitleList != null;
            // The total line is formatted from the stock_sel_total resource with totalSize, so a
            // null model still shows the text with 0.
            totalText = tvTotal.getResources().getString(R.string.stock_sel_total, Integer.valueOf(totalSize));
            hasGoods = goodsList != null;
            if (modelDirty != 0L) {
                if (hasAppTitles) {
                    // Branch markers: with a title list, 0x800, 0x2000000 and 0x800000000 enable
                    // the three title size checks below; without one, the paired lower bits are
                    // set instead and those checks stay false.
                    dirtyFlags = dirtyFlags | 0x800L | 0x2000000L | 34359738368L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000000L | 17179869184L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (hasGoods) {
                    // The same scheme for goods: 0x80, 0x800000 and 0x200000000 enable the first,
                    // second and third row size checks.
                    dirtyFlags = dirtyFlags | 0x80L | 0x800000L | 0x200000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x400000L | 0x100000000L;
                }
            }
        } else {
            name = null;
            totalText = null;
            hasGoods = false;
            appTitleList = null;
            goodsList = null;
            hasAppTitles = false;
        }
        int b1;
        int shape_l2_mystocksel_class_bg;
        Drawable moreDrawable;
        int t1;
        int t3;
        int c1;
        // Theme resources are read only when the all bit 0x20 is present; otherwise they stay 0 or
        // null and the theme block below is skipped.
        if ((dirtyFlags & 0x20L) != 0L) {
            b1 = Theme.b1;
            int img_l2_more = Theme.img_l2_more;
            shape_l2_mystocksel_class_bg = Theme.shape_l2_mystocksel_class_bg;
            t1 = Theme.t1;
            t3 = Theme.t3;
            c1 = Theme.c1;
            // The arrow resource id is resolved to the drawable shown on the right of tvTotal.
            moreDrawable = ThemeUtil.getDrawble(img_l2_more);
        } else {
            b1 = 0;
            moreDrawable = null;
            shape_l2_mystocksel_class_bg = 0;
            t1 = 0;
            t3 = 0;
            c1 = 0;
        }
        // up to three stocks are shown, one per included row
        boolean showFirstGoods;
        boolean showThirdGoods;
        boolean showSecondGoods;
        // The mask is the union of the three goods markers. Example: a list of two goods gives a
        // count of 2, so rows one and two are shown and row three stays hidden because 2 > 2 is
        // false.
        if ((dirtyFlags & 0x200800080L) != 0L) {
            int goodsCount;
            if (goodsList != null) {
                goodsCount = goodsList.size();
            } else {
                goodsCount = 0;
            }
            showFirstGoods = (dirtyFlags & 0x80L) != 0L && goodsCount > 0;
            showThirdGoods = (dirtyFlags & 0x200000000L) != 0L && goodsCount > 2;
            showSecondGoods = (dirtyFlags & 0x800000L) != 0L && goodsCount > 1;
        } else {
            showSecondGoods = false;
            showThirdGoods = false;
            showFirstGoods = false;
        }
        boolean showThirdTitle;
        boolean showSecondTitle;
        boolean showFirstTitle;
        // The mask is the union of the three title markers; all three are set together, so each
        // title is shown when the list has more than its index.
        if ((dirtyFlags & 0x802000800L) != 0L) {
            if (appTitleList != null) {
                appTitleCount = appTitleList.size();
            }
            showThirdTitle = (dirtyFlags & 0x800L) != 0L && appTitleCount > 2;
            showSecondTitle = (dirtyFlags & 0x2000000L) != 0L && appTitleCount > 1;
            showFirstTitle = (dirtyFlags & 0x800000000L) != 0L && appTitleCount > 0;
        } else {
            showFirstTitle = false;
            showThirdTitle = false;
            showSecondTitle = false;
        }
        long visibilityDirty = dirtyFlags & 0x30L;
        int title1Visibility;
        int goods1Visibility;
        int title3Visibility;
        int goods2Visibility;
        int title2Visibility;
        int goods3Visibility;
        if (visibilityDirty != 0L) {
            // These guards force every row and title off when its list is null, whatever the size
            // checks produced.
            if (!hasGoods) {
                showFirstGoods = false;
            }
            if (!hasAppTitles) {
                showThirdTitle = false;
            }
            if (!hasGoods) {
                showSecondGoods = false;
            }
            if (!hasAppTitles) {
                showSecondTitle = false;
            }
            if (!hasGoods) {
                showThirdGoods = false;
            }
            if (!hasAppTitles) {
                showFirstTitle = false;
            }
            if (visibilityDirty != 0L) {
                // A second round of markers records each show decision; for example, showing the
                // first goods sets 0x200000, which later allows goodsList.get(0), while the
                // opposite bit leaves it null.
                if (showFirstGoods) {
                    dirtyFlags = dirtyFlags | 0x200000L | 549755813888L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000L | 274877906944L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= showThirdTitle ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (showSecondGoods) {
                    dirtyFlags = dirtyFlags | 0x20000000L | 137438953472L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000000L | 68719476736L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (showSecondTitle) {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x20000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (showThirdGoods) {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x8000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (showFirstTitle) {
                    dirtyFlags = dirtyFlags | 0x200L | 2147483648L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 1073741824L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE; title 1 starts hidden and becomes visible only
            // when showFirstTitle holds.
            title1Visibility = 8;
            goods1Visibility = showFirstGoods ? 0 : 8;
            title3Visibility = showThirdTitle ? 0 : 8;
            goods2Visibility = showSecondGoods ? 0 : 8;
            title2Visibility = showSecondTitle ? 0 : 8;
            goods3Visibility = showThirdGoods ? 0 : 8;
            if (showFirstTitle) {
                title1Visibility = 0;
            }
        } else {
            // These defaults are never applied, because the view-updating block uses the same 0x30
            // mask and is skipped as well.
            title1Visibility = 0;
            showSecondGoods = false;
            goods1Visibility = 0;
            showFirstTitle = false;
            showThirdGoods = false;
            showSecondTitle = false;
            showFirstGoods = false;
            title3Visibility = 0;
            goods2Visibility = 0;
            title2Visibility = 0;
            goods3Visibility = 0;
        }
        Goods thirdGoods;
        // Each get is guarded by a marker set only when the size exceeds the index, so get(2) runs
        // only for three or more goods. Example: titles ["A"] set 0x200, so get(0) returns "A",
        // while 0x20000 stays clear and secondTitle is null here.
        if ((dirtyFlags & 0x8000000L) != 0L && goodsList != null) {
            thirdGoods = goodsList.get(2);
        } else {
            thirdGoods = null;
        }
        String firstTitle = (dirtyFlags & 0x200L) != 0L && appTitleList != null ? appTitleList.get(0) : null;
        Goods firstGoods = (dirtyFlags & 0x200000L) != 0L && goodsList != null ? goodsList.get(0) : null;
        String secondTitle;
        if ((dirtyFlags & 0x20000L) != 0L && appTitleList != null) {
            secondTitle = appTitleList.get(1);
        } else {
            secondTitle = null;
        }
        Goods secondGoods = (dirtyFlags & 0x20000000L) != 0L && goodsList != null ? goodsList.get(1) : null;
        String thirdTitle = (dirtyFlags & 524288L) != 0L && appTitleList != null ? appTitleList.get(2) : null;
        long textDirty = dirtyFlags & 0x30L;
        Goods boundSecondGoods;
        Goods boundThirdGoods;
        if (textDirty != 0L) {
            // Hidden first and second titles get the common no-data text instead of null; the
            // third title is left null when hidden.
            if (!showFirstTitle) {
                firstTitle = this.tvAppTitle1.getResources().getString(R.string.common_no_data_text);
            }
            if (!showSecondTitle) {
                secondTitle = tvAppTitle2.getResources().getString(R.string.common_no_data_text);
            }
            // Hidden rows receive null goods so an included row does not keep an earlier item.
            if (!showFirstGoods) {
                firstGoods = null;
            }
            boundSecondGoods = showSecondGoods ? secondGoods : null;
            boundThirdGoods = !showThirdGoods ? null : thirdGoods;
        } else {
            secondTitle = null;
            boundSecondGoods = null;
            boundThirdGoods = null;
            firstGoods = null;
            firstTitle = null;
        }
        // Theme application: background colour b1, text colour t1 for the name, c1 for the three
        // titles and t3 for the total, plus the shared title background shape.
        if ((dirtyFlags & 0x20L) != 0L) {
            ViewBindingAdapter.setBackground(this.layoutContent, Converters.convertColorToDrawable(b1));
            BindAdapters.bindTextColor(this.tvName, t1);
            this.tvAppTitle1.setBackgroundResource(shape_l2_mystocksel_class_bg);
            BindAdapters.bindTextColor(this.tvAppTitle1, c1);
            tvAppTitle2.setBackgroundResource(shape_l2_mystocksel_class_bg);
            BindAdapters.bindTextColor(tvAppTitle2, c1);
            tvAppTitle3.setBackgroundResource(shape_l2_mystocksel_class_bg);
            BindAdapters.bindTextColor(tvAppTitle3, c1);
            TextViewBindingAdapter.setDrawableRight(tvTotal, moreDrawable);
            BindAdapters.bindTextColor(tvTotal, t3);
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvAppTitle1, firstTitle);
            this.tvAppTitle1.setVisibility(title1Visibility);
            TextViewBindingAdapter.setText(tvAppTitle2, secondTitle);
            tvAppTitle2.setVisibility(title2Visibility);
            TextViewBindingAdapter.setText(tvAppTitle3, thirdTitle);
            tvAppTitle3.setVisibility(title3Visibility);
            // For each of the three rows, the include's root visibility is set, then its goods.
            includeStock1.getRoot().setVisibility(goods1Visibility);
            includeStock1.setGoods(firstGoods);
            includeStock2.getRoot().setVisibility(goods2Visibility);
            includeStock2.setGoods(boundSecondGoods);
            includeStock3.getRoot().setVisibility(goods3Visibility);
            includeStock3.setGoods(boundThirdGoods);
            TextViewBindingAdapter.setText(tvTotal, totalText);
        }
        // The included bindings are executed right away after this pass, so the rows show the
        // goods just given to them.
        ViewDataBinding.executeBindingsOn(this.includeStock1);
        ViewDataBinding.executeBindingsOn(this.includeStock2);
        ViewDataBinding.executeBindingsOn(this.includeStock3);
    }
}
