/*
 * Binds one Title row and forwards clicks on it. Setters record dirty bits and request a rebind.
 * executeBindings then takes and clears the bits, recolours the texts and divider from the shared
 * theme map, and shows or hides views according to the title's action. The theme map is registered
 * as observable local field 0, so a new map comes back through onFieldChange. A click on the root
 * reaches _internalCallbackOnClick, which passes the current title and position to the listener.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.Title;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

public class JnTitleItemBindingImpl extends JnTitleItemBinding implements ClickHandler.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created in the constructor as a ClickHandler with this binding as callback and source id 1,
     * which _internalCallbackOnClick does not check; it is attached to the root only on a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    /**
     * Dirty bits: 0x1 theme map, 0x2 title, 0x4 position, 0x8 listener, 0x10 rebind everything.
     */
    private long mDirtyFlags = -1L;

    public JnTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private JnTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order from mapBindings: 0 root, 1 rightText, 2 centerText, 3 divider, 4 icon, 5
        // leftText.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[3]
        );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftText.setTag(null);
        this.centerText.setTag(null);
        this.rightText.setTag(null);
        this.divider.setTag(null);

        setRootTag(root);
        // listeners
        this.clickCallback = new ClickHandler(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x10 is enough, because each mask tested in executeBindings includes
            // 0x10.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeThemeField((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeThemeField(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> ThemeField, int fieldId) {
        switch (fieldId) {
            // An ObservableField reports fieldId 0 when its value is set, so only that case marks
            // the theme views dirty.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The fields are read at click time, so the click reports the latest title and position
        // even if no rebind has run since they changed.
        cn.galvizo.acg.act.main.pojo.Title title = this.title;
        int position = this.position;
        cn.galvizo.bind.BindDataProvider listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener set, the click is dropped.
        if (listenerJavaLangObjectNull) {

            listener.onEvent(callbackArg_0, title, position);
        }
    }

    public void setTitle(@Nullable Title title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setPosition(int position) {
        this.position = position;
        // Bit 0x4 matches no mask in executeBindings, so the rebind it requests updates no view;
        // the value matters only to clicks.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    public void setListener(@Nullable BindDataProvider listener) {
        this.listener = listener;
        synchronized (this) {
            // Like 0x4, bit 0x8 only keeps the binding marked as pending; the click handler reads
            // the listener directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a null position fails when unboxed to int.
        if (80 == variableId) {
            setTitle((Title) variable);
        } else if (111 == variableId) {
            setPosition((int) variable);
        } else if (113 == variableId) {
            setListener((BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so changes made during binding set new bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = null;
        int theme1 = 0;
        boolean titleActionEQ1 = false;
        int theme3 = 0;
        java.lang.String titleName = null;
        boolean titleActionEQ3 = false;
        java.util.HashMap<java.lang.String, java.lang.Integer> themeFieldGet = null;
        cn.galvizo.acg.act.main.pojo.Title title = this.title;
        int titleAction = 0;
        androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> themeField = cn.galvizo.acg.helper.theme.Theme.themeValues;
        java.lang.Integer javaLangIntegerT1 = null;
        java.lang.Integer javaLangIntegerT3 = null;


        if ((dirtyFlags & 0x11L) != 0) {


            // read theme.field
            updateRegistration(0, themeField);
            // read theme.field.get()
            themeFieldGet = (themeField != null) ? themeField.get() : null;


            // read theme.field.get().get("t1")
            javaLangIntegerT1 = (themeFieldGet != null) ? themeFieldGet.get("t1") : null;
            // read theme.field.get().get("t3")
            javaLangIntegerT3 = (themeFieldGet != null) ? themeFieldGet.get("t3") : null;
            // A missing map or a missing key unboxes to 0.
            theme1 = androidx.databinding.ViewDataBinding.safeUnbox(javaLangIntegerT1);
            theme3 = androidx.databinding.ViewDataBinding.safeUnbox(javaLangIntegerT3);
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // read title == null
                boolean titleNull = (title) == (null);
                // read !title == null
                boolean titleJavaLangObjectNull = !titleNull;
            // With a null title, text and name stay null and the action stays 0.
            if (titleJavaLangObjectNull) {


                // read title.getText()
                titleText = title.getText();
                // read title.getAction()
                titleAction = title.getAction();
                // read title.getName()
                titleName = title.getName();
            }


                // read title.getAction() == 3
                titleActionEQ3 = (titleAction) == (3);
                // read title.getAction() == 1
                titleActionEQ1 = (titleAction) == (1);
        }

        if ((dirtyFlags & 0x11L) != 0) {

            // leftText, centerText and the divider share t3; only rightText uses t1.
            this.leftText.setTextColor(theme3);
            this.centerText.setTextColor(theme3);
            this.rightText.setTextColor(theme1);
            // divider background drawn in the t3 colour
            float dividerDimension = this.divider.getResources().getDimension(R.dimen.px20);
            // The px20 dimension is read from the divider's resources on each theme change and
            // passed in together with theme3.
            Drawables.setViewBackground(this.divider, 0, null, theme3, 1.0F, 0, 0.0F, 0.0F, 0.0F, dividerDimension, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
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
        if ((dirtyFlags & 0x12L) != 0) {

            // Example: action 3 gives true to icon, leftText and divider and false to centerText.
            // Action 1 gives false to those three and true to centerText. Any other action,
            // including the 0 left by a null title, gives false to all four.
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.icon, titleActionEQ3);
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.leftText, titleActionEQ3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, titleText);
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.centerText, titleActionEQ1);
            // centerText gets no text here; leftText shows getText and rightText shows getName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, titleName);
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.divider, titleActionEQ3);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listener is set only on a full rebind, since clickCallback is final and
            // never changes.
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
    }
}
