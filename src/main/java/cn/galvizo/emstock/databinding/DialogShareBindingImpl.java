/*
 * Themes a dialog made of a root layout, a plain divider view, a title, four option views and a
 * cancel view, all from static Theme values. The constructor locates eight views via mapBindings,
 * keeps the title view itself, clears tags and calls invalidateAll, which sets flag 0x2 and
 * requests a rebind. executeBindings snapshots and clears the flags under the instance lock. When
 * 0x2 is present, it sets color-drawable backgrounds, selector backgrounds and text colors.
 * setVariable takes no variables, and one observable Theme field slot is declared.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class DialogShareBindingImpl extends DialogShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The view in slot 1, kept in this class because the superclass constructor is given only the
     * other seven.
     */
    @NonNull
    private final TextView titleView;

    /**
     * All bits are set until invalidateAll assigns 0x2. onThemeChanged sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root layout, 1 title, 2 to 5 option views, 6 divider, 7 cancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }

    private DialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (View) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        // Assigned ahead of invalidateAll, so executeBindings finds it set.
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.cancelView.setTag(null);
        this.fourthOptionView.setTag(null);
        this.thirdOptionView.setTag(null);
        this.firstOptionView.setTag(null);
        this.secondOptionView.setTag(null);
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
        // Local field 0 is the only one and is cast to ObservableField of Theme. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 alone sets bit 0x1 and returns true. Anything else returns false.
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
        // Copy then zero under the lock, so a flag set concurrently is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeBackgroundLevel1 = 0;
        int themeSelectorSingleAlertdialog = 0;
        int themeContentLevel5 = 0;
        int themeLineLevel2 = 0;
        int themeText15 = 0;

        // These locals stay 0 when 0x2 is absent, and the following block tests the same bit
        // before using them.
        if ((dirtyFlags & 0x2L) != 0) {
            // read the static theme resources
            themeSelectorSingleAlertdialog = Theme.selector_single_alertdialog;
            themeBackgroundLevel1 = Theme.b1;
            themeContentLevel5 = Theme.c5;
            // This one value from Theme.t3 colors the title and all four option views.
            themeText15 = Theme.t3;
            themeLineLevel2 = Theme.l2;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The root and the divider get ColorDrawables built from the integer values, while the
            // title and cancel views get the selector as a resource id.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(themeBackgroundLevel1));
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(themeLineLevel2));
            this.titleView.setBackgroundResource(themeSelectorSingleAlertdialog);
            BindAdapters.bindTextColor(this.titleView, themeText15);
            this.cancelView.setBackgroundResource(themeSelectorSingleAlertdialog);
            // The cancel view uses Theme.c5 for its text, unlike the other text views here.
            BindAdapters.bindTextColor(this.cancelView, themeContentLevel5);
            BindAdapters.bindTextColor(this.fourthOptionView, themeText15);
            BindAdapters.bindTextColor(this.thirdOptionView, themeText15);
            BindAdapters.bindTextColor(this.firstOptionView, themeText15);
            BindAdapters.bindTextColor(this.secondOptionView, themeText15);
        }
    }
}
