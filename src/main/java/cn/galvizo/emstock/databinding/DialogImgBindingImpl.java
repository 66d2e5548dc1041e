/*
 * Applies theme resources to the image dialog's buttons, dividers, title and background. The
 * constructor finds ten views with mapBindings, clears their tags and calls invalidateAll, which
 * sets dirty bit 0x2. executeBindings then takes and clears the bits and writes every theme value
 * when bit 0x2 is set. Theme changes on local slot 0 are recorded as bit 0x1 through
 * onFieldChange.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class DialogImgBindingImpl extends DialogImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The close image, content image and message text have no bindings, so mapBindings places
        // them by id into slots 7 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.iv_img, 8);
        sViewsWithIds.put(R.id.tv_msg, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for the theme. Slot 0, the top view, becomes the public
        // contentLayout, while slot 1 is kept privately as rootLayout and receives the dialog
        // background.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.contentLayout.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, the only bit executeBindings checks, so every
                // theme value is rewritten.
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
        // Both arguments are ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; a true result from its handler makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ObservableTheme, int fieldId) {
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
        // Taking and clearing the bits under the lock leaves a concurrent change for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int leftButtonBackground = 0;
        int titleTextColor = 0;
        int rightButtonTextColor = 0;
        int rightButtonBackground = 0;
        int dialogBackground = 0;
        int leftButtonTextColor = 0;
        int lineColor = 0;

        // Button backgrounds and the dialog background are drawable resource ids applied with
        // setBackgroundResource; the line and text values are color ints.
        if ((dirtyFlags & 0x2L) != 0) {
            leftButtonBackground = Theme.selector_alertdialog_right;
            titleTextColor = Theme.t1;
            rightButtonTextColor = Theme.c5;
            rightButtonBackground = Theme.selector_alertdialog_left;
            dialogBackground = Theme.shape_round_dialog_bg;
            leftButtonTextColor = Theme.t3;
            lineColor = Theme.l2;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftButton.setBackgroundResource(leftButtonBackground);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.leftButton, leftButtonTextColor);
            this.rightButton.setBackgroundResource(rightButtonBackground);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.rightButton, rightButtonTextColor);
            // Both dividers share the line color, wrapped as a color drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerTop, androidx.databinding.adapters.Converters.convertColorToDrawable(lineColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerBottom, androidx.databinding.adapters.Converters.convertColorToDrawable(lineColor));
            this.rootLayout.setBackgroundResource(dialogBackground);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.titleText, titleTextColor);
        }
    }
	// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
