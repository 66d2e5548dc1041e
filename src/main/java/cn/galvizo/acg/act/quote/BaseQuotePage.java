/*
 * Base for quote pages. receiveData reads the goods and tab index from the bundle and keeps one
 * QuoteDataLoader keyed by the goods id, which getRequestTasks returns as the page's request task.
 * onPageResume schedules a delayed refresh whose length depends on the time since the previous
 * resume. refreshMarketStatus asks the loader for market times and rebroadcasts a successful
 * answer as a TabEvent on the EventBus.
 */
package cn.galvizo.acg.act.quote;

import android.os.Bundle;

import app.net.request.Envelope;

import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.TabEvent;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DataUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

// 行情页面基类，用于添加共同属性和处理
public class BaseQuotePage extends BindingPageImpl {
    protected int pageIndex;
    protected Goods goods;
    protected int goodsId;
    protected QuoteDataLoader quoteLoader;
    /**
     * One event object is reused for every post, and its from field is fixed at the first post, so
     * pageIndex must already be set by receiveData by then.
     */
    private TabEvent pageEvent;

    /**
     * Stays 0 until the first resume, so the first idle value is the full epoch time and gives no
     * delay.
     */
    private long lastResumeTime = 0;

    // 页面事件通知
    private void postPageEvent(String name, int to) {
        if (pageEvent == null) {
            pageEvent = new TabEvent();
            pageEvent.from = pageIndex;
        }

        pageEvent.name = name;
        pageEvent.to = to;

        EventBus.getInstance().post(pageEvent);
    }

    /**
     * @param idle 距上次恢复页面的时间(ms)
     * @return 需要延时刷新的时间
     */
    private int calcRefreshDelay(long idle) {
        // 间隔小于1秒时延时800ms再刷新
        if (Math.abs(idle) < 1000) {
            // For example, a resume 300 ms after the previous one waits 800 ms, while a resume
            // 5000 ms later refreshes at once; a negative gap is judged by its size.
            return 800;
        }

        return 0;
    }

    // 刷新市场开收盘状态
    public void refreshMarketStatus() {
        if (quoteLoader == null) {
            return;
        }
        // Market times are only requested for goods whose exchange and category DataUtils marks as
        // showing them.
        if (goods != null && DataUtils.isShowMarketTime(goods.exchange, goods.category)) {
            quoteLoader.requestMarketTime(new Observer<Envelope>() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Envelope result) {
                    if (result.code == 0) {
                        // The message becomes the event name and the payload, cast to int, the
                        // target index; non-zero codes and errors are dropped.
                        postPageEvent(result.message, (int) result.payload);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();

        // The delay is computed from the previous lastResumeTime before it is overwritten below,
        // and the result is delivered on the main thread.
        Observable.timer(calcRefreshDelay(System.currentTimeMillis() - lastResumeTime), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Long>() {

            @Override
            public void onNext(Long result) {

                // 页面已不在前台则不刷新
                if (!resumed) {
                    // The page may have paused while the timer ran.
                    return;
                }

                // 港股延时之后进行刷新
                if (goods != null && DataUtils.isHK(goods.exchange, goods.category)) {
                    // Hong Kong goods always call onRefresh; other goods only start the default
                    // refresh when none is running and canRefresh allows it.
                    onRefresh();
                } else {
                    // 非港股
                    if (!refreshing && canRefresh()) {
                        startDefaultRefresh();
                    }
                }
            }
        });

        lastResumeTime = System.currentTimeMillis();
    }

    /** Timed polling needs the goods to poll for; pages may narrow it further. */
    protected boolean canRefresh() {
        return goods != null;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void receiveData(Bundle data) {
        super.receiveData(data);
        // Missing keys leave the values from an earlier bundle in place.
        if (data.containsKey("goods")) {
            goods = data.getParcelable("goods");
        }

        if (data.containsKey("index")) {
            pageIndex = data.getInt("index");
        }

        if (goods != null) {
            goodsId = goods.getGoodsId();

            if (quoteLoader == null) {
                // The loader is created once and reused; later bundles only change its goods id.
                quoteLoader = new QuoteDataLoader();
            }
            quoteLoader.setGoodsId(goodsId);
        }
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> tasks = new ArrayList<PageRequestHost>();
        tasks.add(quoteLoader);
        return tasks;
    }
}
