/*
 * Binds a market page layout. It applies theme colours, fills seven sort-column headers from the
 * view model, and feeds a recycler list and a stock-index include. Each setter stores its
 * variable, sets its bit in dirtyFlags and requests a rebind. Observable fields registered during
 * executeBindings report changes through onFieldChange, which also sets bits. executeBindings
 * takes and clears the bits under the lock, recomputes only the values whose masks overlap them,
 * pushes them into views and included bindings, and then runs each included binding. invalidateAll
 * sets the full-rebind bit 0x200, which is part of every mask, so the first pass binds everything.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.market.GoodsClickListener;
import cn.galvizo.acg.act.market.business.ashare.HuShenPageAdapter;
import cn.galvizo.acg.act.market.business.ashare.HuShenPopupMenu;
import cn.galvizo.acg.act.market.business.ashare.HuShenViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.widget.ItemEventListener;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

import java.util.List;

/**
 * Views come from one inflated root. mapBindings fills a 59-slot array, and the constructor casts
 * each slot to the field or superclass view that owns it, so slot numbers here must match the
 * static tables below.
 */
public class PageHushenBindingImpl extends PageHushenBinding {

    /**
     * Describes which slots hold included layouts and under which parent slot each include sits.
     * mapBindings uses it to create the nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 59 matches the slot count passed to mapBindings. Each setIncludes call gives a
        // parent slot, the layout names, the slots the nested bindings land in and their layout
        // ids. For example, parent 26 receives four item_rank_sort includes in slots 36 to 39.
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        sIncludes.setIncludes(0, new String[] {"header_hushen_index"}, new int[] {47}, new int[] {R.layout.header_hushen_index});
        sIncludes.setIncludes(3, new String[] {"include_section_more"}, new int[] {34}, new int[] {R.layout.include_section_more});
        sIncludes.setIncludes(4, new String[] {"include_stockindexes"}, new int[] {35}, new int[] {R.layout.include_stockindexes});
        // The seven item_rank_sort includes are split into two rows: four in parent slot 26 and
        // three in parent slot 27. Together they become rankSort0 to rankSort6.
        sIncludes.setIncludes(26, new String[] {"item_rank_sort", "item_rank_sort", "item_rank_sort", "item_rank_sort"},
            new int[] {36, 37, 38, 39},
            new int[] {R.layout.item_rank_sort, R.layout.item_rank_sort,
                R.layout.item_rank_sort, R.layout.item_rank_sort});
        sIncludes.setIncludes(27, new String[] {"item_rank_sort", "item_rank_sort", "item_rank_sort"},
            new int[] {40, 41, 42},
            new int[] {R.layout.item_rank_sort, R.layout.item_rank_sort,
                R.layout.item_rank_sort});
        // Maps view ids to slots 43 to 58, skipping 47, which holds the header include. These
        // views are found by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hbar_percent, 43);
        sViewsWithIds.put(R.id.layout_raise_fall, 44);
        sViewsWithIds.put(R.id.ll_hushen_more_name, 45);
        sViewsWithIds.put(R.id.tv_change_land, 46);
        sViewsWithIds.put(R.id.tv_title_right, 48);
        sViewsWithIds.put(R.id.iv_list_more, 49);
        sViewsWithIds.put(R.id.updown_chart, 50);
        sViewsWithIds.put(R.id.layout_star_board, 51);
        sViewsWithIds.put(R.id.layout_limit_board, 52);
        sViewsWithIds.put(R.id.layout_bj_list, 53);
        sViewsWithIds.put(R.id.layout_chi_next, 54);
        sViewsWithIds.put(R.id.tv_star_board_more, 55);
        sViewsWithIds.put(R.id.refresh_layout, 56);
        sViewsWithIds.put(R.id.tv_up_count, 57);
        sViewsWithIds.put(R.id.tv_down_count, 58);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Like mboundView0, these views have no id and are held only so executeBindings can set their
     * backgrounds, images or text colours. The number in each name is the view's slot in the
     * bindings array.
     */
    @NonNull
    private final CoordinatorLayout mboundView1;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final View mboundView14;
    @NonNull
    private final View mboundView16;
    @NonNull
    private final View mboundView18;
    @NonNull
    private final View mboundView19;
    @NonNull
    private final FrameLayout mboundView20;
    @NonNull
    private final View mboundView21;
    @NonNull
    private final View mboundView25;
    @NonNull
    private final LinearLayout mboundView26;
    // include
    @Nullable
    private final ItemRankSortBinding rankSort0;
    // include
    @Nullable
    private final ItemRankSortBinding rankSort1;
    // include
    @Nullable
    private final ItemRankSortBinding rankSort2;
    // include
    @Nullable
    private final ItemRankSortBinding rankSort3;
    // views
    @NonNull
    private final LinearLayout mboundView27;
    // include
    @Nullable
    private final ItemRankSortBinding rankSort4;
    // include
    @Nullable
    private final ItemRankSortBinding rankSort5;
    // include
    @Nullable
    private final ItemRankSortBinding rankSort6;
    // views
    @NonNull
    private final LinearLayout mboundView28;
    @NonNull
    private final TextView mboundView29;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView30;
    @NonNull
    private final View mboundView32;
    @NonNull
    private final RelativeLayout mboundView4;
    // include
    @Nullable
    private final IncludeStockindexesBinding stockIndexes;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final TextView mboundView8;
    /**
     * Bit set of pending work. 0x1 is sectionMore, 0x2 sortIndex, 0x4 the goods list, 0x8 theme,
     * 0x10 the last-column flag, 0x20 indexList, 0x40 goodsClickListener, 0x80 viewModel, 0x100
     * itemEventListener and 0x200 full rebind. The field starts at -1, but the constructor's
     * invalidateAll replaces that with 0x200 before any bind runs.
     */
    private long dirtyFlags = -1L;

