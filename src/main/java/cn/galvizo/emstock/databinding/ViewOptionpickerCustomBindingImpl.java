/*
 * Binds a custom option-picker layout that holds three wheel views, a top bar and two text views.
 * It applies the theme color c1 as the text color of the two text views. The layout has no
 * variables. The constructor requests a full rebind through invalidateAll, which sets the bit that
 * executeBindings checks, so the color is applied on that pass.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.ycstock.R;

public class ViewOptionpickerCustomBindingImpl extends ViewOptionpickerCustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The id-mapped views take slots 3 to 7 because slot 0 is the root and slots 1 and 2 are
        // the start and end text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 3);
        sViewsWithIds.put(R.id.optionspicker, 4);
        sViewsWithIds.put(R.id.options1, 5);
        sViewsWithIds.put(R.id.options2, 6);
        sViewsWithIds.put(R.id.options3, 7);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewOptionpickerCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root, the two text views and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewOptionpickerCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local observable slot for the theme. The casts must match slot order: the
        // three wheels come from slots 5 to 7, the picker container from 4, the top bar from 3,
        // and the two text views from 1 and 2.
        super(bindingComponent, root, 1
                , (com.bigkoo.pickerview.lib.WheelView) bindings[5]
                , (com.bigkoo.pickerview.lib.WheelView) bindings[6]
                , (com.bigkoo.pickerview.lib.WheelView) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startText.setTag(null);
        this.endText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; the theme bit 0x1 is separate.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; nothing is stored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeFieldChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeFieldChange(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeField, int fieldId) {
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
        // Takes and clears the flags in one locked step, so a change during this pass is kept for
        // the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fAndroidColorColorPrimary = 0;

        // Reads Theme.c1 once per full rebind and gives it to both text views, so they always
        // share the same color.
        if ((dirtyFlags & 0x2L) != 0) {



                // read cn.galvizo.acg.helper.theme.Theme.c1
                fAndroidColorColorPrimary = cn.galvizo.acg.helper.theme.Theme.c1;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.startText, fAndroidColorColorPrimary);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.endText, fAndroidColorColorPrimary);
        }
    }
}
