/*
 * Drives the empty_view layout. emptyState chooses which of the progress bar, icon and message are
 * shown. emptyText and emptyIcon fill the message and icon, with fallbacks from resources. A full
 * refresh applies Theme values to the root background and the message text colour. Each setter
 * stores its value, sets one bit in mDirtyFlags (0x2 state, 0x4 text, 0x8 icon, with 0x10 for a
 * full refresh) and requests a rebind. executeBindings then takes and clears the bits and updates
 * only the views whose mask matches, so setters may run in any order before the pending rebind.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.Util;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class EmptyViewBindingImpl extends EmptyViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root ConstraintLayout, 1 the icon, 2 the message
        // and 3 the progress bar. The superclass call passes bindings[3] before bindings[2] to
        // match its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers only the theme field id 0 handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // Only bit 0x10 is left set, and it lies inside every mask in executeBindings, so the
        // first pass binds all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids 148, 107 and 27 are the ids the matching setters pass to notifyPropertyChanged. Any
        // other id returns false. A non-null value of the wrong type throws ClassCastException.
        if (148 == variableId) {
            setEmptyState((java.lang.Integer) variable);
        }
        else if (107 == variableId) {
            setEmptyText((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setEmptyIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyState(@Nullable java.lang.Integer EmptyState) {
        // A null state is allowed; executeBindings unboxes it to 0.
        this.emptyState = EmptyState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setEmptyText(@Nullable java.lang.String EmptyText) {
        this.emptyText = EmptyText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setEmptyIcon(@Nullable android.graphics.drawable.Drawable EmptyIcon) {
        this.emptyIcon = EmptyIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer emptyState = this.emptyState;
        String emptyText = this.emptyText;
        Drawable emptyIcon = this.emptyIcon;
        boolean iconViewShown = false;
        boolean messageViewShown = false;
        boolean progressBarShown = false;
        boolean rootShown = false;
        int backgroundColor = 0;
        int textColor = 0;
        boolean emptyTextIsNotEmpty = false;
        boolean emptyIconIsNull = false;

        if ((dirtyFlags & 0x12L) != 0) {
            // state 0 shows the progress bar, 2 the message, 1 hides the whole view
            int state = ViewDataBinding.safeUnbox(emptyState);
            // Other values show the icon alone. For example, state 3 gives icon visible, message
            // and progress bar gone, and root shown. A null state unboxes to 0 and shows only the
            // progress bar.
            iconViewShown = state != 0;
            messageViewShown = state == 2;
            progressBarShown = state == 0;
            rootShown = state != 1;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Theme.b1 and Theme.t3 are read only on a full refresh (0x10). A theme field change
            // alone sets 0x1, which no mask here contains.
            backgroundColor = Theme.b1;
            textColor = Theme.t3;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // When Util.isNotEmpty rejects the text, the fallback branch below replaces it with
            // the msg_no_data string.
            emptyTextIsNotEmpty = Util.isNotEmpty(emptyText);
            if((dirtyFlags & 0x14L) != 0) {
                if(emptyTextIsNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            emptyIconIsNull = emptyIcon == null;
            if((dirtyFlags & 0x18L) != 0) {
                if(emptyIconIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // fall back to the default message and icon
        if ((dirtyFlags & 0x14L) != 0) {
            if (!emptyTextIsNotEmpty) {
                emptyText = messageView.getResources().getString(R.string.msg_no_data);
            }
        } else {
            // When neither the text bit nor a full refresh is set, the local is cleared. setText
            // below runs under the same 0x14 mask and is skipped, so the message keeps its earlier
            // text.
            emptyText = null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (emptyIconIsNull) {
                // A null icon is replaced by img_info_empty_view_no_data, resolved through
                // AppCompatResources with the icon view's context.
                emptyIcon = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.img_info_empty_view_no_data);
            }
        } else {
            emptyIcon = null;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Visibility uses the same 0x12 mask it was computed under, so an unchanged state
            // leaves all four views as they were. The root goes through bindInvisibleUnless while
            // the children go through bindGoneUnless.
            BindingAdapters.bindGoneUnless(this.iconView, iconViewShown);
            BindingAdapters.bindInvisibleUnless(this.mboundView0, rootShown);
            BindingAdapters.bindGoneUnless(this.progressBar, progressBarShown);
            BindingAdapters.bindGoneUnless(this.messageView, messageViewShown);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs only for an icon change or a full refresh, so a state change alone does not
            // reload the drawable.
            BindingAdapters.bindScaledImageDrawable(this.iconView, emptyIcon, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setBackgroundColor(backgroundColor);
            BindAdapters.bindTextColor(this.messageView, textColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Example: setEmptyText("abc") sets 0x4, and "abc" is written as given. A text that
            // Util.isNotEmpty rejects is written as the msg_no_data string instead.
            TextViewBindingAdapter.setText(this.messageView, emptyText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setCount(int count) {
        this.mCount = count;
        // The int is autoboxed into setEmptyState, so setCount(2) shows the icon and message just
        // as setEmptyState(2) would. mCount itself is not read in executeBindings.
        setEmptyState(count);
    }


    @Override
    public void setCounter(int counter) {
        this.mCounter = counter;
        // Same forwarding as setCount: setCounter(0) shows the progress bar alone.
        setEmptyState(counter);
    }


    @Override
    public void setEmptyStatus(int emptyStatus) {
        this.mEmptyStatus = emptyStatus;
        // Same forwarding: setEmptyStatus(1) hides the root through bindInvisibleUnless.
        setEmptyState(emptyStatus);
    }


    @Override
    public void setToggleType(int toggleType) {
        this.mToggleType = toggleType;
        // Same forwarding: the toggle value is read as an empty state, so 2 shows the message.
        setEmptyState(toggleType);
    }

}
