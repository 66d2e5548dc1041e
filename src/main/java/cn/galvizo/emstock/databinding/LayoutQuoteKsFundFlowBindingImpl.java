/*
 * Binds a layout holding an included multi-title bar and a QuoteKsViewPager to a
 * QuoteKsStoryViewModel, copying the view model's title into the bar. Three things set a bit in
 * mDirtyFlags and request a rebind: setting the view model, a change to its observed title, and
 * invalidateAll. executeBindings then takes and clears those bits under the object lock, and
 * updates the bar only when a relevant bit is set. Invalidation, pending-binding checks, the
 * lifecycle owner and execution are also passed on to the included bar binding.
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

public class LayoutQuoteKsFundFlowBindingImpl extends LayoutQuoteKsFundFlowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are three binding slots. Index 0 is the root, index 1 is the included title layout
        // inside it, and index 2 is the page_switcher view, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_quote_ks_title_multi"}, new int[]{1}, new int[]{R.layout.include_quote_ks_title_multi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_switcher, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public LayoutQuoteKsFundFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutQuoteKsFundFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are reserved: id 0 for the view model's title and id 1 for
        // the included bar.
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
            // The flags are assigned, not OR-ed, so only bit 0x8 remains. That bit lies inside the
            // 0xd mask tested in executeBindings, so the next pass re-reads the title.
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
        if (tabBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 maps to the title field and id 1 to the included bar. Any other id reports no
        // change.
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
                // Bit 0x2 lies outside the 0xd mask, so a change in the included bar alone does
                // not resend the title. The bar's own pass through executeBindingsOn covers that
                // case.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 175 is the only variable id accepted, and it goes to setViewModel. Any other id returns
        // false, so the caller learns that the variable is not part of this layout.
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
            // The flags are copied and cleared under the lock. Changes that arrive during the pass
            // set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuoteKsStoryViewModel viewModel = mViewModel;
        String viewModelTitle = null;
        ObservableField<CharSequence> viewModelToGet = null;

        // 0xd covers the title field (0x1), the view model (0x4) and full invalidation (0x8).
        // Example: after only setViewModel the flags are 0x4, and 0x4 & 0xd = 0x4, so the title is
        // read again.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelToGet = viewModel.title;
            }
            // This re-registers local id 0 on the current model's title. When the model is null
            // the field stays null and the old listener is dropped.
            updateRegistration(0, viewModelToGet);

            if (viewModelToGet != null) {
                // A null default keeps a missing title as null rather than the text "null".
                viewModelTitle = java.util.Objects.toString(viewModelToGet.get(), null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.tabBar.setTitle(viewModelTitle);
        }
        executeBindingsOn(tabBar);
    }

    /**
     * invalidateAll in the constructor overwrites this value, because it runs after field
     * initializers.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
