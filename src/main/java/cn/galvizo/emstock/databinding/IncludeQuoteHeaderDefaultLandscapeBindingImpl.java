/*
 * Binds a landscape quote header. It reads the shared theme and a BanKuaiViewModel's goods,
 * selected index and loading flag, then formats prices, amount and other figures into text, picks
 * text colors, toggles views and hands the goods to an included price binding. Setters and
 * observable callbacks only set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later snapshots and clears those bits, recomputes just the values whose inputs
 * changed, writes them to the views and then runs the included binding. Without a view model,
 * every model-derived value is read as null, 0 or false.
 */
package cn.galvizo.emstock.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.QuoteUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.AutoShrinkDigitalTextView;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

/**
 * Each mboundViewN field holds the view found in slot N of the array that mapBindings fills; slot
 * 16 holds the included binding instead of a view.
 */
public class IncludeQuoteHeaderDefaultLandscapeBindingImpl extends IncludeQuoteHeaderDefaultLandscapeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The root layout at slot 0 contains one include of include_quote_price_zd_landscape,
        // whose binding lands in slot 16 and is later cast to IncludeQuotePriceZdLandscapeBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_quote_price_zd_landscape"},
            new int[] {16},
            new int[] {R.layout.include_quote_price_zd_landscape});
        sViewsWithIds = null;
    }
    // dirty flags; 0x40 requests a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Child binding for the included price layout; this class pushes the goods into it and
     * forwards invalidation, pending checks, the lifecycle owner and execution to it.
     */
    @Nullable
    private final IncludeQuotePriceZdLandscapeBinding zdBinding;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView1;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView10;
    @NonNull
    private final DigitalTextView mboundView11;
    @NonNull
    private final DigitalTextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final DigitalTextView mboundView14;
    @NonNull
    private final DigitalTextView mboundView15;
    @NonNull
    private final DigitalTextView mboundView2;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView3;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView4;
    @NonNull
    private final DigitalTextView mboundView5;
    @NonNull
    private final DigitalTextView mboundView6;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView7;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView8;
    @NonNull
    private final DigitalTextView mboundView9;

    public IncludeQuoteHeaderDefaultLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns the 17-slot array of views and included
        // bindings that the private constructor unpacks; the count must match the one given to
        // IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteHeaderDefaultLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable ids, 0 to 3, that executeBindings registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 4);
        this.zdBinding = (IncludeQuotePriceZdLandscapeBinding) bindings[16];
        setContainedBinding(this.zdBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.galvizo.acg.widget.DigitalTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AutoShrinkDigitalTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (DigitalTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (DigitalTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (DigitalTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (DigitalTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (DigitalTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AutoShrinkDigitalTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AutoShrinkDigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (DigitalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (DigitalTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AutoShrinkDigitalTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AutoShrinkDigitalTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (DigitalTextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view back to this binding, and the following invalidateAll
        // schedules the first complete bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x40 alone is enough because every mask tested in
                // executeBindings includes it, so the next pass recomputes and writes every value;
                // any other pending bits are dropped.
                mDirtyFlags = 0x40L;
        }
        // The included layout is invalidated as well, so its own full pass runs when
        // executeBindingsOn reaches it.
        zdBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a theme or loading-flag change, means a pass is due;
            // the child's state is checked after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (zdBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172 selects the view model and 40 the page listener; a value of the wrong type for
        // either id fails with ClassCastException at the cast.
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.quote.component.BanKuaiViewModel) variable);
        }
        else if (40 == variableId) {
            setPage((QuoteLandscapePage.GoodsSwitchListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.galvizo.acg.act.quote.component.BanKuaiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in every model-related mask in executeBindings, so replacing the
            // model recomputes all goods, index and loading values and re-registers observers on
            // the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public void setPage(@Nullable QuoteLandscapePage.GoodsSwitchListener Page) {
        // Only stores the listener; no dirty bit is set and no rebind is requested here.
        this.mPage = Page;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        zdBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 theme, 1
        // selected index, 2 goods field, 3 loading flag; unknown ids return false and change
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeCurrentTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelGoodsField((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeCurrentTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeCurrentTheme, int fieldId) {
        // Only fieldId 0, the whole-value change these observables report, marks the theme dirty;
        // returning true tells the framework a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndex(androidx.databinding.ObservableInt ViewModelSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsField(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> ViewModelGoodsField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingFlag(androidx.databinding.ObservableBoolean ViewModelLoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 theme, 0x2 selected index, 0x4 goods field, 0x8 loading flag, 0x20 model
     * replaced, 0x40 full rebind; 0x80 or 0x100 is only added to the local copy. A block runs when
     * its mask shares a bit with the snapshot: a lone loading change (0x8) passes 0x6f and 0x68
     * but not 0x65, 0x66, 0x67 or 0x64, so only the visibility bindings are written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives while this
            // pass runs sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BanKuaiViewModel viewModel = mViewModel;
        Theme theme;
        // 0x65 covers theme, goods, model and full rebind: the theme is needed whenever goods
        // colors are computed, and re-registering keeps local id 0 watching
        // ThemeUtil.currentTheme.
        if ((dirtyFlags & 0x65L) != 0) {
            ObservableField<Theme> currentTheme = ThemeUtil.currentTheme;
            updateRegistration(0, currentTheme);
            if (currentTheme != null) {
                theme = currentTheme.get();
            } else {
                theme = null;
            }
        } else {
            theme = null;
        }
        int textLevel2;
        int textLevel1;
        // Theme.t1 and Theme.t2 are static fields read only on a full rebind; the block near the
        // end that applies them uses the same 0x40 test.
        if ((dirtyFlags & 0x40L) != 0) {
            textLevel2 = Theme.t2;
            textLevel1 = Theme.t1;
        } else {
            textLevel2 = 0;
            textLevel1 = 0;
        }
        Goods viewModelGoodsFieldGet;
        int price5Color;
        String crossKlineTime;
        int price4Color;
        int price3Color;
        String price4Text;
        String price3Text;
        String zdfText;
        String divideText;
        String amountText;
        String price5Text;
        String reportQuarterText;
        boolean viewModelLoadingFlagGet;
        int reportQuarterVisibility;
        boolean notLoading;
        int poMColor;
        // 0x6f joins every model-related mask; when it misses, all results stay null, 0 or false
        // and no apply block below writes them, since each tests a subset of it.
        if ((dirtyFlags & 0x6fL) != 0) {
            int viewModelSelectedIndex;
            if ((dirtyFlags & 0x66L) != 0) {
                ObservableInt selectedIndex;
                if (viewModel != null) {
                    selectedIndex = viewModel.selectedIndex;
                } else {
                    selectedIndex = null;
                }
                // Registering local id 1 on the current model's selectedIndex means later changes
                // arrive in onFieldChange as bit 0x2; a null model or field leaves the index at 0.
                updateRegistration(1, selectedIndex);
                if (selectedIndex != null) {
                    viewModelSelectedIndex = selectedIndex.get();
                } else {
                    viewModelSelectedIndex = 0;
                }
            } else {
                viewModelSelectedIndex = 0;
            }
            // Goods are read under 0x67, which adds the theme bit to the text and index bits,
            // because a theme-only change still needs the goods to recompute colors.
            if ((dirtyFlags & 0x67L) != 0) {
                ObservableField<Goods> viewModelGoodsField;
                if (viewModel != null) {
                    viewModelGoodsField = viewModel.goodsField;
                } else {
                    viewModelGoodsField = null;
                }
                updateRegistration(2, viewModelGoodsField);
                if (viewModelGoodsField != null) {
                    viewModelGoodsFieldGet = viewModelGoodsField.get();
                } else {
                    viewModelGoodsFieldGet = null;
                }
                // Texts and the report-quarter visibility are recomputed only for goods, model or
                // full-rebind changes; for a theme- or index-only pass they stay null and are not
                // written.
                long goodsDirty = dirtyFlags & 0x64L;
                if (goodsDirty != 0) {
                    price4Text = DataUtils.formatPrice(viewModelGoodsFieldGet, 4);
                    price3Text = DataUtils.formatPrice(viewModelGoodsFieldGet, 3);
                    divideText = DataUtils.formatDivide10000Keep2(viewModelGoodsFieldGet, 1032);
                    amountText = DataUtils.formatAmount(viewModelGoodsFieldGet, 8);
                    price5Text = DataUtils.formatPrice(viewModelGoodsFieldGet, 5);
                    zdfText = DataUtils.formatZDF(viewModelGoodsFieldGet, 90);
                    reportQuarterText = DataUtils.formatReportQuarter(viewModelGoodsFieldGet);
                    boolean reportQuarterEmpty = TextUtils.isEmpty(reportQuarterText);
                    if (goodsDirty != 0) {
                        dirtyFlags |= reportQuarterEmpty ? 0x100L : 0x80L;
                    }
                    // View.GONE (8) hides the report-quarter view when the formatted text is empty
                    // or null; View.VISIBLE (0) shows it.
                    if (reportQuarterEmpty) {
                        reportQuarterVisibility = 8;
                    } else {
                        reportQuarterVisibility = 0;
                    }
                } else {
                    price4Text = null;
                    price3Text = null;
                    zdfText = null;
                    divideText = null;
                    amountText = null;
                    reportQuarterVisibility = 0;
                    price5Text = null;
                    reportQuarterText = null;
                }
                // Colors depend on both theme and goods. Example: a theme switch alone gives
                // snapshot 0x1, which passes 0x67 and 0x65 but not 0x64 or 0x66, so only these
                // four colors are recomputed and written.
                if ((dirtyFlags & 0x65L) != 0) {
                    poMColor = ColorUtils.getColorByPoM(theme, viewModelGoodsFieldGet, 1032);
                    price4Color = ColorUtils.getColorByLastClose(theme, viewModelGoodsFieldGet, 4);
                    price5Color = ColorUtils.getColorByLastClose(theme, viewModelGoodsFieldGet, 5);
                    price3Color = ColorUtils.getColorByLastClose(theme, viewModelGoodsFieldGet, 3);
                } else {
                    price5Color = 0;
                    price4Color = 0;
                    poMColor = 0;
                    price3Color = 0;
                }
                // The cross-kline time needs both the goods and the selected index, so it is
                // recomputed when either of them, the model or a full rebind is dirty; the theme
                // bit alone skips it.
                if ((dirtyFlags & 0x66L) != 0) {
                    crossKlineTime = QuoteUtil.formatCrossKlineTime(viewModelGoodsFieldGet, viewModelSelectedIndex);
                } else {
                    crossKlineTime = null;
                }
            } else {
                price5Color = 0;
                crossKlineTime = null;
                price4Color = 0;
                poMColor = 0;
                price3Color = 0;
                viewModelGoodsFieldGet = null;
                price4Text = null;
                price3Text = null;
                zdfText = null;
                divideText = null;
                amountText = null;
                reportQuarterVisibility = 0;
                price5Text = null;
                reportQuarterText = null;
            }
            // Local id 3 is registered on the model's loadingFlag; with no model or flag, loading
            // reads as false.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableBoolean loadingFlag;
                if (viewModel != null) {
                    loadingFlag = viewModel.loadingFlag;
                } else {
                    loadingFlag = null;
                }
                updateRegistration(3, loadingFlag);
                if (loadingFlag != null) {
                    viewModelLoadingFlagGet = loadingFlag.get();
                } else {
                    viewModelLoadingFlagGet = false;
                }
                notLoading = !viewModelLoadingFlagGet;
            } else {
                viewModelLoadingFlagGet = false;
                notLoading = false;
            }
        } else {
            viewModelLoadingFlagGet = false;
            notLoading = false;
            price3Text = null;
            zdfText = null;
            price5Text = null;
            price4Text = null;
            reportQuarterVisibility = 0;
            viewModelGoodsFieldGet = null;
            amountText = null;
            divideText = null;
            reportQuarterText = null;
            price5Color = 0;
            price4Color = 0;
            price3Color = 0;
            poMColor = 0;
            crossKlineTime = null;
        }

        // Texts are written under 0x64, the same mask that computed them, so a theme-only pass
        // does not overwrite them with the null placeholders.
        if ((dirtyFlags & 0x64L) != 0) {
            // The child receives the same goods object the texts were formatted from.
            zdBinding.setGoods(viewModelGoodsFieldGet);
            TextViewBindingAdapter.setText(this.mboundView10, amountText);
            TextViewBindingAdapter.setText(this.mboundView14, divideText);
            TextViewBindingAdapter.setText(this.mboundView15, reportQuarterText);
            this.mboundView15.setVisibility(reportQuarterVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, price3Text);
            TextViewBindingAdapter.setText(this.mboundView4, zdfText);
            TextViewBindingAdapter.setText(this.mboundView7, price4Text);
            TextViewBindingAdapter.setText(this.mboundView8, price5Text);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            BindAdapters.bindTextColor(this.mboundView1, textLevel2);
            BindAdapters.bindTextColor(this.mboundView10, textLevel1);
            BindAdapters.bindTextColor(this.mboundView11, textLevel2);
            BindAdapters.bindTextColor(this.mboundView12, textLevel2);
            BindAdapters.bindTextColor(this.mboundView2, textLevel2);
            BindAdapters.bindTextColor(this.mboundView4, textLevel1);
            BindAdapters.bindTextColor(this.mboundView5, textLevel2);
            BindAdapters.bindTextColor(this.mboundView6, textLevel2);
            BindAdapters.bindTextColor(this.mboundView9, textLevel2);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // mboundView11 gets the loading flag and mboundView12 and mboundView13 its inverse, so
            // the first view and the other two swap as loading starts and ends.
            BindingAdapters.bindGoneUnless(this.mboundView11, viewModelLoadingFlagGet);
            BindingAdapters.bindGoneUnless(this.mboundView12, notLoading);
            BindingAdapters.bindGoneUnless(this.mboundView13, notLoading);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, crossKlineTime);
        }
        // Color writes use 0x65, matching the block that computed them, so an index- or
        // loading-only pass leaves existing colors alone.
        if ((dirtyFlags & 0x65L) != 0) {
            BindAdapters.bindTextColor(this.mboundView14, poMColor);
            BindAdapters.bindTextColor(this.mboundView15, poMColor);
            BindAdapters.bindTextColor(this.mboundView3, price3Color);
            BindAdapters.bindTextColor(this.mboundView7, price4Color);
            BindAdapters.bindTextColor(this.mboundView8, price5Color);
        }
        // Executes any pending bindings in the included layout after this layout's values,
        // including the goods passed to it, are in place.
        executeBindingsOn(zdBinding);
    }
}
