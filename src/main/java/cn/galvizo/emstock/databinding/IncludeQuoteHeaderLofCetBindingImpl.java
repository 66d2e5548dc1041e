/*
 * Binds a quote-header layout to the current goods of a QuoteHeadViewModel and to the app theme,
 * passes the view model to a nested header binding, and routes two click targets to the view
 * model's click listener. Setters and observable callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes the bits, recomputes only the values whose inputs changed,
 * applies them and runs the nested binding. The bits are 0x1 for a theme change, 0x2 for a goods
 * change, 0x4 for a replaced view model and 0x8 for a full invalidation. Clicks pass through
 * ClickHandler objects that call back into _internalCallbackOnClick with their source id.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.quote.component.QuoteHeadViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.AutoShrinkDigitalTextView;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

public class IncludeQuoteHeaderLofCetBindingImpl extends IncludeQuoteHeaderLofCetBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits inside slot 1, the RelativeLayout, and its binding occupies slot 15 of
        // the 16 that mapBindings fills.
        sIncludes.setIncludes(1,
                new String[]{"include_quote_header_zd"},
                new int[]{15},
                new int[]{R.layout.include_quote_header_zd});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final DigitalTextView mboundView10;
    /**
     * The nested header binding is created by mapBindings from the include and receives this
     * binding's view model in executeBindings.
     */
    @Nullable
    private final IncludeQuoteHeaderZdBinding quoteHeaderInclude;
    @NonNull
    private final DigitalTextView mboundView11;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView12;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView13;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final DigitalTextView mboundView2;
    @NonNull
    private final DigitalTextView mboundView3;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView4;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView5;
    @NonNull
    private final DigitalTextView mboundView6;
    @NonNull
    private final DigitalTextView mboundView7;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView8;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both listeners call back into this binding as its ClickCallback; the ids 1 and 2 given to
     * ClickHandler select the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public IncludeQuoteHeaderLofCetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private IncludeQuoteHeaderLofCetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots are reserved: slot 0 for the theme field and slot 1 for the
        // view model's currentGoods, matching onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (DigitalTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.quoteHeaderInclude = (IncludeQuoteHeaderZdBinding) bindings[15];
        // Registering the nested binding as contained ties its rebinds to this binding.
        setContainedBinding(this.quoteHeaderInclude);
        this.mboundView11 = (DigitalTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AutoShrinkDigitalTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AutoShrinkDigitalTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (DigitalTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (DigitalTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AutoShrinkDigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AutoShrinkDigitalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (DigitalTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (DigitalTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AutoShrinkDigitalTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AutoShrinkDigitalTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        // The listeners are built before invalidateAll, so they exist when executeBindings
        // attaches them on the full-refresh pass.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone passes every mask used in executeBindings (0xf, 0xe, 0xc and 0x8), so
            // assigning it is enough to refresh everything.
            mDirtyFlags = 0x8L;
        }
        quoteHeaderInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested header binding also counts as pending here.
        if (quoteHeaderInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 172 is accepted; any other id returns false, so the caller can tell that the
        // variable was not taken.
        if (172 == variableId) {
            setViewModel((QuoteHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QuoteHeadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xf, 0xe and 0xc. A new view model re-registers its
            // currentGoods, refreshes texts, colors and the icon's visibility, and reaches the
            // nested binding; the colors under mask 0x8 stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both bindings follow one lifecycle.
        this.quoteHeaderInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the theme field and slot 1 the currentGoods field; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeNight((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentGoods((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeNight(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeNight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentGoods(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> ViewModelCurrentGoods, int fieldId) {
        // fieldId 0 is what ObservableField reports when its value is set; returning true
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive mid-pass set
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuoteHeadViewModel viewModel = mViewModel;
        ObservableField<Theme> themeField = null;
        Theme theme = null;
        ObservableField<Goods> viewModelCurrentGoods = null;
        Goods goods = null;
        int panKouVisibility = 0;
        String price3Text = null;
        String price4Text = null;
        String price5Text = null;
        String amountText = null;
        String scaledValueText = null;
        String ratioText = null;
        int price3Color = 0;
        int price4Color = 0;
        int price5Color = 0;
        int ratioColor = 0;
        int textLevel1Color = 0;
        int textLevel2Color = 0;
        int bgColor = 0;

        // 0xf covers all four bits, so any input change re-reads the theme and the goods.
        if ((dirtyFlags & 0xfL) != 0) {
            themeField = ThemeUtil.currentTheme;
            updateRegistration(0, themeField);
            if (themeField != null) {
                theme = themeField.get();
            }
            if (viewModel != null) {
                viewModelCurrentGoods = viewModel.currentGoods;
            }
            // When there is no view model, null is passed here, which drops any earlier goods
            // registration.
            updateRegistration(1, viewModelCurrentGoods);
            if (viewModelCurrentGoods != null) {
                goods = viewModelCurrentGoods.get();
            }
            // 0xe combines goods, view model and full refresh. A theme-only change gives 0x1 & 0xe
            // = 0 and skips the texts and the visibility.
            if ((dirtyFlags & 0xeL) != 0) {
                price4Text = DataUtils.formatPrice(goods, 4);
                scaledValueText = DataUtils.formatValueDivide10000(goods, 1033);
                price3Text = DataUtils.formatPrice(goods, 3);
                ratioText = DataUtils.formatValueRatio(goods, 109);
                amountText = DataUtils.formatAmount(goods, 8);
                price5Text = DataUtils.formatPrice(goods, 5);
                int exchange = 0;
                long category = 0L;
                // With no goods, exchange 0 and category 0L are passed to isShowPanKou.
                if (goods != null) {
                    category = goods.getCategory();
                    exchange = goods.getExchange();
                }
                boolean showPanKou = DataUtils.isShowPanKou(exchange, category);
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= showPanKou ? 0x20L : 0x10L;
                }
                // GONE rather than INVISIBLE, so the hidden icon also gives up its layout space.
                panKouVisibility = showPanKou ? View.VISIBLE : View.GONE;
            }
            // The price colors need both theme and goods, so they are recomputed for any bit in
            // 0xf and applied under 0xf below.
            price4Color = ColorUtils.getColorByLastClose(theme, goods, 4);
            price5Color = ColorUtils.getColorByLastClose(theme, goods, 5);
            price3Color = ColorUtils.getColorByLastClose(theme, goods, 3);
            // The ratio color comes from getColorByPoM on field 109, the same field that ratioText
            // is formatted from.
            ratioColor = ColorUtils.getColorByPoM(theme, goods, 109);
        }

        // The theme's static colors and background are read only on a full refresh, so a theme
        // change alone (0x1) does not reapply them.
        if ((dirtyFlags & 0x8L) != 0) {
            textLevel2Color = Theme.t2;
            textLevel1Color = Theme.t1;
            bgColor = Theme.backgroundLevel1;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The background, both click listeners and the label colors are set only on a full
            // refresh; the listeners are fixed objects, so setting them once is enough.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(bgColor));
            this.mboundView0.setOnClickListener(mCallback1);
            BindAdapters.bindTextColor(this.mboundView10, textLevel2Color);
            BindAdapters.bindTextColor(this.mboundView11, textLevel2Color);
            BindAdapters.bindTextColor(this.mboundView12, textLevel1Color);
            this.mboundView14.setOnClickListener(mCallback2);
            BindAdapters.bindTextColor(this.mboundView2, textLevel2Color);
            BindAdapters.bindTextColor(this.mboundView3, textLevel2Color);
            BindAdapters.bindTextColor(this.mboundView5, textLevel1Color);
            BindAdapters.bindTextColor(this.mboundView6, textLevel2Color);
            BindAdapters.bindTextColor(this.mboundView7, textLevel2Color);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The nested binding receives the view model only when it is replaced or on a full
            // refresh (0xc); a goods change alone does not pass it again.
            this.quoteHeaderInclude.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, scaledValueText);
            TextViewBindingAdapter.setText(this.mboundView13, ratioText);
            // mboundView14 is both the second click target and the view that isShowPanKou hides,
            // so hiding it also removes that click target.
            this.mboundView14.setVisibility(panKouVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, price3Text);
            TextViewBindingAdapter.setText(this.mboundView5, amountText);
            TextViewBindingAdapter.setText(this.mboundView8, price4Text);
            TextViewBindingAdapter.setText(this.mboundView9, price5Text);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // These colors are reapplied for any bit in 0xf, including a theme-only change,
            // because each depends on both theme and goods.
            BindAdapters.bindTextColor(this.mboundView13, ratioColor);
            BindAdapters.bindTextColor(this.mboundView4, price3Color);
            BindAdapters.bindTextColor(this.mboundView8, price4Color);
            BindAdapters.bindTextColor(this.mboundView9, price5Color);
        }
        // The nested binding's pending work runs last, after setViewModel above may have marked it
        // dirty.
        executeBindingsOn(quoteHeaderInclude);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the ClickHandler id: 1 for the root layout and 2 for the icon. Both cases
        // call onHandicapClick with the clicked view.
        switch(sourceId) {
            case 1: {
                // The view model and its listener are read at click time, and either may be null,
                // in which case the click does nothing.
                QuoteHeadViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    QuoteHeadViewModel.OnHeadClickListener viewModelClickListener = viewModel.getClickListener();
                    if (viewModelClickListener != null) {
                        viewModelClickListener.onHandicapClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                QuoteHeadViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    QuoteHeadViewModel.OnHeadClickListener viewModelClickListener = viewModel.getClickListener();
                    if (viewModelClickListener != null) {
                        viewModelClickListener.onHandicapClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
