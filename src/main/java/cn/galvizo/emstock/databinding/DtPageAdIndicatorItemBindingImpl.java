/*
 * Binds one page-indicator item view. Its width and rounded background follow whether the bound
 * NavItem has isSelect equal to 1, and the background color also follows the shared
 * Theme.themeValues map. setNavItem and the theme observer set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits under the lock, derives branch bits from
 * the selection state, and recomputes only the outputs whose bits are set. Bit 0x1 means the theme
 * map changed, 0x2 a new NavItem and 0x10 a full rebind.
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
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.pojo.NavItem;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

public class DtPageAdIndicatorItemBindingImpl extends DtPageAdIndicatorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-rebind bit 0x10.
     */
    private long mDirtyFlags = -1L;
    public DtPageAdIndicatorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the single bound view (count 1) from root; no included layouts or
        // ID lookups are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DtPageAdIndicatorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );

        this.mboundView0 = (View) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 passes both the 0x12 and 0x13 masks, so width and background are both
            // recomputed.
            mDirtyFlags = 16L;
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
        // Dispatches by generated variable ID and returns false for IDs this layout does not use.
        // The (int) cast for the position ID unboxes, so a null position throws
        // NullPointerException.
        if (86 == variableId) {
            setNavItem((cn.galvizo.pojo.NavItem) variable);
        }
        else if (118 == variableId) {
            setPosition((int) variable);
        }
        else if (120 == variableId) {
            setCallback((cn.galvizo.bind.BindDataProvider) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x2, which drives both width and color, notifies property 86 and schedules a
     * rebind.
     */
    public void setNavItem(@Nullable cn.galvizo.pojo.NavItem NavItem) {
        this.mNavItem = NavItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, so no view changes
     * from this call.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    public void setCallback(@Nullable BindDataProvider Callback) {
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds Theme.themeValues, registered during executeBindings.
                return handleHomeColorGetStyle((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean handleHomeColorGetStyle(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> HomeColorGetStyle, int fieldId) {
        // Only field ID 0 marks bit 0x1; other IDs are reported as unhandled and cause no rebind.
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
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<HashMap<String, Integer>> homeColorGetStyle = null;
        boolean navItemIsSelectEqual1 = false;
        HashMap<String, Integer> homeColorGetStyleGet = null;
        NavItem navItem = mNavItem;
        Integer homeColorGetStyleGetT50 = null;
        int navItemIsSelect = 0;
        float androidViewViewResourcesGetDimensionIndicatorViewNavItemIsSelectEqual1ModeR1 = 0f;
        int navItemIsSelectEqual1DrawableOverlayColorBindingAdapterColorPX76AndroidxDatabindingViewDataBindingSafeUnboxHomeColorGetStyleGetT5 = 0;
        Integer indicatorColor = null;

        // Selection state feeds both width and color, so it is read for a theme change, a new
        // NavItem or a full rebind.
        if ((dirtyFlags & 0x13L) != 0) {

                // A null NavItem leaves isSelect at 0 and is drawn as unselected.
                if (navItem != null) {
                    // read navItem.isSelect
                    navItemIsSelect = navItem.isSelect;
                }


                // read navItem.isSelect == 1
                navItemIsSelectEqual1 = (navItemIsSelect == 1) ? true : false;
            // Width branch bits, set only when width must change: 0x40 selected, 0x20 unselected.
            if((dirtyFlags & 0x12L) != 0) {
                if(navItemIsSelectEqual1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Color branch bits: 0x100 selected, 0x80 unselected; together they form the 0x180
            // mask below.
            if((dirtyFlags & 0x13L) != 0) {
                if(navItemIsSelectEqual1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Selected items are px16 wide, others px10.
            if ((dirtyFlags & 0x12L) != 0) {
                if (navItemIsSelectEqual1) {
                    androidViewViewResourcesGetDimensionIndicatorViewNavItemIsSelectEqual1ModeR1 = mboundView0.getResources().getDimension(R.dimen.px16);
                }
                else {
                    androidViewViewResourcesGetDimensionIndicatorViewNavItemIsSelectEqual1ModeR1 = mboundView0.getResources().getDimension(R.dimen.px10);
                }
            }
        }
        // Either color branch reads the theme map; a theme-only change (0x1) reaches here through
        // the color branch bits but skips the width code.
        if ((dirtyFlags & 0x180L) != 0) {

                    homeColorGetStyle = Theme.themeValues;
                    // Re-registering slot 0 on every pass keeps the current Theme.themeValues
                    // observed, so its later changes set bit 0x1.
                    updateRegistration(0, homeColorGetStyle);


                    if (homeColorGetStyle != null) {
                        homeColorGetStyleGet = homeColorGetStyle.get();
                    }


                    if (homeColorGetStyleGet != null) {
                        // A null map or a missing "t5" key leaves this null, and safeUnbox turns
                        // it into 0.
                        homeColorGetStyleGetT50 = homeColorGetStyleGet.get("t5");
                    }
            // Only the unselected branch needs the color derived by formatColor.
            if ((dirtyFlags & 0x80L) != 0) {
                navItemIsSelectEqual1DrawableOverlayColorBindingAdapterColorPX76AndroidxDatabindingViewDataBindingSafeUnboxHomeColorGetStyleGetT5 = ColorUtils.formatColor(76, ViewDataBinding.safeUnbox(homeColorGetStyleGetT50));
            }
        }

        // selected items use the "t5" color as is, others the color derived with 76
        if ((dirtyFlags & 0x13L) != 0) {
            // Example: isSelect 1 sets 0x100 and gives safeUnbox(t5); isSelect 0 sets 0x80 and
            // gives formatColor(76, t5).
            indicatorColor = Integer.valueOf(navItemIsSelectEqual1 ? ViewDataBinding.safeUnbox(homeColorGetStyleGetT50) : navItemIsSelectEqual1DrawableOverlayColorBindingAdapterColorPX76AndroidxDatabindingViewDataBindingSafeUnboxHomeColorGetStyleGetT5);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs only on 0x12, so a theme change alone leaves the width untouched.
            BindingAdapters.bindLayoutWidth(this.mboundView0, androidViewViewResourcesGetDimensionIndicatorViewNavItemIsSelectEqual1ModeR1);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            float dimensionPx5 = this.mboundView0.getResources().getDimension(R.dimen.px5);
            // Rebuilds the background on every selection or theme change, passing indicatorColor
            // and the px5 dimension among otherwise zero or null arguments.
            Drawables.setViewBackground(this.mboundView0, 0, indicatorColor, 0, 1.0F, 0, 0.0F, 0.0F, dimensionPx5, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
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
    }
}
