/*
 * Binds a strategy card row: a LinearLayout root holding two AutoShrinkTextViews that show an
 * item's strategyName and stockPoolName, plus themed colours, a background and a click that hands
 * the item to a StrategyClickListener. Setters store the variable, OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose masks match. The item bit (0x2) drives the texts and visibility, and the all bit (0x8)
 * drives colours, foreground, background and the click listener. Clicks pass through a
 * ClickHandler with source id 1 into _internalCallbackOnClick, which reads the current fields at
 * click time.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

public class ItemRowStrategyChosenCardBindingImpl extends ItemRowStrategyChosenCardBinding implements ClickHandler.ClickCallback {

    /**
     * Both are null, so there are no included layouts and no views found by id; the three views
     * come only from tagged slots 0 to 2 of mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Holds pending changes as the bits listed in the flag map at the end. It starts at -1, with
     * every bit set, and the constructor replaces it with 0x8 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkTextView stockPoolText;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkTextView strategyNameText;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public ItemRowStrategyChosenCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 3 views, each indexed by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRowStrategyChosenCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable slots, and onFieldChange treats slot 0 as the
        // theme.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag mapBindings used to find each view is cleared once the view is held in a field.
        this.rootLayout.setTag(null);
        this.strategyNameText = (cn.galvizo.acg.widget.AutoShrinkTextView) bindings[1];
        this.strategyNameText.setTag(null);
        this.stockPoolText = (cn.galvizo.acg.widget.AutoShrinkTextView) bindings[2];
        this.stockPoolText.setTag(null);
        // setRootTag links this binding to root so it can later be looked up from the view.
        setRootTag(root);
        mCallback23 = new ClickHandler(this, 1);
        // This must come last: it marks everything dirty and schedules the first executeBindings
        // only after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 is the all bit, and the 0xa mask in
                // executeBindings also counts it as an item change.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, a theme-only 0x1 included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 80 is item and 94 is adapterHolder; any other id leaves both untouched and
        // returns false.
        if (80 == variableId) {
            setItem((cn.galvizo.acg.act.value.chosen.pojo.ChosenStockStrategyItem) variable);
        }
        else if (94 == variableId) {
            setAdapterHolder((cn.galvizo.acg.act.value.chosen.StrategyChosenAdapter.StrategyClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.galvizo.acg.act.value.chosen.pojo.ChosenStockStrategyItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes the next pass refresh only the texts and visibility, and
            // notifyPropertyChanged(80) informs observers of this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setAdapterHolder(@Nullable cn.galvizo.acg.act.value.chosen.StrategyChosenAdapter.StrategyClickListener adapterHolder) {
        this.mAdapterHolder = adapterHolder;
        synchronized(this) {
            // 0x4 appears in no mask in executeBindings, because the holder is read directly when
            // a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 is the theme ObservableField, and any other slot returns false,
                // which requests no rebind.
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeObservableField, int fieldId) {
        // field id 0 stands for a change of the whole field
        if (fieldId == 0) {
            synchronized(this) {
                    // The change is stored as bit 0x1, and returning true tells the base class a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStockPoolName = null;
        cn.galvizo.acg.act.value.chosen.pojo.ChosenStockStrategyItem item = mItem;
        boolean itemIsNotNull = false;
        java.lang.String itemStrategyName = null;
        int ThemeTextLevel3 = 0;
        int ThemeBackgroundLevel6 = 0;
        int ThemeRipple_foreground_click = 0;
        int ThemeTextLevel1 = 0;

        // 0xa is item (0x2) or all (0x8). For example, after only setItem, dirtyFlags is 0x2, and
        // 0x2 & 0xa is nonzero, so the texts update while the 0x8 block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item both strings stay null and itemIsNotNull stays false, so the
                // texts are set to null and bindGoneUnless receives false.
                if (item != null) {
                    // read item.strategyName
                    itemStrategyName = item.strategyName;
                    // read item.stockPoolName
                    itemStockPoolName = item.stockPoolName;
                }

                        // read item != null
                        itemIsNotNull = (item) != (null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                        // The colours are read from static fields of Theme, not from the observed
                        // field's value.
                        ThemeBackgroundLevel6 = cn.galvizo.acg.helper.theme.Theme.b6;
                        ThemeTextLevel1 = cn.galvizo.acg.helper.theme.Theme.t1;
                        ThemeRipple_foreground_click = cn.galvizo.acg.helper.theme.Theme.ripple_foreground_click;
                        ThemeTextLevel3 = cn.galvizo.acg.helper.theme.Theme.t3;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.rootLayout, itemIsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strategyNameText, itemStrategyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockPoolText, itemStockPoolName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindForeground(this.rootLayout, ThemeRipple_foreground_click);
            // The listener is attached only on the all pass, because mCallback23 never changes
            // after construction.
            this.rootLayout.setOnClickListener(mCallback23);
            // Only the b6 colour and the px5 dimension are passed through; every other argument is
            // zero or null.
            cn.galvizo.acg.widget.nodrawables.Drawables.setViewBackground(this.rootLayout, 0, ThemeBackgroundLevel6, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, this.rootLayout.getResources().getDimension(R.dimen.px5), 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
            // The strategy name gets t3, while the stock pool text gets t1.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.strategyNameText, ThemeTextLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.stockPoolText, ThemeTextLevel1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are copied to locals so the null check and the call see the same references.
        cn.galvizo.acg.act.value.chosen.pojo.ChosenStockStrategyItem item = mItem;
        boolean adapterHolderIsNotNull = false;
        cn.galvizo.acg.act.value.chosen.StrategyChosenAdapter.StrategyClickListener adapterHolder = mAdapterHolder;



        adapterHolderIsNotNull = (adapterHolder) != (null);
        // Without an adapterHolder the click does nothing. The item is passed as it is, even if
        // null.
        if (adapterHolderIsNotNull) {

            adapterHolder.onClick(item );
        }
    }

    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): item
        flag 2 (0x4L): adapterHolder
        flag 3 (0x8L): all
    flag mapping end*/
}
