/*
 * Applies fixed Theme resources to a dialog: the root layout background, the backgrounds and text
 * colors of two buttons, and the text colors of the title and message views. The constructor finds
 * five views through mapBindings, clears their tags and calls invalidateAll, which sets flag 0x2
 * and requests a rebind. executeBindings later takes and clears the flags under the instance lock.
 * When 0x2 is present, it reads the static Theme values and pushes them onto the views.
 * setVariable takes no variables, and one observable Theme field slot is declared.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;

public class DialogOptionRecordBindingImpl extends DialogOptionRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2. Bit 0x2
     * requests the full theme pass, and onThemeChanged sets bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogOptionRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root layout and indices 1 to 4 are the title, message,
        // positive and negative views, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }

    private DialogOptionRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which onFieldChange sees as localFieldId
        // 0.
        super(bindingComponent, root, 1
                , (Button) bindings[4]
                , (Button) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.rootLayout.setTag(null);
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any other pending bits and leaves only the
            // full-pass flag.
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
        // Only local field 0 exists, and its object is cast to ObservableField of Theme. Any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<Theme> ThemeObservableField, int fieldId) {
        // Only property id 0 counts as a change: it sets bit 0x1 under the lock and returns true.
        // Other ids return false.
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
        // Snapshot and clear inside the lock, so a flag set by another thread during the pass
        // stays pending for the next rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeShapeBtnOptionRecordNegRadius = 0;
        int themeTextLevel1 = 0;
        int themeShapeBtnUpdateVersionRadius = 0;
        int themeContentLevel1 = 0;
        int themeImgBgOptionRecordDialog = 0;
        int themeTextLevel5 = 0;

        // With dirtyFlags 0x2 from invalidateAll, both blocks run. The locals stay 0 when the bit
        // is missing, and the second block tests the same bit before using them.
        if ((dirtyFlags & 0x2L) != 0) {
            // read the static theme resources
            themeShapeBtnOptionRecordNegRadius = Theme.shape_btn_option_record_neg_radius;
            themeShapeBtnUpdateVersionRadius = Theme.shape_btn_update_version_radius;
            themeTextLevel1 = Theme.t1;
            themeContentLevel1 = Theme.c1;
            themeImgBgOptionRecordDialog = Theme.img_bg_option_record_dialog;
            themeTextLevel5 = Theme.t5;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.negativeButton.setBackgroundResource(themeShapeBtnOptionRecordNegRadius);
            BindAdapters.bindTextColor(this.negativeButton, themeTextLevel1);
            this.positiveButton.setBackgroundResource(themeShapeBtnUpdateVersionRadius);
            BindAdapters.bindTextColor(this.positiveButton, themeTextLevel5);
            this.rootLayout.setBackgroundResource(themeImgBgOptionRecordDialog);
            BindAdapters.bindTextColor(this.messageView, themeTextLevel1);
            BindAdapters.bindTextColor(this.titleView, themeContentLevel1);
        }
    }
}
