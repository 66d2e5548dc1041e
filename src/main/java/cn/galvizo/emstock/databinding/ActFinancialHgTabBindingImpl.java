/*
 * Applies theme colors to a screen made of a title bar, a tab indicator and a page switcher. The
 * constructor maps the four tagged views, gives three of them to the parent and clears their tags.
 * It then calls invalidateAll, which sets bit 0x2 and requests a rebind. executeBindings takes and
 * clears mDirtyFlags under the lock. If bit 0x2 was set, it reads five static Theme values, turns
 * three of them into background drawables, and passes the other two to the title bar's text and
 * bottom-line color setters.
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

public class ActFinancialHgTabBindingImpl extends ActFinancialHgTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, every slot is filled from a binding tag in the layout.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActFinancialHgTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, title bar 1, indicator 2, page switcher 3. The casts in the next
        // constructor depend on this order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActFinancialHgTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (cn.galvizo.sky.libs.widget.TabPageIndicator) bindings[2]
                , (cn.galvizo.sky.libs.widget.PageSwitcher) bindings[3]
                , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
        );
        // Clears the binding tags mapBindings used to find these views, since they are no longer
        // needed.
        this.indicator.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageSwitcher.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with the full-rebind bit 0x2, which is the only bit
            // executeBindings tests.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and returns true without keeping the value.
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
        // Reacts only to field id 0, the change of the whole observed value, by setting bit 0x1;
        // any other field id returns false.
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
            // Zeroing inside the same lock ensures that a bit set by onThemeChanged or
            // invalidateAll during the writes below is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int backgroundLevel3 = 0;
        int nav_1 = 0;
        int backgroundLevel1 = 0;
        int textLevel1 = 0;
        int lineLevel2 = 0;

        // The locals stay 0 unless bit 0x2 is set. For example, flags 0x3 read all five values,
        // while flags 0x1 read none.
        if ((dirtyFlags & 0x2L) != 0) {
            textLevel1 = cn.galvizo.acg.helper.theme.Theme.t1;
            backgroundLevel1 = cn.galvizo.acg.helper.theme.Theme.b1;
            backgroundLevel3 = cn.galvizo.acg.helper.theme.Theme.b3;
            lineLevel2 = cn.galvizo.acg.helper.theme.Theme.l2;
            nav_1 = cn.galvizo.acg.helper.theme.Theme.nav_1;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // Converters.convertColorToDrawable wraps the int color in a drawable so it can be set
            // as a background; b3 goes to the indicator and b1 to the page switcher.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.indicator, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundLevel3));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.pageSwitcher, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundLevel1));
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
