/*
 * Styles a layout made of a RelativeLayout, a title TextView and a RecyclerView. It has no
 * variables, so all its work happens after invalidateAll. executeBindings then sets the root
 * background and the title color from static Theme values, and the title size from a dimension
 * resource.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class LayoutScrollListPopBindingImpl extends LayoutScrollListPopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, titleText at 1, and rv_list, found only by id, at 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    public LayoutScrollListPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutScrollListPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the theme slot that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // this.root is the RelativeLayout field from slot 0, while the bare root passed to
        // setRootTag is the constructor's View parameter.
        this.root.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, the one executeBindings tests.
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
            // This layout declares no variables, so any id is reported as set and the value is
            // ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ViewModelTheme, int fieldId) {
        switch (fieldId) {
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
            // The flags are taken and cleared under the lock, so an invalidate during this pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        int themeB1 = 0;
        int themeC5 = 0;

        if ((dirtyFlags & 0x2L) != 0) {
                themeB1 = Theme.b1;
                // Theme.b1 and Theme.c5 are static ints read when the pass runs; a later change to
                // them reaches the views only after another invalidateAll.
                themeC5 = Theme.c5;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.setBackground(this.root, Converters.convertColorToDrawable(themeB1));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.titleText, themeC5);
            // getDimension returns txt_s7 in pixels, and TextViewBindingAdapter.setTextSize
            // applies the size in pixel units, so there is no second scaling.
            TextViewBindingAdapter.setTextSize(this.titleText, this.titleText.getResources().getDimension(R.dimen.txt_s7));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
