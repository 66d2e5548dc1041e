/*
 * Binds one answer-tab title view to an OptionAnswerTabItem: the goods name as text and the item's
 * selected observable as the view's selected state, with a theme color-state list and a drawable
 * setup applied on full refresh. setTabItem and the selected observable raise bits in mDirtyFlags
 * and request a rebind; executeBindings reads them under a lock, re-registers the listener on the
 * current item's selected field and updates only the affected properties. Bits: 0x1 theme slot,
 * 0x2 selected, 0x4 tab item, 0x8 full refresh.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import cn.galvizo.acg.act.message.OptionAnswerTabAdapter;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.widget.nodrawables.Drawables;

public class ItemOptionAnswerTabsBindingImpl extends ItemOptionAnswerTabsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemOptionAnswerTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: the root FrameLayout at 0 and the title text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOptionAnswerTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the theme, 1 for tabItem.selected.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to every mask in executeBindings (0xe, 0xc, 0x8), so a full refresh
                // rebinds everything.
                mDirtyFlags = 0x8L;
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
        // Variable id 80 maps to the tab item; other ids return false.
        if (80 == variableId) {
            setTabItem((cn.galvizo.acg.act.message.OptionAnswerTabAdapter.OptionAnswerTabItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabItem(@Nullable cn.galvizo.acg.act.message.OptionAnswerTabAdapter.OptionAnswerTabItem TabItem) {
        this.mTabItem = TabItem;
        synchronized(this) {
            // 0x4 is inside both 0xe and 0xc, so a new item refreshes both its selected state and
            // its name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local slot; each handler reacts only to field id 0 and returns false
        // otherwise.
        switch (localFieldId) {
            case 0 :
                return onThemeChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onSelectedChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChange(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeUtil, int fieldId) {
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
    private boolean onSelectedChange(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 is in 0xe but not 0xc: toggling selected re-reads it and calls
                        // bindSelected without touching the title text.
                        mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // tabItem.selected.get()
        boolean tabItemSelectedGet = false;
        // tabItem
        OptionAnswerTabAdapter.OptionAnswerTabItem tabItem = mTabItem;
        // tabItem.goods.getName()
        java.lang.String tabItemGoodsGetName = null;
        // Theme.contentLevel1
        int themeContentLevel1 = 0;
        // Theme.selector_option_answer_text
        int drawableSelectorOptionAnswerText = 0;

        // Entered for a selected change, a new item or a full refresh; with a null item, null is
        // registered for slot 1 and selected binds as false.
        if ((dirtyFlags & 0xeL) != 0) {
                // field tabItem.selected
                ObservableBoolean tabItemSelected = null;
                if (tabItem != null) {
                    // read tabItem.selected
                    tabItemSelected = tabItem.selected;
                }
                // Pointing slot 1 at the current item's selected observable makes a later change
                // on it call onSelectedChange.
                updateRegistration(1, tabItemSelected);
                if (tabItemSelected != null) {
                    // read tabItem.selected.get()
                    tabItemSelectedGet = tabItemSelected.get();
                }
            // The name depends only on the item, so the selected bit 0x2 alone skips this read.
            if ((dirtyFlags & 0xcL) != 0) {
                    // tabItem.goods
                    Goods tabItemGoods = null;
                    if (tabItem != null) {
                        // read tabItem.goods
                        tabItemGoods = tabItem.goods;
                    }


                    // A null item or null goods leaves the title text null.
                    if (tabItemGoods != null) {
                        // read tabItem.goods.getName()
                        tabItemGoodsGetName = tabItemGoods.getName();
                    }
            }
        }
        // Theme resources are read from static fields only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
                themeContentLevel1 = Theme.contentLevel1;
                drawableSelectorOptionAnswerText = Theme.selector_option_answer_text;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.bindTextColorStateList(this.titleView, drawableSelectorOptionAnswerText);
            // Passes the theme content color and a 2.0F value in fixed argument positions, with
            // the rest mostly zero or null; positions carry meaning, so edits must keep the count
            // and order.
            Drawables.applyDrawables(this.titleView, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, themeContentLevel1, 0, 0.0F, 0, 0.0F, 0.0F, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, tabItemGoodsGetName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs on 0x2 as well, so selection changes reach the view without rebinding the text.
            BindingAdapters.bindSelected(this.titleView, tabItemSelectedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
