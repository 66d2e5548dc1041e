/*
 * Applies theme colors and drawables to a keyboard layout of 32 key views plus an included
 * voice-keyboard binding. Construction maps 35 view slots from the root, casts them into fields,
 * strips their binding tags and calls invalidateAll. invalidateAll sets dirty bit 0x4, invalidates
 * the voice binding and requests a rebind. executeBindings swaps mDirtyFlags to zero under the
 * instance lock. If bit 0x4 was set, it reads five static Theme values and applies them to the
 * root, the delete image and every key, and it then executes the voice binding. onFieldChange
 * records theme and voice-binding changes as bits 0x1 and 0x2 in the same word.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.ycstock.R;

/**
 * Keeps the root LinearLayout and the delete image as its own fields; the 32 keys and voiceLayout
 * are superclass fields filled by the super call.
 */
public class IncludeKeyboardEnglishBindingImpl extends IncludeKeyboardEnglishBinding  {

    /**
     * One include at root index 0: the voice keyboard goes into slot 34, the last of 35 slots
     * numbered 0 to 34; the 35 must match the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"include_keyboard_voice"},
            new int[] {34},
            new int[] {R.layout.include_keyboard_voice});
        // No id-only lookups, so every view comes from a tagged slot or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Delete image in slot 29, the slot the key list skips between keyView28 and keyView30; its
     * background is Theme.img_key_del.
     */
    @NonNull
    private final android.widget.ImageView mboundView29;

    public IncludeKeyboardEnglishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 35 entries, so any slot index used in the private constructor must
        // be below 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private IncludeKeyboardEnglishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, theme and voice binding, match the two onFieldChange cases.
        // Arguments follow the superclass field order, not slot order: bindings[10] comes first
        // for keyView10, then slots 1 to 9. Slot 28 is a LinearLayout and every other key slot a
        // TextView; a mismatched cast throws ClassCastException.
        super(bindingComponent, root, 2
            , (IncludeKeyboardVoiceBinding) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        // Makes voiceLayout a child of this binding; it relies on the field set by the super call
        // just above.
        setContainedBinding(this.voiceLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout's binding marker tag from the view now that a field holds it.
        this.mboundView0.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.keyView10.setTag(null);
        this.keyView1.setTag(null);
        this.keyView2.setTag(null);
        this.keyView3.setTag(null);
        this.keyView4.setTag(null);
        this.keyView5.setTag(null);
        this.keyView6.setTag(null);
        this.keyView7.setTag(null);
        this.keyView8.setTag(null);
        this.keyView9.setTag(null);
        this.keyView11.setTag(null);
        this.keyView12.setTag(null);
        this.keyView13.setTag(null);
        this.keyView14.setTag(null);
        this.keyView15.setTag(null);
        this.keyView16.setTag(null);
        this.keyView17.setTag(null);
        this.keyView18.setTag(null);
        this.keyView19.setTag(null);
        this.keyView20.setTag(null);
        this.keyView21.setTag(null);
        this.keyView22.setTag(null);
        this.keyView23.setTag(null);
        this.keyView24.setTag(null);
        this.keyView25.setTag(null);
        this.keyView26.setTag(null);
        this.keyView27.setTag(null);
        this.keyView28.setTag(null);
        this.keyView30.setTag(null);
        this.keyView31.setTag(null);
        this.keyView32.setTag(null);
        this.keyView33.setTag(null);
        // The root tag and all fields are set before invalidateAll, so the first requested rebind
        // finds every view ready.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writing 0x4 outright discards any 0x1 or 0x2 bits set since the last pass; the voice binding
     * keeps its own flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        voiceLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work means this binding's flag word is nonzero or the voice binding reports pending
     * work; the second check sits outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (voiceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every id and value and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Sets the owner on this binding and then on the included voice binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        voiceLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the theme field and slot 1 the voice binding; unknown slots return false and cause
     * no rebind, while a true result makes the base class request one.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onVoiceLayoutChanged((IncludeKeyboardVoiceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that the whole observed object changed; only then is bit 0x1 set and true
     * returned.
     */
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-object changes of the voice binding set bit 0x2; other field ids are ignored.
     */
    private boolean onVoiceLayoutChanged(IncludeKeyboardVoiceBinding VoiceLayout, int fieldId) {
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
        synchronized(this) {
            // Reading and zeroing in one locked step means a flag set during this pass is kept for
            // the next one rather than cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Zero defaults, read only under the same 0x4 test that assigns them.
        int KeyBgDrawable=  0;
        int ImgKeyDelDrawable=  0;
        int KeyNotFuncBgDrawable=  0;
        int KeyTxtColor=  0;
        int KeyFuncBgDrawable=  0;

        // Only the invalidate-all bit leads to reading the theme. Example: after onThemeChanged
        // alone, dirtyFlags is 0x1, 0x1 & 0x4 is 0, and neither block runs; after invalidateAll it
        // is 0x4 and both do.
        if ((dirtyFlags & 0x4L) != 0) {

                // read Theme.key_bg
                KeyBgDrawable = cn.galvizo.acg.helper.theme.Theme.key_bg;
                // read Theme.img_key_del
                ImgKeyDelDrawable = cn.galvizo.acg.helper.theme.Theme.img_key_del;
                // read Theme.selector_keyboard_bg_normalkey
                KeyNotFuncBgDrawable = cn.galvizo.acg.helper.theme.Theme.selector_keyboard_bg_normalkey;
                // read Theme.key_txt
                KeyTxtColor = cn.galvizo.acg.helper.theme.Theme.key_txt;
                // read Theme.selector_keyboard_bg_funckey
                KeyFuncBgDrawable = cn.galvizo.acg.helper.theme.Theme.selector_keyboard_bg_funckey;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // convertColorToDrawable wraps the int in a ColorDrawable, so key_bg is treated as a
            // color here, not as a drawable resource.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(KeyBgDrawable));
            // img_key_del is applied as a drawable resource id through setBackgroundResource.
            this.mboundView29.setBackgroundResource(ImgKeyDelDrawable);
            // Every TextView key gets the same key_txt text color; only the backgrounds differ by
            // key.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView10, KeyTxtColor);
            this.keyView10.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView1, KeyTxtColor);
            this.keyView1.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView2, KeyTxtColor);
            this.keyView2.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView3, KeyTxtColor);
            this.keyView3.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView4, KeyTxtColor);
            this.keyView4.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView5, KeyTxtColor);
            this.keyView5.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView6, KeyTxtColor);
            this.keyView6.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView7, KeyTxtColor);
            this.keyView7.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView8, KeyTxtColor);
            this.keyView8.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView9, KeyTxtColor);
            this.keyView9.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView11, KeyTxtColor);
            this.keyView11.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView12, KeyTxtColor);
            this.keyView12.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView13, KeyTxtColor);
            this.keyView13.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView14, KeyTxtColor);
            this.keyView14.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView15, KeyTxtColor);
            this.keyView15.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView16, KeyTxtColor);
            this.keyView16.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView17, KeyTxtColor);
            this.keyView17.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView18, KeyTxtColor);
            this.keyView18.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView19, KeyTxtColor);
            this.keyView19.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView20, KeyTxtColor);
            // keyView20 is the only key among 1 to 27 that gets the funckey selector; the others
            // get normalkey.
            this.keyView20.setBackgroundResource(KeyFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView21, KeyTxtColor);
            this.keyView21.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView22, KeyTxtColor);
            this.keyView22.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView23, KeyTxtColor);
            this.keyView23.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView24, KeyTxtColor);
            this.keyView24.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView25, KeyTxtColor);
            this.keyView25.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView26, KeyTxtColor);
            this.keyView26.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView27, KeyTxtColor);
            this.keyView27.setBackgroundResource(KeyNotFuncBgDrawable);
            // keyView28, the LinearLayout, gets a background only; keys 30 to 33 get text color
            // and the funckey selector.
            this.keyView28.setBackgroundResource(KeyFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView30, KeyTxtColor);
            this.keyView30.setBackgroundResource(KeyFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView31, KeyTxtColor);
            this.keyView31.setBackgroundResource(KeyFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView32, KeyTxtColor);
            this.keyView32.setBackgroundResource(KeyFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView33, KeyTxtColor);
            this.keyView33.setBackgroundResource(KeyFuncBgDrawable);
        }
        // The voice binding's own pending work runs after this layout's views on every pass,
        // whatever this binding's bits were.
        executeBindingsOn(voiceLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme observable field
        flag 1 (0x2L): VoiceLayout
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
