/*
 * Holds observable state for a page of northbound fund data, filled by two separate requests sent
 * through requestHttp, which it inherits from PageRequestHost. loadNorthSummary fetches a summary
 * and stores it in northSummary. loadHistoryTurnover asks for two trade directions, stores each
 * returned daily line in turnoverLines under its direction, and copies the net purchase amounts
 * into the string fields. Both pipelines parse on the io scheduler and hand an Envelope to the
 * caller's observer on the main thread, so bound views read the fields the pipelines filled.
 */
package cn.galvizo.acg.act.market.business.hk.north_south_fund

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.net.request.ApiRequest
import app.net.request.Envelope
import app.net.client.ApiClient
import cn.galvizo.acg.act.multistock.response.ResponseParser
import cn.galvizo.acg.data.protocol.ProtocolIDs
import cn.galvizo.acg.uibase.PageRequestHost
import cn.galvizo.acg.util.DataUtils
import cn.galvizo.acg.util.Util
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import nano.ConnectTurnoverRequest
import nano.HistoryTurnoverRequest
import nano.HistoryTurnoverResponse
import nano.NorthDataSummaryReponse

class NorthSouthFundVm(
    initBundle: Bundle?
) : PageRequestHost(initBundle) {

    companion object {
    }

    val loading = ObservableBoolean(false)
    val selectedPosition = ObservableInt(0)
    val northSummary = ObservableField<NorthDataSummaryReponse.NorthDataSummary>()
    /**
     * Daily lines keyed by the trade direction the server reports for each entry, sized for the
     * pair that storeTurnoverLines writes together.
     */
    val turnoverLines: MutableMap<Int, Array<HistoryTurnoverResponse.HistoryTurnover_Response.ExchangeHistoryTurnover.DailyPoint>> =
        HashMap(
            2
        )
    val currentNetPurchased = ObservableField<String>()
    val netPurchased5Days = ObservableField<String>()
    val netPurchased10Days = ObservableField<String>()

    val currentNetPurchasedText = ObservableField<String>()
    val netPurchased5DaysText = ObservableField<String>()
    val netPurchased10DaysText = ObservableField<String>()

    override fun onInit() {
    }
    /**
     * A missing amount and a negative amount both show as "--"; only zero and above reach
     * DataUtils.formatAmount.
     */
    private fun formatAmountOrDash(amount: Long?): String {
        if (amount == null) {
            return "--"
        }
        if (amount < 0) {
            return "--"
        }
        return DataUtils.formatAmount(amount.toDouble())
    }
    /** 北向资金数据 */
    fun loadNorthSummary(observer: Observer<Envelope>) {
        // Unlike the turnover request, this one carries no proto body, only the endpoint and the
        // protobuf content type.
        val request = ApiRequest<NorthDataSummaryReponse.NorthDataSummary>()
        request.setEndpoint(ProtocolIDs.Normal.HGT_NORTH_DATA_SUMMARY)
        request.setContentType("application/x-protobuf-v3")

        requestHttp(
            request,
            ApiClient.newTag()
        ).observeOn(Schedulers.io())
            .flatMap(ResponseParser(NorthDataSummaryReponse.NorthDataSummary::class.java))
            .map { resp ->
                run {
                    // This runs on the io scheduler, so northSummary is set off the main thread;
                    // the observer gets a fixed Envelope(0) and reads the result through
                    // northSummary.
                    northSummary.set(resp.payload)
                    Envelope(0)
                }
            }
            .observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }
    /**
     * Gives "current / initial", for example "-- / --" when data is null, since both lookups then
     * yield null.
     */
    fun formatSummaryAmounts(data: NorthDataSummaryReponse.NorthDataSummary.Data?): String {
        return "${formatAmountOrDash(data?.getCurrentAmount())} / ${formatAmountOrDash(data?.getInitAmount())}"
    }
    /** 历史成交数据 */
    fun loadHistoryTurnover(observer: Observer<Envelope>?) {
        val list: Array<ConnectTurnoverRequest.ConnectTurnover_Request.ExchangeTradeDirection>
        val po1 = ConnectTurnoverRequest.ConnectTurnover_Request.ExchangeTradeDirection()
        val po2 = ConnectTurnoverRequest.ConnectTurnover_Request.ExchangeTradeDirection()

        // Directions 50 and 51 are requested with date and time zero; storeTurnoverLines accepts
        // the reply only if it holds exactly two entries.
        po1.setTradeDirection(50)
        po2.setTradeDirection(51)
        po1.setTradeDate(0)
        po2.setTradeDate(0)
        po1.setTradeTime(0)
        po2.setTradeTime(0)
        list = arrayOf(po1, po2)


        val agParam = HistoryTurnoverRequest.HistoryTurnover_Request().apply {
            requestData = list
        }
        val request = ApiRequest<Any>().apply {
            setEndpoint(ProtocolIDs.Normal.HGT_HISTORY_TURNOVER)
            setContentType("application/x-protobuf-v3")
            setProtoBody(agParam)
        }

        // Parsing and storing run on io, and each result waits 300 ms before moving to the main
        // thread, where doOnNext fills the bound fields before the observer's onNext runs.
        requestHttp(request, ApiClient.newTag())
            .observeOn(Schedulers.io())
            .flatMap { apiRequest -> parseHistoryTurnover(apiRequest) }
            .map { historyAmountResponse -> storeTurnoverLines(historyAmountResponse) }
            .delay(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { envelope ->
                run {
                    updateAmountFields(envelope)
                }
            }
            .subscribe(observer!!)

    }

    private fun parseHistoryTurnover(apiRequest: ApiRequest<*>): ObservableSource<HistoryTurnoverResponse.HistoryTurnover_Response> {
        return Util.parsePbResponse(
            apiRequest,
            HistoryTurnoverResponse.HistoryTurnover_Response::class.java
        )
    }

    private fun storeTurnoverLines(historyAmountResponse: HistoryTurnoverResponse.HistoryTurnover_Response): Envelope {
        // Starts at -1 and becomes 0 only for exactly two entries; otherwise turnoverLines keeps
        // its old contents, but the payload is still attached.
        val envelope = Envelope(-1)
        envelope.payload = historyAmountResponse
        val turnoverData = historyAmountResponse.responseData
        if (turnoverData != null && turnoverData.size == 2) {
            // Clearing first stops keys from an earlier reply with other directions lingering; if
            // both entries share one direction, the second overwrites the first and one key
            // remains.
            turnoverLines.clear()
            turnoverLines[turnoverData[0].getTradeDirection()] = turnoverData[0].dailyLine
            turnoverLines[turnoverData[1].getTradeDirection()] = turnoverData[1].dailyLine
            envelope.code = 0
        }
        return envelope
    }

    private fun updateAmountFields(envelope: Envelope) {
        // The cast holds because storeTurnoverLines always sets the payload, so these fields
        // update even when the code is -1: raw numbers via toString, then the server-supplied
        // texts.
        val response = envelope.payload as HistoryTurnoverResponse.HistoryTurnover_Response
        currentNetPurchased.set(response.getCurrentNetPurchasedAmount().toString())
        netPurchased5Days.set(response.getNetPurchasedAmountWithin5Days().toString())
        netPurchased10Days.set(response.getNetPurchasedAmountWithin10Days().toString())
        currentNetPurchasedText.set(response.getCurrentNetPurchasedAmountText())
        netPurchased5DaysText.set(response.getNetPurchasedAmountWithin5DaysText())
        netPurchased10DaysText.set(response.getNetPurchasedAmountWithin10DaysText())
    }
}
