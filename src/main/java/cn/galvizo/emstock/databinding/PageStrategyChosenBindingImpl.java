/*
 * Binds the strategy-chosen page: the view model's selected-date and detail observables, plus
 * fixed Theme colour values, are pushed onto the date text, the two arrow layouts and the themed
 * backgrounds. Setting the view model, or a change in one of its observables, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. The constructor stores every view and clears
 * its tag before invalidateAll schedules the first full pass.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.value.chosen.StrategyChosenViewModel;
import cn.galvizo.acg.act.value.chosen.pojo.StrategyChosenStockModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

/**
 * Concrete binding behind PageStrategyChosenBinding; it keeps the dirty-flag bookkeeping and the
 * views the base class does not expose.
 */
public class PageStrategyChosenBindingImpl extends PageStrategyChosenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need only an id, not a binding expression, get fixed slots 8 to 10 in the
        // bindings array; the lower slots hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ptr_layout, 8);
        sViewsWithIds.put(R.id.layout_coordinator, 9);
        sViewsWithIds.put(R.id.layout_calendar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView6;

    public PageStrategyChosenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PageStrategyChosenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching local field ids 0 to 2 in onFieldChange;
        // each base view is taken from its fixed array slot.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[10]
            , (com.jingchen.pulltorefresh.PullableCoordinatorLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.jingchen.pulltorefresh.PullToRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.earlierLayout.setTag(null);
        this.laterLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.galvizo.acg.widget.DigitalTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because executeBindings reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; only 0x10 is set, but 0x10 lies inside the masks 0x1e
                // and 0x1a, so the next pass still recomputes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has work to do; the lock matches the writers
            // that OR bits in.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 175 is the same id announced in setViewModel; any other id is left unset and reported as
        // false.
        if (175 == variableId) {
            setViewModel((cn.galvizo.acg.act.value.chosen.StrategyChosenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.value.chosen.StrategyChosenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 alone falls within both 0x1e and 0x1a, so a new model redoes the date text and
            // both arrows but not the theme backgrounds (0x10).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable by local field id: 0 theme, 1 selected
        // date, 2 detail; an unknown id returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeSelectedIndex((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStockModel((androidx.databinding.ObservableField<cn.galvizo.acg.act.value.chosen.pojo.StrategyChosenStockModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeSelectedIndex(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeSelectedIndex, int fieldId) {
        // Field id 0 is the whole-value change of the observable; only then is the bit recorded
        // and true returned so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedIndex(androidx.databinding.ObservableInt SelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is inside 0x1a, so a new date redoes both the date text and the arrows.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockModel(androidx.databinding.ObservableField<cn.galvizo.acg.act.value.chosen.pojo.StrategyChosenStockModel> StockModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is in 0x1e but not in 0x1a (0x2 | 0x8 | 0x10), so a detail change
                    // recomputes only the arrow visibility and leaves the date text as is.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step; a change arriving during the pass sets fresh
            // bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StrategyChosenViewModel viewModel = mViewModel;
        // These defaults hold when the view model is null: date 0 and both arrow flags false.
        int themeContentLevel5 = 0;
        int viewModelSelectedGet = 0;
        boolean viewModelSelectedEmpty = false;
        boolean viewModelHasEarlierDate = false;
        boolean viewModelHasLaterDate = false;

        if ((dirtyFlags & 0x1eL) != 0) {
            ObservableInt viewModelSelectedDate = null;
            ObservableField<StrategyChosenStockModel> viewModelStockModel = null;
            if (viewModel != null) {
                viewModelSelectedDate = viewModel.selectedDate;
                viewModelStockModel = viewModel.detail;
            }
            // Points listener slots 1 and 2 at the current model's observables, or at null when
            // there is no model, so later set() calls on them reach onFieldChange.
            updateRegistration(1, viewModelSelectedDate);
            updateRegistration(2, viewModelStockModel);

            if (viewModelSelectedDate != null) {
                viewModelSelectedGet = viewModelSelectedDate.get();
            }
            StrategyChosenStockModel viewModelStockModelGet = null;
            if (viewModelStockModel != null) {
                viewModelStockModelGet = viewModelStockModel.get();
            }

            // Only the date text needs the empty test, so it runs under the narrower mask 0x1a.
            if ((dirtyFlags & 0x1aL) != 0) {
                // a selected date of 0 means no date is chosen
                viewModelSelectedEmpty = viewModelSelectedGet == 0;
                if (viewModelSelectedEmpty) {
                    // 0x40 and 0x20 are local bits that only pick the text branch below; they
                    // never reach mDirtyFlags.
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

            if (viewModel != null) {
                // Both checks receive the selected date and the current detail together, and
                // detail is passed as null when its observable holds none.
                viewModelHasLaterDate = viewModel.hasLaterDate(viewModelSelectedGet, viewModelStockModelGet);
                viewModelHasEarlierDate = viewModel.hasEarlierDate(viewModelSelectedGet, viewModelStockModelGet);
            }
        }

        int themeTextLevel2 = 0;
        int themeBackgroundLevel1 = 0;
        int themeBackgroundLevel2 = 0;
        int themeSelectorListItem = 0;
        // Theme values are static fields, read only on the pass that follows invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            themeTextLevel2 = Theme.t2;
            themeBackgroundLevel1 = Theme.b1;
            themeBackgroundLevel2 = Theme.b2;
            themeSelectorListItem = Theme.selector_list_item;
            themeContentLevel5 = Theme.c5;
        }

        // selected date shown as yyyy-MM-dd, or "--" when none is chosen
        String viewModelShowDate = (dirtyFlags & 0x20L) != 0
                ? DateUtils.convert("" + viewModelSelectedGet, "yyyyMMdd", "yyyy-MM-dd") : null;
        // With dirty 0x2 and a date of 0, 0x40 is set, so convert is skipped and the null from
        // above becomes "--"; a non-zero date keeps the converted string.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModelSelectedEmpty) {
                viewModelShowDate = "--";
            }
        }
        else {
            // Outside 0x1a (for example only 0x4 set) no text is computed, and the text setter
            // below is skipped as well.
            viewModelShowDate = null;
        }

        // Backgrounds and text colours are applied only on the full pass that set 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
                this.earlierLayout.setBackgroundResource(themeSelectorListItem);
                this.laterLayout.setBackgroundResource(themeSelectorListItem);
                ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(themeBackgroundLevel1));
                BindAdapters.bindTextColor(this.mboundView3, themeTextLevel2);
                BindAdapters.bindTextColor(this.mboundView5, themeTextLevel2);
                BindAdapters.bindTextColor(this.mboundView6, themeContentLevel5);
                ViewBindingAdapter.setBackground(this.recyclerView, Converters.convertColorToDrawable(themeBackgroundLevel2));
        }
        if ((dirtyFlags & 0x1eL) != 0) {
                // The schedule runs newest first: 前一天 (index + 1) needs an entry after the date, which
                // hasLaterDate tells; 后一天 (index - 1) one before it, which hasEarlierDate tells.
                BindingAdapters.bindInvisibleUnless(this.earlierLayout, viewModelHasLaterDate);
                BindingAdapters.bindInvisibleUnless(this.laterLayout, viewModelHasEarlierDate);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                TextViewBindingAdapter.setText(this.mboundView6, viewModelShowDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: theme
        0x2L: viewModel.selectedDate
        0x4L: viewModel.detail
        0x8L: viewModel
        0x10L: theme values
        0x20L: selected date is set
        0x40L: selected date is empty
    flag mapping end*/
}
