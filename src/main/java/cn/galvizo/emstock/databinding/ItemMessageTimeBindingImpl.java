/*
 * Binds a single time string into one DigitalTextView row. setTime stores the value, marks bit 0x2
 * and requests a rebind, while the constructor and invalidateAll mark the full-rebind bit 0x4.
 * executeBindings later takes and clears the pending bits under the instance lock. It writes only
 * what those bits cover: the text on 0x2 or 0x4, and the theme text color on 0x4 alone.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMessageTimeBindingImpl extends ItemMessageTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView timeText;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any binding runs. Setters and observer callbacks only OR bits in, and executeBindings is the
     * only place that clears them.
     */
    private long dirtyFlags = -1L;

    public ItemMessageTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    }
    private ItemMessageTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can watch; slot 0 is the one
        // onFieldChange routes to onThemeChange.
        super(bindingComponent, root, 1);
        this.timeText = (cn.galvizo.acg.widget.DigitalTextView) bindings[0];
        this.timeText.setTag(null);
        // 初始化
        setRootTag(root);
        // 刷新
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not handled here. A
        // value for id 156 must be a String or null, otherwise the cast throws ClassCastException.
        if (156 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.time = Time;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChange(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs while bindings execute
            // sets bits for a later pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int themeTextColor = 0;
        java.lang.String time = this.time;
        // 0x6 covers the time bit and the full-rebind bit. For example, setTime("10:30") alone
        // leaves flags at 0x2, so the text updates but the color branch below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, time);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The color is read from Theme.t3 only on a full rebind; otherwise themeTextColor
            // stays 0 and bindTextColor is not called at all.
            themeTextColor = cn.galvizo.acg.helper.theme.Theme.t3;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                cn.galvizo.bind.BindAdapters.bindTextColor(this.timeText, themeTextColor);
        }
    }
    /* dirty flags
        0x1L: theme
        0x2L: time
        0x4L: full rebind
    */
}
