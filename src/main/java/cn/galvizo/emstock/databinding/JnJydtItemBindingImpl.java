/*
 * Binds one expandable row for a Jydt trade record: a trade icon, deal number and time, and an
 * amount, price, position and security code that are masked unless a permission is granted. A
 * SingleSelectAdapter passed as item state supplies two things: the selected position, which
 * decides whether this row is expanded, and its first argument, which is the key looked up in
 * Auth.hasPermission. Setters and the two observers (theme colors and permissions) only set dirty
 * bits. executeBindings derives extra bits for the masked or unmasked branch and rewrites only the
 * affected views. Clicks on the root are forwarded to the item state's onEvent together with the
 * record and the position.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.jn.pojo.Jydt;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.widget.SingleSelectAdapter;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

/**
 * Implements the click callback, so clicks on the root layout come back to
 * _internalCallbackOnClick.
 */
public class JnJydtItemBindingImpl extends JnJydtItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * vSep has an id but no binding expression, so mapBindings finds it by id and stores it in
     * slot 15, the last of the sixteen.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vSep, 15);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 14, kept in this class. Its only binding is the l2 theme color.
     */
    @NonNull
    private final View backgroundView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // dirty bits: 0x1 theme colors, 0x2 permissions, 0x4 data, 0x8 item state, 0x10 position, 0x20 all
    private long mDirtyFlags = -1L;

    /**
     * Sixteen slots, indices 0 to 15. Slot 0 is the root and slot 14 the background.
     */
    public JnJydtItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private JnJydtItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two observables can be registered: Theme.themeValues as local field 0 and Auth.hasPermission
        // as local field 1.
        super(bindingComponent, view, 2
                , (ImageView) bindings[13]
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (View) bindings[15]
        );
        // Each tag is cleared once the views are mapped, because the tags only served to locate
        // the views.
        this.expandIconView.setTag(null);
        this.tradeIconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundView = (View) bindings[14];
        this.backgroundView.setTag(null);
        this.dealAmountText.setTag(null);
        this.dealRatioText.setTag(null);
        this.dealNumberText.setTag(null);
        this.tradeTypeText.setTag(null);
        this.dealPriceText.setTag(null);
        this.dealCodeLabel.setTag(null);
        this.tradeTimeText.setTag(null);
        this.tradeTimeLabel.setTag(null);
        this.positionText.setTag(null);
        this.positionLabel.setTag(null);
        this.secuCodeText.setTag(null);
        setRootTag(view);
        // listeners
        clickCallback = new ClickHandler(this, 1);
        // Starting from 0x20 makes the first pass run every block, including the listener and
        // typeface setup.
        invalidateAll();
    }

    /**
     * 0x20 alone is enough, because every block mask below contains it (0x24, 0x3e, 0x21, 0x38,
     * 0x2e), and the branch bits are derived from 0x2e.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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

    /**
     * 80 is data, 113 is item state and 111 is position. Other ids return false. position must not
     * be null, since it is unboxed to int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setData((Jydt) variable);
        } else if (113 == variableId) {
            setItemState((SingleSelectAdapter) variable);
        } else if (111 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local field 0 is Theme.themeValues and field 1 is Auth.hasPermission, both registered in
     * executeBindings. Other fields report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField<HashMap<String, Integer>>) observable, fieldId);
            case 1:
                return onPermissionChanged((ObservableField<HashMap<String, Boolean>>) observable, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<HashMap<String, Integer>> ThemeObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Same contract as onThemeChanged: only a whole-map change (fieldId 0) marks 0x2 and asks for
     * a rebind.
     */
    private boolean onPermissionChanged(ObservableField<HashMap<String, Boolean>> PermissionObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    public void setData(@Nullable cn.galvizo.acg.act.jn.pojo.Jydt Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * Bit 0x8 feeds both expansion, through the selected position, and masking, through the
     * permission key.
     */
    public void setItemState(@Nullable cn.galvizo.widget.SingleSelectAdapter ItemState) {
        this.mItemState = ItemState;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * Bit 0x10 affects only whether this row is expanded.
     */
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * sourceId is not checked because only one click source exists. The item state is the handler,
     * since SingleSelectAdapter is assignable to BindDataProvider. With no item state set, the
     * click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        Jydt data = mData;
        int position = mPosition;
        BindDataProvider ItemState = mItemState;
        boolean ItemStateJavaLangObjectNull = (ItemState) != (null);

        if (ItemStateJavaLangObjectNull) {
            ItemState.onEvent(view, data, position);
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means changes made during this pass set new bits for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Jydt data = mData;
        SingleSelectAdapter itemState = mItemState;
        int position = mPosition;
        String dataTradeTimeD;
        int dataTradeIcon;
        String dataDealNumberD;
        // 0x24 means a new record or a full pass. These three values feed only the icon, number
        // and time views.
        if ((dirtyFlags & 0x24L) != 0 && data != null) {
            dataTradeTimeD = data.getTradeTimeD();
            dataTradeIcon = data.getTradeIcon();
            dataDealNumberD = data.getDealNumberD();
        } else {
            dataTradeTimeD = null;
            dataTradeIcon = 0;
            dataDealNumberD = null;
        }
        String permissionKey;
        int selectedPosition;
        // 0x3e covers every variable bit except the theme. Inside it, the permission key needs
        // 0x2e and the selected position needs 0x38.
        if ((0x3eL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x2eL) != 0) {
                Object[] args;
                if (itemState != null) {
                    // The key is args[0]. getFromArray returns null for an empty array, and a
                    // first argument that is not a String throws ClassCastException.
                    args = itemState.args;
                } else {
                    args = null;
                }
                Object firstArg;
                if (args != null) {
                    firstArg = ViewDataBinding.getFromArray(args, 0);
                } else {
                    firstArg = null;
                }
                if (firstArg != null) {
                    permissionKey = (String) firstArg;
                } else {
                    permissionKey = null;
                }
            } else {
                permissionKey = null;
            }
            // With no item state, selectedPosition stays 0, so the row at position 0 counts as
            // selected.
            selectedPosition = (dirtyFlags & 0x38L) != 0 && itemState != null ? itemState.getSelectedPosition() : 0;
        } else {
            selectedPosition = 0;
            permissionKey = null;
        }
        int themeL2Color;
        int themeT1Color;
        int themeT3Color;
        // 0x21 means a theme change or a full pass. Only l2, t1 and t3 are read here.
        if ((dirtyFlags & 0x21L) != 0) {
            ObservableField<HashMap<String, Integer>> themeColors = Theme.themeValues;
            updateRegistration(0, themeColors);
            HashMap<String, Integer> colorMap;
            if (themeColors != null) {
                colorMap = themeColors.get();
            } else {
                colorMap = null;
            }
            Integer l2Color;
            Integer t1Color;
            Integer t3Color;
            if (colorMap != null) {
                l2Color = colorMap.get("l2");
                t1Color = colorMap.get("t1");
                t3Color = colorMap.get("t3");
            } else {
                t3Color = null;
                l2Color = null;
                t1Color = null;
            }
            themeL2Color = ViewDataBinding.safeUnbox(l2Color);
            themeT1Color = ViewDataBinding.safeUnbox(t1Color);
            themeT3Color = ViewDataBinding.safeUnbox(t3Color);
        } else {
            themeT3Color = 0;
            themeL2Color = 0;
            themeT1Color = 0;
        }
        long expandDirty = dirtyFlags & 0x38L;
        boolean expanded;
        Drawable expandIcon;
        // Example: selectedPosition 2 and position 2 give expanded true and the collapse icon.
        // Position 3 gives the expand icon and hides the four detail views.
        if (expandDirty != 0) {
            // the item whose position is selected is shown expanded
            if (selectedPosition == position) {
                expanded = true;
            } else {
                expanded = false;
            }
            if (expandDirty != 0) {
                dirtyFlags |= expanded ? 0x200L : 0x100L;
            }
            expandIcon = AppCompatResources.getDrawable(this.expandIconView.getContext(),
                    expanded ? R.drawable.ic_collapse : R.drawable.ic_expand);
        } else {
            expanded = false;
            expandIcon = null;
        }
        long permissionDirty = dirtyFlags & 0x2eL;
        boolean masked;
        // Recomputed when permissions, data, item state or everything changes. Auth.hasPermission
        // is re-registered as local field 1 on each such pass.
        if (permissionDirty != 0) {
            ObservableField<HashMap<String, Boolean>> hasPermission = Auth.hasPermission;
            updateRegistration(1, hasPermission);
            HashMap<String, Boolean> permissionMap;
            if (hasPermission != null) {
                permissionMap = hasPermission.get();
            } else {
                permissionMap = null;
            }
            // values are masked unless the permission named by the first item-state argument is granted
            masked = !ViewDataBinding.safeUnbox(permissionMap != null ? permissionMap.get(permissionKey) : null);
            // A null map, a missing key or a null value all unbox to false, which makes masked
            // true. For example, args {k} with a map {k: true} gives masked false.
            if (permissionDirty != 0) {
                // Records which branch was taken: 0x80, 0x800, 0x2000 and 0x8000 mean masked, and
                // 0x40, 0x400, 0x1000 and 0x4000 mean unmasked. The next block fetches only the
                // values that branch displays.
                if (masked) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x800L | 0x2000L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x400L | 0x1000L | 0x4000L;
                }
            }
        } else {
            masked = false;
        }
        String dataNameCode;
        String dealAmount;
        String dealPrice;
        String nameText;
        String dealPosition;
        // 0xd440 combines the branch bits that need record values: unmasked amount 0x40, position
        // 0x400, price 0x1000 and name code 0x4000, plus masked code prefix 0x8000.
        if ((dirtyFlags & 0xd440L) != 0) {
            if ((dirtyFlags & 0x4000L) != 0 && data != null) {
                dataNameCode = data.getNameCode();
            } else {
                dataNameCode = null;
            }
            if ((dirtyFlags & 0x1000L) != 0 && data != null) {
                dealPrice = data.getDealPriceD();
            } else {
                dealPrice = null;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                String secuCode;
                if (data != null) {
                    secuCode = data.getSecuCode();
                } else {
                    secuCode = null;
                }
                String secuCodePrefix;
                if (secuCode != null) {
                    // secuCode needs at least three characters, or substring throws. For example,
                    // "123456" becomes "*** 123***".
                    secuCodePrefix = secuCode.substring(0, 3);
                } else {
                    secuCodePrefix = null;
                }
                nameText = "*** " + secuCodePrefix + "***";
            } else {
                nameText = null;
            }
            dealAmount = (dirtyFlags & 0x40L) != 0 && data != null ? data.getDealAmountD() : null;
            if ((dirtyFlags & 0x400L) != 0 && data != null) {
                dealPosition = data.getDealPosition();
            } else {
                dealPosition = null;
            }
        } else {
            dealPosition = null;
            nameText = null;
            dealAmount = null;
            dataNameCode = null;
            dealPrice = null;
        }
        long maskDirty = dirtyFlags & 0x2eL;
        // When masked, amount, position and price become fixed placeholders and the name keeps the
        // partial code. When unmasked, the full name code replaces it.
        if (maskDirty != 0) {
            if (masked) {
                dealAmount = "**.**";
            }
            if (masked) {
                dealPosition = "**.**%";
            }
            if (masked) {
                dealPrice = "**.**";
            }
            if (!masked) {
                nameText = dataNameCode;
            }
        } else {
            // These nulls are never written, because the texts below are set only when maskDirty
            // is nonzero.
            dealPosition = null;
            dealPrice = null;
            nameText = null;
            dealAmount = null;
        }
        // 0x38 means item state, position or a full pass. Expansion swaps the icon and toggles the
        // four detail views.
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.bindScaledImageDrawable(this.expandIconView, expandIcon, null);
            BindingAdapters.bindGoneUnless(this.dealAmountText, expanded);
            BindingAdapters.bindGoneUnless(this.dealRatioText, expanded);
            BindingAdapters.bindGoneUnless(this.positionText, expanded);
            BindingAdapters.bindGoneUnless(this.positionLabel, expanded);
        }
        if ((0x24L & dirtyFlags) != 0) {
            // The icon is the drawable resource id returned by the record.
            BindingAdapters.bindScaledImageResource(this.tradeIconView, dataTradeIcon, null);
            TextViewBindingAdapter.setText(this.dealNumberText, dataDealNumberD);
            TextViewBindingAdapter.setText(this.tradeTimeText, dataTradeTimeD);
        }
        // The listener and digit typeface are set only on a full pass, so a later change to
        // Theme.digitFace needs invalidateAll.
        if ((0x20L & dirtyFlags) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
            Typeface digitFace = Theme.digitFace;
            this.dealAmountText.setTypeface(digitFace);
            this.dealNumberText.setTypeface(digitFace);
            this.dealPriceText.setTypeface(digitFace);
            this.tradeTimeText.setTypeface(digitFace);
            this.positionText.setTypeface(digitFace);
            this.secuCodeText.setTypeface(digitFace);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // l2 colors the background, t1 the value texts and t3 the label texts.
            this.backgroundView.setBackgroundColor(themeL2Color);
            this.dealAmountText.setTextColor(themeT1Color);
            this.dealRatioText.setTextColor(themeT3Color);
            this.dealNumberText.setTextColor(themeT1Color);
            this.tradeTypeText.setTextColor(themeT3Color);
            this.dealPriceText.setTextColor(themeT1Color);
            this.dealCodeLabel.setTextColor(themeT3Color);
            this.tradeTimeText.setTextColor(themeT1Color);
            this.tradeTimeLabel.setTextColor(themeT3Color);
            this.positionText.setTextColor(themeT1Color);
            this.positionLabel.setTextColor(themeT3Color);
            this.secuCodeText.setTextColor(themeT1Color);
        }
        if (maskDirty != 0) {
            // The masked texts are written only when permission-related bits are dirty, so a
            // theme-only change leaves them as they are.
            TextViewBindingAdapter.setText(this.dealAmountText, dealAmount);
            TextViewBindingAdapter.setText(this.dealPriceText, dealPrice);
            TextViewBindingAdapter.setText(this.positionText, dealPosition);
            TextViewBindingAdapter.setText(this.secuCodeText, nameText);
        }
    }
}
