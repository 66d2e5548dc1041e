/*
 * Binds one filter chip: the root ConstraintLayout, which takes clicks, and nameView, which shows
 * the NavItem name. Each setter and each theme change sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits, decides selection from the item's isSelect,
 * reads theme colors t3 or c5, and writes the text, text color, fill and stroke. Clicks go through
 * ClickHandler to _internalCallbackOnClick, which calls the ItemEventListener with the view, item
 * and position.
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
import cn.galvizo.bind.ItemEventListener;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.pojo.NavItem;

import java.util.HashMap;

public class JnFilterItemBindingImpl extends JnFilterItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public JnFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: the root at index 0 and the TextView at index 1, which the
        // superclass keeps as nameView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private JnFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, and slot 0 holds Theme.themeValues.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough for a full rebind because every mask below includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false.
        if (cn.galvizo.tableview.TableConstants.item == variableId) {
            setNavItem((NavItem) variable);
        } else if (cn.galvizo.tableview.TableConstants.position == variableId) {
            setPosition((Integer) variable);
        } else if (cn.galvizo.tableview.TableConstants.provider == variableId) {
            // A non-null provider is adapted into an ItemEventListener through a method reference
            // bound to that provider instance. A null provider leaves the listener null, so clicks
            // do nothing.
            setEventListener(variable == null ? null : ((cn.galvizo.bind.BindDataProvider) variable)::onEvent);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNavItem(@Nullable NavItem NavItem) {
        this.mNavItem = NavItem;
        synchronized (this) {
            // Bit 0x2 recomputes the name and the selection colors.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Bit 0x4 enters none of the masks in executeBindings; the position is only read when
            // a click occurs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    public void setEventListener(@Nullable ItemEventListener EventListener) {
        this.mEventListener = EventListener;
        synchronized (this) {
            // Bit 0x8 likewise changes no view and only replaces the click target.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the theme map, is observed. Returning true asks the base
                // class for a rebind.
                return onThemeChanged((ObservableField<HashMap<String, Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<HashMap<String, Integer>> Theme, int fieldId) {
        switch (fieldId) {
            // Any change on the theme field sets bit 0x1, so the colors are recomputed.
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
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so changes made during binding wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NavItem navItem = mNavItem;
        // Mask 0x13 covers theme, item and full invalidation, which are the inputs to the name and
        // the colors.
        long dirtySelection = dirtyFlags & 0x13L;
        int textColor = 0;
        String navItemName;
        boolean selected;
        if (dirtySelection != 0L) {
            navItemName = (dirtyFlags & 0x12L) != 0L && navItem != null ? navItem.name : null;
            int selectState = navItem != null ? navItem.isSelect : 0;
            selected = true;
            // Only isSelect == 1 counts as selected. A null item reads as 0 and is treated as
            // unselected.
            if (selectState != 1) {
                selected = false;
            }
            if (dirtySelection != 0L) {
                long flags;
                long extraFlag;
                if (selected) {
                    // Selected sets 0x40, 0x100 and 0x400 and unselected sets 0x20, 0x80 and
                    // 0x200. These bits pick which theme keys the next block reads.
                    flags = dirtyFlags | 0x40L | 0x100L;
                    extraFlag = 1024L;
                } else {
                    flags = dirtyFlags | 0x20L | 0x80L;
                    extraFlag = 512L;
                }
                dirtyFlags = flags | extraFlag;
            }
        } else {
            selected = false;
            navItemName = null;
        }
        Integer themeT3;
        int fillColor;
        Integer themeC5;
        // Mask 0x4e0 is true after either branch, because both set a bit inside it.
        if ((0x4e0L & dirtyFlags) != 0L) {
            ObservableField<HashMap<String, Integer>> themeT = Theme.themeValues;
            // Registering Theme.themeValues as observed field 0 routes its changes to onThemeChanged.
            updateRegistration(0, themeT);
            HashMap<String, Integer> themeMap;
            if (themeT != null) {
                themeMap = themeT.get();
            } else {
                themeMap = null;
            }
            // Mask 0xa0 holds only the unselected bits, so t3 is read just for unselected chips.
            if ((0xa0L & dirtyFlags) != 0L) {
                if (themeMap != null) {
                    themeT3 = themeMap.get("t3");
                } else {
                    themeT3 = null;
                }
                // unselected items get a faint t3 fill
                if ((0x80L & dirtyFlags) != 0L) {
                    fillColor = ColorUtils.formatColor(10, ViewDataBinding.safeUnbox(themeT3));
                } else {
                    fillColor = 0;
                }
            } else {
                themeT3 = null;
                fillColor = 0;
            }
            // Mask 0x440 holds only the selected bits, so c5 is read just for selected chips.
            if ((0x440L & dirtyFlags) != 0L && themeMap != null) {
                themeC5 = themeMap.get("c5");
            } else {
                themeC5 = null;
            }
        } else {
            themeT3 = null;
            fillColor = 0;
            themeC5 = null;
        }
        long dirtyViews = 0x13L & dirtyFlags;
        int strokeColor;
        if (dirtyViews != 0L) {
            // selected items use c5 for the text and the stroke and have no fill
            if (selected) {
                themeT3 = themeC5;
            }
            if (selected) {
                fillColor = 0;
            }
            if (selected) {
                textColor = ViewDataBinding.safeUnbox(themeC5);
            }
            // textColor briefly holds the stroke color, which is c5 when selected and 0 otherwise,
            // before it is reassigned to the real text color. An unselected chip ends with t3
            // text, stroke 0 and the faint t3 fill.
            Integer strokeColorBoxed = textColor;
            textColor = ViewDataBinding.safeUnbox(themeT3);
            strokeColor = ViewDataBinding.safeUnbox(strokeColorBoxed);
        } else {
            fillColor = 0;
            strokeColor = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The click listener never changes, so it is attached only on full invalidation.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The name is rewritten only for item or invalidation bits, not for theme-only
            // changes.
            TextViewBindingAdapter.setText(this.nameView, navItemName);
        }
        if (dirtyViews != 0L) {
            this.nameView.setTextColor(textColor);
            // Receives the computed fillColor and strokeColor, applied together with the text
            // color under the same mask.
            Drawables.setViewBackground(this.nameView, 0, fillColor, strokeColor, 0.0F, 1, 0.0F, 0.0F, 5.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0,
                    null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null,
                    null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null,
                    null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0,
                    null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null,
                    null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // navItem
        NavItem navItem = mNavItem;
        // position
        int position = mPosition;
        // eventListener
        ItemEventListener eventListener = mEventListener;
        // eventListener != null
        boolean eventListenerJavaLangObjectNull = false;



        // The fields are copied into locals before the call. No listener means the click is
        // dropped, and the position sent is the last value given to setPosition.
        eventListenerJavaLangObjectNull = (eventListener) != (null);
        if (eventListenerJavaLangObjectNull) {
            eventListener.onEvent(callbackArg_0, navItem, position);
        }
    }
    // dirtyFlags

    private long mDirtyFlags = 0xffffffffffffffffL;
}
