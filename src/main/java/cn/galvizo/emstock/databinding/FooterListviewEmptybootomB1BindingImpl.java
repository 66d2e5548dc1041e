/*
 * Paints a footer made of a single FrameLayout with Theme.b1. The FrameLayout is both the root and
 * binding slot 0, so mapBindings needs one slot and the superclass stores it as frameLayout. The
 * constructor clears its tag, records this binding on the root and calls invalidateAll.
 * invalidateAll sets bit 0x2, which makes the next executeBindings read Theme.b1 and set it as a
 * ColorDrawable background.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;

public class FooterListviewEmptybootomB1BindingImpl extends FooterListviewEmptybootomB1Binding   {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = null;
    }

    private long dirtyFlags = -1L;

    public FooterListviewEmptybootomB1BindingImpl(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // One slot, because the root is the only bound view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    }

    private FooterListviewEmptybootomB1BindingImpl(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 goes to onThemeChanged.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            );
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh; 0x1 is reserved for theme changes.
            dirtyFlags = 0x2L;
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

    private boolean onThemeChanged(ObservableField<Theme> Theme, int fieldId) {
        // fieldId 0 is the whole-object change; only that sets 0x1 and returns true to request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so any bit set while the view updates is kept for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int themeBackgroundLevel1 = 0;

        // Example: a mask of 0x3 gives 0x3 & 0x2 = 0x2, so Theme.b1 is read and applied; a mask of
        // 0 skips both blocks.
        if ((dirtyFlags & 0x2L) != 0) {



                // read Theme.b1
                themeBackgroundLevel1 = Theme.b1;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The colour int is wrapped in a ColorDrawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.frameLayout, Converters.convertColorToDrawable(themeBackgroundLevel1));
        }
    }
}
