/*
 * Applies theme colors and drawables to the keys of a digit keyboard layout and hosts an included
 * voice-keyboard binding. The public constructor has mapBindings fill 23 view slots from the root.
 * The private constructor casts those slots into typed fields, clears the views' binding tags and
 * calls invalidateAll, which writes dirty bit 0x4 and asks for a rebind. executeBindings then
 * takes and clears mDirtyFlags under the instance lock. If bit 0x4 was set, it reads static Theme
 * values and sets each key's background and text color, and it then executes the voice binding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.ycstock.R;

/**
 * Holds the root LinearLayout and the delete-key ImageView itself; the 20 key views and the voice
 * binding are superclass fields, assigned through the super call.
 */
public class IncludeKeyboardDigitBindingImpl extends IncludeKeyboardDigitBinding  {

    /**
     * Declares one include inside the root at index 0: the voice keyboard layout, whose binding is
     * stored in slot 22; the 23 here is the slot count and must equal the one given to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"include_keyboard_voice"},
            new int[] {22},
            new int[] {R.layout.include_keyboard_voice});
        // Null, so mapBindings finds views only through their binding tags and the include table,
        // not through plain ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Delete-key image in slot 6, which the superclass key list skips; its background comes from
     * Theme.img_key_del.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * mapBindings walks the root view and returns a 23-element array indexed by binding tag, with
     * slot 22 holding the voice binding built from the include table.
     */
    public IncludeKeyboardDigitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private IncludeKeyboardDigitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 for the theme field and 1 for the voice
        // binding, matching the cases in onFieldChange. Each cast must match the view in its slot
        // or a ClassCastException is thrown; bindings[5] is a LinearLayout, slots 11, 16, 20 and
        // 21 are plain TextViews, and the other keys are DigitalTextViews.
        super(bindingComponent, root, 2
            , (IncludeKeyboardVoiceBinding) bindings[22]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[1]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[2]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[3]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[7]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[8]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[9]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[12]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[13]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[14]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[17]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[18]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Registers the included voice binding as a child of this one; it must follow the super
        // call, which is where voiceLayout is assigned.
        setContainedBinding(this.voiceLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker the layout put on the view, leaving the
        // view's tag free once the field holds it.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.keyView1.setTag(null);
        this.keyView2.setTag(null);
        this.keyView3.setTag(null);
        this.keyView4.setTag(null);
        this.keyView5.setTag(null);
        this.keyView7.setTag(null);
        this.keyView8.setTag(null);
        this.keyView9.setTag(null);
        this.keyView10.setTag(null);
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
        // The binding is stored on the root before invalidateAll, so every field is assigned
        // before the first rebind can be requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flag word with 0x4 instead of OR-ing it in, so any 0x1 or 0x2 bits waiting at
     * that moment are replaced; the voice binding is invalidated too before the rebind is
     * scheduled.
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
     * Reports pending work while this binding has any dirty bit or the voice binding has pending
     * work; only the own flags are read under the lock.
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
     * Accepts any id and value and returns true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        voiceLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by observed slot: 0 is the theme field, 1 the voice binding, and any other slot
     * returns false. A true result makes the base class request a rebind.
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
     * Only fieldId 0, a whole-object change, sets bit 0x1; changes to single properties return
     * false.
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
            // Copying and zeroing the flags in one locked step means a change arriving while views
            // are updated sets a fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Zero defaults; they are read only inside blocks guarded by the same 0x4 test that
        // assigns them, so a zero is never applied.
        int KeyBgDrawable=  0;
        int ImgKeyDelDrawable=  0;
        int KeyNotFuncBgDrawable=  0;
        int KeyTxtColor=  0;
        int KeyFuncBgDrawable=  0;

        // Only bit 0x4 selects this work. With flags 0x1 alone, 0x1 & 0x4 is 0, so no Theme value
        // is read and no key is touched; after invalidateAll, 0x4 & 0x4 is 0x4 and both blocks
        // run.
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

            // key_bg is used as a color int and wrapped into a ColorDrawable for the root
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(KeyBgDrawable));
            this.mboundView6.setBackgroundResource(ImgKeyDelDrawable);
            // Keys 1, 5, 7, 11, 12, 16, 17, 18, 20 and 21 get the funckey selector and the rest
            // get normalkey; keyView5, a LinearLayout, and the delete image get no text color.
            this.keyView1.setBackgroundResource(KeyFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView1, KeyTxtColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView2, KeyTxtColor);
            this.keyView2.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView3, KeyTxtColor);
            this.keyView3.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView4, KeyTxtColor);
            this.keyView4.setBackgroundResource(KeyNotFuncBgDrawable);
            this.keyView5.setBackgroundResource(KeyFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView7, KeyTxtColor);
            this.keyView7.setBackgroundResource(KeyFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView8, KeyTxtColor);
            this.keyView8.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView9, KeyTxtColor);
            this.keyView9.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView10, KeyTxtColor);
            this.keyView10.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView11, KeyTxtColor);
            this.keyView11.setBackgroundResource(KeyFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView12, KeyTxtColor);
            this.keyView12.setBackgroundResource(KeyFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView13, KeyTxtColor);
            this.keyView13.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView14, KeyTxtColor);
            this.keyView14.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView15, KeyTxtColor);
            this.keyView15.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView16, KeyTxtColor);
            this.keyView16.setBackgroundResource(KeyFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView17, KeyTxtColor);
            this.keyView17.setBackgroundResource(KeyFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView18, KeyTxtColor);
            this.keyView18.setBackgroundResource(KeyFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView19, KeyTxtColor);
            this.keyView19.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView20, KeyTxtColor);
            this.keyView20.setBackgroundResource(KeyFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView21, KeyTxtColor);
            this.keyView21.setBackgroundResource(KeyFuncBgDrawable);
        }
        // Runs the voice binding's pending work on every pass, after this layout's own views,
        // whatever bits were set here.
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
