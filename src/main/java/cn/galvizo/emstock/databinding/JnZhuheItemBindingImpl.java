/*
 * Binds one list row to a ZuHeItem: four TextViews get the item's strings, an ItemChart gets its
 * yield line, the signs of two yield strings choose between two theme colors, and a lock icon
 * follows the item's entry in the shared Auth.hasPermission map. The setters and the observed
 * permission field only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and updates only the views each bit covers. A tap on the root layout goes
 * through ClickHandler to _internalCallbackOnClick, which passes the view, item and position to
 * the listener.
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

import cn.galvizo.acg.act.jn.pojo.YieldLine;
import cn.galvizo.acg.act.jn.view.ItemChart;
import cn.galvizo.acg.act.main.pojo.ZuHeItem;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

/**
 * Implements ClickHandler.ClickCallback so that the single ClickHandler built in the constructor
 * can call back into _internalCallbackOnClick.
 */
public class JnZhuheItemBindingImpl extends JnZhuheItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists the views that mapBindings finds by id rather than by binding tag; only vSep is
     * listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // vSep goes into slot 10 of the bindings array, which is the last view passed to the base
        // constructor.
        sViewsWithIds.put(R.id.vSep, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final ImageView lockIcon;

    @NonNull
    private final ItemChart chart;

    /**
     * Built once in the constructor and attached to the root layout only during a full rebind (bit
     * 0x20).
     */
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bit layout: 0x1 theme field, 0x2 permission field, 0x4 item, 0x8 position, 0x10 listener,
     * 0x20 invalidate all. Bits 0x40/0x80 and 0x100/0x200 are set only on executeBindings' local
     * copy, to record the yield-sign choices. The value starts at -1, with every bit set, until
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public JnZhuheItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the number of view slots, indices 0 to 10, that mapBindings fills from the
        // inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private JnZhuheItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for the theme and slot 1 for the
        // permission map, as routed in onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (View) bindings[1]
                , (View) bindings[10]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing each tag removes the binding tag that mapBindings used to locate the view, so
        // these views no longer carry it.
        this.rootLayout.setTag(null);
        this.lockIcon = (ImageView) bindings[3];
        this.lockIcon.setTag(null);
        this.chart = (ItemChart) bindings[9];
        this.chart.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.priceText.setTag(null);
        this.changeText.setTag(null);
        this.rateText.setTag(null);
        this.volumeText.setTag(null);
        this.topDivider.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Sets bit 0x20, so the first executeBindings fills every view, sets the click listener
        // and registers the permission field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending bits; that loses nothing, because
            // each block in executeBindings also runs when 0x20 is set.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes the binding variable ids 80, 111 and 113 to the typed setters. A value of the
        // wrong type throws ClassCastException, and a null position fails on unboxing. Any other
        // id returns false.
        if (80 == variableId) {
            setItem((ZuHeItem) variable);
        } else if (111 == variableId) {
            setPosition((Integer) variable);
        } else if (113 == variableId) {
            setListener((BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 reruns both the item block and the lock-icon block, because the lock depends on
     * item.productId.
     */
    public void setItem(@Nullable ZuHeItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is never tested in executeBindings; the click callback reads position directly when
     * a tap happens.
     */
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * Bit 0x10, like 0x8, drives no view update; the listener is read only when a click arrives.
     */
    public void setListener(@Nullable BindDataProvider listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registration slots: 0 is the theme field and 1 is
        // Auth.hasPermission, which executeBindings registers.
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
            case 1:
                return onPermissionChanged((ObservableField<HashMap<String, Boolean>>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> ThemeBindingImpl, int fieldId) {
        // field id 0 stands for any property of the observed field
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPermissionChanged(ObservableField<HashMap<String, Boolean>> permission, int fieldId) {
        // As with the theme, only fieldId 0 counts. It sets 0x2 so that the lock-icon block
        // reruns, and returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called during binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZuHeItem item = this.item;
        YieldLine itemYieldLine = null;
        String itemYearYield = null;
        boolean glYieldNegative = false;
        boolean yearYieldNegative = false;
        boolean hasPermission = false;
        String itemGlYield = null;
        String itemTitle = null;
        String itemSummary = null;

        // 0x26 covers the permission field (0x2), the item (0x4) and a full rebind (0x20).
        if ((dirtyFlags & 0x26L) != 0) {
            // read Auth.hasPermission
            ObservableField<HashMap<String, Boolean>> permission = Auth.hasPermission;
            // Registering the static field in slot 1 makes later changes to it arrive at
            // onPermissionChanged.
            updateRegistration(1, permission);

            // When only the permission changed (0x2), this block is skipped, so the texts, chart
            // and colors keep their last values.
            if ((dirtyFlags & 0x24L) != 0) {
                // A null item leaves every string and the yield line null, and the views are then
                // given those nulls.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.yieldLine
                    itemYieldLine = item.getYieldLine();
                    // read item.glYield
                    itemGlYield = item.getGlYield();
                    // read item.summary
                    itemSummary = item.getSummary();
                    // read item.yearYield
                    itemYearYield = item.getYearYield();
                }

                // Any "-" anywhere marks the value as negative. For example, "-3.2%" gives true,
                // while "12.5" or a null string gives false.
                if (itemGlYield != null) {
                    // read item.glYield.contains("-")
                    glYieldNegative = itemGlYield.contains("-");
                }
                // Records the glYield sign in the local flags: 0x200 for negative and 0x100
                // otherwise. This is what lets the color reads below fetch only the theme color
                // that is needed.
                if ((dirtyFlags & 0x24L) != 0) {
                    if (glYieldNegative) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                if (itemYearYield != null) {
                    // read item.yearYield.contains("-")
                    yearYieldNegative = itemYearYield.contains("-");
                }
                // The same recording for yearYield: 0x80 for negative and 0x40 otherwise.
                if ((dirtyFlags & 0x24L) != 0) {
                    if (yearYieldNegative) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }

            // Read outside the 0x24 block, so a permission-only change still looks up the current
            // item's key.
            String itemProductId = null;
            if (item != null) {
                // read item.productId
                itemProductId = item.getProductId();
            }

            // A null field, a null map, a missing key or a null value all unbox to false through
            // safeUnbox.
            HashMap<String, Boolean> permissionMap = null;
            if (permission != null) {
                permissionMap = permission.get();
            }
            // read hasPermission.get(item.productId)
            hasPermission = ViewDataBinding.safeUnbox(permissionMap != null ? permissionMap.get(itemProductId) : null);
        }

        int textColor1 = 0;
        int textColor3 = 0;
        int sp1 = 0;
        int sp1Background = 0;
        // Theme values are read only during a full rebind, and from static fields of Theme rather
        // than from an observed field.
        if ((dirtyFlags & 0x20L) != 0) {
            textColor1 = Theme.t1;
            textColor3 = Theme.t3;
            sp1 = Theme.sp1;
            // The priceText background color is derived from sp1 through ColorUtils.formatColor
            // with 10.
            sp1Background = ColorUtils.formatColor(10, sp1);
        }

        int themeC3 = 0;
        // 0x280 means at least one yield string is negative, so theme color c3 is needed.
        if ((dirtyFlags & 0x280L) != 0) {
            themeC3 = Theme.c3;
        }
        int themeC1 = 0;
        // 0x140 means at least one yield string is not negative, so theme color c1 is needed.
        if ((dirtyFlags & 0x140L) != 0) {
            themeC1 = Theme.c1;
        }

        int yearYieldColor = 0;
        int glYieldColor = 0;
        // Example: glYield "-1.0" and yearYield "5.0" give c3 for the glYield text and c1 for the
        // yearYield text.
        if ((dirtyFlags & 0x24L) != 0) {
            yearYieldColor = yearYieldNegative ? themeC3 : themeC1;
            glYieldColor = glYieldNegative ? themeC3 : themeC1;
        }

        // Parts that depend only on the theme are applied once per full rebind: the root click
        // listener, fixed text colors and two backgrounds.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            BindAdapters.bindTextColor(this.codeText, textColor3);
            BindAdapters.bindTextColor(this.priceText, sp1);
            // Passes the faded sp1 color and the px8 dimension; every other argument is zero or
            // null.
            Drawables.setViewBackground(this.priceText, 0, sp1Background, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, this.priceText.getResources().getDimension(R.dimen.px8),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
            BindAdapters.bindTextColor(this.changeText, textColor1);
            BindAdapters.bindTextColor(this.volumeText, textColor3);
            // The topDivider background uses the fixed literal -1296 and the px16 dimension; the
            // remaining arguments are zero or null.
            Drawables.setViewBackground(this.topDivider, 0, -1296, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, this.topDivider.getResources().getDimension(R.dimen.px16), 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null,
                    null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null,
                    null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null,
                    null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null,
                    null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null,
                    null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null,
                    null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Runs for item, permission or full changes and passes the unboxed permission result
            // for this item's productId.
            BindingAdapters.bindGoneUnless(this.lockIcon, hasPermission);
        }
        // The mapping goes by the code, not the field names: nameText shows glYield, priceText
        // shows summary, changeText shows title and rateText shows yearYield. Each yield text gets
        // the color chosen by its sign.
        if ((dirtyFlags & 0x24L) != 0) {
            this.chart.setData(itemYieldLine);
            TextViewBindingAdapter.setText(this.nameText, itemGlYield);
            BindAdapters.bindTextColor(this.nameText, glYieldColor);
            TextViewBindingAdapter.setText(this.priceText, itemSummary);
            TextViewBindingAdapter.setText(this.changeText, itemTitle);
            TextViewBindingAdapter.setText(this.rateText, itemYearYield);
            BindAdapters.bindTextColor(this.rateText, yearYieldColor);
        }
    }

    /**
     * The callback number is not examined. item, listener and position are each read once into
     * locals, so all three come from the same moment.
     */
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNumber, View callbackArg_0) {
        // localize variables for thread safety
        ZuHeItem item = this.item;
        BindDataProvider listener = this.listener;
        int position = this.position;

        boolean listenerNotNull = (listener) != (null);
        // With no listener set, the click is ignored.
        if (listenerNotNull) {
            listener.onEvent(callbackArg_0, item, position);
        }
    }
}
