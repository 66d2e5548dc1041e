/*
 * Binds one filter row: a ConstraintLayout holding a TextView that shows a NavItem's name,
 * coloured from the shared Theme.themeValues map according to whether the item is selected.
 * Setters and theme changes set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, works out which colour keys it needs, and updates only the affected
 * views. Clicks on the root layout go through mCallback to _internalCallbackOnClick, which passes
 * the current item, view and position to the listener.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.ItemEventListener;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.pojo.NavItem;

import java.util.HashMap;

public class TvFilterItemBindingImpl extends TvFilterItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView nameView;
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Pending-change bits: 0x1 theme map, 0x2 navItem, 0x4 position, 0x8 listener and 0x10 full
     * rebind. Bits 0x20 to 0x400 are set only inside executeBindings to record the selected or
     * unselected branch. It starts with every bit set, and the constructor's invalidateAll
     * replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    public TvFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two views: index 0 is the root layout and index 1 is
        // the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TvFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local id 0, is used for Theme.themeValues.
        super(bindingComponent, root, 1);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the view tags after mapping and then tagging the root ties the root view to
        // this binding.
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.setRootTag(root);
        // ClickHandler receives this object as its ClickCallback with id 1. The same listener
        // instance is attached on every full rebind.
        this.mCallback = new ClickHandler(this, 1);
        // Sets the full-rebind bit, so the first executeBindings sets the click listener, the text
        // and the colours.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock. A setter that runs after this point sets
        // fresh bits and requests another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NavItem navItem = this.navItem;
        // 0x13 covers a theme change, a navItem change and a full rebind. A position or listener
        // change alone (0x4, 0x8) updates no view, because both values are read only when the row
        // is clicked.
        long navItemDirty = dirtyFlags & 0x13L;
        Integer themeC5 = null;
        int textColor = 0;
        String navItemName;
        boolean navItemSelected;
        if (navItemDirty != 0L) {
            navItemName = (dirtyFlags & 0x12L) != 0L && navItem != null ? navItem.name : null;
            // A null item counts as unselected, and only an isSelect of exactly 1 selects.
            int navItemIsSelect = navItem != null ? navItem.isSelect : 0;
            navItemSelected = navItemIsSelect == 1;
            if (navItemDirty != 0L) {
                // Records which colour keys are needed. Selected needs c5 (0x100, 0x400);
                // unselected needs t3 for the background (0x20) and t2 for the text (0x200).
                if (navItemSelected) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            navItemName = null;
            navItemSelected = false;
        }

        Integer themeT2;
        int backgroundColor;
        // 0x720 is the union of those branch bits, so the theme map is read only when the item
        // branch above ran.
        if ((dirtyFlags & 0x720L) != 0L) {
            ObservableField<HashMap<String, Integer>> colorField = Theme.themeValues;
            // Registering slot 0 makes later changes to Theme.themeValues arrive in onFieldChange,
            // where they set bit 0x1.
            updateRegistration(0, colorField);
            HashMap<String, Integer> theme = colorField != null ? colorField.get() : null;
            themeT2 = (dirtyFlags & 0x200L) != 0L && theme != null ? theme.get("t2") : null;
            // A missing map or key unboxes to 0 through safeUnbox before formatting.
            backgroundColor = (dirtyFlags & 0x20L) != 0L
                    ? ColorUtils.formatColor(10, ViewDataBinding.safeUnbox(theme != null ? theme.get("t3") : null)) : 0;
            if ((dirtyFlags & 0x500L) != 0L && theme != null) {
                themeC5 = theme.get("c5");
            }
        } else {
            themeT2 = null;
            backgroundColor = 0;
        }

        long bindDirty = dirtyFlags & 0x13L;
        int strokeColor;
        if (bindDirty != 0L) {
            if (navItemSelected) {
                // Selected items get no background fill.
                backgroundColor = 0;
            }
            // selected items are outlined with the theme color, others have no stroke
            Integer strokeColorValue = navItemSelected ? themeC5 : Integer.valueOf(0);
            // Example: a selected item gets background 0, stroke c5 and text c5. An unselected
            // item gets background formatColor(10, t3), stroke 0 and text t2. Any missing key
            // becomes 0.
            Integer textColorValue = navItemSelected ? themeC5 : themeT2;
            strokeColor = ViewDataBinding.safeUnbox(strokeColorValue);
            textColor = ViewDataBinding.safeUnbox(textColorValue);
        } else {
            backgroundColor = 0;
            strokeColor = 0;
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // The listener is attached only on a full rebind (0x10), which the constructor
            // guarantees.
            this.rootLayout.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            // The name is refreshed on an item change or a full rebind, but not on a theme change,
            // because the mask excludes 0x1.
            TextViewBindingAdapter.setText(this.nameView, navItemName);
        }
        if (bindDirty != 0L) {
            BindAdapters.bindTextColor(this.nameView, textColor);
            // The text colour, plus the background and stroke colours computed above, are applied
            // whenever the theme, item or full-rebind bit was set.
            Drawables.e(this.nameView, 0, backgroundColor, strokeColor, 0.0F, 1, 0.0F, 0.0F, 5.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                    0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0, null, 0,
                    0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                    null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null,
                    null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                    0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0, null, 0,
                    0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                    null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit, including the constructor's 0x10, is waiting for
            // executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them. 0x10 alone reaches every view update,
            // because every mask tested in executeBindings either includes it or is set from it.
            this.mDirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int mIndex1, View mView) {
        // Values are read at click time, so the latest setter values apply even before a rebind
        // has run.
        final NavItem navItem = this.navItem;
        final int position = this.position;
        final ItemEventListener listener = this.listener;
        boolean requestRebind = false;
        // With no listener, the click is ignored.
        if (listener != null) {
            requestRebind = true;
        }
        if (requestRebind) {
            listener.onEvent(mView, navItem, position);
        }
    }

    private boolean onThemeFieldChanged(ObservableField<HashMap<String, Integer>> observableField, int fieldId) {
        // 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 lies in the 0x13 mask, so the next pass recomputes the colours from the
                // new map.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the theme map registered in executeBindings, is observed.
        switch (localFieldId) {
            case 0 :
                return onThemeFieldChanged((ObservableField<HashMap<String, Integer>>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false.
        if (cn.galvizo.tableview.TableConstants.item == variableId) {
            setNavItem((NavItem) variable);
        }
        else if (cn.galvizo.tableview.TableConstants.position == variableId) {
            // The value is unboxed to int, so it must be a non-null Integer.
            setPosition((Integer) variable);
        }
        else if (cn.galvizo.tableview.TableConstants.provider == variableId) {
            // A BindDataProvider is adapted to ItemEventListener through a reference to its
            // onEvent. Null clears the listener.
            setListener(variable == null ? null : ((cn.galvizo.bind.BindDataProvider) variable)::onEvent);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNavItem(@Nullable NavItem navItem) {
        this.navItem = navItem;
        synchronized (this) {
            // Bit 0x2 drives the name, text colour and background updates on the next pass.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            // No mask in executeBindings includes 0x4, so this only stores the value for clicks.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ItemEventListener listener) {
        this.listener = listener;
        synchronized (this) {
            // No mask in executeBindings includes 0x8, so the new listener takes effect at the
            // next click.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

}
