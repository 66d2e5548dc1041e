/*
 * Colors one indicator view from the shared theme map and from whether the bound NavItem is
 * selected. Setters and the theme callback record dirty bits in a long guarded by this object's
 * lock: 0x1 for a theme change, 0x2 for a new item and 0x10 for a full refresh. executeBindings
 * takes and clears those bits, derives a single color from the theme entry "t5", and passes it to
 * Drawables.e for the root view. Position and listener are stored in the superclass fields, but
 * setting them does not schedule a pass here.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.ItemEventListener;
import cn.galvizo.pojo.NavItem;

import java.util.HashMap;

public class QuoteIndicatorItemBindingImpl extends QuoteIndicatorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    /**
     * Starts with every bit set so that nothing counts as clean before the first pass; the
     * constructor then narrows this to the full-refresh bit through invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final View itemView;

    public QuoteIndicatorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }
    private QuoteIndicatorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // The mapped array has one entry, index 0, and that view is the one executeBindings
        // colors.
        itemView = (View) bindings[0];
        itemView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x10 alone is enough: each 0x13 test in executeBindings includes it, and
            // that test sets 0x40 or 0x20, which in turn makes the theme block run.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x10 left by invalidateAll, means a binding pass is still
            // owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these three return false so the caller can tell the variable does not
        // belong to this layout.
        if (76 == variableId) {
            setNavItem((NavItem) variable);
        }
        else if (107 == variableId) {
            setPosition((Integer) variable);
        }
        else if (109 == variableId) {
            setListener((ItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavItem(@Nullable NavItem NavItem) {
        this.navItem = NavItem;
        synchronized(this) {
            // Sets the item bit so the next pass recomputes selection and color; requestRebind
            // then schedules that pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Stores only: no dirty bit is set and no rebind is requested, so changing the position alone
     * leaves the view as it is.
     */
    public void setPosition(int Position) {
        this.position = Position;
    }
    /**
     * Also stores only, with no dirty bit and no rebind.
     */
    public void setListener(@Nullable ItemEventListener Listener) {
        this.listener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the Theme.themeValues registration made in executeBindings. Other slots
                // report no change.
                return onThemeChanged((ObservableField<HashMap<String,Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<HashMap<String,Integer>> Theme, int fieldId) {
        // Only fieldId 0 sets the theme bit and reports a change; any other id returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NavItem navItem = this.navItem;
        int navItemIsSelect = 0;
        boolean navItemIsSelectEqual1 = false;
        int tIndicatorValueDefaultColor = 0;
        Integer tIndicatorValuePressedColor = null;
        HashMap<String,Integer> tTheme1 = null;
        ObservableField<HashMap<String,Integer>> tTheme = null;
        Integer t5Value = null;

        if ((dirtyFlags & 0x13L) != 0) {



                // A null item leaves isSelect at 0, which takes the unselected branch.
                if (navItem != null) {
                    // read navItem.isSelect
                    navItemIsSelect = navItem.isSelect;
                }


                // read navItem.isSelect == 1
                navItemIsSelectEqual1 = (navItemIsSelect) == (1);
            // 0x40: selected color needed, 0x20: faded color needed
            if((dirtyFlags & 0x13L) != 0) {
                if(navItemIsSelectEqual1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Runs only after the 0x13 block chose one branch, so the theme map is read only when the
        // color has to be recomputed.
        if ((dirtyFlags & 0x60L) != 0) {



                // read Theme.themeValues
                tTheme = Theme.themeValues;
            // Registering slot 0 is what routes later Theme.themeValues replacements to onThemeChanged.
            updateRegistration(0, tTheme);


                if (tTheme != null) {
                    // read Theme.themeValues.get()
                    tTheme1 = tTheme.get();
                }


                if (tTheme1 != null) {
                    // read Theme.themeValues.get()["t5"]
                    t5Value = tTheme1.get("t5");
                }


                // Example: an item with isSelect 1 sets only 0x40, so this is skipped and the
                // color is t5 as stored; isSelect 0 or a null item computes formatColor(50, t5). A
                // missing "t5" entry unboxes to 0.
                if ((dirtyFlags & 0x20L) != 0) {
                    // read ColorUtils.formatColor(50, safeUnbox(Theme.themeValues.get()["t5"]))
                    tIndicatorValueDefaultColor = ColorUtils.formatColor(50, ViewDataBinding.safeUnbox(t5Value));
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

                // read (navItem.isSelect == 1) ? Theme.themeValues.get()["t5"] : ColorUtils.formatColor(50, safeUnbox(Theme.themeValues.get()["t5"]))
                tIndicatorValuePressedColor = ((navItemIsSelectEqual1) ? (ViewDataBinding.safeUnbox(t5Value)) : (tIndicatorValueDefaultColor));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The computed color is the only value that changes between passes; every other
            // argument is a fixed literal.
            Drawables.e(this.itemView, 0, tIndicatorValuePressedColor, 0, 1.0F, 0, 0.0F, 0.0F, 2.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null,
                    null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, 0);
        }
    }
}
