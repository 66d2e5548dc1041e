/*
 * Binds one list row to a FengKou record. It shows the stock and block names, their change figures
 * formatted from Goods entries found in the view model's goods map, and colors from the current
 * theme. Setters and the theme observer OR bits into dirtyFlags (0x1 theme, 0x2 record, 0x8 view
 * model, 0x10 full) and request a rebind. executeBindings then takes and clears those bits under
 * the lock and updates only the views whose inputs changed. A click on the click area opens the
 * record's URL through SchemeRouter.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

/**
 * It implements ClickCallback so that the ClickHandler built in the constructor, which is given
 * this object, can call back here.
 */
public class FkBkItemBindingImpl extends FkBkItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View clickArea;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // pending dirty flags; -1 marks everything dirty before the first binding
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns six view slots. The private constructor
     * casts them to the root layout, the click area and the four text views.
     */
    public FkBkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, /* numBindings= */ 6, includedLayouts, viewIdMap));
    }

    private FkBkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, which executeBindings uses for the theme
        // field registered as id 0.
        super(bindingComponent, root, /* localFieldCount= */ 1
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the mapped views are cleared once mapping is done, and setRootTag then ties this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.clickArea = (android.view.View) bindings[1];
        this.clickArea.setTag(null);
        this.nameView.setTag(null);
        this.valueView.setTag(null);
        this.countView.setTag(null);
        this.changeView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // This sets the full bit, so the first executeBindings pass reads every input and attaches
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the pending bits rather than ORing into them. 0x10 alone is enough
            // because every mask tested in executeBindings includes it.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1, means executeBindings has not yet
            // consumed the latest changes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the numeric variable ids and casts the value to the setter's type. An
        // unknown id returns false to report that this binding has no such variable.
        boolean variableSet = true;
        if (80 == variableId) {
            setFengKou(
                    (cn.galvizo.acg.act.tianyan.pojo.FengKou) variable);
        } else if (111 == variableId) {
            // The Integer is unboxed into setPosition's int parameter.
            setPosition(
                    (java.lang.Integer) variable);
        } else if (113 == variableId) {
            setViewModel(
                    (cn.galvizo.acg.act.tianyan.vm.TydpVm.GoodsAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the theme ObservableField registered in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ObservableField, int fieldId) {
        // fieldId 0 signals a change of the whole observable. Setting 0x1 and returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setFengKou(@Nullable cn.galvizo.acg.act.tianyan.pojo.FengKou FengKou) {
        this.fengKou = FengKou;
        // Bit 0x2 drives the names (mask 0x12), the change texts (0x1a) and the colors (0x1b).
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    // setter
    public void setPosition(int position) {
        // Only stores the value. No dirty bit is set, so a new position never triggers a rebind by
        // itself.
        this.position = position;
    }

    public void setViewModel(@Nullable cn.galvizo.acg.act.tianyan.vm.TydpVm.GoodsAdapter ViewModel) {
        this.bk = ViewModel;
        // Bit 0x8 covers every output derived from the goods map, meaning the change texts (0x1a)
        // and the colors (0x1b), but not the names.
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String bkZdf = null;
        cn.galvizo.acg.act.tianyan.pojo.FengKou.BK bk = null;
        android.util.SparseArray<cn.galvizo.acg.share.model.Goods> goodsMap = null;
        androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> currentTheme = null;
        cn.galvizo.acg.act.tianyan.pojo.FengKou fengKou = this.fengKou;
        java.lang.String bkData = null;
        java.lang.String stockData = null;
        int bkId = 0;
        cn.galvizo.acg.act.tianyan.pojo.FengKou.Stock stock = null;
        cn.galvizo.acg.share.model.Goods bkGoods = null;
        int colorByBK = 0;
        cn.galvizo.acg.act.tianyan.vm.TydpVm.GoodsAdapter vm = this.bk;
        int colorByStock = 0;
        java.lang.String stockZdf = null;
        int stockId = 0;
        int colorLight = 0;
        cn.galvizo.acg.share.model.Goods stockGoods = null;
        cn.galvizo.acg.helper.theme.Theme curTheme = null;
        // 0x1b is theme, record, view model and full together. Everything inside is recomputed as
        // a unit because the colors need both the theme and the goods entries.
        if ((dirtyFlags & 0x1bL) != 0) {


            // read currentTheme.get()
            currentTheme = cn.galvizo.acg.util.ThemeUtil.currentTheme;
            // Registering again on each pass keeps slot 0 observed and follows
            // ThemeUtil.currentTheme if that static field now holds a different observable.
            updateRegistration(0, currentTheme);
            if (currentTheme != null) {
                curTheme = currentTheme.get();
            }

            // read fengKou
            if (fengKou != null) {
                // read fengKou.block
                bk = fengKou.block;
                // read fengKou.stock
                stock = fengKou.stock;
            }

            // read vm.getGoodsMap()
            if (vm != null) {
                goodsMap = vm.getGoodsMap();
            }


            // read fengKou.block.id
            bkId = (bk) != (null) ? bk.id : 0;
            // read fengKou.stock.id
            stockId = (stock) != (null) ? stock.id : 0;

            // Without a goods map, both Goods values stay null and are passed as null to the color
            // and format helpers below.
            if (goodsMap != null) {
                // read goodsMap.get(fengKou.block.id)
                bkGoods = goodsMap.get(bkId);
                // read goodsMap.get(fengKou.stock.id)
                stockGoods = goodsMap.get(stockId);
            }


            // read ColorUtils.getColorByZD(curTheme, goodsMap.get(fengKou.block.id), 0x55)
            colorByBK = cn.galvizo.acg.util.ColorUtils.getColorByZD(curTheme, bkGoods, 0x55);
            // read ColorUtils.getColorByZD(curTheme, goodsMap.get(fengKou.stock.id), 0x55)
            colorByStock = cn.galvizo.acg.util.ColorUtils.getColorByZD(curTheme, stockGoods, 0x55);
            // read ColorUtils.formatColor(0x1e, ColorUtils.getColorByZD(curTheme, goodsMap.get(fengKou.block.id), 0x55))
            colorLight = cn.galvizo.acg.util.ColorUtils.formatColor(0x1e, colorByBK);

            // This mask leaves out the theme bit, so a theme change alone recolors the row but
            // keeps the existing change texts.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read DataUtils.formatZDF(goodsMap.get(fengKou.block.id), 0x55)
                bkZdf = cn.galvizo.acg.util.DataUtils.formatZDF(bkGoods, 0x55);
                // read DataUtils.formatZDF(goodsMap.get(fengKou.stock.id), 0x55)
                stockZdf = cn.galvizo.acg.util.DataUtils.formatZDF(stockGoods, 0x55);
            }
            // Names depend only on the record. For example, after setViewModel only 0x8 is set,
            // 0x8 & 0x12 is 0, and this block is skipped.
            if ((dirtyFlags & 0x12L) != 0) {

                // read fengKou.block.name
                bkData = ((bk) != (null)) ? (bk.name) : null;
                // read fengKou.stock.name
                stockData = ((stock) != (null)) ? (stock.name) : null;
            }
        }
        int colorTextLevel3 = 0;
        int colorTextLevel1 = 0;
        // These static theme colors are read only on a full rebind. A theme change alone (0x1)
        // does not reapply the name and count text colors.
        if ((dirtyFlags & 0x10L) != 0) {
            // read Theme.textLevel3
            colorTextLevel3 = cn.galvizo.acg.helper.theme.Theme.textLevel3;
            // read Theme.textLevel1
            colorTextLevel1 = cn.galvizo.acg.helper.theme.Theme.textLevel1;
        }

        if ((dirtyFlags & 0x1bL) != 0) {

            // Paints the root background from the transparent color resource, colorLight and the
            // px5 dimension. Every other slot of applyBackground is left at zero or null.
            cn.galvizo.acg.widget.nodrawables.Drawables.applyBackground(this.rootLayout, 0, androidx.databinding.ViewDataBinding.getColorFromResource(rootLayout, R.color.trans), colorLight, 0.0f, 1, 0f, 0f, 0f,
                    this.rootLayout.getResources().getDimension(R.dimen.px5), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, 0);

            // valueView takes the stock's color and changeView the block's color, matching the
            // texts set on those views below.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.valueView, colorByStock);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.changeView, colorByBK);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // nameView shows the stock name and countView shows the block name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, stockData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, bkData);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, stockZdf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeView, bkZdf);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full rebind, so ordinary data changes do not
            // reset it.
            this.clickArea.setOnClickListener(this.clickListener);
            this.nameView.setTextColor(colorTextLevel3);
            this.countView.setTextColor(colorTextLevel1);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fengKou
        cn.galvizo.acg.act.tianyan.pojo.FengKou fengKou = this.fengKou;
        // fengKou != null
        boolean fengKouJavaLangObjectNull = false;

        // The field is read at click time, so the click uses the record set most recently even if
        // no binding pass has run since. With no record, the click does nothing.
        fengKouJavaLangObjectNull = (fengKou) != (null);
        if (fengKouJavaLangObjectNull) {
            app.navigation.SchemeRouter.openUrl(fengKou.url);
        }
    }
}
