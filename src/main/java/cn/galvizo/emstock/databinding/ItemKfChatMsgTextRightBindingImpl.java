/*
 * Binds one ChatMessageItem to its row. It takes the avatar URI, display text and formatted time
 * from the item, shows a progress bar or retry icon from the item's observable send status, and
 * drives an included chat-time layout. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * lock and writes only the view groups whose bits are set. The included time binding is
 * invalidated, tied to the lifecycle and executed together with this one, so callers treat the
 * pair as one binding.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.my.onlineservice.ChatMessageItem;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.emim.pojo.Msg;
import cn.galvizo.ycstock.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ItemKfChatMsgTextRightBindingImpl extends ItemKfChatMsgTextRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots; slot 6 receives the include_chat_time layout nested in the root at
        // index 0, so mapBindings builds its binding object rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"include_chat_time",},
                new int[]{6,},
                new int[]{R.layout.include_chat_time,});
        // No view is looked up by id; every slot comes from the binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout messageRoot;

    @Nullable
    private final IncludeChatTimeBinding includeChatTime;

    @NonNull
    private final ProgressBar progressBar;

    @NonNull
    private final ImageView retry;

    /**
     * Dirty bits: 0x1 theme field, 0x2 send status, 0x4 view model, 0x8 show-time flag, 0x10 full
     * rebind. Starts as all ones until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemKfChatMsgTextRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns the seven-slot array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }


    private ItemKfChatMsgTextRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observable slots handled in onFieldChange: 0
        // for a theme field and 1 for the send status.
        super(bindingComponent, root, 2,
                (SimpleDraweeView) bindings[5],
                (TextView) bindings[4],
                (FrameLayout) bindings[1]);
        // Clears the tags that were used to locate these views during mapping.
        this.avatar.setTag(null);
        this.contentText.setTag(null);
        this.contentLayout.setTag(null);
        this.includeChatTime = (IncludeChatTimeBinding) bindings[6];
        // Registers the include as a child binding so this binding manages it.
        setContainedBinding(this.includeChatTime);
        this.messageRoot = (LinearLayout) bindings[0];
        this.messageRoot.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.retry = (ImageView) bindings[3];
        this.retry.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no view shows item data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x10 falls inside every mask checked in executeBindings
            // (0x16, 0x14, 0x18 and 0x10), so every view group is rewritten.
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its views rebind in the same pass.
        includeChatTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work either here or in the included time binding counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeChatTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 99 and 139 are the ids this binding sends to notifyPropertyChanged. Any other id returns
        // false, so the caller can tell the variable was not taken. A null value for 139 throws
        // NullPointerException when unboxed to boolean.
        if (99 == variableId) {
            setViewModel((ChatMessageItem) variable);
        } else if (139 == variableId) {
            setShowChatTime((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeFieldChange((ObservableField<Theme>) object, fieldId);
            case 1:
                return onStatusFieldChange((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onThemeFieldChange(ObservableField<Theme> Theme, int fieldId) {
        // fieldId 0 is the whole-value change raised when the observable is set; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusFieldChange(ObservableInt sendStatus, int fieldId) {
        // Marks 0x2 so the next pass rereads sendStatus and recomputes the three visibilities. For
        // example, a set(-1) on the status leads to the retry icon showing without the item being
        // set again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle.
        includeChatTime.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(@Nullable ChatMessageItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 falls in both the 0x14 text mask and the 0x16 status mask, because a new item
            // also brings a new sendStatus observable to register.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    public void setShowChatTime(boolean showChatTime) {
        // 0x8 only meets the 0x18 check, so toggling it updates just the time visibility and
        // leaves the text and status views untouched.
        this.showChatTime = showChatTime;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit, which triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatMessageItem viewModel = this.viewModel;
        boolean showChatTime = this.showChatTime;
        String viewModelGetFormattedTime = null;
        String viewModelDisplayText = null;
        String viewModelMsgUserIcon = null;
        ObservableInt sendStatus = null;
        Msg viewModelMsg = null;
        int sendStatusValue = 0;
        int contentLayoutVisibility = 0;
        int progressBarVisibility = 0;
        int retryVisibility = 0;

        // Entered on a full rebind (0x10), a new item (0x4) or a status change (0x2).
        if ((dirtyFlags & 0x16L) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {
                // With a null item all three strings stay null and are still pushed to the views
                // below.
                if (viewModel != null) {
                    // read viewModel.msg
                    viewModelMsg = viewModel.msg;
                    // read viewModel.formattedTime
                    viewModelGetFormattedTime = viewModel.getFormattedTime();
                    // read viewModel.displayText
                    viewModelDisplayText = viewModel.getDisplayText();
                }
                if (viewModelMsg != null) {
                    // read viewModel.msg.userIcon
                    viewModelMsgUserIcon = viewModelMsg.userIcon;
                }
            }
            // Read outside the 0x14 block because a status-only change (0x2) must also reach the
            // current observable.
            if (viewModel != null) {
                // read viewModel.sendStatus
                sendStatus = viewModel.sendStatus;
            }
            // Moves the slot 1 observer onto the current item's sendStatus, so a later set on it
            // reaches onStatusFieldChange.
            updateRegistration(1, sendStatus);

            if (sendStatus != null) {
                // A missing status reads as 0, which matches none of 1, -1 or 2, so the progress
                // bar and the retry icon both end up GONE.
                sendStatusValue = sendStatus.get();
            }
            boolean sending = sendStatusValue == 1;
            boolean sendFailed = sendStatusValue == -1;
            boolean sent = sendStatusValue == 2;
            if ((dirtyFlags & 0x16L) != 0) {
                if (sending) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (sendFailed) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (sent) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // sendStatus: 1 sending, -1 failed, 2 sent
            retryVisibility = sendFailed ? View.VISIBLE : View.GONE;
            // Example: status 1 makes the progress bar VISIBLE and the retry icon GONE; status -1
            // gives the reverse.
            progressBarVisibility = sending ? View.VISIBLE : View.GONE;
            contentLayoutVisibility = sent ? View.GONE : View.VISIBLE;
        }
        // The theme color is read only on a full rebind, and the 0x10 check below is its only use.
        int contentTextColor = (dirtyFlags & 0x10L) != 0 ? Theme.t5 : 0;

        if ((dirtyFlags & 0x14L) != 0) {
            // Avatar, text and time are written only when the item changed or on a full rebind; a
            // status-only change skips them.
            BindingAdapters.bindImageUri(this.avatar, viewModelMsgUserIcon);
            TextViewBindingAdapter.setText(this.contentText, viewModelDisplayText);
            // The time goes into the included binding's variable and reaches its views when
            // executeBindingsOn runs at the end.
            this.includeChatTime.setTime(viewModelGetFormattedTime);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            BindAdapters.bindTextColor(this.contentText, contentTextColor);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
            this.retry.setVisibility(retryVisibility);
        }
        // showTime is pushed on a full rebind or after setShowChatTime has marked 0x8.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeChatTime.setShowTime(showChatTime);
        }
        // Runs the included binding's pending work in this same pass, after setTime and
        // setShowTime above, so the time row matches this item.
        executeBindingsOn(includeChatTime);
    }
}
