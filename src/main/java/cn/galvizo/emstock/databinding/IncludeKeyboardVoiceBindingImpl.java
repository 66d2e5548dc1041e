/*
 * Themes a voice keyboard key made of a LinearLayout root, an ImageView and a TextView. The
 * constructor maps the three views, clears their tags and calls invalidateAll, which sets
 * mDirtyFlags to 0x2 and schedules executeBindings. That pass snapshots and zeroes the flags under
 * a lock. When 0x2 is set, it applies the function-key selector to the root, the voice image to
 * the icon and the key text color to the label. onThemeChanged records bit 0x1 under the same
 * lock.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeKeyboardVoiceBindingImpl extends IncludeKeyboardVoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncludeKeyboardVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 sizes the array for indices 0 to 2, one slot per view the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeKeyboardVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, id 0, routed to onThemeChanged; no views go to the
        // superclass, so all three are kept as private fields here.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting all-ones value with 0x2, the only bit executeBindings
                // acts on.
                mDirtyFlags = 0x2L;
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
        // No variables exist, so every id reports true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Only field id 0 sets bit 0x1; other field ids return false.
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
        // Snapshotting and zeroing under the lock keeps a flag set during the pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int img_search_voice = 0;
        int key_txt = 0;
        int selector_keyboard_bg_funckey = 0;

        // Resource ids come from static Theme fields; the write block checks the same bit, so the
        // zero defaults are never applied.
        if ((dirtyFlags & 0x2L) != 0) {
            img_search_voice = cn.galvizo.acg.helper.theme.Theme.img_search_voice;
            key_txt = cn.galvizo.acg.helper.theme.Theme.key_txt;
            selector_keyboard_bg_funckey = cn.galvizo.acg.helper.theme.Theme.selector_keyboard_bg_funckey;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setBackgroundResource(selector_keyboard_bg_funckey);
            this.mboundView1.setBackgroundResource(img_search_voice);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView2, key_txt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): null
    flag mapping end*/
}
