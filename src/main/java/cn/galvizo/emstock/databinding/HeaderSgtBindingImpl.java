/*
 * Binds a header (a top row, a bottom row and three included index items) to a sector list and a
 * click listener. Setters and observable callbacks set bits in mDirtyFlags under a lock and ask
 * for a rebind. executeBindings later takes and clears those bits and applies only the groups of
 * views they cover. The first three sector list entries go to the three included item bindings,
 * which share this binding's listener and lifecycle owner and are run at the end of each pass.
 * Theme colours and backgrounds are applied only on the invalidate-all pass.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;

public class HeaderSgtBindingImpl extends HeaderSgtBinding  {

    /**
     * Describes the layouts included into this one, so mapBindings can create a child binding for
     * each include instead of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array, slots 0 to 15, and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The three include_index_item layouts sit inside the view in slot 1 and take slots 13, 14
        // and 15, which the private constructor casts to IncludeIndexItemBinding.
        sIncludes.setIncludes(1, 
            new String[] {"include_index_item", "include_index_item", "include_index_item"},
            new int[] {13, 14, 15},
            new int[] {cn.galvizo.ycstock.R.layout.include_index_item,
                cn.galvizo.ycstock.R.layout.include_index_item,
                cn.galvizo.ycstock.R.layout.include_index_item});
        // Null because no view is kept only for its id; every mapped view is bound through a tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Child binding for the first included index item; the only member of sectorList it receives
     * is element 0, and slots 14 and 15 receive elements 1 and 2.
     */
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeIndexItemBinding mboundView13;
    @NonNull
    private final android.widget.TextView mboundView11;
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeIndexItemBinding mboundView14;
    @NonNull
    private final android.view.View mboundView12;
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeIndexItemBinding mboundView15;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;

    /**
     * mapBindings walks the root view tree and returns the 16 views and child bindings, indexed by
     * slot, that the private constructor unpacks.
     */
    public HeaderSgtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HeaderSgtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching onFieldChange cases 0 to 5. Slots 7
        // and 10 become layoutTopInSgt and bottomLayout.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the tag that mapBindings used to locate each bound view, once the view is held in
        // a field.
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (cn.galvizo.emstock.databinding.IncludeIndexItemBinding) bindings[13];
        // Makes this binding the container of the included item binding, so the item is tied into
        // this binding's rebind and lifecycle handling.
        setContainedBinding(this.mboundView13);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (cn.galvizo.emstock.databinding.IncludeIndexItemBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (cn.galvizo.emstock.databinding.IncludeIndexItemBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // Forces the first pass: it sets the invalidate-all bit, which drives theme styling, the
        // listener and the sector items together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // invalidate-all bit 0x80, which every group in executeBindings tests.
                mDirtyFlags = 0x80L;
        }
        // The included items keep their own dirty state, so they are invalidated separately before
        // the rebind is scheduled.
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which setters and observable callbacks may change while a
        // pass reads it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included item also counts, because executeBindings finishes by
        // running each item's bindings.
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Forwarded to each included item so their observed data follows the same lifecycle owner.
        super.setLifecycleOwner(owner);
        mboundView13.setLifecycleOwner(owner);
        mboundView14.setLifecycleOwner(owner);
        mboundView15.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its setter and returns false for an unknown id; a value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (36 == variableId) {
            setVolume((androidx.databinding.ObservableLong) variable);
        }
        else if (133 == variableId) {
            setHoldings((androidx.databinding.ObservableLong) variable);
        }
        else if (39 == variableId) {
            setSectorList((androidx.databinding.ObservableArrayList) variable);
        }
        else if (28 == variableId) {
            setViewModel((cn.galvizo.acg.act.market.GoodsClickListener) variable);
        }
        else if (37 == variableId) {
            setTurnover((androidx.databinding.ObservableLong) variable);
        }
        else if (134 == variableId) {
            setAmount((androidx.databinding.ObservableLong) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVolume(@Nullable androidx.databinding.ObservableLong Volume) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mVolume = Volume;
    }
    @Override
    public void setHoldings(@Nullable androidx.databinding.ObservableLong Holdings) {
        this.mHoldings = Holdings;
    }
    @Override
    public void setSectorList(@Nullable androidx.databinding.ObservableArrayList SectorList) {
        // Observes the list as local field 3, replacing any list observed there before, so later
        // list changes reach onFieldChange case 3 and set the same 0x8 bit.
        updateRegistration(3, SectorList);
        this.mSectorList = SectorList;
        synchronized(this) {
            // Bit 0x8 makes executeBindings re-read the first three list entries and hand them to
            // the included items.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 39 changed before the rebind runs.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.market.GoodsClickListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 lets the listener block (mask 0xc0) pass the new listener to all three
            // included items.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setTurnover(@Nullable androidx.databinding.ObservableLong Turnover) {
        this.mTurnover = Turnover;
    }
    @Override
    public void setAmount(@Nullable androidx.databinding.ObservableLong Amount) {
        this.mAmount = Amount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed object to its handler by the slot it was registered
        // under; a slot with no case returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeVolume((androidx.databinding.ObservableLong) object, fieldId);
            case 2 :
                return onChangeTurnover((androidx.databinding.ObservableLong) object, fieldId);
            case 3 :
                return onChangeSectorList((androidx.databinding.ObservableArrayList) object, fieldId);
            case 4 :
                return onChangeHoldings((androidx.databinding.ObservableLong) object, fieldId);
            case 5 :
                return onChangeAmount((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // fieldId 0 is the notification for the whole object; any other property id is ignored and
        // returns false, so nothing is marked dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVolume(androidx.databinding.ObservableLong Volume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTurnover(androidx.databinding.ObservableLong Turnover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectorList(androidx.databinding.ObservableArrayList SectorList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHoldings(androidx.databinding.ObservableLong Holdings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(androidx.databinding.ObservableLong Amount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList sectorList = mSectorList;
        java.lang.Object sectorListItem1 = null;
        cn.galvizo.acg.act.market.GoodsClickListener viewModel = mViewModel;
        int textColorLevel1 = 0;
        int backgroundLevel2 = 0;
        int selectorListItem = 0;
        java.lang.Object sectorListItem0 = null;
        cn.galvizo.acg.share.model.Goods sectorListPos0 = null;
        cn.galvizo.acg.share.model.Goods sectorListPos1 = null;
        java.lang.Object sectorListItem2 = null;
        int lineLevel2 = 0;
        cn.galvizo.acg.share.model.Goods sectorListPos2 = null;
        int backgroundLevel1 = 0;

        // Mask 0x88 is the sectorList bit or the invalidate-all bit.
        if ((dirtyFlags & 0x88L) != 0) {
                if (sectorList != null) {
                    // read sectorList[1]
                    sectorListItem1 = androidx.databinding.ViewDataBinding.getFromList(sectorList, 1);
                    // read sectorList[0]
                    sectorListItem0 = androidx.databinding.ViewDataBinding.getFromList(sectorList, 0);
                    // read sectorList[2]
                    sectorListItem2 = androidx.databinding.ViewDataBinding.getFromList(sectorList, 2);
                }
                // getFromList yields null for a null list or an index past the end, so with a
                // two-item list the third item gets null Goods; an element that is not a Goods
                // makes the cast throw.
                sectorListPos1 = (cn.galvizo.acg.share.model.Goods) sectorListItem1;
                sectorListPos0 = (cn.galvizo.acg.share.model.Goods) sectorListItem0;
                sectorListPos2 = (cn.galvizo.acg.share.model.Goods) sectorListItem2;
        }
        // Theme values are read only when the invalidate-all bit 0x80 is set; the theme bit 0x1
        // alone does not reach this block.
        if ((dirtyFlags & 0x80L) != 0) {

                 textColorLevel1 = Theme.t1;


                 backgroundLevel2 = Theme.b2;


                 backgroundLevel1 = Theme.b1;


                 selectorListItem = Theme.selector_list_item;
                 lineLevel2 = Theme.l2;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The top and bottom rows take a selector resource as background, while the other
            // views take colours wrapped as drawables.
            this.topLayout.setBackgroundResource(selectorListItem);
            this.bottomLayout.setBackgroundResource(selectorListItem);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundLevel2));
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(backgroundLevel1));
            BindAdapters.bindTextColor(this.mboundView11, textColorLevel1);
            ViewBindingAdapter.setBackground(this.mboundView12, Converters.convertColorToDrawable(lineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(lineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(lineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(lineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(lineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(backgroundLevel1));
            BindAdapters.bindTextColor(this.mboundView8, textColorLevel1);
            ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(lineLevel2));
        }
        // Mask 0xc0 is the listener bit or invalidate-all; all three items get the same listener,
        // and it may be null.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView13.setListener(viewModel);
            this.mboundView14.setListener(viewModel);
            this.mboundView15.setListener(viewModel);
        }
        // Element 0 goes to slot 13, element 1 to slot 14, element 2 to slot 15; entries past
        // index 2 are never shown.
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView13.setGoods(sectorListPos0);
            this.mboundView14.setGoods(sectorListPos1);
            this.mboundView15.setGoods(sectorListPos2);
        }
        // Runs each included item's pending bindings now, so its goods and listener appear in the
        // same pass as this header.
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): volume
        flag 2 (0x4L): turnover
        flag 3 (0x8L): sectorList
        flag 4 (0x10L): holdings
        flag 5 (0x20L): amount
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/

}
