/*
 * Binds the personalization setting screen to theme colors and to an ObservableBoolean that drives
 * the switch. setSwitchState, or setVariable with id 73, registers the observable at local slot 1
 * and marks bit 0x2; later changes to its value arrive through onFieldChange and mark the same
 * bit. executeBindings takes and clears the dirty bits, applies theme colors when bit 0x4 is set
 * and sets the switch when bit 0x2 or 0x4 is set. Every update to mDirtyFlags is made under a lock
 * on this binding.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;

public class ActPrivacyPersonalizationSettingBindingImpl extends ActPrivacyPersonalizationSettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings fills all six slots from the views' binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;

    public ActPrivacyPersonalizationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActPrivacyPersonalizationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local slot count 2: slot 0 for the theme and slot 1 for the switch-state observable.
        super(bindingComponent, root, 2
                , (cn.galvizo.acg.act.quote.ind.SwitchView) bindings[4]
                , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.switchView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which passes both the color check and the 0x6
            // switch check, so a full rebind redoes everything.
            mDirtyFlags = 0x4L;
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
        // Only id 73 is accepted; any other id leaves the state unchanged and returns false,
        // telling the caller it was not handled.
        if (73 == variableId) {
            setSwitchState((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSwitchState(@Nullable ObservableBoolean SwitchState) {
        // Moves the slot-1 listener to the new observable and drops the old one; a null value
        // unregisters, and the switch then binds as closed.
        updateRegistration(1, SwitchState);
        this.switchState = SwitchState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told of the new object before the rebind is requested.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1:
                return onSwitchStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ObservableTheme, int fieldId) {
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

    private boolean onSwitchStateChanged(androidx.databinding.ObservableBoolean SwitchState, int fieldId) {
        // Only fieldId 0 marks bit 0x2; other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass set new bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ObservableBoolean switchState = this.switchState;
        // Read only when bit 0x2 or 0x4 is set, and a null observable yields false. For example,
        // after invalidateAll the bits are 0x4, 0x4 & 0x6 is nonzero, so the current value is
        // read.
        boolean switchOpened = (dirtyFlags & 0x6L) != 0 && switchState != null ? switchState.get() : false;
        int titleTextColor = 0;
        int rootBackground = 0;
        int frameBackground = 0;
        int subtitleTextColor = 0;
        int navColor = 0;
        int lineColor = 0;

        // Colors come from static Theme fields; the title bar text reuses the title text color.
        if ((dirtyFlags & 0x4L) != 0) {
            titleTextColor = Theme.t1;
            rootBackground = Theme.b2;
            frameBackground = Theme.b1;
            subtitleTextColor = Theme.t3;
            navColor = Theme.nav_1;
            lineColor = Theme.l2;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootBackground));
            // This layout takes the raw color int, while the other backgrounds go through a color
            // drawable.
            this.frameLayout.setBackgroundColor(frameBackground);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.titleText, titleTextColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.subtitleText, subtitleTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(navColor));
            this.titleBar.setTitle_bottom_color(lineColor);
            this.titleBar.setTitle_txt_color(titleTextColor);
        }
        // A switch-only change (bit 0x2) skips the color block and updates only the switch.
        if ((dirtyFlags & 0x6L) != 0) {
            this.switchView.setOpened(switchOpened);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
