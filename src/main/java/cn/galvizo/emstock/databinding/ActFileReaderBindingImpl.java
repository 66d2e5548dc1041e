/*
 * Ties the PDF reader layout to theme colors. The public constructor maps the view tree into a
 * three-slot array and hands the PDF view and title bar to the parent. It then calls
 * invalidateAll, which sets bit 0x2 and requests a rebind. When the rebind runs, executeBindings
 * takes and clears mDirtyFlags under the lock. If bit 0x2 was set, it copies three static Theme
 * values onto the title bar's text color, bottom line color and background.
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

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class ActFileReaderBindingImpl extends ActFileReaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The PDF view has no binding tag, so it is found by id and placed in slot 2; slot 0 holds
        // the root and slot 1 the title bar.
        sViewsWithIds.put(R.id.pdf_view, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActFileReaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActFileReaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
                , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views by their binding tags; clearing the tags afterward leaves
        // them free for other use.
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so an earlier theme bit 0x1 is dropped and only the
            // full-rebind bit 0x2 is left.
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> themeObservableField, int fieldId) {
        // Field id 0 means the whole observed value changed. Only that case sets bit 0x1 and
        // reports the change as handled.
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
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a bit set while the views are
            // being written is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int nav_1 = 0;
        int lineLevel2 = 0;
        int textLevel1 = 0;

        // Only bit 0x2 gates the reads and writes. With flags 0x1 alone, the locals stay 0 and no
        // view is changed.
        if ((dirtyFlags & 0x2L) != 0) {
            textLevel1 = cn.galvizo.acg.helper.theme.Theme.t1;
            lineLevel2 = cn.galvizo.acg.helper.theme.Theme.l2;
            nav_1 = cn.galvizo.acg.helper.theme.Theme.nav_1;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.titleBar.setTitle_txt_color(textLevel1);
            this.titleBar.setTitle_bottom_color(lineLevel2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(nav_1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
