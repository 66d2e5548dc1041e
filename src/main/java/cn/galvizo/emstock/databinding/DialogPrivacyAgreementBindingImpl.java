/*
 * Drives the privacy-agreement dialog. Each of the four setters stores its string, sets its own
 * dirty bit, notifies listeners with its property id and asks for a rebind, and setVariable routes
 * the same four ids to those setters. executeBindings takes and clears the dirty flags under the
 * instance lock. It then updates only the views whose bit is present, or all of them when the
 * full-pass bit 0x10 set by invalidateAll is present. The full pass also paints the cancel view's
 * background through Drawables, and the message view's visibility follows Util.isNotEmpty of the
 * message text.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.ycstock.R;

public class DialogPrivacyAgreementBindingImpl extends DialogPrivacyAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit layout: 0x1 message, 0x2 confirm, 0x4 cancel, 0x8 title, 0x10 full pass. The value
     * starts with every bit set until invalidateAll assigns 0x10.
     */
    private long mDirtyFlags = -1L;

    public DialogPrivacyAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }

    private DialogPrivacyAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to react to and returns
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.titleView.setTag(null);
        this.cancelView.setTag(null);
        this.layout.setTag(null);
        this.confirmView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Each id here is the same one the matching setter passes to notifyPropertyChanged. An
            // unmatched id leaves every field untouched and returns false.
            if (161 == variableId) {
                setMessageText((java.lang.String) variable);
            }
            else if (101 == variableId) {
                setConfirmText((java.lang.String) variable);
            }
            else if (110 == variableId) {
                setCancelText((java.lang.String) variable);
            }
            else if (104 == variableId) {
                setTitleText((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMessageText(@Nullable java.lang.String MessageText) {
        // The field is written before the dirty bit is set, so the rebind triggered by this call
        // reads the new value.
        this.messageText = MessageText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners registered on this binding. requestRebind then
        // schedules executeBindings instead of updating the view at once.
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setConfirmText(@Nullable String ConfirmText) {
        this.confirmText = ConfirmText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setCancelText(@Nullable String CancelText) {
        this.cancelText = CancelText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so every view in this pass sees the same values even
        // if a setter runs meanwhile.
        java.lang.String messageTextValue = messageText;
        java.lang.String confirmTextValue = confirmText;
        java.lang.String cancelTextValue = cancelText;
        java.lang.String titleTextValue = titleText;
        boolean isNotEmptyMessageTextJavaLangStringMessageViewAndroidViewViewGONE = false;

        // Mask 0x11 means the message bit or the full pass. For example, after setMessageText
        // alone dirtyFlags is 0x1, and 0x1 & 0x11 is nonzero, so the visibility flag is computed
        // and the message block below runs. The confirm, title and cancel blocks (masks 0x12,
        // 0x18, 0x14) are skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            // read Util.isNotEmpty(messageText)
            isNotEmptyMessageTextJavaLangStringMessageViewAndroidViewViewGONE = Util.isNotEmpty(messageTextValue);
        }
        // Runs only on the full pass, since no setter sets 0x10. The only non-default values
        // passed are the c5 color tint, the px47 dimension and, as the last argument, the b5
        // color; every other argument is zero or null.
        if ((dirtyFlags & 0x10L) != 0) {
            // themed background drawable for the cancel view
            TextView textViewCancelView = cancelView;
            Integer textColorTint = ViewDataBinding.getColorFromResource(textViewCancelView, R.color.c5);
            Drawables.setViewBackground(textViewCancelView, 0, textColorTint, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                    this.cancelView.getResources().getDimension(R.dimen.px47),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    ViewDataBinding.getColorFromResource(this.cancelView, R.color.b5));
        }
        // Setting the confirm text alone gives 0x2, and 0x2 & 0x12 is nonzero, so only this text
        // update runs and no theming does.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.confirmView, confirmTextValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleTextValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.cancelView, cancelTextValue);
        }
        // The visibility flag stays false unless the 0x11 block above ran, and that block tests
        // the same mask, so the value used here is always computed in this pass.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, messageTextValue);
            BindingAdapters.bindGoneUnless(this.messageView, isNotEmptyMessageTextJavaLangStringMessageViewAndroidViewViewGONE);
        }
    }
}
