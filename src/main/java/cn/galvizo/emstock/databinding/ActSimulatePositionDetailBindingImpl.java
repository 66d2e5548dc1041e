/*
 * Binds a position-detail screen to a SimulateBusinessViewModel: seven text views show the model's
 * string fields, a pull-to-refresh recycler view gets the model's adapter and records list, and
 * every view is coloured from the static Theme palette. Changes reach the views through one shared
 * bit mask, mDirtyFlags: setViewModel, invalidateAll and the per-field change callbacks set bits
 * under the object's lock and then request a rebind. executeBindings later takes and clears that
 * mask and touches only the views whose bits are set, re-registering listeners on whichever
 * observable fields the current model exposes. The constructor must assign every view before its
 * closing invalidateAll call schedules the first pass.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;

public class ActSimulatePositionDetailBindingImpl extends ActSimulatePositionDetailBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so the object reports pending bindings until the constructor's
     * invalidateAll narrows the mask to 0x400. Bit map: 0x1 theme slot, 0x2 lastDate, 0x4
     * openDate, 0x8 buyCount, 0x10 avgHoldDays, 0x20 records, 0x40 winRate, 0x80 totalProfitLoss,
     * 0x100 stockName, 0x200 view model replaced, 0x400 full refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView costText;
    @NonNull
    private final android.widget.TextView marketValueText;
    @NonNull
    private final android.widget.TextView profitText;
    @NonNull
    private final android.widget.TextView volumeText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView codeText;
    @NonNull
    private final android.view.View topDivider;
    @NonNull
    private final android.view.View bottomDivider;
    @NonNull
    private final android.widget.LinearLayout leftHeaderLayout;
    @NonNull
    private final android.widget.LinearLayout rightHeaderLayout;
    @NonNull
    private final android.widget.TextView headerLabelOne;
    @NonNull
    private final android.widget.TextView headerLabelTwo;
    @NonNull
    private final android.widget.TextView headerLabelThree;
    @NonNull
    private final android.widget.TextView headerLabelFour;
    @NonNull
    private final android.view.View headerDivider;
    @NonNull
    private final android.widget.TextView rowLabelOne;
    @NonNull
    private final android.widget.TextView rowLabelTwo;
    @NonNull
    private final android.widget.TextView rowLabelThree;
    @NonNull
    private final android.widget.TextView rowLabelFour;
    @NonNull
    private final android.widget.TextView rowLabelFive;
    @NonNull
    private final android.widget.TextView rowLabelSix;
    @NonNull
    private final android.widget.TextView rowLabelSeven;

    public ActSimulatePositionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an array of 26 entries (indices 0 to 25) and hands it
        // to the private constructor, whose casts and indices must match that layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActSimulatePositionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observable slots this binding uses, matching
        // localFieldId 0 to 8 in onFieldChange; entry 25 becomes the inherited recyclerView and
        // entry 1 the inherited titleBar.
        super(bindingComponent, root, 9
            , (com.jingchen.pulltorefresh.PullableRecyclerView) bindings[25]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings read to find this view; every view
        // assigned below repeats the same step.
        this.rootLayout.setTag(null);
        this.costText = (android.widget.TextView) bindings[10];
        this.costText.setTag(null);
        this.marketValueText = (android.widget.TextView) bindings[11];
        this.marketValueText.setTag(null);
        this.profitText = (android.widget.TextView) bindings[12];
        this.profitText.setTag(null);
        this.volumeText = (android.widget.TextView) bindings[13];
        this.volumeText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[14];
        this.priceText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[15];
        this.nameText.setTag(null);
        this.codeText = (android.widget.TextView) bindings[16];
        this.codeText.setTag(null);
        this.topDivider = (android.view.View) bindings[17];
        this.topDivider.setTag(null);
        this.bottomDivider = (android.view.View) bindings[18];
        this.bottomDivider.setTag(null);
        this.leftHeaderLayout = (android.widget.LinearLayout) bindings[19];
        this.leftHeaderLayout.setTag(null);
        // This view comes from index 2, out of sequence with its neighbours; the array index, not
        // the order of the fields, decides which view each field holds.
        this.rightHeaderLayout = (android.widget.LinearLayout) bindings[2];
        this.rightHeaderLayout.setTag(null);
        this.headerLabelOne = (android.widget.TextView) bindings[20];
        this.headerLabelOne.setTag(null);
        this.headerLabelTwo = (android.widget.TextView) bindings[21];
        this.headerLabelTwo.setTag(null);
        this.headerLabelThree = (android.widget.TextView) bindings[22];
        this.headerLabelThree.setTag(null);
        this.headerLabelFour = (android.widget.TextView) bindings[23];
        this.headerLabelFour.setTag(null);
        this.headerDivider = (android.view.View) bindings[24];
        this.headerDivider.setTag(null);
        this.rowLabelOne = (android.widget.TextView) bindings[3];
        this.rowLabelOne.setTag(null);
        this.rowLabelTwo = (android.widget.TextView) bindings[4];
        this.rowLabelTwo.setTag(null);
        this.rowLabelThree = (android.widget.TextView) bindings[5];
        this.rowLabelThree.setTag(null);
        this.rowLabelFour = (android.widget.TextView) bindings[6];
        this.rowLabelFour.setTag(null);
        this.rowLabelFive = (android.widget.TextView) bindings[7];
        this.rowLabelFive.setTag(null);
        this.rowLabelSix = (android.widget.TextView) bindings[8];
        this.rowLabelSix.setTag(null);
        this.rowLabelSeven = (android.widget.TextView) bindings[9];
        this.rowLabelSeven.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Must stay last: it schedules the first binding pass, which reads every view field
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than adding to it: 0x400 alone satisfies every test in
                // executeBindings except the theme bit 0x1, so the next pass reapplies all colours
                // and re-reads every view-model field.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was applied. A value of another type fails the cast with
        // ClassCastException.
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.em.simulate.positions.SimulateBusinessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.em.simulate.positions.SimulateBusinessViewModel ViewModel) {
        // The field is written before the bit is set, so the pass the bit triggers reads the new
        // model; a null model is accepted and leads executeBindings to register nothing and set
        // null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is included in every per-field mask (0x602 through 0x700, and 0x600), so a new
            // model refreshes all texts, the adapter and the records.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that variable 172 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and each
        // slot sets its own dirty bit; an unknown slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onVolumeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCostChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onMarketValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onRecordsChanged((androidx.databinding.ObservableArrayList<cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo>) object, fieldId);
            case 6 :
                return onCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onProfitChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // fieldId 0 signals that the whole observable changed; any other property id is ignored
        // and returns false, as in each handler below.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered on the model's lastDate field, whose text goes to volumeText.
     */
    private boolean onVolumeChanged(androidx.databinding.ObservableField<java.lang.String> Volume, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered on openDate, whose text goes to costText.
     */
    private boolean onCostChanged(androidx.databinding.ObservableField<java.lang.String> Cost, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered on buyCount, whose text goes to priceText.
     */
    private boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.String> Price, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered on avgHoldDays, whose text goes to marketValueText.
     */
    private boolean onMarketValueChanged(androidx.databinding.ObservableField<java.lang.String> MarketValue, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 5 is the records list itself, so any list change rebinds the recycler data.
     */
    private boolean onRecordsChanged(androidx.databinding.ObservableArrayList<cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo> Records, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 6 is registered on winRate, whose text goes to codeText.
     */
    private boolean onCodeChanged(androidx.databinding.ObservableField<java.lang.String> Code, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 7 is registered on totalProfitLoss, whose text goes to profitText.
     */
    private boolean onProfitChanged(androidx.databinding.ObservableField<java.lang.String> Profit, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered on stockName, whose text goes to nameText.
     */
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the mask under one lock means a change arriving while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null or 0 unless their block runs; each one is used only under the
        // same bit test that filled it.
        java.lang.String costGet = null;
        java.lang.String marketValueGet = null;
        java.lang.String profitGet = null;
        java.lang.String volumeGet = null;
        java.lang.String priceGet = null;
        java.lang.String nameGet = null;
        java.lang.String codeGet = null;
        int theme_lineLevel2 = 0;
        int theme_textLevel1 = 0;
        int theme_textLevel3 = 0;
        int theme_nav_1 = 0;
        int theme_backgroundLevel2 = 0;
        int theme_backgroundLevel1 = 0;
        ObservableArrayList<SimulateQryInfo> recordsRecords = null;
        cn.galvizo.acg.act.em.simulate.query.SimulateQueryListAdapter recordsAdapter = null;
        cn.galvizo.acg.act.em.simulate.positions.SimulateBusinessViewModel viewModel = mViewModel;

        // Theme colours are read only on a full refresh, which only invalidateAll requests.
        if ((dirtyFlags & 0x400L) != 0) {
            // colours come from the static theme palette
            theme_textLevel1 = Theme.t1;
            theme_backgroundLevel2 = Theme.b2;
            theme_backgroundLevel1 = Theme.b1;
            theme_textLevel3 = Theme.t3;
            theme_lineLevel2 = Theme.l2;
            theme_nav_1 = Theme.nav_1;
        }
        // 0x7fe is every bit except 0x1, so any view-model or field change enters this section.
        if ((dirtyFlags & 0x7feL) != 0) {
            // Example: when only lastDate changes the mask is 0x2, and 0x2 & 0x602 is nonzero, so
            // this is the only block that runs and volumeText is the only view updated further
            // down.
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> viewModelVolume = null;
                if (viewModel != null) {
                    viewModelVolume = viewModel.lastDate;
                }
                // Registering slot 1 with the current field moves the listener off any earlier
                // field; with a null model this passes null and the slot stops listening.
                updateRegistration(1, viewModelVolume);
                if (viewModelVolume != null) {
                    volumeGet = viewModelVolume.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> viewModelCost = null;
                if (viewModel != null) {
                    viewModelCost = viewModel.openDate;
                }
                updateRegistration(2, viewModelCost);
                if (viewModelCost != null) {
                    costGet = viewModelCost.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<String> viewModelPrice = null;
                if (viewModel != null) {
                    viewModelPrice = viewModel.buyCount;
                }
                updateRegistration(3, viewModelPrice);
                if (viewModelPrice != null) {
                    priceGet = viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> viewModelMarketValue = null;
                if (viewModel != null) {
                    viewModelMarketValue = viewModel.avgHoldDays;
                }
                updateRegistration(4, viewModelMarketValue);
                if (viewModelMarketValue != null) {
                    marketValueGet = viewModelMarketValue.get();
                }
            }
            // The list is registered so that its changes set 0x20 through onRecordsChanged; its
            // contents are not read here.
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    recordsRecords = viewModel.records;
                }
                updateRegistration(5, recordsRecords);
            }
            // The adapter is not observed; it is re-read only when the model is replaced or on a
            // full refresh.
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    recordsAdapter = viewModel.queryAdapter;
                }
            }
            // winRate feeds codeText under slot 6 and bit 0x40.
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> viewModelCode = null;
                if (viewModel != null) {
                    viewModelCode = viewModel.winRate;
                }
                updateRegistration(6, viewModelCode);
                if (viewModelCode != null) {
                    codeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<String> viewModelProfit = null;
                if (viewModel != null) {
                    viewModelProfit = viewModel.totalProfitLoss;
                }
                updateRegistration(7, viewModelProfit);
                if (viewModelProfit != null) {
                    profitGet = viewModelProfit.get();
                }
            }
            // stockName feeds nameText under slot 8 and bit 0x100.
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.stockName;
                }
                updateRegistration(8, viewModelName);
                if (viewModelName != null) {
                    nameGet = viewModelName.get();
                }
            }
        }
        // All themed views are recoloured together; colour ints become drawables for backgrounds
        // and go directly to the text-colour setters.
        if ((dirtyFlags & 0x400L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(theme_backgroundLevel2));
                BindAdapters.bindTextColor(this.costText, theme_textLevel1);
                BindAdapters.bindTextColor(this.marketValueText, theme_textLevel1);
                BindAdapters.bindTextColor(this.profitText, theme_textLevel1);
                BindAdapters.bindTextColor(this.volumeText, theme_textLevel1);
                BindAdapters.bindTextColor(this.priceText, theme_textLevel1);
                BindAdapters.bindTextColor(this.nameText, theme_textLevel1);
                BindAdapters.bindTextColor(this.codeText, theme_textLevel1);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(theme_lineLevel2));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(theme_lineLevel2));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftHeaderLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(theme_backgroundLevel1));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightHeaderLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(theme_backgroundLevel1));
                BindAdapters.bindTextColor(this.headerLabelOne, theme_textLevel3);
                BindAdapters.bindTextColor(this.headerLabelTwo, theme_textLevel3);
                BindAdapters.bindTextColor(this.headerLabelThree, theme_textLevel3);
                BindAdapters.bindTextColor(this.headerLabelFour, theme_textLevel3);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(theme_lineLevel2));
                BindAdapters.bindTextColor(this.rowLabelOne, theme_textLevel3);
                BindAdapters.bindTextColor(this.rowLabelTwo, theme_textLevel3);
                BindAdapters.bindTextColor(this.rowLabelThree, theme_textLevel3);
                BindAdapters.bindTextColor(this.rowLabelFour, theme_textLevel3);
                BindAdapters.bindTextColor(this.rowLabelFive, theme_textLevel3);
                BindAdapters.bindTextColor(this.rowLabelSix, theme_textLevel3);
                BindAdapters.bindTextColor(this.rowLabelSeven, theme_textLevel3);
                // The inherited recyclerView and titleBar are themed in the same step; the title
                // bar takes separate text, bottom-line and background colours.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.recyclerView, androidx.databinding.adapters.Converters.convertColorToDrawable(theme_backgroundLevel1));
                this.titleBar.setTitle_txt_color(theme_textLevel1);
                this.titleBar.setTitle_bottom_color(theme_lineLevel2);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(theme_nav_1));
        }
        // Each text view is set only when its own field or the model changed; a null string from a
        // missing model or field is passed to setText as is.
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costText, costGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketValueText, marketValueGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profitText, profitGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeText, volumeGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, codeGet);
        }
        // Within one pass the adapter is bound before the records list is handed to the recycler
        // view.
        if ((dirtyFlags & 0x600L) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindRecyclerAdapter(this.recyclerView, recordsAdapter);
        }
        // 0x620 covers list changes and model replacement, and 0x400 lets a full refresh reach
        // this call as well.
        if ((dirtyFlags & 0x620L) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindRecyclerData(this.recyclerView, recordsRecords);
        }
    }
}
