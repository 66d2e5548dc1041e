/*
 * Styles a load-more list footer built from a root LinearLayout, an inner LinearLayout, a progress
 * bar and two TextViews. Tagged views fill binding slots 0 to 2, and the two views mapped by ID
 * fill slots 3 and 4. Tags are cleared only on container, text and textMsg. On a full refresh, bit
 * 0x2 set by invalidateAll, text gets Theme.t3 as text colour and textMsg gets Theme.t4, plus a
 * background drawable that ThemeUtil.getDrawble builds from Theme.selector_list_item.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class FooterListviewMoreViewBindingImpl extends FooterListviewMoreViewBinding   {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // These two views carry no bound values, so mapBindings finds them by ID and places them
        // at indices 3 and 4, after the three tagged views.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_more, 3);
        viewIds.put(R.id.progressbar1, 4);
    }

    private long dirtyFlags = -1L;

    public FooterListviewMoreViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // Five slots: the three tagged views plus the two ID-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private FooterListviewMoreViewBindingImpl(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // Argument order follows the superclass fields, not slot order: container is slot 0,
        // ll_more 3, the progress bar 4, text 1 and textMsg 2.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.container.setTag(null);
        this.text.setTag(null);
        this.textMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; theme changes set 0x1.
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
        // Only fieldId 0 marks the theme dirty and returns true to request a rebind.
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
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so changes during this pass are kept for the
            // next.
            this.dirtyFlags = 0;
        }
        Drawable themeSelectorListItemDrawable = null;
        int themeTextLevel4 = 0;
        int themeTextLevel3 = 0;

        // The drawable and both colours are read only on a full refresh; otherwise they keep their
        // null and 0 defaults and are not applied.
        if ((dirtyFlags & 0x2L) != 0) {



                // read Theme.selector_list_item
                themeSelectorListItemDrawable = ThemeUtil.getDrawble(Theme.selector_list_item);
                // read Theme.t4
                themeTextLevel4 = Theme.t4;
                // read Theme.t3
                themeTextLevel3 = Theme.t3;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            BindAdapters.bindTextColor(this.text,
                    themeTextLevel3
                    );
            // textMsg gets a ready Drawable directly, with no colour-to-drawable conversion.
            ViewBindingAdapter.setBackground(this.textMsg, themeSelectorListItemDrawable);
            BindAdapters.bindTextColor(this.textMsg,
                    themeTextLevel4
                    );
        }
    }
}
