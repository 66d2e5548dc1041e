/*
 * Binds a header, whose root holds an included section title, an included index layout, a plain
 * view and two views found by id, to an observable index list and a click listener. Setters and
 * list callbacks mark dirty bits. executeBindings sets the section text and line colour on a full
 * invalidate, passes the listener and list to the index include, then runs both child bindings.
 * Both includes are invalidated, checked for pending work and given the lifecycle owner along with
 * this binding.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class HeaderHushenIndexBindingImpl extends HeaderHushenIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both includes sit directly under the root (slot 0): the section layout in slot 2 and the
        // index layout in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_section_more", "include_stockindexes"},
            new int[] {2, 3},
            new int[] {R.layout.include_section_more, R.layout.include_stockindexes});
        // Views that have ids but no expressions are found through this map: more_view goes in
        // slot 4 and index_container in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_view, 4);
        sViewsWithIds.put(R.id.index_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final IncludeStockindexesBinding mboundView3;
    @NonNull
    private final android.view.View mboundView1;

    public HeaderHushenIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeaderHushenIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three registration slots in onFieldChange: theme, section binding and
        // index list.
        super(bindingComponent, root, 3
            , (IncludeSectionMoreBinding) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        setContainedBinding(this.sectionMore);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (IncludeStockindexesBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings uses (0x10, 0x14, 0x18), so this one bit
                // rebinds everything.
                mDirtyFlags = 0x10L;
        }
        sectionMore.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionMore.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setIndexList((androidx.databinding.ObservableArrayList) variable);
        }
        else if (28 == variableId) {
            setMarketInfo((cn.galvizo.acg.act.market.GoodsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndexList(@Nullable androidx.databinding.ObservableArrayList IndexList) {
        // Slot 2 follows the current list; any change to its contents arrives in onChangeIndexList
        // and sets bit 0x4.
        updateRegistration(2, IndexList);
        this.mIndexList = IndexList;
        synchronized(this) {
            // Bit 0x4 meets only mask 0x14, so only setIndexes is repeated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setMarketInfo(@Nullable cn.galvizo.acg.act.market.GoodsClickListener MarketInfo) {
        this.mMarketInfo = MarketInfo;
        synchronized(this) {
            // Bit 0x8 meets only mask 0x18, so the listener is handed to the index include again
            // without touching the list or the section text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sectionMore.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeSectionMore((IncludeSectionMoreBinding) object, fieldId);
            case 2 :
                return onChangeIndexList((androidx.databinding.ObservableArrayList) object, fieldId);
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
    private boolean onChangeSectionMore(IncludeSectionMoreBinding SectionMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndexList(androidx.databinding.ObservableArrayList IndexList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes that arrive mid-bind for the next
            // pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList indexList = mIndexList;
        int themeLineLevel2 = 0;
        cn.galvizo.acg.act.market.GoodsClickListener marketInfo = mMarketInfo;

        if ((dirtyFlags & 0x10L) != 0) {


                // read Theme.l2
                themeLineLevel2 = Theme.l2;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView3.setMarketBinding(marketInfo);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The section title is a fixed string resource, loaded only on a full invalidate.
            this.sectionMore.setText(getRoot().getResources().getString(R.string.ashare_index));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView3.setIndexes(indexList);
        }
        // The children run after their inputs are set in this pass.
        executeBindingsOn(sectionMore);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): SectionMore
        flag 2 (0x4L): IndexList
        flag 3 (0x8L): MarketInfo
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
