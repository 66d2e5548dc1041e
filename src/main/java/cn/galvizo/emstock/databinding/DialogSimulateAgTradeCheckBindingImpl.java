/*
 * Themes a dialog of a title, fourteen text views in slots 2 to 15, two dividers, and cancel and
 * confirm buttons, all from static Theme values. The constructor fills 22 slots through
 * mapBindings, using sViewsWithIds for two views found by id, keeps seven of the text views
 * itself, clears tags and calls invalidateAll. invalidateAll sets flag 0x2 and requests a rebind.
 * executeBindings takes and clears the flags under the instance lock and, when 0x2 is present,
 * applies backgrounds and text colors. setVariable takes no variables, and one observable Theme
 * field slot is declared.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class DialogSimulateAgTradeCheckBindingImpl extends DialogSimulateAgTradeCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the ll_amount and cb_no_check_tip ids to slots 20 and 21, so mapBindings stores
        // those views there and the constructor can pass them to the superclass. Neither is themed
        // in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_amount, 20);
        sViewsWithIds.put(R.id.cb_no_check_tip, 21);
    }
    /**
     * Slots 2, 4, 6, 8, 10, 12 and 14 hold these seven text views, which the superclass
     * constructor does not receive. All of them are colored with Theme.t3.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;

    /**
     * All bits are set until invalidateAll assigns 0x2. onThemeChanged sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogSimulateAgTradeCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: indices 0 to 19 come from views found by layout tag, and 20 and 21 from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludedLayouts, sViewsWithIds));
    }

    private DialogSimulateAgTradeCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives, in this order: buttons at 17 and 19, the check box at 21, an
        // image at 18, linear layouts at 0 and 20, a plain view at 16, and text views at odd slots
        // 13 down to 1. The even text slots are kept here.
        super(bindingComponent, root, 1, (Button) bindings[17]
                , (Button) bindings[19]
                , (CheckBox) bindings[21]
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[0]
                , (View) bindings[16]
                , (LinearLayout) bindings[20]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[15]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
        );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.buttonDivider.setTag(null);
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        // Each of the seven held views is assigned before invalidateAll, because executeBindings
        // colors all of them.
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.sixthValueView.setTag(null);
        this.firstValueView.setTag(null);
        this.fifthValueView.setTag(null);
        this.thirdValueView.setTag(null);
        this.secondValueView.setTag(null);
        this.seventhValueView.setTag(null);
        this.fourthValueView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one and is cast to ObservableField of Theme. Other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 alone sets 0x1 and returns true.
     */
    private boolean onThemeChanged(ObservableField<Theme> ThemeObservableField, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock, so flags raised mid-pass are kept for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeSelectorAlertdialogRight = 0;
        int themeTextLevel1 = 0;
        int themeShapeRoundDialogBg = 0;
        int themeTextLevel3 = 0;
        int themeLineLevel2 = 0;
        int themeTextLevel5 = 0;
        int themeShapeSimulateDiaTitleBg = 0;
        int themeContentLevel5 = 0;
        int themeSelectorAlertdialogLeft = 0;
        int themeContentLevel1 = 0;

        // Ten Theme values are read here. With 0x2 absent they stay 0, and the block below is
        // skipped by the same test.
        if ((dirtyFlags & 0x2L) != 0) {
            // read the static theme resources
            themeSelectorAlertdialogRight = Theme.selector_alertdialog_right;
            themeTextLevel1 = Theme.t1;
            themeShapeRoundDialogBg = Theme.shape_round_dialog_bg;
            themeTextLevel3 = Theme.t3;
            themeLineLevel2 = Theme.l2;
            themeTextLevel5 = Theme.t5;
            themeShapeSimulateDiaTitleBg = Theme.shape_simulate_dia_title_bg;
            themeContentLevel5 = Theme.c5;
            themeSelectorAlertdialogLeft = Theme.selector_alertdialog_left;
            themeContentLevel1 = Theme.c1;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The two buttons get separate left and right selectors, with Theme.t1 text on cancel
            // and Theme.c5 on confirm.
            this.cancelButton.setBackgroundResource(themeSelectorAlertdialogLeft);
            BindAdapters.bindTextColor(this.cancelButton, themeTextLevel1);
            this.confirmButton.setBackgroundResource(themeSelectorAlertdialogRight);
            BindAdapters.bindTextColor(this.confirmButton, themeContentLevel5);
            // Both dividers get a ColorDrawable from the same Theme.l2 value.
            ViewBindingAdapter.setBackground(this.buttonDivider, Converters.convertColorToDrawable(themeLineLevel2));
            this.rootLayout.setBackgroundResource(themeShapeRoundDialogBg);
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(themeLineLevel2));
            // The seven views held by this class all take Theme.t3.
            BindAdapters.bindTextColor(this.mboundView10, themeTextLevel3);
            BindAdapters.bindTextColor(this.mboundView12, themeTextLevel3);
            BindAdapters.bindTextColor(this.mboundView14, themeTextLevel3);
            BindAdapters.bindTextColor(this.mboundView2, themeTextLevel3);
            BindAdapters.bindTextColor(this.mboundView4, themeTextLevel3);
            BindAdapters.bindTextColor(this.mboundView6, themeTextLevel3);
            BindAdapters.bindTextColor(this.mboundView8, themeTextLevel3);
            // The value views mostly take Theme.t1. The third uses Theme.c1 and the seventh
            // Theme.t3.
            BindAdapters.bindTextColor(this.sixthValueView, themeTextLevel1);
            BindAdapters.bindTextColor(this.firstValueView, themeTextLevel1);
            BindAdapters.bindTextColor(this.fifthValueView, themeTextLevel1);
            BindAdapters.bindTextColor(this.thirdValueView, themeContentLevel1);
            BindAdapters.bindTextColor(this.secondValueView, themeTextLevel1);
            BindAdapters.bindTextColor(this.seventhValueView, themeTextLevel3);
            BindAdapters.bindTextColor(this.fourthValueView, themeTextLevel1);
            // The title gets its own shape background and the Theme.t5 text color.
            this.titleView.setBackgroundResource(themeShapeSimulateDiaTitleBg);
            BindAdapters.bindTextColor(this.titleView, themeTextLevel5);
        }
    }
}
