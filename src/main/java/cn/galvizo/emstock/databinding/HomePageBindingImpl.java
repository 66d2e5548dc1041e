/*
 * Concrete binding for the home page layout. The constructor maps nine views into an array, passes
 * most of them to HomePageBinding, keeps the RecyclerView itself and schedules a first full bind.
 * The setters and setVariable store viewModel or title, raise a dirty bit in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits under the lock. When the
 * view-model bit or the initial bit is set, it gives the view model's nav items to the tab layout
 * and its menu pages to the RecyclerView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.galvizo.widget.EMTabLayout;
import cn.galvizo.acg.act.main.vm.HomeVM;
import android.widget.ImageView;
import androidx.databinding.ObservableField;
import cn.galvizo.acg.widget.StatPaddingView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

public class HomePageBindingImpl extends HomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot in the bindings array for each id'd view. mapBindings puts the view with that id at
        // this index, so these numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backTitleView, 1);
        sViewsWithIds.put(R.id.logoView, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.statPaddingView, 4);
        sViewsWithIds.put(R.id.tipView, 5);
        sViewsWithIds.put(R.id.dividerView, 6);
        sViewsWithIds.put(R.id.pager, 7);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size: slot 0 is the root, slots 1 to 7 are the id'd views above,
        // and slot 8 is the RecyclerView, which is not in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (EMTabLayout) bindings[3]
            , (StatPaddingView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (ViewPager) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It replaces any pending bits rather than adding to
                // them, and executeBindings treats it like a view-model change.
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
        // Any other variable id returns false, so the caller can tell that the variable is not
        // part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((HomeVM) variable);
        }
        else if (BR.title == variableId) {
            setTitle((ObservableField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bits accumulate under the lock until the next executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setTitle(@Nullable ObservableField<String> Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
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
            // Copying and zeroing the flags under the lock means a setter that runs during binding
            // sets a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeVM viewModel = this.viewModel;
        // The nav tabs and the menu pages (10 menus a page) are the view model's lists.
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            // The 0x5 mask passes 0x4 after invalidateAll and 0x1 after setViewModel, but not 0x2
            // alone from setTitle. A null view model skips both calls, so the views keep their
            // previous lists.
            cn.galvizo.bind.BindAdapters.bindRecyclerView(this.tabLayout, viewModel.getNavItems());
            cn.galvizo.bind.BindAdapters.bindRecyclerView(this.mboundView8, viewModel.getMenuPages());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
