/*
 * Paints the multi-stock screen's root layout, title bar and status text with the current theme's
 * colors. The constructor fills a five-slot array from the inflated layout and hands slots 1 to 4
 * to the base class. It then marks everything dirty, so the first bind pass reads Theme's static
 * color values and applies them. Later passes repaint only when the invalidate-all bit 0x2 is set.
 * mDirtyFlags is read and written only under this object's lock, because setters and change
 * callbacks can set bits while a pass is taking its snapshot.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.widget.PageSwitcher;
import cn.galvizo.ycstock.R;

public class ActivityMultistockBindingImpl extends ActivityMultistockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags: 0x1 = theme field, 0x2 = invalidate all
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The two views that have no binding expressions are found by id and placed at slots 3 and
        // 4; slots 0 to 2 hold the views the layout tags for binding.
        viewsWithIds.put(R.id.sep, 3);
        viewsWithIds.put(R.id.multiSwitcher, 4);
    }

    public ActivityMultistockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the length of the bindings array and must cover the highest slot, 4, used in
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ActivityMultistockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding may register; slot 0 is the one
        // onFieldChange treats as the theme field.
        super(bindingComponent, root, 1
                , (PageSwitcher) bindings[4]
                , (View) bindings[3]
                , (TitleBar) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags the layout used to mark views for binding, now that the views have been
        // taken from the array.
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Without this the first pass would find no dirty bit and leave the views in their default
        // colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations in a row lead to one pass.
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
        boolean variableSet = true;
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
     * Field id 0 is the id an ObservableField reports when its value is set; the method records
     * bit 0x1 and returns true so the base class schedules a pass.
     */
    private boolean onThemeChanged(ObservableField<Theme> Theme, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Taking the snapshot and clearing it under the lock means a change that arrives
            // during this pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int colorBackground = 0;
        int colorTitleTextColor = 0;
        int colorTextLevel3 = 0;
        int backgroundColor = 0;
        int colorTitleBottom = 0;

        // The colors are read from Theme's static values under bit 0x2, and the same bit gates the
        // view updates below, so the two blocks always run together.
        if ((dirtyFlags & 0x2L) != 0) {

            colorTitleTextColor = Theme.t1;

            colorBackground = Theme.b2;

            colorTextLevel3 = Theme.t3;

            backgroundColor = Theme.nav_1;


            colorTitleBottom = Theme.l2;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Color ints are wrapped as ColorDrawables before being set as backgrounds.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(colorBackground));
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(backgroundColor));
            this.titleBar.setTitle_bottom_color(colorTitleBottom);
            this.titleBar.setTitle_txt_color(colorTitleTextColor);
            BindAdapters.bindTextColor(this.statusText, colorTextLevel3);
        }
    }
}
