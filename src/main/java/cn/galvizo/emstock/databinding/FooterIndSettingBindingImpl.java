/*
 * Colours a settings footer made of a root LinearLayout, two divider views and one TextView from
 * static Theme values. mapBindings finds four tagged views: slot 0 is the root, 1 the top divider,
 * 2 the text and 3 the bottom divider. The constructor clears their tags and calls invalidateAll,
 * which sets bit 0x2. executeBindings snapshots and clears the mask and, when 0x2 is set, reads
 * Theme.b2, Theme.l2, Theme.t1 and Theme.selector_list_item_bg_b2 and applies them to those views.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;

/**
 * 设置指标
 */

public class FooterIndSettingBindingImpl extends FooterIndSettingBinding   {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View topDivider;
    @NonNull
    private final View bottomDivider;

    private long dirtyFlags = -1L;

    public FooterIndSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private FooterIndSettingBindingImpl(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // One observable slot, local field 0, which onThemeChanged handles.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topDivider = (View) bindings[1];
        this.topDivider.setTag(null);
        this.bottomDivider = (View) bindings[3];
        this.bottomDivider.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; a theme change marks 0x1 instead.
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
        // Only the whole-object change, fieldId 0, sets 0x1 and returns true so a rebind is
        // scheduled.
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
            // Snapshot then clear under the lock, so bits set during the pass survive to the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int themeLineLevel2 = 0;
        int themeSelectorListItemBgB2 = 0;
        int themeBackgroundLevel2 = 0;
        int themeTextLevel1 = 0;

        // All four values are read only when 0x2 is set; with a mask of 0 every view keeps what it
        // had.
        if ((dirtyFlags & 0x2L) != 0) {



                // read Theme.l2
                themeLineLevel2 = Theme.l2;


                // read Theme.selector_list_item_bg_b2
                themeSelectorListItemBgB2 = Theme.selector_list_item_bg_b2;


                // read Theme.b2
                themeBackgroundLevel2 = Theme.b2;


                // read Theme.t1
                themeTextLevel1 = Theme.t1;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(themeBackgroundLevel2));
            // Both dividers take the same Theme.l2 colour, each in its own ColorDrawable.
            ViewBindingAdapter.setBackground(this.topDivider, Converters.convertColorToDrawable(themeLineLevel2));
            ViewBindingAdapter.setBackground(this.bottomDivider, Converters.convertColorToDrawable(themeLineLevel2));
            // This value is used as a background resource id rather than a colour, unlike the
            // three backgrounds above, which go through convertColorToDrawable.
            this.textView.setBackgroundResource(themeSelectorListItemBgB2);
            BindAdapters.bindTextColor(this.textView,
                    themeTextLevel1
                    );
        }
    }
}
