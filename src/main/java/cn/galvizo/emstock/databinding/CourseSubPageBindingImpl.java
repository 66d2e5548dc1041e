/*
 * Binds a course sub-page layout to a CourseSubVM and to the global theme map. The view model
 * supplies two list adapters, a sort label, a load state and an empty state, and Theme.themeValues
 * supplies the header and message colors. Each source owns one bit of mDirtyFlags: theme 0x1, load
 * state 0x2, included empty view 0x4, sort label 0x8, empty state 0x10, view model 0x20 and full
 * invalidation 0x40. Setters and observable callbacks only set bits and schedule a rebind.
 * executeBindings later takes and clears the bits, re-reads only the sources whose masks match,
 * renews the observer registrations and pushes the values into views. The included empty_view
 * layout is a child binding whose invalidation, pending state, lifecycle owner and execution
 * follow this one.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.course.vm.CourseSubVM;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.widget.LoadMoreFooter;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

public class CourseSubPageBindingImpl extends CourseSubPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes the empty_view layout, whose binding lands at bindings index 5; the
        // 10 sizes the array for indices 0 through 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {5},
            new int[] {cn.galvizo.ycstock.R.layout.empty_view});
        // Views 6 to 9 have no binding expression and are found only by id, so mapBindings fills
        // their slots from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gCategory, 6);
        sViewsWithIds.put(R.id.vCategory, 7);
        sViewsWithIds.put(R.id.tvCategoryArrow, 8);
        sViewsWithIds.put(R.id.flPopContainer, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit starts set, so the binding counts as dirty until the constructor's invalidateAll
     * narrows the flags to 0x40.
     */
    private long mDirtyFlags = -1L;

    public CourseSubPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CourseSubPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observer slots 0 to 4, matching the cases in onFieldChange, and each
        // bindings index is cast to the view type the base class expects.
        super(bindingComponent, root, 5
            , (cn.galvizo.emstock.databinding.EmptyViewBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (cn.galvizo.widget.PullableRecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Makes this binding the container of the included one, so rebind requests from the empty
        // view are routed through this binding.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.pullRecycler.setTag(null);
        this.recyclerView.setTag(null);
        this.headerView.setTag(null);
        this.messageText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: 0x40 is inside every mask in executeBindings, so the
        // next pass refreshes all views.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work either here or in the included binding makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 172, telling the caller that the variable is not
        // part of this layout.
        boolean variableSet = true;
        // 172: id of the view model variable
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.course.vm.CourseSubVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.course.vm.CourseSubVM ViewModel) {
        // Bit 0x20 is inside every view-model mask (0x60, 0x62, 0x68, 0x70), so swapping the view
        // model, even to null, refreshes the adapters, load state, label and empty state.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // requestRebind only schedules the pass; the views change later in executeBindings, not
        // here.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same lifecycle owner.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings (0 theme
        // map, 1 load state, 3 sort label, 4 empty state), with 2 used for the included empty
        // view.
        switch (localFieldId) {
            case 0 :
                return onThemeChange((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
            case 1 :
                return onIndexChange((cn.galvizo.acg.feedback.utils.ObservableIntX) object, fieldId);
            case 2 :
                return onEmptyViewChange((cn.galvizo.emstock.databinding.EmptyViewBinding) object, fieldId);
            case 3 :
                return onTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onIntFieldChange((cn.galvizo.acg.feedback.utils.ObservableIntX) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here marks its own bit only when fieldId is 0, the id sent when the whole
     * observable changes; any other fieldId returns false and schedules no rebind.
     */
    private boolean onEmptyViewChange(cn.galvizo.emstock.databinding.EmptyViewBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onThemeChange(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> Theme$themeValues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChange(androidx.databinding.ObservableField<java.lang.String> CourseSubVM$text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIndexChange(cn.galvizo.acg.feedback.utils.ObservableIntX loadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIntFieldChange(cn.galvizo.acg.feedback.utils.ObservableIntX emptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are updating sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSortLabelGet = null;
        LoadMoreFooter viewModelCourseAdapter = null;
        CourseSubVM viewModel = mViewModel;
        BindDataProvider viewModelSortAdapter = null;
        int themeL2 = 0;
        int themeC5 = 0;
        int viewModelCourseAdapterLoadStateGet = 0;
        int viewModelEmptyStateGet = 0;

        if ((dirtyFlags & 0x41L) != 0) {
                ObservableField<HashMap<String, Integer>> themeThemeValues = Theme.themeValues;
                // Registration is renewed on every pass, so slot 0 follows whatever object Theme.themeValues
                // currently holds.
                updateRegistration(0, themeThemeValues);

                HashMap<String, Integer> themeValuesGet = null;
                if (themeThemeValues != null) {
                    themeValuesGet = themeThemeValues.get();
                }

                Integer themeValuesL2 = null;
                Integer themeValuesC5 = null;
                if (themeValuesGet != null) {
                    themeValuesL2 = themeValuesGet.get("l2");
                    themeValuesC5 = themeValuesGet.get("c5");
                }
                // safeUnbox turns a missing map or a missing "l2" or "c5" key into 0, so the
                // header background and message color fall back to 0 instead of throwing.
                themeL2 = ViewDataBinding.safeUnbox(themeValuesL2);
                themeC5 = ViewDataBinding.safeUnbox(themeValuesC5);
        }
        // 0x7a is the union of the view-model masks below, so this block is skipped when only the
        // theme (0x1) or the empty view (0x4) changed.
        if ((dirtyFlags & 0x7aL) != 0) {
            // The course adapter is fetched here, and 0x60 is a subset of 0x62, so
            // viewModelCourseAdapter is filled whenever the adapter rebinding at 0x60 runs; a
            // load-state change alone (0x2) re-reads the adapter but does not rebind it.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelCourseAdapter = viewModel.getCourseAdapter();
                }
                ObservableInt viewModelCourseAdapterLoadState = null;
                if (viewModelCourseAdapter != null) {
                    viewModelCourseAdapterLoadState = viewModelCourseAdapter.loadState;
                }
                // Passing null drops the previous listener on slot 1; a non-null value starts
                // observing the current adapter's load state.
                updateRegistration(1, viewModelCourseAdapterLoadState);
                if (viewModelCourseAdapterLoadState != null) {
                    viewModelCourseAdapterLoadStateGet = viewModelCourseAdapterLoadState.get();
                }
            }

            // The sort adapter has no observer, so it is re-read only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelSortAdapter = viewModel.getSortAdapter();
            }

            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> viewModelSortLabel = null;
                if (viewModel != null) {
                    viewModelSortLabel = viewModel.getSortLabel();
                }
                // Example: if only the sort label changes, the flags are 0x8. Masks 0x7a and 0x68
                // match, so the label is re-read and set on messageText, while 0x60 fails and
                // neither adapter is rebound.
                updateRegistration(3, viewModelSortLabel);
                if (viewModelSortLabel != null) {
                    viewModelSortLabelGet = viewModelSortLabel.get();
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                ObservableInt viewModelEmptyState = null;
                if (viewModel != null) {
                    viewModelEmptyState = viewModel.getEmptyState();
                }
                updateRegistration(4, viewModelEmptyState);
                if (viewModelEmptyState != null) {
                    viewModelEmptyStateGet = viewModelEmptyState.get();
                }
            }
        }
        // The empty state is pushed into the included binding before executeBindingsOn runs it at
        // the end, so that binding sees the new value in the same pass.
        if ((dirtyFlags & 0x70L) != 0) {
                this.emptyView.setEmptyState(viewModelEmptyStateGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // Both lists are rebound together; a null view model passes null adapters to both.
                cn.galvizo.bind.BindAdapters.bindRecyclerView(this.pullRecycler, viewModelCourseAdapter);
                cn.galvizo.bind.BindAdapters.bindRecyclerView(this.recyclerView, viewModelSortAdapter);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // With no adapter or no load state, the value passed here is 0.
                this.pullRecycler.setStat(viewModelCourseAdapterLoadStateGet);
        }
        if ((dirtyFlags & 0x41L) != 0) {
                this.headerView.setBackgroundColor(themeL2);
                cn.galvizo.bind.BindAdapters.bindTextColor(this.messageText, themeC5);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                // messageText gets its color under 0x41 and its text under 0x68, so a label change
                // leaves the color untouched.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelSortLabelGet);
        }

    // Runs the included empty view's pending bindings after this layout's own views are set.
    executeBindingsOn(emptyView);
    }
}
