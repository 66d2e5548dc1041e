/*
 * Applies the current Theme's colors and drawables to the views of a confirmation dialog that has
 * two buttons, a check box, an icon, a divider and several text rows. The constructor locates the
 * views with mapBindings, clears their tags and calls invalidateAll. invalidateAll sets dirty bit
 * 0x2 and asks for a rebind. executeBindings then takes and clears the flags under the object lock
 * and, when 0x2 is set, copies static Theme fields onto the views. The layout declares no
 * variables, so theme values are the only data bound here.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class DialogSimulateHgTradeCheckBindingImpl extends DialogSimulateHgTradeCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the check box id to slot 13 of the bindings array so mapBindings can place that view by
     * id. It is the only view listed by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_no_check_tip, 13);
    }

    // views
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public DialogSimulateHgTradeCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 sizes the bindings array, so slots 0 through 13 are valid. Each cast in the next
        // constructor assumes its slot holds that view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogSimulateHgTradeCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which matches the single slot 0 handled
        // in onFieldChange. The check box in slot 13 is passed to the base class but is not
        // cleared or themed below.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Every themed view has its tag cleared once it has been placed in the bindings array. The
        // order of these calls does not matter.
        this.buttonLeft.setTag(null);
        this.buttonRight.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.dividerView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tipText.setTag(null);
        this.noticeText.setTag(null);
        this.hintText.setTag(null);
        this.descText.setTag(null);
        this.headerView.setTag(null);
        setRootTag(root);
        // This must run last, because executeBindings reads every view field assigned above.
        invalidateAll();
    }

    /**
     * This overwrites the flags instead of ORing into them. It replaces the initial -1 with
     * exactly 0x2, the bit that executeBindings tests before touching any view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because the flags start at
     * -1 and then hold 0x2. Any set bit counts as pending, including 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No layout variables exist here, so the id is ignored, nothing is stored and true comes back
     * for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Slot 0 is the only observable slot declared, matching the 1 passed to super. Any other slot
     * is reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeFieldChange((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    /**
     * The parameter named Theme hides the Theme class only inside this method and is never read.
     * For fieldId 0 the method sets bit 0x1 under the lock and returns true.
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

    /**
     * The flags are copied and zeroed inside the lock, so bits set by another thread while views
     * are updated are kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Theme_selector_alertdialog_right = 0;
        int Theme_textLevel1 = 0;
        int Theme_shape_round_dialog_bg = 0;
        int Theme_textLevel3 = 0;
        int Theme_lineLevel2 = 0;
        int Theme_textLevel5 = 0;
        int Theme_shape_simulate_dia_title_bg = 0;
        int Theme_contentLevel5 = 0;
        int Theme_selector_alertdialog_left = 0;
        int Theme_contentLevel1 = 0;

        // These are static reads from the Theme class. The locals stay 0 when 0x2 is clear, but
        // the second block skips the views in that case, so those zeros are never applied.
        if ((dirtyFlags & 0x2L) != 0) {

                    // read Theme.selector_alertdialog_right
                    Theme_selector_alertdialog_right = Theme.selector_alertdialog_right;
                    // read Theme.t1
                    Theme_textLevel1 = Theme.t1;
                    // read Theme.shape_round_dialog_bg
                    Theme_shape_round_dialog_bg = Theme.shape_round_dialog_bg;
                    // read Theme.t3
                    Theme_textLevel3 = Theme.t3;
                    // read Theme.l2
                    Theme_lineLevel2 = Theme.l2;
                    // read Theme.t5
                    Theme_textLevel5 = Theme.t5;
                    // read Theme.shape_simulate_dia_title_bg
                    Theme_shape_simulate_dia_title_bg = Theme.shape_simulate_dia_title_bg;
                    // read Theme.c5
                    Theme_contentLevel5 = Theme.c5;
                    // read Theme.selector_alertdialog_left
                    Theme_selector_alertdialog_left = Theme.selector_alertdialog_left;
                    // read Theme.c1
                    Theme_contentLevel1 = Theme.c1;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonLeft.setBackgroundResource(Theme_selector_alertdialog_left);
            BindAdapters.bindTextColor(this.buttonLeft, Theme_textLevel1);
            this.buttonRight.setBackgroundResource(Theme_selector_alertdialog_right);
            BindAdapters.bindTextColor(this.buttonRight, Theme_contentLevel5);
            // iconView and dividerView both get l2 wrapped as a color drawable. The buttons, root
            // layout and header instead take resource ids through setBackgroundResource.
            ViewBindingAdapter.setBackground(this.iconView, Converters.convertColorToDrawable(Theme_lineLevel2));
            this.rootLayout.setBackgroundResource(Theme_shape_round_dialog_bg);
            ViewBindingAdapter.setBackground(this.dividerView, Converters.convertColorToDrawable(Theme_lineLevel2));
            // The three unnamed labels in slots 2, 4 and 6 share t3, the same value hintText gets.
            BindAdapters.bindTextColor(this.mboundView2, Theme_textLevel3);
            BindAdapters.bindTextColor(this.mboundView4, Theme_textLevel3);
            BindAdapters.bindTextColor(this.mboundView6, Theme_textLevel3);
            BindAdapters.bindTextColor(this.tipText, Theme_textLevel1);
            BindAdapters.bindTextColor(this.noticeText, Theme_contentLevel1);
            BindAdapters.bindTextColor(this.hintText, Theme_textLevel3);
            BindAdapters.bindTextColor(this.descText, Theme_textLevel1);
            // The header takes its background and its text color from two separate Theme fields.
            this.headerView.setBackgroundResource(Theme_shape_simulate_dia_title_bg);
            BindAdapters.bindTextColor(this.headerView, Theme_textLevel5);
        }
    }
}
