/*
 * Applies Theme colours to a layout of a root, title bar, divider and RecyclerView, and holds a
 * PrivacySettings model passed in through setVariable. The constructor maps four slots, with the
 * list found by id, clears the tags of the others and calls invalidateAll. Here the full-rebind
 * bit is 0x4. executeBindings reads four static Theme fields only when that bit is in its
 * snapshot, then sets the root, divider and title bar colours.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.my.setting.PrivacySettings;
import cn.galvizo.acg.helper.theme.Theme;

public class ActPrivacySettingBindingImpl extends ActPrivacySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 3 is filled by id lookup, while slots 0 to 2 come from tags that the constructor
        // clears.
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View dividerView;
    // bit 0 marks a theme field change, the highest bit a full rebind
    private long dirtyFlags = -1;

    public ActPrivacySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the title bar at 1, the divider at 2 and the list at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActPrivacySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[2];
        this.dividerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 replaces any pending bits. executeBindings in this class tests 0x4,
                // not 0x2.
                dirtyFlags = 0x4L;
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
        // Only id 172 reaches setViewModel and yields true. Any other id returns false, telling
        // the caller the variable was not taken.
        if (172 == variableId) {
            setViewModel((PrivacySettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without touching dirtyFlags, so setting it schedules no pass.
     * executeBindings reads nothing from it.
     */
    @Override
    public void setViewModel(@Nullable PrivacySettings ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChange(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // fieldId 0 marks 0x1 and returns true, which asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it under the lock, so marks made during the pass
        // wait for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int Theme_t1 = 0;
        int Theme_b2 = 0;
        int Theme_nav_1 = 0;
        int Theme_l2 = 0;
        // After invalidateAll the snapshot is 0x4 and the four colours are read. A snapshot of 0x1
        // alone leaves them at 0 and skips the writes.
        if ((dirtyFlags & 0x4L) != 0) {
            // read Theme.t1
            Theme_t1 = Theme.t1;
            // read Theme.b2
            Theme_b2 = Theme.b2;
            // read Theme.nav_1
            Theme_nav_1 = Theme.nav_1;
            // read Theme.l2
            Theme_l2 = Theme.l2;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // b2 fills the root behind the list. l2 serves as both the divider background and the
            // title bar bottom colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(Theme_b2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerView, androidx.databinding.adapters.Converters.convertColorToDrawable(Theme_l2));

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(Theme_nav_1));
            this.titleBar.setTitle_bottom_color(Theme_l2);
            this.titleBar.setTitle_txt_color(Theme_t1);
        }
    }
}
