/*
 * Binds a fund-flow view model to a grid of text views. Eight percent strings from percentTexts go
 * into the even views 2 to 16, or "--" when the list is empty. sellAmountText goes into view 21,
 * buyAmountText into view 18, and netAmountText into view 24, whose colour ColorUtils.getColorByZD
 * derives from the current theme and netAmount. Each observable is registered under its own local
 * id, and onFieldChange turns its change into one dirty bit. executeBindings snapshots those bits
 * and runs only the blocks whose masks they hit. The full-rebind bit 0x80 is set by invalidateAll
 * and applies the static Theme colours to every view.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.ycstock.R;

public class PageQuoteKsZjfbBindingImpl extends PageQuoteKsZjfbBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Chart and layout_info get slots 27 and 28, after the tagged views in 0 to 24 and the two
        // views in 25 and 26.
        sViewsWithIds.put(R.id.chart, 27);
        sViewsWithIds.put(R.id.layout_info, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView1;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView10;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView11;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView12;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView13;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView14;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView15;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView21;
    @NonNull
    private final android.view.View mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView24;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView3;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView4;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView5;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView6;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView7;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView8;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView9;

    public PageQuoteKsZjfbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover tagged views 0 to 26 plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PageQuoteKsZjfbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable ids (0 to 5) that onFieldChange handles. The
        // views in slots 25 and 26 become the parent's divider1 and divider2, which
        // executeBindings colours with l2.
        super(bindingComponent, root, 6
            , (com.github.mikephil.charting.charts.PieChart) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            );
        // divider1 and divider2 come from the super constructor, so their tags can be cleared
        // before this class's own fields are assigned.
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.galvizo.acg.widget.DigitalTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.galvizo.acg.widget.DigitalTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (cn.galvizo.acg.widget.DigitalTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (cn.galvizo.acg.widget.DigitalTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (cn.galvizo.acg.widget.DigitalTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (cn.galvizo.acg.widget.DigitalTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (cn.galvizo.acg.widget.DigitalTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (cn.galvizo.acg.widget.DigitalTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (cn.galvizo.acg.widget.DigitalTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (cn.galvizo.acg.widget.DigitalTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (cn.galvizo.acg.widget.DigitalTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (cn.galvizo.acg.widget.DigitalTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (cn.galvizo.acg.widget.DigitalTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.galvizo.acg.widget.DigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.galvizo.acg.widget.DigitalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.galvizo.acg.widget.DigitalTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.galvizo.acg.widget.DigitalTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.galvizo.acg.widget.DigitalTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.galvizo.acg.widget.DigitalTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only bit 0x80; that bit lies inside every mask below, so
        // all data is read, registered and shown once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing pending bits with the full-rebind bit.
            mDirtyFlags = 0x80L;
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
        // Only id 175 is accepted; a value that is not a FundFlowViewModel throws
        // ClassCastException in the cast, and other ids return false.
        if (175 == variableId) {
            setViewModel((cn.galvizo.acg.act.quote.component.klinestory.fundflow.FundFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.quote.component.klinestory.fundflow.FundFlowViewModel viewModel) {
        
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is in every data mask (0xc1, 0xc2, 0xc8, 0xd4, 0xe0), so a new view model
            // re-reads and re-registers all five of its observables, but not the theme colours
            // under 0x80.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are fixed by the updateRegistration calls: 0 sellAmountText, 1 netAmountText,
        // 2 netAmount, 3 buyAmountText, 4 ThemeUtil.currentTheme, 5 percentTexts.
        switch (localFieldId) {
            case 0 :
                return markValueDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return markChangeDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return markRateDirty((androidx.databinding.ObservableLong) object, fieldId);
            case 3 :
                return markLabelDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return markThemeDirty((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 5 :
                return markListDirty((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean markValueDirty(androidx.databinding.ObservableField<java.lang.String> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean markChangeDirty(androidx.databinding.ObservableField<java.lang.String> ObservableChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean markRateDirty(androidx.databinding.ObservableLong ObservableRate, int fieldId) {
        // Like the other mark methods, only fieldId 0 (the whole value changed) sets the bit; any
        // other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean markLabelDirty(androidx.databinding.ObservableField<java.lang.String> ObservableLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean markThemeDirty(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ObservableTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean markListDirty(androidx.databinding.ObservableArrayList<java.lang.String> ObservablePercentTexts, int fieldId) {
        // Only fieldId 0 sets 0x20; the list passed in is not read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the same lock keeps changes that arrive during
            // this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String bValue = null;
        java.lang.String bChange = null;
        // Stays 0 when the view model or netAmount is null, and that 0 is what getColorByZD then
        // receives.
        long bRate = 0;
        java.lang.String bLabel = null;
        androidx.databinding.ObservableArrayList<java.lang.String> percentTexts = null;
        boolean percentTextsEmpty = false;
        int themeB1 = 0;
        int themeL2 = 0;
        int themeT1 = 0;
        int themeC3 = 0;
        int themeC1 = 0;
        int colorUtilsGetColorByZDThemeTheme = 0;
        cn.galvizo.acg.act.quote.component.klinestory.fundflow.FundFlowViewModel viewModel = mViewModel;

        // 0xff covers every bit a setter, a callback or invalidateAll can set, so the view-model
        // reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 0x1 plus the view-model and full-rebind bits. For example, a change to
            // sellAmountText sets 0x1: this block runs, while 0x1 & 0xc2, 0xc8, 0xd4 and 0xe0 are
            // all zero, so nothing else is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> value = null;
                    if (viewModel != null) {
                        // Despite the local names, bValue carries sellAmountText, and bChange and
                        // bLabel below carry netAmountText and buyAmountText.
                        value = viewModel.sellAmountText;
                    }
                    // Moves the id-0 listener to the current field; with a null view model the
                    // registration is dropped and bValue stays null.
                    updateRegistration(0, value);
                    if (value != null) {
                        bValue = value.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> change = null;
                    if (viewModel != null) {
                        change = viewModel.netAmountText;
                    }
                    updateRegistration(1, change);
                    if (change != null) {
                        bChange = change.get();
                    }
            }
            // 0xd4 adds 0x10 for the theme to 0x4, 0x40 and 0x80, so a theme change re-reads
            // netAmount too, because the colour of view 24 depends on both.
            if ((dirtyFlags & 0xd4L) != 0) {
                    androidx.databinding.ObservableLong rate = null;
                    if (viewModel != null) {
                        rate = viewModel.netAmount;
                    }
                    updateRegistration(2, rate);
                    if (rate != null) {
                        bRate = rate.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> label = null;
                    if (viewModel != null) {
                        label = viewModel.buyAmountText;
                    }
                    updateRegistration(3, label);
                    if (label != null) {
                        bLabel = label.get();
                    }
            }
            // 0xe0 is the list bit 0x20 plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        percentTexts = viewModel.percentTexts;
                    }
                    // Registered under id 5, so replacing the list field marks 0x20 through
                    // markListDirty.
                    updateRegistration(5, percentTexts);
                    percentTextsEmpty = cn.galvizo.acg.util.Util.isEmpty(percentTexts);
                if((dirtyFlags & 0xe0L) != 0) {
                    // one flag per list index, telling whether "--" or the list entry is shown
                    if(percentTextsEmpty) {
                            dirtyFlags |= 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L | 0x800000L;
                    }
                    else {
                            // A non-empty list sets eight fetch bits, one per index, that allow
                            // getFromList below. An empty list sets the other eight bits, which no
                            // fetch tests, so no list read happens.
                            dirtyFlags |= 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L;
                    }
                }
            }
        }
        // Theme colours are plain static reads and are taken only on a full pass.
        if ((dirtyFlags & 0x80L) != 0) {
            themeB1 = cn.galvizo.acg.helper.theme.Theme.b1;
            themeL2 = cn.galvizo.acg.helper.theme.Theme.l2;
            themeT1 = cn.galvizo.acg.helper.theme.Theme.t1;
            themeC3 = cn.galvizo.acg.helper.theme.Theme.c3;
            themeC1 = cn.galvizo.acg.helper.theme.Theme.c1;
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            // The theme observable is registered under id 4 only when this block runs; its changes
            // then set 0x10, which brings this block back.
            androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> theme = cn.galvizo.acg.util.ThemeUtil.currentTheme;
            updateRegistration(4, theme);
            // A null theme field or value passes null as the theme; bRate is whatever the 0xd4
            // block read, or 0.
            colorUtilsGetColorByZDThemeTheme = cn.galvizo.acg.util.ColorUtils.getColorByZD((theme != null ? theme.get() : null), bRate);
        }
        // Each fetch needs its own bit, so an empty list or a pass without 0xe0 leaves the text
        // null. getFromList also gives null for an index past the end: a three-entry list fills
        // indexes 0 to 2, and indexes 3 to 7 get null text.
        java.lang.String percentText3 = (dirtyFlags & 0x400L) != 0 && percentTexts != null ? androidx.databinding.ViewDataBinding.getFromList(percentTexts, 3) : null;
        java.lang.String percentText7 = (dirtyFlags & 0x40000L) != 0 && percentTexts != null ? androidx.databinding.ViewDataBinding.getFromList(percentTexts, 7) : null;
        java.lang.String percentText6 = (dirtyFlags & 0x4000L) != 0 && percentTexts != null ? androidx.databinding.ViewDataBinding.getFromList(percentTexts, 6) : null;
        java.lang.String percentText2 = (dirtyFlags & 0x400000L) != 0 && percentTexts != null ? androidx.databinding.ViewDataBinding.getFromList(percentTexts, 2) : null;
        java.lang.String percentText5 = (dirtyFlags & 0x100000L) != 0 && percentTexts != null ? androidx.databinding.ViewDataBinding.getFromList(percentTexts, 5) : null;
        java.lang.String percentText1 = (dirtyFlags & 0x1000L) != 0 && percentTexts != null ? androidx.databinding.ViewDataBinding.getFromList(percentTexts, 1) : null;
        java.lang.String percentText0 = (dirtyFlags & 0x10000L) != 0 && percentTexts != null ? androidx.databinding.ViewDataBinding.getFromList(percentTexts, 0) : null;
        java.lang.String percentText4 = (dirtyFlags & 0x100L) != 0 && percentTexts != null ? androidx.databinding.ViewDataBinding.getFromList(percentTexts, 4) : null;
        // For example, an empty list gives "--" in all eight views; a non-empty list gives the
        // fetched entries unchanged.
        if ((dirtyFlags & 0xe0L) != 0) {
                percentText4 = percentTextsEmpty ? "--" : percentText4;
                percentText3 = percentTextsEmpty ? "--" : percentText3;
                percentText1 = percentTextsEmpty ? "--" : percentText1;
                percentText6 = percentTextsEmpty ? "--" : percentText6;
                percentText0 = percentTextsEmpty ? "--" : percentText0;
                percentText7 = percentTextsEmpty ? "--" : percentText7;
                percentText5 = percentTextsEmpty ? "--" : percentText5;
                percentText2 = percentTextsEmpty ? "--" : percentText2;
        }
        else {
                // Without a list, view-model or full-rebind bit the texts are not set below, so
                // these nulls never reach a view.
                percentText4 = null;
                percentText0 = null;
                percentText3 = null;
                percentText7 = null;
                percentText6 = null;
                percentText1 = null;
                percentText5 = null;
                percentText2 = null;
        }
        // Only a full pass recolours; backgrounds take the colour ints through
        // convertColorToDrawable.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider1, androidx.databinding.adapters.Converters.convertColorToDrawable(themeL2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider2, androidx.databinding.adapters.Converters.convertColorToDrawable(themeL2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(themeB1));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView1, themeT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView10, themeT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView11, themeT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView12, themeT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView13, themeT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView14, themeT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView15, themeT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView16, themeT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView17, themeT1);
            // Views 18 and 21, which show buyAmountText and sellAmountText, use c1 and c3 instead
            // of t1.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView18, themeC1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView19, androidx.databinding.adapters.Converters.convertColorToDrawable(themeL2));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView2, themeT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView20, themeT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView21, themeC3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView22, androidx.databinding.adapters.Converters.convertColorToDrawable(themeL2));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView23, themeT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView3, themeT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView4, themeT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView5, themeT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView6, themeT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView7, themeT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView8, themeT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView9, themeT1);
        }
        // Each index goes to an even view: 0 to 2, 1 to 4, 2 to 6, 3 to 8, 4 to 10, 5 to 12, 6 to
        // 14, 7 to 16.
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, percentText4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, percentText5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, percentText6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, percentText7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, percentText0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, percentText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, percentText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, percentText3);
        }
        // buyAmountText goes into view 18.
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, bLabel);
        }
        // sellAmountText goes into view 21.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, bValue);
        }
        // The colour of view 24 follows netAmount and the theme, while its text follows
        // netAmountText under a separate mask, so each can change without the other.
        if ((dirtyFlags & 0xd4L) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView24, colorUtilsGetColorByZDThemeTheme);
        }
        // A change to netAmountText alone sets 0x2, which updates the text here and leaves the
        // colour set under 0xd4 as it was.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, bChange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.value
        flag 1 (0x2L): viewModel.change
        flag 2 (0x4L): viewModel.rate
        flag 3 (0x8L): viewModel.label
        flag 4 (0x10L): ThemeUtil.currentTheme
        flag 5 (0x20L): viewModel.percentTexts
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flags 8-23 (0x100L-0x800000L): per list index, percentTexts empty or not
    flag mapping end*/
}
