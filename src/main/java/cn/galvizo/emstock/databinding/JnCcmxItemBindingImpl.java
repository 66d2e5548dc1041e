/*
 * Binds a securities holding row: name, code, held and usable amounts, latest price, diluted cost
 * and gain/loss figures taken from a Ccmx item, with text colours from the shared theme map and
 * some values hidden by a permission map. The binding listens to two observable fields,
 * Theme.themeValues in slot 0 and Auth.hasPermission in slot 1, whose changes set bits 0x1 and 0x2
 * and cause a rebind. executeBindings first works out whether the permission named by
 * listener.args[0] is absent, then adds derived bits that pick the plain or the masked texts, and
 * finally writes only views whose inputs changed. Clicks on the root pass the item and position to
 * the listener.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;

public class JnCcmxItemBindingImpl extends JnCcmxItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public JnCcmxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 bound views: index 0 is the root layout, 1 to 8 the text views and 9 the colour bar,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private JnCcmxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1 for the theme and permission maps registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            );
        this.gainLossScaleText.setTag(null);
        this.totalGainLossText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.securitiesCodeText.setTag(null);
        this.secuAmountText.setTag(null);
        this.usableAmountText.setTag(null);
        this.securitiesNameText.setTag(null);
        this.newPriceText.setTag(null);
        this.dilutedCostText.setTag(null);
        this.colorBar.setTag(null);
        setRootTag(root);
        // The handler is built once with source id 1 and attached to the root only on a full pass.
        mCallback3 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every group is redrawn: the masks 0x24, 0x2e and 0x21 all
                // contain it, and the 0x2e branch then adds the derived bits that the 0x15c0
                // branch needs.
                mDirtyFlags = 0x20L;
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
        // The ids match those the setters announce; the check order differs from the other rows
        // but each id still maps to one setter, and unknown ids return false.
        if (80 == variableId) {
            setCcmxItem((cn.galvizo.acg.act.jn.pojo.Ccmx) variable);
        }
        else if (113 == variableId) {
            setListener((BindDataProvider) variable);
        }
        else if (111 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCcmxItem(@Nullable cn.galvizo.acg.act.jn.pojo.Ccmx CcmxItem) {
        this.mCcmxItem = CcmxItem;
        synchronized(this) {
            // Bit 0x4 is part of both 0x24 (price and gain texts) and 0x2e (permission-dependent
            // texts), so a new item recomputes both groups.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateRegistration calls: 0 for the theme map, 1 for the
        // permission map.
        switch (localFieldId) {
            case 0 :
                return onThemeColorsChanged((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>>) object, fieldId);
            case 1 :
                return onPermissionChanged((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeColorsChanged(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> T, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPermissionChanged(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Boolean>> T, int fieldId) {
        // fieldId 0 is the whole-value change ObservableField.set reports; returning true makes
        // the base class schedule the rebind that tests bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock lets setters running during the
        // bind queue bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.jn.pojo.Ccmx ccmxItem = mCcmxItem;
        cn.galvizo.bind.BindDataProvider listener = mListener;
        java.lang.String ccmxItemGainLossScale = null;
        java.lang.String ccmxItemDilucostPriceStr = null;
        java.lang.String ccmxItemTotalGailLossD = null;
        int ccmxItemGainLossScaleColor = 0;
        java.lang.String ccmxItemNewPriceStr = null;
        // true while the permission named by listener.args[0] is missing
        boolean permissionMissing = false;
        int textThemeColorsL2 = 0;
        int textThemeColorsT1 = 0;
        int textThemeColorsT3 = 0;
        java.lang.String ccmxItemSecuritiesCode = null;
        java.lang.String ccmxItemSecuritiesCodeMasked = null;
        java.lang.String ccmxItemSecuAmountStr = null;
        java.lang.String ccmxItemUsableAmountStr = null;
        java.lang.String ccmxItemSecuritiesName = null;
        java.lang.String securitiesCodeValue = null;
        java.lang.String secuAmountValue = null;
        java.lang.String usableAmountValue = null;
        java.lang.String securitiesNameValue = null;

        // 0x24 is the item bit 0x4 plus invalidate-all 0x20; a null item leaves these texts null
        // and the gain colour 0.
        if ((dirtyFlags & 0x24L) != 0) {

            if (ccmxItem != null) {
                // read ccmxItem.gainLossScale
                ccmxItemGainLossScale = ccmxItem.getGainLossScale();
                // read ccmxItem.dilucostPriceStr
                ccmxItemDilucostPriceStr = ccmxItem.getDilucostPriceStr();
                // read ccmxItem.totalGailLossD
                ccmxItemTotalGailLossD = ccmxItem.getTotalGailLossD();
                // read ccmxItem.gainLossScaleColor
                ccmxItemGainLossScaleColor = ccmxItem.getGainLossScaleColor();
                // read ccmxItem.newPriceStr
                ccmxItemNewPriceStr = ccmxItem.getNewPriceStr();
            }
        }
        // 0x2e covers permission 0x2, item 0x4, listener 0x8 and invalidate-all 0x20; the listener
        // belongs here because its args[0] names the permission to look up.
        if ((dirtyFlags & 0x2eL) != 0) {

                // read Auth.hasPermission
                androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Boolean>> permission = cn.galvizo.acg.util.Auth.hasPermission;
            // Re-registering on each pass keeps slot 1 attached to whatever field
            // Auth.hasPermission currently holds.
            updateRegistration(1, permission);
            java.lang.Object[] listenerArgs = null;
            java.util.HashMap<java.lang.String,java.lang.Boolean> permissionGet = null;
            java.lang.Object listenerArgs0 = null;

            if (listener != null) {
                // read listener.args
                listenerArgs = listener.args;
            }
            if (permission != null) {
                // read Auth.hasPermission.get()
                permissionGet = permission.get();
            }
            if (listenerArgs != null) {
                // read listener.args[0], null when the array is too short
                listenerArgs0 = androidx.databinding.ViewDataBinding.getFromArray(listenerArgs, 0);
            }
            // The cast requires args[0] to be a String or null; a null listener, array, element,
            // map or key all give a null Boolean, which safeUnbox turns into false, so
            // permissionMissing becomes true.
            java.lang.String permissionKey = (java.lang.String) listenerArgs0;

                // read !safeUnbox(Auth.hasPermission.get().get(listener.args[0]))
                permissionMissing = !androidx.databinding.ViewDataBinding.safeUnbox(permissionGet != null ? permissionGet.get(permissionKey) : null);
            // The derived bits live only in this local copy and route later branches: with the
            // permission missing, 0x80 asks for the masked code and 0x200, 0x800, 0x2000 stand for
            // the "****" texts; otherwise 0x40, 0x100, 0x400 and 0x1000 ask for the plain code,
            // held amount, name and usable amount.
            if (permissionMissing) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
        }
        // 0x21 is the theme bit plus invalidate-all; absent colour keys unbox to 0.
        if ((dirtyFlags & 0x21L) != 0) {

                // read Theme.themeValues
                androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> textThemeColors = cn.galvizo.acg.helper.theme.Theme.themeValues;
            updateRegistration(0, textThemeColors);
            java.util.HashMap<java.lang.String,java.lang.Integer> textThemeColorsGet = null;
            java.lang.Integer textThemeColorsGetL2 = null;
            java.lang.Integer textThemeColorsGetT1 = null;
            java.lang.Integer textThemeColorsGetT3 = null;


            if (textThemeColors != null) {
                // read Theme.themeValues.get()
                textThemeColorsGet = textThemeColors.get();
            }


            if (textThemeColorsGet != null) {
                // read Theme.themeValues.get().get("l2")
                textThemeColorsGetL2 = textThemeColorsGet.get("l2");
                // read Theme.themeValues.get().get("t1")
                textThemeColorsGetT1 = textThemeColorsGet.get("t1");
                // read Theme.themeValues.get().get("t3")
                textThemeColorsGetT3 = textThemeColorsGet.get("t3");
            }


                textThemeColorsL2 = androidx.databinding.ViewDataBinding.safeUnbox(textThemeColorsGetL2);
                textThemeColorsT1 = androidx.databinding.ViewDataBinding.safeUnbox(textThemeColorsGetT1);
                textThemeColorsT3 = androidx.databinding.ViewDataBinding.safeUnbox(textThemeColorsGetT3);
        }
        // 0x15c0 gathers only the derived bits that need item data (0x40, 0x80, 0x100, 0x400,
        // 0x1000); the "****" bits need none, so a row without the permission reads only the code
        // from the item.
        if ((dirtyFlags & 0x15c0L) != 0) {

            // Plain and masked code both start from securitiesCode, hence the joint mask 0xc0.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (ccmxItem != null) {
                    // read ccmxItem.securitiesCode
                    ccmxItemSecuritiesCode = ccmxItem.getSecuritiesCode();
                }
                // Worked example: a code "123456" keeps its first three characters and becomes
                // "123" + "***" = "123***".
                if ((dirtyFlags & 0x80L) != 0) {
                    java.lang.String ccmxItemSecuritiesCodeSubstring03 = null;
                    if (ccmxItemSecuritiesCode != null) {
                        // read ccmxItem.securitiesCode.substring(0, 3)
                        ccmxItemSecuritiesCodeSubstring03 = ccmxItemSecuritiesCode.substring(0, 3);
                    }

                    // read ccmxItem.securitiesCode.substring(0, 3) + "***"
                    ccmxItemSecuritiesCodeMasked = ((ccmxItemSecuritiesCodeSubstring03) + ("***"));
                }
            }
            // With a null item the amount falls back to 0L, so the text reads "0" rather than
            // staying null.
            if ((dirtyFlags & 0x1000L) != 0) {

                    // read String.valueOf(ccmxItem.usableAmount)
                    ccmxItemUsableAmountStr = java.lang.String.valueOf(ccmxItem != null ? ccmxItem.getUsableAmount() : 0L);
            }
            // The name is read only for the plain case and a non-null item; otherwise it stays
            // null.
            if ((dirtyFlags & 0x400L) != 0 && ccmxItem != null) {

                    // read ccmxItem.securitiesName
                    ccmxItemSecuritiesName = ccmxItem.getSecuritiesName();
            }
            if ((dirtyFlags & 0x100L) != 0) {

                    // read String.valueOf(ccmxItem.secuAmount)
                    ccmxItemSecuAmountStr = java.lang.String.valueOf(ccmxItem != null ? ccmxItem.getSecuAmount() : 0L);
            }
        }
        // Uses the same mask as the permission step, so these four values are rechosen whenever
        // the item, listener or permission may have changed; in the masked case the plain strings
        // were never computed and stay null.
        if ((dirtyFlags & 0x2eL) != 0) {

                // without the permission the code is shortened and the other values are hidden
                securitiesCodeValue = ((permissionMissing) ? (ccmxItemSecuritiesCodeMasked) : (ccmxItemSecuritiesCode));
                secuAmountValue = ((permissionMissing) ? ("****") : (ccmxItemSecuAmountStr));
                usableAmountValue = ((permissionMissing) ? ("****") : (ccmxItemUsableAmountStr));
                securitiesNameValue = ((permissionMissing) ? ("****") : (ccmxItemSecuritiesName));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listener and digit typeface depend on nothing bound, so they are applied only on a
            // full pass; the name text is the one text view left on its default typeface.
            this.mboundView0.setOnClickListener(mCallback3);
            this.gainLossScaleText.setTypeface(cn.galvizo.acg.helper.theme.Theme.digitFace);
            this.totalGainLossText.setTypeface(cn.galvizo.acg.helper.theme.Theme.digitFace);
            this.securitiesCodeText.setTypeface(cn.galvizo.acg.helper.theme.Theme.digitFace);
            this.secuAmountText.setTypeface(cn.galvizo.acg.helper.theme.Theme.digitFace);
            this.usableAmountText.setTypeface(cn.galvizo.acg.helper.theme.Theme.digitFace);
            this.newPriceText.setTypeface(cn.galvizo.acg.helper.theme.Theme.digitFace);
            this.dilutedCostText.setTypeface(cn.galvizo.acg.helper.theme.Theme.digitFace);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gainLossScaleText, ccmxItemGainLossScale);
            // The gain ratio takes its colour from the item, not the theme, so it changes only
            // with the item.
            this.gainLossScaleText.setTextColor(ccmxItemGainLossScaleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalGainLossText, ccmxItemTotalGailLossD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPriceText, ccmxItemNewPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dilutedCostText, ccmxItemDilucostPriceStr);
        }
        // Theme colours cover every other text and the bar, and are reapplied when the theme map
        // changes or on a full pass.
        if ((dirtyFlags & 0x21L) != 0) {

            this.totalGainLossText.setTextColor(textThemeColorsT3);
            this.securitiesCodeText.setTextColor(textThemeColorsT3);
            this.secuAmountText.setTextColor(textThemeColorsT1);
            this.usableAmountText.setTextColor(textThemeColorsT3);
            this.securitiesNameText.setTextColor(textThemeColorsT1);
            this.newPriceText.setTextColor(textThemeColorsT1);
            this.dilutedCostText.setTextColor(textThemeColorsT3);
            this.colorBar.setBackgroundColor(textThemeColorsL2);
        }
        // Same 0x2e mask as the value selection above, so the four texts are written exactly when
        // their values were rechosen.
        if ((dirtyFlags & 0x2eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.securitiesCodeText, securitiesCodeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secuAmountText, secuAmountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usableAmountText, usableAmountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.securitiesNameText, securitiesNameValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // localize variables for thread safety
        // ccmxItem
        cn.galvizo.acg.act.jn.pojo.Ccmx ccmxItem = mCcmxItem;
        // position
        int position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        cn.galvizo.bind.BindDataProvider listener = mListener;

        // The fields are copied to locals first; with no listener the click is dropped, otherwise
        // onEvent gets the root view, the current item and the position.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onEvent(callbackArg, ccmxItem, position);
        }
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x10 is tested by no branch of executeBindings; the position is used only by the
            // click callback.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setListener(@Nullable BindDataProvider Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 feeds the 0x2e branch, so a new listener can change which permission key is
            // checked and therefore which texts are masked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    // dirty flags: 0x1 theme colours, 0x2 permissions, 0x4 ccmxItem, 0x8 listener, 0x10 position,
    // 0x20 invalidate all; 0x40/0x100/0x400/0x1000 select the plain texts, 0x80/0x200/0x800/0x2000 the masked ones
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
