/*
 * Binds an unselected tag row: a themed frame holding the date, a frame holding the one-based
 * position, and the name. setItem or invalidateAll set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings takes and clears them, derives the texts plus a flag for
 * whether the index is non-negative, and writes them into the six views captured in the
 * constructor. The background drawable and the three text colors (t1, t3, t5) are read from the
 * theme together, and only on a full bind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemQuoteKsTagUnselectBindingImpl extends ItemQuoteKsTagUnselectBinding  {

    /**
     * Both null: nothing is included and no extra id views exist, so mapBindings gathers only the
     * six tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Frame whose background is the theme's unselected-tag drawable.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Frame around the position text; hasIndex is passed to bindGoneUnless for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * View 4 shows the position, view 5 the name and view 2 the date.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemQuoteKsTagUnselectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 matches the six tagged views cast by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemQuoteKsTagUnselectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the theme field handled as local id 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only _all remains set; 0x4 is within 0x6, so the full bind covers both the item
                // texts and the theme values.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 80 is the id of the item variable
            if (80 == variableId) {
                setItem((cn.galvizo.acg.act.quote.component.klinestory.QuoteKsTagAdapter.TagEntry) variable);
            }
            else {
                // Other ids are refused and nothing is stored.
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable cn.galvizo.acg.act.quote.component.klinestory.QuoteKsTagAdapter.TagEntry Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit is set under the lock that executeBindings takes, so the pass that
            // follows sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Property id 0 sets the theme bit and returns true; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear together so a bit set during this pass waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.quote.component.klinestory.QuoteKsTagAdapter.TagEntry item = mItem;
        java.lang.String strVarItemName = null;
        int index = 0;
        boolean hasIndex = false;
        java.lang.String strVarItemDate = null;
        java.lang.String strParamIndex = null;
        int itemDate = 0;

        cn.galvizo.acg.data.protocol.webapi.kstory.KStoryKeyDays.KeyStoryItem textVarItem = null;
        int colorText5 = 0;
        int colorText3 = 0;
        int colorText1 = 0;
        int drawableVarBgKsTagUnselect = 0;
        // Entered for a new item or a full bind; displayIndex and hasIndex both come from the same
        // raw index.
        if ((dirtyFlags & 0x6L) != 0) {




                // A null item or entry leaves index 0, so hasIndex is true and position text 1 is
                // shown; the name becomes the text null through String.valueOf.
                if (item != null) {
                    // read item.item
                    textVarItem = item.item;
                }
                // For example index 2 gives text 3 and hasIndex true, while index -1 gives text 0
                // and hasIndex false.
                if (textVarItem != null) {
                    // read item.item.index
                    index = textVarItem.index;
                    // read item.item.tradeDate
                    itemDate = textVarItem.getTradeDate();
                    // read item.item.name
                    strVarItemName = textVarItem.name;
                }


                // read String.valueOf(item.item.name)
                strVarItemName = java.lang.String.valueOf(strVarItemName);
                // read item.item.index + 1
                int displayIndex = (index) + (1);
                // read item.item.index >= 0
                hasIndex = (index) >= (0);
                // read String.valueOf(item.item.index + 1)
                strParamIndex = java.lang.String.valueOf(displayIndex);
                // read cn.galvizo.acg.util.DateUtils.formatDateYYYY_M_D(item.item.tradeDate, "-")
                strVarItemDate = cn.galvizo.acg.util.DateUtils.formatDateYYYY_M_D(itemDate, "-");
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // read Theme.t1
            colorText1 = cn.galvizo.acg.helper.theme.Theme.t1;
            // read Theme.t3
            colorText3 = cn.galvizo.acg.helper.theme.Theme.t3;
            // read Theme.t5
            colorText5 = cn.galvizo.acg.helper.theme.Theme.t5;
            // read Theme.img_bg_ks_tag_unselect
            drawableVarBgKsTagUnselect = cn.galvizo.acg.helper.theme.Theme.img_bg_ks_tag_unselect;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

                // The background and the three text colors are set together, and only on a full
                // bind, so setItem never changes them.
                this.mboundView1.setBackgroundResource(drawableVarBgKsTagUnselect);
            // Date in t3, position in t5, name in t1.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView2, colorText3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView4, colorText5);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView5, colorText1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // On every item or full bind the texts and the position frame's visibility flag are
            // refreshed together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, strVarItemDate);
            // The position frame's visibility follows the sign of the index, not whether a
            // position text exists.
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.mboundView3, hasIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, strParamIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, strVarItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): item
        flag 2 (0x4L): _all
    flag mapping end*/
}
