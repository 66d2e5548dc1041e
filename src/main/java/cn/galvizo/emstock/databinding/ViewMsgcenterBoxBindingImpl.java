/*
 * Binds a message-center box layout. It has a text view that shows an observable string, plus an
 * image and an assist view that are looked up by id. Changes reach the binding through setMessage
 * or through the registered observable. Both set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The message drives the text, its size and its visibility. The text color and the drawable are
 * applied only on a full rebind, which invalidateAll starts from the constructor.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.ycstock.R;

public class ViewMsgcenterBoxBindingImpl extends ViewMsgcenterBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 is the
        // message text view, so the views known only by id take slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_msg_box, 2);
        sViewsWithIds.put(R.id.v_assist_point, 3);
    }

    // 0x1: theme, 0x2: message, 0x4: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView messageText;

    public ViewMsgcenterBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root, the message text and the two id-mapped views; mapBindings
        // fills the array before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewMsgcenterBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local observable slots: slot 0 for the theme observable and slot 1 for the
        // message observable that setMessage registers.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[1];
        this.messageText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the text, size, visibility,
        // color and drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-rebind bit.
            // executeBindings still does the message work because its 0x6 mask includes that bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the setters use, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 102 is the only variable id accepted. For any other id nothing is stored and false is
        // returned, telling the caller the variable does not belong to this layout.
        if (102 == variableId) {
            setMessage((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable androidx.databinding.ObservableField<java.lang.String> Message) {
        // Registering at local slot 1 makes later value changes of this observable arrive in
        // onFieldChange as case 1.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same id 102 that setVariable accepts, then asks for a
        // rebind.
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot the observable was registered at; an unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onThemeFieldChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onTextFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeFieldChange(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeField, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the theme bit 0x1; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextFieldChange(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
        // Follows the same rule as the theme but sets the message bit 0x2, so the next pass
        // recomputes the text, size and visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float messageTextTxtSize = 0f;
        int androidColorColorPrimary = 0;
        // Reads the field once so every use in this pass works on the same observable, even if
        // setMessage replaces it meanwhile.
        androidx.databinding.ObservableField<java.lang.String> message = mMessage;
        int messageTextVisibleVisibilityInvisibleVisibilityGone = 0;
        java.lang.String messageGet = null;
        boolean messageTextStringIsEmptyText = false;
        boolean messageTextStringEqualsJavaLangStringUTF07b07b07b07b = false;

        // Mask 0x6 runs this block on a message change (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null observable leaves messageGet null. The string comparison below then
                // yields false, so the size falls back to txt_s0.
                if (message != null) {
                    // read message.get()
                    messageGet = message.get();
                }


                // read cn.galvizo.acg.act.market.MessageBadgeManager.isEmptyText(messageGet)
                messageTextStringIsEmptyText = cn.galvizo.acg.act.market.MessageBadgeManager.isEmptyText(messageGet);
                // read "···".equals(messageGet)
                messageTextStringEqualsJavaLangStringUTF07b07b07b07b = "\u00b7\u00b7\u00b7".equals(messageGet);
            // When MessageBadgeManager.isEmptyText returns true, the text view becomes INVISIBLE
            // rather than GONE, so it keeps its layout space. Otherwise it becomes VISIBLE.
            if((dirtyFlags & 0x6L) != 0) {
                if(messageTextStringIsEmptyText) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Example: if messageGet equals the fixed three-character string, the size comes from
            // R.dimen.txt_s5. Any other text, including null, uses R.dimen.txt_s0.
            if((dirtyFlags & 0x6L) != 0) {
                if(messageTextStringEqualsJavaLangStringUTF07b07b07b07b) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read messageTextStringIsEmptyText ? View.INVISIBLE : View.VISIBLE
                messageTextVisibleVisibilityInvisibleVisibilityGone = ((messageTextStringIsEmptyText) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read messageText.getResources().getDimension(messageTextStringEqualsJavaLangStringUTF07b07b07b07b ? R.dimen.txt_s5 : R.dimen.txt_s0)
                messageTextTxtSize = messageText.getResources().getDimension(messageTextStringEqualsJavaLangStringUTF07b07b07b07b ? R.dimen.txt_s5 : R.dimen.txt_s0);
        }

        // Theme.t5 is read only on a full rebind, so the color is the value it held at that
        // moment.
        if ((dirtyFlags & 0x4L) != 0) {



                // read cn.galvizo.acg.helper.theme.Theme.t5
                androidColorColorPrimary = cn.galvizo.acg.helper.theme.Theme.t5;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Writes the text, size and visibility together, so a message change never leaves the
            // size or visibility from the previous text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.messageText, messageTextTxtSize);
            this.messageText.setVisibility(messageTextVisibleVisibilityInvisibleVisibilityGone);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.messageText, androidColorColorPrimary);
            // The drawable takes color c1 and dimension px14, both resolved from the text view's
            // own resources; every other argument is zero or null.
            cn.galvizo.acg.widget.nodrawables.Drawables.bindDrawable(this.messageText, 0, androidx.databinding.ViewDataBinding.getColorFromResource(this.messageText, R.color.c1), 0, 0f, 0, 0f, 0f, 0f, this.messageText.getResources().getDimension(R.dimen.px14),
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
        }
    }
}
