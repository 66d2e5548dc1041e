/*
 * Binds an empty-state panel to an observable int load state: when the value equals
 * ListLoadState.EMPTY, the LinearLayout holding the icon and label is shown, and when it equals
 * ListLoadState.LOADING, the ProgressBar is shown. Any other value hides both. setSelection
 * registers the ObservableInt in listener slot 1 and marks dirty bit 0x2, and a change reported by
 * that observable reaches onSelectionChanged and sets the same bit. executeBindings takes and
 * clears the dirty bits and recomputes the two visibilities when bit 0x2 or 0x4 is set. It applies
 * the static Theme colors and icon only on bit 0x4, which invalidateAll sets.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.share.ListLoadState;

/**
 * Views at binding indices 2 and 3 go to the superclass as iconView and labelView, while indices
 * 0, 1 and 4 are held here.
 */
public class EmptyViewL2IndStockselectionBindingImpl extends EmptyViewL2IndStockselectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root for five bound views, indices 0 to 4, with no included layouts and no
     * id-only views.
     */
    public EmptyViewL2IndStockselectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmptyViewL2IndStockselectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: slot 0 is handled as a Theme ObservableField and slot 1 as
        // the selection ObservableInt.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared after mapBindings has used them to locate the views.
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.labelView.setTag(null);
        // setRootTag links root to this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits, including the initial -1L,
                // are replaced by the full-refresh bit 0x4 alone; 0x4 lies inside the 0x6 mask, so
                // the visibilities are recomputed too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since it holds no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 119 is the selection variable id; any other id returns false so the caller knows this
        // layout has no such variable.
        if (119 == variableId) {
            setSelection((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelection(@Nullable androidx.databinding.ObservableInt Selection) {
        // Moves the slot-1 listener to the new observable, so its later changes reach
        // onFieldChange with localFieldId 1.
        updateRegistration(1, Selection);
        this.mSelection = Selection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding that property 119 changed;
        // requestRebind schedules executeBindings instead of running it now.
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onSelectionChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectionChanged(androidx.databinding.ObservableInt SelectionChanged, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the selection dirty; returning true
        // tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt Selection = mSelection;

        int selectionGet = 0;
        int emptyState = 0;
        int loadingState = 0;
        boolean isEmpty = false;
        boolean isLoading = false;
        int emptyViewVisibility = 0;
        int loadingViewVisibility = 0;
        int themeImgL2StockselectioinMyAdd = 0;
        int themeBackgroundLevel1 = 0;
        int themeTextLevel3 = 0;

        // The 0x6 mask covers a selection change (0x2) and a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // read ListLoadState.EMPTY
                emptyState = ListLoadState.EMPTY;
                // read ListLoadState.LOADING
                loadingState = ListLoadState.LOADING;

                // Re-registers the current observable so the listener follows whatever mSelection
                // holds at bind time.
                updateRegistration(1, Selection);
                // With no selection, selectionGet stays 0 and is compared with the two state
                // constants as it is.
                if (Selection != null) {
                    // read Selection.get()
                    selectionGet = Selection.get();
                }


            // read Selection.get() == ListLoadState.LOADING
            isLoading = selectionGet == loadingState;
            // read Selection.get() == ListLoadState.EMPTY
            isEmpty = selectionGet == emptyState;
            if((dirtyFlags & 0x6L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Selection.get() == ListLoadState.LOADING ? View.VISIBLE : View.GONE
                loadingViewVisibility = isLoading ? View.VISIBLE : View.GONE;
                // read Selection.get() == ListLoadState.EMPTY ? View.VISIBLE : View.GONE
                emptyViewVisibility = isEmpty ? View.VISIBLE : View.GONE;
        }
        // Theme values come from static fields of Theme, so they are read only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

                // read Theme.img_l2_stockselectioin_my_add
                themeImgL2StockselectioinMyAdd = cn.galvizo.acg.helper.theme.Theme.img_l2_stockselectioin_my_add;
                // read Theme.b1
                themeBackgroundLevel1 = cn.galvizo.acg.helper.theme.Theme.b1;
                // read Theme.t3
                themeTextLevel3 = cn.galvizo.acg.helper.theme.Theme.t3;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: when the value equals LOADING but not EMPTY, isLoading is true and isEmpty
            // false, so the progress bar is VISIBLE and the icon-and-label panel GONE.
            this.mboundView1.setVisibility(emptyViewVisibility);
            this.mboundView4.setVisibility(loadingViewVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The icon gets the img_l2_stockselectioin_my_add resource, the panel gets the b1
            // color turned into a drawable, and labelView gets the t3 value through
            // BindAdapters.bindTextColor.
            this.iconView.setBackgroundResource(themeImgL2StockselectioinMyAdd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(themeBackgroundLevel1));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.labelView, themeTextLevel3);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): Selection
        flag 2 (0x4L): null
        flag 3 (0x8L): Selection.get() == ListLoadState.EMPTY ? View.VISIBLE : View.GONE
        flag 4 (0x10L): Selection.get() == ListLoadState.EMPTY ? View.VISIBLE : View.GONE
        flag 5 (0x20L): Selection.get() == ListLoadState.LOADING ? View.VISIBLE : View.GONE
        flag 6 (0x40L): Selection.get() == ListLoadState.LOADING ? View.VISIBLE : View.GONE
    flag mapping end*/
}
