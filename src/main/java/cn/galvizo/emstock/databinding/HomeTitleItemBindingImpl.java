/*
 * Binds a title row whose visible parts depend on the Title's action. The icon, title and divider
 * are passed the test "action is 3", and the subtitle is passed "action is 1". The name and title
 * texts come from the Title. Colors come from the theme map's "t1" and "t3" entries, and the
 * divider's background is built through Drawables from t3. A click passes the whole HomeItem and
 * the index to the listener. Flags are 1 theme, 2 item, 4 index, 8 listener and 16 full rebind.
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
import cn.galvizo.acg.act.main.pojo.Title;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

public class HomeTitleItemBindingImpl extends HomeTitleItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final View.OnClickListener mCallback7;
    private long dirtyFlags = -1L;

    public HomeTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root. Slot 1 becomes nameView, 2 subtitleView, 3 divider, 4 iconView and 5
        // titleView, so the casts follow the bindings array, not the parameter order.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[3]);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.nameView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        this.mCallback7 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 16 replaces any partial flags. Every mask in executeBindings includes 16,
            // so everything is rebound.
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
        // These are the same three ids the tip row maps to its item, index and listener, so both
        // rows accept one set of ids.
        if (80 == variableId) {
            setItem((HomeItem<Title>) variable);
        } else if (111 == variableId) {
            setIndex((int) variable);
        } else if (113 == variableId) {
            setListener((BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable HomeItem<Title> item) {
        this.item = item;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * Flags 4 and 8 match no mask in executeBindings. Index and listener matter only when a click
     * is handled.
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
            // Taking and clearing the flags under the lock keeps changes made during this pass
            // pending for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeItem<Title> item = this.item;
        String stringItemDataText = null;
        boolean booleanItemDataActionEqual3 = false;
        int themeColorT1 = 0;
        Title itemData = null;
        int themeColorT3 = 0;
        String stringItemDataName = null;
        boolean booleanItemDataActionEqual1 = false;

        if ((dirtyFlags & 17) != 0) {
            ObservableField<HashMap<String, Integer>> themeValues = Theme.themeValues;
            // Registering slot 0 on the current Theme.themeValues means a later replacement of its
            // map sets flag 1 through onChangeTheme.
            updateRegistration(0, themeValues);
            HashMap<String, Integer> themeValuesGet = null;
            if (themeValues != null) {
                themeValuesGet = themeValues.get();
            }
            Integer themeValuesGetT1 = null;
            Integer themeValuesGetT3 = null;
            if (themeValuesGet != null) {
                themeValuesGetT1 = themeValuesGet.get("t1");
                themeValuesGetT3 = themeValuesGet.get("t3");
            }
            // A missing map or key unboxes to 0, so the affected text color becomes 0 instead of
            // throwing.
            themeColorT1 = ViewDataBinding.safeUnbox(themeValuesGetT1);
            themeColorT3 = ViewDataBinding.safeUnbox(themeValuesGetT3);
        }
        if ((dirtyFlags & 18) != 0) {
            if (item != null) {
                itemData = item.getData();
            }
            // The action defaults to 0, so a null item or null data makes both tests false. For
            // example, action 3 gives true to the icon, title and divider and false to the
            // subtitle. Action 1 gives true only to the subtitle. Actions 0 and 2 give false to
            // all four.
            int itemDataAction = 0;
            if (itemData != null) {
                stringItemDataText = itemData.getText();
                itemDataAction = itemData.getAction();
                stringItemDataName = itemData.getName();
            }
            booleanItemDataActionEqual1 = itemDataAction == 1;
            booleanItemDataActionEqual3 = itemDataAction == 3;
        }
        // Visibility and texts share mask 18, so they always change together when the item is
        // replaced.
        if ((dirtyFlags & 18) != 0) {
            BindingAdapters.bindGoneUnless(this.iconView, booleanItemDataActionEqual3);
            BindingAdapters.bindGoneUnless(this.titleView, booleanItemDataActionEqual3);
            TextViewBindingAdapter.setText(this.titleView, stringItemDataText);
            BindingAdapters.bindGoneUnless(this.subtitleView, booleanItemDataActionEqual1);
            TextViewBindingAdapter.setText(this.nameView, stringItemDataName);
            BindingAdapters.bindGoneUnless(this.divider, booleanItemDataActionEqual3);
        }
        // The click listener is the same object every time, so it is set only on a full rebind.
        if ((dirtyFlags & 16) != 0) {
            this.rootLayout.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 17) != 0) {
            // Title and subtitle take t3 and the name takes t1. All three are recomputed only when
            // the theme changes or on a full rebind.
            this.titleView.setTextColor(themeColorT3);
            this.subtitleView.setTextColor(themeColorT3);
            this.nameView.setTextColor(themeColorT1);

            // getDimension returns the value in pixels for the current display. It is passed to
            // Drawables.applyBackground together with t3, and every other argument is zero or
            // null.
            final float px20dimensionDivider = this.divider.getResources().getDimension(R.dimen.px20);
            Drawables.applyBackground(this.divider, 0, null, themeColorT3, 1.0F, 0, 0.0F, 0.0F, 0.0F, px20dimensionDivider, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, 0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        HomeItem<Title> item = this.item;
        int index = this.index;
        BindDataProvider listener = this.listener;

        // Only the listener is checked. It receives the whole HomeItem, which may be null, not the
        // unwrapped data that the tip row passes.
        if (listener != null) {
            listener.onEvent(callbackArg_0, item, index);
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
            // Id 0 is the whole-value change that ObservableField reports. It sets flag 1 and
            // returns true so a recolor pass is scheduled. Any other id is ignored.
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
