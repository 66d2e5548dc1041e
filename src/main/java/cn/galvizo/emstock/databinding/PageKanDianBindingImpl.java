/*
 * Binds the kan dian page, a LinearLayout root around a WebViewLayout, and paints the root with
 * the Theme b1 background color. The constructor maps two slots, clears the root's tag and calls
 * invalidateAll, which sets bit 0x2 and requests a rebind. executeBindings swaps out the flags
 * under the lock and sets the background only when 0x2 is set.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.widget.WebViewLayout;
import cn.galvizo.ycstock.R;

public class PageKanDianBindingImpl extends PageKanDianBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // webview_layout has an id but no expressions, so it takes slot 1 only to fill the parent
        // type's field.
        sViewsWithIds.put(R.id.webview_layout, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, every bit set, until invalidateAll assigns 0x2 in the constructor.
     */
    private long mDirtyFlags = -1;

    public PageKanDianBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PageKanDianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (WebViewLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports success for any id without storing a value.
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole field, sets bit 0x1 and returns true.
     */
    private boolean onThemeChanged(ObservableField<Theme> theme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int aColorBackgroundLevel1 = 0;

        // The color is read from Theme only when bit 0x2 is set, and in that case it is applied
        // below. Otherwise the 0 default is never used.
        if ((dirtyFlags & 0x2L) != 0) {
            aColorBackgroundLevel1 = Theme.b1;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(aColorBackgroundLevel1));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so a full invalidate replaces any earlier
            // bits.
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
}
