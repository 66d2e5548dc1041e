/*
 * Binds a layout that embeds three included index-item bindings and two plain views inside a
 * LinearLayout root. The first three elements of the list given to setIndexes go, as Goods, to the
 * three included bindings, and one click listener is passed to all three. The two plain views get
 * a theme line color as their background. Setters and list callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later copies and clears those flags, pushes the values
 * into the included bindings and then runs their pending work, so the parent and children update
 * in one pass.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeStockindexesBindingImpl extends IncludeStockindexesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 6 entries, matching the 6 slots passed to mapBindings. setIncludes at
        // index 0 places the three include tags inside the root view and maps them to slots 3, 4
        // and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_index_item", "include_index_item", "include_index_item"},
            new int[] {3, 4, 5},
            new int[] {cn.galvizo.ycstock.R.layout.include_index_item,
                cn.galvizo.ycstock.R.layout.include_index_item,
                cn.galvizo.ycstock.R.layout.include_index_item});
        sViewsWithIds = null;
    }
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeIndexItemBinding mboundView2;
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeIndexItemBinding mboundView3;
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeIndexItemBinding mboundView4;
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public IncludeStockindexesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 6-slot array in the order the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeStockindexesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields: slot 0 for the theme and slot 1 for the
        // indexes list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView2 = (cn.galvizo.emstock.databinding.IncludeIndexItemBinding) bindings[3];
        // Linking each included binding to this parent routes the child's rebind requests through
        // the parent.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (cn.galvizo.emstock.databinding.IncludeIndexItemBinding) bindings[4];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (cn.galvizo.emstock.databinding.IncludeIndexItemBinding) bindings[5];
        setContainedBinding(this.mboundView4);
        this.mboundView0 = (android.view.View) bindings[1];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[2];
        this.mboundView1.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // A full invalidation at construction makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3. Every mask tested in executeBindings (0xa, 0x8 and 0xc) contains
                // it, so a full invalidation runs every branch.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so they redraw even when the values handed to them
        // have not changed.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true on the first sign of pending work, checking this binding's own flags first
        // and then each included binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 39 takes the indexes list and id 28 the click listener. Any other id returns false,
        // telling the caller the variable was not accepted. A value of the wrong type fails at the
        // cast.
        if (39 == variableId) {
            setIndexes((androidx.databinding.ObservableArrayList) variable);
        }
        else if (28 == variableId) {
            setMarketBinding((cn.galvizo.acg.act.market.GoodsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndexes(@Nullable androidx.databinding.ObservableArrayList Indexes) {
        // Registers a listener on the list under local field 1, so later list changes come back
        // through onFieldChange case 1. Passing a different list drops the registration on the
        // previous one.
        updateRegistration(1, Indexes);
        this.mIndexes = Indexes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setMarketBinding(@Nullable cn.galvizo.acg.act.market.GoodsClickListener MarketBinding) {
        this.mMarketBinding = MarketBinding;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the observed slot. An unknown slot returns false, which means no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeIndexes((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndexes(androidx.databinding.ObservableArrayList Indexes, int fieldId) {
        // Field id 0 is the whole-object change id. Other ids return false and schedule nothing.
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
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass and nothing is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.market.GoodsClickListener marketBinding = mMarketBinding;
        cn.galvizo.acg.share.model.Goods indexes0 = null;
        androidx.databinding.ObservableArrayList indexes = mIndexes;
        cn.galvizo.acg.share.model.Goods indexes1 = null;
        cn.galvizo.acg.share.model.Goods indexes2 = null;
        int theme = 0;

        // 0xa covers bit 1 (list change) and bit 3 (full rebind). getFromList returns null for a
        // null list or an index past the end. For example, a two-element list leaves indexes2
        // null.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read indexes[0]
                    indexes0 = (cn.galvizo.acg.share.model.Goods) androidx.databinding.ViewDataBinding.getFromList(indexes, 0);
                    // read indexes[1]
                    indexes1 = (cn.galvizo.acg.share.model.Goods) androidx.databinding.ViewDataBinding.getFromList(indexes, 1);
                    // read indexes[2]
                    indexes2 = (cn.galvizo.acg.share.model.Goods) androidx.databinding.ViewDataBinding.getFromList(indexes, 2);
        }
        // The line color is read only on a full rebind, bit 3.
        if ((dirtyFlags & 0x8L) != 0) {

                // read Theme.lineLevel2
                theme = cn.galvizo.acg.helper.theme.Theme.lineLevel2;
        }
        // 0xc covers bit 2 (listener change) and bit 3. The same listener instance goes to all
        // three items.
        if ((dirtyFlags & 0xcL) != 0) {

                this.mboundView2.setListener(marketBinding);
                this.mboundView3.setListener(marketBinding);
                this.mboundView4.setListener(marketBinding);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // The included bindings receive goods in list order: element 0 to mboundView2,
                // element 1 to mboundView3 and element 2 to mboundView4.
                this.mboundView2.setGoods(indexes0);
                this.mboundView3.setGoods(indexes1);
                this.mboundView4.setGoods(indexes2);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // The color int is wrapped in a ColorDrawable so it can be used as the view
                // background.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(theme));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(theme));
        }
        // Runs each child's pending bindings now, after its goods and listener were set above, so
        // the children redraw in this same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
    // bit 0: theme, bit 1: indexes, bit 2: market binding, bit 3: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @Override
    public void setIndexList(@androidx.annotation.Nullable androidx.databinding.ObservableArrayList indexList) {
        this.mIndexList = indexList;
        super.requestRebind();
    }

}
