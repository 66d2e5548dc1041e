/*
 * Binds layout_homepage_panmian to a PanmianViewModel. The constructor maps 15 view slots, wires
 * six included hot-block bindings from slots 8 to 13 as children, and creates a click callback for
 * the TextView in slot 14. The dirty mask has four bits: one per observed net flow field, one for
 * the view model, and one catch-all. setViewModel, onFieldChange and invalidateAll set these bits,
 * and executeBindings turns each combination into the set of views to refresh. The child cells are
 * invalidated, queried for pending work, given the lifecycle owner and executed alongside this
 * binding.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.emstock.BR;
import cn.galvizo.ycstock.R;
import android.widget.LinearLayout;
import cn.galvizo.acg.act.main.home.panmian.PanmianViewModel;
import cn.galvizo.acg.widget.CircleIndicator;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.ObservableField;
import cn.galvizo.emstock.binding.click.ClickHandler;
import nano.MixHomeExResponse.MixHomeEx_Response.NetCapitalFlow;

public class LayoutHomepagePanmianBindingImpl extends LayoutHomepagePanmianBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six hot-block cells, three in each of the two rows (bindings 6 and 7).
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        String hotbk = "include_homepage_panmian_hotbk";
        // Slot 6 is the first row container, and its three includes land in slots 8, 9 and 10;
        // slot 7 with slots 11 to 13 forms the second row.
        sIncludes.setIncludes(6, new String[]{hotbk, hotbk, hotbk}, new int[]{8, 9, 10},
                new int[]{R.layout.include_homepage_panmian_hotbk, R.layout.include_homepage_panmian_hotbk, R.layout.include_homepage_panmian_hotbk});
        sIncludes.setIncludes(7, new String[]{hotbk, hotbk, hotbk}, new int[]{11, 12, 13},
                new int[]{R.layout.include_homepage_panmian_hotbk, R.layout.include_homepage_panmian_hotbk, R.layout.include_homepage_panmian_hotbk});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 5, in the same order as the view arguments of the base
        // constructor.
        sViewsWithIds.put(R.id.indexPager, 1);
        sViewsWithIds.put(R.id.leftCircle, 2);
        sViewsWithIds.put(R.id.pageIndicator, 3);
        sViewsWithIds.put(R.id.rankEntry, 4);
        sViewsWithIds.put(R.id.rightCircle, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Filled from slots 8 to 13 in the constructor; every loop below assumes all six entries are
     * set.
     */
    @NonNull
    private final IncludeHomepagePanmianHotbkBinding[] hotSectorCells = new IncludeHomepagePanmianHotbkBinding[6];
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Created once in the constructor and attached to the slot 14 TextView only on a catch-all
     * rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutHomepagePanmianBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, five id'd views, two row containers, six included cells and the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutHomepagePanmianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slots 0 and 1 are the first two net flow figures (the two circles).
        super(bindingComponent, root, 2
            , (ViewPager) bindings[1]
            , (cn.galvizo.acg.act.main.home.panmian.LableCircle) bindings[2]
            , (CircleIndicator) bindings[3]
            , (View) bindings[4]
            , (cn.galvizo.acg.act.main.home.panmian.LableCircle) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        for (int i = 0; i < 6; i++) {
            hotSectorCells[i] = (IncludeHomepagePanmianHotbkBinding) bindings[8 + i];
            // Registers each cell as a child binding of this one.
            setContainedBinding(hotSectorCells[i]);
        }
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Sets the catch-all bit so the first pass refreshes everything, including the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every refresh mask in executeBindings contains 0x8, so the next pass redraws
                // both circles and all cells and sets the listener.
                mDirtyFlags = 0x8L;
        }
        // The cells are invalidated as well, so they rebind in full when executeBindingsOn runs
        // them.
        for (IncludeHomepagePanmianHotbkBinding cell : hotSectorCells) cell.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any single cell counts as pending for the whole layout.
        for (IncludeHomepagePanmianHotbkBinding cell : hotSectorCells) {
            if (cell.hasPendingBindings()) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PanmianViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PanmianViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, a pass with dirty 0x4 re-reads both fields (0x4 & 0xf), redraws both
            // circles (0xd, 0xe) and rebinds the cells (0xc), but skips the listener because 0x4 &
            // 0x8 is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to all six cells.
        for (IncludeHomepagePanmianHotbkBinding cell : hotSectorCells) cell.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A set (or notifyChange) of a net flow field redraws its circle.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            // Field 0 maps to bit 0x1 and field 1 to 0x2. A change to the second field gives dirty
            // 0x2, which passes 0xf and 0xe but not 0xd, so only the right circle is redrawn.
            // Changes reported for any other property id return false and schedule nothing.
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model and both fields are read once into locals so that the whole pass works on one
        // snapshot.
        PanmianViewModel viewModel = mViewModel;
        ObservableField<NetCapitalFlow> leftFlow = null;
        ObservableField<NetCapitalFlow> rightFlow = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // Both fields are taken only when the list has at least two entries; otherwise both
            // stay null and each circle is given null data.
            if (viewModel != null && viewModel.netFlowFields != null && viewModel.netFlowFields.size() > 1) {
                leftFlow = viewModel.netFlowFields.get(0);
                rightFlow = viewModel.netFlowFields.get(1);
            }
            // Registering null for a slot drops the listener left on any previously observed
            // field.
            updateRegistration(0, leftFlow);
            updateRegistration(1, rightFlow);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // 0xd covers bits 0, 2 and 3: the left field changed, a new model was set, or
            // everything was invalidated.
            this.leftCircle.setData(leftFlow != null ? leftFlow.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xe covers bits 1, 2 and 3, the right-side counterpart.
            this.rightCircle.setData(rightFlow != null ? rightFlow.get() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc lets only a new model or full invalidation reach the cells; net flow field
            // changes do not touch them.
            for (int i = 0; i < hotSectorCells.length; i++) {
                // Index i matches slot 8 + i, so positions 0 to 2 are the first row and 3 to 5 the
                // second.
                hotSectorCells[i].setPosition(i);
                hotSectorCells[i].setViewModel(viewModel);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the catch-all bit sets the listener, since the callback object never changes
            // after construction.
            this.mboundView14.setOnClickListener(mCallback1);
        }
        // Runs each cell's pending bindings now, within this same pass.
        for (IncludeHomepagePanmianHotbkBinding cell : hotSectorCells) executeBindingsOn(cell);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked; the only ClickHandler is created with id 1. With no model set,
        // the click does nothing.
        PanmianViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onMoreSectorsClick(callbackArg_0);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.netFlowFields[0]
        flag 1 (0x2L): viewModel.netFlowFields[1]
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
