/*
 * Fetches the up/down statistic diagrams for the trade date in `tradeDate`. Past dates reuse an
 * in-memory copy; otherwise the classic histogram template is requested from the depth endpoint.
 * Callers set `tradeDate` and call `loadDiagrams` with an observer. Every answer is cached under
 * the date it was asked for, and reaches the observer only while that date is still current.
 * `hasMarketAtmosphere` is a separate null-safe check on a detail pack.
 */
package cn.galvizo.acg.act.quote.component.klinestory.marketreview;

import android.util.SparseArray;

import androidx.databinding.ObservableField;

import app.net.client.ApiClient;
import app.net.request.ApiRequest;

import cn.galvizo.acg.act.quote.component.klinestory.QuoteKsStoryViewModel;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import nano.UpdownStatisticRequest;
import nano.UpdownStatisticResponse;

public class UpdownStatisticModel extends PageRequestHost {
    /**
     * Diagram arrays keyed by trade date. Today's answers are written here as well, but
     * `loadDiagrams` never reads them back.
     */
    private SparseArray<UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram[]> diagramCache;
    public ObservableField<KStoryDetailPackModel> packField;

    /**
     * -1 means no date has been chosen; `loadDiagrams` does nothing for any negative value.
     */
    public int tradeDate = -1;

    @Override
    public void onInit() {
        diagramCache = new SparseArray<>();
    }


    /**
     * Runs for every answer before the date check, so a date the user has moved away from is still
     * cached.
     */
    private void cacheDiagrams(int tradeDate, UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram[] diagram) throws Exception {
        diagramCache.put(tradeDate, diagram);

    }

    /**
     * Ignores the diagrams and compares only the requested date with the field's current value.
     */
    private boolean isCurrentDate(int tradeDate, UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram[] diagram) throws Exception {
        return tradeDate == this.tradeDate;
    }

    // 加载统计
    public void loadDiagrams(Observer<UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram[]> observer) {

        // Copied into a local so that answers and errors can be matched against the date this
        // request was made for. If the field changes from 5 to 6 in flight, the answer for 5 is
        // cached but not delivered.
        final int tradeDate = this.tradeDate;
        if (tradeDate < 0) return;
        // 不是当日,则缓存
        if (!QuoteKsStoryViewModel.isToday(tradeDate)) {
            // A cached hit is emitted synchronously and no request is made.
            final UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram[] diagram = diagramCache.get(tradeDate);
            if (diagram != null) {
                Observable.just(diagram).subscribe(observer);
                return;
            }
        }

        ApiRequest<UpdownStatisticRequest.UpdownStatistic_Request> request = new ApiRequest<>();
        request.setEndpoint(ProtocolIDs.Depth.UPDOWN_STATISTIC_DATE);

        UpdownStatisticRequest.UpdownStatistic_Request requestBody = new UpdownStatisticRequest.UpdownStatistic_Request();
        // The template name selects which diagram set the server returns.
        requestBody.setTemplateName("classic_histogram_new");
        requestBody.setTradeDate(tradeDate);
        request.setProtoBody(requestBody);

        requestHttp(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(s -> Util.parsePbResponse(s, UpdownStatisticResponse.UpdownStatistic_Response.class))
                .map(r -> r.outputParam)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(diagram -> {
                    // Caching runs before the filter, so late answers still serve future visits to
                    // their date.
                    cacheDiagrams(tradeDate, diagram);
                })
                .filter(diagram -> {
                    return isCurrentDate(tradeDate, diagram);
                })
                // An error for a date that is no longer current is dropped too, so it cannot clear
                // the chart of the date now shown.
                .onErrorResumeNext(e -> tradeDate == this.tradeDate ? Observable.error(e) : Observable.empty())
                .subscribe(observer);
    }


    /**
     * True only for a non-null pack whose `marketAtmosphere` is not empty.
     */
    public boolean hasMarketAtmosphere(KStoryDetailPackModel detailPackModel){
        return detailPackModel != null && Util.isNotEmpty(detailPackModel.marketAtmosphere);
    }

}
