/*
 * Frame that shows a quote header, swapping in a data-bound layout chosen by the goods' exchange
 * and category, and opening a popup for KCB goods. setGoods feeds the shared QuoteHeadViewModel,
 * inflates the matching header and loads the guessing config. Event-bus subscriptions made at
 * construction push tab position and page index into the same view model until release disposes
 * them. A fixed goods set through setFixedGoods replaces the shown goods and stops refreshKcbPopup
 * from reloading until clearFixedGoods restores it. setContainerPage must run before the first KCB
 * click, because laying out the popup measures that page's root view.
 */
package cn.galvizo.acg.act.quote.component;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.net.request.Envelope;

import cn.galvizo.acg.act.quote.xt.CoreFunViewModel;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.PositionEvent;
import cn.galvizo.acg.helper.event.TabEvent;
import cn.galvizo.acg.helper.route.LinkRouter;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderAshareBinding;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderIndexBinding;
import cn.galvizo.emstock.databinding.ViewQuoteKcbPopBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.sky.libs.page.Page;
import cn.galvizo.ycstock.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class QuoteHeaderInfoLayout extends FrameLayout {
    /**
     * This is saved by initObservers and used for inflation. onGuessClick casts it to EMActivity.
     */
    private Context context;
    private QuoteHeadViewModel viewModel;

    /**
     * This flag is true between setFixedGoods and clearFixedGoods. While it is set,
     * refreshKcbPopup returns early and the popup binds viewModel.getGoods() instead of
     * currentGoods.
     */
    private boolean isFixedGoods = false;
    /**
     * Each field is captured in its onSubscribe callback. This one holds the PositionEvent
     * subscription, and the next holds the TabEvent subscription. release disposes both and sets
     * them to null.
     */
    private Disposable quoteEventDisposable;
    private Disposable goodsEventDisposable;

    /**
     * The popup is created on the first KCB click and then reused. It is discarded together with
     * kcbPopPage once that page reports it is expired.
     */
    private PopupWindow popupWindow;
    private QuoteKCBPopPage kcbPopPage;
    private Page containerPage;

    public QuoteHeaderInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initObservers(context, attrs);
    }

    public QuoteHeaderInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initObservers(context, attrs);
    }

    /**
     * The old header is cleared first. Type 1 splits A-share and XSB goods, which get the
     * clickable KCB layout, from the default layout. Type 2 gets the index header with a clickable
     * title. Types 7 and 8 share the zq layout, and type 15 reuses the default layout. Any other
     * code leaves the frame empty.
     */
    private void inflateHeaderLayout(int exchange, long category) {
        int quoteType = DataUtils.getQuoteType(exchange, category);

        removeAllViews();
        ViewDataBinding viewDataBinding = null;
        if (quoteType == 1) {
            if (DataUtils.isA(exchange, category) || DataUtils.isXSB(exchange, category)) {
                IncludeQuoteHeaderAshareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_quote_header_ashare, this, true);
                viewDataBinding = binding;
                // The listener is attached to every A-share and XSB header. onKcbClick opens the
                // popup only for KCB goods, checked at click time.
                Util.singleClick(binding.container, v -> onKcbClick(exchange, category, binding, v));
            } else {
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_quote_header_default, this, true);
            }
        } else if (quoteType == 2) {
            IncludeQuoteHeaderIndexBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_quote_header_index, this, true);
            Util.singleClick(binding.tvTitle, v -> onGuessClick(v));
            viewDataBinding = binding;
        } else if (quoteType == 3) {
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_quote_header_bk, this, true);
        } else if (quoteType == 4) {
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_quote_header_fjjj, this, true);
        } else if (quoteType == 5) {
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_quote_header_etf, this, true);
        } else if (quoteType == 6) {
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_quote_header_lof_cet, this, true);
        } else if (quoteType == 7) {
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_quote_header_zq, this, true);
        } else if (quoteType == 8) {
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_quote_header_zq, this, true);
        } else if (quoteType == 9) {
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_quote_header_shszhg, this, true);
        } else if (quoteType == 10) {
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_quote_header_dji, this, true);
        } else if (quoteType == 11) {
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_quote_header_zgg, this, true);
        } else if (quoteType == 12) {
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_quote_header_gzqh, this, true);
        } else if (quoteType == 13) {
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_quote_header_wh, this, true);
        } else if (quoteType == 14) {
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_quote_header_gjqh, this, true);
        } else if (quoteType == 15) {
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_quote_header_default, this, true);
        }
        // 未知类型不加载布局
        if (viewDataBinding != null) {
            // Every header layout receives the view model under the same binding variable id, 172.
            viewDataBinding.setVariable(172, viewModel);
        }
    }

    /**
     * Both constructors call this, so viewModel exists before any other method runs. Both
     * subscriptions deliver on the main thread and stay alive until release.
     */
    private void initObservers(@NonNull Context context, AttributeSet attrs) {
        this.context = context;
        viewModel = new QuoteHeadViewModel();

        EventBus.getInstance()
                .toObservable(PositionEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PositionEvent>() {
                    @Override
                    public void onNext(@NonNull PositionEvent positionEvent) {
                        // The selected tab is stored before refreshTrend runs.
                        viewModel.selectedTab.set(positionEvent.position);
                        viewModel.refreshTrend();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        quoteEventDisposable = d;
                    }
                });

        EventBus.getInstance()
                .toObservable(TabEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TabEvent>() {
                    @Override
                    public void onNext(@NonNull TabEvent tabEvent) {
                        viewModel.setPageIndex(tabEvent.to);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        goodsEventDisposable = d;
                    }
                });
    }

    private boolean isPopupShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    private void onKcbClick(int exchange, long category, IncludeQuoteHeaderAshareBinding binding, View v) {
        if (DataUtils.isKCB(exchange, category)) {
            showKcbPopup(binding);
        }
    }

    private void onGuessClick(View v) {
        // Nothing happens until a guessing advert has been loaded. The context must be an
        // EMActivity, or the cast throws ClassCastException.
        if (viewModel.guessingAdvert.get() != null) {
            LinkRouter.openRoute((EMActivity) context,
                    viewModel.guessingAdvert.get().linkUrl,
                    PageId.getInstance().Goods_Portrait);

            AnalysisUtil.addEventRecord(
                    EventId.getInstance().Goods_ClickGuessBtn
                    , PageId.getInstance().Goods_Portrait
                    , AnalysisUtil.getJsonString("url", viewModel.guessingAdvert.get().linkUrl));
        }
    }

    /**
     * This is wired to the popup root. A tap outside the clickable page content closes the popup.
     */
    private void dismissPopup(View v) {
        popupWindow.dismiss();
    }

    private void showKcbPopup(IncludeQuoteHeaderAshareBinding binding) {
        // An expired page is not reused. Both the page and the popup that holds its view are
        // dropped and rebuilt below.
        if (kcbPopPage != null && kcbPopPage.isExpired()) {
            kcbPopPage = null;
            popupWindow = null;
        }
        if (kcbPopPage == null) {
            kcbPopPage = new QuoteKCBPopPage();
        }
        // The goods are rebound on every click, so a reused popup shows the current goods.
        kcbPopPage.bindGoods(isFixedGoods ? viewModel.getGoods() : getCurrentGoods());

        if (popupWindow == null) {
            // The popup is full-screen, and its content sits at a position set by a bottom margin.
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            ViewQuoteKcbPopBinding popBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.view_quote_kcb_pop, null, false);
            View pageContent = kcbPopPage.createPageView(containerPage, LayoutInflater.from(getContext()), null, null);

            // This captures the header container's window position, which anchors the content
            // above it.
            int[] location = new int[2];
            binding.container.getLocationInWindow(location);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                popBinding.getRoot().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            int[] rootLayoutLocation = new int[2];
            containerPage.getRootView().getLocationInWindow(rootLayoutLocation);
            int dismissTargetY = rootLayoutLocation[1] + containerPage.getRootView().getHeight();
            // 弹窗内容底部距页面底部的距离
            int margin = dismissTargetY - location[1] - ResUtil.getRDimensionPixelSize(R.dimen.px334);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) popBinding.contentLayout.getLayoutParams();
            lp.bottomMargin = margin;
            popBinding.contentLayout.addView(pageContent, 0);
            pageContent.setClickable(true); //防止穿透

            popBinding.getRoot().setOnClickListener(this::dismissPopup);

            popupWindow.setContentView(popBinding.getRoot());
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            // 点击菜单的返回键可以退出
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // 允许弹窗超出屏幕边界
            popupWindow.setClippingEnabled(false);
        }
        // The popup is shown at the top with no offset. The page then refreshes, so a reused popup
        // reloads its data.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.TOP, 0, 0);
        kcbPopPage.onRefresh();

        // viewModel.currentGoods must be non-null here, because its id is read without a check.
        AnalysisUtil.addEventRecord(
                EventId.getInstance().Goods_PopKCBInfo,
                PageId.getInstance().Goods_Portrait,
                AnalysisUtil.getJsonString("id", viewModel.currentGoods.get().getGoodsId()));
    }

    /**
     * While a fixed goods is set, this returns that goods, because setFixedGoods writes it into
     * currentGoods.
     */
    public Goods getCurrentGoods() {
        return viewModel.currentGoods.get();
    }

    public void onResume() {

    }

    /**
     * The disposables are set to null after disposal, so a second call skips them.
     */
    public void release() {
        if (viewModel != null) {
            viewModel.destroy();
        }

        if (quoteEventDisposable != null && !quoteEventDisposable.isDisposed())
            quoteEventDisposable.dispose();

        quoteEventDisposable = null;
        if (goodsEventDisposable != null && !goodsEventDisposable.isDisposed())
            goodsEventDisposable.dispose();

        goodsEventDisposable = null;
    }

    public void onPause() {
        if (viewModel != null) {
            viewModel.onReady();
        }
    }


    /**
     * The copy changes the caller's goods object. Null goods skips the copy and sets currentGoods
     * to null. Quote types other than 1 are stored unchanged.
     */
    public void setFixedGoods(Goods goods) {
        isFixedGoods = true;

        viewModel.isMarked.set(true);

        // 个股类型时沿用当前商品的1032、-24字段值
        if (goods != null && DataUtils.getQuoteType(goods.exchange, goods.category) == 1 && viewModel.getGoods() != null) {
            goods.setValue(1032, viewModel.getGoods().getValue(1032));
            goods.setValue(-24, viewModel.getGoods().getValue(-24));
        }

        viewModel.currentGoods.set(goods);
    }

    /**
     * This restores the view model's own goods and clears the marked state; the popup remains
     * bound to the goods it received at its last bind.
     */
    public void clearFixedGoods() {
        isFixedGoods = false;
        viewModel.isMarked.set(false);
        viewModel.restoreGoods();
    }

    public void setContainerPage(Page page) {
        this.containerPage = page;
    }

    /**
     * goods must be non-null, because its exchange and category are read. The view model gets the
     * goods before the header is inflated and bound. Guessing visibility is updated now and again
     * when the config load emits.
     */
    public void setGoods(Goods goods) {
        viewModel.setGoods(goods);
        viewModel.updateGuessingVisibility();
        inflateHeaderLayout(goods.getExchange(), goods.getCategory());
        viewModel.loadGuessingConfig(new BaseObserver() {
            @Override
            public void onNext(@NonNull Object o) {
                viewModel.updateGuessingVisibility();
            }
        });
    }

    public void setQuotePageVM(CoreFunViewModel vm) {
        // This shares the reference to the strategy store's sector goods; it does not copy them.
        viewModel.banKuaiGoods = vm.strategyStore.sectorGoods;
    }

    /** Loads the header's quote again (and the open KCB popup's); called on each page refresh. */
    public void showLoading() {
        // This only delegates to refreshKcbPopup, so nothing is reloaded while a fixed goods is
        // shown.
        refreshKcbPopup();
    }

    public void refreshKcbPopup() {
        // viewModel is set in every constructor, so this guard passes for any constructed
        // instance.
        if (viewModel == null) return;

        if(isFixedGoods) return;



        // Load errors and completion are ignored, and the subscription is not kept.
        viewModel.loadGoods(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {
                // Only a zero code rebinds, and only while the popup is visible. A failed load
                // leaves the popup's goods unchanged.
                if (envelope.code == 0) {
                    if (isPopupShowing()) {
                        kcbPopPage.bindGoods(isFixedGoods ? viewModel.getGoods() : getCurrentGoods());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // This runs right after the load starts, not after it finishes. The popup page refreshes
        // even before the new quote arrives.
        if (isPopupShowing()) {
            kcbPopPage.onRefresh();
        }
    }
}
