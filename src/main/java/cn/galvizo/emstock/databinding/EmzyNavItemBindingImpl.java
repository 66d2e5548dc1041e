/*
 * Binds a navigation row: a name styled by selection, and a divider view coloured from the theme
 * and hidden under the last entry. Theme.themeValues is registered as local field 0, so a theme
 * change sets 0x1 and refreshes both the divider colour and the name colour. Item sets 0x2,
 * position 0x4, provider 0x8 and invalidateAll 0x10. A selected row (isSelect 1) gets bold text in
 * the "c5" colour; any other row gets the default typeface in "t3". Clicks reach the provider's
 * onEvent with the current item and position.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;

public class EmzyNavItemBindingImpl extends EmzyNavItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View backgroundView;
    // listener
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Starts with all bits set; invalidateAll in the constructor then narrows it to 0x10. Bits
     * 0x20 through 0x100 are set only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public EmzyNavItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the name text at 1 and the divider view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmzyNavItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundView = (android.view.View) bindings[2];
        this.backgroundView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new cn.galvizo.emstock.binding.click.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every block's mask includes 0x10, so this single bit rebinds all views.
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
            setListener((cn.galvizo.bind.BindDataProvider) variable);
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
    public void setListener(@Nullable BindDataProvider Listener) {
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
     * Field id 0 on the theme map sets 0x1, and the true return asks the base class for a rebind.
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
        cn.galvizo.pojo.NavItem item = this.item;
        int position = this.position;
        cn.galvizo.bind.BindDataProvider listener = this.listener;
        int nameTextColor = 0;
        java.util.HashMap<java.lang.String,java.lang.Integer> themeValue = null;
        java.lang.Integer c5Color = null;
        java.lang.Integer t3Color = null;
        int backgroundColor = 0;
        boolean dividerVisible = true;
        java.lang.String itemName = null;
        boolean itemSelected = false;
        android.graphics.Typeface nameTypeface = null;

        // On a theme change or full rebind, the divider colour comes from "c5". A missing map or
        // key gives colour 0 through safeUnbox.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> themeColors = cn.galvizo.acg.helper.theme.Theme.themeValues;
            updateRegistration(0, themeColors);
            if(themeColors != null) {
                themeValue = themeColors.get();
            }
            if(themeValue != null) {
                c5Color = themeValue.get("c5");
            }
            backgroundColor = androidx.databinding.ViewDataBinding.safeUnbox(c5Color);
        }
        // 0x13 covers theme, item and full rebind, since the name colour depends on both the theme
        // and the selection. The name and typeface are read only when the item bit or the
        // full-rebind bit is set.
        if ((dirtyFlags & 0x13L) != 0) {
            if((dirtyFlags & 0x12L) != 0 && item != null) {
                // read item.name
                itemName = item.name;
            }
            // A null item counts as isSelect 0, so it is unselected. Only the value 1 means
            // selected.
            itemSelected = ((item != null) ? (item.isSelect) : (0)) == 1;
            if(itemSelected) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= itemSelected ? 0x100L : 0x80L;
                nameTypeface = (itemSelected) ? (android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD)) : (android.graphics.Typeface.DEFAULT);
            }
        }
        // Example: with datas of size 5, the divider hides at position 4 and shows at positions 0
        // to 3. A null provider or null datas counts as size 0, so only position -1 would hide it.
        if ((dirtyFlags & 0x1cL) != 0) {
            java.util.List<java.lang.Object> listenerDatas = null;
            if(listener != null) {
                // read listener.datas
                listenerDatas = listener.datas;
            }
            // no divider under the last item
            if (position == ((listenerDatas != null) ? (listenerDatas.size()) : (0)) - 1) {
                dividerVisible = false;
            }
        }
        else {
            dividerVisible = false;
        }
        // The 0x13 block always sets 0x20 or 0x40, so this runs whenever the name colour will be
        // recomputed. It fetches "t3" for unselected rows and "c5" for selected ones.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> themeColors = cn.galvizo.acg.helper.theme.Theme.themeValues;
            updateRegistration(0, themeColors);
            if(themeColors != null) {
                themeValue = themeColors.get();
            }
            if((dirtyFlags & 0x20L) != 0 && themeValue != null) {
                t3Color = themeValue.get("t3");
            }
            if((dirtyFlags & 0x40L) != 0 && themeValue != null) {
                c5Color = themeValue.get("c5");
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A missing colour key unboxes to 0.
            nameTextColor = androidx.databinding.ViewDataBinding.safeUnbox(itemSelected ? c5Color : t3Color);
        }

        // The click listener is attached only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.backgroundView.setVisibility(dividerVisible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.backgroundView.setBackgroundColor(backgroundColor);
        }
        // Name text and typeface change only with the item or a full rebind. A theme change alone
        // skips them.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
            this.nameView.setTypeface(nameTypeface);
        }
        if ((dirtyFlags & 0x13L) != 0) {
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
        cn.galvizo.bind.BindDataProvider listener = this.listener;

        // A null provider makes the click a no-op. Otherwise onEvent gets the clicked view along
        // with the item and position stored at click time.
        if (listener != null) {
            listener.onEvent(view, item, position);
        }
    }
}
