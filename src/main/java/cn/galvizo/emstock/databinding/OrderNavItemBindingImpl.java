/*
 * Binds one navigation item: it shows the item's name, and when isSelect equals 1 it bolds the
 * name and shows the selection indicator. The text and the indicator are colored from
 * Theme.themeValues. Each setter stores its variable, sets a dirty bit and requests a rebind, and
 * executeBindings takes and clears the bits, running only the blocks they select. A branch bit for
 * selected or not selected is added during the pass, so only the needed color is read. Clicks on
 * the root forward the current item and position to the listener.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.emstock.binding.click.ClickHandler;

import java.util.HashMap;

public class OrderNavItemBindingImpl extends OrderNavItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so mapBindings fills its three slots without any id lookups.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View selectedIndicator;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;

    public OrderNavItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three slots: 0 is the root layout, 1 the name text and 2 the selection indicator,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderNavItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: the theme values, registered as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedIndicator = (android.view.View) bindings[2];
        this.selectedIndicator.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new ClickHandler(this, 1);
        // Sets only 0x10, which the 0x11, 0x12, 0x13 and 0x10 masks all contain, so the first pass
        // reads and writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false; a value of the wrong type throws ClassCastException on the
        // cast.
        if (80 == variableId) {
            setNavItem((cn.galvizo.pojo.NavItem) variable);
        }
        else if (111 == variableId) {
            // The value is unboxed into setPosition's int, so the value for id 111 must not be
            // null.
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

    public void setNavItem(@Nullable cn.galvizo.pojo.NavItem NavItem) {
        this.mNavItem = NavItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bits 0x4 and 0x8 drive no view writes; position and listener are read only when a
            // click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setListener(@Nullable cn.galvizo.bind.BindDataProvider Listener) {
        this.mListener = Listener;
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
                return onChangeThemeThemeValues((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeThemeValues(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> ThemeThemeValues, int fieldId) {
        // Only fieldId 0, sent by ObservableField.set, marks the theme dirty with 0x1.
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
        synchronized(this) {
            // Takes and clears the flags under the lock; bits set during the pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String navItemName = null;
        java.lang.Integer themeC5 = null;
        HashMap<String, Integer> themeThemeValuesGet = null;
        java.lang.Integer themeT1 = null;
        ObservableField<HashMap<String, Integer>> themeThemeValues = null;
        int textColor = 0;
        int navItemIsSelect = 0;
        boolean navItemSelected = false;
        Typeface nameTypeface = null;
        cn.galvizo.pojo.NavItem navItem = mNavItem;

        // Reads c5 for the indicator drawable on a theme change or a full invalidate; a missing
        // key or a null map leaves it null.
        if ((dirtyFlags & 0x11L) != 0) {

                themeThemeValues = Theme.themeValues;
                updateRegistration(0, themeThemeValues);
                if (themeThemeValues != null) {
                    themeThemeValuesGet = themeThemeValues.get();
                }
                if (themeThemeValuesGet != null) {
                    themeC5 = themeThemeValuesGet.get("c5");
                }
        }
        // Runs on a theme change too, because the text color depends on both selection and theme;
        // the name itself is read only when the item changed.
        if ((dirtyFlags & 0x13L) != 0) {

                if ((dirtyFlags & 0x12L) != 0) {
                    if (navItem != null) {
                        // read navItem.name
                        navItemName = navItem.name;
                    }
                }
                // A null item keeps isSelect at 0, so it is shown as not selected; any value other
                // than 1 also counts as not selected.
                if (navItem != null) {
                    // read navItem.isSelect
                    navItemIsSelect = navItem.isSelect;
                }
                // read navItem.isSelect == 1
                navItemSelected = navItemIsSelect == 1;
            // Branch bits go on the local copy, 0x40 for selected and 0x20 otherwise. For example,
            // an item with isSelect 1 set through setNavItem adds 0x40 to 0x2, so c5 is read and
            // becomes the text color.
            if((dirtyFlags & 0x13L) != 0) {
                if(navItemSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(navItemSelected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // Selected names are bold and others use the default typeface; this is computed
                // only when the item changed, so a theme-only pass leaves the typeface as it is.
                if((dirtyFlags & 0x12L) != 0) {
                    if (navItemSelected) {
                        nameTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
                    }
                    else {
                        nameTypeface = Typeface.DEFAULT;
                    }
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                themeThemeValues = Theme.themeValues;
                updateRegistration(0, themeThemeValues);
                if (themeThemeValues != null) {
                    themeThemeValuesGet = themeThemeValues.get();
                }
                if ((dirtyFlags & 0x20L) != 0 && themeThemeValuesGet != null) {
                    themeT1 = themeThemeValuesGet.get("t1");
                }
                if ((dirtyFlags & 0x40L) != 0 && themeThemeValuesGet != null) {
                    themeC5 = themeThemeValuesGet.get("c5");
                }
        }

        if ((dirtyFlags & 0x13L) != 0) {
                // selected items use c5, the rest t1
                textColor = ViewDataBinding.safeUnbox(navItemSelected ? themeC5 : themeT1);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // The click listener is attached once, on a full invalidate.
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Indicator visibility, name and typeface follow the item only; with a null item the
            // name is set to null and the indicator gets the false selection state.
            BindingAdapters.bindGoneUnless(this.selectedIndicator, navItemSelected);
            TextViewBindingAdapter.setText(this.nameText, navItemName);
            this.nameText.setTypeface(nameTypeface);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Gives the indicator a drawable from c5 and the px3 dimension, with the other
            // arguments zero or null; it is rebuilt on theme changes.
            Drawables.bindDrawables(this.selectedIndicator, 0, themeC5, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, this.selectedIndicator.getResources().getDimension(cn.galvizo.ycstock.R.dimen.px3), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Uses the same 0x13 mask as textColor, so a theme change recolors the name even
            // though the typeface is not recomputed.
            this.nameText.setTextColor(textColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // navItem
        cn.galvizo.pojo.NavItem navItem = mNavItem;
        // position
        int position = mPosition;
        // listener
        cn.galvizo.bind.BindDataProvider listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Reads the item, position and listener at click time; with no listener the click is
        // dropped.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onEvent(view, navItem, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme values
        flag 1 (0x2L): navItem
        flag 2 (0x4L): position
        flag 3 (0x8L): listener
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): navItem not selected
        flag 6 (0x40L): navItem selected
        flag 7 (0x80L): navItem not selected
        flag 8 (0x100L): navItem selected
    flag mapping end*/
}
