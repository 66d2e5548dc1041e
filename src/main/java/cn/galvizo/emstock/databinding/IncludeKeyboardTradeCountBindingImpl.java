/*
 * Applies theme colors and drawables to a keypad layout of 19 key views and two image buttons,
 * with no included layouts. Construction maps 22 view slots from the root, casts them into fields,
 * clears their binding tags and calls invalidateAll, which sets dirty bit 0x2 and requests a
 * rebind. executeBindings takes and clears mDirtyFlags under the instance lock. Only when bit 0x2
 * is set does it read six static Theme values, applying them as the root color, the two image
 * backgrounds, and each key's text color and background. onThemeChanged can OR bit 0x1 into the
 * same flag word.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Adds the root LinearLayout and the ImageViews in slots 17 and 19 as its own fields; the 19 key
 * views are superclass fields.
 */
public class IncludeKeyboardTradeCountBindingImpl extends IncludeKeyboardTradeCountBinding  {

    /**
     * Both tables are null: no included layouts and no id-only views, so every view comes from a
     * tagged slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 17 image; its background is Theme.img_trade_keyboard_close.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * Slot 19 image; its background is Theme.img_key_del.
     */
    @NonNull
    private final android.widget.ImageView mboundView19;

    public IncludeKeyboardTradeCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots, indices 0 to 21. The highest slot, tvBuySell at bindings[21], must stay below
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the single observed slot, the theme field, matching the one case in onFieldChange.
     * Arguments follow the superclass field order, not slot order: slots 8, 12, 5, 9 and so on.
     * Slots 16 and 18 are LinearLayouts, slots 1 to 4, 20 and 21 are TextViews, and slots 5 to 15
     * are DigitalTextViews; a mismatched cast throws ClassCastException.
     */
    private IncludeKeyboardTradeCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[8]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[12]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[5]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[9]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[13]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[6]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[10]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[14]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[7]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[11]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker tag the layout placed on the view, now that a field holds it.
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.keyView8.setTag(null);
        this.keyView12.setTag(null);
        this.keyView5.setTag(null);
        this.keyView9.setTag(null);
        this.keyView13.setTag(null);
        this.keyView6.setTag(null);
        this.keyView10.setTag(null);
        this.keyView14.setTag(null);
        this.keyView7.setTag(null);
        this.keyView11.setTag(null);
        this.keyView15.setTag(null);
        this.tvBuySell.setTag(null);
        this.keyView20.setTag(null);
        this.keyView16.setTag(null);
        this.keyView18.setTag(null);
        this.keyView2.setTag(null);
        this.keyView3.setTag(null);
        this.keyView4.setTag(null);
        this.keyView1.setTag(null);
        // The root tag and every field are set before invalidateAll, so the first rebind sees all
        // views.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With only one observed slot, the invalidate-all bit here is 0x2, not 0x4; writing it
     * outright replaces a waiting 0x1 bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * There is no child binding, so the flag word alone decides.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and value and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only slot 0, the theme field, is observed; any other slot returns false and requests no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0, a whole-object change; other ids return false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step leaves a bit set during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        // Zero defaults, read only under the same 0x2 test that assigns them.
        int KeyTxtColor=  0;
        int KeyBgDrawable=  0;
        int KeyFuncBgDrawable=  0;
        int ImgKeyDelDrawable=  0;
        int ImgTradeKeyboardCloseDrawable=  0;
        int KeyNotFuncBgDrawable=  0;

        // Only bit 0x2 triggers the theme reads. Example: flags 0x1 from onThemeChanged give 0x1 &
        // 0x2 = 0, so nothing is read or applied; after invalidateAll, 0x2 & 0x2 = 0x2 and both
        // blocks run.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Theme.key_txt
                KeyTxtColor = cn.galvizo.acg.helper.theme.Theme.key_txt;
                // read Theme.key_bg
                KeyBgDrawable = cn.galvizo.acg.helper.theme.Theme.key_bg;
                // read Theme.selector_keyboard_bg_funckey
                KeyFuncBgDrawable = cn.galvizo.acg.helper.theme.Theme.selector_keyboard_bg_funckey;
                // read Theme.img_key_del
                ImgKeyDelDrawable = cn.galvizo.acg.helper.theme.Theme.img_key_del;
                // read Theme.img_trade_keyboard_close
                ImgTradeKeyboardCloseDrawable = cn.galvizo.acg.helper.theme.Theme.img_trade_keyboard_close;
                // read Theme.selector_keyboard_bg_normalkey
                KeyNotFuncBgDrawable = cn.galvizo.acg.helper.theme.Theme.selector_keyboard_bg_normalkey;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // key_bg is wrapped into a ColorDrawable, so it is treated as a color int for the root
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(KeyBgDrawable));
            this.mboundView17.setBackgroundResource(ImgTradeKeyboardCloseDrawable);
            this.mboundView19.setBackgroundResource(ImgKeyDelDrawable);
            // Keys 5 to 15 get key_txt text color and the normalkey selector.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView8, KeyTxtColor);
            this.keyView8.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView12, KeyTxtColor);
            this.keyView12.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView5, KeyTxtColor);
            this.keyView5.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView9, KeyTxtColor);
            this.keyView9.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView13, KeyTxtColor);
            this.keyView13.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView6, KeyTxtColor);
            this.keyView6.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView10, KeyTxtColor);
            this.keyView10.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView14, KeyTxtColor);
            this.keyView14.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView7, KeyTxtColor);
            this.keyView7.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView11, KeyTxtColor);
            this.keyView11.setBackgroundResource(KeyNotFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView15, KeyTxtColor);
            this.keyView15.setBackgroundResource(KeyNotFuncBgDrawable);
            // tvBuySell, keyView20, keyView16, keyView18 and keys 1 to 4 get the funckey selector;
            // the two LinearLayouts in slots 16 and 18 get no text color.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvBuySell, KeyTxtColor);
            this.tvBuySell.setBackgroundResource(KeyFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView20, KeyTxtColor);
            this.keyView20.setBackgroundResource(KeyFuncBgDrawable);
            this.keyView16.setBackgroundResource(KeyFuncBgDrawable);
            this.keyView18.setBackgroundResource(KeyFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView2, KeyTxtColor);
            this.keyView2.setBackgroundResource(KeyFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView3, KeyTxtColor);
            this.keyView3.setBackgroundResource(KeyFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView4, KeyTxtColor);
            this.keyView4.setBackgroundResource(KeyFuncBgDrawable);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.keyView1, KeyTxtColor);
            this.keyView1.setBackgroundResource(KeyFuncBgDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme observable field
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
