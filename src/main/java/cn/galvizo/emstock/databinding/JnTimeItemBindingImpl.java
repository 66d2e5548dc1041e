/*
 * Binds one Time row: a root ConstraintLayout and a TextView that shows the time's value. Setters
 * and theme changes set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and redraws only the views whose inputs changed. The theme map is read from
 * the shared Theme.themeValues field, which executeBindings registers as local field 0, so later
 * theme updates come back through onFieldChange. Position and listener are stored but no view here
 * reads them.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.Time;
import cn.galvizo.bind.BindDataProvider;

public class JnTimeItemBindingImpl extends JnTimeItemBinding {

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
    @NonNull
    private final android.widget.TextView textView;

    /**
     * Dirty bits: 0x1 means the theme map changed, 0x2 the time changed and 0x10 rebind
     * everything. The constructor's call to invalidateAll replaces this start value.
     */
    private long mDirtyFlags = -1L;

    public JnTimeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's two views into an array, the root at index 0 and the
        // TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private JnTimeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is reserved: the theme map registered in executeBindings.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);

        setRootTag(root);
        // Marks every view for the first binding pass.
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
            // Setting only 0x10 is enough, because every mask tested in executeBindings includes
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
            // An ObservableField reports fieldId 0 when its value is set, so a new theme map marks
            // only the theme-driven views dirty.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    public void setTime(@Nullable Time time) {
        this.time = time;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setPosition(int position) {
        // Only stored: it sets no dirty bit and requests no rebind, since no view in this layout
        // reads position.
        this.position = position;
    }

    public void setListener(@Nullable BindDataProvider listener) {
        this.listener = listener;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout; a null position fails when unboxed to int.
        if (80 == variableId) {
            setTime((Time) variable);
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
        // Take and clear the flags under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeValue = null;
        java.util.HashMap<java.lang.String, java.lang.Integer> themeFieldGet = null;
        int themeFieldT3 = 0;
        cn.galvizo.acg.act.main.pojo.Time time = this.time;
        androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> themeField = cn.galvizo.acg.helper.theme.Theme.themeValues;
        java.lang.Integer javaLangIntegerT3 = null;
        int timeTextViewColorJavaLangStringT38 = 0;

        // Example: after only setTime the flags are 0x2, and 0x2 & 0x11 is 0, so this block is
        // skipped and only the text block under 0x12 runs.
        if ((dirtyFlags & 0x11L) != 0) {


            // read theme.field
            updateRegistration(0, themeField);
            // read theme.field.get()
            themeFieldGet = (themeField != null) ? themeField.get() : null;


            // read theme.field.get().get("t3")
            javaLangIntegerT3 = (themeFieldGet != null) ? themeFieldGet.get("t3") : null;
            // A missing map or a missing "t3" key unboxes to 0.
            themeFieldT3 = androidx.databinding.ViewDataBinding.safeUnbox(javaLangIntegerT3);
            // read ColorUtils.formatColor(8, theme.field.get().get("t3"))
            timeTextViewColorJavaLangStringT38 = cn.galvizo.acg.util.ColorUtils.formatColor(8, themeFieldT3);
        }
        if ((dirtyFlags & 0x12L) != 0) {


            if (time != null) {
                // read time.getValue()
                timeValue = time.getValue();
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {

            // The background uses ColorUtils.formatColor(8, t3), while the text uses t3 as it is.
            this.rootLayout.setBackgroundColor(timeTextViewColorJavaLangStringT38);
            this.textView.setTextColor(themeFieldT3);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null time leaves timeValue null, and that null is passed on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, timeValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The typeface is applied only on a full rebind, so a later change to Theme.digitFace
            // shows up only after invalidateAll.
            this.textView.setTypeface(cn.galvizo.acg.helper.theme.Theme.digitFace);
        }
    }
}
