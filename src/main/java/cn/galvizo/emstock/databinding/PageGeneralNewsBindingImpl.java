/*
 * Binds a news list page whose top tips area is an included layout with its own binding. The
 * constructor attaches that binding as a contained binding. Invalidation, pending-bind checks and
 * the lifecycle owner are then passed down to it. executeBindings reads the model's message field,
 * registers for its changes in slot 0, passes the text to the included binding's message and then
 * runs the included binding's pending updates.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.info.general.GeneralNewsModel;
import cn.galvizo.ycstock.R;

public class PageGeneralNewsBindingImpl extends PageGeneralNewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has the same 5 slots as the bindings array; the tips layout, included
        // inside the frame at slot 1, is bound into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_info_top_tips"},
            new int[] {2},
            new int[] {R.layout.include_info_top_tips});
        sViewsWithIds = new android.util.SparseIntArray();
        // The pull-to-refresh layout and the list are found by id and put into slots 3 and 4.
        sViewsWithIds.put(R.id.ptr_layout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @Nullable
    private final IncludeInfoTopTipsBinding includeInfoTopTips;

    public PageGeneralNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PageGeneralNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, used for the message field registered in slot 0.
        super(bindingComponent, root, 1
            , (cn.galvizo.acg.widget.InfoPtrLayout) bindings[3]
            , (com.jingchen.pulltorefresh.PullableRecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.includeInfoTopTips = (IncludeInfoTopTipsBinding) bindings[2];
        // Registering the included binding as contained lets this binding's bind cycle drive it.
        setContainedBinding(this.includeInfoTopTips);
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its views are fully rebound together
        // with this one's.
        includeInfoTopTips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings are reported if either binding has bits set; the included binding is
        // asked only when this binding's own flags are zero.
        if (includeInfoTopTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172 is the id used for viewModel here and is announced again in setViewModel.
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.info.general.GeneralNewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GeneralNewsModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware values inside it follow
        // the same lifecycle.
        includeInfoTopTips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change, fieldId 0, marks bit 0x1.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> TitleObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        cn.galvizo.acg.act.info.news.NewsListViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so a title change, a new model or a full rebind each re-read
        // message; for example, the 0x2 set by setViewModel passes this test.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelTitle = viewModel.message;
                }
                // The listener moves to the current message field, or is removed when the model or
                // the field is null.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.message.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When there is no model, null is passed on, which blanks the message in the included
            // layout.
            this.includeInfoTopTips.setMessage(viewModelTitleGet);
        }
        // This runs after setMessage, so the included binding applies the new message in this same
        // pass instead of waiting for a rebind of its own.
        executeBindingsOn(includeInfoTopTips);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
