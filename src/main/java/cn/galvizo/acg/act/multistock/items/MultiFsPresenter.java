/*
 * Holds the watchlist rows for the trend list and fetches quote fields for a five-row window
 * starting at the first visible row. Scroll updates arrive through updateScrollState. requestQuote
 * turns the window into a Goods list, skips Hong Kong stocks already cached, and asks GoodsUtil to
 * update the rest. Each response or error redraws the adapter and calls the refresh listener, so
 * setRefreshListener must be called before any request completes.
 */
package cn.galvizo.acg.act.multistock.items;

import cn.galvizo.acg.act.market.option.OptionSelectionManager;
import cn.galvizo.acg.act.multistock.adapters.MultifsAdapter;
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

public class MultiFsPresenter extends PageRequestHost {
    /**
     * Hong Kong goods already fetched, keyed by goods id; requestQuote skips them until clearCache
     * runs.
     */
    private ConcurrentHashMap<Integer, Goods> hkGoodsCache;
    public List<FsItem> items;
    public MultifsAdapter adapter;
    private RefreshListener refreshListener;

    private int[] fieldIds = new int[]{0, 6, 85, 84, 1, 106, 1065};

    private int firstVisiblePos = 0;
    private int lastVisiblePos = 5;
    private int scrollState;

    @Override
    protected void onInit() {
        hkGoodsCache = new ConcurrentHashMap<>();
        items = new ArrayList<>();
        adapter = new MultifsAdapter(items);
    }

    public void clearCache() {
        if (hkGoodsCache != null) {
            hkGoodsCache.clear();
        }
    }

    /**
     * range yields indices first through first+4, and out-of-range ones are dropped; for example,
     * first visible 3 with 6 items requests indices 3, 4 and 5. The window is collected into one
     * list before switching to the main thread, so updateGoods is called there once per request.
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
                        // Hong Kong goods in the response are cached so later requests skip them
                        // until the cache is cleared.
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
                        // Errors take the same redraw and refresh path, so the trend reload is
                        // still scheduled.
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
     * Non-HK goods always pass; HK goods pass only when no cached entry exists for their id.
     */
    private boolean isNotCachedHK(Goods g) throws Exception {
        return !DataUtils.isHK(g.getExchange(), g.category) || hkGoodsCache.get(g.getGoodsId()) == null;
    }

    private Observable updateGoods(List<Goods> goods) throws Exception {
        return GoodsUtil.updateGoodsInfo(this, goods, fieldIds, "");
    }

    /**
     * Replaces the contents in place rather than assigning a new list, because the adapter was
     * built around this same list instance.
     */
    private void replaceItems(List<FsItem> items_) throws Exception {
        items.clear();
        items.addAll(items_);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds fresh Goods copies holding only id, name, code, exchange and category from the
     * default watchlist; when that list is empty, the current rows are kept.
     */
    public void loadWatchlist() {
        List<Goods> goodsList = OptionSelectionManager.getInstance().getGoodsList("default");
        if (Util.isNotEmpty(goodsList)) {
            Observable.fromIterable(goodsList)
                    .map(g -> new Goods(g.getGoodsId(), g.goodsName.get(), g.goodsCode.get(), g.exchange, g.category))
                    .map(FsItem::new)
                    .toList().subscribe(items_ -> replaceItems(items_));
        }
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * -1 means keep the current value, so (SCROLL_STATE_DRAGGING, -1, -1) changes only the state.
     */
    public void updateScrollState(int state, int first, int last) {
        this.scrollState = state == -1 ? scrollState : state;
        this.firstVisiblePos = first == -1 ? firstVisiblePos : first;
        this.lastVisiblePos = last == -1 ? lastVisiblePos : last;
    }
}
