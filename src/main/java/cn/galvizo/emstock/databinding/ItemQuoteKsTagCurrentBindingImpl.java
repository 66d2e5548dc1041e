/*
 * Binds one tag row of a key-day list: a framed background, a trade date and a name, all read from
 * the item's wrapped entry. setItem or invalidateAll set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits, derives the text and
 * colors, and writes them into the four views captured in the constructor. The sign of the entry's
 * dayZdFlag picks one of two background drawables and one of two name colors. The date color comes
 * from the theme, and only on a full bind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemQuoteKsTagCurrentBindingImpl extends ItemQuoteKsTagCurrentBinding  {

    /**
     * Both tables are null: the layout includes no other layouts and maps no extra id views, so
     * mapBindings only collects the tagged bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Inner frame whose background drawable switches with the sign of dayZdFlag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Shows the formatted trade date; its color is set only on a full bind.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the entry name, colored by the same sign test as the background.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks root and returns the four tagged views indexed by position, and the
     * private constructor casts them by that index.
     */
    public ItemQuoteKsTagCurrentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQuoteKsTagCurrentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, used by the theme field that onFieldChange
        // handles as local id 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it the views keep their layout defaults until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the _all bit rather than OR-ing it in; because 0x4 also
                // lies inside the 0x6 mask in executeBindings, a full bind recomputes the item
                // values as well as the theme color.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is theme, item or _all.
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
                // Any other id is refused with false and leaves the binding unchanged.
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable cn.galvizo.acg.act.quote.component.klinestory.QuoteKsTagAdapter.TagEntry Item) {
        // mItem is held by the base binding class; the item bit marks it for the next
        // executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of this binding's own item property are told before the rebind is scheduled.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the observed theme; any other local id is ignored.
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Only a change reported with property id 0 sets the theme bit and returns true; other
        // property ids return false.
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
            // Copying and then zeroing under the lock means bits set by setItem on another thread
            // while this pass runs stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.quote.component.klinestory.QuoteKsTagAdapter.TagEntry item = mItem;
        cn.galvizo.acg.data.protocol.webapi.kstory.KStoryKeyDays.KeyStoryItem textVarItem = null;
        int dayZdFlag = 0;
        java.lang.String strSubStringName = null;
        boolean isAvalid = false;
        int itemDate = 0;

        int colorText1 = 0;
        int colorText3 = 0;
        int colorText5 = 0;
        int colorTailRed = 0;
        int colorTailGreen = 0;
        int backgroundForView0 = 0;
        int colorForView3 = 0;
        java.lang.String strVarItemDate = null;

        // 0x6 covers both the item bit and _all, so either a new item or a full bind recomputes
        // the date, the name and the sign test.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item or null entry leaves dayZdFlag and itemDate at 0; with dayZdFlag 0
                // the row takes the red branch, and String.valueOf turns the missing name into the
                // text null.
                if (item != null) {
                    // read item.item
                    textVarItem = item.item;
                }
                if (textVarItem != null) {
                    // read item.item.dayZdFlag
                    dayZdFlag = textVarItem.dayZdFlag;
                    // read item.item.tradeDate
                    itemDate = textVarItem.getTradeDate();
                    // read item.item.name
                    strSubStringName = textVarItem.name;
                }


                // read String.valueOf(item.item.name)
                strSubStringName = java.lang.String.valueOf(strSubStringName);
                // read item.item.dayZdFlag >= 0
                isAvalid = (dayZdFlag) >= (0);
            // The chosen branch is recorded only in local bits, so the theme reads below fetch
            // just the two values this row needs: dayZdFlag -3 gives 0x8 and 0x20 (green
            // background, Theme.c3), while 0 or 5 gives 0x10 and 0x40 (red background, Theme.c1).
            if((dirtyFlags & 0x6L) != 0) {
                if(isAvalid) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read cn.galvizo.acg.util.DateUtils.formatDateYYYY_M_D(item.item.tradeDate, "-")
                strVarItemDate = cn.galvizo.acg.util.DateUtils.formatDateYYYY_M_D(itemDate, "-");
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // read Theme.t5
            colorText5 = cn.galvizo.acg.helper.theme.Theme.t5;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read Theme.c3
            colorText3 = cn.galvizo.acg.helper.theme.Theme.c3;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read Theme.c1
            colorText1 = cn.galvizo.acg.helper.theme.Theme.c1;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // read Theme.img_bg_ks_tag_current_green
            colorTailGreen = cn.galvizo.acg.helper.theme.Theme.img_bg_ks_tag_current_green;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read Theme.img_bg_ks_tag_current_red
            colorTailRed = cn.galvizo.acg.helper.theme.Theme.img_bg_ks_tag_current_red;
        }

        // Each ternary picks from values loaded only for the matching branch, so the unread
        // branch's zero is never chosen.
        if ((dirtyFlags & 0x6L) != 0) {
            // read (isAvalid==true)? (Theme.img_bg_ks_tag_current_red) : (Theme.img_bg_ks_tag_current_green)
            backgroundForView0 = ((isAvalid)? (colorTailRed) : (colorTailGreen));
            // read (isAvalid==true)? (Theme.c1) : (Theme.c3)
            colorForView3 = ((isAvalid)? (colorText1) : (colorText3));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            {
                this.mboundView1.setBackgroundResource(backgroundForView0);
            }
            // The date text follows every item change; its color is set further down and only on a
            // full bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, strVarItemDate);
            // The name color is applied before its text; both follow the same item or full-bind
            // trigger.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView3, colorForView3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, strSubStringName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Theme.t5 is read only under _all, so setItem alone never recolors the date.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView2, colorText5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): item
        flag 2 (0x4L): _all
        flag 3 (0x8L): item.item.dayZdFlag < 0 ? Theme.img_bg_ks_tag_current_green
        flag 4 (0x10L): item.item.dayZdFlag >= 0 ? Theme.img_bg_ks_tag_current_red
        flag 5 (0x20L): item.item.dayZdFlag < 0 ? Theme.c3
        flag 6 (0x40L): item.item.dayZdFlag >= 0 ? Theme.c1
    flag mapping end*/
}
