/*
 * Binds a tip row. The title text comes from the item's Tip, the background and both text colors
 * come from the shared theme map's "c1" entry, and a click on the root passes the Tip and index to
 * the listener. Setters and theme changes OR flags into dirtyFlags and request a rebind.
 * executeBindings then takes and clears those flags and updates only the views they cover. Flag 1
 * is the theme, 2 the item, 4 the index, 8 the listener, and 16 a full rebind.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.main.pojo.HomeItem;
import cn.galvizo.acg.act.main.pojo.Tip;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

public class HomeTipItemBindingImpl extends HomeTipItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id iv goes to bindings slot 3, which the constructor hands to the base as
        // iconView.
        sViewsWithIds.put(R.id.iv, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView labelView;

    @Nullable
    private final View.OnClickListener mCallback17;
    private long dirtyFlags = -1L;

    public HomeTipItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeTipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the theme observable that executeBindings
        // registers and onFieldChange handles.
        super(bindingComponent, root, 1, (ImageView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId on click. The callback ignores it because the root is
        // the only clickable view.
        this.mCallback17 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops any partial flags, which is harmless because 16
            // already satisfies every mask in executeBindings.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this layout has no such variable.
        if (80 == variableId) {
            setTipItem((HomeItem<Tip>) variable);
        } else if (111 == variableId) {
            setIndex((int) variable);
        } else if (113 == variableId) {
            setListener((BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTipItem(@Nullable HomeItem<Tip> tipItem) {
        this.tipItem = tipItem;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * The index and listener flags (4 and 8) match no mask in executeBindings. Both values are
     * read only at click time.
     */
    public void setIndex(int index) {
        this.index = index;
        synchronized(this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    public void setListener(@Nullable BindDataProvider listener) {
        this.listener = listener;
        synchronized(this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock. A change that lands during the pass
            // therefore sets fresh flags for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeItem<Tip> tipItem = this.tipItem;
        String stringTipItemDataTitle = null;
        int backgroundColor = 0;
        int themeColorC1 = 0;
        Tip tipItemData = null;

        // Mask 17 means theme changed or full rebind. It also re-registers slot 0 on the current
        // Theme.themeValues, so a replaced ObservableField is the one being watched.
        if ((dirtyFlags & 17) != 0) {
            ObservableField<HashMap<String, Integer>> themeValues = Theme.themeValues;
            updateRegistration(0, themeValues);
            HashMap<String, Integer> themeValuesGet = null;
            if (themeValues != null) {
                themeValuesGet = themeValues.get();
            }
            // safeUnbox turns a missing map or a missing "c1" entry into 0. The colors then fall
            // back to 0 instead of throwing.
            themeColorC1 = ViewDataBinding.safeUnbox(themeValuesGet != null ? themeValuesGet.get("c1") : null);
            backgroundColor = ColorUtils.formatColor(20, themeColorC1);
        }
        // Mask 18 means item changed or full rebind. A null item or null data leaves the title
        // null.
        if ((dirtyFlags & 18) != 0) {
            if (tipItem != null) {
                tipItemData = tipItem.getData();
            }
            if (tipItemData != null) {
                stringTipItemDataTitle = tipItemData.getTitle();
            }
        }
        // The click listener instance never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 16) != 0) {
            this.rootLayout.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 17) != 0) {
            this.rootLayout.setBackgroundColor(backgroundColor);
            this.titleView.setTextColor(themeColorC1);
            this.labelView.setTextColor(themeColorC1);
        }
        if ((dirtyFlags & 18) != 0) {
            TextViewBindingAdapter.setText(this.titleView, stringTipItemDataTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        HomeItem<Tip> tipItem = this.tipItem;
        int index = this.index;
        BindDataProvider listener = this.listener;

        // Nothing happens unless both listener and item are set. The listener receives the item's
        // Tip data, which may be null, not the HomeItem wrapper.
        if (listener != null && tipItem != null) {
            listener.onEvent(callbackArg_0, tipItem.getData(), index);
        }
    }

    @Override
    protected boolean onFieldChange(int fieldLocalId, Object variable, int fieldId) {
        switch (fieldLocalId) {
            case 0 :
                return onChangeTheme((ObservableField<HashMap<String, Integer>>) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeTheme(ObservableField<HashMap<String, Integer>> themeValues, int dynamicPropertyId) {
        switch (dynamicPropertyId) {
            // Property id 0 is the id ObservableField reports when its value is replaced. It sets
            // flag 1 so the next pass recolors the row, and returning true asks the base to
            // schedule that pass. Other ids return false and cause no rebind.
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }


}
