/*
 * Binds a Cwpz item row. The item supplies the percent text, the name and the background color,
 * and the global theme map supplies the text color of both labels under the key "t1". Bit 0x2 of
 * mDirtyFlags marks a new item, 0x1 a theme-map change and 0x10 a full invalidation. setItem and
 * the theme observer set bits and schedule a rebind; executeBindings then clears the bits and
 * updates only the views whose masks match.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.ycstock.R;

public class CwPzItemBindingImpl extends CwPzItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tables mean the layout has no include and no view looked up only by id; mapBindings
        // finds all four views by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the flags with 0x10.
     */
    private long mDirtyFlags = -1L;

    public CwPzItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array: 0 is the root, 1 the background, 2 the name and 3 the
        // percent label held as mboundView3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CwPzItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, is kept for the theme map.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.background.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks, 0x12 and 0x11, so the next pass refreshes the texts,
                // the background and the text colors.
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
        // Id 111 needs a non-null Integer, since the cast value is unboxed for setPosition;
        // unknown ids return false.
        boolean variableSet = true;
        // 80: item, 111: position, 113: style
        if (80 == variableId) {
            setItem((cn.galvizo.acg.act.jn.pojo.Cwpz) variable);
        }
        else if (111 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (113 == variableId) {
            setStyle((cn.galvizo.bind.BindDataProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.galvizo.acg.act.jn.pojo.Cwpz Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks 0x2 so the next pass rewrites both texts and the background;
            // notifyPropertyChanged(80) reports the change to listeners of this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    public void setStyle(@Nullable cn.galvizo.bind.BindDataProvider Style) {
        this.mStyle = Style;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChange((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change of the theme map, marks 0x1; other ids return false and
     * schedule nothing.
     */
    private boolean onThemeChange(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> Theme$themeValues, int fieldId) {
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
        // The flags are snapshotted and cleared under the lock, so a change raised during binding
        // sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetPercentD = null;
        int itemGetColor = 0;
        java.lang.String itemGetName = null;
        cn.galvizo.acg.act.jn.pojo.Cwpz item = mItem;
        int theme = 0; 
        java.util.HashMap<java.lang.String, java.lang.Integer> themeValuesGet = null;
        androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> themeThemeValues = null;
        java.lang.Integer themeValuesBox = null;

        if ((dirtyFlags & 0x12L) != 0) {



                // A null item leaves both texts null and the color 0, so the labels are cleared
                // and the background gets color 0.
                if (item != null) {
                    // read item.percentD
                    itemGetPercentD = item.getPercentD();
                    // read item.name
                    itemGetName = item.getName();
                    // read item.getColor()
                    itemGetColor = item.getColor();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {



                // read Theme.themeValues
                themeThemeValues = cn.galvizo.acg.helper.theme.Theme.themeValues;
                // Renewed on each pass so slot 0 observes whatever object Theme.themeValues holds
                // now; a null value just drops the listener.
                updateRegistration(0, themeThemeValues);



                if (themeThemeValues != null) {
                    // read Theme.themeValues.get()
                    themeValuesGet = themeThemeValues.get();
                }


                if (themeValuesGet != null) {
                    // read Theme.themeValues.get()["t1"]
                    themeValuesBox = themeValuesGet.get("t1");
                }


                // safeUnbox yields 0 when the map or its "t1" entry is missing.
                theme = androidx.databinding.ViewDataBinding.safeUnbox(themeValuesBox);
        }

        // Example: a new item alone gives flags 0x2. Mask 0x12 matches, so the texts and
        // background update, while 0x11 does not, so the text colors stay as set before.
        if ((dirtyFlags & 0x12L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGetPercentD);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemGetName);
                // solid item color with px10 corners
                cn.galvizo.acg.widget.nodrawables.Drawables.setViewBackground(this.background, 0, itemGetColor, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, this.background.getResources().getDimension(R.dimen.px10), 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
        }
        // Both labels share the one theme color.
        if ((dirtyFlags & 0x11L) != 0) {
                this.mboundView3.setTextColor(theme);
                this.name.setTextColor(theme);
        }
    }
}
