/*
 * Binds a header layout to its data: three index items, themed backgrounds and text colours, and a
 * shared click listener. Setters store values, raise bits in one shared dirty-flag word and
 * request a rebind. executeBindings later reads and clears that word to decide which views to
 * update. Observables registered by slot number report changes through onFieldChange, which maps
 * each slot to its own bit. Three included item bindings each receive one list element and the
 * listener, and are executed at the end of the same pass; all access to the flag word is
 * synchronized on this binding.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.market.GoodsClickListener;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class HeaderHgtBindingImpl extends HeaderHgtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen binding slots; the view at slot 1 holds three includes of the same item layout,
        // placed at slots 13, 14 and 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"include_index_item", "include_index_item", "include_index_item"}, new int[]{13, 14, 15}, new int[]{R.layout.include_index_item, R.layout.include_index_item, R.layout.include_index_item});
        // With no id map, every bound view is located by its tag rather than by its resource id.
        sViewsWithIds = null;
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with the full-rebind bit
     * 0x80 before any binding runs. Bits: 0x1 theme, 0x2 volume, 0x4 balance, 0x8 index list, 0x10
     * limit, 0x20 amount, 0x40 view model, 0x80 invalidate all.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final IncludeIndexItemBinding mboundView13;
    @NonNull
    private final TextView mboundView11;
    @Nullable
    private final IncludeIndexItemBinding mboundView14;
    @NonNull
    private final View mboundView12;
    @Nullable
    private final IncludeIndexItemBinding mboundView15;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final View mboundView9;

    public HeaderHgtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 16-element array indexed by slot, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private HeaderHgtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable slots match the six cases in onFieldChange; slots 7 and 10 become
        // the base class's left and right layouts.
        super(bindingComponent, root, 6, (LinearLayout) bindings[7], (LinearLayout) bindings[10]);
        // Tags are cleared after mapping, because they were only needed to find each view.
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (IncludeIndexItemBinding) bindings[13];
        // Registering the include as contained ties it to this binding, so it is rebound along
        // with it.
        setContainedBinding(this.mboundView13);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (IncludeIndexItemBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (IncludeIndexItemBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the theme colours and the list items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: a full rebind covers every partial bit, and 0x80 alone
            // passes each of the 0x80, 0x88 and 0xc0 tests in executeBindings.
            mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too, so their own views are rebuilt even when the goods
        // passed to them stay the same.
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or any of the three includes still has work; the includes
            // are checked only after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each recognised id is cast and passed to its setter; an unknown id returns false so the
        // caller knows this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (36 == variableId) {
            setBalance((ObservableLong) variable);
        } else if (43 == variableId) {
            setVolume((ObservableLong) variable);
        } else if (39 == variableId) {
            setIndexList((ObservableArrayList) variable);
        } else if (28 == variableId) {
            setViewModel((GoodsClickListener) variable);
        } else if (42 == variableId) {
            setLimit((ObservableLong) variable);
        } else if (37 == variableId) {
            setAmount((ObservableLong) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBalance(@Nullable ObservableLong Balance) {
        this.balance = Balance;
    }
    @Override
    public void setVolume(@Nullable ObservableLong Volume) {
        this.volume = Volume;
    }
    @Override
    public void setIndexList(@Nullable ObservableArrayList IndexList) {
        // Slot 3 makes mutations of the list itself come back through onIndexListChanged, not only
        // replacement of the reference; passing null drops the previous registration.
        updateRegistration(3, IndexList);
        this.indexList = IndexList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies this binding's listeners under the same id that setVariable uses for the list.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GoodsClickListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        // The 0x40 bit makes the next executeBindings hand the new listener to all three includes.
        super.requestRebind();
    }
    @Override
    public void setLimit(@Nullable ObservableLong Limit) {
        this.limit = Limit;
    }
    @Override
    public void setAmount(@Nullable ObservableLong Amount) {
        this.amount = Amount;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that lifecycle-aware observables inside each include follow the same owner
        // as this header.
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case casts the observable and
        // raises that slot's dirty bit. An unmatched slot returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
            case 1 :
                return onVolumeChanged((ObservableLong) object, fieldId);
            case 2 :
                return onBalanceChanged((ObservableLong) object, fieldId);
            case 3 :
                return onIndexListChanged((ObservableArrayList) object, fieldId);
            case 4 :
                return onLimitChanged((ObservableLong) object, fieldId);
            case 5 :
                return onAmountChanged((ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<Theme> theme, int fieldId) {
        // fieldId 0 means the observable changed as a whole, which is how these observables and
        // list mutations report; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVolumeChanged(ObservableLong Volume, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBalanceChanged(ObservableLong Balance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIndexListChanged(ObservableArrayList IndexList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLimitChanged(ObservableLong Limit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onAmountChanged(ObservableLong Amount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that lands while views are
            // being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every view in this pass sees the same list and
        // listener.
        ObservableArrayList indexList = this.indexList;
        GoodsClickListener viewModel = this.viewModel;
        int themeTextLevel1 = 0;
        int themeBackgroundAltLevel2 = 0;
        int themeBackgroundLevel1 = 0;
        int themeLineLevel2 = 0;
        int themeSelectorListItem = 0;
        Goods indexListGet0 = null;
        Goods indexListGet1 = null;
        Goods indexListGet2 = null;

        // Theme values are read from static fields only when bit 0x80 is set; after setIndexList
        // alone the flags are 0x8, so this block is skipped and the colours stay as they were.
        if ((dirtyFlags & 0x80L) != 0) {
            themeTextLevel1 = Theme.t1;
            themeBackgroundAltLevel2 = Theme.b2;
            themeBackgroundLevel1 = Theme.b1;
            themeLineLevel2 = Theme.l2;
            themeSelectorListItem = Theme.selector_list_item;
        }
        // 0x88 is the list bit or the full bit. getFromList yields null for a missing index, so a
        // list of two goods leaves the third include with null, and a null list leaves all three
        // null.
        if ((dirtyFlags & 0x88L) != 0) {
            if (indexList != null) {
                // read indexList.get(1)
                indexListGet1 = (Goods) ViewDataBinding.getFromList(indexList, 1);
                // read indexList.get(0)
                indexListGet0 = (Goods) ViewDataBinding.getFromList(indexList, 0);
                // read indexList.get(2)
                indexListGet2 = (Goods) ViewDataBinding.getFromList(indexList, 2);
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Both side layouts take the selector drawable resource, while the other views get
            // solid colours wrapped as drawables; the l2 colour goes to six views.
            this.leftLayout.setBackgroundResource(themeSelectorListItem);
            this.rightLayout.setBackgroundResource(themeSelectorListItem);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(themeBackgroundAltLevel2));
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(themeBackgroundLevel1));
            BindAdapters.bindTextColor(this.mboundView11, themeTextLevel1);
            ViewBindingAdapter.setBackground(this.mboundView12, Converters.convertColorToDrawable(themeLineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(themeLineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(themeLineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(themeLineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(themeLineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(themeBackgroundLevel1));
            BindAdapters.bindTextColor(this.mboundView8, themeTextLevel1);
            ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(themeLineLevel2));
        }
        // 0xc0 is the view-model bit or the full bit; the same listener object goes to all three
        // includes.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView13.setListener(viewModel);
            this.mboundView14.setListener(viewModel);
            this.mboundView15.setListener(viewModel);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Element 0 goes to the first include, 1 to the second and 2 to the third, matching
            // slots 13, 14 and 15.
            this.mboundView13.setGoods(indexListGet0);
            this.mboundView14.setGoods(indexListGet1);
            this.mboundView15.setGoods(indexListGet2);
        }

        // The includes run last, so they bind the goods and listener just set on them within this
        // same pass.
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
}
