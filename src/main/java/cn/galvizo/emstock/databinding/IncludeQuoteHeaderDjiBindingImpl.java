/*
 * Binds a quote header to a QuoteHeadViewModel and the shared theme. It formats three prices and a
 * volume from the model's current goods, colors three of them with ColorUtils.getColorByLastClose,
 * shows or hides an image view by DataUtils.isShowPanKou and passes the model to an included
 * header binding. Changes set bits in mDirtyFlags under the object lock; executeBindings snapshots
 * and clears them, recomputes, writes the views and then runs the included binding. Taps on the
 * root layout or the image view come back through ClickHandler into _internalCallbackOnClick,
 * which forwards them to the model's click listener.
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

/**
 * Implements ClickCallback so the two ClickHandler listeners built in the constructor can route
 * taps back here by source id.
 */
public class IncludeQuoteHeaderDjiBindingImpl extends IncludeQuoteHeaderDjiBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, 0 to 11, must match the count passed to mapBindings; the RelativeLayout at
        // slot 1 holds one include of include_quote_header_zd, whose binding fills slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"include_quote_header_zd"},
            new int[] {11},
            new int[] {R.layout.include_quote_header_zd});
        sViewsWithIds = null;
    }
    // dirty flags; 0x8 requests a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Child binding for the included layout; it receives the view model and has invalidation,
     * pending checks, the lifecycle owner and execution forwarded to it.
     */
    @Nullable
    private final IncludeQuoteHeaderZdBinding zdLayout;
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
     * Both listeners are created once in the constructor and attached on full rebinds; they carry
     * source ids 1 and 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mRootClickListener;
    @Nullable
    private final android.view.View.OnClickListener mIconClickListener;

    public IncludeQuoteHeaderDjiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteHeaderDjiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable ids: 0 for the theme and 1 for the model's currentGoods.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        // Slot 11 is the included binding, not a view, so it is registered as a contained binding
        // instead of having its tag cleared.
        this.zdLayout = (IncludeQuoteHeaderZdBinding) bindings[11];
        setContainedBinding(this.zdLayout);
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
        mRootClickListener = new ClickHandler(this, 1);
        mIconClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x8 is the full-rebind bit; every mask in executeBindings contains it, so
                // the next pass recomputes and writes everything, including the click listeners.
                mDirtyFlags = 0x8L;
        }
        // The included layout gets its own full pass too.
        zdLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (zdLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 172 is accepted; any other id returns false, and a value that is not a
        // QuoteHeadViewModel fails at the cast.
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.quote.component.QuoteHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.galvizo.acg.act.quote.component.QuoteHeadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xf, 0xe and 0xc, so a new model recomputes goods text and colors,
            // re-registers on its currentGoods and is handed to the child.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        zdLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the theme and 1 the model's currentGoods, as registered in
        // executeBindings; fieldId 0 sets bit 0x1 or 0x2 respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeCurrentTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentGoods((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeCurrentTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeCurrentTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentGoods(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> ViewModelCurrentGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 theme, 0x2 current goods, 0x4 model replaced, 0x8 full rebind, and 0x10 or
     * 0x20 added only to the local copy. Masks: 0xf any of the four, 0xe everything but the theme,
     * 0xc model or full rebind, 0x8 full rebind only.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long viewModelCurrentGoodsCategory;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Category defaults to 0 and keeps that value when goods are null; exchange then also
            // defaults to 0, so isShowPanKou gets (0, 0).
            viewModelCurrentGoodsCategory = 0L;
            mDirtyFlags = 0;
        }
        QuoteHeadViewModel viewModel = mViewModel;
        String price4Text;
        String volumeText;
        int panKouVisibility;
        int price4Color;
        int price5Color;
        int price3Color;
        String price3Text;
        String price5Text;
        // Theme and goods are read together whenever any bit is set, because the colors at the end
        // depend on both.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField<Theme> currentTheme = ThemeUtil.currentTheme;
            updateRegistration(0, currentTheme);
            Theme themeCurrentTheme;
            if (currentTheme != null) {
                themeCurrentTheme = currentTheme.get();
            } else {
                themeCurrentTheme = null;
            }
            ObservableField<Goods> viewModelCurrentGoods;
            if (viewModel != null) {
                viewModelCurrentGoods = viewModel.currentGoods;
            } else {
                viewModelCurrentGoods = null;
            }
            // Local id 1 follows the current model's currentGoods; a null model or field reads as
            // null goods.
            updateRegistration(1, viewModelCurrentGoods);
            Goods viewModelCurrentGoodsGet;
            if (viewModelCurrentGoods != null) {
                viewModelCurrentGoodsGet = viewModelCurrentGoods.get();
            } else {
                viewModelCurrentGoodsGet = null;
            }
            // Texts and the image view's visibility recompute only when goods, model or full
            // rebind is dirty. Example: a theme switch gives 0x1, which fails 0xe, so only the
            // three colors are recomputed and written.
            long goodsDirty = dirtyFlags & 0xeL;
            if (goodsDirty != 0) {
                price4Text = DataUtils.formatPrice(viewModelCurrentGoodsGet, 4);
                price3Text = DataUtils.formatPrice(viewModelCurrentGoodsGet, 3);
                price5Text = DataUtils.formatPrice(viewModelCurrentGoodsGet, 5);
                volumeText = DataUtils.formatVolume(viewModelCurrentGoodsGet, 7);
                int viewModelCurrentGoodsExchange;
                if (viewModelCurrentGoodsGet != null) {
                    viewModelCurrentGoodsCategory = viewModelCurrentGoodsGet.getCategory();
                    viewModelCurrentGoodsExchange = viewModelCurrentGoodsGet.getExchange();
                } else {
                    viewModelCurrentGoodsExchange = 0;
                }
                boolean showPanKou = DataUtils.isShowPanKou(viewModelCurrentGoodsExchange, viewModelCurrentGoodsCategory);
                if (goodsDirty != 0) {
                    dirtyFlags |= showPanKou ? 0x20L : 0x10L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE for mboundView10.
                panKouVisibility = showPanKou ? 0 : 8;
            } else {
                panKouVisibility = 0;
                volumeText = null;
                price4Text = null;
                price3Text = null;
                price5Text = null;
            }
            // Colors are computed on every pass that reaches this block, theme-only passes
            // included.
            price4Color = ColorUtils.getColorByLastClose(themeCurrentTheme, viewModelCurrentGoodsGet, 4);
            price5Color = ColorUtils.getColorByLastClose(themeCurrentTheme, viewModelCurrentGoodsGet, 5);
            price3Color = ColorUtils.getColorByLastClose(themeCurrentTheme, viewModelCurrentGoodsGet, 3);
        } else {
            panKouVisibility = 0;
            price4Color = 0;
            price5Color = 0;
            price3Color = 0;
            price5Text = null;
            volumeText = null;
            price3Text = null;
            price4Text = null;
        }
        // Background and level colors come from static Theme fields and, together with the click
        // listeners, are applied only on a full rebind.
        long themeDirty = dirtyFlags & 0x8L;
        int textLevel1;
        int textLevel2;
        int background1;
        if (themeDirty != 0) {
            textLevel2 = Theme.t2;
            textLevel1 = Theme.t1;
            background1 = Theme.backgroundLevel1;
        } else {
            textLevel2 = 0;
            background1 = 0;
            textLevel1 = 0;
        }
        if (themeDirty != 0) {
            // The background color int is wrapped as a drawable before it is set on the root.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(background1));
            // The listener fields are final, so attaching them once per full rebind is enough.
            this.mboundView0.setOnClickListener(mRootClickListener);
            this.mboundView10.setOnClickListener(mIconClickListener);
            BindAdapters.bindTextColor(this.mboundView2, textLevel2);
            BindAdapters.bindTextColor(this.mboundView3, textLevel2);
            BindAdapters.bindTextColor(this.mboundView5, textLevel1);
            BindAdapters.bindTextColor(this.mboundView6, textLevel2);
            BindAdapters.bindTextColor(this.mboundView7, textLevel2);
        }
        // Written under the same 0xe mask that computed them, so a theme-only pass leaves texts
        // and visibility as they were.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView10.setVisibility(panKouVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, price3Text);
            TextViewBindingAdapter.setText(this.mboundView5, volumeText);
            TextViewBindingAdapter.setText(this.mboundView8, price4Text);
            TextViewBindingAdapter.setText(this.mboundView9, price5Text);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The child gets the model only when the model was replaced or on a full rebind; goods
            // or theme changes alone do not pass it again.
            zdLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Color writes under 0xf match the block that computed them.
            BindAdapters.bindTextColor(this.mboundView4, price3Color);
            BindAdapters.bindTextColor(this.mboundView8, price4Color);
            BindAdapters.bindTextColor(this.mboundView9, price5Color);
        }
        // Runs the child's pending bindings after the model has been passed to it.
        executeBindingsOn(zdLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources call onHandicapClick, so tapping the root layout or the icon does the same
        // thing. The listener is looked up at click time, and a null model or listener drops the
        // click.
        switch(sourceId) {
            // Source 1 is mRootClickListener on the root LinearLayout.
            case 1: {
                QuoteHeadViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    QuoteHeadViewModel.OnHeadClickListener viewModelClickListener = viewModel.getClickListener();
                    if (viewModelClickListener != null) {
                        viewModelClickListener.onHandicapClick(callbackArg_0);
                    }
                }
                break;
            }
            // Source 2 is mIconClickListener on the ImageView mboundView10, which is hidden when
            // isShowPanKou is false.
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
}
