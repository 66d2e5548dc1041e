/*
 * Binds a page with a title bar, a header row holding left and right arrow images, a fixed-header
 * list and an empty-list text to one OptionListViewModel. Setting the model, or a change in one of
 * its observables (items, selectedIndex, empty), sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose mask matches. Theme colours and drawables are applied only when the full-rebind bit 0x20
 * is set, and only invalidateAll sets that bit.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.market.option.OptionGoodsItem;
import cn.galvizo.acg.act.market.option.OptionListViewModel;
import cn.galvizo.acg.act.market.option.OptionPageAdapter;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class PageOptionFundBindingImpl extends PageOptionFundBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The header content layout is found by id rather than by a binding tag, and lands in slot
        // 9 of the 10-slot array that mapBindings fills; the base class receives it as a
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header_slidetab_content, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public PageOptionFundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns an array of 10 views indexed by
        // binding slot, which the private constructor casts to their concrete types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PageOptionFundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: slot 0 is the theme case in onFieldChange, and
        // slots 1 to 3 are the items list, selectedIndex and empty registered in executeBindings.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[6]
            , (cn.galvizo.sky.libs.widget.FixedHeaderListview) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker that the layout used for the slot mapping.
        this.chartLineView.setTag(null);
        this.listView.setTag(null);
        this.mboundInfoHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.module.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit and schedules the first pass, so every view gets its theme
        // and model values at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by 0x20; every
                // mask that executeBindings tests contains 0x20, so no update is skipped.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones value the field holds
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99 is the pageOption variable id; any other id returns false, and a value of another
        // type fails the cast with ClassCastException.
        if (99 == variableId) {
            setPageOption((cn.galvizo.acg.act.market.option.OptionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageOption(@Nullable cn.galvizo.acg.act.market.option.OptionListViewModel PageOption) {
        // The model is stored before bit 0x10 is set, so the next pass reads it; 0x10 is in every
        // model mask (0x32, 0x34, 0x38, 0x30), so items, arrows, list visibility and adapter are
        // all recomputed.
        this.mPageOption = PageOption;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; a handler returns true only
        // when it marked a bit, and that true makes the runtime schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onListChanged((androidx.databinding.ObservableArrayList<cn.galvizo.acg.act.market.option.OptionGoodsItem>) object, fieldId);
            case 2 :
                return onObservableIntChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onObservableBooleanChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> theme, int fieldId) {
        // The runtime uses field id 0 for a change of the whole observable; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onListChanged(androidx.databinding.ObservableArrayList<cn.galvizo.acg.act.market.option.OptionGoodsItem> list, int fieldId) {
        // Any change to the items list marks bit 0x2, which is in mask 0x32 for the empty text and
        // the list data.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onObservableIntChanged(androidx.databinding.ObservableInt observableInt, int fieldId) {
        // A selectedIndex change marks bit 0x4, and of the masks only 0x34 for the two arrows
        // contains it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onObservableBooleanChanged(androidx.databinding.ObservableBoolean observableBoolean, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change that arrives while views are
            // being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionPageAdapter pageOptionAdapter = null;
        ObservableArrayList<OptionGoodsItem> pageOptionItems = null;
        ObservableInt pageOptionSelectedIndex = null;
        ObservableBoolean pageOptionEmpty = null;
        OptionListViewModel pageOption = mPageOption;
        int emptyViewVisibility = 0;
        int arrowLeftVisibility = 0;
        int arrowRightVisibility = 0;
        int listViewVisibility = 0;

        // 0x3e covers bits 1 to 5, every input that depends on the model; a pass caused only by
        // bit 0x1 skips this block.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                if (pageOption != null) {
                    // read pageOption.items
                    pageOptionItems = pageOption.items;
                }
                // Replaces whatever list was registered in slot 1; a null value from a missing
                // model unregisters the slot.
                updateRegistration(1, pageOptionItems);

                int pageOptionItemsSize = 0;
                if (pageOptionItems != null) {
                    // read pageOption.items.size()
                    pageOptionItemsSize = pageOptionItems.size();
                }
                // A null model or a null list counts as size 0, so a pass that runs before any
                // model is set shows the empty text.
                boolean pageOptionItemsIsEmpty = pageOptionItemsSize == 0;
                if ((dirtyFlags & 0x32L) != 0) {
                    if (pageOptionItemsIsEmpty) {
                            // These branch bits are set only in the local copy and correspond to
                            // bits 12 and 13 of the flag mapping.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // the text below the list is shown only while there are no items
                emptyViewVisibility = pageOptionItemsIsEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (pageOption != null) {
                    // read pageOption.selectedIndex
                    pageOptionSelectedIndex = pageOption.selectedIndex;
                }
                updateRegistration(2, pageOptionSelectedIndex);

                int pageOptionSelectedIndexGet = 0;
                if (pageOptionSelectedIndex != null) {
                    // read pageOption.selectedIndex.get()
                    pageOptionSelectedIndexGet = pageOptionSelectedIndex.get();
                }
                // Worked values: a null holder reads as 0 and keeps both arrows VISIBLE, 1 hides
                // only the right arrow, and 3 shows both. INVISIBLE keeps the arrow's space in the
                // header, which GONE would not.
                boolean selectedIndexIsOne = pageOptionSelectedIndexGet == 1;
                boolean selectedIndexIsTwo = pageOptionSelectedIndexGet == 2;
                if ((dirtyFlags & 0x34L) != 0) {
                    if (selectedIndexIsOne) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (selectedIndexIsTwo) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // the left arrow is hidden at index 2, the right arrow at index 1
                arrowLeftVisibility = selectedIndexIsTwo ? View.INVISIBLE : View.VISIBLE;
                arrowRightVisibility = selectedIndexIsOne ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (pageOption != null) {
                    // read pageOption.empty
                    pageOptionEmpty = pageOption.empty;
                }
                updateRegistration(3, pageOptionEmpty);

                // A null model or a null holder reads as false, which keeps the list VISIBLE.
                boolean pageOptionEmptyGet = false;
                if (pageOptionEmpty != null) {
                    // read pageOption.empty.get()
                    pageOptionEmptyGet = pageOptionEmpty.get();
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (pageOptionEmptyGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                listViewVisibility = pageOptionEmptyGet ? View.GONE : View.VISIBLE;
            }
            // The adapter is a plain field with no registration, so it is re-read only when the
            // model is set (0x10) or on a full rebind (0x20).
            if ((dirtyFlags & 0x30L) != 0 && pageOption != null) {
                // read pageOption.adapter
                pageOptionAdapter = pageOption.adapter;
            }
        }

        int themeTextLevel1 = 0;
        int themeBackgroundLevel2 = 0;
        int themeTextLevel3 = 0;
        int themeLineLevel2 = 0;
        int themeNav1 = 0;
        Drawable arrowLeftDrawable = null;
        Drawable arrowRightDrawable = null;
        Drawable listItemSelector = null;
        // The colour ints and drawables come from the static Theme fields only under 0x20, so a
        // theme change reaches these views only through invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            themeTextLevel1 = Theme.t1;
            themeBackgroundLevel2 = Theme.b2;
            themeTextLevel3 = Theme.t3;
            themeLineLevel2 = Theme.l2;
            themeNav1 = Theme.nav_1;
            arrowLeftDrawable = ThemeUtil.getDrawble(Theme.img_listmore_header_arrow_left);
            arrowRightDrawable = ThemeUtil.getDrawble(Theme.img_listmore_header_arrow_right);
            listItemSelector = ThemeUtil.getDrawble(Theme.selector_list_item);
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // The same line colour becomes both the chart line background and the list divider,
            // each converted to its own drawable.
            ViewBindingAdapter.setBackground(this.chartLineView, Converters.convertColorToDrawable(themeLineLevel2));
            this.listView.setDivider(Converters.convertColorToDrawable(themeLineLevel2));
            this.listView.setSelector(listItemSelector);
            this.listView.setLoadMoreLabelColor(themeTextLevel3);
            ViewBindingAdapter.setBackground(this.mboundInfoHead, Converters.convertColorToDrawable(themeBackgroundLevel2));
            ViewBindingAdapter.setBackground(this.mboundView4, arrowLeftDrawable);
            ViewBindingAdapter.setBackground(this.mboundView5, arrowRightDrawable);
            BindAdapters.bindTextColor(this.mboundView7, themeTextLevel3);
            this.module.setTitle_txt_color(themeTextLevel1);
            this.module.setTitle_bottom_color(themeLineLevel2);
            ViewBindingAdapter.setBackground(this.module, Converters.convertColorToDrawable(themeNav1));
            BindAdapters.bindTextColor(this.tvTitle, themeTextLevel3);
        }
        // Each group below runs only when its mask matches the snapshot; a selectedIndex change
        // (0x4), for example, touches only the two arrows.
        if ((dirtyFlags & 0x38L) != 0) {
            this.listView.setVisibility(listViewVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Within one pass the adapter is bound before bindListData passes the items to the
            // same list view.
            BindingAdapters.bindListAdapter(this.listView, pageOptionAdapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.bindListData(this.listView, pageOptionItems);
            this.mboundView7.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView4.setVisibility(arrowLeftVisibility);
            this.mboundView5.setVisibility(arrowRightVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): pageOption.items
        flag 2 (0x4L): pageOption.selectedIndex
        flag 3 (0x8L): pageOption.empty
        flag 4 (0x10L): pageOption
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): pageOption.selectedIndex.get() != 1
        flag 7 (0x80L): pageOption.selectedIndex.get() == 1
        flag 8 (0x100L): pageOption.selectedIndex.get() != 2
        flag 9 (0x200L): pageOption.selectedIndex.get() == 2
        flag 10 (0x400L): !pageOption.empty
        flag 11 (0x800L): pageOption.empty
        flag 12 (0x1000L): pageOption.items.size() != 0
        flag 13 (0x2000L): pageOption.items.size() == 0
    flag mapping end*/
}
