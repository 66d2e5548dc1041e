/*
 * Implements ActivityYybIncomeListBinding for a layout whose RelativeLayout root and seven id'd
 * views are found in one walk of the view tree and passed to the superclass. Three setters store
 * an income view model, a filter click listener and a view model; each ORs its own bit into
 * mDirtyFlags under synchronized(this) and requests a rebind, while invalidateAll replaces the
 * flags with its bit. executeBindings clears the flags and, once the view model's adapter exists,
 * installs it on listView just once. Only setViewModel also raises a property change for
 * BR.viewModel.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;
import cn.galvizo.sky.libs.widget.FixedHeaderListview;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.acg.act.quote.handicap.yybincomelist.YybIncomeListAct;
import cn.galvizo.acg.act.quote.handicap.yybincomelist.YybIncomeListViewModel;

public class ActivityYybIncomeListBindingImpl extends ActivityYybIncomeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, so the ids take 1 to 7 and mapBindings is
        // asked for 8 slots. The casts in the private constructor rely on these slot numbers; for
        // example, slot 4 becomes the FixedHeaderListview.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.shareButton, 2);
        sViewsWithIds.put(R.id.refreshButton, 3);
        sViewsWithIds.put(R.id.listView, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.emptyText, 7);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityYybIncomeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityYybIncomeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at bindings[0] is passed as the sixth view, which the superclass keeps as
        // rootLayout. This constructor then uses that field rather than a field of its own.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (FixedHeaderListview) bindings[4]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TitleBar) bindings[6]
            , (TextView) bindings[7]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits the setters set earlier are replaced by
                // 0x4. A nonzero value still makes hasPendingBindings return true.
                mDirtyFlags = 0x4L;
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
            // Returns false for every id, so values must come through the typed setters below
            // instead.
            variableSet = false;
            return variableSet;
    }

    public void setIncomeViewModel(@Nullable YybIncomeListViewModel IncomeViewModel) {
        this.mIncomeViewModel = IncomeViewModel;
        synchronized(this) {
            // For example, calling setIncomeViewModel and then setIncomeListener before a rebind
            // leaves mDirtyFlags at 0x3, and the next executeBindings clears both at once.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public void setIncomeListener(@Nullable YybIncomeListAct.FilterClickListener IncomeListener) {
        this.mIncomeListener = IncomeListener;
        synchronized(this) {
            // Same pattern as the setter above, with bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The dirty bits are cleared under the lock but not tested, so the adapter check below
            // runs on every rebind whatever triggered it.
            mDirtyFlags = 0;
        }
        // the list shows the view model's adapter (viewModel.adapter)
        if (mViewModel != null && mViewModel.adapter != null && mViewModel.adapter.get() != null && listView.getAdapter() == null) {
            // The getAdapter() == null test attaches the adapter only once, so later rebinds leave
            // the attached adapter in place even if the view model or its adapter changes. Each
            // earlier null test lets a rebind that runs before the model or adapter exists finish
            // without side effects.
            listView.setAdapter(mViewModel.adapter.get());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incomeViewModel
        flag 1 (0x2L): incomeListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end

    @Override
    public void setViewModel(@androidx.annotation.Nullable cn.galvizo.acg.act.quote.handicap.yybincomelist.YybIncomeListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marks bit 0x8. It then notifies observers of BR.viewModel before requesting the
            // rebind, so listeners on that property hear of the change before executeBindings
            // runs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(cn.galvizo.emstock.BR.viewModel);
        super.requestRebind();
    }

}
