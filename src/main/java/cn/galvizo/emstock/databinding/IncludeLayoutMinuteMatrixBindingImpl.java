/*
 * Binds the minute-matrix layout: a root LinearLayout that holds eighteen included child bindings
 * (sixteen layout_matrix_dan_count and two layout_matrix_buy_sell), two views given a dash-line
 * background, and two label TextViews. The constructor locates every slot by tag, registers each
 * child as contained and calls invalidateAll, which raises the full-rebind bit and queues a
 * rebind. onFieldChange records changes as one dirty bit per local field. executeBindings takes
 * and clears those bits, applies theme values to its own four views on a full rebind, then flushes
 * each child's pending bindings. Lifecycle owner, invalidation and pending-work checks are passed
 * on to all eighteen children.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

/**
 * Concrete binding that fills the slots declared by IncludeLayoutMinuteMatrixBinding from the
 * inflated view tree and keeps its own dirty-flag state for the views it colours.
 */
public class IncludeLayoutMinuteMatrixBindingImpl extends IncludeLayoutMinuteMatrixBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the total number of binding slots, 0 to 22, and must equal the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The first argument says these includes sit under slot 0, the root. The three arrays are
        // matched by position, so slots 5–12 and 15–22 get layout_matrix_dan_count and slots 13
        // and 14 get layout_matrix_buy_sell; a new include needs an entry in all three arrays.
        sIncludes.setIncludes(0,
                new String[] {"layout_matrix_dan_count", "layout_matrix_dan_count", "layout_matrix_dan_count", "layout_matrix_dan_count", "layout_matrix_dan_count", "layout_matrix_dan_count", "layout_matrix_dan_count", "layout_matrix_dan_count", "layout_matrix_buy_sell", "layout_matrix_buy_sell", "layout_matrix_dan_count", "layout_matrix_dan_count", "layout_matrix_dan_count", "layout_matrix_dan_count", "layout_matrix_dan_count", "layout_matrix_dan_count", "layout_matrix_dan_count", "layout_matrix_dan_count"},
                new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22},
                new int[] {R.layout.layout_matrix_dan_count, R.layout.layout_matrix_dan_count, R.layout.layout_matrix_dan_count,
                R.layout.layout_matrix_dan_count, R.layout.layout_matrix_dan_count, R.layout.layout_matrix_dan_count,
                R.layout.layout_matrix_dan_count, R.layout.layout_matrix_dan_count, R.layout.layout_matrix_buy_sell,
                R.layout.layout_matrix_buy_sell, R.layout.layout_matrix_dan_count, R.layout.layout_matrix_dan_count,
                R.layout.layout_matrix_dan_count, R.layout.layout_matrix_dan_count, R.layout.layout_matrix_dan_count,
                R.layout.layout_matrix_dan_count, R.layout.layout_matrix_dan_count, R.layout.layout_matrix_dan_count});
        // With no id table, mapBindings fills only tagged views and included layouts; no view is
        // looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views in slots 2 and 3; executeBindings sets both backgrounds from Theme.shape_dash_line.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    /**
     * mapBindings walks the tree under root and returns a 23-entry array in which each included
     * layout already appears as its own child binding, so the private constructor can cast each
     * slot directly.
     */
    public IncludeLayoutMinuteMatrixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private IncludeLayoutMinuteMatrixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the local field count: id 0 for the theme and ids 1 to 18 for the included
        // bindings, matching the cases in onFieldChange and the bit layout of mDirtyFlags. Each
        // slot cast must match sIncludes; casting slot 13 or 14 to a dan-count binding would throw
        // ClassCastException.
        super(bindingComponent, root, 19
            , (cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) bindings[15]
            , (cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) bindings[16]
            , (cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) bindings[17]
            , (cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) bindings[18]
            , (cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) bindings[19]
            , (cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) bindings[20]
            , (cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) bindings[21]
            , (cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) bindings[22]
            , (cn.galvizo.emstock.databinding.LayoutMatrixBuySellBinding) bindings[14]
            , (cn.galvizo.emstock.databinding.LayoutMatrixBuySellBinding) bindings[13]
            , (cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) bindings[12]
            , (cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) bindings[11]
            , (cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) bindings[10]
            , (cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) bindings[9]
            , (cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) bindings[8]
            , (cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) bindings[7]
            , (cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) bindings[6]
            , (cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Registering a child as contained makes this binding its parent, so a rebind the child
        // requests is routed through this binding rather than scheduled on its own.
        setContainedBinding(this.danCount9);
        setContainedBinding(this.danCount10);
        setContainedBinding(this.danCount11);
        setContainedBinding(this.danCount12);
        setContainedBinding(this.danCount13);
        setContainedBinding(this.danCount14);
        setContainedBinding(this.danCount15);
        setContainedBinding(this.danCount16);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view no longer carries a
        // binding marker.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.buySell2);
        setContainedBinding(this.buySell1);
        setContainedBinding(this.danCount8);
        setContainedBinding(this.danCount7);
        setContainedBinding(this.danCount6);
        setContainedBinding(this.danCount5);
        setContainedBinding(this.danCount4);
        setContainedBinding(this.danCount3);
        setContainedBinding(this.danCount2);
        setContainedBinding(this.danCount1);
        // The labels arrive from slots 4 and 1 through the superclass constructor; their tags are
        // cleared the same way.
        this.secondLabel.setTag(null);
        this.firstLabel.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings applies the theme values and runs every
        // child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending field bits are replaced by the single
                // full-rebind bit 1<<19. That loses nothing, because executeBindings tests only
                // that bit.
                mDirtyFlags = 0x80000L;
        }
        // Each child is invalidated too, so when executeBindingsOn runs it later in the same pass,
        // the child re-applies all of its own values.
        danCount1.invalidateAll();
        danCount2.invalidateAll();
        danCount3.invalidateAll();
        danCount4.invalidateAll();
        danCount5.invalidateAll();
        danCount6.invalidateAll();
        danCount7.invalidateAll();
        danCount8.invalidateAll();
        buySell1.invalidateAll();
        buySell2.invalidateAll();
        danCount9.invalidateAll();
        danCount10.invalidateAll();
        danCount11.invalidateAll();
        danCount12.invalidateAll();
        danCount13.invalidateAll();
        danCount14.invalidateAll();
        danCount15.invalidateAll();
        danCount16.invalidateAll();
        // Schedules executeBindings to run later; it is not called directly here.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock that the writers take. Children are queried
            // only when this binding is clean, and the check stops at the first child that reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (danCount1.hasPendingBindings()) {
            return true;
        }
        if (danCount2.hasPendingBindings()) {
            return true;
        }
        if (danCount3.hasPendingBindings()) {
            return true;
        }
        if (danCount4.hasPendingBindings()) {
            return true;
        }
        if (danCount5.hasPendingBindings()) {
            return true;
        }
        if (danCount6.hasPendingBindings()) {
            return true;
        }
        if (danCount7.hasPendingBindings()) {
            return true;
        }
        if (danCount8.hasPendingBindings()) {
            return true;
        }
        if (buySell1.hasPendingBindings()) {
            return true;
        }
        if (buySell2.hasPendingBindings()) {
            return true;
        }
        if (danCount9.hasPendingBindings()) {
            return true;
        }
        if (danCount10.hasPendingBindings()) {
            return true;
        }
        if (danCount11.hasPendingBindings()) {
            return true;
        }
        if (danCount12.hasPendingBindings()) {
            return true;
        }
        if (danCount13.hasPendingBindings()) {
            return true;
        }
        if (danCount14.hasPendingBindings()) {
            return true;
        }
        if (danCount15.hasPendingBindings()) {
            return true;
        }
        if (danCount16.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all eighteen children report no pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables: every id is reported as set and the value is
        // discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to all eighteen children, so any LiveData they observe follows
        // this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        danCount1.setLifecycleOwner(lifecycleOwner);
        danCount2.setLifecycleOwner(lifecycleOwner);
        danCount3.setLifecycleOwner(lifecycleOwner);
        danCount4.setLifecycleOwner(lifecycleOwner);
        danCount5.setLifecycleOwner(lifecycleOwner);
        danCount6.setLifecycleOwner(lifecycleOwner);
        danCount7.setLifecycleOwner(lifecycleOwner);
        danCount8.setLifecycleOwner(lifecycleOwner);
        buySell1.setLifecycleOwner(lifecycleOwner);
        buySell2.setLifecycleOwner(lifecycleOwner);
        danCount9.setLifecycleOwner(lifecycleOwner);
        danCount10.setLifecycleOwner(lifecycleOwner);
        danCount11.setLifecycleOwner(lifecycleOwner);
        danCount12.setLifecycleOwner(lifecycleOwner);
        danCount13.setLifecycleOwner(lifecycleOwner);
        danCount14.setLifecycleOwner(lifecycleOwner);
        danCount15.setLifecycleOwner(lifecycleOwner);
        danCount16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the observed object that changed: 0 is the theme ObservableField, 1
        // to 18 are the included bindings, and each cast follows that slot's type.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeDanCount1((cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) object, fieldId);
            case 2 :
                return onChangeDanCount2((cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) object, fieldId);
            case 3 :
                return onChangeDanCount3((cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) object, fieldId);
            case 4 :
                return onChangeDanCount4((cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) object, fieldId);
            case 5 :
                return onChangeDanCount5((cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) object, fieldId);
            case 6 :
                return onChangeDanCount6((cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) object, fieldId);
            case 7 :
                return onChangeDanCount7((cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) object, fieldId);
            case 8 :
                return onChangeDanCount8((cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) object, fieldId);
            case 9 :
                return onChangeDanCount9((cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) object, fieldId);
            case 10 :
                return onChangeDanCount10((cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) object, fieldId);
            case 11 :
                return onChangeDanCount11((cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) object, fieldId);
            case 12 :
                return onChangeDanCount12((cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) object, fieldId);
            case 13 :
                return onChangeDanCount13((cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) object, fieldId);
            case 14 :
                return onChangeBuySell14((cn.galvizo.emstock.databinding.LayoutMatrixBuySellBinding) object, fieldId);
            case 15 :
                return onChangeDanCount15((cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) object, fieldId);
            case 16 :
                return onChangeDanCount16((cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) object, fieldId);
            case 17 :
                return onChangeDanCount17((cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding) object, fieldId);
            case 18 :
                return onChangeBuySell18((cn.galvizo.emstock.databinding.LayoutMatrixBuySellBinding) object, fieldId);
        }
        // An id outside 0 to 18 reports no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // fieldId 0 is the data-binding all-properties id, meaning the whole object changed;
        // notifications for a single property are ignored. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDanCount1(cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding DanCount1, int fieldId) {
        // Every handler follows the same rule: local field n sets bit 1<<n, so id 1 sets 0x2, id 8
        // sets 0x100 and id 13 sets 0x2000.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDanCount2(cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding DanCount2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDanCount3(cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding DanCount3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDanCount4(cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding DanCount4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDanCount5(cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding DanCount5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDanCount6(cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding DanCount6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDanCount7(cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding DanCount7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDanCount8(cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding DanCount8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDanCount9(cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding DanCount9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDanCount10(cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding DanCount10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDanCount11(cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding DanCount11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDanCount12(cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding DanCount12, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDanCount13(cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding DanCount13, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuySell14(cn.galvizo.emstock.databinding.LayoutMatrixBuySellBinding BuySell14, int fieldId) {
        // Local field 14 is a buy/sell binding, so its bit is 1<<14 = 0x4000.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDanCount15(cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding DanCount15, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDanCount16(cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding DanCount16, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDanCount17(cn.galvizo.emstock.databinding.LayoutMatrixDanCountBinding DanCount17, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuySell18(cn.galvizo.emstock.databinding.LayoutMatrixBuySellBinding BuySell18, int fieldId) {
        // This is the highest local field, id 18, with bit 0x40000. The full-rebind bit 0x80000
        // sits directly above it, so the field count and that bit have to change together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change reported while the views are updating
        // sets fresh bits and schedules another pass, rather than being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read Theme.shape_dash_line
        int androidxDatabindingViewDataBindingSafeUnboxMThemeShapeDashLine = 0;
        // read Theme.t2
        int androidxDatabindingViewDataBindingSafeUnboxMThemeT2 = 0;

        // Theme values are read only when the full-rebind bit is set, so bits set by onFieldChange
        // alone leave these four views unchanged. Both values are static fields of the imported
        // Theme class.
        if ((dirtyFlags & 0x80000L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxMThemeT2 = Theme.t2;
            androidxDatabindingViewDataBindingSafeUnboxMThemeShapeDashLine = Theme.shape_dash_line;
        }

        if ((dirtyFlags & 0x80000L) != 0) {
            // Both dash-line views share one background resource, and both labels share one
            // colour, which BindAdapters.bindTextColor applies.
            this.mboundView2.setBackgroundResource(androidxDatabindingViewDataBindingSafeUnboxMThemeShapeDashLine);
            this.mboundView3.setBackgroundResource(androidxDatabindingViewDataBindingSafeUnboxMThemeShapeDashLine);
            BindAdapters.bindTextColor(this.secondLabel, androidxDatabindingViewDataBindingSafeUnboxMThemeT2);
            BindAdapters.bindTextColor(this.firstLabel, androidxDatabindingViewDataBindingSafeUnboxMThemeT2);
        }
        // Children run after this binding's own views, in the same order invalidateAll uses, so
        // every child's pending bindings are flushed within this pass.
        executeBindingsOn(danCount1);
        executeBindingsOn(danCount2);
        executeBindingsOn(danCount3);
        executeBindingsOn(danCount4);
        executeBindingsOn(danCount5);
        executeBindingsOn(danCount6);
        executeBindingsOn(danCount7);
        executeBindingsOn(danCount8);
        executeBindingsOn(buySell1);
        executeBindingsOn(buySell2);
        executeBindingsOn(danCount9);
        executeBindingsOn(danCount10);
        executeBindingsOn(danCount11);
        executeBindingsOn(danCount12);
        executeBindingsOn(danCount13);
        executeBindingsOn(danCount14);
        executeBindingsOn(danCount15);
        executeBindingsOn(danCount16);
    }
    // one bit per local field id (0..18); 0x80000L requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
