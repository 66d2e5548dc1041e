/*
 * Binds a sector header: theme colors on its panels and plain views, a section title from a string
 * resource, and up to nine sector entries spread over three rows of three included item bindings
 * that all share one click listener. Setters and change callbacks store their value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes the bits under the lock, chooses work by
 * mask, pushes data into the child bindings and then runs the children's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also reach all ten child bindings,
 * so the whole tree moves together.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.market.GoodsClickListener;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

@SuppressWarnings("unchecked")
public class HeaderSectorBindingImpl extends HeaderSectorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 28 slots: 0 to 16 for views found by tag, 17 to 26 for the included
        // layouts' bindings, and 27 for the chart found by id. Each setIncludes call names the
        // parent slot, then the include tags, the slots that receive the child bindings, and their
        // layout resources.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"include_section_more"},
            new int[] {17},
            new int[] {R.layout.include_section_more});
        // The panel in slot 4 holds the first row of three item bindings, in slots 18 to 20.
        sIncludes.setIncludes(4, 
            new String[] {"item_hot_sector", "item_hot_sector", "item_hot_sector"},
            new int[] {18, 19, 20},
            new int[] {R.layout.item_hot_sector,
                R.layout.item_hot_sector,
                R.layout.item_hot_sector});
        // The panel in slot 8 holds the second row, in slots 21 to 23.
        sIncludes.setIncludes(8, 
            new String[] {"item_hot_sector", "item_hot_sector", "item_hot_sector"},
            new int[] {21, 22, 23},
            new int[] {R.layout.item_hot_sector,
                R.layout.item_hot_sector,
                R.layout.item_hot_sector});
        // The panel in slot 13 holds the third row, in slots 24 to 26.
        sIncludes.setIncludes(13, 
            new String[] {"item_hot_sector", "item_hot_sector", "item_hot_sector"},
            new int[] {24, 25, 26},
            new int[] {R.layout.item_hot_sector,
                R.layout.item_hot_sector,
                R.layout.item_hot_sector});
        sViewsWithIds = new android.util.SparseIntArray();
        // The chart carries no binding tag, so it is located by its id and stored in the last
        // slot, 27.
        sViewsWithIds.put(R.id.header_sector_bar_chart, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @Nullable
    private final cn.galvizo.emstock.databinding.ItemHotSectorBinding mboundView24;
    @Nullable
    private final cn.galvizo.emstock.databinding.ItemHotSectorBinding mboundView25;
    @Nullable
    private final cn.galvizo.emstock.databinding.ItemHotSectorBinding mboundView26;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final cn.galvizo.emstock.databinding.ItemHotSectorBinding mboundView18;
    @Nullable
    private final cn.galvizo.emstock.databinding.ItemHotSectorBinding mboundView19;
    @Nullable
    private final cn.galvizo.emstock.databinding.ItemHotSectorBinding mboundView20;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @Nullable
    private final cn.galvizo.emstock.databinding.ItemHotSectorBinding mboundView21;
    @Nullable
    private final cn.galvizo.emstock.databinding.ItemHotSectorBinding mboundView22;
    @Nullable
    private final cn.galvizo.emstock.databinding.ItemHotSectorBinding mboundView23;
    @NonNull
    private final android.view.View mboundView9;

    public HeaderSectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 28 slots from root using the include table and the id table built
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private HeaderSectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local observable slots: 0 for the theme field, 1 for the included binding,
        // and 2 for the sector list. onFieldChange dispatches on these same numbers.
        super(bindingComponent, root, 3
            , (com.github.mikephil.charting.charts.BarChart) bindings[27]
            , (cn.galvizo.emstock.databinding.IncludeSectionMoreBinding) bindings[17]
            );
        // Marks the included binding as a child of this one, so a rebind the child requests is
        // routed to this binding instead of being scheduled on its own.
        setContainedBinding(this.includeSectionMore);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView24 = (cn.galvizo.emstock.databinding.ItemHotSectorBinding) bindings[24];
        // Item bindings are bindings rather than views, so each is registered as a child instead
        // of having a tag cleared.
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (cn.galvizo.emstock.databinding.ItemHotSectorBinding) bindings[25];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (cn.galvizo.emstock.databinding.ItemHotSectorBinding) bindings[26];
        setContainedBinding(this.mboundView26);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView18 = (cn.galvizo.emstock.databinding.ItemHotSectorBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (cn.galvizo.emstock.databinding.ItemHotSectorBinding) bindings[19];
        setContainedBinding(this.mboundView19);
        this.mboundView20 = (cn.galvizo.emstock.databinding.ItemHotSectorBinding) bindings[20];
        setContainedBinding(this.mboundView20);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView21 = (cn.galvizo.emstock.databinding.ItemHotSectorBinding) bindings[21];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (cn.galvizo.emstock.databinding.ItemHotSectorBinding) bindings[22];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (cn.galvizo.emstock.databinding.ItemHotSectorBinding) bindings[23];
        setContainedBinding(this.mboundView23);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Called only after all ten child fields are assigned, because it invalidates each of them
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and it is part of every mask tested in
                // executeBindings (0x10, 0x14 and 0x18). One pass therefore reapplies theme
                // colors, the title, the listener and the sectors; for example, 0x10 & 0x14 =
                // 0x10, which is nonzero.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so each runs its own full pass when executeBindingsOn
        // reaches it at the end of this binding's pass.
        includeSectionMore.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView20.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of its ten children still has work. The children are
        // checked one by one, only after this binding's own bits are found clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSectionMore.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids that match neither branch return false, telling the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 39 and 28 are the binding ids of sectors and viewModel
        if (39 == variableId) {
            setSectors((ObservableArrayList) variable);
        }
        else if (28 == variableId) {
            setViewModel((GoodsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodsClickListener viewModel) {
        // The listener is not observable, so it is stored without updateRegistration. Bit 0x8
        // makes the next pass push it into all nine item bindings through mask 0x18.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setSectors(@Nullable ObservableArrayList sectors) {
        // Moves the slot-2 list observer from the old list to the new one, or drops it for null.
        // Later changes to the list then reach onSectorsChanged and set bit 0x4 without this
        // setter being called again.
        updateRegistration(2, sectors);
        this.mSectors = sectors;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The id 39 matches the one setVariable routes to this setter, so observers of this
        // binding's sectors property are told it changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down to each of the ten child bindings, so no child is left
        // with a different owner than this binding.
        includeSectionMore.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local slot: 0 is the theme, 1 the include, 2 the sectors. Each handler
        // sets one dirty bit (0x1, 0x2 or 0x4) and returns true only for fieldId 0. The library
        // treats a true result as a request for a rebind.
        switch (localFieldId) {
            case 1 :
                return onIncludeChanged((cn.galvizo.emstock.databinding.IncludeSectionMoreBinding) object, fieldId);
            case 2 :
                return onSectorsChanged((ObservableArrayList) object, fieldId);
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(cn.galvizo.emstock.databinding.IncludeSectionMoreBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSectorsChanged(ObservableArrayList sectors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeHelperTheme, int fieldId) {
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
            // Flags are read and cleared together under the lock; a bit set after this by another
            // thread stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The list and the listener are read once into locals, so the whole pass works from one
        // list and one listener even if a setter runs meanwhile.
        androidx.databinding.ObservableArrayList sectors = mSectors;
        int themeHelperTextLevel1 = 0;
        int themeHelperBackgroundLevel2 = 0;
        int themeHelperBackgroundLevel1 = 0;
        int themeHelperLineLevel2 = 0;
        Goods sector0 = null;
        Goods sector1 = null;
        Goods sector2 = null;
        Goods sector3 = null;
        Goods sector4 = null;
        Goods sector5 = null;
        Goods sector6 = null;
        Goods sector7 = null;
        Goods sector8 = null;
        GoodsClickListener viewModel = this.viewModel;

        // Bit 0x10 only: reads the four static Theme values that the full-refresh block below
        // applies.
        if ((dirtyFlags & 0x10L) != 0) {
                themeHelperTextLevel1 = Theme.t1;
                themeHelperBackgroundLevel2 = Theme.b2;
                themeHelperBackgroundLevel1 = Theme.b1;
                themeHelperLineLevel2 = Theme.l2;
        }
        // Mask 0x14 matches a sector change (0x4) or a full refresh (0x10). With a null list all
        // nine sectors stay null, so every item binding is given null goods.
        if ((dirtyFlags & 0x14L) != 0) {
                // getFromList returns null for any index outside the list, so a short list is
                // allowed. For example, with 5 entries, sectors 0 to 4 are read and 5 to 8 stay
                // null.
                if (sectors != null) {
                    // read sectors[7]
                    sector7 = (Goods) ViewDataBinding.getFromList(sectors, 7);
                    // read sectors[5]
                    sector5 = (Goods) ViewDataBinding.getFromList(sectors, 5);
                    // read sectors[1]
                    sector1 = (Goods) ViewDataBinding.getFromList(sectors, 1);
                    // read sectors[3]
                    sector3 = (Goods) ViewDataBinding.getFromList(sectors, 3);
                    // read sectors[8]
                    sector8 = (Goods) ViewDataBinding.getFromList(sectors, 8);
                    // read sectors[0]
                    sector0 = (Goods) ViewDataBinding.getFromList(sectors, 0);
                    // read sectors[6]
                    sector6 = (Goods) ViewDataBinding.getFromList(sectors, 6);
                    // read sectors[4]
                    sector4 = (Goods) ViewDataBinding.getFromList(sectors, 4);
                    // read sectors[2]
                    sector2 = (Goods) ViewDataBinding.getFromList(sectors, 2);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The section title comes from a string resource and is re-read on each full refresh.
            this.includeSectionMore.setText(getRoot().getResources().getString(R.string.hot_sector));
            // The root takes Theme.b2, and the panels in slots 1, 4, 8 and 13 take Theme.b1. The
            // eleven plain views in slots 3, 5 to 7, 9 to 12 and 14 to 16 take Theme.l2.
            // Converters wraps each color int into a drawable before it is set as the background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(themeHelperBackgroundLevel2));
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(themeHelperBackgroundLevel1));
            ViewBindingAdapter.setBackground(this.mboundView10, Converters.convertColorToDrawable(themeHelperLineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView11, Converters.convertColorToDrawable(themeHelperLineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView12, Converters.convertColorToDrawable(themeHelperLineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView13, Converters.convertColorToDrawable(themeHelperBackgroundLevel1));
            ViewBindingAdapter.setBackground(this.mboundView14, Converters.convertColorToDrawable(themeHelperLineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView15, Converters.convertColorToDrawable(themeHelperLineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView16, Converters.convertColorToDrawable(themeHelperLineLevel2));
            // Slot 2 is the only TextView bound here; its text color comes from Theme.t1.
            BindAdapters.bindTextColor(this.mboundView2, themeHelperTextLevel1);
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(themeHelperLineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(themeHelperBackgroundLevel1));
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(themeHelperLineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(themeHelperLineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(themeHelperLineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView8, Converters.convertColorToDrawable(themeHelperBackgroundLevel1));
            ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(themeHelperLineLevel2));
        }
        // Mask 0x18 matches a listener change (0x8) or a full refresh. All nine items get the same
        // listener, which may be null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView18.setListener(viewModel);
            this.mboundView19.setListener(viewModel);
            this.mboundView20.setListener(viewModel);
            this.mboundView21.setListener(viewModel);
            this.mboundView22.setListener(viewModel);
            this.mboundView23.setListener(viewModel);
            this.mboundView24.setListener(viewModel);
            this.mboundView25.setListener(viewModel);
            this.mboundView26.setListener(viewModel);
        }
        // Item slot n+18 shows sector n. Slots 18 to 20 show sectors 0 to 2, slots 21 to 23 show 3
        // to 5, and slots 24 to 26 show 6 to 8; each uses the values read under the same mask
        // above.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView18.setGoods(sector0);
            this.mboundView19.setGoods(sector1);
            this.mboundView20.setGoods(sector2);
            this.mboundView21.setGoods(sector3);
            this.mboundView22.setGoods(sector4);
            this.mboundView23.setGoods(sector5);
            this.mboundView24.setGoods(sector6);
            this.mboundView25.setGoods(sector7);
            this.mboundView26.setGoods(sector8);
        }
        // Runs each child's pending bindings now, after the setters above have marked them dirty,
        // so the nested views update in the same pass as the header.
        ViewDataBinding.executeBindingsOn(includeSectionMore);
        ViewDataBinding.executeBindingsOn(mboundView18);
        ViewDataBinding.executeBindingsOn(mboundView19);
        ViewDataBinding.executeBindingsOn(mboundView20);
        ViewDataBinding.executeBindingsOn(mboundView21);
        ViewDataBinding.executeBindingsOn(mboundView22);
        ViewDataBinding.executeBindingsOn(mboundView23);
        ViewDataBinding.executeBindingsOn(mboundView24);
        ViewDataBinding.executeBindingsOn(mboundView25);
        ViewDataBinding.executeBindingsOn(mboundView26);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
