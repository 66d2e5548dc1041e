/*
 * Binds the quote page: a relative root with a content column, an included notice layout, a
 * clickable core-function row with an icon and a title, and the chart, info and footer views
 * mapped by id. Observable slot 0 carries a theme field and slot 1 carries the view model's
 * core-function data. Changes to them set dirty bits 0x1 and 0x2; setViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings applies theme colors on a full rebind, and on any of
 * 0x2, 0x4 or 0x8 it refreshes the icon, the title and the row visibility. It then runs the notice
 * binding's pass. Clicks on the row open the data's formatted URL.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.navigation.SchemeRouter;

import cn.galvizo.acg.act.main.pojo.CoreFunResp;
import cn.galvizo.acg.act.quote.component.QuoteBottomInfoLayout;
import cn.galvizo.acg.act.quote.component.QuoteChartLayout;
import cn.galvizo.acg.act.quote.component.QuoteFooterbar;
import cn.galvizo.acg.act.quote.component.QuoteHeaderInfoLayout;
import cn.galvizo.acg.act.quote.xt.CoreFunViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableNestedScrollView;

public class PageQuoteBindingImpl extends PageQuoteBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty slots; slot 1, the container, includes the notice layout, whose binding goes into
        // slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"include_quote_notice"}, new int[]{8}, new int[]{R.layout.include_quote_notice});
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 19 hold views found by id; slots 0 to 7 come from binding tags, and slot 8
        // holds the included binding.
        sViewsWithIds.put(R.id.et_top, 9);
        sViewsWithIds.put(R.id.pulltorefreshlayout, 10);
        sViewsWithIds.put(com.mobile.auth.R.id.scrollView, 11);
        sViewsWithIds.put(R.id.layout_header_info, 12);
        sViewsWithIds.put(R.id.layout_chart, 13);
        sViewsWithIds.put(R.id.ivCoreMore, 14);
        sViewsWithIds.put(R.id.layout_bottom_container, 15);
        sViewsWithIds.put(R.id.layout_bottom_info, 16);
        sViewsWithIds.put(R.id.layout_kline_story, 17);
        sViewsWithIds.put(R.id.layout_footerbar, 18);
        sViewsWithIds.put(R.id.frame_info_tab_ghost_container, 19);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Child binding of the included notice layout; this binding forwards invalidation, the pending
     * check, the lifecycle owner and execution to it.
     */
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeQuoteNoticeBinding noticeBinding;
    @NonNull
    private final View ghostView;
    @NonNull
    private final ConstraintLayout clickableLayout;
    /**
     * A single listener created in the constructor and attached to the clickable row during a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public PageQuoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private PageQuoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the theme field and 1 for the core-function data field
        // registered in executeBindings.
        super(bindingComponent, root, 2
                , (View) bindings[9]
                , (FrameLayout) bindings[19]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[14]
                , (FrameLayout) bindings[15]
                , (QuoteBottomInfoLayout) bindings[16]
                , (QuoteChartLayout) bindings[13]
                , (QuoteFooterbar) bindings[18]
                , (QuoteHeaderInfoLayout) bindings[12]
                , (FrameLayout) bindings[17]
                , (PullToRefreshLayout) bindings[10]
                , (PullableNestedScrollView) bindings[11]
                , (TextView) bindings[5]
                , (View) bindings[7]
        );
        this.contentLayout.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.noticeBinding = (IncludeQuoteNoticeBinding) bindings[8];
        // Makes this binding the container of the notice binding, so the child's rebind requests
        // are routed here.
        setContainedBinding(this.noticeBinding);
        this.ghostView = (View) bindings[2];
        this.ghostView.setTag(null);
        this.clickableLayout = (ConstraintLayout) bindings[3];
        this.clickableLayout.setTag(null);
        this.titleText.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick; the listener is created before
        // invalidateAll so the first pass can attach it.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 marks a full rebind; the notice binding is invalidated too, and it runs
            // inside this binding's executeBindings.
            mDirtyFlags = 0x8L;
        }
        noticeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included notice layout counts as pending for the whole page.
        if (noticeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its observers follow the page's
        // lifecycle.
        noticeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 114 is the id that setViewModel also notifies with; any other id leaves state unchanged
        // and returns false.
        if (114 == variableId) {
            setViewModel((CoreFunViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChange((ObservableField<Theme>) object, fieldId);
            case 1:
                return onCoreFunChange((ObservableField<CoreFunResp>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChange(ObservableField<Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCoreFunChange(ObservableField<CoreFunResp> CoreFunData, int fieldId) {
        // Only a whole-value change, field id 0, marks the data dirty with bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CoreFunViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read the core-function data and goods from the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change listeners with the same id 114 that setVariable matches.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        CoreFunViewModel viewModel = this.viewModel;
        long viewModelGoodsCategory = 0L;
        int t1;
        int b2;
        int b1;
        int l2;
        // 0x8 is set by invalidateAll: reapply the theme colors
        if ((dirtyFlags & 0x8L) != 0) {
            // Static theme colors; they are left as 0 otherwise, because only the 0x8 block below
            // applies them.
            t1 = Theme.t1;
            b2 = Theme.b2;
            b1 = Theme.b1;
            l2 = Theme.l2;
        } else {
            t1 = 0;
            b2 = 0;
            b1 = 0;
            l2 = 0;
        }
        Goods viewModelGoods = null;
        // 0x2 | 0x4 | 0x8: core function data, view model or full rebind
        long coreFunDirty = dirtyFlags & 0xeL;
        boolean hasCoreFunData;
        String viewModelCoreFunDataGetFormatedTitleGoods;
        String viewModelCoreFunDataGetIcon;
        if (coreFunDirty != 0) {
            ObservableField<CoreFunResp> viewModelCoreFunData;
            if (viewModel != null) {
                viewModelCoreFunData = viewModel.getCoreFunData();
                viewModelGoods = viewModel.goods;
            } else {
                viewModelGoods = null;
                viewModelCoreFunData = null;
            }
            // Re-points observable slot 1 at the current model's field, so later set calls on it
            // reach onCoreFunChange; with a null model the slot is released.
            updateRegistration(1, viewModelCoreFunData);
            CoreFunResp viewModelCoreFunDataGet;
            if (viewModelCoreFunData != null) {
                viewModelCoreFunDataGet = viewModelCoreFunData.get();
            } else {
                viewModelCoreFunDataGet = null;
            }
            hasCoreFunData = viewModelCoreFunDataGet != null;
            // 0x20 and 0x10 are local bits that record whether data is present; only 0x20 is
            // tested, to decide whether the goods lookup is needed.
            if (hasCoreFunData) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            if (viewModelCoreFunDataGet != null) {
                viewModelCoreFunDataGetIcon = viewModelCoreFunDataGet.getIcon();
                viewModelCoreFunDataGetFormatedTitleGoods = viewModelCoreFunDataGet.formatedTitle(viewModelGoods);
            } else {
                viewModelCoreFunDataGetFormatedTitleGoods = null;
                viewModelCoreFunDataGetIcon = null;
            }
        } else {
            viewModelCoreFunDataGetIcon = null;
            viewModelCoreFunDataGetFormatedTitleGoods = null;
            hasCoreFunData = false;
        }
        boolean viewModelGoodsIsA;
        // 0x20: core function data is present, so the goods type decides the visibility
        if ((dirtyFlags & 0x20L) != 0) {
            int viewModelGoodsExchange;
            // With no goods, exchange and category stay 0 and are still passed to DataUtils.isA.
            if (viewModelGoods != null) {
                viewModelGoodsExchange = viewModelGoods.getExchange();
                viewModelGoodsCategory = viewModelGoods.getCategory();
            } else {
                viewModelGoodsExchange = 0;
            }
            viewModelGoodsIsA = DataUtils.isA(viewModelGoodsExchange, viewModelGoodsCategory);
        } else {
            viewModelGoodsIsA = false;
        }
        // Visibility can be true only when this pass refreshed the data and the data exists. For
        // example, after invalidateAll with a model whose data field holds null, coreFunDirty is
        // 0x8, bit 0x10 is set and 0x20 is not, so the flag stays false and bindGoneUnless hides
        // both the ghost view and the clickable row.
        if (coreFunDirty != 0) {
            if (!hasCoreFunData) {
                viewModelGoodsIsA = false;
            }
        } else {
            viewModelGoodsIsA = false;
        }
        // Only a full rebind repaints colors and attaches the click listener; because
        // invalidateAll runs in the constructor, the listener is in place after the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(b1));
            ViewBindingAdapter.setBackground(this.ghostView, Converters.convertColorToDrawable(b2));
            ViewBindingAdapter.setBackground(this.clickableLayout, Converters.convertColorToDrawable(b1));
            this.clickableLayout.setOnClickListener(clickListener);
            BindAdapters.bindTextColor(titleText, t1);
            ViewBindingAdapter.setBackground(this.bottomDivider, Converters.convertColorToDrawable(l2));
        }
        if (coreFunDirty != 0) {
            // With no model or no data, as after setViewModel(null), the icon and title bindings
            // receive null values.
            BindingAdapters.bindImageUrl(this.iconView, viewModelCoreFunDataGetIcon);
            BindingAdapters.bindGoneUnless(this.ghostView, viewModelGoodsIsA);
            BindingAdapters.bindGoneUnless(this.clickableLayout, viewModelGoodsIsA);
            TextViewBindingAdapter.setText(this.titleText, viewModelCoreFunDataGetFormatedTitleGoods);
        }
        // Runs the included notice binding's pending work inside this pass.
        executeBindingsOn(noticeBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        CoreFunViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ObservableField<CoreFunResp> viewModelCoreFunData = viewModel.getCoreFunData();
            if (viewModelCoreFunData != null) {
                CoreFunResp viewModelCoreFunDataGet = viewModelCoreFunData.get();
                if (viewModelCoreFunDataGet != null) {
                    SchemeRouter.openUrl(viewModelCoreFunDataGet.formatedUrl(viewModel.goods));
                }
            }
        }
    }

    @Override
    public void setQuoteViewModel(@androidx.annotation.Nullable cn.galvizo.acg.act.quote.xt.CoreFunViewModel quoteViewModel) {
        this.mQuoteViewModel = quoteViewModel;
        super.requestRebind();
    }

}
