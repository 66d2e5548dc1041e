/*
 * Binds a header, made of a themed row of three text views, plain views and three copies of an
 * included index item, to an observable list of goods and a click listener. Setters and list
 * callbacks set dirty bits and request a rebind. executeBindings copies and clears the bits,
 * paints theme colours on a full invalidate, hands the listener and goods 0 to 2 to the three item
 * bindings, and then runs each child's bindings. invalidateAll also invalidates the three
 * children, whose dirty state is their own.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class HeaderHkBindingImpl extends HeaderHkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 to 12 are views of this layout, and 13 to 15 are three inclusions of
        // the same item layout inside view 1, each with its own child binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"include_index_item", "include_index_item", "include_index_item"},
            new int[] {13, 14, 15},
            new int[] {R.layout.include_index_item, R.layout.include_index_item, R.layout.include_index_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @Nullable
    private final IncludeIndexItemBinding mboundView13;
    @Nullable
    private final IncludeIndexItemBinding mboundView14;
    @NonNull
    private final android.view.View mboundView12;
    @Nullable
    private final IncludeIndexItemBinding mboundView15;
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
    private final android.view.View mboundView8;

    public HeaderHkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HeaderHkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 11, 7 and 9 become changeView, nameView and priceView, so the field order differs
        // from the slot order. The 2 is the number of observable slots: the theme and the goods
        // list.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        // Each item binding is attached as a child so its rebind requests go through this header.
        // invalidateAll, hasPendingBindings and setLifecycleOwner all forward to these three.
        this.mboundView13 = (IncludeIndexItemBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (IncludeIndexItemBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (IncludeIndexItemBinding) bindings[15];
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
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.changeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask executeBindings uses (0x8, 0xa, 0xc), so this one bit
                // refreshes theme colours, listeners and goods together.
                mDirtyFlags = 0x8L;
        }
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 and 28 are generated variable ids; any other id returns false.
        if (39 == variableId) {
            setGoodsList((androidx.databinding.ObservableArrayList) variable);
        }
        else if (28 == variableId) {
            setMarketInfo((cn.galvizo.acg.act.market.GoodsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsList(@Nullable androidx.databinding.ObservableArrayList GoodsList) {
        // Registering slot 1 moves the list observer from any previous list to this one, so later
        // adds, removes or replacements reach onChangeGoodsList. A null list only unregisters it.
        updateRegistration(1, GoodsList);
        this.mGoodsList = GoodsList;
        synchronized(this) {
            // Bit 0x2 meets mask 0xa but not 0xc or 0x8, so only the three goods are rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setMarketInfo(@Nullable cn.galvizo.acg.act.market.GoodsClickListener MarketInfo) {
        // No registration is needed for a plain listener object. Bit 0x4 meets only mask 0xc, so
        // just the three item listeners are reset.
        this.mMarketInfo = MarketInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                // Slot 1 is the list registered in setGoodsList. Any change to its contents
                // arrives with fieldId 0 and marks bit 0x2 for the next pass.
                return onChangeGoodsList((androidx.databinding.ObservableArrayList) object, fieldId);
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
    private boolean onChangeGoodsList(androidx.databinding.ObservableArrayList GoodsList, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes that arrive during the bind for
            // the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList goodsList = mGoodsList;
        cn.galvizo.acg.act.market.GoodsClickListener marketInfo = mMarketInfo;
        cn.galvizo.acg.share.model.Goods goodsListGoods0 = null;
        int themeSelector_list_item = 0;
        cn.galvizo.acg.share.model.Goods goodsListGoods01 = null;
        int themeTextLevel1 = 0;
        int themeBackgroundLevel2 = 0;
        cn.galvizo.acg.share.model.Goods goodsListGoods = null;
        int themeBackgroundLevel1 = 0;
        int themeLineLevel2 = 0;

        // getFromList returns null for an index past the end, so a list of two goods leaves the
        // third item with null goods instead of throwing.
        if ((dirtyFlags & 0xaL) != 0) {
            if(goodsList != null) {
                // read GoodsList[1]
                goodsListGoods0 = ((cn.galvizo.acg.share.model.Goods) androidx.databinding.ViewDataBinding.getFromList(goodsList, 1));
                // read GoodsList[0]
                goodsListGoods01 = ((cn.galvizo.acg.share.model.Goods) androidx.databinding.ViewDataBinding.getFromList(goodsList, 0));
                // read GoodsList[2]
                goodsListGoods = ((cn.galvizo.acg.share.model.Goods) androidx.databinding.ViewDataBinding.getFromList(goodsList, 2));
            }
        }

        // Theme values are static fields, read only on the full-invalidate bit.
        if ((dirtyFlags & 0x8L) != 0) {
                // read Theme.t1
                themeTextLevel1 = Theme.t1;
                // read Theme.b2
                themeBackgroundLevel2 = Theme.b2;
                // read Theme.b1
                themeBackgroundLevel1 = Theme.b1;
                // read Theme.l2
                themeLineLevel2 = Theme.l2;
                // read Theme.selector_list_item
                themeSelector_list_item = Theme.selector_list_item;
        }
        // b2 paints the root, b1 the two linear rows, l2 the seven plain views, and t1 plus the
        // selector resource the three text views.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(themeBackgroundLevel2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(themeBackgroundLevel1));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(themeBackgroundLevel1));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            this.changeView.setBackgroundResource(themeSelector_list_item);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.changeView, themeTextLevel1);
            this.nameView.setBackgroundResource(themeSelector_list_item);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.nameView, themeTextLevel1);
            this.priceView.setBackgroundResource(themeSelector_list_item);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.priceView, themeTextLevel1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same listener object is shared by all three item bindings.
            this.mboundView13.setListener(marketInfo);
            this.mboundView14.setListener(marketInfo);
            this.mboundView15.setListener(marketInfo);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Item bindings 13, 14 and 15 receive list indexes 0, 1 and 2 in that order; the local
            // variable names do not follow the indexes.
            this.mboundView13.setGoods(goodsListGoods01);
            this.mboundView14.setGoods(goodsListGoods0);
            this.mboundView15.setGoods(goodsListGoods);
        }
        // The child bindings run last so they see the goods and listener just set.
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): GoodsList
        flag 2 (0x4L): MarketInfo
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
