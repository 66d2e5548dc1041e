/*
 * Binds a tag row that shows an entry's trade date, its position counted from one, and its name,
 * all read from the item's wrapped entry. setItem and invalidateAll mark bits in mDirtyFlags under
 * a lock and ask for a rebind. executeBindings then takes and clears the bits, builds the three
 * strings and writes them into the text views captured in the constructor. The date and position
 * views take Theme.t5 only on a full bind; the name view gets no color here.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemQuoteKsTagOtherBindingImpl extends ItemQuoteKsTagOtherBinding  {

    /**
     * Both tables are null because there are no included layouts and no extra id views, so
     * mapBindings returns just the four tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views 1 to 3 hold the date, the one-based position and the name in that order, matching the
     * setText calls in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemQuoteKsTagOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of tagged views; the array index is the position each view is cast
        // from below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQuoteKsTagOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for the theme field that onFieldChange handles as local
        // id 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the initial full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with _all; since 0x4 lies inside 0x6, the full bind also
                // rebuilds the item strings.
                mDirtyFlags = 0x4L;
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
            // 80 is the id of the item variable
            if (80 == variableId) {
                setItem((cn.galvizo.acg.act.quote.component.klinestory.QuoteKsTagAdapter.TagEntry) variable);
            }
            else {
                // Any other id is refused and nothing changes.
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable cn.galvizo.acg.act.quote.component.klinestory.QuoteKsTagAdapter.TagEntry Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit is set under the same lock that executeBindings uses to read and clear
            // the flags.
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
        // A change reported with property id 0 sets the theme bit and returns true; other ids
        // return false.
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
            // Snapshot and reset happen together, so a bit set while this pass runs stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.quote.component.klinestory.QuoteKsTagAdapter.TagEntry item = mItem;
        java.lang.String strSubStringName = null;
        String strVarItemIndex = null;
        String strVarItemDate = null;
        int itemDate = 0;

        cn.galvizo.acg.data.protocol.webapi.kstory.KStoryKeyDays.KeyStoryItem textVarItem = null;
        int index = 0;
        int colorText5 = 0;
        // Runs for a new item or a full bind; the index is shifted by one for display, so index 4
        // shows 5, and DateUtils formats the trade date with a dash separator.
        if ((dirtyFlags & 0x6L) != 0) {




                // A null item or entry leaves index and itemDate at 0, so the row shows position 1
                // and String.valueOf renders the name as the text null.
                if (item != null) {
                    // read item.item
                    textVarItem = item.item;
                }
                if (textVarItem != null) {
                    // read item.item.index
                    index = textVarItem.index;
                    // read item.item.tradeDate
                    itemDate = textVarItem.getTradeDate();
                    // read item.item.name
                    strSubStringName = textVarItem.name;
                }


                // read String.valueOf(item.item.name)
                strSubStringName = java.lang.String.valueOf(strSubStringName);
                // read item.item.index + 1
                index = (index) + (1);
                // read String.valueOf(item.item.index + 1)
                strVarItemIndex = java.lang.String.valueOf(index);
                // read cn.galvizo.acg.util.DateUtils.formatDateYYYY_M_D(item.item.tradeDate, "-")
                strVarItemDate = cn.galvizo.acg.util.DateUtils.formatDateYYYY_M_D(itemDate, "-");
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // read Theme.t5
            colorText5 = cn.galvizo.acg.helper.theme.Theme.t5;
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {

            // Texts are set on every item or full bind; colors are set only on full binds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, strVarItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, strVarItemIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, strSubStringName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The date and position share Theme.t5; the name view keeps its layout color.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView1, colorText5);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView2, colorText5);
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
