/*
 * Binds one push-setting row: the item's name and enable state drive the label and the switch, the
 * theme colour map drives three colours, and a tap on the row is forwarded to the listener with
 * the item and its position. Setters and theme notifications set bits in mDirtyFlags (0x1 theme,
 * 0x2 item, 0x4 position, 0x8 listener, 0x10 full invalidation) and request a rebind.
 * executeBindings consumes those bits and updates only the affected views. The click path reads
 * item, position and listener from the fields at tap time, so changes to position or listener need
 * no view update to take effect.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.emstock.binding.click.ClickHandler;

/**
 * Implements the callback interface so that the ClickHandler built in the constructor can be given
 * this binding as its target.
 */
public class PushSettingsItemBindingImpl extends PushSettingsItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.view.View divider;
    /**
     * Row click listener, built once in the constructor with source id 1 and attached to the frame
     * layout only on full-invalidation passes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PushSettingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root FrameLayout, 1 the name TextView, 2 the SwitchView passed to
        // the superclass, and 3 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PushSettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cn.galvizo.acg.act.quote.ind.SwitchView) bindings[2]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.switchView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        // The click listener is created before invalidateAll, so the first binding pass, which
        // attaches it, finds it already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone satisfies every mask in executeBindings (0x10, 0x11 and 0x12),
                // including the block that does the one-time listener and switch setup.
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
        // Variable ids 80, 111 and 113 select item, position and listener respectively; any other
        // id returns false.
        if (80 == variableId) {
            setItem((cn.galvizo.acg.act.my.push.pojo.PushSettingItem) variable);
        }
        else if (111 == variableId) {
            // The Integer is unboxed into setPosition's int parameter, so passing null for id 111
            // throws NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else if (113 == variableId) {
            setListener((cn.galvizo.bind.BindDataProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.galvizo.acg.act.my.push.pojo.PushSettingItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is not tested on its own by any block in executeBindings; the position only matters
     * to the click callback, which reads the field directly.
     */
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    /**
     * Bit 0x8 likewise changes no view; the new listener is picked up on the next tap.
     */
    public void setListener(@Nullable cn.galvizo.bind.BindDataProvider Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeFieldChanged((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeFieldChanged(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> ThemeValue, int fieldId) {
        // Only property id 0 counts as a theme change; other ids return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that bits set while this pass runs survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxThemeValueT1 = 0;
        java.lang.String itemName = null;
        boolean itemEnable = false;
        int androidxDatabindingViewDataBindingSafeUnboxThemeValueL2 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxThemeValueB1 = 0;
        cn.galvizo.acg.act.my.push.pojo.PushSettingItem item = this.item;
        java.util.HashMap<java.lang.String,java.lang.Integer> themeValueGetValue = null;
        androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> ThemeValue = null;
        java.lang.Integer themeValueGetValueL2 = null;
        java.lang.Integer themeValueGetValueT1 = null;
        java.lang.Integer themeValueGetValueB1 = null;

        // Runs when the theme changed or on a full invalidation (0x1 | 0x10).
        if ((dirtyFlags & 0x11L) != 0) {

                    // read Theme.themeValues
                    ThemeValue = Theme.themeValues;

                    // Registers the current theme observable in slot 0, so later changes reach
                    // onFieldChange with localFieldId 0.
                    updateRegistration(0, ThemeValue);

                    if (ThemeValue != null) {
                        // read Theme.themeValues.get()
                        themeValueGetValue = ThemeValue.get();
                    }

                    // A null map or a missing key leaves these Integers null, which safeUnbox maps
                    // to 0; for example, a theme without "l2" paints the divider with colour 0.
                    if (themeValueGetValue != null) {
                        // read Theme.themeValues.get()["t1"]
                        themeValueGetValueT1 = themeValueGetValue.get("t1");
                        // read Theme.themeValues.get()["b1"]
                        themeValueGetValueB1 = themeValueGetValue.get("b1");
                        // read Theme.themeValues.get()["l2"]
                        themeValueGetValueL2 = themeValueGetValue.get("l2");
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Theme.themeValues.get()["t1"])
                    androidxDatabindingViewDataBindingSafeUnboxThemeValueT1 = androidx.databinding.ViewDataBinding.safeUnbox(themeValueGetValueT1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Theme.themeValues.get()["b1"])
                    androidxDatabindingViewDataBindingSafeUnboxThemeValueB1 = androidx.databinding.ViewDataBinding.safeUnbox(themeValueGetValueB1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Theme.themeValues.get()["l2"])
                    androidxDatabindingViewDataBindingSafeUnboxThemeValueL2 = androidx.databinding.ViewDataBinding.safeUnbox(themeValueGetValueL2);
        }
        // Runs when the item changed or on a full invalidation (0x2 | 0x10); a null item leaves
        // the name null and enable false, so the label is cleared and the switch is shown closed.
        if ((dirtyFlags & 0x12L) != 0) {

                if (item != null) {
                    // read item.enable
                    itemEnable = item.getEnable();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // Only the full-invalidation bit reaches here, so the click listener and setDisable(true)
        // are applied on the first pass and after each invalidateAll, never on ordinary item or
        // theme changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.frameLayout.setOnClickListener(mCallback2);
            this.switchView.setDisable(true);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.frameLayout.setBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxThemeValueB1);
            BindAdapters.bindTextColor(this.nameText, androidxDatabindingViewDataBindingSafeUnboxThemeValueT1);
            this.divider.setBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxThemeValueL2);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
            this.switchView.setOpened(itemEnable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time rather than values captured during binding, so the
        // listener gets whatever item and position were last set, even if no binding pass has run
        // since.
        cn.galvizo.acg.act.my.push.pojo.PushSettingItem item = this.item;
        int position = this.position;
        boolean listenerListenerJavaLangObjectNull = false;
        cn.galvizo.bind.BindDataProvider listener = this.listener;



        // The tap is dropped when no listener is set; sourceId is not consulted, since the row has
        // one callback.
        listenerListenerJavaLangObjectNull = (listener) != (null);
        if (listenerListenerJavaLangObjectNull) {




            listener.onEvent(callbackArg_0, item, position);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Theme.themeValues
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
