/*
 * Concrete landscape-page binding that maps the inflated views into an array and keeps a
 * dirty-flag bitmask guarded by the instance lock. setViewModel and setEventHandler set bits and
 * request a rebind. A change to the view model's showDetail ObservableBoolean arrives through
 * onFieldChange and sets its own bit. executeBindings snapshots and clears the mask, passes the
 * view model to the included chartBar when needed, re-registers the showDetail observer, toggles
 * cmLayout's visibility, and then runs the include's pending bindings.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.quote.component.QuoteLandCmLayout;
import cn.galvizo.acg.act.quote.component.QuoteLandHeaderInfoLayout;
import cn.galvizo.acg.act.quote.landscape.LandscapeViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;
import cn.galvizo.emstock.BR;
import cn.galvizo.ycstock.R;

public class PageQuoteLandscapeBindingImpl extends PageQuoteLandscapeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 4 is the chart tab bar include; the other views are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under slot 0, the root, so mapBindings looks for it among the root's
        // children and stores its binding in slot 4.
        sIncludes.setIncludes(0,
                new String[] {"include_quote_tabs_landscape"},
                new int[] {4},
                new int[] {R.layout.include_quote_tabs_landscape});
        // Keys are view ids and values are slots in the bindings array; slot 0, the root, is not
        // listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quoteHeader, 1);
        sViewsWithIds.put(R.id.chart_frame, 2);
        sViewsWithIds.put(R.id.cmLayout, 3);
        sViewsWithIds.put(R.id.btn_close, 5);
    }
    /**
     * The root LinearLayout, held so its tag can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public PageQuoteLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the four views with ids, and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PageQuoteLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, local id 0, used for showDetail.
        super(bindingComponent, root, 1
            , (QuoteLandHeaderInfoLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (QuoteLandCmLayout) bindings[3]
            , (IncludeQuoteTabsLandscapeBinding) bindings[4]
            , (ImageButton) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Stores this binding on root so DataBindingUtil.bind and getBinding can find it later.
        setRootTag(root);
        // Sets flag 2 so the first pass runs both branches even with a null view model; chartBar
        // then gets null and cmLayout becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask; 0x4 alone satisfies both checks in
                // executeBindings because it is part of 0x5 and of 0xd.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its views refresh in the same pass.
        chartBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked first; the include is asked only when this binding has
            // nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return chartBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LandscapeViewModel) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((QuoteLandscapePage.GoodsSwitchListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LandscapeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of both 0x5 and 0xd, so a new view model updates chartBar and
            // re-registers showDetail.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings; the field and flag are already set when it runs.
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable QuoteLandscapePage.GoodsSwitchListener EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        chartBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0: viewModel.showDetail, the chip column's visibility
        if (localFieldId == 0) {
            synchronized(this) {
                    // 0x8 passes only the 0xd check, so toggling showDetail updates cmLayout
                    // without resetting chartBar's view model.
                    mDirtyFlags |= 0x8L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        // No other local field id is registered here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A snapshot and clear under the lock: a setter that runs while the views are being
        // updated sets bits in the fresh mask and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both branches use the same instance.
        LandscapeViewModel viewModel = mViewModel;
        // The tab bar include shows the same view model's chart, detail, indicator and summary
        // states.
        if ((dirtyFlags & 0x5L) != 0) {
            this.chartBar.setViewModel(viewModel);
        }
        // Example: setViewModel(vm) with vm.showDetail true gives 0x1, so chartBar gets vm and
        // cmLayout turns VISIBLE. A later vm.showDetail.set(false) gives 0x8, which skips the 0x5
        // branch and sets cmLayout to GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableBoolean showDetail = viewModel != null ? viewModel.showDetail : null;
            // Moves the local id 0 observer to the current showDetail and drops the old one;
            // passing null only unregisters.
            updateRegistration(0, showDetail);
            // A null view model or a null showDetail hides the column, the same as false.
            this.cmLayout.setVisibility(showDetail != null && showDetail.get() ? View.VISIBLE : View.GONE);
        }
        // Runs the include's pending bindings now, within this pass, instead of on its own
        // schedule.
        executeBindingsOn(chartBar);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x4 before
     * construction finishes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): eventHandler
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showDetail
    flag mapping end*/
}
