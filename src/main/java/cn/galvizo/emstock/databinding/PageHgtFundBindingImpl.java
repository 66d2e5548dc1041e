/*
 * Keeps the north-fund page's views in step with a NorthSouthFundVm by recording what changed as
 * bits in dirtyFlags and applying only the matching view updates on the next executeBindings pass.
 * setViewModel and invalidateAll set bits and request a rebind, and onFieldChange sets a bit when
 * one of the registered observables fires. executeBindings takes a snapshot of the bits, clears
 * them, re-reads the view model, re-registers its observables and writes text, colors and
 * visibility. Theme colors are applied only on a full invalidation, summary text on summary or
 * view-model changes, visibility on position changes, and frameRoot on loading changes.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.market.business.hk.north_south_fund.HGTFundFlowViewPager;
import cn.galvizo.acg.act.market.business.hk.north_south_fund.HistoryFundJLLayout;
import cn.galvizo.acg.act.market.business.hk.north_south_fund.NorthSouthFundVm;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.widget.AutoShrinkTextView;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.sky.libs.widget.PageSwitcher;
import cn.galvizo.sky.libs.widget.TabPageIndicator;
import cn.galvizo.ycstock.R;

import nano.NorthDataSummaryReponse;

/**
 * Binds a NorthSouthFundVm to the north-fund page: sHai data fills the left text views, sZhen data
 * fills the right ones, the selected position switches between the pager and the history views,
 * and the loading flag drives frameRoot.
 */
public class PageHgtFundBindingImpl extends PageHgtFundBinding {

