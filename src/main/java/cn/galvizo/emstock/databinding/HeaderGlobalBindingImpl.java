/*
 * Binds a header made of a section-more include and six include_index_item rows, three under view
 * 1 and three under view 5. Each row gets one element of mIndexList and the shared mViewModel
 * listener. The root and the other views get Theme colors. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings reads those bits once and updates
 * only the groups whose mask matches. invalidateAll, the lifecycle owner and pending-binding
 * checks are passed on to all seven child bindings. executeBindingsOn then runs each child in the
 * same pass.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HeaderGlobalBindingImpl extends HeaderGlobalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 16 slots used by mapBindings. Slot 9 is the include under view 0, slots 10
        // to 12 are the includes under view 1, and slots 13 to 15 are those under view 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_section_more"},
            new int[] {9},
            new int[] {cn.galvizo.ycstock.R.layout.include_section_more});
        sIncludes.setIncludes(1, 
            new String[] {"include_index_item", "include_index_item", "include_index_item"},
            new int[] {10, 11, 12},
            new int[] {cn.galvizo.ycstock.R.layout.include_index_item, cn.galvizo.ycstock.R.layout.include_index_item, cn.galvizo.ycstock.R.layout.include_index_item});
        sIncludes.setIncludes(5, 
            new String[] {"include_index_item", "include_index_item", "include_index_item"},
            new int[] {13, 14, 15},
            new int[] {cn.galvizo.ycstock.R.layout.include_index_item, cn.galvizo.ycstock.R.layout.include_index_item, cn.galvizo.ycstock.R.layout.include_index_item});
        // With no id table, every view reaches the bindings array through its tag or through an
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeIndexItemBinding indexItem1;
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeIndexItemBinding indexItem2;
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeIndexItemBinding indexItem3;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeIndexItemBinding indexItem4;
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeIndexItemBinding indexItem5;
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeIndexItemBinding indexItem6;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;

    public HeaderGlobalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count, indices 0 to 15, that the constructor below reads back out
        // of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HeaderGlobalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields match ids 0 to 2 in onFieldChange. Only id 2, the index list, is
        // registered in the code shown, by setIndexList.
        super(bindingComponent, root, 3
            , (cn.galvizo.emstock.databinding.IncludeSectionMoreBinding) bindings[9]
            );
        // Registers the include as a child of this binding so its rebind requests are routed
        // through this one.
        setContainedBinding(this.includeSectionMore);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 10 to 15 map in order to indexItem1 to indexItem6, and executeBindings feeds list
        // elements 0 to 5 to them in the same order.
        this.indexItem1 = (cn.galvizo.emstock.databinding.IncludeIndexItemBinding) bindings[10];
        setContainedBinding(this.indexItem1);
        this.indexItem2 = (cn.galvizo.emstock.databinding.IncludeIndexItemBinding) bindings[11];
        setContainedBinding(this.indexItem2);
        this.indexItem3 = (cn.galvizo.emstock.databinding.IncludeIndexItemBinding) bindings[12];
        setContainedBinding(this.indexItem3);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.indexItem4 = (cn.galvizo.emstock.databinding.IncludeIndexItemBinding) bindings[13];
        setContainedBinding(this.indexItem4);
        this.indexItem5 = (cn.galvizo.emstock.databinding.IncludeIndexItemBinding) bindings[14];
        setContainedBinding(this.indexItem5);
        this.indexItem6 = (cn.galvizo.emstock.databinding.IncludeIndexItemBinding) bindings[15];
        setContainedBinding(this.indexItem6);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but the 0x14 and 0x18 masks both contain it. For example,
                // 0x10 & 0x14 = 0x10, which is non-zero, so a full invalidation runs every group
                // in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated as well, so their own bindings re-run completely in the next
        // pass.
        includeSectionMore.invalidateAll();
        indexItem1.invalidateAll();
        indexItem2.invalidateAll();
        indexItem3.invalidateAll();
        indexItem4.invalidateAll();
        indexItem5.invalidateAll();
        indexItem6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent's own bits are checked first. After that, the first child reporting pending
        // work makes the whole header report it.
        if (includeSectionMore.hasPendingBindings()) {
            return true;
        }
        if (indexItem1.hasPendingBindings()) {
            return true;
        }
        if (indexItem2.hasPendingBindings()) {
            return true;
        }
        if (indexItem3.hasPendingBindings()) {
            return true;
        }
        if (indexItem4.hasPendingBindings()) {
            return true;
        }
        if (indexItem5.hasPendingBindings()) {
            return true;
        }
        if (indexItem6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 39 goes to setIndexList and id 28 to setViewModel. Any other id leaves variableSet false,
     * so the caller learns the value was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setIndexList((androidx.databinding.ObservableArrayList) variable);
        }
        else if (28 == variableId) {
            setViewModel((cn.galvizo.acg.act.market.GoodsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is only tested through the 0x18 mask, so a new listener reaches all six rows without
     * re-reading the list.
     */
    public void setViewModel(@Nullable cn.galvizo.acg.act.market.GoodsClickListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setIndexList(@Nullable androidx.databinding.ObservableArrayList IndexList) {
        // Observes the new list as local field 2, so later mutations reach onChangeIndexList,
        // which sets bit 0x4 again.
        updateRegistration(2, IndexList);
        this.mIndexList = IndexList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSectionMore.setLifecycleOwner(lifecycleOwner);
        indexItem1.setLifecycleOwner(lifecycleOwner);
        indexItem2.setLifecycleOwner(lifecycleOwner);
        indexItem3.setLifecycleOwner(lifecycleOwner);
        indexItem4.setLifecycleOwner(lifecycleOwner);
        indexItem5.setLifecycleOwner(lifecycleOwner);
        indexItem6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeIncludeSectionMore((cn.galvizo.emstock.databinding.IncludeSectionMoreBinding) object, fieldId);
            case 2 :
                return onChangeIndexList((androidx.databinding.ObservableArrayList<cn.galvizo.acg.share.model.Goods>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which no mask in executeBindings tests, so the theme colors are re-read only
     * on a full invalidation.
     */
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSectionMore(cn.galvizo.emstock.databinding.IncludeSectionMoreBinding IncludeSectionMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndexList(androidx.databinding.ObservableArrayList<cn.galvizo.acg.share.model.Goods> IndexList, int fieldId) {
        // Field id 0 marks bit 0x4 so the next pass re-reads all six list slots. Any other id is
        // ignored and returns false.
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
            // Takes the bits and clears them under the lock, so anything that changes during
            // binding sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so every group in this pass uses the same list and
        // listener.
        androidx.databinding.ObservableArrayList indexList = mIndexList;
        cn.galvizo.acg.act.market.GoodsClickListener viewModel = mViewModel;
        int themeBackgroundLevel1 = 0;
        int themeLineLevel2 = 0;
        cn.galvizo.acg.share.model.Goods indexListIndex5 = null;
        cn.galvizo.acg.share.model.Goods indexListIndex1 = null;
        cn.galvizo.acg.share.model.Goods indexListIndex3 = null;
        cn.galvizo.acg.share.model.Goods indexListIndex0 = null;
        cn.galvizo.acg.share.model.Goods indexListIndex4 = null;
        cn.galvizo.acg.share.model.Goods indexListIndex2 = null;

        if ((dirtyFlags & 0x10L) != 0) {

                    // read Theme.b1
                    themeBackgroundLevel1 = cn.galvizo.acg.helper.theme.Theme.b1;
                    // read Theme.l2
                    themeLineLevel2 = cn.galvizo.acg.helper.theme.Theme.l2;
        }
        // Runs for a list change (0x4) or a full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

                // read indexList != null
                boolean indexListJavaLangObjectNull = false;
                // read indexList
                androidx.databinding.ObservableArrayList indexList1 = indexList;

                indexListJavaLangObjectNull = (indexList1) != (null);
                // With a null list all six slots stay null, so every row is later given null
                // goods.
                if (indexListJavaLangObjectNull) {

                    // getFromList yields null for an index past the end. With a 4-element list,
                    // for example, indexItem5 and indexItem6 receive null.
                    indexListIndex5 = (cn.galvizo.acg.share.model.Goods) androidx.databinding.ViewDataBinding.getFromList(indexList, 5);
                    indexListIndex1 = (cn.galvizo.acg.share.model.Goods) androidx.databinding.ViewDataBinding.getFromList(indexList, 1);
                    indexListIndex3 = (cn.galvizo.acg.share.model.Goods) androidx.databinding.ViewDataBinding.getFromList(indexList, 3);
                    indexListIndex0 = (cn.galvizo.acg.share.model.Goods) androidx.databinding.ViewDataBinding.getFromList(indexList, 0);
                    indexListIndex4 = (cn.galvizo.acg.share.model.Goods) androidx.databinding.ViewDataBinding.getFromList(indexList, 4);
                    indexListIndex2 = (cn.galvizo.acg.share.model.Goods) androidx.databinding.ViewDataBinding.getFromList(indexList, 2);
                }
        }
        // Runs for a new view model (0x8) or a full invalidation (0x10). A null viewModel is
        // passed on unchanged.
        if ((dirtyFlags & 0x18L) != 0) {

            this.indexItem1.setListener(viewModel);
            this.indexItem2.setListener(viewModel);
            this.indexItem3.setListener(viewModel);
            this.indexItem4.setListener(viewModel);
            this.indexItem5.setListener(viewModel);
            this.indexItem6.setListener(viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Views 1 and 5 take the Theme.b1 color. Views 2, 3, 4, 6, 7 and 8 take Theme.l2. Each
            // int is wrapped into a drawable by convertColorToDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(themeBackgroundLevel1));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(themeBackgroundLevel1));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The title string is looked up from the root view's resources on each full
            // invalidation.
            this.includeSectionMore.setText(getRoot().getResources().getString(cn.galvizo.ycstock.R.string.main_index));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The index is shifted by one: list element 0 goes to indexItem1, and element 3 goes
            // to indexItem4, the first row under view 5.
            this.indexItem1.setGoods(indexListIndex0);
            this.indexItem2.setGoods(indexListIndex1);
            this.indexItem3.setGoods(indexListIndex2);
            this.indexItem4.setGoods(indexListIndex3);
            this.indexItem5.setGoods(indexListIndex4);
            this.indexItem6.setGoods(indexListIndex5);
        }
        // Children run after their variables are set above, so new goods and listeners appear in
        // this same pass rather than a later frame.
        executeBindingsOn(includeSectionMore);
        executeBindingsOn(indexItem1);
        executeBindingsOn(indexItem2);
        executeBindingsOn(indexItem3);
        executeBindingsOn(indexItem4);
        executeBindingsOn(indexItem5);
        executeBindingsOn(indexItem6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): includeSectionMore
        flag 2 (0x4L): indexList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
