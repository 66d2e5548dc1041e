/*
 * Keeps the K-line list's watchlist rows and fetches quote fields for the five rows starting at
 * the first visible one, skipping Hong Kong stocks already cached. Scroll changes move that window
 * through updateScrollState. Responses and errors both redraw the adapter and call the refresh
 * listener, which must be set before the first request returns. loadWatchlist replaces the rows in
 * place so the adapter keeps seeing the same list.
 */
package cn.galvizo.acg.act.multistock.items;

import cn.galvizo.acg.act.market.option.OptionSelectionManager;
import cn.galvizo.acg.act.multistock.adapters.MultiKlineAdapter;
import cn.galvizo.acg.act.multistock.callbacks.RefreshListener;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.Util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class MultiKlinePresenter extends PageRequestHost {
    /**
     * Goods ids of Hong Kong stocks already fetched; entries stay until clearCache, which is the
     * only way to force those stocks to be requested again.
     */
    private ConcurrentHashMap<Integer, Goods> hkGoodsCache;
    public List<MultiKlineItem> items;
    public MultiKlineAdapter adapter;
    private RefreshListener refreshListener;

    private int[] fieldIds = new int[]{0, 6, 85, 84, 1, 106, 1065};

    private int firstVisiblePos = 0;
    private int lastVisiblePos = 5;
    private int scrollState;

    @Override
    protected void onInit() {
        hkGoodsCache = new ConcurrentHashMap<>();
        items = new ArrayList<>();
        adapter = new MultiKlineAdapter(items);
    }

    public void clearCache() {
        if (hkGoodsCache != null) {
            hkGoodsCache.clear();
        }
    }

    /**
     * Indices first to first+4 are checked against the item count; with first 10 and 12 items,
     * only 10 and 11 remain. The filtered goods are gathered into a single list and handed to
     * updateGoods on the main thread.
     */
    public void requestQuote() {
        Observable.range(firstVisiblePos, 5)
                .filter(this::isValidIndex)
                .map(this::getGoodsAt)
                .filter(this::isNotCachedHK)
                .toList().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::updateGoods)
                .subscribe(new Observer<List<Goods>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // ignore
                    }

                    @Override
                    public void onNext(List<Goods> goodsList) {
                        // Each Hong Kong stock in the result is stored by id so the next window
                        // skips it.
                        for (Goods g : goodsList) {
                            // cache HK goods
                            if (DataUtils.isHK(g.getExchange(), g.category)) {
                                hkGoodsCache.put(g.getGoodsId(), g);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        refreshListener.onRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed update still redraws and notifies, so the listener sees every
                        // request finish.
                        adapter.notifyDataSetChanged();
                        refreshListener.onRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // ignore
                    }
                });
    }

    private boolean isValidIndex(Integer i) throws Exception {
        return (i >= 0 && i < items.size());
    }

    private Goods getGoodsAt(Integer i) throws Exception {
        return items.get(i).goods;
    }

    /**
     * True for any non-HK stock, and for an HK stock only when its id is not yet cached.
     */
    private boolean isNotCachedHK(Goods g) throws Exception {
        return !DataUtils.isHK(g.getExchange(), g.category) || hkGoodsCache.get(g.getGoodsId()) == null;
    }

    private Observable updateGoods(List<Goods> goods) throws Exception {
        return GoodsUtil.updateGoodsInfo(this, goods, fieldIds, "");
    }

    /**
     * Clears and refills the list the adapter was created with, instead of swapping in a new one.
     */
    private void replaceItems(List<MultiKlineItem> items_) throws Exception {
        items.clear();
        items.addAll(items_);
        adapter.notifyDataSetChanged();
    }

    /**
     * Rows are rebuilt from copies of the default watchlist's goods; an empty watchlist leaves the
     * existing rows untouched.
     */
    public void loadWatchlist() {
        List<Goods> goodsList = OptionSelectionManager.getInstance().getGoodsList("default");
        if (Util.isNotEmpty(goodsList)) {
            Observable.fromIterable(goodsList)
                    .map(g -> new Goods(g.getGoodsId(), g.goodsName.get(), g.goodsCode.get(), g.exchange, g.category))
                    .map(MultiKlineItem::new)
                    .toList().subscribe(items_ -> replaceItems(items_));
        }
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Pass -1 for any value that should stay as it is; (IDLE, 7, -1) sets the state and first
     * position and keeps last.
     */
    public void updateScrollState(int state, int first, int last) {
        this.scrollState = state == -1 ? scrollState : state;
        this.firstVisiblePos = first == -1 ? firstVisiblePos : first;
        this.lastVisiblePos = last == -1 ? lastVisiblePos : last;
    }
}
