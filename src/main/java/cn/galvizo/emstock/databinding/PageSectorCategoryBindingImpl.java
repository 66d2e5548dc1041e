/*
 * Binds a SectorCategoryViewModel and theme resources to the sector-category page: a
 * FixedHeaderListview for the goods rows, a slide-tab header with left and right arrow images, and
 * a title. setViewModel and the observable callbacks set bits in mDirtyFlags, and executeBindings
 * then applies only the groups whose bits are set. The category info goes to bindListAdapter, the
 * goods list goes to bindListData, and the tab index decides which arrow is hidden. Theme colors
 * and arrow drawables are applied only on a full invalidation.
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
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.market.business.sector.category.SectorCategoryInfo;
import cn.galvizo.acg.act.market.business.sector.category.SectorCategoryViewModel;
import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.sky.libs.widget.FixedHeaderListview;
import cn.galvizo.ycstock.R;

public class PageSectorCategoryBindingImpl extends PageSectorCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The header content view has no binding expression, so it is found by id and stored at
        // index 6, from where it is passed up as headerLayout.
        sViewsWithIds.put(R.id.ll_header_slidetab_content, 6);
    }
    // dirty flags: 0x1 theme, 0x2 sector category, 0x4 list items, 0x8 tab index, 0x10 view model, 0x20 invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;

    public PageSectorCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields 7 views: indices 0 to 5 carry binding tags and index 6 is found
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PageSectorCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local slots are theme (0), category info (1), goods list (2) and tab index (3),
        // matching onFieldChange.
        super(bindingComponent, root, 4
            , (FixedHeaderListview) bindings[5]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.listView.setTag(null);
        this.slideTabLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Indices 3 and 4 are the left and right arrow images; they exist only here, so they are
        // kept in private fields.
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that reapplies theme colors and drawables, and it is also
                // included in every data mask, so a full invalidation refreshes everything.
                mDirtyFlags = 0x20L;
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
        if (172 == variableId) {
            setViewModel((SectorCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SectorCategoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 is in the category (0x32), list (0x34) and tab (0x38) masks, so a new model
            // reloads all three.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the observable to the type registered for that slot and records its own
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
            case 1 :
                return onChangeSectorCategory((ObservableField<SectorCategoryInfo>) object, fieldId);
            case 2 :
                return onChangeListMoreItems((ObservableArrayList<ListMoreItem>) object, fieldId);
            case 3 :
                return onChangeStatus((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(ObservableField<Theme> theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectorCategory(ObservableField<SectorCategoryInfo> sectorCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListMoreItems(ObservableArrayList<ListMoreItem> listMoreItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(ObservableInt status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SectorCategoryViewModel viewModel = mViewModel;
        int themeB2;
        int themeT3;
        Drawable arrowLeftDrawable;
        Drawable arrowRightDrawable;
        // Theme values are read only on a full invalidation. Otherwise the locals stay zero or
        // null, but they are never used, because the step that applies them checks the same bit.
        if ((dirtyFlags & 0x20L) != 0) {
            int imgArrowLeft = Theme.img_listmore_header_arrow_left;
            themeB2 = Theme.b2;
            int imgArrowRight = Theme.img_listmore_header_arrow_right;
            themeT3 = Theme.t3;
            arrowLeftDrawable = ThemeUtil.getDrawble(imgArrowLeft);
            arrowRightDrawable = ThemeUtil.getDrawble(imgArrowRight);
        } else {
            arrowLeftDrawable = null;
            themeB2 = 0;
            arrowRightDrawable = null;
            themeT3 = 0;
        }
        ObservableArrayList<ListMoreItem> listMoreItems;
        int arrowLeftVisibility;
        int arrowRightVisibility;
        SectorCategoryInfo sectorCategoryInfo;
        // 0x3e is every bit except theme (0x1); when none of these bits is set, all data locals
        // stay at their defaults and no data binding runs.
        if ((dirtyFlags & 0x3eL) != 0) {
            // 0x32 covers category info, model and invalidate-all. The model's listAdapter field
            // supplies the SectorCategoryInfo that becomes the list adapter.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<SectorCategoryInfo> sectorCategory;
                if (viewModel != null) {
                    sectorCategory = viewModel.listAdapter;
                } else {
                    sectorCategory = null;
                }
                // Registering slot 1 (even with null) moves the listener to the current model's
                // holder, so a later change to it sets bit 0x2.
                updateRegistration(1, sectorCategory);
                if (sectorCategory != null) {
                    sectorCategoryInfo = sectorCategory.get();
                } else {
                    sectorCategoryInfo = null;
                }
            } else {
                sectorCategoryInfo = null;
            }
            // 0x34 covers goods list, model and invalidate-all; the list itself is handed over,
            // and its later changes come back through slot 2.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    listMoreItems = viewModel.goodsList;
                } else {
                    listMoreItems = null;
                }
                updateRegistration(2, listMoreItems);
            } else {
                listMoreItems = null;
            }
            // 0x38 covers tab index, model and invalidate-all; the arrow visibilities are computed
            // only when one of these is set.
            long tabIndexDirty = dirtyFlags & 0x38L;
            if (tabIndexDirty != 0) {
                ObservableInt tabIndex;
                if (viewModel != null) {
                    tabIndex = viewModel.tabIndex;
                } else {
                    tabIndex = null;
                }
                updateRegistration(3, tabIndex);
                int tabIndexValue;
                if (tabIndex != null) {
                    tabIndexValue = tabIndex.get();
                } else {
                    // A missing tabIndex counts as 0, which matches neither 1 nor 2, so both
                    // arrows stay visible.
                    tabIndexValue = 0;
                }
                boolean isFirstTab = tabIndexValue == 1;
                boolean isSecondTab = tabIndexValue == 2;
                if (tabIndexDirty != 0) {
                    dirtyFlags |= isFirstTab ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    dirtyFlags |= isSecondTab ? 0x200L : 0x100L;
                }
                // Worked values: a tab index of 1 hides the right arrow and shows the left, 2
                // hides the left and shows the right, and any other value shows both. INVISIBLE
                // keeps the arrow's space in the layout.
                arrowRightVisibility = isFirstTab ? View.INVISIBLE : View.VISIBLE;
                arrowLeftVisibility = isSecondTab ? View.INVISIBLE : View.VISIBLE;
            } else {
                arrowLeftVisibility = 0;
                arrowRightVisibility = 0;
            }
        } else {
            arrowLeftVisibility = 0;
            arrowRightVisibility = 0;
            sectorCategoryInfo = null;
            listMoreItems = null;
        }
        // Adapter before data: bindListAdapter runs first, so when both change in one pass, the
        // new list goes to the new adapter.
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.bindListAdapter(this.listView, sectorCategoryInfo);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.bindListData(this.listView, listMoreItems);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // t3 colors both the list's load-more label and the title, b2 becomes a ColorDrawable
            // behind the slide tab, and the arrow images get themed drawables as backgrounds.
            this.listView.setLoadMoreLabelColor(themeT3);
            ViewBindingAdapter.setBackground(this.slideTabLayout, Converters.convertColorToDrawable(themeB2));
            ViewBindingAdapter.setBackground(this.mboundView3, arrowLeftDrawable);
            ViewBindingAdapter.setBackground(this.mboundView4, arrowRightDrawable);
            BindAdapters.bindTextColor(this.titleView, themeT3);
        }
        // The arrows' visibility is updated only on tab, model or full changes, and is independent
        // of the theme step above.
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView3.setVisibility(arrowLeftVisibility);
            this.mboundView4.setVisibility(arrowRightVisibility);
        }
    }
}
