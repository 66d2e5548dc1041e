/*
 * Binds one search-result row. The row shows a goods item's code and name with the search keyword
 * highlighted, a type label in a bordered tag, and an add or remove favorite icon whose image
 * follows the provider's favorite check. Setters and observable callbacks OR bits into mDirtyFlags
 * under the object lock and then request a rebind. executeBindings later takes and clears those
 * bits and touches only the views whose masks they hit. The provider given to setVm is stored in
 * the listener field and is also the click target, so taps on the row and on the icon both call
 * its onEvent with the current goods and position.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.emstock.binding.click.ClickHandler;

/**
 * Implements ClickCallback so that the two ClickHandler instances can route taps back, by their
 * ids 1 and 2, into _internalCallbackOnClick.
 */
public class ItemSearchRecyclerviewBindingImpl extends ItemSearchRecyclerviewBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds all six views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener containerClickListener;
    @Nullable
    private final android.view.View.OnClickListener iconClickListener;
    /* dirty flags:
        0x1L: theme
        0x2L: goods.goodsCode
        0x4L: goods.goodsName
        0x8L: goods
        0x10L: position
        0x20L: vm
        0x40L: all bindings invalidated
    */
    private long mDirtyFlags = -1L;

    public ItemSearchRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six views are collected into one array, and the private constructor reads them by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, and onFieldChange handles slot 0 as theme, slot 1
        // as goodsCode and slot 2 as goodsName.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Clearing the tags drops the layout-binding markers once the views are captured;
        // setRootTag then ties the root view to this binding.
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.containerLayout.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        containerClickListener = new ClickHandler(this, 1);
        // Ids 1 and 2 arrive in _internalCallbackOnClick as callbackId, and both lead to the same
        // onEvent call.
        iconClickListener = new ClickHandler(this, 2);
        // Starts with every binding pending, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, because 0x40 alone is part of every
                // mask in executeBindings (0x6e, 0x48, 0x6a, 0x6c and 0x68 all include it), so
                // every view is rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter, an observable callback or invalidateAll has not
            // yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are 80 for goods, 111 for position and 113 for vm; any other id returns
        // false so the caller knows this layout has no such variable.
        if (80 == variableId) {
            setGoods((cn.galvizo.acg.share.model.Goods) variable);
        }
        else if (111 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (113 == variableId) {
            setVm((cn.galvizo.acg.act.search.vm.SearchVm.SearchProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of every goods-related mask, so the next pass recomputes the code, the name,
     * the type label and the favorite icon.
     */
    public void setGoods(@Nullable cn.galvizo.acg.share.model.Goods Goods) {
        this.goods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in no mask of executeBindings, so a new position redraws nothing; it only
     * changes what a later tap passes to onEvent.
     */
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    /**
     * The provider goes into listener, which the click callback also reads. Bit 0x20 re-runs the
     * keyword highlights and the favorite icon, but not the type label, because 0x20 & 0x48 is 0.
     */
    public void setVm(@Nullable cn.galvizo.acg.act.search.vm.SearchVm.SearchProvider Vm) {
        this.listener = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, and slots 1 and 2 are
        // registered in executeBindings. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onGoodsCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onGoodsNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField reports, marks the row dirty;
        // any other id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onGoodsCodeChanged(androidx.databinding.ObservableField<java.lang.String> GoodsCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 re-runs only the code highlight and titleText among the data-driven
                    // views.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onGoodsNameChanged(androidx.databinding.ObservableField<java.lang.String> GoodsName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x4 re-runs only the name highlight and subtitleText.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // the pass sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> goodsGoodsCode = null;
        java.lang.String goodsGoodsCodeGet = null;
        int goodsExchange = 0;
        androidx.databinding.ObservableField<java.lang.String> goodsGoodsName = null;
        java.lang.String goodsGoodsNameGet = null;
        java.lang.String vmKeyword = null;
        long goodsCategory = 0;
        cn.galvizo.acg.share.model.Goods goods = this.goods;
        int themeC5 = 0;
        cn.galvizo.acg.act.search.vm.SearchVm.SearchProvider vm = this.listener;
        android.text.SpannableString highlightedGoodsName = null;
        boolean vmIsFavorite = false;
        android.text.SpannableString highlightedGoodsCode = null;
        int themeT1 = 0;
        int themeShapeBorderC5BgTransparentRadius = 0;
        android.graphics.drawable.Drawable favoriteDrawable = null;
        int themeT3 = 0;
        int themeL2 = 0;
        int themeSelectorListItem = 0;
        java.lang.String goodsType = null;

        // 0x6e covers goods, goodsCode, goodsName, vm and full invalidation; only the position bit
        // (0x10) and the theme bit (0x1) skip this block.
        if ((dirtyFlags & 0x6eL) != 0) {
            // read Theme.c5
            themeC5 = cn.galvizo.acg.helper.theme.Theme.c5;

            // The type label depends only on goods. For example, setGoods gives 0x8 and 0x8 & 0x48
            // is nonzero, while a vm change gives 0x20 & 0x48 = 0 and leaves the label alone. With
            // null goods, exchange and category stay 0 and getGoodsType still runs with those
            // zeros.
            if ((dirtyFlags & 0x48L) != 0) {

                if (goods != null) {
                    // read goods.exchange
                    goodsExchange = goods.getExchange();
                    // read goods.category
                    goodsCategory = goods.getCategory();
                }

                // read cn.galvizo.acg.util.DataUtils.getGoodsType(goods.exchange, goods.category)
                goodsType = cn.galvizo.acg.util.DataUtils.getGoodsType(goodsExchange, goodsCategory);
            }
            if ((dirtyFlags & 0x6aL) != 0) {

                if (goods != null) {
                    // read goods.goodsCode
                    goodsGoodsCode = goods.goodsCode;
                }
                // Registers the current goodsCode field in slot 1 so that its later set() reaches
                // onGoodsCodeChanged; running this again after a goods change moves the observer
                // to the new item's field.
                updateRegistration(1, goodsGoodsCode);

                if (goodsGoodsCode != null) {
                    // read goods.goodsCode.get()
                    goodsGoodsCodeGet = goodsGoodsCode.get();
                }
            }
            if ((dirtyFlags & 0x6cL) != 0) {

                if (goods != null) {
                    // read goods.goodsName
                    goodsGoodsName = goods.goodsName;
                }
                // Slot 2 does the same for goodsName.
                updateRegistration(2, goodsGoodsName);

                if (goodsGoodsName != null) {
                    // read goods.goodsName.get()
                    goodsGoodsNameGet = goodsGoodsName.get();
                }
            }
            // The provider is asked for the favorite state whenever goods or vm changes; with no
            // provider the state stays false and the add image is chosen.
            if ((dirtyFlags & 0x68L) != 0) {

                if (vm != null) {
                    // read vm.isFavorite(goods)
                    vmIsFavorite = vm.isFavorite(goods);
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(vmIsFavorite) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), vm.isFavorite(goods) ? R.drawable.img_optional_del : R.drawable.img_optional_add)
                favoriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), vmIsFavorite ? cn.galvizo.ycstock.R.drawable.img_optional_del : cn.galvizo.ycstock.R.drawable.img_optional_add);
            }

            // The keyword is read every time this block runs, because both highlight calls below
            // need it; a null vm leaves it null.
            if (vm != null) {
                // read vm.keyword
                vmKeyword = vm.getKeyword();
            }

            // Example: goodsName.set(...) alone leaves 0x4, and 0x4 & 0x6c is nonzero while 0x4 &
            // 0x6a is 0, so only the name is highlighted again.
            if ((dirtyFlags & 0x6cL) != 0) {
                // read cn.galvizo.acg.util.FontUtils.highlightKeyword(Theme.c5, goods.goodsName.get(), vm.keyword)
                highlightedGoodsName = cn.galvizo.acg.util.FontUtils.highlightKeyword(themeC5, goodsGoodsNameGet, vmKeyword);
            }
            if ((dirtyFlags & 0x6aL) != 0) {
                // read cn.galvizo.acg.util.FontUtils.highlightKeyword(Theme.c5, goods.goodsCode.get(), vm.keyword)
                highlightedGoodsCode = cn.galvizo.acg.util.FontUtils.highlightKeyword(themeC5, goodsGoodsCodeGet, vmKeyword);
            }
        }
        // Theme resources and colors are read only on full invalidation (0x40); the theme bit 0x1
        // never reaches this block.
        if ((dirtyFlags & 0x40L) != 0) {
            themeShapeBorderC5BgTransparentRadius = cn.galvizo.acg.helper.theme.Theme.shape_border_c5_bg_transparent_radius;
            themeT1 = cn.galvizo.acg.helper.theme.Theme.t1;
            themeT3 = cn.galvizo.acg.helper.theme.Theme.t3;
            themeL2 = cn.galvizo.acg.helper.theme.Theme.l2;
            themeSelectorListItem = cn.galvizo.acg.helper.theme.Theme.selector_list_item;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The icon is replaced under the same mask that computed favoriteDrawable, so the null
            // default from a skipped branch is never applied.
            cn.galvizo.acg.share.binding.BindingAdapters.bindScaledImageDrawable(this.iconView, favoriteDrawable, null);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, highlightedGoodsCode);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, highlightedGoodsName);
        }
        // Click listeners and theme styling are attached once per full invalidation; the setters
        // alone never reattach them.
        if ((dirtyFlags & 0x40L) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.titleText, themeT3);
            this.iconView.setOnClickListener(iconClickListener);
            this.containerLayout.setBackgroundResource(themeSelectorListItem);
            this.containerLayout.setOnClickListener(containerClickListener);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.subtitleText, themeT1);
            this.priceText.setBackgroundResource(themeShapeBorderC5BgTransparentRadius);
            // themeC5 was read in the 0x6e block, which always runs when 0x40 is set, so here it
            // holds Theme.c5.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.priceText, themeC5);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(themeL2));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsType);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackView) {
        // callbackId 1 comes from the row container and 2 from the favorite icon. Both pass the
        // view and the goods and position as they stand at tap time, so the receiver can tell the
        // two taps apart only by the view argument.
        switch(callbackId) {
            case 1: {
                // goods
                cn.galvizo.acg.share.model.Goods goods = this.goods;
                // position
                int position = this.position;
                // listener
                cn.galvizo.bind.BindDataProvider listener = this.listener;
                // listener != null
                boolean hasListener = false;

                hasListener = (listener) != (null);
                // With no provider set, the tap is dropped.
                if (hasListener) {
                    listener.onEvent(callbackView, goods, position);
                }
                break;
            }
            case 2: {
                // goods
                cn.galvizo.acg.share.model.Goods goods = this.goods;
                // position
                int position = this.position;
                // listener
                cn.galvizo.bind.BindDataProvider listener = this.listener;
                // listener != null
                boolean hasListener = false;

                hasListener = (listener) != (null);
                if (hasListener) {
                    listener.onEvent(callbackView, goods, position);
                }
                break;
            }
        }
    }
}
