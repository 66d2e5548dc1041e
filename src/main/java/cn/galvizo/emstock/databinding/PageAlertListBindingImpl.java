/*
 * Binds an alert-list page to an AlertListViewModel: a row of four text views, a divider, a bottom
 * bar with save and select-all text, and a pull-to-refresh recycler view. Two ObservableBoolean
 * fields of the view model, enableSave and enableDelete, drive the save text's color and the
 * select-all label. Theme colors come from static Theme fields and are applied on a full
 * invalidation. Changes set bits in mDirtyFlags; executeBindings takes a snapshot, adds local bits
 * recording each boolean's value to pick a color branch, and updates only the views whose masks
 * match.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.ycstock.R;

public class PageAlertListBindingImpl extends PageAlertListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The pull-to-refresh layout and its recycler view have no bound expressions, so
        // mapBindings finds them by id and places them in slots 10 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ptr_layout, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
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
    private final android.widget.LinearLayout mboundView7;

    public PageAlertListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 7 bound here, 8 the save text, 9 the select-all text, 10 and 11 the
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PageAlertListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable listener slots handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.jingchen.pulltorefresh.PullToRefreshLayout) bindings[10]
            , (com.jingchen.pulltorefresh.PullableRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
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
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.saveText.setTag(null);
        this.selectAllText.setTag(null);
        setRootTag(root);
        // The field starts with all bits set, and this call narrows it to the single
        // full-invalidation bit 0x10, which every mask below contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 175 is accepted here; any other id returns false.
        if (175 == variableId) {
            setViewModel((cn.galvizo.acg.act.alert.AlertListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.alert.AlertListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is in both the save mask 0x1a and the select mask 0x1c, so a new view model
            // refreshes the save color and the select-all label but not the theme colors.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a listener was registered under: 0 a Theme field, 1 enableSave,
        // 2 enableDelete.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onEditModeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSelectAllChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ObsThemeObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEditModeChanged(androidx.databinding.ObservableBoolean ObsEditModeObservableBoolean, int fieldId) {
        // A set() on enableSave reports field id 0 and sets 0x2, which later recolors the save
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectAllChanged(androidx.databinding.ObservableBoolean ObsSelectedAllObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together under the lock keeps a change made during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.alert.AlertListViewModel viewModel = this.viewModel;
        java.lang.String selectAllLabel = null;
        boolean EditModeGet = false;

        // 0x1e combines full 0x10, view model 0x8, enableDelete 0x4 and enableSave 0x2; 0x1a and
        // 0x1c are both subsets of it.
        if ((dirtyFlags & 0x1eL) != 0) {
                if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.ObservableBoolean EditMode = ((viewModel != null) ? viewModel.enableSave : null);

                    // A null view model detaches slot 1 and leaves EditModeGet false, so the save
                    // text takes the dimmed branch.
                    updateRegistration(1, EditMode);

                    if (EditMode != null) {
                        EditModeGet = EditMode.get();
                    }
                    if (EditModeGet) {
                            // These bits mark only the local copy, recording which color branch to
                            // take below; mDirtyFlags never receives them.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.databinding.ObservableBoolean SelectedAll = ((viewModel != null) ? viewModel.enableDelete : null);

                    // Slot 2 follows enableDelete; its value sets a local bit (0x40 or 0x20) and
                    // chooses the label string.
                    updateRegistration(2, SelectedAll);

                    boolean SelectedAllGet = false;
                    if (SelectedAll != null) {
                        SelectedAllGet = SelectedAll.get();
                    }
                    if (SelectedAllGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }

                    // label toggles between "unselect all" and "select all"
                    selectAllLabel = ((SelectedAllGet) ? (selectAllText.getResources().getString(R.string.unselect_all)) : (selectAllText.getResources().getString(R.string.select_all)));
                }
        }

        int ThemeTextLevel1 = 0;
        int ThemeBackgroundLevel3 = 0;
        int ThemeTextLevel3 = 0;
        int ThemeLineLevel2 = 0;
        int ThemeNav4 = 0;
        // Theme colors are static fields, read only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
                ThemeTextLevel1 = cn.galvizo.acg.helper.theme.Theme.t1;
                ThemeBackgroundLevel3 = cn.galvizo.acg.helper.theme.Theme.b3;
                ThemeTextLevel3 = cn.galvizo.acg.helper.theme.Theme.t3;
                ThemeLineLevel2 = cn.galvizo.acg.helper.theme.Theme.l2;
                ThemeNav4 = cn.galvizo.acg.helper.theme.Theme.nav_4;
        }
        // save text is highlighted while saving is enabled, otherwise dimmed
        int disabledTextColor = ((dirtyFlags & 0x80L) != 0) ? cn.galvizo.acg.helper.theme.Theme.t3 : ThemeTextLevel3;
        // Worked case: enableSave flips to true and sets 0x2; 0x1a matches, 0x100 is added
        // locally, so enabledTextColor is Theme.c1, the save text gets c1, and the theme block is
        // skipped. Flipping back adds 0x80 instead, and the save text gets Theme.t3.
        int enabledTextColor = ((dirtyFlags & 0x100L) != 0) ? cn.galvizo.acg.helper.theme.Theme.c1 : 0;
        // If none of 0x10, 0x8 or 0x2 is dirty, saveTextColor stays 0, but the same 0x1a test
        // guards its only use, so it is not applied.
        int saveTextColor = ((dirtyFlags & 0x1aL) != 0) ? (EditModeGet ? enabledTextColor : disabledTextColor) : 0;

        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(ThemeBackgroundLevel3));
            // On a full invalidation the 0x1a branch also ran, setting 0x80 or 0x100; either way
            // disabledTextColor equals Theme.t3, so these four text views get that color.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView2, disabledTextColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView3, disabledTextColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView4, disabledTextColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView5, disabledTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(ThemeLineLevel2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, androidx.databinding.adapters.Converters.convertColorToDrawable(ThemeNav4));
            // The select-all text gets Theme.t1 only on a full invalidation; its label is updated
            // separately under 0x1c.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.selectAllText, ThemeTextLevel1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // saveTextColor was worked out above from the same 0x1a test and the current
            // enableSave value.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.saveText, saveTextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // selectAllLabel is computed under the same 0x1c test above, so the initial null is
            // never what gets set here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAllText, selectAllLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): viewModel.enableSave
        flag 2 (0x4L): viewModel.selectOp
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.selectOp.get()
        flag 6 (0x40L): viewModel.selectOp.get()
        flag 7 (0x80L): !viewModel.enableSave.get()
        flag 8 (0x100L): viewModel.enableSave.get()
    flag mapping end*/
}
