/*
 * Binds a StrategyChosenViewModel to an empty-state layout made of a loading indicator, a no-data
 * block with tip text, a result list with summary text and an included lock-card binding. Setters
 * and observable callbacks only OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, reads the view model's loading,
 * isEmpty and detail observables, re-registers listeners on them and pushes the values to the
 * views. Theme colors come from Theme's static fields and are read only on a full invalidation.
 * The included lockCard is invalidated, given the lifecycle owner and rebound together with this
 * binding.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.value.chosen.StrategyChosenViewModel;
import cn.galvizo.acg.act.value.chosen.pojo.StrategyChosenStockModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

/**
 * Local field slots 0 to 4 stand for isLoading, theme, isEmpty, lockCard and detail, and each
 * slot's dirty bit is 1 shifted left by the slot number. Bit 0x20 marks a new view model and bit
 * 0x40 a full invalidation.
 */
public class EmptyViewStrategyChosenBindingImpl extends EmptyViewStrategyChosenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view at binding index 7 hosts the include_lock_strategy_card layout, and its binding
        // lands at index 9. The array size of 10 covers indices 0 through 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(7,
                new String[]{"include_lock_strategy_card"},
                new int[]{9},
                new int[]{R.layout.include_lock_strategy_card});
        // No views are looked up by ID, so every view comes from its tagged position in the
        // bindings array.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout noDataContentLayout;
    @NonNull
    private final TextView noDataView;
    @NonNull
    private final LinearLayout resultListLayout;
    @NonNull
    private final TextView resultView;
    @NonNull
    private final FrameLayout strategyDetailDescriptionButtonContainer;
    @NonNull
    private final View strategyDetailDescriptionDivider;

    public EmptyViewStrategyChosenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 10 entries, one per tagged view or
        // include, and the private constructor casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EmptyViewStrategyChosenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding can register, IDs 0 through 4 in
        // onFieldChange. Indices 2, 9 and 4 fill the superclass's imageView, lockCard and
        // strategyModelLoadingView fields.
        super(bindingComponent, root, 5,
                (ImageView) bindings[2],
                (IncludeLockStrategyCardBinding) bindings[9],
                (ProgressBar) bindings[4]
        );
        // Clearing each view's tag removes the layout marker that was used to map it.
        this.imageView.setTag(null);
        // Links the included card binding to this one as its container.
        setContainedBinding(this.lockCard);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataContentLayout = (ConstraintLayout) bindings[1];
        this.noDataContentLayout.setTag(null);
        this.noDataView = (TextView) bindings[3];
        this.noDataView.setTag(null);
        this.resultListLayout = (LinearLayout) bindings[5];
        this.resultListLayout.setTag(null);
        this.resultView = (TextView) bindings[6];
        this.resultView.setTag(null);
        this.strategyDetailDescriptionButtonContainer = (FrameLayout) bindings[7];
        this.strategyDetailDescriptionButtonContainer.setTag(null);
        this.strategyDetailDescriptionDivider = (View) bindings[8];
        this.strategyDetailDescriptionDivider.setTag(null);
        this.strategyModelLoadingView.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x40 and schedules the first pass, so every view
        // is filled once even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 appears in every mask that executeBindings tests, so it forces a full pass on
            // its own. The bits are overwritten rather than ORed because the full pass covers any
            // smaller bits.
            mDirtyFlags = 0x40L;
        }
        // The included card keeps its own dirty state, so it has to be invalidated separately.
        lockCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work counts as pending if either this binding or the included card has dirty bits.
        if (lockCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 175 is the only variable ID this binding accepts, and setChosenItem announces the same
        // ID. Any other ID returns false and changes nothing. An object of the wrong type passed
        // with ID 175 throws ClassCastException on the cast.
        if (175 == variableId) {
            setChosenItem((StrategyChosenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChosenItem(@Nullable StrategyChosenViewModel ChosenItem) {
        // Null is accepted, and executeBindings then treats loading and empty as false and both
        // texts as null.
        this.mChosenItem = ChosenItem;
        synchronized (this) {
            // Bit 0x20 is in every data mask (0x61, 0x65, 0x70, 0x64), so a new view model
            // re-reads loading, isEmpty and detail and re-registers on the new object's fields.
            // Bit 0x40 is not set, so the colors stay as they are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included card observes the same lifecycle.
        lockCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each case sets the
        // matching dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeChosenItemIsLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeChosenItemTheme((ObservableField<Theme>) object, fieldId);
            case 2:
                return onChangeChosenItemIsEmpty((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeLockCard((IncludeLockStrategyCardBinding) object, fieldId);
            case 4:
                return onChangeChosenItemStrategyModel((ObservableField<StrategyChosenStockModel>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a fieldId of 0 sets the bit and returns true. Any other fieldId is ignored and returns
     * false, and the four handlers below follow the same rule.
     */
    private boolean onChangeChosenItemIsLoading(ObservableBoolean ChosenItemIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChosenItemTheme(ObservableField<Theme> ChosenItemTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChosenItemIsEmpty(ObservableBoolean ChosenItemIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLockCard(IncludeLockStrategyCardBinding LockCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChosenItemStrategyModel(ObservableField<StrategyChosenStockModel> ChosenItemStrategyModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that one pass works with a single view model even if
        // setChosenItem runs at the same time.
        StrategyChosenViewModel chosenItem = mChosenItem;
        // These defaults hold whenever chosenItem or one of its fields is null: loading and empty
        // read as false, their negations as true, and both texts as null.
        ObservableBoolean chosenItemIsLoading = null;
        boolean chosenItemIsLoadingGet = false;
        boolean notChosenItemIsLoadingGet = false;
        boolean chosenItemIsEmptyGet = false;
        boolean notChosenItemIsEmptyGet = false;
        boolean resultListVisible = false;
        String chosenItemStrategyModelDescription = null;
        String chosenItemStrategyModelTip = null;
        int chosenItemThemeB1 = 0;
        int chosenItemThemeB2 = 0;
        int chosenItemThemeL2 = 0;
        int chosenItemThemeT1 = 0;
        int chosenItemThemeT2 = 0;

        // 0x75 combines the data bits 0x1, 0x4 and 0x10 with 0x20 and 0x40.
        if ((dirtyFlags & 0x75L) != 0) {

            // 0x61 means isLoading changed, a new view model was set, or the binding was fully
            // invalidated.
            if ((dirtyFlags & 0x61L) != 0) {

                if (chosenItem != null) {
                    // read chosenItem.isLoading
                    chosenItemIsLoading = chosenItem.loading;
                }
                // Re-registers slot 0 on the current isLoading object, so its later changes reach
                // onChangeChosenItemIsLoading and set bit 0x1.
                updateRegistration(0, chosenItemIsLoading);

                if (chosenItemIsLoading != null) {
                    // read chosenItem.isLoading.get()
                    chosenItemIsLoadingGet = chosenItemIsLoading.get();
                }
                // read !chosenItem.isLoading.get()
                notChosenItemIsLoadingGet = !chosenItemIsLoadingGet;
            }

            // 0x65 adds the isLoading bit to the isEmpty triggers because the result list depends
            // on both values.
            if ((dirtyFlags & 0x65L) != 0) {
                ObservableBoolean chosenItemIsEmpty = null;

                if (chosenItem != null) {
                    // read chosenItem.isEmpty
                    chosenItemIsEmpty = chosenItem.isEmpty;
                }
                updateRegistration(2, chosenItemIsEmpty);

                if (chosenItemIsEmpty != null) {
                    // read chosenItem.isEmpty.get()
                    chosenItemIsEmptyGet = chosenItemIsEmpty.get();
                }
                // read !chosenItem.isEmpty.get()
                notChosenItemIsEmptyGet = !chosenItemIsEmptyGet;
                // Records which branch of the result-list condition is live. 0x100 means not
                // empty, so isLoading must be read below; otherwise 0x80 is set.
                if ((dirtyFlags & 0x65L) != 0) {
                    if (notChosenItemIsEmptyGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }

            // 0x70 means detail changed, a new view model was set, or the binding was fully
            // invalidated.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<StrategyChosenStockModel> chosenItemStrategyModel = null;
                StrategyChosenStockModel chosenItemStrategyModelGet = null;

                if (chosenItem != null) {
                    // read chosenItem.strategyModel
                    chosenItemStrategyModel = chosenItem.detail;
                }
                updateRegistration(4, chosenItemStrategyModel);

                if (chosenItemStrategyModel != null) {
                    // read chosenItem.strategyModel.get()
                    chosenItemStrategyModelGet = chosenItemStrategyModel.get();
                }

                // With no detail value, both texts stay null and the two TextViews are set from
                // null.
                if (chosenItemStrategyModelGet != null) {
                    // read chosenItem.strategyModel.get().summary
                    chosenItemStrategyModelDescription = chosenItemStrategyModelGet.summary;
                    // read chosenItem.strategyModel.get().noChosenTips
                    chosenItemStrategyModelTip = chosenItemStrategyModelGet.noChosenTips;
                }
            }
        }

        // Theme values are static reads taken only on a full invalidation, so a view model change
        // alone does not re-read them.
        if ((dirtyFlags & 0x40L) != 0) {

            // read Theme.t2
            chosenItemThemeT2 = Theme.t2;
            // read Theme.t1
            chosenItemThemeT1 = Theme.t1;
            // read Theme.b2
            chosenItemThemeB2 = Theme.b2;
            // read Theme.b1
            chosenItemThemeB1 = Theme.b1;
            // read Theme.l2
            chosenItemThemeL2 = Theme.l2;
        }

        // the list visibility also needs isLoading when only isEmpty changed
        if ((dirtyFlags & 0x100L) != 0) {

            // Example: isEmpty turns false while loading is true, so the bits are only 0x4 and the
            // 0x61 block was skipped. Without this read, notChosenItemIsLoadingGet would keep its
            // default of true and the list would show during loading.
            if (chosenItem != null) {
                // read chosenItem.isLoading
                chosenItemIsLoading = chosenItem.loading;
            }
            updateRegistration(0, chosenItemIsLoading);

            if (chosenItemIsLoading != null) {
                // read chosenItem.isLoading.get()
                chosenItemIsLoadingGet = chosenItemIsLoading.get();
            }
            // read !chosenItem.isLoading.get()
            notChosenItemIsLoadingGet = !chosenItemIsLoadingGet;
        }

        // The result list shows only when the item is neither empty nor loading. When it is empty,
        // resultListVisible keeps its default of false.
        if (((dirtyFlags & 0x65L) != 0) && notChosenItemIsEmptyGet) {
            // read !chosenItem.isEmpty.get() && !chosenItem.isLoading.get()
            resultListVisible = notChosenItemIsLoadingGet;
        }

        if ((dirtyFlags & 0x61L) != 0) {
            // The image and the no-data text get the negated loading value and the progress bar
            // gets the plain one, so they swap whenever loading toggles.
            BindingAdapters.bindInvisibleUnless(this.imageView, notChosenItemIsLoadingGet);
            BindingAdapters.bindInvisibleUnless(this.noDataView, notChosenItemIsLoadingGet);
            BindingAdapters.bindInvisibleUnless(this.strategyModelLoadingView, chosenItemIsLoadingGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The root and the description button container both get the b2 value as a color
            // drawable. noDataView and resultView get t1 and t2 through bindTextColor.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(chosenItemThemeB2));
            BindAdapters.bindTextColor(this.noDataView, chosenItemThemeT1);
            BindAdapters.bindTextColor(this.resultView, chosenItemThemeT2);
            ViewBindingAdapter.setBackground(this.strategyDetailDescriptionButtonContainer, Converters.convertColorToDrawable(chosenItemThemeB2));
            // Receives the divider, the b1 and l2 values and the px7 dimension read from
            // resources, with every other argument left at zero or null.
            Drawables.e(this.strategyDetailDescriptionDivider, 0, chosenItemThemeB1, chosenItemThemeL2, 0.0F, 1, 0.0F, 0.0F, 0.0F,
                    this.strategyDetailDescriptionDivider.getResources().getDimension(R.dimen.px7), 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
        }
        // 0x64 leaves out 0x1 because this layout depends on isEmpty alone.
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.bindGoneUnless(this.noDataContentLayout, chosenItemIsEmptyGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // noDataView gets noChosenTips and resultView gets summary.
            TextViewBindingAdapter.setText(this.noDataView, chosenItemStrategyModelTip);
            TextViewBindingAdapter.setText(this.resultView, chosenItemStrategyModelDescription);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // Uses the resultListVisible value computed above, so it is false unless both empty
            // and loading were read as false.
            BindingAdapters.bindGoneUnless(this.resultListLayout, resultListVisible);
        }
        // Runs the included card's pending bindings on every pass, after this layout's own views
        // are set.
        executeBindingsOn(lockCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chosenItem.isLoading
        flag 1 (0x2L): theme
        flag 2 (0x4L): chosenItem.isEmpty
        flag 3 (0x8L): lockCard
        flag 4 (0x10L): chosenItem.strategyModel
        flag 5 (0x20L): chosenItem
        flag 6 (0x40L): null
        flag 7 (0x80L): chosenItem.isEmpty.get()
        flag 8 (0x100L): !chosenItem.isEmpty.get()
    flag mapping end*/
}
