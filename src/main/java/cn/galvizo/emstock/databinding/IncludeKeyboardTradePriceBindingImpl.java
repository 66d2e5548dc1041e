/*
 * Themes a trade price keypad layout. The constructor pulls eighteen views out of the inflated
 * tree, clears their tags and marks everything dirty, and executeBindings later paints them from
 * static Theme resources. Dirty state lives in mDirtyFlags: invalidateAll and onThemeChanged set
 * it under a lock, and executeBindings reads and zeroes it under the same lock. Only bit 0x2,
 * which invalidateAll sets, gates view work in executeBindings. Digit keys get the normal-key
 * selector and the key text color, while the buy/sell, function, close and delete keys get the
 * function-key selector.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeKeyboardTradePriceBindingImpl extends IncludeKeyboardTradePriceBinding {

    /**
     * Both tables are null, so mapBindings has no include table and no id-only table to consult
     * when it collects the views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root LinearLayout, whose background becomes the key_bg color.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the view at array index 13, not 1; its background is the close image.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * ImageView at index 15 that shows the delete icon.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;

    public IncludeKeyboardTradePriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 18 sizes the array for indices 0 through 17; the private constructor reads as
        // high as 17 (tvBuySell), so a smaller count would leave slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private IncludeKeyboardTradePriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, id 0, which onFieldChange routes to
        // onThemeChanged. The views are passed in the superclass's parameter order rather than by
        // index, so each cast index must stay paired with its matching parameter.
        super(bindingComponent, root, 1
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[4]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[8]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[1]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[5]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[9]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[2]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[6]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[10]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[3]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[7]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Tags are cleared after mapBindings has used them to locate each view.
        this.key4.setTag(null);
        this.key8.setTag(null);
        this.key1.setTag(null);
        this.key5.setTag(null);
        this.key9.setTag(null);
        this.key2.setTag(null);
        this.key6.setTag(null);
        this.key10.setTag(null);
        this.key3.setTag(null);
        this.key7.setTag(null);
        this.key11.setTag(null);
        this.tvBuySell.setTag(null);
        this.funcKey16.setTag(null);
        this.closeKey.setTag(null);
        this.deleteKey.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[13];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and requests a rebind, so
        // the first executeBindings pass applies every themed resource.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it clears any pending 0x1 bit; a 0x2 pass
                // repaints every view anyway.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; any other slot id returns false and leaves the flags
        // untouched.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Only field id 0 sets bit 0x1; any other field id returns false.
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
        // Reading and zeroing under the lock means a flag set after the snapshot stays nonzero and
        // is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These zero defaults are never applied, because the write block below checks the same 0x2
        // bit as the read block.
        int key_bg = 0;
        int img_trade_keyboard_close = 0;
        int img_key_del = 0;
        int selector_keyboard_bg_normalkey = 0;
        int key_txt = 0;
        int selector_keyboard_bg_funckey = 0;

        // The resources are static Theme fields, so they are read straight from the class rather
        // than through an observable.
        if ((dirtyFlags & 0x2L) != 0) {
            key_bg = cn.galvizo.acg.helper.theme.Theme.key_bg;
            img_trade_keyboard_close = cn.galvizo.acg.helper.theme.Theme.img_trade_keyboard_close;
            img_key_del = cn.galvizo.acg.helper.theme.Theme.img_key_del;
            selector_keyboard_bg_normalkey = cn.galvizo.acg.helper.theme.Theme.selector_keyboard_bg_normalkey;
            key_txt = cn.galvizo.acg.helper.theme.Theme.key_txt;
            selector_keyboard_bg_funckey = cn.galvizo.acg.helper.theme.Theme.selector_keyboard_bg_funckey;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // key_bg is a color value converted to a ColorDrawable for the root, while every other
            // value is a resource id passed to setBackgroundResource.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(key_bg));
            this.mboundView1.setBackgroundResource(img_trade_keyboard_close);
            this.mboundView15.setBackgroundResource(img_key_del);
            // Each of the eleven DigitalTextView keys gets the key text color and the shared
            // normal-key selector.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.key4, key_txt);
            this.key4.setBackgroundResource(selector_keyboard_bg_normalkey);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.key8, key_txt);
            this.key8.setBackgroundResource(selector_keyboard_bg_normalkey);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.key1, key_txt);
            this.key1.setBackgroundResource(selector_keyboard_bg_normalkey);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.key5, key_txt);
            this.key5.setBackgroundResource(selector_keyboard_bg_normalkey);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.key9, key_txt);
            this.key9.setBackgroundResource(selector_keyboard_bg_normalkey);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.key2, key_txt);
            this.key2.setBackgroundResource(selector_keyboard_bg_normalkey);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.key6, key_txt);
            this.key6.setBackgroundResource(selector_keyboard_bg_normalkey);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.key10, key_txt);
            this.key10.setBackgroundResource(selector_keyboard_bg_normalkey);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.key3, key_txt);
            this.key3.setBackgroundResource(selector_keyboard_bg_normalkey);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.key7, key_txt);
            this.key7.setBackgroundResource(selector_keyboard_bg_normalkey);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.key11, key_txt);
            this.key11.setBackgroundResource(selector_keyboard_bg_normalkey);
            // tvBuySell and funcKey16 get the key text color plus the function-key selector;
            // closeKey and deleteKey get only the selector.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvBuySell, key_txt);
            this.tvBuySell.setBackgroundResource(selector_keyboard_bg_funckey);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.funcKey16, key_txt);
            this.funcKey16.setBackgroundResource(selector_keyboard_bg_funckey);
            this.closeKey.setBackgroundResource(selector_keyboard_bg_funckey);
            this.deleteKey.setBackgroundResource(selector_keyboard_bg_funckey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): null
    flag mapping end*/
}
