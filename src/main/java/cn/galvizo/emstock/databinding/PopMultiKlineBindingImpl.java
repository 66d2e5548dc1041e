/*
 * Binds the multi-stock K-line period popup, which has eight period texts and seven indicator
 * views. setKline stores a KlinePeriodModel and raises bit 0x4, and a change to its selectedIndex
 * raises 0x2 through onFieldChange. executeBindings turns the current index into eight
 * equal/not-equal bit pairs, reads Theme.c5 for the selected item and Theme.t3 for the others, and
 * applies the eight text colours. Indicator backgrounds come from Theme.l2 and are written only on
 * the invalidate-all bit 0x8.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;

/**
 * Colours eight items tvPeriod10000–tvPeriod30 by whether their index equals selectedIndex, and paints
 * seven indicator views with Theme.l2.
 */
public class PopMultiKlineBindingImpl extends PopMultiKlineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all sixteen views are reached by expression slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The seven indicators sit in the even slots 2–14 of the bindings array, and the eight period
     * texts in the odd slots 1–15.
     */
    @NonNull
    private final android.view.View indicatorView1;
    @NonNull
    private final android.view.View indicatorView2;
    @NonNull
    private final android.view.View indicatorView3;
    @NonNull
    private final android.view.View indicatorView4;
    @NonNull
    private final android.view.View indicatorView5;
    @NonNull
    private final android.view.View indicatorView6;
    @NonNull
    private final android.view.View indicatorView7;

    /**
     * Sixteen slots: the root LinearLayout, eight period texts and seven indicators.
     */
    public PopMultiKlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Two observable slots: 0 for the theme and 1 for kline.selectedIndex. The odd-numbered slots
     * are handed to the superclass as the period TextViews.
     */
    private PopMultiKlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.indicatorView1 = (android.view.View) bindings[10];
        this.indicatorView1.setTag(null);
        this.indicatorView2 = (android.view.View) bindings[12];
        this.indicatorView2.setTag(null);
        this.indicatorView3 = (android.view.View) bindings[14];
        this.indicatorView3.setTag(null);
        this.indicatorView4 = (android.view.View) bindings[2];
        this.indicatorView4.setTag(null);
        this.indicatorView5 = (android.view.View) bindings[4];
        this.indicatorView5.setTag(null);
        this.indicatorView6 = (android.view.View) bindings[6];
        this.indicatorView6.setTag(null);
        this.indicatorView7 = (android.view.View) bindings[8];
        this.indicatorView7.setTag(null);
        this.tvPeriod1.setTag(null);
        this.tvPeriod15.setTag(null);
        this.tvPeriod30.setTag(null);
        this.tvPeriod5.setTag(null);
        this.tvPeriod60.setTag(null);
        this.tvPeriod10000.setTag(null);
        this.tvPeriod30000.setTag(null);
        this.tvPeriod20000.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 lies inside mask 0xe for the colours and is also the only bit that repaints the
     * indicators.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 175 is handled, and its value is cast to KlinePeriodModel; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (175 == variableId) {
            setKline((cn.galvizo.acg.act.multistock.kline.KlinePeriodModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x4 is set, so the pass that sees the bit reads the new model
     * and re-registers slot 1 on its selectedIndex.
     */
    @Override
    public void setKline(@Nullable cn.galvizo.acg.act.multistock.kline.KlinePeriodModel Kline) {
        this.mKline = Kline;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onSelectedIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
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
    /**
     * Slot 1 is registered at the selectedIndex read in executeBindings; its bit 0x2 falls in mask
     * 0xe and recolours all eight texts.
     */
    private boolean onSelectedIndexChanged(androidx.databinding.ObservableInt SelectedIndex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so an index change during the pass schedules
     * another one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mKline keeps the whole pass on a single model.
        cn.galvizo.acg.act.multistock.kline.KlinePeriodModel kline = mKline;
        androidx.databinding.ObservableInt selectedIndex = null;
        boolean isIndex0 = false;
        boolean isIndex1 = false;
        boolean isIndex2 = false;
        boolean isIndex3 = false;
        boolean isIndex4 = false;
        boolean isIndex5 = false;
        boolean isIndex6 = false;
        boolean isIndex7 = false;
        int cLineLevel20 = 0;
        int cTextLevel30 = 0;
        int cContentLevel50 = 0;
        int item0Color = 0;
        int item1Color = 0;
        int item2Color = 0;
        int item3Color = 0;
        int item4Color = 0;
        int item5Color = 0;
        int item6Color = 0;
        int item7Color = 0;

        // ===== Handle Kline
        if ((dirtyFlags & 0xeL) != 0)
        {
            // read Kline.selectedIndex
            selectedIndex = (kline != null) ? kline.selectedIndex : null;
            // Re-registering every pass moves the listener to the selectedIndex of whichever model
            // is current.
            updateRegistration(1, selectedIndex);
            // A null model or null observable gives 0, so the item driven by item0Color,
            // tvPeriod10000, shows as selected.
            int selectedIndexGet = (selectedIndex != null) ? selectedIndex.get() : 0;
            // At most one of the eight flags is true. An index outside 0–7, such as 8 or -1,
            // leaves all false, and every item takes Theme.t3.
            isIndex2 = selectedIndexGet == 2;
            isIndex0 = selectedIndexGet == 0;
            isIndex4 = selectedIndexGet == 4;
            isIndex7 = selectedIndexGet == 7;
            isIndex6 = selectedIndexGet == 6;
            isIndex1 = selectedIndexGet == 1;
            isIndex3 = selectedIndexGet == 3;
            isIndex5 = selectedIndexGet == 5;
        if((dirtyFlags & 0xeL) != 0) {
            // Each pair gets exactly one bit. For example, index 2 sets 0x200 here and the "not
            // equal" bit of the other seven pairs.
            if(isIndex2) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0xeL) != 0) {
            if(isIndex0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0xeL) != 0) {
            if(isIndex4) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0xeL) != 0) {
            if(isIndex7) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        if((dirtyFlags & 0xeL) != 0) {
            if(isIndex6) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        if((dirtyFlags & 0xeL) != 0) {
            if(isIndex1) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0xeL) != 0) {
            if(isIndex3) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0xeL) != 0) {
            if(isIndex5) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        }

        // ===== Handle Theme
        if ((dirtyFlags & 0x8L) != 0) {
            // read Theme.l2
            cLineLevel20 = Theme.l2;
        }
        // any unselected item needs Theme.t3
        if ((dirtyFlags & 0x55550L) != 0) {
            // 0x55550 is the union of all eight "not equal" bits, so Theme.t3 is read whenever any
            // item is unselected.
            cTextLevel30 = Theme.t3;
        }
        // any selected item needs Theme.c5
        if ((dirtyFlags & 0xaaaa0L) != 0) {
            // 0xaaaa0 is the union of all eight "equal" bits. It is set only when the index is
            // 0–7, so cContentLevel50 stays 0 otherwise, but then no item uses it.
            cContentLevel50 = Theme.c5;
        }
        if ((dirtyFlags & 0xeL) != 0)
        {
            // read Kline.selectedIndex.get() == n ? Theme.c5 : Theme.t3
            item2Color = ((isIndex2) ? (cContentLevel50) : (cTextLevel30));
            // For example, selectedIndex 5 gives tvPeriod5 c5 and the other seven t3.
            item5Color = ((isIndex5) ? (cContentLevel50) : (cTextLevel30));
            // Index 4 colours tvPeriod1, as the assignments below show.
            item4Color = ((isIndex4) ? (cContentLevel50) : (cTextLevel30));
            item7Color = ((isIndex7) ? (cContentLevel50) : (cTextLevel30));
            item1Color = ((isIndex1) ? (cContentLevel50) : (cTextLevel30));
            item0Color = ((isIndex0) ? (cContentLevel50) : (cTextLevel30));
            item3Color = ((isIndex3) ? (cContentLevel50) : (cTextLevel30));
            item6Color = ((isIndex6) ? (cContentLevel50) : (cTextLevel30));
        }

        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Converters.convertColorToDrawable wraps the colour int in a ColorDrawable, and all
            // seven indicators share Theme.l2.
            ViewBindingAdapter.setBackground(this.indicatorView1, Converters.convertColorToDrawable(cLineLevel20));
            ViewBindingAdapter.setBackground(this.indicatorView2, Converters.convertColorToDrawable(cLineLevel20));
            ViewBindingAdapter.setBackground(this.indicatorView3, Converters.convertColorToDrawable(cLineLevel20));
            ViewBindingAdapter.setBackground(this.indicatorView4, Converters.convertColorToDrawable(cLineLevel20));
            ViewBindingAdapter.setBackground(this.indicatorView5, Converters.convertColorToDrawable(cLineLevel20));
            ViewBindingAdapter.setBackground(this.indicatorView6, Converters.convertColorToDrawable(cLineLevel20));
            ViewBindingAdapter.setBackground(this.indicatorView7, Converters.convertColorToDrawable(cLineLevel20));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Item to view mapping: 0 → tvPeriod10000, 1 → tvPeriod20000, 2 → tvPeriod30000, 3 →
            // tvPeriod60, 4 → tvPeriod1, 5 → tvPeriod5, 6 → tvPeriod15, 7 → tvPeriod30.
            BindAdapters.bindTextColor(this.tvPeriod1, item4Color);
            BindAdapters.bindTextColor(this.tvPeriod15, item6Color);
            BindAdapters.bindTextColor(this.tvPeriod30, item7Color);
            BindAdapters.bindTextColor(this.tvPeriod5, item5Color);
            BindAdapters.bindTextColor(this.tvPeriod60, item3Color);
            BindAdapters.bindTextColor(this.tvPeriod10000, item0Color);
            BindAdapters.bindTextColor(this.tvPeriod30000, item2Color);
            BindAdapters.bindTextColor(this.tvPeriod20000, item1Color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): kline.selectedIndex
        flag 2 (0x4L): kline
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L) / 5 (0x20L): kline.selectedIndex.get() != 0 / == 0
        flag 6 (0x40L) / 7 (0x80L): kline.selectedIndex.get() != 1 / == 1
        flag 8 (0x100L) / 9 (0x200L): kline.selectedIndex.get() != 2 / == 2
        flag 10 (0x400L) / 11 (0x800L): kline.selectedIndex.get() != 3 / == 3
        flag 12 (0x1000L) / 13 (0x2000L): kline.selectedIndex.get() != 5 / == 5
        flag 14 (0x4000L) / 15 (0x8000L): kline.selectedIndex.get() != 4 / == 4
        flag 16 (0x10000L) / 17 (0x20000L): kline.selectedIndex.get() != 7 / == 7
        flag 18 (0x40000L) / 19 (0x80000L): kline.selectedIndex.get() != 6 / == 6
    flag mapping end*/

    @Override
    public void setModel(@androidx.annotation.Nullable cn.galvizo.acg.act.multistock.kline.KlinePeriodModel model) {
        // The screen sets the period model under this name; the bindings read it as kline.
        setKline(model);
    }

}
