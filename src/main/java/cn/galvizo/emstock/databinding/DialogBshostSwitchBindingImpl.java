/*
 * Binds a two-choice host switch dialog: two radio buttons, a host label, a close icon and a
 * confirm button get theme colors, and the mode value decides which button is checked and
 * highlighted. All pending work lives in one dirty-flag word. setMode sets 0x2, a change to the
 * registered current theme sets 0x1 through onFieldChange, and invalidateAll sets 0x4 for a full
 * pass. executeBindings takes and clears those flags under the lock, adds local branch bits
 * derived from the mode, then applies only the view updates whose masks match.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.RadiusTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class DialogBshostSwitchBindingImpl extends DialogBshostSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The radio group is only looked up by id and stored in slot 6. It has no binding
        // expressions, so the constructor never clears its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup_bshost_channel, 6);
    }

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView hostTextView;
    // 用于标记页面是否要更新
    private long mDirtyFlags = -1L;

    public DialogBshostSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 5 come from tagged views in the layout, and 6 comes from the
        // id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogBshostSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, which executeBindings fills with the current theme
        // field. The slot indices cast here must match the layout's binding tags.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (RadiusTextView) bindings[4]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[3]
                , (RadioGroup) bindings[6]
        );
        this.closeIcon.setTag(null);
        this.confirmButton.setTag(null);
        this.firstRadioButton.setTag(null);
        this.secondRadioButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hostTextView = (TextView) bindings[1];
        this.hostTextView.setTag(null);
        setRootTag(root);
        // The first rebind runs with only 0x4 set. That covers the theme resources, the theme
        // registration under mask 0x5 and the mode-driven state under mask 0x6.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag word counts as pending; executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. 0x4 alone triggers every group, since the
            // 0x4, 0x5 and 0x6 masks contain it, and the 0x88 and 0x110 checks are reached through
            // bits set from the mode.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, the current theme field. Any other
                // slot returns false, so no rebind is scheduled.
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> Theme, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks 0x1, which makes the next pass refresh the radio button
            // backgrounds.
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
        boolean variableSet = true;
        // Id 15 is the mode variable. A non-Integer value fails the cast, and a null fails
        // unboxing when setMode is called.
        if (15 == variableId) {
            setMode((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the mode and marks 0x2 so the next pass recomputes checked state and text colors. It
     * then notifies observers of property 15 and schedules a rebind.
     */
    public void setMode(int mode) {
        this.mode = mode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so flags set by another thread during this pass
            // stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = this.mode;
        boolean oldBshost = false;
        boolean newBshost = false;
        // Mode 0 selects the first button and mode 1 the second; any other value leaves both
        // unchecked.
        if ((dirtyFlags & 0x6L) != 0 ) {
            oldBshost = mode == 0;
            newBshost = mode == 1;

            if ((dirtyFlags & 0x6L) != 0) {
                // The local bits 0x8 to 0x400 never reach mDirtyFlags; they only tell the later
                // 0x88 and 0x110 checks which colors to load.
                if(oldBshost){
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }else{
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(newBshost){
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }else{
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
        }
        int firstRadioButtonTextColorTheme = 0;
        int secondRadioButtonTextColorTheme = 0;
        int closeIconSrcTheme = 0;
        int textLevel5Theme = 0;
        int textLevel1Theme = 0;
        int shapeRoundDialogBgB1Theme = 0;
        int contentLevel1Theme = 0;
        int transparent = 0;

        // Runs when the theme changed (0x1) or on a full pass (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // Registering here keeps the listener on the current ThemeUtil.currentTheme, so a later theme
            // change comes back through onFieldChange as bit 0x1.
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            updateRegistration(0, themeField);
            Theme currentTheme = null;
            if (themeField != null) {
                currentTheme = themeField.get();
            }
            // With no current theme, transparent stays 0 and the radio backgrounds are set to
            // color 0.
            if (currentTheme != null) {
                transparent = currentTheme.transparent;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            textLevel5Theme = Theme.t5;
            textLevel1Theme = Theme.t1;
            shapeRoundDialogBgB1Theme = Theme.shape_round_dialog_bg_b1;
            contentLevel1Theme = Theme.c1;
            closeIconSrcTheme = Theme.img_icon_close_dialog;
        }
        // Mode 1 sets 0x8 and 0x100, and mode 0 sets 0x10 and 0x80, so either way both colors the
        // choices below need get loaded. Mode 2 sets 0x8 and 0x80, loading only t1, which is all
        // both buttons then use.
        if ((dirtyFlags & 0x88L) != 0) {
            textLevel1Theme = Theme.t1;
        }
        if ((dirtyFlags & 0x110L) != 0) {
            contentLevel1Theme = Theme.c1;
        }
        // Example: mode 0 gives the first button c1 and the second t1, and mode 1 swaps them.
        if ((dirtyFlags & 0x6L) != 0) {
            // the selected channel is highlighted, the other keeps the normal text color
            firstRadioButtonTextColorTheme = oldBshost ? contentLevel1Theme : textLevel1Theme;
            secondRadioButtonTextColorTheme = newBshost ? contentLevel1Theme : textLevel1Theme;
        }
        // Mode-independent theme resources are applied only on a full pass, so a theme change
        // alone does not reapply them.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.bindScaledImageResource(this.closeIcon, closeIconSrcTheme, null);
            BindAdapters.bindTextColor(this.confirmButton, textLevel5Theme);
            this.confirmButton.setSolidColor(contentLevel1Theme);
            this.rootLayout.setBackgroundResource(shapeRoundDialogBgB1Theme);
            BindAdapters.bindTextColor(this.hostTextView, textLevel1Theme);
        }
        // Bit 0x1 on its own reaches only this block, so a theme change refreshes just the two
        // radio backgrounds.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.setBackground(this.firstRadioButton, Converters.convertColorToDrawable(transparent));
            ViewBindingAdapter.setBackground(this.secondRadioButton, Converters.convertColorToDrawable(transparent));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Checked state is pushed from mode on every 0x2 pass, overwriting whatever the user
            // selected.
            CompoundButtonBindingAdapter.setChecked(this.firstRadioButton, oldBshost);
            BindAdapters.bindTextColor(this.firstRadioButton, firstRadioButtonTextColorTheme);
            CompoundButtonBindingAdapter.setChecked(this.secondRadioButton, newBshost);
            BindAdapters.bindTextColor(this.secondRadioButton, secondRadioButtonTextColorTheme);
        }
    }

}
