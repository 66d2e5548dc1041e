/*
 * Binds a QuoteKsStoryViewModel to a LinearLayout that holds an included title binding, a segment
 * group of three radio buttons and a pager. Setting the view model, or a change to its dateText,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads and clears those
 * bits and pushes only the affected values. A new date text goes into the included title, while
 * the title string and the theme colors are applied only after a full invalidate. The included
 * title binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class LayoutQuoteKsOtherBindingImpl extends LayoutQuoteKsOtherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; in slot 0, the root, the include_quote_ks_title layout is
        // included, and its binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_quote_ks_title"},
            new int[] {2},
            new int[] {R.layout.include_quote_ks_title});
        // Views found only by id get slots 3 to 6, so they can be passed to the base constructor
        // even though no expression binds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rb_left, 3);
        sViewsWithIds.put(R.id.rb_center, 4);
        sViewsWithIds.put(R.id.rb_right, 5);
        sViewsWithIds.put(R.id.page_switcher, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeQuoteKsTitleBinding includeTitle;

    public LayoutQuoteKsOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutQuoteKsOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observable slots that onFieldChange
        // dispatches: 0 for a theme field and 1 for dateText. Slot 1 is the segment group, exposed
        // as rgTabs.
        super(bindingComponent, root, 2
            , (cn.galvizo.acg.act.quote.component.klinestory.QuoteKsViewPager) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (cn.galvizo.acg.widget.SegmentGroup) bindings[1]
            );
        this.includeTitle = (cn.galvizo.emstock.databinding.IncludeQuoteKsTitleBinding) bindings[2];
        // Registers the included title as a child binding of this one.
        setContainedBinding(this.includeTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the bound views once mapping has found them.
        this.rootLayout.setTag(null);
        this.rgTabs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Assigning it rather than OR-ing it drops pending
                // partial bits, because every mask tested in executeBindings already covers 0x8.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as well, so callers waiting on this binding
        // also wait for the title.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 175 is the only variable this binding takes, and it holds the view model; any other
        // id returns false.
        if (175 == variableId) {
            setViewModel((cn.galvizo.acg.act.quote.component.klinestory.QuoteKsStoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.quote.component.klinestory.QuoteKsStoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xe but not 0x8. So the next pass re-reads dateText (0x4 &
            // 0xe = 0x4) but skips the title and colors (0x4 & 0x8 = 0).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and fieldId 0 means the whole
        // field changed. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ViewModelTheme, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelDateText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.quote.component.klinestory.QuoteKsStoryViewModel viewModel = this.viewModel;
        java.lang.String viewModelDateTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;
        int themeC1 = 0;
        int themeT5 = 0;
        int themeT1 = 0;

        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelDateText = viewModel.dateText;
                }
                // Re-registering slot 1 moves the listener onto the current view model's dateText.
                // With a null view model, null is registered and the date text is set to null.
                updateRegistration(1, viewModelDateText);

                if (viewModelDateText != null) {
                    viewModelDateTextGet = viewModelDateText.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // The theme colors are static ints, read only on a full rebind; partial passes
                // leave the colors already applied.
                themeT1 = Theme.t1;
                themeC1 = Theme.c1;
                themeT5 = Theme.t5;
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // On a full rebind only, the title comes from the quote_ks_other_title string, and
                // the segment group gets c1, c1, t5, t1 and 0.
                this.includeTitle.setTitle(getRoot().getResources().getString(R.string.quote_ks_other_title));
                cn.galvizo.acg.share.binding.BindingAdapters.bindSegmentGroupColors(this.rgTabs, themeC1, themeC1, themeT5, themeT1, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.includeTitle.setDateText(viewModelDateTextGet);
        }
        // Runs the included title's pending bindings now, so the setTitle and setDateText calls
        // above show up in this same pass.
        executeBindingsOn(includeTitle);
    }
    /**
     * The all-ones start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