    /**
     * Null means the layout has no included layouts to resolve, so mapBindings locates every bound
     * view in this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViewIds;

    static {
        includedLayouts = null;
        // The page switcher has an id but no binding tag, so this entry places it in slot 17 of
        // the bindings array, which the private constructor casts to PageSwitcher.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.page_switcher, 17);
    }

    /**
     * Bit set of pending changes: 0x1 summary, 0x2 selected position, 0x4 loading flag, 0x8 theme
     * observable, 0x10 view model, 0x20 full invalidation. It starts at -1, but the constructor's
     * invalidateAll replaces that with 0x20 before any pass runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    @NonNull
    private final LinearLayout linearRoot;
    @NonNull
    private final FrameLayout frameRoot;
    @NonNull
    private final View dividerView;
    @NonNull
    private final ConstraintLayout constraintRoot;

    /**
     * mapBindings walks root and fills an 18-slot array with one entry per bound view, and the
     * private constructor then unpacks that array.
     */
    public PageHgtFundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, sparseViewIds));
    }

    private PageHgtFundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots (ids 0 to 3) that onFieldChange dispatches on.
        // Each array index must match the slot mapBindings gave that view, or the casts fail.
        super(bindingComponent, root, 4
                , (HGTFundFlowViewPager) bindings[2]
                , (TabPageIndicator) bindings[16]
                , (HistoryFundJLLayout) bindings[12]
                , (PageSwitcher) bindings[17]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (AutoShrinkTextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (AutoShrinkTextView) bindings[11]
        );
        // Clears the tags that data binding used to find each view, so the views no longer carry
        // binding markers.
        this.fundFlowPager.setTag(null);
        this.tabIndicator.setTag(null);
        this.historyLayout.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.linearRoot = (LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        this.frameRoot = (FrameLayout) bindings[13];
        this.frameRoot.setTag(null);
        this.dividerView = (View) bindings[15];
        this.dividerView.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[3];
        this.constraintRoot.setTag(null);
        this.textFiveDay.setTag(null);
        this.textLeftDesc.setTag(null);
        this.textLeft.setTag(null);
        this.textLeftUnit.setTag(null);
        this.textLeftUnitValue.setTag(null);
        this.textRightDesc.setTag(null);
        this.textRight.setTag(null);
        this.textRightUnit.setTag(null);
        this.textRightUnitValue.setTag(null);
        // Once every view is captured, setRootTag links the root to this binding and invalidateAll
        // schedules the first full pass. Passes carrying the 0x20 bit are the only ones that apply
        // theme colors.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits rather than ORing into them. Every mask tested in
            // executeBindings includes 0x20, so the next pass refreshes every view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment any change bit is set until the executeBindings pass that
            // clears the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 172 is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (172 == variableId) {
            setViewModel((NorthSouthFundVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NorthSouthFundVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is part of every data mask, so the next pass re-reads the summary, position
            // and loading observables from the new model and re-registers them.
            dirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that the variable with id 172 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observable registered with updateRegistration to the handler for
        // its slot: 0 summary, 1 selected position, 2 loading flag, 3 theme. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onSummaryChanged((ObservableField<NorthDataSummaryReponse.NorthDataSummary>) object, fieldId);
            case 1:
                return onIndexChanged((ObservableInt) object, fieldId);
            case 2:
                return onFlagChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the summary dirty only for fieldId 0, the id data binding uses for a change of the
     * whole value. Other ids are ignored and return false.
     */
    private boolean onSummaryChanged(ObservableField<NorthDataSummaryReponse.NorthDataSummary> summary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onSummaryChanged, but it sets bit 0x2 so only the visibility branch recomputes.
     */
    private boolean onIndexChanged(ObservableInt index, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4 so only frameRoot is re-applied.
     */
    private boolean onFlagChanged(ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x8.
     */
    private boolean onThemeChanged(ObservableField<Theme> theme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every value into locals first and then writes them to views. Each write is guarded
     * by the same mask that computed its value, so views whose inputs did not change are left
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelLoading = false;
        java.lang.String viewModelFormatSummaryAmounts0 = null;
        java.lang.String viewModelSZhenLabel = null;
        java.lang.String viewModelSZhenTitle = null;
        java.lang.String viewModelSZhenTradeStatusDesc = null;
        java.lang.String viewModelFormatSummaryAmounts1 = null;
        java.lang.String viewModelPrimaryDataTitle = null;
        java.lang.String viewModelPrimaryDataLabel = null;
        int visibilityViewModelSelectedPosition1 = 0;
        java.lang.String viewModelPrimaryDataTradeStatusDesc = null;
        ObservableField<NorthDataSummaryReponse.NorthDataSummary> viewModelNorthSummary = null;
        ObservableInt viewModelSelectedPosition = null;
        ObservableBoolean viewModelLoadingObservable = null;
        NorthDataSummaryReponse.NorthDataSummary viewModelNorthSummaryGet = null;
        NorthDataSummaryReponse.NorthDataSummary.Data viewModelPrimaryData = null;
        int viewModelSelectedPositionGet0 = 0;
        boolean viewModelPrimaryDataTradeStatusDescEqualsNull = false;
        boolean viewModelPrimaryDataTitleEqualsNull = false;
        boolean viewModelSZhenTitleEqualsNull = false;
        boolean viewModelPrimaryDataLabelEqualsNull = false;
        boolean viewModelSZhenLabelEqualsNull = false;
        boolean viewModelSelectedPositionGet1 = false;
        int visibilityViewModelSelectedPosition0 = 0;
        boolean viewModelSZhenTradeStatusDescEqualsNull = false;
        boolean viewModelSelectedPositionGet = false;
        NorthDataSummaryReponse.NorthDataSummary.Data viewModelSZhen = null;

        // The snapshot and clear happen under the lock. A change arriving during this pass
        // therefore sets a fresh bit for another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once so the whole pass works against a single view model, even if setViewModel runs
        // meanwhile.
        NorthSouthFundVm viewModel = this.viewModel;
        // Theme
        int themeBackgroundLevel1 = 0;
        int themeBackgroundLevel3 = 0;
        int themeBackgroundLevel5 = 0;
        int themeBackgroundLevel8 = 0;
        int themeLineLevel2 = 0;
        int themeTextLevel1 = 0;
        int themeTextLevel2 = 0;
        int themeContentLevel1 = 0;
        // Theme colors come from static fields on Theme and are read only on a full invalidation.
        // On other passes these locals stay 0 and are never written.
        if ((dirtyFlags & 0x20) != 0) {
            themeBackgroundLevel5 = Theme.b5;
            themeTextLevel2 = Theme.t2;
            themeBackgroundLevel1 = Theme.b1;
            themeBackgroundLevel3 = Theme.b3;
            themeLineLevel2 = Theme.l2;
            themeBackgroundLevel8 = Theme.b8;
            themeTextLevel1 = Theme.t1;
            themeContentLevel1 = Theme.c1;
        }
        // 0x37 is the union of the summary (0x31), position (0x32) and loading (0x34) masks. Each
        // of these masks includes the view-model bit 0x10 and the full bit 0x20.
        if ((dirtyFlags & 0x37) != 0) {
            // Summary branch: runs when the summary changed (0x1), the view model was replaced
            // (0x10) or everything was invalidated (0x20).
            if ((dirtyFlags & 0x31) != 0) {
                if (viewModel != null) {
                    viewModelNorthSummary = viewModel.getNorthSummary();
                } else {
                    viewModelNorthSummary = null;
                }
                // Registers slot 0 on the current summary observable so a later change reaches
                // onSummaryChanged. Passing null drops the earlier registration, such as one on a
                // replaced model's observable.
                updateRegistration(0, viewModelNorthSummary);

                if (viewModelNorthSummary != null) {
                    viewModelNorthSummaryGet = viewModelNorthSummary.get();
                }
                // sHai feeds the left column and sZhen the right. Either may be null, which leaves
                // its strings null so the defaults below apply.
                if (viewModelNorthSummaryGet != null) {
                    viewModelPrimaryData = viewModelNorthSummaryGet.sHai;
                    viewModelSZhen = viewModelNorthSummaryGet.sZhen;
                }
                if (viewModelPrimaryData != null) {
                    viewModelPrimaryDataTradeStatusDesc = viewModelPrimaryData.getTradeStatusDesc();
                    viewModelPrimaryDataTitle = viewModelPrimaryData.getTitle();
                    viewModelPrimaryDataLabel = viewModelPrimaryData.getLabel();
                }
                if (viewModel != null) {
                    // Called for both sides whenever a view model exists, even if a data object is
                    // null. Each result goes unchanged to that side's unit-value view.
                    viewModelFormatSummaryAmounts0 = viewModel.formatSummaryAmounts(viewModelPrimaryData);
                    viewModelFormatSummaryAmounts1 = viewModel.formatSummaryAmounts(viewModelSZhen);
                }
                if (viewModelSZhen != null) {
                    viewModelSZhenTitle = viewModelSZhen.getTitle();
                    viewModelSZhenLabel = viewModelSZhen.getLabel();
                    viewModelSZhenTradeStatusDesc = viewModelSZhen.getTradeStatusDesc();
                }

                // The null tests are recorded before the defaults overwrite the strings, because
                // the branches below test these flags rather than the strings.
                viewModelPrimaryDataTradeStatusDescEqualsNull = (viewModelPrimaryDataTradeStatusDesc) == (null);
                viewModelPrimaryDataTitleEqualsNull = (viewModelPrimaryDataTitle) == (null);
                viewModelSZhenTitleEqualsNull = (viewModelSZhenTitle) == (null);
                viewModelPrimaryDataLabelEqualsNull = (viewModelPrimaryDataLabel) == (null);
                viewModelSZhenLabelEqualsNull = (viewModelSZhenLabel) == (null);
                viewModelSZhenTradeStatusDescEqualsNull = (viewModelSZhenTradeStatusDesc) == (null);
                if ((dirtyFlags & 0x31) != 0) {
                    if (viewModelPrimaryDataTradeStatusDescEqualsNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x31) != 0) {
                    if (viewModelPrimaryDataTitleEqualsNull) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x31) != 0) {
                    if (viewModelSZhenTitleEqualsNull) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x31) != 0) {
                    if (viewModelPrimaryDataLabelEqualsNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x31) != 0) {
                    if (viewModelSZhenLabelEqualsNull) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x31) != 0) {
                    if (viewModelSZhenTradeStatusDescEqualsNull) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // A missing title falls back to a fixed default for its side, and a colon is then
                // appended in every case. For example, a title "A" becomes "A:", and a null left
                // title becomes the left default followed by ":".
                if ((dirtyFlags & 0x31) != 0) {
                    if (viewModelPrimaryDataTitleEqualsNull) {
                        viewModelPrimaryDataTitle = "沪额度";
                    }
                    if (viewModelSZhenTitleEqualsNull) {
                        viewModelSZhenTitle = "深额度";
                    }
                    viewModelPrimaryDataTitle = viewModelPrimaryDataTitle + ":";
                    viewModelSZhenTitle = viewModelSZhenTitle + ":";
                }

                // A missing label on either side falls back to the same fixed label text.
                if ((dirtyFlags & 0x31) != 0) {
                    if (viewModelPrimaryDataLabelEqualsNull) {
                        viewModelPrimaryDataLabel = "当日余额";
                    }
                    if (viewModelSZhenLabelEqualsNull) {
                        viewModelSZhenLabel = "当日余额";
                    }
                }

                // A missing trade-status description becomes an empty string.
                if ((dirtyFlags & 0x31) != 0) {
                    if (viewModelPrimaryDataTradeStatusDescEqualsNull) {
                        viewModelPrimaryDataTradeStatusDesc = "";
                    }
                    if (viewModelSZhenTradeStatusDescEqualsNull) {
                        viewModelSZhenTradeStatusDesc = "";
                    }
                }
            }
            // Position branch: runs on a position change (0x2), a new view model or a full pass.
            if ((dirtyFlags & 0x32) != 0) {
                if (viewModel != null) {
                    viewModelSelectedPosition = viewModel.getSelectedPosition();
                } else {
                    viewModelSelectedPosition = null;
                }
                updateRegistration(1, viewModelSelectedPosition);

                // With no observable the position stays 0, so the history views show and the pager
                // hides.
                if (viewModelSelectedPosition != null) {
                    viewModelSelectedPositionGet0 = viewModelSelectedPosition.get();
                }
                // Position 1 makes only the pager visible, and position 0 makes only historyLayout
                // and constraintRoot visible. Any other value, for example 2, makes both tests
                // false and hides all three views.
                viewModelSelectedPositionGet = (viewModelSelectedPositionGet0) == (1);
                viewModelSelectedPositionGet1 = (viewModelSelectedPositionGet0) == (0);
                if ((dirtyFlags & 0x32) != 0) {
                    if (viewModelSelectedPositionGet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x32) != 0) {
                    if (viewModelSelectedPositionGet1) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                visibilityViewModelSelectedPosition0 = viewModelSelectedPositionGet ? android.view.View.VISIBLE : android.view.View.GONE;
                visibilityViewModelSelectedPosition1 = viewModelSelectedPositionGet1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Loading branch: a missing view model or observable counts as not loading.
            if ((dirtyFlags & 0x34) != 0) {
                if (viewModel != null) {
                    viewModelLoadingObservable = viewModel.getLoading();
                } else {
                    viewModelLoadingObservable = null;
                }
                updateRegistration(2, viewModelLoadingObservable);

                if (viewModelLoadingObservable != null) {
                    viewModelLoading = viewModelLoadingObservable.get();
                } else {
                    viewModelLoading = false;
                }
            }
        }

        // Theme writes happen only on a full pass and use the colors read from Theme above.
        if ((dirtyFlags & 0x20) != 0) {
            // Each color int is wrapped in a ColorDrawable before being set as a background.
            ViewBindingAdapter.setBackground(this.tabIndicator, Converters.convertColorToDrawable(themeBackgroundLevel3));
            ViewBindingAdapter.setBackground(this.linearRoot, Converters.convertColorToDrawable(themeBackgroundLevel1));
            ViewBindingAdapter.setBackground(this.dividerView, Converters.convertColorToDrawable(themeLineLevel2));

            // drawable attributes of the constraint layout, taken from the theme
            Drawables.e(this.constraintRoot, 0, themeBackgroundLevel8, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, this.constraintRoot.getResources().getDimension(R.dimen.px4), 0.0F, 0.0F,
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
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);

            // The five-day label uses c1 as its text color and also passes c1, the px7 dimension
            // and b5 into Drawables.e below.
            BindAdapters.bindTextColor(this.textFiveDay, themeContentLevel1);

            // getDimension returns the px7 resource in pixels for the current display.
            float dimension = this.textFiveDay.getResources().getDimension(R.dimen.px7);
            Drawables.e(this.textFiveDay, 0, null, themeContentLevel1, 0.0F, 2, 0.0F, 0.0F, 0.0F, dimension, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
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
                    null, null, null, null, null, null, null, null, null, themeBackgroundLevel5);

            // Both columns follow one scheme: t1 for the description, label and amount views, and
            // t2 for the unit view that shows the title.
            BindAdapters.bindTextColor(this.textLeftDesc, themeTextLevel1);
            BindAdapters.bindTextColor(this.textLeft, themeTextLevel1);
            BindAdapters.bindTextColor(this.textLeftUnit, themeTextLevel2);
            BindAdapters.bindTextColor(this.textLeftUnitValue, themeTextLevel1);

            BindAdapters.bindTextColor(this.textRightDesc, themeTextLevel1);
            BindAdapters.bindTextColor(this.textRight, themeTextLevel1);
            BindAdapters.bindTextColor(this.textRightUnit, themeTextLevel2);
            BindAdapters.bindTextColor(this.textRightUnitValue, themeTextLevel1);
        }

        if ((dirtyFlags & 0x34) != 0) {
            // frameRoot is driven by the loading flag through bindGoneUnless. It is re-applied
            // when loading, the view model or everything changed.
            BindingAdapters.bindGoneUnless(this.frameRoot, viewModelLoading);
        }
        if ((dirtyFlags & 0x31) != 0) {
            // The left column shows sHai and the right column sZhen. The description view gets the
            // trade status, the main view the label, the unit view the colon-suffixed title and
            // the unit-value view the formatted amount.
            TextViewBindingAdapter.setText(this.textLeftDesc, viewModelPrimaryDataTradeStatusDesc);
            TextViewBindingAdapter.setText(this.textLeft, viewModelPrimaryDataLabel);
            TextViewBindingAdapter.setText(this.textLeftUnit, viewModelPrimaryDataTitle);
            TextViewBindingAdapter.setText(this.textLeftUnitValue, viewModelFormatSummaryAmounts0);

            TextViewBindingAdapter.setText(this.textRightDesc, viewModelSZhenTradeStatusDesc);
            TextViewBindingAdapter.setText(this.textRight, viewModelSZhenLabel);
            TextViewBindingAdapter.setText(this.textRightUnit, viewModelSZhenTitle);
            TextViewBindingAdapter.setText(this.textRightUnitValue, viewModelFormatSummaryAmounts1);
        }
        if ((dirtyFlags & 0x32) != 0) {
            // historyLayout and constraintRoot share one visibility value, so they always show or
            // hide together.
            this.fundFlowPager.setVisibility(visibilityViewModelSelectedPosition0);
            this.historyLayout.setVisibility(visibilityViewModelSelectedPosition1);
            this.constraintRoot.setVisibility(visibilityViewModelSelectedPosition1);
        }
    }
}
