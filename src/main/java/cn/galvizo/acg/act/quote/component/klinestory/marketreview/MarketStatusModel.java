/*
 * Fetches the market status of one goods for the trade date held in `tradeDate`. Past dates are
 * served from an in-memory map; other dates come from the block-index endpoint. Callers set
 * `goods` and `tradeDate`, then call `loadMarketStatus` with an observer. Every answer is stored
 * under the date it was asked for. An answer reaches the observer only if that date is still
 * current when it arrives.
 */
package cn.galvizo.acg.act.quote.component.klinestory.marketreview;

import app.net.client.ApiClient;
import app.net.request.ApiRequest;

import cn.galvizo.acg.act.quote.component.klinestory.QuoteKsStoryViewModel;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import nano.BlockIndexRequest;
import nano.BlockIndexResponse;

public class MarketStatusModel extends PageRequestHost {


    public Goods goods;
    /**
     * Keyed by trade date. Today's answers are stored here too, but `loadMarketStatus` never reads
     * them back.
     */
    public HashMap<Long, BlockIndexResponse.BlockIndex_Response.Market_Status> marketStatusMap;

    // 当前交易日
    public long tradeDate = -1;

    @Override
    public void onInit() {
        marketStatusMap = new HashMap<>();
    }


    /**
     * Called for every answer before the date check, so the map also fills for dates the user has
     * already left.
     */
    private void cacheStatus(long tradeDate, BlockIndexResponse.BlockIndex_Response.Market_Status status) throws Exception {
        marketStatusMap.put(tradeDate, status);
    }

    /**
     * Ignores the status and compares only the requested date with the field's value at the moment
     * of the call.
     */
    private boolean isCurrentDate(long tradeDate, BlockIndexResponse.BlockIndex_Response.Market_Status status) throws Exception {
        return tradeDate == this.tradeDate;
    }

    /**
     * Returns without ever notifying the observer when `goods` is null or no date has been chosen,
     * so a caller waiting on the observer gets nothing in those cases.
     */
    public void loadMarketStatus(Observer<BlockIndexResponse.BlockIndex_Response.Market_Status> observer) {
        if (goods == null) {
            return;
        }
        // The date is copied into a local so the lambdas below compare this request's date with
        // the field's later value. If the field moves from 5 to 6 while the request is in flight,
        // the answer is cached under 5 and filtered out.
        final long tradeDate = this.tradeDate;
        if (tradeDate == -1) {
            return;
        }

        // 只缓存历史数据
        if (!QuoteKsStoryViewModel.isToday(tradeDate)) {
            // A hit delivers synchronously on the caller's thread and skips the network entirely.
            final BlockIndexResponse.BlockIndex_Response.Market_Status status = marketStatusMap.get(tradeDate);
            if (status != null) {
                Observable.just(status).subscribe(observer);
                return;
            }
        }

        ApiRequest<BlockIndexRequest.BlockIndex_Request> request = new ApiRequest<>();
        request.setEndpoint(ProtocolIDs.Depth.BLOCK_INDEX);

        BlockIndexRequest.BlockIndex_Request requestBody = new BlockIndexRequest.BlockIndex_Request();
        // The request field takes an int, so the long date is narrowed here.
        requestBody.setTradeDate((int) tradeDate);
        requestBody.setGoodsId(goods.getGoodsId());
        request.setProtoBody(requestBody);

        requestHttp(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(s -> Util.parsePbResponse(s, BlockIndexResponse.BlockIndex_Response.class))
                .map(r -> r.outputParam)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    // Caching runs before the filter, so an answer for a date no longer shown is
                    // still kept for a later visit.
                    cacheStatus(tradeDate, s);
                })
                .filter(s -> {
                    return isCurrentDate(tradeDate, s);
                })
                // An error for a date that is no longer current is dropped too, so it cannot clear
                // the chart of the date now shown.
                .onErrorResumeNext(e -> tradeDate == this.tradeDate ? Observable.error(e) : Observable.empty())
                .subscribe(observer);
    }
}
