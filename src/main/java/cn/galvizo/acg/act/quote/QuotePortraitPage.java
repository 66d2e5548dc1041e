/*
 * Hosts the portrait quote screen for the list of goods held by QuoteHomeAct: a title bar with
 * name, code, tag icons and previous/next arrows, above a container that gets a new QuotePage for
 * each goods shown. currentIndex mirrors the activity's list index, and switchToIndex wraps around
 * the list and accepts at most one switch per 400 ms. EventBus subscriptions update the tag icons
 * for the current goods, set the notice text for the same index, and replace the current list
 * entry when a GoodsEvent arrives. The title views come from configureBar, so the event handlers
 * and updateTitle check them for null.
 */
package cn.galvizo.acg.act.quote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.navigation.SchemeRouter;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.GoodsEvent;
import cn.galvizo.acg.helper.event.GoodsFlagsEvent;
import cn.galvizo.acg.helper.event.TabEvent;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.emstock.databinding.PageQuotePortraitBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.page.PageRequest;
import cn.galvizo.ycstock.R;

import com.alibaba.fastjson.JSONArray;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class QuotePortraitPage extends BindingPageImpl implements View.OnClickListener {
    private PageQuotePortraitBinding binding;
    private QuoteHomeAct homeAct;
    private Goods goods;

    /**
     * Position of the shown goods in the activity's goods array, written back with setListIndex on
     * every accepted switch.
     */
    private int currentIndex;

    /**
     * The title bar views below are null until configureBar inflates them.
     */
    private View titleBarView;
    private TextView goodsInfoText;
    private TextView noticeText;
    private TextView codeText;
    private View gdrTagView;
    private View kcbTagView;
    private View rongTagView;
    private View tongTagView;
    /**
     * Created on first use; holds the EventBus subscriptions and is cleared in onPageDestroy.
     */
    private CompositeDisposable disposables;

    @Override
    public void initViews() {
        super.initViews();
        binding = (PageQuotePortraitBinding) inflateBinding(R.layout.page_quote_portrait);

        // Assumes the hosting activity is a QuoteHomeAct; the starting index comes from it.
        homeAct = (QuoteHomeAct) getEMActivity();
        currentIndex = homeAct.getListIndex();
        bindEvents();
    }

    /**
     * Lazily creates the container and ignores null.
     */
    private void addDisposable(Disposable d) {
        if (d == null) return;
        if (disposables == null) disposables = new CompositeDisposable();
        disposables.add(d);
    }

    /**
     * Each subscription is bound to the page lifecycle and also collected in disposables; after
     * the three subscriptions, the first goods is shown.
     */
    private void bindEvents() {
        EventBus.getInstance().toObservable(GoodsFlagsEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        GoodsFlagsEvent event = (GoodsFlagsEvent) o;
                        // Ignores flags for any goods other than the one shown, and all flags
                        // before a goods is set.
                        if (goods == null || goods.getGoodsId() != event.getGoodsId()) return;
                        if (gdrTagView != null) gdrTagView.setVisibility(event.isGdr() ? View.VISIBLE : View.GONE);
                        // GDR and rong come from the event's flags, while KCB and tong are worked
                        // out from the current goods' exchange and category.
                        if (kcbTagView != null) kcbTagView.setVisibility(DataUtils.isKCB(goods.getExchange(), goods.getCategory()) ? View.VISIBLE : View.GONE);
                        if (rongTagView != null) rongTagView.setVisibility(event.isRong() ? View.VISIBLE : View.GONE);
                        if (tongTagView != null) tongTagView.setVisibility(DataUtils.isHGT(goods.getExchange(), goods.getCategory()) || DataUtils.isSGT(goods.getExchange(), goods.getCategory()) ? View.VISIBLE : View.GONE);
                    }
                });
        EventBus.getInstance().toObservable(TabEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        TabEvent event = (TabEvent) o;
                        // Only tab events sent from this page's list index change the notice text.
                        if (event.from != currentIndex) return;
                        if (noticeText != null) noticeText.setText(event.name);
                    }
                });
        EventBus.getInstance().toObservable(GoodsEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        GoodsEvent event = (GoodsEvent) o;
                        if (event.goods != null) {
                            // The replacement entry is an array of goods id, code, name, exchange
                            // and category, written over the entry at currentIndex before that
                            // goods is shown.
                            JSONArray temp = new JSONArray();
                            temp.add(event.goods.getGoodsId());
                            temp.add(event.goods.getCode());
                            temp.add(event.goods.getName());
                            temp.add(event.goods.getExchange());
                            temp.add(event.goods.getCategory());
                            homeAct.getGoodsArray().set(currentIndex, temp);
                            showGoodsPage(event.goods);
                        }
                    }
                });

        setBarId(R.id.titlebar);

        // With the activity's enterLandscape flag set, the first switch is delayed 10 ms and runs
        // on the main thread; otherwise it happens at once.
        if (((QuoteHomeAct) getEMActivity()).enterLandscape) {
            Observable.timer(10, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(l -> reloadCurrentGoods(l));
        } else {
            switchToIndex(currentIndex);
        }
    }

    /**
     * Adapter for the timer subscription; the tick value is ignored.
     */
    private void reloadCurrentGoods(Long l) throws Exception {
        switchToIndex(currentIndex);
    }

    /**
     * Time of the last accepted switch, used by the 400 ms throttle in switchToIndex.
     */
    private long lastSwitchTime;

    /**
     * Records the switch, stores the goods and replaces the QuotePage in quote_page_container with
     * one built for it; called directly from GoodsEvent, it skips the switch throttle.
     */
    private void showGoodsPage(Goods goods) {
        if (goods == null) return;
        AnalysisUtil.addEventRecord(EventId.getInstance().Goods_SwitchGoods, PageId.getInstance().Goods_Portrait, AnalysisUtil.getJsonString("goodsId", goods.getGoodsId()));

        this.goods = goods;

        PageRequest request = new PageRequest(this, QuotePage.class);
        //关闭当前页面动画
        request.setPageAnimate(false);
        request.setFlags(1);
        Bundle data = new Bundle();
        // QuotePage receives the goods under "goods" and the list position under "index".
        data.putParcelable("goods", goods);
        data.putInt("index", currentIndex);
        request.setArgs(data);
        startRequestPage(R.id.quote_page_container, request, false);

        // The title follows the goods just shown.
        updateTitle(goods);
    }

    private void switchToIndex(int index) {
        // Throttle: a second call within 400 ms is dropped, e.g. taps at 1000 ms and 1300 ms
        // switch only once; Math.abs also drops calls when the clock moved back by less than 400
        // ms.
        if (Math.abs(System.currentTimeMillis() - lastSwitchTime) < 400) return;
        // The time is stored before the empty-list check, so even a call on an empty list starts a
        // new throttle window.
        lastSwitchTime = System.currentTimeMillis();
        if (homeAct.getGoodsArray() == null || homeAct.getGoodsArray().size() <= 0) return;
        // Wraps around: with 5 goods, index -1 becomes 4 and index 5 becomes 0.
        if (index < 0) index = homeAct.getGoodsArray().size() - 1;
        else if (index >= homeAct.getGoodsArray().size()) index = 0;
        currentIndex = index;
        homeAct.setListIndex(currentIndex);
        showGoodsPage(homeAct.getGoods(currentIndex));
    }

    /**
     * When market time applies, the name and code share one text and the notice is shown;
     * otherwise the code gets its own text and the notice is hidden.
     */
    private void updateTitle(Goods temp) {
        if (temp == null) return;
        if (goodsInfoText != null) {
            if (DataUtils.isShowMarketTime(temp.exchange, temp.category)) {
                goodsInfoText.setText(temp.goodsName.get() + "(" + temp.goodsCode.get() + ")");
                // noticeText and codeText are set together with goodsInfoText in configureBar, so
                // the non-null check on goodsInfoText covers them.
                noticeText.setVisibility(View.VISIBLE);
                codeText.setVisibility(View.GONE);
            } else {
                goodsInfoText.setText(temp.goodsName.get());
                noticeText.setVisibility(View.GONE);
                codeText.setVisibility(View.VISIBLE);
                codeText.setText(temp.goodsCode.get());
            }
        }
        // Rong and tong icons are hidden for each new goods until a GoodsFlagsEvent for it shows
        // them again; GDR and KCB keep their state.
        if (rongTagView != null) rongTagView.setVisibility(View.GONE);
        if (tongTagView != null) tongTagView.setVisibility(View.GONE);
    }

    /**
     * The dialog's flags are read from which tag icons are visible, so it shows what the title bar
     * shows.
     */
    private void showTagDialog() {
        boolean isGDR = gdrTagView.getVisibility() == View.VISIBLE;
        boolean isKCB = kcbTagView.getVisibility() == View.VISIBLE;
        boolean isRong = rongTagView.getVisibility() == View.VISIBLE;

        // Goods is read again from the activity at currentIndex rather than from the field.
        Goods goods = homeAct.getGoods(currentIndex);
        if (goods == null) return;

        boolean isHGT = false;
        boolean isSGT = false;
        // HGT and SGT are only worked out when the tong icon is visible, so both stay false
        // otherwise.
        if (tongTagView.getVisibility() == View.VISIBLE) {
            isHGT = DataUtils.isHGT(goods.getExchange(), goods.getCategory());
            isSGT = DataUtils.isSGT(goods.getExchange(), goods.getCategory());
        }

        AnalysisUtil.addEventRecord(EventId.getInstance().Goods_ClickGoodsTag,
                PageId.getInstance().Goods_Portrait,
                AnalysisUtil.getJsonString(
                        "isRong", isRong,
                        "isHGT", isHGT,
                        "isSGT", isSGT,
                        "isGDR", isGDR,
                        "isKCB", isKCB,
                        "goodsId", goods.getGoodsId()
                )
        );

        TagInfoDialog dialog = new TagInfoDialog(getEMActivity());
        dialog.setTagFlags(isGDR, isKCB, isRong, isHGT, isSGT);
        dialog.showDialog();
    }

    @Override
    protected void onInitData() {
    }

    @Override
    public void onPageDestroy() {
        // Subscriptions are cleared before the base page is destroyed.
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
        super.onPageDestroy();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // After 10 ms, on the main thread, switches to the activity's list index if it changed
        // while the page was away; the switch is still subject to the 400 ms throttle.
        Observable.timer(10, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onNext(Long value) {
                        if (homeAct.getListIndex() != currentIndex) {
                            switchToIndex(homeAct.getListIndex());
                        }
                    }
                });
    }

    /**
     * Builds three bar items with ids 0 (back), 1 (title) and 2 (search); onBarMenuSelected reacts
     * to ids 0 and 2.
     */
    @Override
    public boolean configureBar(Bar bar, BarItemCollector collector) {
        View leftView = LayoutInflater.from(getEMActivity()).inflate(R.layout.view_back, null);
        BarItem left = new ViewBarItem(0, leftView);
        left.setAlign(TitleBar.Align.LEFT);
        collector.add(left);

        titleBarView = DataBindingUtil.inflate(LayoutInflater.from(getEMActivity()), R.layout.view_quote_home_title, null, false)
                .getRoot();
        BarItem title = new ViewBarItem(1, titleBarView);
        goodsInfoText = titleBarView.findViewById(R.id.item_goods_info);
        noticeText = titleBarView.findViewById(R.id.item_notice);
        gdrTagView = titleBarView.findViewById(R.id.iv_gdr_tag);
        kcbTagView = titleBarView.findViewById(R.id.iv_kcb_tag);
        rongTagView = titleBarView.findViewById(R.id.iv_rong_tag);
        tongTagView = titleBarView.findViewById(R.id.iv_tong_tag);
        codeText = titleBarView.findViewById(R.id.item_code);
        gdrTagView.setOnClickListener(this);
        kcbTagView.setOnClickListener(this);
        rongTagView.setOnClickListener(this);
        tongTagView.setOnClickListener(this);
        titleBarView.findViewById(R.id.iv_left).setOnClickListener(this);
        titleBarView.findViewById(R.id.iv_right).setOnClickListener(this);
        title.setAlign(TitleBar.Align.CENTER);
        collector.add(title);

        View rightView = LayoutInflater.from(getEMActivity()).inflate(R.layout.view_search, null);
        BarItem right = new ViewBarItem(2, rightView);
        right.setAlign(TitleBar.Align.RIGHT);
        collector.add(right);

        // The previous/next arrows are hidden when there is at most one goods, since switching
        // would have nowhere to go.
        if (homeAct.getGoodsArray() == null || homeAct.getGoodsArray().size() <= 1) {
            titleBarView.findViewById(R.id.iv_left).setVisibility(View.GONE);
            titleBarView.findViewById(R.id.iv_right).setVisibility(View.GONE);
        } else {
            titleBarView.findViewById(R.id.iv_left).setVisibility(View.VISIBLE);
            titleBarView.findViewById(R.id.iv_right).setVisibility(View.VISIBLE);
        }
        // Fills the title now that its views exist, using the activity's goods at currentIndex.
        updateTitle(homeAct.getGoods(currentIndex));

        return true;
    }

    @Override
    public void onBarMenuSelected(BarItem item) {
        if (item.getId() == 0) {
            finishActivity();
        } else if (item.getId() == 2) {
            // ChartSettings.beforeSearch runs before the search scheme URL is opened.
            ChartSettings.beforeSearch();
            SchemeRouter.openUrl("ycstock://search");
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back always closes the whole activity and reports the press as handled.
        finishActivity();
        return true;
    }

    @Override
    protected void recordPageAnalysis(long duration) {
        super.recordPageAnalysis(duration);
        // No page record is added until a goods has been shown.
        if (goods == null) return;
        AnalysisUtil.addPageRecord(duration, PageId.getInstance().Goods_Portrait, AnalysisUtil.getJsonString("goodsId", goods.getGoodsId()));
    }

    @Override
    public void onClick(View v) {
        // The four tag icons all open the same dialog; the arrows step the index by one and
        // switchToIndex wraps it.
        switch (v.getId()) {
            case R.id.iv_gdr_tag:
            case R.id.iv_kcb_tag:
            case R.id.iv_rong_tag:
            case R.id.iv_tong_tag:
                showTagDialog();
                break;
            case R.id.iv_left:
                switchToIndex(currentIndex - 1);
                break;
            case R.id.iv_right:
                switchToIndex(currentIndex + 1);
                break;
        }
    }

    @Override
    public List<cn.galvizo.acg.uibase.PageRequestHost> getRequestTasks() {
        // This page adds no request tasks of its own.
        return null;
    }

    @Override
    protected void onInitView() {
    }
}
