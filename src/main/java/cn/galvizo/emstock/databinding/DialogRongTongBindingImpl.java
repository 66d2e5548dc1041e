/*
 * Themes a dialog of a title, four text lines, a confirm button and an image view, using static
 * Theme values. The constructor finds eight views through mapBindings, keeps the image view
 * itself, clears the tags and calls invalidateAll, which sets flag 0x2 and requests a rebind.
 * executeBindings takes and clears the flags under the instance lock. When 0x2 is present, it
 * applies background resources, a color drawable and text colors. setVariable takes no variables,
 * and one observable Theme field slot is declared.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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

public class DialogRongTongBindingImpl extends DialogRongTongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The image view in slot 6, held here because the superclass constructor receives only the
     * other seven views.
     */
    @NonNull
    private final ImageView mboundView6;

    /**
     * All bits are set until invalidateAll assigns 0x2. onThemeChanged sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogRongTongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 the root layout, 1 to 5 text views, 6 the image view, 7 the confirm
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }

    private DialogRongTongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[7]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        this.confirmButton.setTag(null);
        this.rootLayout.setTag(null);
        // Assigned before invalidateAll, so the field is set by the time executeBindings writes to
        // it.
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.titleView.setTag(null);
        this.thirdLineView.setTag(null);
        this.firstLineView.setTag(null);
        this.secondLineView.setTag(null);
        this.fourthLineView.setTag(null);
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
        // Only local field 0 exists, and it is cast to ObservableField of Theme. Other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 is treated as a change: it sets 0x1 under the lock and returns true.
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
        // Snapshot and reset under the lock, so flags raised during this pass remain for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeSelectorSingleAlertdialog = 0;
        int themeTextLevel1 = 0;
        int themeContentLevel5 = 0;
        int themeShapeRoundDialogBg = 0;
        int themeLineLevel2 = 0;

        // With 0x2 absent these locals stay 0, and the block below is skipped by the same test.
        if ((dirtyFlags & 0x2L) != 0) {
            // read the static theme resources
            themeSelectorSingleAlertdialog = Theme.selector_single_alertdialog;
            themeTextLevel1 = Theme.t1;
            themeContentLevel5 = Theme.c5;
            themeShapeRoundDialogBg = Theme.shape_round_dialog_bg;
            themeLineLevel2 = Theme.l2;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setBackgroundResource(themeSelectorSingleAlertdialog);
            BindAdapters.bindTextColor(this.confirmButton, themeContentLevel5);
            this.rootLayout.setBackgroundResource(themeShapeRoundDialogBg);
            // The Theme.l2 integer goes through Converters.convertColorToDrawable, so this view
            // gets a flat color drawable, while rootLayout above gets a resource id.
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(themeLineLevel2));
            // The title and all four line views share the Theme.t1 text color, while the confirm
            // button uses Theme.c5.
            BindAdapters.bindTextColor(this.titleView, themeTextLevel1);
            BindAdapters.bindTextColor(this.thirdLineView, themeTextLevel1);
            BindAdapters.bindTextColor(this.firstLineView, themeTextLevel1);
            BindAdapters.bindTextColor(this.secondLineView, themeTextLevel1);
            BindAdapters.bindTextColor(this.fourthLineView, themeTextLevel1);
        }
    }
}
