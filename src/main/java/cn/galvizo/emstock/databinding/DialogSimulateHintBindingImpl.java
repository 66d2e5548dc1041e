/*
 * Themes a hint dialog of nine views inside a root LinearLayout: a title, a message, three buttons
 * and three dividers. The constructor stores the views from mapBindings, clears their tags and
 * calls invalidateAll. invalidateAll sets bit 0x2 and requests a rebind. executeBindings swaps the
 * flags to zero under the lock and, when 0x2 is set, copies static Theme fields onto the views.
 * There are no layout variables, so the theme is the only data bound.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;

public class DialogSimulateHintBindingImpl extends DialogSimulateHintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // A null table means no view is looked up by id. The 9 passed to mapBindings below sizes
        // the array to slots 0 through 8.
        sViewsWithIds = null;
    }

    // pending rebind flags
    private long mDirtyFlags = -1L;

    public DialogSimulateHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSimulateHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order; for example, primaryButton is slot 6 and
        // leftButton is slot 4. Each cast assumes its slot holds that view type.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.primaryButton.setTag(null);
        this.rightButton.setTag(null);
        this.leftButton.setTag(null);
        this.rootLayout.setTag(null);
        this.topDivider.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        this.bottomDivider.setTag(null);
        this.sideDivider.setTag(null);
        setRootTag(root);
        // This runs last so that executeBindings finds every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, the one bit executeBindings tests before writing views,
                // replacing the initial -1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending. That covers the construction-time value and bit 0x1
        // from a Theme field change.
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
                return onThemeFieldChange((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    /**
     * The Theme parameter hides the class name here and is unused. For fieldId 0 the method
     * records bit 0x1 under the lock and returns true; other field ids return false.
     */
    private boolean onThemeFieldChange(ObservableField<Theme> Theme, int fieldId) {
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
        // Reading and zeroing in one locked step keeps bits that another thread sets mid-pass for
        // the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Theme_selector_alertdialog_right = 0;
        int Theme_shape_simulate_dia_title_bg = 0;
        int Theme_textLevel1 = 0;
        int Theme_contentLevel5 = 0;
        int Theme_selector_alertdialog_left = 0;
        int Theme_shape_round_dialog_bg = 0;
        int Theme_contentLevel1 = 0;
        int Theme_textLevel3 = 0;
        int Theme_lineLevel2 = 0;
        int Theme_textLevel5 = 0;

        // These are static reads from the Theme class. When 0x2 is clear the locals keep 0, but
        // the view block below is skipped too.
        if ((dirtyFlags & 0x2L) != 0) {

                    // read Theme.selector_alertdialog_right
                    Theme_selector_alertdialog_right = Theme.selector_alertdialog_right;
                    // read Theme.shape_simulate_dia_title_bg
                    Theme_shape_simulate_dia_title_bg = Theme.shape_simulate_dia_title_bg;
                    // read Theme.t1
                    Theme_textLevel1 = Theme.t1;
                    // read Theme.c5
                    Theme_contentLevel5 = Theme.c5;
                    // read Theme.selector_alertdialog_left
                    Theme_selector_alertdialog_left = Theme.selector_alertdialog_left;
                    // read Theme.shape_round_dialog_bg
                    Theme_shape_round_dialog_bg = Theme.shape_round_dialog_bg;
                    // read Theme.c1
                    Theme_contentLevel1 = Theme.c1;
                    // read Theme.t3
                    Theme_textLevel3 = Theme.t3;
                    // read Theme.l2
                    Theme_lineLevel2 = Theme.l2;
                    // read Theme.t5
                    Theme_textLevel5 = Theme.t5;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // primaryButton gets only a text color, from c1. No background is set for it here,
            // unlike leftButton and rightButton.
            BindAdapters.bindTextColor(this.primaryButton, Theme_contentLevel1);
            this.rightButton.setBackgroundResource(Theme_selector_alertdialog_right);
            BindAdapters.bindTextColor(this.rightButton, Theme_contentLevel5);
            this.leftButton.setBackgroundResource(Theme_selector_alertdialog_left);
            BindAdapters.bindTextColor(this.leftButton, Theme_textLevel3);
            // The root takes a drawable resource id, while the dividers below take l2 as a color
            // wrapped in a drawable.
            this.rootLayout.setBackgroundResource(Theme_shape_round_dialog_bg);
            // All three dividers receive the same l2 color drawable.
            ViewBindingAdapter.setBackground(this.topDivider, Converters.convertColorToDrawable(Theme_lineLevel2));
            BindAdapters.bindTextColor(this.messageText, Theme_textLevel1);
            this.titleText.setBackgroundResource(Theme_shape_simulate_dia_title_bg);
            BindAdapters.bindTextColor(this.titleText, Theme_textLevel5);
            ViewBindingAdapter.setBackground(this.bottomDivider, Converters.convertColorToDrawable(Theme_lineLevel2));
            ViewBindingAdapter.setBackground(this.sideDivider, Converters.convertColorToDrawable(Theme_lineLevel2));
        }
    }
}
