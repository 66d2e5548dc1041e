/*
 * Binds a quote header layout to a QuoteHeadViewModel. It fills price, amount and change texts
 * from the model's current Goods, colors the price views by the current theme, shows or hides an
 * image view, and sends two clicks to the model's click listener. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits and touches only the views whose inputs changed. The included header binding at slot 15
 * gets the same view model, and it is invalidated, checked and executed together with this
 * binding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.quote.component.QuoteHeadViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class IncludeQuoteHeaderZggBindingImpl extends IncludeQuoteHeaderZggBinding implements cn.galvizo.emstock.binding.click.ClickHandler.ClickCallback {

    /**
     * Describes the one included layout, which fills slot 15 of the bindings array and sits inside
     * the view at index 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits are 0x1 when the theme field changed, 0x2 when the goods field changed,
     * 0x4 when the view model was replaced and 0x8 for a full invalidation. The all-ones start
     * value is overwritten with 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView10;
    /**
     * Binding of the included layout. It is registered with setContainedBinding instead of having
     * its tag cleared. Invalidation, the pending check, the lifecycle owner and execution are all
     * forwarded to it from this class.
     */
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeQuoteHeaderZdBinding mboundView15;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView11;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView12;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView2;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView3;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView4;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView5;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView6;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView7;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView8;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView9;

    static {
        // There are sixteen slots, matching the count passed to mapBindings. Index 15 is the
        // include and index 1 is its parent view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
                new String[]{"include_quote_header_zd"},
                new int[]{15},
                new int[]{R.layout.include_quote_header_zd});
        sViewsWithIds = null;
    }

    public IncludeQuoteHeaderZggBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 16 bound objects indexed as declared
        // above. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private IncludeQuoteHeaderZggBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observables are tracked: id 0 for the theme field and id 1 for the goods
        // field. These ids match the cases in onFieldChange and the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.galvizo.acg.widget.DigitalTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (cn.galvizo.emstock.databinding.IncludeQuoteHeaderZdBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView11 = (cn.galvizo.acg.widget.DigitalTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (cn.galvizo.acg.widget.DigitalTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.galvizo.acg.widget.DigitalTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.galvizo.acg.widget.DigitalTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.galvizo.acg.widget.DigitalTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new cn.galvizo.emstock.binding.click.ClickHandler(this, 2);
        mCallback1 = new cn.galvizo.emstock.binding.click.ClickHandler(this, 1);
        // Marks everything dirty so the first executeBindings fills every view, including the
        // static colors and click listeners that are bound only under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing. Bit 0x8 alone enters every block in executeBindings,
            // because each mask there (0xf, 0xe, 0xc, 0x8) contains it.
            mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so a full refresh also redraws it.
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 172 is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (172 == variableId) {
            setQuoteComponent((cn.galvizo.acg.act.quote.component.QuoteHeadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQuoteComponent(@Nullable cn.galvizo.acg.act.quote.component.QuoteHeadViewModel QuoteComponent) {
        this.mQuoteComponent = QuoteComponent;
        synchronized (this) {
            // Bit 0x4 makes the next pass reread the goods field from the new model, hand the
            // model to the include and rewrite the texts. notifyPropertyChanged then tells
            // observers of this binding that id 172 changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares the same lifecycle owner.
        this.mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes, and returning true asks for a rebind. Ids 0
        // and 1 are the slots given to updateRegistration, and any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
            case 1:
                return onGoodsChanged((ObservableField<Goods>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> Theme, int fieldId) {
        // fieldId 0 means the field's whole value changed. Any other property id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onGoodsChanged(ObservableField<Goods> Goods, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuoteHeadViewModel quoteComponent = mQuoteComponent;
        String priceText4;
        String priceText3;
        int panKouVisibility;
        int priceColor4;
        int priceColor3;
        String priceText5;
        String zdfText;
        String amountText;
        int priceColor5;

        // Mask 0xf covers theme (0x1), goods (0x2), model (0x4) and full (0x8). Any of these
        // rereads both observables, because the price colors below depend on both.
        if ((dirtyFlags & 0xfL) != 0) {
            // read ThemeUtil.currentTheme
            ObservableField<Theme> currentTheme = ThemeUtil.currentTheme;
            // Registering on every pass keeps the theme field observed, so a later change to it
            // reaches onFieldChange with id 0.
            updateRegistration(0, currentTheme);
            Theme theme;
            if (currentTheme != null) {
                theme = currentTheme.get();
            } else {
                theme = null;
            }
            // read quoteComponent.currentGoods
            ObservableField<Goods> currentGoods;
            if (quoteComponent != null) {
                currentGoods = quoteComponent.currentGoods;
            } else {
                currentGoods = null;
            }
            // Registering slot 1 again moves observation to the new model's goods field after a
            // model swap. When the model or its field is null, nothing is observed in that slot.
            updateRegistration(1, currentGoods);
            Goods goods;
            if (currentGoods != null) {
                goods = currentGoods.get();
            } else {
                goods = null;
            }

            // Mask 0xe leaves out the theme bit, since texts and visibility depend only on goods.
            // A theme-only change (dirty 0x1) skips this formatting and the text block, while 0x1
            // & 0xf still recolors the prices.
            if ((dirtyFlags & 0xeL) != 0) {
                priceText4 = DataUtils.formatPrice(goods, 4);
                priceText3 = DataUtils.formatPrice(goods, 3);
                amountText = DataUtils.formatAmount(goods, 54);
                priceText5 = DataUtils.formatPrice(goods, 5);
                zdfText = DataUtils.formatZDF(goods, 90);
                int exchange;
                long category;
                // With no goods, exchange and category fall back to 0, and isShowPanKou decides
                // from those zeros.
                if (goods != null) {
                    category = goods.getCategory();
                    exchange = goods.getExchange();
                } else {
                    exchange = 0;
                    category = 0L;
                }
                boolean showPanKou = DataUtils.isShowPanKou(exchange, category);
                if (showPanKou) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
                // The image view at index 14 is shown only when isShowPanKou returns true.
                // Otherwise it is set to GONE and takes no space.
                panKouVisibility = showPanKou ? View.VISIBLE : View.GONE;
            } else {
                // These are placeholders. The text block below runs under the same 0xe mask, so
                // these values are never applied.
                panKouVisibility = 0;
                amountText = null;
                priceText5 = null;
                priceText4 = null;
                priceText3 = null;
                zdfText = null;
            }

            // Each price view at index 4, 8 and 9 is colored with the same second argument (3, 4
            // or 5) that formatted its text.
            priceColor4 = ColorUtils.getColorByLastClose(theme, goods, 4);
            priceColor5 = ColorUtils.getColorByLastClose(theme, goods, 5);
            priceColor3 = ColorUtils.getColorByLastClose(theme, goods, 3);
        } else {
            // These are placeholders. Every later block that would apply them needs a bit that
            // failed the 0xf test.
            priceColor4 = 0;
            panKouVisibility = 0;
            priceColor5 = 0;
            priceColor3 = 0;
            zdfText = null;
            priceText5 = null;
            amountText = null;
            priceText4 = null;
            priceText3 = null;
        }
        int textLevel2 = 0;
        int textLevel1 = 0;
        int backgroundAltLevel1 = 0;
        if ((dirtyFlags & 0x8L) != 0) {
            // static theme colors, bound only on full invalidation
            textLevel2 = Theme.textLevel2;
            textLevel1 = Theme.textLevel1;
            backgroundAltLevel1 = Theme.backgroundAltLevel1;
        }
        // Click listeners are attached only here, on full invalidation, because the callback
        // fields are final and never change. Views 4, 8 and 9 get no static text color, because
        // their color comes from the price.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundAltLevel1));
            this.mboundView0.setOnClickListener(mCallback1);
            BindAdapters.bindTextColor(this.mboundView10, textLevel2);
            BindAdapters.bindTextColor(this.mboundView11, textLevel2);
            BindAdapters.bindTextColor(this.mboundView12, textLevel1);
            BindAdapters.bindTextColor(this.mboundView13, textLevel1);
            this.mboundView14.setOnClickListener(mCallback2);
            BindAdapters.bindTextColor(this.mboundView2, textLevel2);
            BindAdapters.bindTextColor(this.mboundView3, textLevel2);
            BindAdapters.bindTextColor(this.mboundView5, textLevel1);
            BindAdapters.bindTextColor(this.mboundView6, textLevel2);
            BindAdapters.bindTextColor(this.mboundView7, textLevel2);
        }
        // Mask 0xc hands the model to the include when it is replaced or on full invalidation, but
        // not on a theme or goods change alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView15.setQuoteComponent(quoteComponent);
        }
        // Texts and visibility are written only when they were recomputed above under the same
        // mask.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, amountText);
            this.mboundView14.setVisibility(panKouVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, priceText3);
            TextViewBindingAdapter.setText(this.mboundView5, zdfText);
            TextViewBindingAdapter.setText(this.mboundView8, priceText4);
            TextViewBindingAdapter.setText(this.mboundView9, priceText5);
        }
        // Price colors are rewritten on any change, including theme-only ones.
        if ((dirtyFlags & 0xfL) != 0) {
            BindAdapters.bindTextColor(this.mboundView4, priceColor3);
            BindAdapters.bindTextColor(this.mboundView8, priceColor4);
            BindAdapters.bindTextColor(this.mboundView9, priceColor5);
        }
        // Runs the include's pending bindings now, after it has received the model, so both update
        // in the same pass.
        executeBindingsOn(mboundView15);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // quoteComponent.getClickListener()
        cn.galvizo.acg.act.quote.component.QuoteHeadViewModel.OnHeadClickListener quoteComponentGetClickListener = null;
        // quoteComponent != null
        boolean quoteComponentJavaLangObjectNull = false;
        // quoteComponent.getClickListener() != null
        boolean quoteComponentGetClickListenerJavaLangObjectNull = false;
        // quoteComponent
        cn.galvizo.acg.act.quote.component.QuoteHeadViewModel quoteComponent = mQuoteComponent;

        // Both cases call onHandicapClick with the clicked view. When the model or its listener is
        // null, the click does nothing.
        switch(sourceId) {
            case 1: {
                // quoteComponent != null
                quoteComponentJavaLangObjectNull = (quoteComponent) != (null);
                if (quoteComponentJavaLangObjectNull) {
                    // quoteComponent.getClickListener()
                    quoteComponentGetClickListener = quoteComponent.getClickListener();
                    // quoteComponent.getClickListener() != null
                    quoteComponentGetClickListenerJavaLangObjectNull = (quoteComponentGetClickListener) != (null);
                    if (quoteComponentGetClickListenerJavaLangObjectNull) {
                        quoteComponentGetClickListener.onHandicapClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // quoteComponent != null
                quoteComponentJavaLangObjectNull = (quoteComponent) != (null);
                if (quoteComponentJavaLangObjectNull) {
                    // quoteComponent.getClickListener()
                    quoteComponentGetClickListener = quoteComponent.getClickListener();
                    // quoteComponent.getClickListener() != null
                    quoteComponentGetClickListenerJavaLangObjectNull = (quoteComponentGetClickListener) != (null);
                    if (quoteComponentGetClickListenerJavaLangObjectNull) {
                        quoteComponentGetClickListener.onHandicapClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }

}
