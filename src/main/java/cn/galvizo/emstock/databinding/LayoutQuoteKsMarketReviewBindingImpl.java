/*
 * Binds the market-review layout: it copies the title from a QuoteKsStoryViewModel into an
 * included multi-title bar placed above a QuoteKsViewPager. A new model, a change to its title
 * field, or invalidateAll marks a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears those bits under the lock and writes the title only when they match its mask.
 * Invalidation, pending checks, the lifecycle owner and execution are passed on to the bar binding
 * so both stay in step.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.quote.component.klinestory.QuoteKsViewPager;
import cn.galvizo.acg.act.quote.component.klinestory.QuoteKsStoryViewModel;
import cn.galvizo.ycstock.R;

public class LayoutQuoteKsMarketReviewBindingImpl extends LayoutQuoteKsMarketReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the included title bar inside it, and slot 2 the pager, found
        // by its page_switcher id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_quote_ks_title_multi"}, new int[]{1}, new int[]{R.layout.include_quote_ks_title_multi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_switcher, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public LayoutQuoteKsMarketReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutQuoteKsMarketReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local observables are id 0 for the model's title and id 1 for the bar binding.
        super(bindingComponent, root, 2, (IncludeQuoteKsTitleMultiBinding) bindings[1], (QuoteKsViewPager) bindings[2]);
        setContainedBinding(this.tabBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment leaves only 0x8, which the 0xd mask in executeBindings includes, so
            // the title is re-read on the next pass.
            mDirtyFlags = 0x8L;
        }
        tabBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar counts as pending here, because the bar's bindings are run from
        // this binding's executeBindings.
        if (tabBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar observes LiveData with the same owner as this binding.
        tabBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeTitleBinding((IncludeQuoteKsTitleMultiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBinding(IncludeQuoteKsTitleMultiBinding tabBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 is not part of the 0xd mask, so a change inside the bar only triggers the
                // bar's own bindings through executeBindingsOn.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 175 is accepted and passed to setViewModel. Other ids return false.
        if (175 == variableId) {
            setViewModel((QuoteKsStoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuoteKsStoryViewModel viewModel) {
        // The model is stored before the dirty bit is set, so the scheduled pass sees it.
        // notifyPropertyChanged tells observers of this binding about the change.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together keeps any change made mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuoteKsStoryViewModel viewModel = mViewModel;
        String viewModelTitle = null;
        ObservableField<CharSequence> viewModelTitleGet = null;

        // 0xd is title (0x1), model (0x4) and invalidation (0x8). For example, a title change
        // alone gives flags 0x1, which matches, so the new title is sent to the bar.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelTitleGet = viewModel.title;
            }
            updateRegistration(0, viewModelTitleGet);

            if (viewModelTitleGet != null) {
                // A null title stays null instead of becoming the text "null".
                viewModelTitle = java.util.Objects.toString(viewModelTitleGet.get(), null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.tabBar.setTitle(viewModelTitle);
        }
        // Runs the bar's own bindings after its title has been set.
        executeBindingsOn(tabBar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