    public PageHushenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Public entry point. It resolves every view and include of the root into the 59-slot
        // array once, then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }

    private PageHushenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding listens on, 0 to 5, matching the
        // cases in onFieldChange. The remaining arguments fill the superclass's id'd view and
        // include fields from their slots.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (cn.galvizo.acg.widget.chart.HBarPercentChartView) bindings[43]
            , (IncludeSectionMoreBinding) bindings[34]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (cn.galvizo.acg.act.market.business.ashare.HuShenRaiseFallLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (com.jingchen.pulltorefresh.PullableRecyclerView) bindings[33]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (HeaderHushenIndexBinding) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (cn.galvizo.acg.widget.chart.HBarPercentChartView) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (com.jingchen.pulltorefresh.PullToRefreshLayout) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing each view's tag removes the marker mapBindings used to find it, so the layout's
        // tag strings do not leak into the views.
        this.appBar.setTag(null);
        // setContainedBinding makes the included binding part of this one, so it is executed from
        // this binding's executeBindings rather than scheduled on its own.
        setContainedBinding(this.sectionMore);
        setContainedBinding(this.indexHeader);
        this.ivMoreIcon.setTag(null);
        this.headerLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.FrameLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        // Slots 36 to 39 are the four columns in mboundView26 and 40 to 42 the three in
        // mboundView27. The field suffix 0 to 6 is also the column index passed to setIndex and
        // compared with sortIndex.
        this.rankSort0 = (ItemRankSortBinding) bindings[36];
        setContainedBinding(this.rankSort0);
        this.rankSort1 = (ItemRankSortBinding) bindings[37];
        setContainedBinding(this.rankSort1);
        this.rankSort2 = (ItemRankSortBinding) bindings[38];
        setContainedBinding(this.rankSort2);
        this.rankSort3 = (ItemRankSortBinding) bindings[39];
        setContainedBinding(this.rankSort3);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.rankSort4 = (ItemRankSortBinding) bindings[40];
        setContainedBinding(this.rankSort4);
        this.rankSort5 = (ItemRankSortBinding) bindings[41];
        setContainedBinding(this.rankSort5);
        this.rankSort6 = (ItemRankSortBinding) bindings[42];
        setContainedBinding(this.rankSort6);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.view.View) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.stockIndexes = (IncludeStockindexesBinding) bindings[35];
        setContainedBinding(this.stockIndexes);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.moreLayout.setTag(null);
        this.firstEntry.setTag(null);
        this.thirdEntry.setTag(null);
        this.headerDesc.setTag(null);
        this.secondEntry.setTag(null);
        this.headerHint.setTag(null);
        this.moreTitle.setTag(null);
        this.footerHint.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR. Any earlier partial bits are dropped, which loses nothing because
        // 0x200 alone satisfies every branch in executeBindings.
        synchronized(this) {
                dirtyFlags = 0x200L;
        }
        // Each include is invalidated as well, so the first executeBindingsOn pass redraws their
        // own content too.
        this.sectionMore.invalidateAll();
        this.stockIndexes.invalidateAll();
        this.indexHeader.invalidateAll();
        this.rankSort0.invalidateAll();
        this.rankSort1.invalidateAll();
        this.rankSort2.invalidateAll();
        this.rankSort3.invalidateAll();
        this.rankSort4.invalidateAll();
        this.rankSort5.invalidateAll();
        this.rankSort6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any included binding has any. Until both are
        // clear, a caller knows a rebind is still due.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.sectionMore.hasPendingBindings()) {
            return true;
        }
        if (this.stockIndexes.hasPendingBindings()) {
            return true;
        }
        if (this.indexHeader.hasPendingBindings()) {
            return true;
        }
        if (this.rankSort0.hasPendingBindings()) {
            return true;
        }
        if (this.rankSort1.hasPendingBindings()) {
            return true;
        }
        if (this.rankSort2.hasPendingBindings()) {
            return true;
        }
        if (this.rankSort3.hasPendingBindings()) {
            return true;
        }
        if (this.rankSort4.hasPendingBindings()) {
            return true;
        }
        if (this.rankSort5.hasPendingBindings()) {
            return true;
        }
        if (this.rankSort6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids compared here are the same ones each setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, while a value of the wrong type fails its
        // cast with ClassCastException.
        boolean variableSet = true;
        if (51 == variableId) {
            setGoodsClickListener((cn.galvizo.acg.act.market.GoodsClickListener) variable);
        }
        else if (39 == variableId) {
            setIndexList((androidx.databinding.ObservableArrayList) variable);
        }
        else if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.market.business.ashare.HuShenViewModel) variable);
        }
        else if (145 == variableId) {
            setItemEventListener((cn.galvizo.acg.widget.ItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsClickListener(@Nullable cn.galvizo.acg.act.market.GoodsClickListener goodsClickListener) {
        // Only the stock-indexes include picks this up, through the 0x40 branch. The index header
        // reads mGoodsClickListener only when setHeaderGoods runs, so this setter should run
        // first.
        this.mGoodsClickListener = goodsClickListener;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setIndexList(@Nullable androidx.databinding.ObservableArrayList indexList) {
        // Registering the list in slot 5 means later content changes call onChangeIndexList, which
        // raises 0x20 again and re-sends the list to stockIndexes. A null list leaves slot 5 with
        // nothing to observe.
        updateRegistration(5, indexList);
        this.mIndexList = indexList;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.market.business.ashare.HuShenViewModel viewModel) {
        // The view model's own observables are not registered here. Registration of sortIndex,
        // list and cpxEnabled happens inside executeBindings, so changes to them are seen only
        // after the first pass that follows this call.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setItemEventListener(@Nullable cn.galvizo.acg.widget.ItemEventListener itemEventListener) {
        this.mItemEventListener = itemEventListener;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the includes so any LiveData they observe follows the same
        // lifecycle as this page.
        super.setLifecycleOwner(lifecycleOwner);
        this.sectionMore.setLifecycleOwner(lifecycleOwner);
        this.stockIndexes.setLifecycleOwner(lifecycleOwner);
        this.rankSort0.setLifecycleOwner(lifecycleOwner);
        this.rankSort1.setLifecycleOwner(lifecycleOwner);
        this.rankSort2.setLifecycleOwner(lifecycleOwner);
        this.rankSort3.setLifecycleOwner(lifecycleOwner);
        this.rankSort4.setLifecycleOwner(lifecycleOwner);
        this.rankSort5.setLifecycleOwner(lifecycleOwner);
        this.rankSort6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed slot to its handler. The return value tells the
        // framework whether a rebind is needed. Slots without a case return false and schedule
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeSectionMore((IncludeSectionMoreBinding) object, fieldId);
            case 1:
                return onChangeViewModelSortIndex((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelGoodsList((ObservableArrayList) object, fieldId);
            case 3:
                return onChangeTheme((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelLastColumnHidden((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeIndexList((ObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSectionMore(IncludeSectionMoreBinding sectionMore, int fieldId) {
        // Only field id 0, meaning a whole-object change, marks this slot dirty. Other property
        // ids return false and schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSortIndex(ObservableInt sortIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGoodsList(ObservableArrayList<GoodsExpandableItem> goodsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTheme(ObservableField<Theme> theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is registered in executeBindings with the view model's cpxEnabled. A change to it
     * sets 0x10, which re-enables or disables rankSort6 on the next pass.
     */
    private boolean onChangeViewModelLastColumnHidden(ObservableBoolean lastColumnHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIndexList(ObservableArrayList indexList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock, so a setter or field change that arrives
        // while views are being updated sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Variables are read once into locals, so one pass uses a single consistent set even if a
        // setter runs on another thread mid-pass.
        GoodsClickListener goodsClickListener = this.mGoodsClickListener;
        ObservableArrayList indexList = this.mIndexList;
        HuShenViewModel viewModel = this.mViewModel;
        ItemEventListener itemEventListener = this.mItemEventListener;

        // theme colours and drawables, only read on a full rebind
        int b1 = 0;
        int l2 = 0;
        int selector_list_item = 0;
        int t1 = 0;
        int b2 = 0;
        int t3 = 0;
        int img_value_more_arrow = 0;
        int img_icon_more = 0;
        // The values are copied from static Theme fields only on a full rebind. A later theme
        // change reaches these views only after another invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            b1 = Theme.b1;
            l2 = Theme.l2;
            selector_list_item = Theme.selector_list_item;
            t1 = Theme.t1;
            b2 = Theme.b2;
            t3 = Theme.t3;
            img_value_more_arrow = Theme.img_value_more_arrow;
            img_icon_more = Theme.img_icon_more;
        }

        String name0 = null;
        String name1 = null;
        String name2 = null;
        String name3 = null;
        String name4 = null;
        String name5 = null;
        String name6 = null;
        HuShenPageAdapter adapter = null;
        boolean selected0 = false;
        boolean selected1 = false;
        boolean selected2 = false;
        boolean selected3 = false;
        boolean selected4 = false;
        boolean selected5 = false;
        boolean selected6 = false;
        ObservableArrayList<GoodsExpandableItem> goodsList = null;
        boolean lastColumnEnabled = false;

        // 0x296 combines full rebind, viewModel, sortIndex, goods list and the last-column flag.
        // Each inner mask adds one specific bit to 0x280, so a single field change recomputes only
        // its own values.
        if ((dirtyFlags & 0x296L) != 0) {
            // Only a full rebind or a new view model reaches this branch, so column names and the
            // adapter are not recomputed when just the sort index changes.
            if ((dirtyFlags & 0x280L) != 0) {
                List<HuShenPopupMenu.PopItem> sortColumns = null;
                if (viewModel != null) {
                    sortColumns = viewModel.sortOptions;
                    adapter = viewModel.adapter;
                }
                if (sortColumns != null) {
                    // getFromList returns null for an index past the list's end. A five-item
                    // sortOptions list therefore leaves name5 and name6 null, and those columns
                    // are given null names.
                    HuShenPopupMenu.PopItem column0 = getFromList(sortColumns, 0);
                    HuShenPopupMenu.PopItem column1 = getFromList(sortColumns, 1);
                    HuShenPopupMenu.PopItem column2 = getFromList(sortColumns, 2);
                    HuShenPopupMenu.PopItem column3 = getFromList(sortColumns, 3);
                    HuShenPopupMenu.PopItem column4 = getFromList(sortColumns, 4);
                    HuShenPopupMenu.PopItem column5 = getFromList(sortColumns, 5);
                    HuShenPopupMenu.PopItem column6 = getFromList(sortColumns, 6);
                    name0 = column0 != null ? column0.text : null;
                    name1 = column1 != null ? column1.text : null;
                    name2 = column2 != null ? column2.text : null;
                    name3 = column3 != null ? column3.text : null;
                    name4 = column4 != null ? column4.text : null;
                    name5 = column5 != null ? column5.text : null;
                    name6 = column6 != null ? column6.text : null;
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                // Registering slot 1 follows whichever view model is current. With no view model
                // the slot is registered with null, index falls back to 0 and column 0 shows as
                // checked.
                ObservableInt sortIndex = viewModel != null ? viewModel.sortIndex : null;
                updateRegistration(1, sortIndex);
                int index = sortIndex != null ? sortIndex.get() : 0;
                // Exactly one flag can be true. For example, sortIndex 3 gives selected3 true and
                // the other six false. An index outside 0 to 6 leaves every column unchecked.
                selected0 = index == 0;
                selected1 = index == 1;
                selected2 = index == 2;
                selected3 = index == 3;
                selected4 = index == 4;
                selected5 = index == 5;
                selected6 = index == 6;
            }
            if ((dirtyFlags & 0x284L) != 0) {
                // Slot 2 observes the view model's list, so additions or removals set 0x4 and
                // re-run bindRecyclerData on the next pass.
                goodsList = viewModel != null ? viewModel.list : null;
                updateRegistration(2, goodsList);
            }
            if ((dirtyFlags & 0x290L) != 0) {
                ObservableBoolean cpxEnabled = viewModel != null ? viewModel.cpxEnabled : null;
                updateRegistration(4, cpxEnabled);
                // Null counts as enabled, so the last sort column stays enabled until the view
                // model says otherwise. Only rankSort6 is affected.
                lastColumnEnabled = cpxEnabled == null || cpxEnabled.get();
            }
        }

        // Every view that only carries theme styling is set here, together with each rank column's
        // fixed index 0 to 6. These never change apart from a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {
            ViewBindingAdapter.setBackground(this.appBar, Converters.convertColorToDrawable(b2));
            this.sectionMore.setText(getRoot().getResources().getString(R.string.ashare_index));
            BindingAdapters.bindScaledImageResource(this.ivMoreIcon, img_icon_more, null);
            ViewBindingAdapter.setBackground(this.headerLayout, Converters.convertColorToDrawable(b1));
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(b1));
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(b1));
            BindingAdapters.bindScaledImageResource(this.mboundView11, img_value_more_arrow, null);
            ViewBindingAdapter.setBackground(this.mboundView12, Converters.convertColorToDrawable(b1));
            ViewBindingAdapter.setBackground(this.mboundView14, Converters.convertColorToDrawable(l2));
            ViewBindingAdapter.setBackground(this.mboundView16, Converters.convertColorToDrawable(l2));
            ViewBindingAdapter.setBackground(this.mboundView18, Converters.convertColorToDrawable(l2));
            ViewBindingAdapter.setBackground(this.mboundView19, Converters.convertColorToDrawable(l2));
            ViewBindingAdapter.setBackground(this.mboundView20, Converters.convertColorToDrawable(b1));
            ViewBindingAdapter.setBackground(this.mboundView21, Converters.convertColorToDrawable(l2));
            ViewBindingAdapter.setBackground(this.mboundView25, Converters.convertColorToDrawable(l2));
            ViewBindingAdapter.setBackground(this.mboundView26, Converters.convertColorToDrawable(b1));
            this.rankSort0.setIndex(0);
            this.rankSort1.setIndex(1);
            this.rankSort2.setIndex(2);
            this.rankSort3.setIndex(3);
            ViewBindingAdapter.setBackground(this.mboundView27, Converters.convertColorToDrawable(b1));
            this.rankSort4.setIndex(4);
            this.rankSort5.setIndex(5);
            this.rankSort6.setIndex(6);
            ViewBindingAdapter.setBackground(this.mboundView28, Converters.convertColorToDrawable(b1));
            BindAdapters.bindTextColor(this.mboundView29, t3);
            BindAdapters.bindTextColor(this.mboundView30, t3);
            ViewBindingAdapter.setBackground(this.mboundView32, Converters.convertColorToDrawable(l2));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(b1));
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(l2));
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(l2));
            BindAdapters.bindTextColor(this.mboundView8, t1);
            ViewBindingAdapter.setBackground(this.moreLayout, Converters.convertColorToDrawable(b2));
            this.firstEntry.setBackgroundResource(selector_list_item);
            BindAdapters.bindTextColor(this.firstEntry, t1);
            this.thirdEntry.setBackgroundResource(selector_list_item);
            BindAdapters.bindTextColor(this.thirdEntry, t1);
            BindAdapters.bindTextColor(this.headerDesc, t3);
            this.secondEntry.setBackgroundResource(selector_list_item);
            BindAdapters.bindTextColor(this.secondEntry, t1);
            BindAdapters.bindTextColor(this.headerHint, t3);
            BindAdapters.bindTextColor(this.moreTitle, t1);
            BindAdapters.bindTextColor(this.footerHint, t3);
        }
        // The adapter is attached here, in the same 0x280 case that sets column names. This
        // happens earlier in the pass than bindRecyclerData further down.
        if ((dirtyFlags & 0x280L) != 0) {
            this.rankSort0.setName(name0);
            this.rankSort1.setName(name1);
            this.rankSort2.setName(name2);
            this.rankSort3.setName(name3);
            this.rankSort4.setName(name4);
            this.rankSort5.setName(name5);
            this.rankSort6.setName(name6);
            BindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter);
        }
        // Worked case: after sortIndex changes from 1 to 3, only bit 0x2 is set. The 0x282 branch
        // recomputes the flags, rankSort1 is unchecked and rankSort3 checked, and names and
        // adapter stay untouched because 0x280 does not overlap.
        if ((dirtyFlags & 0x282L) != 0) {
            this.rankSort0.setChecked(selected0);
            this.rankSort1.setChecked(selected1);
            this.rankSort2.setChecked(selected2);
            this.rankSort3.setChecked(selected3);
            this.rankSort4.setChecked(selected4);
            this.rankSort5.setChecked(selected5);
            this.rankSort6.setChecked(selected6);
        }
        // A new listener or a full rebind gives all seven columns the same listener, so taps on
        // any column reach one handler.
        if ((dirtyFlags & 0x300L) != 0) {
            this.rankSort0.setItemEventListener(itemEventListener);
            this.rankSort1.setItemEventListener(itemEventListener);
            this.rankSort2.setItemEventListener(itemEventListener);
            this.rankSort3.setItemEventListener(itemEventListener);
            this.rankSort4.setItemEventListener(itemEventListener);
            this.rankSort5.setItemEventListener(itemEventListener);
            this.rankSort6.setItemEventListener(itemEventListener);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            this.rankSort6.setEnabled(lastColumnEnabled);
        }
        // The goods click listener and the index list travel to the stock-indexes include
        // separately, so changing one does not resend the other.
        if ((dirtyFlags & 0x240L) != 0) {
            this.stockIndexes.setMarketBinding(goodsClickListener);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.stockIndexes.setIndexList(indexList);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            BindingAdapters.bindRecyclerData(this.recyclerView, goodsList);
        }

        // Running the includes last lets the values set on them in this pass show in the same
        // frame, rather than waiting for each include's own scheduled rebind.
        executeBindingsOn(sectionMore);
        executeBindingsOn(stockIndexes);
        executeBindingsOn(indexHeader);
        executeBindingsOn(rankSort0);
        executeBindingsOn(rankSort1);
        executeBindingsOn(rankSort2);
        executeBindingsOn(rankSort3);
        executeBindingsOn(rankSort4);
        executeBindingsOn(rankSort5);
        executeBindingsOn(rankSort6);
    }

    @Override
    public void setHeaderGoods(@Nullable ObservableArrayList<cn.galvizo.acg.share.model.Goods> headerGoods) {
        // The index header shows these goods and reports taps to the goods click listener.
        this.mHeaderGoods = headerGoods;
        // These calls go straight to the header include without setting a dirty bit. The header
        // gets the listener stored at this moment, and a later setGoodsClickListener does not
        // reach it.
        this.indexHeader.setIndexList(headerGoods);
        this.indexHeader.setMarketInfo(mGoodsClickListener);
    }

    @Override
    public void setOnListSwitch(@androidx.annotation.Nullable cn.galvizo.acg.widget.ItemEventListener onListSwitch) {
        // Stores the listener and reuses setItemEventListener, so it sets bit 0x100 and reaches
        // the seven rank columns on the next pass like any other listener change.
        this.mOnListSwitch = onListSwitch;
        // the ranking switch (rankSort0..6) hands its taps to this listener
        setItemEventListener(onListSwitch);
    }

}
