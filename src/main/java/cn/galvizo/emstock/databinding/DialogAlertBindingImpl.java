/*
 * Styles an alert dialog layout from static Theme fields. The two buttons and the dialog take
 * their backgrounds from resource ids, while the button and title text and the two dividers take
 * color values. The binding has no variables. Bit 0x2 of mDirtyFlags, set by invalidateAll, is the
 * only bit executeBindings tests, so styling is applied on a pass that follows invalidateAll,
 * including the first one from the constructor.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.ycstock.R;

public class DialogAlertBindingImpl extends DialogAlertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // txt_msg has no binding expression and is found only by id at index 6, so its tag is not
        // cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_msg, 6);
    }

    private long mDirtyFlags = -1L;

    public DialogAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the array: 0 dialogLayout, 1 titleText, 2 dividerView, 3 leftButton, 4
        // dividerImage, 5 rightButton, 6 txt_msg.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, handled by onFieldChange case 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rightButton.setTag(null);
        this.leftButton.setTag(null);
        this.dividerImage.setTag(null);
        this.dialogLayout.setTag(null);
        this.dividerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, the bit that the whole body of executeBindings
                // depends on.
                mDirtyFlags = 0x2L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only on a whole-value change (fieldId 0).
     */
    private boolean onThemeChange(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme$theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags inside the lock lets hasPendingBindings report false once the pass
            // starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int theme$selectorAlertdialogRight = 0;
        android.graphics.drawable.Drawable colorToDrawableTheme$lineLevel2 = null;
        int theme$contentLevel5 = 0;
        android.graphics.drawable.Drawable colorToDrawableTheme$lineLevel21 = null;
        int theme$textLevel3 = 0;
        int theme$shapeRoundDialogBg = 0;
        int theme$textLevel1 = 0;
        int theme$selectorAlertdialogLeft = 0;
        int theme$lineLevel2 = 0;

        if ((dirtyFlags & 0x2L) != 0) {


                // The selector and shape fields go to setBackgroundResource, so they must be
                // drawable resource ids; t1, t3, c5 and l2 are applied as color ints.
                theme$selectorAlertdialogRight = cn.galvizo.acg.helper.theme.Theme.selector_alertdialog_right;
                theme$textLevel1 = cn.galvizo.acg.helper.theme.Theme.t1;
                theme$contentLevel5 = cn.galvizo.acg.helper.theme.Theme.c5;
                theme$selectorAlertdialogLeft = cn.galvizo.acg.helper.theme.Theme.selector_alertdialog_left;
                theme$shapeRoundDialogBg = cn.galvizo.acg.helper.theme.Theme.shape_round_dialog_bg;
                theme$textLevel3 = cn.galvizo.acg.helper.theme.Theme.t3;
                theme$lineLevel2 = cn.galvizo.acg.helper.theme.Theme.l2;


                // each divider gets its own drawable
                colorToDrawableTheme$lineLevel21 = androidx.databinding.adapters.Converters.convertColorToDrawable(theme$lineLevel2);
                // convertColorToDrawable wraps the color in a new ColorDrawable on each call.
                colorToDrawableTheme$lineLevel2 = androidx.databinding.adapters.Converters.convertColorToDrawable(theme$lineLevel2);
        }
        // Same mask as the read block, so values are read and applied on the same passes.
        if ((dirtyFlags & 0x2L) != 0) {
                this.rightButton.setBackgroundResource(theme$selectorAlertdialogRight);
                cn.galvizo.bind.BindAdapters.bindTextColor(this.rightButton, theme$textLevel3);
                this.leftButton.setBackgroundResource(theme$selectorAlertdialogLeft);
                cn.galvizo.bind.BindAdapters.bindTextColor(this.leftButton, theme$contentLevel5);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerImage, colorToDrawableTheme$lineLevel21);
                this.dialogLayout.setBackgroundResource(theme$shapeRoundDialogBg);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerView, colorToDrawableTheme$lineLevel2);
                cn.galvizo.bind.BindAdapters.bindTextColor(this.titleText, theme$textLevel1);
        }
    }
}
