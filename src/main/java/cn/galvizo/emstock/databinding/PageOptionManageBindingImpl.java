/*
 * Binds the option-management page to an OptionManageViewModel, covering themed labels and divider
 * lines, a recycler list and two buttons. selectAllState sets the select-all button's text and
 * whether unselect is enabled, and the size of items decides whether select-all is enabled. A
 * change to either observable or to the model sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings then updates only the matching views. Clicks on either button pass through
 * _internalCallbackOnClick to the model's onToolbarClick.
 */
package cn.galvizo.emstock.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.market.option.OptionManageViewModel;
import cn.galvizo.acg.act.market.option.OptionSelectItem;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

public class PageOptionManageBindingImpl extends PageOptionManageBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler is found by id, into slot 12 of the 13-slot array; the tagged views
        // fill slots 0 to 11, with selectAllButton at 10 and unselectButton at 11.
        sViewsWithIds.put(R.id.recycler_optional, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PageOptionManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PageOptionManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: theme (0), selectAllState (1) and items (2), matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.unselectButton.setTag(null);
        this.selectAllButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are replaced by 0x10, which every mask in executeBindings
                // (0x10, 0x1a, 0x1c) contains.
                mDirtyFlags = 0x10L;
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
        // Any id other than 172 returns false; a value of another type fails the cast with
        // ClassCastException.
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.market.option.OptionManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.market.option.OptionManageViewModel ViewModel) {
        // The model is stored before bit 0x8 is set; 0x8 is in both 0x1a and 0x1c, so the button
        // text and both enabled states are recomputed from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler marks its bit only for field id 0, the runtime's id for a change of the
        // whole observable, and returns true so that a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onObservableTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectAllState((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<cn.galvizo.acg.act.market.option.OptionSelectItem>) object, fieldId);
        }
        return false;
    }
    private boolean onObservableTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectAllState(androidx.databinding.ObservableInt viewModelSelectAllState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is contained only in mask 0x1a, so a state change updates the
                    // select-all text and the unselect button's enabled state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<cn.galvizo.acg.act.market.option.OptionSelectItem> viewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Any change to the list marks bit 0x4, and of the masks only 0x1c contains
                    // it, so select-all's enabled state follows the item count.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change made during the pass sets fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionManageViewModel viewModel = mViewModel;
        int themeBackgroundLevel2 = 0;
        int themeTextLevel3 = 0;
        int themeLineLevel2 = 0;
        int themeNav4 = 0;
        ColorStateList unselectButtonTextColor = null;
        ColorStateList selectAllButtonTextColor = null;
        // Colours and state-dependent text colour lists are read only on a full rebind, so each
        // button's text colour can follow its enabled state without another pass.
        if ((dirtyFlags & 0x10L) != 0) {
            themeBackgroundLevel2 = Theme.b2;
            themeTextLevel3 = Theme.t3;
            themeLineLevel2 = Theme.l2;
            themeNav4 = Theme.nav_4;
            unselectButtonTextColor = ThemeUtil.getColorStateList(Theme.selector_btn_txt_c5_t3);
            selectAllButtonTextColor = ThemeUtil.getColorStateList(Theme.selector_btn_txt_t1_t3);
        }

        String selectAllButtonText = null;
        boolean unselectButtonEnabled = false;
        boolean selectAllButtonEnabled = false;
        ObservableInt viewModelSelectAllState = null;
        ObservableArrayList<OptionSelectItem> viewModelItems = null;
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectAllState
                    viewModelSelectAllState = viewModel.selectAllState;
                }
                // Replaces the earlier registration in slot 1; a null model gives null here, which
                // unregisters the slot.
                updateRegistration(1, viewModelSelectAllState);

                int viewModelSelectAllStateGet = 0;
                if (viewModelSelectAllState != null) {
                    // read viewModel.selectAllState.get()
                    viewModelSelectAllStateGet = viewModelSelectAllState.get();
                }
                // Worked values: state 0 gives text select_all and a disabled unselect button; 1
                // gives select_all with unselect enabled; 2 gives unselect_all with unselect
                // enabled. A null model reads as 0.
                boolean allSelected = viewModelSelectAllStateGet == 2;
                unselectButtonEnabled = viewModelSelectAllStateGet != 0;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(allSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Both strings are loaded from the select-all button's own resources on every pass
                // this mask matches.
                selectAllButtonText = allSelected ? this.selectAllButton.getResources().getString(R.string.unselect_all) : this.selectAllButton.getResources().getString(R.string.select_all);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(2, viewModelItems);

                int viewModelItemsSize = 0;
                if (viewModelItems != null) {
                    // read viewModel.items.size()
                    viewModelItemsSize = viewModelItems.size();
                }
                // A null model or list counts as size 0, which disables select-all.
                selectAllButtonEnabled = viewModelItemsSize != 0;
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(themeBackgroundLevel2));
            BindAdapters.bindTextColor(this.mboundView2, themeTextLevel3);
            BindAdapters.bindTextColor(this.mboundView3, themeTextLevel3);
            BindAdapters.bindTextColor(this.mboundView4, themeTextLevel3);
            BindAdapters.bindTextColor(this.mboundView5, themeTextLevel3);
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(themeLineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(themeLineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView8, Converters.convertColorToDrawable(themeNav4));
            ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(themeLineLevel2));
            // The click listeners are attached only on a full rebind; they read mViewModel at
            // click time, so setting a new model does not require attaching them again.
            this.unselectButton.setOnClickListener(mCallback2);
            this.unselectButton.setTextColor(unselectButtonTextColor);
            this.selectAllButton.setOnClickListener(mCallback1);
            this.selectAllButton.setTextColor(selectAllButtonTextColor);
        }
        // Text and unselect's enabled state come from the same selectAllState reading, so they
        // always change together.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.unselectButton.setEnabled(unselectButtonEnabled);
            TextViewBindingAdapter.setText(this.selectAllButton, selectAllButtonText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.selectAllButton.setEnabled(selectAllButtonEnabled);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the click happens; with no model set, the click does nothing.
        cn.galvizo.acg.act.market.option.OptionManageViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Both source ids call the same method with the clicked view, so the model has
                    // to tell the two buttons apart by that view.
                    viewModel.onToolbarClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onToolbarClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): viewModel.selectAllState
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.selectAllState.get() != 2
        flag 6 (0x40L): viewModel.selectAllState.get() == 2
    flag mapping end*/
}
