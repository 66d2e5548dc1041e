/*
 * Styles one grid cell. On a full refresh it loads a background resource and a color state list
 * from Theme ids and applies both to the text view held by the superclass. Bit 0x2 marks that full
 * refresh and bit 0x1 a change of the Theme observable in slot 0. executeBindings takes and clears
 * the bits under the object lock before it acts.
 */
package cn.galvizo.emstock.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ThemeUtil;

public class ItemAshareMoreGridBindingImpl extends ItemAshareMoreGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemAshareMoreGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 2 tagged views: index 0 is the RelativeLayout root and index 1 is the text view
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAshareMoreGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the pending bits to 0x2, the bit that every block of executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    /**
     * Every id is reported as set; the value is not stored or read anywhere in this class.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and requests a rebind; other field ids return false.
     */
    private boolean onThemeChanged(ObservableField<Theme> themeField, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole observable changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorStateList themeUtilgetColorStateListTheme1selector_ashare_more_item_color = null;
        int theme1selector_ashare_more_item = 0;

        // Runs only when 0x2 is set. The color id is turned into a ColorStateList through
        // ThemeUtil, so the text color can differ by view state, such as pressed or selected.
        if ((dirtyFlags & 0x2L) != 0) {
                int theme1selector_ashare_more_item_color = Theme.selector_ashare_more_item_color;
                theme1selector_ashare_more_item = Theme.selector_ashare_more_item;
                themeUtilgetColorStateListTheme1selector_ashare_more_item_color = ThemeUtil.getColorStateList(theme1selector_ashare_more_item_color);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The background is set from the raw resource id, and the text color from the state
            // list built above.
            textView.setBackgroundResource(theme1selector_ashare_more_item);
            textView.setTextColor(themeUtilgetColorStateListTheme1selector_ashare_more_item_color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
