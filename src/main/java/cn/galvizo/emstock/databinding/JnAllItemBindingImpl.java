/*
 * Binds a text row whose colour follows the shared theme map and whose root forwards clicks to a
 * BindDataProvider. The binding registers itself on Theme.themeValues, so a change to that
 * observable field arrives in onFieldChange, sets bit 0x1 and leads to a rebind that reads the
 * "c5" colour again. The item, position and listener are never drawn; their setters only mark bits
 * and request a rebind, and their values are read when the root is clicked.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;

public class JnAllItemBindingImpl extends JnAllItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public JnAllItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 bound views are index 0, the root layout, and index 1, the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private JnAllItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, id 0, which executeBindings uses for the theme map;
        // the slot count has to cover every id passed to updateRegistration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; both the theme branch (mask 0x11) and the
                // click-listener branch include it.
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
        if (80 == variableId) {
            setAllItem((cn.galvizo.acg.act.main.pojo.All) variable);
        }
        else if (111 == variableId) {
            setPosition((int) variable);
        }
        else if (113 == variableId) {
            setListener((BindDataProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAllItem(@Nullable cn.galvizo.acg.act.main.pojo.All AllItem) {
        this.mAllItem = AllItem;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings; the item is only read by the click
            // callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 is also untested in executeBindings; the position reaches the listener only
            // on click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the theme map registered in executeBindings, so the cast
                // matches the type of Theme.themeValues.
                return onThemeColorsChanged((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeColorsChanged(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> T, int fieldId) {
        // fieldId 0 is the id ObservableField.set reports for a whole-value change; returning true
        // tells the base class to schedule a rebind, which then sees bit 0x1.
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
        // Copying and zeroing the flags under the lock keeps bits set by concurrent setters for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textThemeColorsCT1 = 0;
        androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> textThemeColors = null;
        java.util.HashMap<java.lang.String,java.lang.Integer> textThemeColorsGet = null;
        java.lang.Integer textThemeColorsGetC5 = null;

        // 0x11 joins the theme bit 0x1 and the invalidate-all bit 0x10; registration is repeated
        // on each such pass, so the listener follows whatever field Theme.themeValues currently
        // holds.
        if ((dirtyFlags & 0x11L) != 0) {

                // read Theme.themeValues
                textThemeColors = cn.galvizo.acg.helper.theme.Theme.themeValues;
            updateRegistration(0, textThemeColors);


            if (textThemeColors != null) {
                // read Theme.themeValues.get()
                textThemeColorsGet = textThemeColors.get();
            }


            // A null map or a missing "c5" key leaves null, which safeUnbox turns into 0, so the
            // text colour becomes 0x00000000, which is fully transparent.
            if (textThemeColorsGet != null) {
                // read Theme.themeValues.get().get("c5")
                textThemeColorsGetC5 = textThemeColorsGet.get("c5");
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Theme.themeValues.get().get("c5"))
                textThemeColorsCT1 = androidx.databinding.ViewDataBinding.safeUnbox(textThemeColorsGetC5);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // mCallback2 never changes, so it is attached only on a full invalidate.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView1.setTextColor(textThemeColorsCT1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // localize variables for thread safety
        // allItem
        cn.galvizo.acg.act.main.pojo.All allItem = mAllItem;
        // position
        int position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        BindDataProvider listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        // The fields are copied to locals first; with no listener the click does nothing,
        // otherwise onEvent gets the root view, the current item and the position.
        if (listenerJavaLangObjectNull) {

            listener.onEvent(callbackArg, allItem, position);
        }
    }
    public void setListener(@Nullable BindDataProvider Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 is not tested in executeBindings; the listener is looked up only when a
            // click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    // dirty flags: 0x1 theme colours, 0x2 allItem, 0x4 position, 0x8 listener, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
