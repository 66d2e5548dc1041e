/*
 * Binds one sort-option row: a name, a sort-state icon and a row click. The name colour comes from
 * the "t3" entry of Theme.themeValues, which is registered as local field 0, so a theme change
 * sets 0x1 and recolours the text. The icon depends on item.isSelect and item.object2. Unselected
 * rows, and rows whose object2 is null or 0, show ic_sort_default; object2 equal to 2 shows
 * ic_sort_down; any other value shows ic_sort_up. The provider variable is adapted into an
 * ItemEventListener, which receives clicks with the current item and position.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.bind.ItemEventListener;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

public class CourseSubSortItemBindingImpl extends CourseSubSortItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listener
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bits are 0x1 for the theme map, 0x2 for item, 0x4 for position, 0x8 for the listener and
     * 0x10 for full invalidation. 0x20 through 0x400 are set only on the local copy in
     * executeBindings, where they steer the icon choice.
     */
    private long mDirtyFlags = -1L;

    public CourseSubSortItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the text view at 1 and the image view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CourseSubSortItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new cn.galvizo.emstock.binding.click.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10. The theme block (0x11), the item block (0x12) and
                // the click block (0x10) all fire on it, so the first pass binds every view.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (cn.galvizo.tableview.TableConstants.item == variableId) {
            setItem((cn.galvizo.pojo.NavItem) variable);
        }
        else if (cn.galvizo.tableview.TableConstants.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (cn.galvizo.tableview.TableConstants.provider == variableId) {
            // Wraps the provider's onEvent as a method reference so it fits the ItemEventListener
            // field. A null provider stays null, which turns clicks into no-ops.
            setListener(variable == null ? null : ((cn.galvizo.bind.BindDataProvider) variable)::onEvent);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.galvizo.pojo.NavItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setListener(@Nullable ItemEventListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 on the theme map marks 0x1. The return value tells the base class whether a
     * rebind is needed.
     */
    private boolean onThemeChanged(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> ThemeObservableField, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int nameTextColor = 0;
        java.lang.String itemName = null;
        android.graphics.drawable.Drawable iconDrawable = null;
        java.lang.Object itemObject2 = null;
        boolean itemNotSelected = false;
        int itemObject2IntValueUnboxed = 0;
        boolean showDefaultIcon = false;
        cn.galvizo.pojo.NavItem item = this.item;

        // Runs on a theme change or a full rebind. A missing map or a missing "t3" key yields
        // null, which safeUnbox turns into colour 0.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> themeColors = cn.galvizo.acg.helper.theme.Theme.themeValues;
            // Registering Theme.themeValues at local id 0 makes a theme change set 0x1, which reruns this
            // block.
            updateRegistration(0, themeColors);
            java.util.HashMap<java.lang.String,java.lang.Integer> themeValue = null;
            if(themeColors != null) {
                themeValue = themeColors.get();
            }
            nameTextColor = androidx.databinding.ViewDataBinding.safeUnbox((themeValue != null) ? (themeValue.get("t3")) : (null));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            int itemIsSelect = 0;
            if(item != null) {
                // read item.name
                itemName = item.name;
                // read item.isSelect
                itemIsSelect = item.isSelect;
            }
            // isSelect 0 counts as unselected. 0x400 marks that branch, while 0x200 sends selected
            // rows on to read object2.
            itemNotSelected = (itemIsSelect == 0);
            if(itemNotSelected) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // This block runs for selected rows only. A null object2 leaves the unboxed value at 0, so
        // the default icon is used; for example, isSelect 1 with object2 null gives
        // showDefaultIcon true.
        if ((dirtyFlags & 0x200L) != 0) {
            if(item != null) {
                // read item.object2
                itemObject2 = item.object2;
            }
            if(itemObject2 != null) {
                itemObject2IntValueUnboxed = (java.lang.Integer) itemObject2;
            }
            showDefaultIcon = (itemObject2IntValueUnboxed == 0);
        }
        // For an unselected row the default icon wins regardless of object2. 0x40 then marks the
        // default-icon path and 0x20 the sort-arrow path. Without an item change showDefaultIcon
        // is forced false, and the icon is not applied in that case anyway.
        if ((dirtyFlags & 0x12L) != 0) {
            if(itemNotSelected) {
                showDefaultIcon = true;
            }
            if(showDefaultIcon) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        else {
            showDefaultIcon = false;
        }
        // For a selected row with object2 2 this picks the down arrow. Object2 1 or 3 picks the up
        // arrow.
        if ((dirtyFlags & 0x20L) != 0) {
            if(item != null) {
                // read item.object2
                itemObject2 = item.object2;
            }
            boolean itemObject2SortDown = ((itemObject2 != null) ? (((java.lang.Integer) itemObject2).intValue()) : (itemObject2IntValueUnboxed)) == 2;
            if(itemObject2SortDown) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(),
                    itemObject2SortDown ? R.drawable.ic_sort_down : R.drawable.ic_sort_up);
        }
        // Replaces the arrow with ic_sort_default when the default path was chosen. Outside an
        // item change the drawable stays null, since it is not applied then.
        if ((dirtyFlags & 0x12L) != 0) {
            if(showDefaultIcon) {
                    iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_sort_default);
            }
        }
        else {
            iconDrawable = null;
        }

        // The icon and name are pushed only on an item change or a full rebind. A theme change
        // alone recolours the text without touching them.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
        }
        // The click listener is attached once, on full invalidation. It reads item, position and
        // listener through the callback when a click happens.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.nameView.setTextColor(nameTextColor);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // item
        cn.galvizo.pojo.NavItem item = this.item;
        // position
        int position = this.position;
        // listener
        cn.galvizo.bind.ItemEventListener listener = this.listener;

        // A null listener, for example from a null provider, makes the click a no-op.
        if (listener != null) {
            listener.onEvent(view, item, position);
        }
    }
}
