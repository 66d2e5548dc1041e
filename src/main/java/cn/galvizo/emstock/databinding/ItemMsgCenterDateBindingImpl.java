/*
 * Binds a message-center date header: a FrameLayout container holding one date TextView. setItem
 * stores the MessageCenterItem and marks bit 0x2, while the constructor and invalidateAll mark the
 * full-rebind bit 0x4. executeBindings snapshots and clears the bits, sets the date text on either
 * bit, and applies the theme background and text color only on a full rebind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMsgCenterDateBindingImpl extends ItemMsgCenterDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final android.widget.TextView dateText;

    private long dirtyFlags = -1L;

    public ItemMsgCenterDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are collected, with the container at index 0 and dateText at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }
    private ItemMsgCenterDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.dateText = (android.widget.TextView) bindings[1];
        this.dateText.setTag(null);
        // 初始化
        setRootTag(root);
        // 刷新
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the bits with 0x4 is enough, as that bit alone makes executeBindings
                // redo the text, background and color.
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
        // Id 80 is the only variable this row accepts. A value that is not a MessageCenterItem
        // throws ClassCastException, and any other id returns false.
        if (80 == variableId) {
            setItem((cn.galvizo.acg.act.message.MessageCenterAdapter.MessageCenterItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable cn.galvizo.acg.act.message.MessageCenterAdapter.MessageCenterItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits in one locked step keeps a concurrent setItem from
            // being lost: its bit lands in the field after the reset and triggers the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String itemDate = null;
        cn.galvizo.acg.act.message.MessageCenterAdapter.MessageCenterItem item = this.item;
        int themeBackgroundColor = 0;
        int themeTextColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves itemDate null, and that null is still passed to setText for
                // dateText.
                if (item != null) {
                    // read item.date
                    itemDate = item.date;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The background uses Theme.b2 turned into a color drawable, and the text color
                // uses Theme.t3. Both stay untouched when only the item changes.
                themeBackgroundColor = cn.galvizo.acg.helper.theme.Theme.b2;
                themeTextColor = cn.galvizo.acg.helper.theme.Theme.t3;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(themeBackgroundColor));
                cn.galvizo.bind.BindAdapters.bindTextColor(this.dateText, themeTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemDate);
        }
    }
    /* dirty flags
        0x1L: theme
        0x2L: item
        0x4L: full rebind
    */
}
