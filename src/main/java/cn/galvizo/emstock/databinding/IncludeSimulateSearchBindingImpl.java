/*
 * Binds the search panel: theme colours for the input, bars, cancel labels and divider; the search
 * bar's visibility from showEmpty; and the adapter and goods list of the result RecyclerView. Two
 * observables are tracked: the theme field in local slot 0 and the goods list in slot 1. A change
 * to either, or a setter call, sets a bit in mDirtyFlags (0x1 theme, 0x2 goods, 0x4 showEmpty, 0x8
 * adapter) and requests a rebind, while invalidateAll sets 0x10. executeBindings then takes and
 * clears the bits and runs each view update whose mask they meet.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;

public class IncludeSimulateSearchBindingImpl extends IncludeSimulateSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRootLayout;
    @NonNull
    private final android.widget.RelativeLayout rlSearchBar;
    @NonNull
    private final android.widget.TextView cancelTextView;
    @NonNull
    private final android.view.View divider;

    // Bit flags of pending binding updates.
    private long mDirtyFlags = -1L;

    public IncludeSimulateSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven tagged views are mapped; slots 1, 6 and 4 go to the superclass, and slots 0, 2, 3
        // and 5 are kept as private fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeSimulateSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots for the theme field and the goods list.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.searchInput.setTag(null);
        this.llRootLayout = (android.widget.LinearLayout) bindings[0];
        this.llRootLayout.setTag(null);
        this.rlSearchBar = (android.widget.RelativeLayout) bindings[2];
        this.rlSearchBar.setTag(null);
        // This label in slot 3 is distinct from cancelText in slot 4; the two get different
        // colours in executeBindings.
        this.cancelTextView = (android.widget.TextView) bindings[3];
        this.cancelTextView.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        this.resultList.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // Ids 125, 60 and 123 route to setGoods, setShowEmpty and setAdapter. A null value for id
        // 60 fails when unboxed to boolean, and other ids return false.
        if (125 == variableId) {
            setGoods((androidx.databinding.ObservableArrayList<cn.galvizo.acg.share.model.Goods>) variable);
        }
        else if (60 == variableId) {
            setShowEmpty((boolean) variable);
        }
        else if (123 == variableId) {
            setAdapter((cn.galvizo.acg.act.search.SeachPageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEmpty(boolean ShowEmpty) {
        this.showEmpty = ShowEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable cn.galvizo.acg.act.search.SeachPageAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable androidx.databinding.ObservableArrayList<cn.galvizo.acg.share.model.Goods> Goods) {
        // Registering the list in slot 1 before storing it means later changes to the list itself
        // come back through onFieldChange and mark bit 0x2, not only this setter call. It also
        // stops listening to any list registered there before.
        updateRegistration(1, Goods);
        this.goods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateThemeDirty((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                // Local slot 1 is the goods list registered by setGoods.
                return updateGoodsDirty((androidx.databinding.ObservableArrayList<cn.galvizo.acg.share.model.Goods>) object, fieldId);
        }
        return false;
    }
    private boolean updateThemeDirty(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> theme, int fieldId) {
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
    private boolean updateGoodsDirty(androidx.databinding.ObservableArrayList<cn.galvizo.acg.share.model.Goods> goods, int fieldId) {
        switch (fieldId) {
            // A change reported with fieldId 0 marks the goods bit, so bindRecyclerData reruns on
            // the next pass.
            case 0: {
                synchronized(this) {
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
            // Taking and zeroing the flags under the lock keeps bits set mid-pass for the
            // following pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<cn.galvizo.acg.share.model.Goods> goods = this.goods;
        boolean showEmpty = this.showEmpty;
        int showEmptyBooleanStartViewVISIBLEViewGONE = 0;
        cn.galvizo.acg.act.search.SeachPageAdapter adapter = this.adapter;
        int textNormalColor = 0;
        int backGroundNormalColor = 0;
        int c5Color = 0;
        int hintColor = 0;
        int lineColor = 0;

        // Visibility is recomputed when showEmpty or a full refresh is pending: true gives
        // View.VISIBLE and false gives View.GONE for the search bar.
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(showEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read showEmpty ? View.VISIBLE : View.GONE
            showEmptyBooleanStartViewVISIBLEViewGONE = ((showEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The five Theme values are read only on a full refresh; t3 serves both as the input hint
        // colour and as the colour of cancelTextView.
        if ((dirtyFlags & 0x10L) != 0) {

                // read Theme.t1
                textNormalColor = Theme.t1;
                // read Theme.b1
                backGroundNormalColor = Theme.b1;
                // read Theme.c5
                c5Color = Theme.c5;
                // read Theme.t3
                hintColor = Theme.t3;
                // read Theme.l2
                lineColor = Theme.l2;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.searchInput.setHintTextColor(hintColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.searchInput, textNormalColor);
            // The root layout and the search bar share the b1 background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llRootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backGroundNormalColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlSearchBar, androidx.databinding.adapters.Converters.convertColorToDrawable(backGroundNormalColor));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.cancelTextView, hintColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(lineColor));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.cancelText, c5Color);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.rlSearchBar.setVisibility(showEmptyBooleanStartViewVISIBLEViewGONE);
        }
        // Mask 0x18 means the adapter bit or a full refresh; within one pass the adapter is
        // applied before the goods list below.
        if ((dirtyFlags & 0x18L) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindRecyclerAdapter(this.resultList, adapter);
        }
        // Example: after setGoods the flags are 0x2, so 0x2 & 0x12 = 0x2 rebinds the list data.
        // The 0x10, 0x14 and 0x18 tests all fail, so the theme, visibility and adapter stay as
        // they are.
        if ((dirtyFlags & 0x12L) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindRecyclerData(this.resultList, goods);
        }
    }

    @Override
    public void setShowHistory(boolean showHistory) {
        this.mShowHistory = showHistory;
        // The history header row follows showEmpty (isHistoryData, id 60), so the page's history
        // flag sets it too.
        this.showEmpty = showHistory;
        // Bit 0x4 is the showEmpty bit, so the next pass reapplies the search bar's visibility;
        // unlike setShowEmpty, no property change is announced.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

}
