/*
 * Binds a stock pool page layout to one StockPoolViewModel. The constructor maps the inflated view
 * tree into fields. Each observable field of the model that gets read is registered in a numbered
 * slot, and its change events set bits in a shared dirty mask. executeBindings takes and clears
 * that mask under the lock. It re-reads only the model fields whose bits are set, or all of them
 * after a full invalidation or a model swap, and pushes the results into view visibility, text,
 * text color and background. An included empty/loading layout receives the same model and
 * lifecycle owner, and its own bindings run at the end of every pass.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.main.home.strategy.pojo.StrategyGroupInfo;
import cn.galvizo.acg.act.value.detail.stockpool.StockPoolViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.AutoShrinkTextView;
import cn.galvizo.acg.widget.PullableFixedHeaderListView;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

import com.jingchen.pulltorefresh.PullToRefreshLayout;

/**
 * Views with binding expressions but no parent field are held here as private mboundView fields.
 * All pending work is tracked in mDirtyFlags and consumed by executeBindings.
 */
public class PageStrategyStockPoolBindingImpl extends PageStrategyStockPoolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 29 slots match the count passed to mapBindings. Slot 22, a RelativeLayout, hosts the
        // included layout, whose binding is stored in slot 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(22, 
            new String[] {"empty_loading_stock_pool_view"},
            new int[] {23},
            new int[] {R.layout.empty_loading_stock_pool_view});
        // These views carry ids but no binding expressions, so mapBindings finds them by id and
        // places them in slots 24 to 28 for the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_date_range, 24);
        sViewsWithIds.put(R.id.iv_date_range, 25);
        sViewsWithIds.put(R.id.ll_header_slidetab_content, 26);
        sViewsWithIds.put(R.id.ptr_layout, 27);
        sViewsWithIds.put(R.id.listview, 28);
    }
    /**
     * Bits 0x1 to 0x200 stand for observable slots 0 to 9, 0x400 for the included binding, 0x800
     * for a new model and 0x1000 for a full invalidation. The constructor's call to invalidateAll
     * replaces the initial -1 with 0x1000 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView10;
    @NonNull
    private final View mboundView14;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final ImageView mboundView18;
    @NonNull
    private final ImageView mboundView19;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final View mboundView20;
    @NonNull
    private final View mboundView21;
    @NonNull
    private final RelativeLayout mboundView22;
    @NonNull
    private final AutoShrinkTextView mboundView3;
    @NonNull
    private final ConstraintLayout mboundView4;
    @NonNull
    private final View mboundView9;

    public PageStrategyStockPoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 29-entry array before the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PageStrategyStockPoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of local observable slots, matching cases 0 to 10 in
        // onFieldChange.
        super(bindingComponent, root, 11
            , (EmptyLoadingStockPoolViewBinding) bindings[23]
            , (ImageView) bindings[12]
            , (ImageView) bindings[25]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (PullableFixedHeaderListView) bindings[28]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[26]
            , (RelativeLayout) bindings[11]
            , (PullToRefreshLayout) bindings[27]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            );
        // Marks the included binding as contained in this one before any view is touched.
        setContainedBinding(this.emptyLoadingView);
        // Clearing the tags that mapBindings used to find each view leaves the views' own tags
        // free.
        this.imageViewLeft.setTag(null);
        this.imageViewRight.setTag(null);
        this.headerLayout.setTag(null);
        this.secondRow.setTag(null);
        this.columnHeaderLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (AutoShrinkTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.tvEmpty.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        // Stores this binding on the root so it can be looked up again from the view.
        setRootTag(root);
        // Queues the first full bind; nothing is shown until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards any pending bits. That is harmless because 0x1000
                // appears in every mask tested by executeBindings, so every block runs, including
                // the theme block, which nothing else triggers.
                mDirtyFlags = 0x1000L;
        }
        // The included layout is invalidated too, so its next pass is also a full one.
        emptyLoadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; only with a clear mask is the included binding
            // asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLoadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 172 is accepted. Any other id returns false and leaves this binding
        // unchanged.
        if (172 == variableId) {
            setStockPoolModel((StockPoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStockPoolModel(@Nullable StockPoolViewModel StockPoolModel) {
        // The reference is stored before the lock is taken. Bit 0x800 is part of every
        // model-reading mask, so a new model makes the next pass re-read and re-register every
        // observable. Theme values are not re-applied, since that needs 0x1000.
        this.mStockPoolModel = StockPoolModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included layout observing with the same owner as this one.
        emptyLoadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result marks this
        // binding as needing a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStockPoolModelHasData((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStockPoolModelLastSelectDayEntity((ObservableField<StrategyGroupInfo>) object, fieldId);
            case 2 :
                return onChangeStockPoolModelTagTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeStockPoolModelIsBottom((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeStockPoolModelAnalyseType((ObservableInt) object, fieldId);
            case 5 :
                return onChangeStockPoolModelLoading((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeStockPoolModelSubTitle((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
            case 8 :
                return onChangeStockPoolModelEnable((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeStockPoolModelNewStockCount((ObservableInt) object, fieldId);
            case 10 :
                return onChangeEmptyLoadingView((EmptyLoadingStockPoolViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 feeds the hasData value, which drives the tvEmpty and mboundView20 visibility and
     * which text secondLabel shows.
     */
    private boolean onChangeStockPoolModelHasData(ObservableBoolean StockPoolModelHasData, int fieldId) {
        // Only fieldId 0, a change to the whole observable value, is handled. Any other id returns
        // false and schedules nothing, and the same holds in every handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 feeds the strategyId comparison that toggles imageViewLeft.
     */
    private boolean onChangeStockPoolModelLastSelectDayEntity(ObservableField<StrategyGroupInfo> StockPoolModelLastSelectDayEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which is part of the 0x1805 mask, so a title change also re-reads hasData
     * before the title itself.
     */
    private boolean onChangeStockPoolModelTagTitle(ObservableField<String> StockPoolModelTagTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 drives secondRow and mboundView14 together.
     */
    private boolean onChangeStockPoolModelIsBottom(ObservableBoolean StockPoolModelIsBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 drives the two arrow images through the analyse type.
     */
    private boolean onChangeStockPoolModelAnalyseType(ObservableInt StockPoolModelAnalyseType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 drives headerLayout only.
     */
    private boolean onChangeStockPoolModelLoading(ObservableBoolean StockPoolModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 drives both the subtitle text and the visibility of its FrameLayout.
     */
    private boolean onChangeStockPoolModelSubTitle(ObservableField<String> StockPoolModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is outside every mask that executeBindings tests on its own, so this bit alone
     * re-reads nothing.
     */
    private boolean onChangeTheme(ObservableField<Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 drives recyclerView visibility.
     */
    private boolean onChangeStockPoolModelEnable(ObservableBoolean StockPoolModelEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 drives the mboundView9 marker through a count greater than zero.
     */
    private boolean onChangeStockPoolModelNewStockCount(ObservableInt StockPoolModelNewStockCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is outside the 0x1b7f mask and every view mask, so it only marks work as pending.
     */
    private boolean onChangeEmptyLoadingView(EmptyLoadingStockPoolViewBinding EmptyLoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset inside the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. With a null model every derived value keeps its default below:
        // false, 0 or null.
        StockPoolViewModel stockPoolModel = this.mStockPoolModel;
        int themeB1 = 0;
        int themeB3 = 0;
        int themeT4 = 0;
        int themeL2 = 0;
        int themeC4 = 0;
        Drawable arrowRightDrawable = null;
        int themeImgIconJtJbmyx = 0;
        Drawable arrowLeftDrawable = null;
        int themeT3 = 0;
        int themeC3 = 0;
        int themeC1 = 0;
        int stockPoolModelAnalyseTypeGet = 0;
        boolean analyseTypeIsTwo = false;
        boolean notHasData = false;
        boolean subTitleNotEmpty = false;
        boolean stockPoolModelEnableGet = false;
        boolean isStrategy70037 = false;
        boolean stockPoolModelHasDataGet = false;
        boolean hasNewStock = false;
        boolean analyseTypeIsOne = false;
        String stockPoolModelSubTitleGet = null;
        boolean stockPoolModelLoadingGet = false;
        boolean stockPoolModelIsBottomGet = false;

        // Only a full invalidation reads the theme, so swapping the model or changing an
        // observable never re-applies colors or drawables.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read theme values
            themeB1 = Theme.b1;
            int themeImgArrowRight = Theme.img_listmore_header_arrow_right;
            themeB3 = Theme.b3;
            themeT4 = Theme.t4;
            themeL2 = Theme.l2;
            themeC4 = Theme.c4;
            themeImgIconJtJbmyx = Theme.img_icon_jt_jbmyx;
            int themeImgArrowLeft = Theme.img_listmore_header_arrow_left;
            themeT3 = Theme.t3;
            themeC3 = Theme.c3;
            themeC1 = Theme.c1;
            arrowRightDrawable = ThemeUtil.getDrawble(themeImgArrowRight);
            arrowLeftDrawable = ThemeUtil.getDrawble(themeImgArrowLeft);
        }

        // 0x1b7f combines 0x1000, 0x800, 0x200, 0x100 and 0x7f, so any model-related bit enters
        // this block. 0x80 and 0x400 alone do not.
        if ((dirtyFlags & 0x1b7fL) != 0) {

            // 0x1805 combines the full, model, title (0x4) and hasData (0x1) bits, because the
            // title is read only when hasData is true in this same pass.
            if ((dirtyFlags & 0x1805L) != 0) {
                ObservableBoolean stockPoolModelHasData = null;
                if (stockPoolModel != null) {
                    // read stockPoolModel.hasData
                    stockPoolModelHasData = stockPoolModel.hasPermission;
                }
                // Registers the current observable in slot 0; passing null drops any earlier
                // listener in that slot.
                updateRegistration(0, stockPoolModelHasData);
                if (stockPoolModelHasData != null) {
                    // read stockPoolModel.hasData.get()
                    stockPoolModelHasDataGet = stockPoolModelHasData.get();
                }
                // Branch bits 0x40000 and 0x20000 live only in the local copy and record this
                // pass's outcome for the tests further down.
                if (stockPoolModelHasDataGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                // With only the title bit set, notHasData stays false, but the block that uses it
                // tests the same 0x1801 mask and is skipped as well.
                if ((dirtyFlags & 0x1801L) != 0) {
                    // read !stockPoolModel.hasData.get()
                    notHasData = !stockPoolModelHasDataGet;
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<StrategyGroupInfo> stockPoolModelLastSelectDayEntity = null;
                if (stockPoolModel != null) {
                    // read stockPoolModel.lastSelectDayEntity
                    stockPoolModelLastSelectDayEntity = stockPoolModel.strategyGroup;
                }
                updateRegistration(1, stockPoolModelLastSelectDayEntity);
                StrategyGroupInfo stockPoolModelLastSelectDayEntityGet = null;
                if (stockPoolModelLastSelectDayEntity != null) {
                    stockPoolModelLastSelectDayEntityGet = stockPoolModelLastSelectDayEntity.get();
                }
                // read (stockPoolModel.lastSelectDayEntity.get().strategyId) == (70037)
                isStrategy70037 = (stockPoolModelLastSelectDayEntityGet != null ? stockPoolModelLastSelectDayEntityGet.strategyId : 0) == 70037;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableBoolean stockPoolModelIsBottom = null;
                if (stockPoolModel != null) {
                    // read stockPoolModel.isBottom
                    stockPoolModelIsBottom = stockPoolModel.visible;
                }
                updateRegistration(3, stockPoolModelIsBottom);
                if (stockPoolModelIsBottom != null) {
                    stockPoolModelIsBottomGet = stockPoolModelIsBottom.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableInt stockPoolModelAnalyseType = null;
                if (stockPoolModel != null) {
                    // read stockPoolModel.analyseType
                    stockPoolModelAnalyseType = stockPoolModel.tabIndex;
                }
                updateRegistration(4, stockPoolModelAnalyseType);
                if (stockPoolModelAnalyseType != null) {
                    // read stockPoolModel.analyseType.get()
                    stockPoolModelAnalyseTypeGet = stockPoolModelAnalyseType.get();
                }
                // For example, type 3 makes both tests false and sets the bits 0x2000 and 0x200000
                // that analyseTypeIsThree checks below.
                analyseTypeIsOne = stockPoolModelAnalyseTypeGet == 1;
                analyseTypeIsTwo = stockPoolModelAnalyseTypeGet == 2;
                if (analyseTypeIsOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if (analyseTypeIsTwo) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableBoolean stockPoolModelLoading = null;
                if (stockPoolModel != null) {
                    // read stockPoolModel.loading
                    stockPoolModelLoading = stockPoolModel.loading;
                }
                updateRegistration(5, stockPoolModelLoading);
                if (stockPoolModelLoading != null) {
                    stockPoolModelLoadingGet = stockPoolModelLoading.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<String> stockPoolModelSubTitle = null;
                if (stockPoolModel != null) {
                    // read stockPoolModel.subTitle
                    stockPoolModelSubTitle = stockPoolModel.subtitle;
                }
                updateRegistration(6, stockPoolModelSubTitle);
                if (stockPoolModelSubTitle != null) {
                    // read stockPoolModel.subTitle.get()
                    stockPoolModelSubTitleGet = stockPoolModelSubTitle.get();
                }
                // read Util.isNotEmpty(stockPoolModel.subTitle.get())
                subTitleNotEmpty = Util.isNotEmpty(stockPoolModelSubTitleGet);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableBoolean stockPoolModelEnable = null;
                if (stockPoolModel != null) {
                    // read stockPoolModel.enable
                    stockPoolModelEnable = stockPoolModel.enabled;
                }
                updateRegistration(8, stockPoolModelEnable);
                if (stockPoolModelEnable != null) {
                    // read stockPoolModel.enable.get()
                    stockPoolModelEnableGet = stockPoolModelEnable.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableInt stockPoolModelNewStockCount = null;
                if (stockPoolModel != null) {
                    // read stockPoolModel.newStockCount
                    stockPoolModelNewStockCount = stockPoolModel.newCount;
                }
                updateRegistration(9, stockPoolModelNewStockCount);
                // read stockPoolModel.newStockCount.get() > 0
                hasNewStock = (stockPoolModelNewStockCount != null ? stockPoolModelNewStockCount.get() : 0) > 0;
            }
        }

        String stockPoolModelTagTitleGet = null;
        // The title is read and registered only when hasData was true in this pass; otherwise it
        // stays null and secondLabel gets the fixed text instead.
        if ((dirtyFlags & 0x40000L) != 0) {
            ObservableField<String> stockPoolModelTagTitle = null;
            if (stockPoolModel != null) {
                // read stockPoolModel.tagTitle
                stockPoolModelTagTitle = stockPoolModel.columnTitle;
            }
            updateRegistration(2, stockPoolModelTagTitle);
            if (stockPoolModelTagTitle != null) {
                stockPoolModelTagTitleGet = stockPoolModelTagTitle.get();
            }
        }

        // read stockPoolModel.analyseType.get() == 3
        boolean analyseTypeIsThree = (dirtyFlags & 0x202000L) != 0 && stockPoolModelAnalyseTypeGet == 3;
        // The defaults of 0 equal View.VISIBLE, but they are used only when the 0x1810 block below
        // runs.
        int rightArrowVisibility = 0;
        int leftArrowVisibility = 0;
        if ((dirtyFlags & 0x1810L) != 0) {
            // the right arrow is hidden for analyse type 1 or 3, the left arrow for 2 or 3
            boolean hideRightArrow = analyseTypeIsOne ? true : analyseTypeIsThree;
            boolean hideLeftArrow = analyseTypeIsTwo ? true : analyseTypeIsThree;
            if (hideRightArrow) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            if (hideLeftArrow) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            // INVISIBLE keeps the arrow's space in the layout. For example, type 2 hides only the
            // left arrow, and type 0 leaves both arrows visible.
            rightArrowVisibility = hideRightArrow ? View.INVISIBLE : View.VISIBLE;
            leftArrowVisibility = hideLeftArrow ? View.INVISIBLE : View.VISIBLE;
        }

        String firstColumnText = null;
        // When hasData is true the label shows the title, which may be null if the model has no
        // title observable. Otherwise it shows the fixed literal.
        if ((dirtyFlags & 0x1805L) != 0) {
            // read stockPoolModel.hasData.get() ? stockPoolModel.tagTitle.get() : fixed text
            firstColumnText = stockPoolModelHasDataGet ? stockPoolModelTagTitleGet : "\u80a1\u7968";
        }

        // The included binding receives the model only on a full bind or a model swap, not on
        // field changes, which it would observe itself.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.emptyLoadingView.setStockPoolModel(stockPoolModel);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // The left image follows only whether the selected group's strategyId equals 70037.
            BindingAdapters.bindGoneUnless(this.imageViewLeft, isStrategy70037);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The theme values below were read in the 0x1000 block at the top, so they are valid
            // only inside this same-mask block.
            BindingAdapters.bindScaledImageResource(this.imageViewRight, themeImgIconJtJbmyx, null);
            ViewBindingAdapter.setBackground(this.columnHeaderLayout, Converters.convertColorToDrawable(themeB3));
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(themeB1));
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(themeL2));
            ViewBindingAdapter.setBackground(this.mboundView10, Converters.convertColorToDrawable(themeL2));
            ViewBindingAdapter.setBackground(this.mboundView14, Converters.convertColorToDrawable(themeL2));
            BindAdapters.bindTextColor(this.mboundView16, themeT3);
            ViewBindingAdapter.setBackground(this.mboundView18, arrowLeftDrawable);
            ViewBindingAdapter.setBackground(this.mboundView19, arrowRightDrawable);
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(themeC4));
            ViewBindingAdapter.setBackground(this.mboundView21, Converters.convertColorToDrawable(themeL2));
            BindAdapters.bindTextColor(this.mboundView3, themeC3);
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(themeB3));
            // The only inputs here are the theme value themeC1 and the px7 dimension from
            // resources; every other argument is zero or null.
            Drawables.setViewBackground(this.mboundView9, 0, themeC1, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, this.mboundView9.getResources().getDimension(R.dimen.px7), 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
            BindAdapters.bindTextColor(this.tvEmpty, themeC1);
            BindAdapters.bindTextColor(this.secondLabel, themeT4);
            BindAdapters.bindTextColor(this.thirdLabel, themeT4);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The header layout follows the loading flag and nothing else.
            BindingAdapters.bindGoneUnless(this.headerLayout, stockPoolModelLoadingGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // Both views take the same flag, so they always switch together.
            BindingAdapters.bindInvisibleUnless(this.secondRow, stockPoolModelIsBottomGet);
            BindingAdapters.bindInvisibleUnless(this.mboundView14, stockPoolModelIsBottomGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.mboundView18.setVisibility(leftArrowVisibility);
            this.mboundView19.setVisibility(rightArrowVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // An empty or null subtitle hides the whole FrameLayout as well as setting the text,
            // so no empty box is shown.
            BindingAdapters.bindGoneUnless(this.mboundView2, subTitleNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView3, stockPoolModelSubTitleGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // The two views get opposite values of the same flag, so exactly one of them is bound
            // with true.
            BindingAdapters.bindGoneUnless(this.mboundView20, notHasData);
            BindingAdapters.bindGoneUnless(this.tvEmpty, stockPoolModelHasDataGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            BindingAdapters.bindGoneUnless(this.mboundView9, hasNewStock);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // The list follows the enabled flag only, independent of hasData or loading.
            BindingAdapters.bindGoneUnless(this.recyclerView, stockPoolModelEnableGet);
        }
        if ((dirtyFlags & 0x1805L) != 0) {
            // Uses the 0x1805 mask because the text depends on both hasData and the title.
            TextViewBindingAdapter.setText(this.secondLabel, firstColumnText);
        }
        // Runs the included layout's pending bindings after this layout's views, inside the same
        // pass.
        executeBindingsOn(emptyLoadingView);
    }
}
