/*
 * Binds a NewsPageModel to a page made of a root LinearLayout, a content FrameLayout holding an
 * included tips banner, a pull-to-refresh layout and a recycler view. The model's newsTitle text
 * goes to the banner, and the model's adapter is attached to the recycler view. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and refreshes only the views whose bits are
 * set. It then runs the included banner's own pending bindings.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.acg.act.market.option.NewsPageModel;
import cn.galvizo.ycstock.R;

public class PageOptionNewsBindingImpl extends PageOptionNewsBinding {

    /**
     * Five binding slots in all; the tips layout is included inside the view at slot 1 and its
     * binding lands in slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_info_top_tips"},
            new int[] {3},
            new int[] {R.layout.include_info_top_tips});
        sViewsWithIds = new android.util.SparseIntArray();
        // Lets mapBindings find the view with id ptr_layout and store it at slot 4.
        sViewsWithIds.put(R.id.ptr_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeInfoTopTipsBinding includeTipsBinding;

    public PageOptionNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 5-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PageOptionNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can listen to; here only
        // model.newsTitle, as local field 0.
        super(bindingComponent, root, 1
            , (cn.galvizo.acg.widget.InfoPtrLayout) bindings[4]
            , (com.jingchen.pulltorefresh.PullableRecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping read from this view once it has been located.
        this.container.setTag(null);
        this.includeTipsBinding = (cn.galvizo.emstock.databinding.IncludeInfoTopTipsBinding) bindings[3];
        // Registers the included banner as a child binding, so it is invalidated, checked and
        // executed together with this one.
        setContainedBinding(this.includeTipsBinding);
        this.recyclerView.setTag(null);
        this.contentContainer.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidation so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces every bit, including the all-ones initial value, with the full-rebind
                // bit; bit 0x1 is the title field, 0x2 the model, 0x4 everything.
                mDirtyFlags = 0x4L;
        }
        includeTipsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child banner also counts, even when this binding itself is
        // clean.
        if (includeTipsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 172 is the only one accepted; any other id returns false and changes
        // nothing.
        if (172 == variableId) {
            setModel((NewsPageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable NewsPageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTipsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNewsTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onNewsTitleChanged(androidx.databinding.ObservableField<java.lang.String> ModelNewsTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other property id returns false and no rebind
        // follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags atomically, so a change that arrives during this pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsPageModel model = mModel;
        cn.galvizo.acg.act.info.news.NewsAdapter modelNewsAdapter = null;
        java.lang.String modelNewsTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelNewsTitle = null;

        // Mask 0x7 covers the title, the model and a full rebind; with a null model or title, the
        // tip text becomes null.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (model != null) {
                        // read model.newsTitle
                        modelNewsTitle = model.newsTitle;
                    }
                    // Re-subscribes local field 0 to the current title observable, or drops the
                    // subscription when it is null.
                    updateRegistration(0, modelNewsTitle);

                    if (modelNewsTitle != null) {
                        // read model.newsTitle.get()
                        modelNewsTitleGet = modelNewsTitle.get();
                    }
        }
        // Mask 0x6 leaves out the title bit, so a title-only change (0x1) re-reads the title but
        // keeps the attached adapter.
        if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.adapter
                    modelNewsAdapter = model.adapter;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.includeTipsBinding.setTipText(modelNewsTitleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindRecyclerAdapter(this.recyclerView, modelNewsAdapter);
        }
        // The child binds after its tip text has been set in this pass.
        executeBindingsOn(includeTipsBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
