/*
 * Binds a screen layout to an IndSettingViewModel: the model's observable flags, hint, title and
 * item list set view visibility, text and the contents of seven included row bindings, while theme
 * colours are painted only on a full rebind. Updates happen in two steps. First, setViewModel or
 * an observable callback sets bits in mDirtyFlags and asks for a rebind. Then executeBindings
 * snapshots and clears those bits, reads from the model only the values those bits cover, and
 * touches only the views fed by them. The seven row bindings are invalidated, given the lifecycle
 * owner and executed together with this one, so callers drive the whole screen through this single
 * binding.
 */
package cn.galvizo.emstock.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.quote.ind.IndDescriptionView;
import cn.galvizo.acg.act.quote.ind.IndSettingViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.ycstock.R;

public class ActivityIndSettingDetailBindingImpl extends ActivityIndSettingDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 24 binding slots cover every tagged view of the layout; the slot indexes here are the
        // same ones the constructor reads back from the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The view in slot 4 (the LinearLayout kept as mboundView4) hosts seven includes of the
        // same row layout, mapped into slots 17 to 23, and each of them becomes its own
        // ItemIndSettingDetailBinding.
        sIncludes.setIncludes(4,
                new String[]{"item_ind_setting_detail", "item_ind_setting_detail",
                        "item_ind_setting_detail", "item_ind_setting_detail",
                        "item_ind_setting_detail", "item_ind_setting_detail",
                        "item_ind_setting_detail"},
                new int[]{17, 18, 19, 20, 21, 22, 23},
                new int[]{R.layout.item_ind_setting_detail,
                        R.layout.item_ind_setting_detail,
                        R.layout.item_ind_setting_detail,
                        R.layout.item_ind_setting_detail,
                        R.layout.item_ind_setting_detail,
                        R.layout.item_ind_setting_detail,
                        R.layout.item_ind_setting_detail});
        // No views are looked up by id, so mapBindings finds views only through their binding
        // tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final IndDescriptionView mboundView10;
    @NonNull
    private final View mboundView11;
    @NonNull
    private final FrameLayout mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final View mboundView15;
    @NonNull
    private final View mboundView16;
    @NonNull
    private final ScrollView mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @Nullable
    private final ItemIndSettingDetailBinding mboundView17;
    @Nullable
    private final ItemIndSettingDetailBinding mboundView18;
    @Nullable
    private final ItemIndSettingDetailBinding mboundView19;
    @Nullable
    private final ItemIndSettingDetailBinding mboundView20;
    @Nullable
    private final ItemIndSettingDetailBinding mboundView21;
    @Nullable
    private final ItemIndSettingDetailBinding mboundView22;
    @Nullable
    private final ItemIndSettingDetailBinding mboundView23;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final View mboundView8;
    @NonNull
    private final View mboundView9;
    /**
     * Cached listener reused across rebinds: executeBindings creates it once and afterwards only
     * swaps its target model through setValue.
     */
    private IndDetailClickListener mOldViewModelOnDetailClickAndroidViewViewOnClickListener;
    // bits 0-5: observable fields of the view model, 0x40: view model, 0x80: full rebind
    private long mDirtyFlags;

    /**
     * Maps the inflated root into 24 slots, then hands the array to the private constructor, which
     * casts each slot to its view type.
     */
    public ActivityIndSettingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityIndSettingDetailBindingImpl(DataBindingComponent bindingComponent,
                                                View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can register, matching localFieldId
        // cases 0 to 5 in onFieldChange; slot 1 is passed up as the TitleBar the class later uses
        // as title.
        super(bindingComponent, root, 6
                , (TitleBar) bindings[1]
        );
        // The -1 is replaced by invalidateAll at the end of construction, which leaves only the
        // full-rebind bit 0x80 set.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (IndDescriptionView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView17 = (ItemIndSettingDetailBinding) bindings[17];
        // setContainedBinding attaches each row binding to this one, so its rebinds are driven
        // from this binding rather than scheduled on their own.
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (ItemIndSettingDetailBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (ItemIndSettingDetailBinding) bindings[19];
        setContainedBinding(this.mboundView19);
        this.mboundView20 = (ItemIndSettingDetailBinding) bindings[20];
        setContainedBinding(this.mboundView20);
        this.mboundView21 = (ItemIndSettingDetailBinding) bindings[21];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (ItemIndSettingDetailBinding) bindings[22];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (ItemIndSettingDetailBinding) bindings[23];
        setContainedBinding(this.mboundView23);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; nothing from the model is shown until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending field bits are dropped because 0x80 alone
            // makes every section in executeBindings run.
            mDirtyFlags = 0x80L;
        }
        // Each row keeps its own dirty bits, so a full rebind of this screen also forces a full
        // rebind of all seven rows.
        this.mboundView17.invalidateAll();
        this.mboundView18.invalidateAll();
        this.mboundView19.invalidateAll();
        this.mboundView20.invalidateAll();
        this.mboundView21.invalidateAll();
        this.mboundView22.invalidateAll();
        this.mboundView23.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock first; then each row is asked in order, and the
            // first row with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 172 is accepted and routed to setViewModel; any other id returns false,
        // telling the caller this layout has no such variable.
        if (172 == variableId) {
            setViewModel((IndSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IndSettingViewModel viewModel) {
        // 0x40 is part of every model-related mask in executeBindings (0xc0, 0xc1, 0xc2, 0xc4,
        // 0xd0, 0xe0), so a new model recomputes each of those sections and re-registers every
        // observed field on it.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all seven rows so they observe with the same lifecycle as the
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView17.setLifecycleOwner(lifecycleOwner);
        this.mboundView18.setLifecycleOwner(lifecycleOwner);
        this.mboundView19.setLifecycleOwner(lifecycleOwner);
        this.mboundView20.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.mboundView22.setLifecycleOwner(lifecycleOwner);
        this.mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 visible, 1 expanded, 2 hint, 3
        // theme, 4 items, 5 title; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelExpanded((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelTheme((ObservableField<Theme>) object, fieldId);
            case 4:
                return onChangeViewModelItems((ObservableArrayList<IndSettingViewModel.IndSettingItem>) object, fieldId);
            case 5:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTheme(ObservableField<Theme> viewModelTheme, int fieldId) {
        // fieldId 0 is an observable's whole-value change; returning true makes the base class
        // schedule a rebind, and the bit set here selects which sections executeBindings reruns.
        // Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(ObservableBoolean viewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 reruns the shared visibility of mboundView10 and mboundView9 (mask
                // 0xc1).
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHint(ObservableField<String> viewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 reruns the hint text and the visibility of both hint views (mask 0xc4).
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExpanded(ObservableBoolean viewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 reruns the visibility of the expandable FrameLayout (mask 0xc2).
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableArrayList<IndSettingViewModel.IndSettingItem> viewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 refetches all seven rows (mask 0xd0), since a list change can shift
                // which item sits at each index.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 reruns the title text and its visibility (mask 0xe0).
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IndSettingViewModel viewModel = mViewModel;
        int backgroundLevel1;
        int lineLevel2;
        int textLevel1;
        int backgroundLevel2;
        int textLevel3;
        // Theme colours are static values read only on a full rebind; in any other pass the zeros
        // are never applied, because the colour block also requires 0x80.
        if ((dirtyFlags & 0x80L) != 0L) {
            backgroundLevel1 = Theme.b1;
            lineLevel2 = Theme.l2;
            textLevel1 = Theme.t1;
            backgroundLevel2 = Theme.b2;
            textLevel3 = Theme.t3;
        } else {
            backgroundLevel1 = 0;
            lineLevel2 = 0;
            textLevel1 = 0;
            backgroundLevel2 = 0;
            textLevel3 = 0;
        }
        String viewModelTitleGet = null;
        String viewModelIndName = null;
        IndDetailClickListener viewModelOnDetailClickListener = null;
        String viewModelHintGet = null;
        int viewModelVisibleVisibility = 0;
        int viewModelExpandedVisibility = 0;
        int viewModelHintVisibility = 0;
        int viewModelTitleVisibility = 0;
        IndSettingViewModel.IndSettingItem viewModelItem0 = null;
        IndSettingViewModel.IndSettingItem viewModelItem1 = null;
        IndSettingViewModel.IndSettingItem viewModelItem2 = null;
        IndSettingViewModel.IndSettingItem viewModelItem3 = null;
        IndSettingViewModel.IndSettingItem viewModelItem4 = null;
        IndSettingViewModel.IndSettingItem viewModelItem5 = null;
        IndSettingViewModel.IndSettingItem viewModelItem6 = null;

        // Reading the model is skipped unless some bit in 0xf7 is set; 0xf7 covers every bit
        // except 0x8.
        if ((dirtyFlags & 0xf7L) != 0L) {
            // With a null model the name and listener stay null, so the apply step clears the name
            // on mboundView10 and the click listener on mboundView13.
            if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
                viewModelIndName = viewModel.getIndName();
                IndDetailClickListener listener = mOldViewModelOnDetailClickAndroidViewViewOnClickListener;
                if (listener == null) {
                    listener = new IndDetailClickListener();
                    mOldViewModelOnDetailClickAndroidViewViewOnClickListener = listener;
                }
                // setValue returns the listener itself, or null when handed a null model.
                viewModelOnDetailClickListener = listener.setValue(viewModel);
            }
            if ((dirtyFlags & 0xc1L) != 0L) {
                ObservableBoolean viewModelVisible = viewModel != null ? viewModel.visible : null;
                // updateRegistration moves slot 0's observer onto the current model's field, or
                // drops it for null, so a later set on that ObservableBoolean reaches
                // onChangeViewModelVisible.
                updateRegistration(0, viewModelVisible);
                // A null model or field counts as false, so both views end up GONE.
                boolean viewModelVisibleGet = viewModelVisible != null && viewModelVisible.get();
                dirtyFlags |= viewModelVisibleGet ? 0x2000L : 0x1000L;
                viewModelVisibleVisibility = viewModelVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                ObservableBoolean viewModelExpanded = viewModel != null ? viewModel.expanded : null;
                updateRegistration(1, viewModelExpanded);
                boolean viewModelExpandedGet = viewModelExpanded != null && viewModelExpanded.get();
                dirtyFlags |= viewModelExpandedGet ? 0x800L : 0x400L;
                viewModelExpandedVisibility = viewModelExpandedGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                ObservableField<String> viewModelHint = viewModel != null ? viewModel.hint : null;
                updateRegistration(2, viewModelHint);
                if (viewModelHint != null) {
                    viewModelHintGet = viewModelHint.get();
                }
                // TextUtils.isEmpty treats null and "" alike: a hint of "abc" gives VISIBLE, while
                // null, "" or a null model gives GONE.
                boolean viewModelHintGetIsEmpty = TextUtils.isEmpty(viewModelHintGet);
                dirtyFlags |= viewModelHintGetIsEmpty ? 0x8000L : 0x4000L;
                viewModelHintVisibility = viewModelHintGetIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                ObservableArrayList<IndSettingViewModel.IndSettingItem> viewModelItems = viewModel != null ? viewModel.items : null;
                updateRegistration(4, viewModelItems);
                // A null list leaves all seven items null, so every row is bound to null.
                if (viewModelItems != null) {
                    // getFromList returns null for an index past the end of the list, so a
                    // three-item list fills rows 0 to 2 and passes null to rows 3 to 6.
                    viewModelItem4 = getFromList(viewModelItems, 4);
                    viewModelItem0 = getFromList(viewModelItems, 0);
                    viewModelItem3 = getFromList(viewModelItems, 3);
                    viewModelItem6 = getFromList(viewModelItems, 6);
                    viewModelItem2 = getFromList(viewModelItems, 2);
                    viewModelItem5 = getFromList(viewModelItems, 5);
                    viewModelItem1 = getFromList(viewModelItems, 1);
                }
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                ObservableField<String> viewModelTitle = viewModel != null ? viewModel.title : null;
                updateRegistration(5, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
                // Same rule as the hint: a null or empty title hides mboundView5.
                boolean viewModelTitleGetIsEmpty = TextUtils.isEmpty(viewModelTitleGet);
                dirtyFlags |= viewModelTitleGetIsEmpty ? 0x200L : 0x100L;
                viewModelTitleVisibility = viewModelTitleGetIsEmpty ? View.GONE : View.VISIBLE;
            }
        }

        // Apply phase: each block runs only for the bits that fed its value, so views unrelated to
        // a change are left as they are.
        if ((dirtyFlags & 0xc1L) != 0L) {
            this.mboundView10.setVisibility(viewModelVisibleVisibility);
            this.mboundView9.setVisibility(viewModelVisibleVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.mboundView10.setIndName(viewModelIndName);
            this.mboundView13.setOnClickListener(viewModelOnDetailClickListener);
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // Full rebind only: theme colours become drawables for the backgrounds and are passed
            // as plain ints for text colours and the title bar.
            ViewBindingAdapter.setBackground(this.mboundView11, Converters.convertColorToDrawable(lineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView12, Converters.convertColorToDrawable(backgroundLevel1));
            BindAdapters.bindTextColor(this.mboundView14, textLevel1);
            ViewBindingAdapter.setBackground(this.mboundView15, Converters.convertColorToDrawable(lineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView16, Converters.convertColorToDrawable(lineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(backgroundLevel2));
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(lineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(backgroundLevel1));
            BindAdapters.bindTextColor(this.mboundView5, textLevel3);
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(lineLevel2));
            BindAdapters.bindTextColor(this.mboundView7, textLevel3);
            ViewBindingAdapter.setBackground(this.mboundView8, Converters.convertColorToDrawable(lineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(lineLevel2));
            this.title.setTitle_txt_color(textLevel1);
            this.title.setTitle_bottom_color(lineLevel2);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            this.mboundView12.setVisibility(viewModelExpandedVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            // Row order follows list index: item 0 goes to the row in slot 17, up to item 6 in
            // slot 23.
            this.mboundView17.setItem(viewModelItem0);
            this.mboundView18.setItem(viewModelItem1);
            this.mboundView19.setItem(viewModelItem2);
            this.mboundView20.setItem(viewModelItem3);
            this.mboundView21.setItem(viewModelItem4);
            this.mboundView22.setItem(viewModelItem5);
            this.mboundView23.setItem(viewModelItem6);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelTitleGet);
            this.mboundView5.setVisibility(viewModelTitleVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelHintGet);
            // mboundView8 shares the hint's visibility, so it is hidden whenever the hint text is
            // empty.
            this.mboundView7.setVisibility(viewModelHintVisibility);
            this.mboundView8.setVisibility(viewModelHintVisibility);
        }
        // The rows run their own pending bindings after this screen's values are applied,
        // including any item just set above, within the same pass.
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView20);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
    }

    // Listener Stub Implementations
    public static class IndDetailClickListener implements View.OnClickListener {
        /**
         * Model each click is forwarded to; it is replaced on every pass that recomputes the
         * listener (bit 0x40 or 0x80).
         */
        private IndSettingViewModel value;

        /**
         * Returning null for a null model lets the caller set no listener at all instead of one
         * holding a null model.
         */
        public IndDetailClickListener setValue(IndSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the tapped view to onDetailClick on the current model.
            this.value.onDetailClick(view);
        }
    }
}
