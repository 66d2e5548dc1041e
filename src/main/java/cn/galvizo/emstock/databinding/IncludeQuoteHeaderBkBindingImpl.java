/*
 * Binds a quote header layout of 13 views to a QuoteHeadViewModel and to the app-wide
 * ThemeUtil.currentTheme observable. setComponent and changes to the two observed fields (the
 * theme and component.currentGoods) each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x1 marks a theme change, 0x2 a goods change, 0x4 a new component and 0x8 a full
 * refresh. Taps on the root layout and on the image view both reach the component's click listener
 * through _internalCallbackOnClick.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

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

/**
 * Acts as its own click callback, so the two ClickHandler listeners created in the constructor
 * route taps back into this binding by source id.
 */
public class IncludeQuoteHeaderBkBindingImpl extends IncludeQuoteHeaderBkBinding implements ClickHandler.ClickCallback {

    // Include Layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // Views
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // This layout has neither included layouts nor views looked up only by id, so both lookup
        // tables passed to mapBindings stay null.
        sIncludes = null;
        sViewsWithIds = null;
    };

    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    // Views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView1;
    @NonNull
    private final DigitalTextView mboundView10;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView11;
    @NonNull
    private final ImageView mboundView12;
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

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8, so
     * the first executeBindings refreshes every view.
     */
    private long mDirtyFlags = -1L;
    
    public IncludeQuoteHeaderBkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array passed on holds the 13 bound views, and index n is assigned to mboundViewN in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteHeaderBkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the theme field and slot 1 for the
        // goods field, matching the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AutoShrinkDigitalTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (DigitalTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AutoShrinkDigitalTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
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
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        // Ids 1 and 2 are the sourceId values handled in _internalCallbackOnClick; 1 serves the
        // root layout and 2 the image view mboundView12.
        mCallback1 = new ClickHandler(this, 1);
        // Schedules the first full bind; without it the views would stay unbound until a variable
        // or observable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 lies inside every mask that executeBindings
            // tests, so any pending bits are covered by the full recompute.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the component variable is accepted; any other id leaves all state unchanged and
        // returns false.
        boolean variableSet = true;
        // 172: id of the "component" variable
        if (172 == variableId) {
            setComponent((QuoteHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for ThemeUtil.currentTheme and 1
        // for component.currentGoods. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeThemeUtilCurrentTheme((ObservableField<Theme>) object, fieldId);
            case 1 :
                return onChangeComponentCurrentGoods((ObservableField<Goods>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeThemeUtilCurrentTheme(ObservableField<Theme> ThemeUtilCurrentTheme, int fieldId) {
        // Field id 0 is what an ObservableField reports when its whole value is set; only that
        // case marks the theme bit 0x1.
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
    private boolean onChangeComponentCurrentGoods(ObservableField<Goods> ComponentCurrentGoods, int fieldId) {
        // Only a whole-value change (field id 0) of the goods field marks bit 0x2.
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

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // component != null
        boolean componentJavaLangObjectNull = false;
        // component.getClickListener() != null
        boolean componentGetClickListenerJavaLangObjectNull = false;
        QuoteHeadViewModel.OnHeadClickListener componentGetClickListener = null;

        // Both sources take the same path: a null component or a null click listener makes the tap
        // do nothing, and otherwise onHandicapClick receives the tapped view.
        switch(sourceId) {
            case 1: {
                QuoteHeadViewModel component = mComponent;
                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {
                    componentGetClickListener = component.getClickListener();
                    componentGetClickListenerJavaLangObjectNull = (componentGetClickListener) != (null);
                    if (componentGetClickListenerJavaLangObjectNull) {
                        componentGetClickListener.onHandicapClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                QuoteHeadViewModel component = mComponent;
                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {
                    componentGetClickListener = component.getClickListener();
                    componentGetClickListenerJavaLangObjectNull = (componentGetClickListener) != (null);
                    if (componentGetClickListenerJavaLangObjectNull) {
                        componentGetClickListener.onHandicapClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuoteHeadViewModel component = mComponent;
        Goods componentCurrentGoodsGet = null;
        Theme themeUtilCurrentThemeGet = null;
        ObservableField<Theme> themeUtilCurrentTheme = null;
        ObservableField<Goods> componentCurrentGoods = null;
        String componentCurrentGoodsRate = null;
        String componentCurrentGoodsValue = null;
        String dataUtilsFormatZDFComponentCurrentGoods85 = null;
        String dataUtilsFormatZDFComponentCurrentGoods86 = null;
        String dataUtilsFormatZDFComponentCurrentGoods90 = null;
        String dataUtilsFormatAmountComponentCurrentGoods8 = null;
        long componentCurrentGoodsCategory = 0;
        int componentCurrentGoodsExchange = 0;
        boolean dataUtilsIsShowPanKou = false;
        int panKouVisibility = 0;
        int colorByPoMThemeUtilCurrentThemeGetComponentCurrentGoodsGet84 = 0;
        int colorByPoMThemeUtilCurrentThemeGetComponentCurrentGoodsGet86 = 0;
        int colorContentLevel3 = 0;
        int colorBackgroundAltLevel1 = 0;
        int colorTextLevel2 = 0;
        int colorTextLevel1 = 0;
        int colorContentLevel1 = 0;

        // 0xf covers every input bit, so the observables are re-read and re-registered on any
        // change. For example, a theme change alone (0x1) passes this test and the final color
        // block, but it fails the 0xe and 0x8 tests, so only mboundView1 and mboundView8 are
        // recolored.
        if ((dirtyFlags & 0xfL) != 0) {
            // read ThemeUtil.currentTheme
            themeUtilCurrentTheme = ThemeUtil.currentTheme;
            // Re-registering keeps slot 0 listening to whatever field ThemeUtil.currentTheme holds
            // at this moment.
            updateRegistration(0, themeUtilCurrentTheme);

            if (themeUtilCurrentTheme != null) {
                // read ThemeUtil.currentTheme.get()
                themeUtilCurrentThemeGet = themeUtilCurrentTheme.get();
            }
            if (component != null) {
                // read component.currentGoods
                componentCurrentGoods = component.currentGoods;
            }
            // Called even when the field is null, so a cleared component also stops slot 1 from
            // listening to the previous goods field.
            updateRegistration(1, componentCurrentGoods);

            if (componentCurrentGoods != null) {
                // read component.currentGoods.get()
                componentCurrentGoodsGet = componentCurrentGoods.get();
            }
            // 0xe leaves out the theme bit: the texts and the visibility depend only on the goods,
            // so they are skipped when just the theme changed.
            if ((dirtyFlags & 0xeL) != 0) {
                dataUtilsFormatZDFComponentCurrentGoods85 = DataUtils.formatZDF(componentCurrentGoodsGet, 85);
                dataUtilsFormatAmountComponentCurrentGoods8 = DataUtils.formatAmount(componentCurrentGoodsGet, 8);
                dataUtilsFormatZDFComponentCurrentGoods90 = DataUtils.formatZDF(componentCurrentGoodsGet, 90);
                dataUtilsFormatZDFComponentCurrentGoods86 = DataUtils.formatZDF(componentCurrentGoodsGet, 86);
                // With no goods, category and exchange stay 0 and the rate and value texts stay
                // null; those defaults still go to isShowPanKou, and the formatters above still
                // receive null.
                if (componentCurrentGoodsGet != null) {
                    componentCurrentGoodsCategory = componentCurrentGoodsGet.getCategory();
                    componentCurrentGoodsRate = componentCurrentGoodsGet.getValue(75);
                    componentCurrentGoodsValue = componentCurrentGoodsGet.getValue(76);
                    componentCurrentGoodsExchange = componentCurrentGoodsGet.getExchange();
                }
                // The result chooses VISIBLE or GONE for mboundView12, and the view can only be
                // tapped when it is VISIBLE.
                dataUtilsIsShowPanKou = DataUtils.isShowPanKou(componentCurrentGoodsExchange, componentCurrentGoodsCategory);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (dataUtilsIsShowPanKou) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read dataUtils.isShowPanKou(...) ? View.VISIBLE : View.GONE
                panKouVisibility = dataUtilsIsShowPanKou ? View.VISIBLE : View.GONE;
            }

            // These two colors depend on both the theme and the goods, so they are computed under
            // the full 0xf mask rather than under 0xe.
            colorByPoMThemeUtilCurrentThemeGetComponentCurrentGoodsGet84 = ColorUtils.getColorByPoM(themeUtilCurrentThemeGet, componentCurrentGoodsGet, 84);
            colorByPoMThemeUtilCurrentThemeGetComponentCurrentGoodsGet86 = ColorUtils.getColorByPoM(themeUtilCurrentThemeGet, componentCurrentGoodsGet, 86);
        }
        // The static Theme palette is read only on a full refresh (0x8); a theme-field change
        // (0x1) alone does not rewrite these colors.
        if ((dirtyFlags & 0x8L) != 0) {
            colorTextLevel2 = Theme.textLevel2;
            colorTextLevel1 = Theme.textLevel1;
            colorContentLevel3 = Theme.contentLevel3;
            colorBackgroundAltLevel1 = Theme.backgroundAltLevel1;
            colorContentLevel1 = Theme.contentLevel1;
        }
        // The click listeners are attached in this block too, so they are set once per full
        // refresh rather than on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
            // 主题
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(colorBackgroundAltLevel1));
            // 点击事件
            this.mboundView0.setOnClickListener(mCallback1);
            // 色彩适配主题
            BindAdapters.bindTextColor(this.mboundView10, colorTextLevel2);
            BindAdapters.bindTextColor(this.mboundView11, colorContentLevel3);
            // 点击事件
            this.mboundView12.setOnClickListener(mCallback2);
            // 色彩适配主题
            BindAdapters.bindTextColor(this.mboundView2, colorTextLevel2);
            BindAdapters.bindTextColor(this.mboundView3, colorTextLevel2);
            BindAdapters.bindTextColor(this.mboundView4, colorTextLevel1);
            BindAdapters.bindTextColor(this.mboundView5, colorTextLevel1);
            BindAdapters.bindTextColor(this.mboundView6, colorTextLevel2);
            BindAdapters.bindTextColor(this.mboundView7, colorTextLevel2);
            BindAdapters.bindTextColor(this.mboundView9, colorContentLevel1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataUtilsFormatZDFComponentCurrentGoods85);
            TextViewBindingAdapter.setText(this.mboundView11, componentCurrentGoodsValue);
            // 视图显隐
            this.mboundView12.setVisibility(panKouVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, dataUtilsFormatAmountComponentCurrentGoods8);
            TextViewBindingAdapter.setText(this.mboundView5, dataUtilsFormatZDFComponentCurrentGoods90);
            TextViewBindingAdapter.setText(this.mboundView8, dataUtilsFormatZDFComponentCurrentGoods86);
            TextViewBindingAdapter.setText(this.mboundView9, componentCurrentGoodsRate);
        }
        // mboundView1 and mboundView8 get their text color only here, from the goods-and-theme
        // lookup, and never from the static palette.
        if ((dirtyFlags & 0xfL) != 0) {
            // 色彩适配主题
            BindAdapters.bindTextColor(this.mboundView1, colorByPoMThemeUtilCurrentThemeGetComponentCurrentGoodsGet84);
            BindAdapters.bindTextColor(this.mboundView8, colorByPoMThemeUtilCurrentThemeGetComponentCurrentGoodsGet86);
        }
    }
    /**
     * Sets the variable
     * @param component the variable value
     */
    public void setComponent(@Nullable QuoteHeadViewModel component) {
        this.mComponent = component;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xf and 0xe masks, so the next pass re-reads currentGoods
            // from the new component and moves slot 1 onto it.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding learn that property 172 (component) changed before the rebind
        // is scheduled.
        notifyPropertyChanged(172);
        super.requestRebind();
    }
}
