/*
 * Applies static Theme values to an input dialog: button backgrounds and text colors, input and
 * title text colors, the container background, and color backgrounds for the clear icon and
 * divider. There are no variables. invalidateAll sets 0x2, and the next executeBindings applies
 * everything in one pass.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class DialogInputBindingImpl extends DialogInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // 用于标记页面是否要更新
    private long mDirtyFlags = -1L;

    public DialogInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, each a tagged view, so no id-only lookup table is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout tags: container (the root) 0, title 1, input 2, divider 3,
        // cancel 4, clear icon 5, confirm 6.
        super(bindingComponent, root, 1
                , (Button) bindings[6]
                , (Button) bindings[4]
                , (EditText) bindings[2]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[0]
                , (View) bindings[3]
                , (TextView) bindings[1]
        );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.inputEdit.setTag(null);
        this.clearIcon.setTag(null);
        this.container.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // The only bit executeBindings tests; bit 0x1 from a theme change is recorded but
            // triggers no view update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> Theme, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int confirmButtonBackgroundTheme = 0;
        int textColorLevel1Theme = 0;
        int textColorLevel5Theme = 0;
        int cancelButtonBackgroundTheme = 0;
        int containerBackgroundTheme = 0;
        int dividerBackgroundTheme = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            confirmButtonBackgroundTheme = Theme.selector_alertdialog_right;
            textColorLevel1Theme = Theme.t1;
            // Both button text colors come from Theme.c5, held in the local named for level 5.
            textColorLevel5Theme = Theme.c5;
            cancelButtonBackgroundTheme = Theme.selector_alertdialog_left;
            containerBackgroundTheme = Theme.shape_round_dialog_bg;
            // Theme.l2 serves as both the divider color and the clear icon background.
            dividerBackgroundTheme = Theme.l2;
        }
        // Resources such as selectors and the rounded shape go through setBackgroundResource,
        // while plain colors are wrapped with convertColorToDrawable.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmButton.setBackgroundResource(confirmButtonBackgroundTheme);
            BindAdapters.bindTextColor(this.confirmButton, textColorLevel5Theme);
            this.cancelButton.setBackgroundResource(cancelButtonBackgroundTheme);
            BindAdapters.bindTextColor(this.cancelButton, textColorLevel5Theme);
            BindAdapters.bindTextColor(this.inputEdit, textColorLevel1Theme);
            ViewBindingAdapter.setBackground(this.clearIcon, Converters.convertColorToDrawable(dividerBackgroundTheme));
            this.container.setBackgroundResource(containerBackgroundTheme);
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(dividerBackgroundTheme));
            BindAdapters.bindTextColor(this.titleText, textColorLevel1Theme);
        }
    }
}
