/*
 * Binds a dialog with a title, a subtitle, a confirm button and a close icon. The three strings
 * come from setters, and colors and images come from the Theme. Each setter stores its string,
 * sets its own dirty bit (button text 0x2, title 0x4, subtitle 0x8), notifies its property id and
 * requests a rebind. invalidateAll sets 0x10 for a full pass, and a Theme field change sets 0x1.
 * executeBindings clears the flags under the lock and re-registers the current theme and reapplies
 * its values on 0x10 or 0x1. It then writes each text only when that text's bit or 0x10 is set.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.bind.BindAdapters;

/**
 * <p>
 * 仅一个按钮弹窗
 */
public class DialogSingleBtnBindingImpl extends DialogSingleBtnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public DialogSingleBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array to slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogSingleBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only iconView and confirmButton go to the base class; the root FrameLayout and the two
        // text views stay private below. Because the confirm button is a RadiusTextView,
        // executeBindings can call setSolidColor on it.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (cn.galvizo.acg.widget.RadiusTextView) bindings[3]
        );
        this.iconView.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 matches every mask in executeBindings (0x11, 0x12, 0x14 and 0x18), so one full
            // pass rebinds the theme and all three texts.
            mDirtyFlags = 0x10L;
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
        if (7 == variableId) {
            setButtonText((String) variable);
        } else if (161 == variableId) {
            setTitle((String) variable);
        } else if (101 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * There is no equality check, so setting the same text again still marks its bit and requests
     * a rebind. The same holds for the subtitle and title setters.
     */
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeFieldChange((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    /**
     * Reached through slot 0, which executeBindings registers to ThemeUtil.currentTheme. fieldId 0
     * sets 0x1, so the next pass re-reads every Theme value; other field ids return false.
     */
    private boolean onThemeFieldChange(ObservableField<Theme> Theme, int fieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The strings are read after the flags are cleared. A setter running during this pass sets
        // its bit again and is picked up by the next pass.
        java.lang.String buttonText = mButtonText;
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        int Theme_shape_round_dialog_bg_b1 = 0;
        int Theme_textLevel1 = 0;
        int Theme_contentLevel1 = 0;
        int Theme_img_icon_close_dialog = 0;
        int Theme_textLevel5 = 0;

        // Theme reads happen on a full rebind (0x10) or a Theme field change (0x1), never on a text change.
        if ((dirtyFlags & 0x11L) != 0) {
            // Registering slot 0 here, on each theme pass, ties ThemeUtil.currentTheme to
            // onFieldChange so later changes to it reach onThemeFieldChange.
            updateRegistration(0, cn.galvizo.acg.util.ThemeUtil.currentTheme);

            // read Theme.shape_round_dialog_bg_b1
            Theme_shape_round_dialog_bg_b1 = Theme.shape_round_dialog_bg_b1;
            // read Theme.t1
            Theme_textLevel1 = Theme.t1;
            // read Theme.c1
            Theme_contentLevel1 = Theme.c1;
            // read Theme.img_icon_close_dialog
            Theme_img_icon_close_dialog = Theme.img_icon_close_dialog;
            // read Theme.t5
            Theme_textLevel5 = Theme.t5;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The close icon image comes from the Theme through the shared image adapter.
            BindingAdapters.bindScaledImageResource(this.iconView, Theme_img_icon_close_dialog, null);
            // The confirm button is filled with c1 and its text uses t5. The title and subtitle
            // both use t1.
            this.confirmButton.setSolidColor(Theme_contentLevel1);
            BindAdapters.bindTextColor(this.confirmButton, Theme_textLevel5);
            this.mboundView0.setBackgroundResource(Theme_shape_round_dialog_bg_b1);
            BindAdapters.bindTextColor(this.mboundView1, Theme_textLevel1);
            BindAdapters.bindTextColor(this.mboundView2, Theme_textLevel1);
        }
        // Worked case: setTitle alone leaves 0x4. Since 0x4 & 0x11, 0x4 & 0x12 and 0x4 & 0x18 are
        // all 0, only the title block runs.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, buttonText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, subtitle);
        }
    }
}
