/*
 * Loads the market part of a home page and exposes it to data binding as observable fields and
 * lists. loadHomeData zips six sources: two scroll-information requests, market analysis, the
 * subject list, the FengKou list, and a nested zip of the power-theme and hot-spot requests. Each
 * loader posts a JSON body through requestHttpPending, parses on the io scheduler and maps any
 * error to an empty response, so one failed request does not stop the zip. mergeLoadedData then
 * fills the fields and rebuilds goodsList. subscribeGoods refreshes the quotes of those goods and
 * redraws the adapter, and advertisements load separately through loadAdvertisements.
 */
package cn.galvizo.acg.act.main.home.marketinfo

import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import app.navigation.SchemeRouter
import app.net.client.ApiClient
import app.net.request.ApiRequest
import app.net.request.Envelope

import cn.galvizo.acg.act.main.pojo.FuncBtnData
import cn.galvizo.acg.act.main.util.HomepageFengKouAdapter
import cn.galvizo.acg.data.protocol.webapi.godeye.FengkouFullviewModel
import cn.galvizo.acg.data.protocol.webapi.godeye.FengkouFullviewResponse
import cn.galvizo.acg.data.protocol.webapi.godeye.FengkouStrongBKResponse
import cn.galvizo.acg.data.protocol.webapi.home.FengKouDto
import cn.galvizo.acg.data.protocol.webapi.home.FengKouDtoReponse
import cn.galvizo.acg.data.protocol.webapi.home.InformationDto
import cn.galvizo.acg.data.protocol.webapi.home.InformationDtoReponse
import cn.galvizo.acg.data.protocol.webapi.home.MarketAnalyzeDto
import cn.galvizo.acg.data.protocol.webapi.home.MarketAnalyzeDtoReponse
import cn.galvizo.acg.data.protocol.webapi.home.SubjectDto
import cn.galvizo.acg.data.protocol.webapi.home.SubjectDtoReponse
import cn.galvizo.acg.helper.theme.Theme
import cn.galvizo.acg.share.model.Goods
import cn.galvizo.acg.uibase.PageRequestHost
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.acg.util.ColorUtils
import cn.galvizo.acg.util.DataUtils
import cn.galvizo.acg.util.DateUtils
import cn.galvizo.acg.util.GoodsUtil
import cn.galvizo.acg.util.ThemeUtil
import cn.galvizo.acg.util.Util
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.pojo.AD
import cn.galvizo.comm.pojo.ADItem
import cn.galvizo.net.pageRequest
import cn.galvizo.net.postResponseOrFail
import cn.galvizo.ycstock.R

import com.alibaba.fastjson.JSONObject

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import kotlin.jvm.JvmStatic

/**
 * The loaders call requestHttpPending, which this class does not declare, so it comes from
 * PageRequestHost.
 */
class HomeMarketInfoViewModel : PageRequestHost() {

    /**
     * Turns any failure in the hot-spot chain into an empty Envelope, so zipPowerAndHotSpot still
     * receives a value and the holder's summary stays null.
     */
    private fun onHotSpotError(it: Throwable): Envelope {
        return Envelope()
    }

    /**
     * The zipper runs once a value has arrived from both loaders. Because both map errors to empty
     * envelopes, a failed request yields a holder with null fields instead of an error.
     */
    private fun zipPowerAndHotSpot(): Observable<MarketGoodsHolder> {
        return Observable.zip(loadPowerTheme(), loadHotSpotView()) { powerResult, hotSpotResult ->
            combinePowerAndHotSpot(powerResult, hotSpotResult)
        }
    }

    /**
     * The power payload is the Goods set in attachStrongBkGoods and the hot-spot payload is the
     * String built in buildHotSpotTitle. A null payload leaves that holder field null, which
     * mergeLoadedData treats as nothing to show.
     */
    private fun combinePowerAndHotSpot(powerResult: Envelope, hotSpotResult: Envelope): MarketGoodsHolder {
        val holder = MarketGoodsHolder()

        powerResult.payload?.let {
            holder.goods = it as Goods
        }

        hotSpotResult.payload?.let {
            holder.summary = it as String
        }
        return holder
    }

    private fun loadPowerTheme(): Observable<Envelope> {
        // When the flag is false, an empty Envelope is emitted at once and no request is sent.
        if (!powerThemeEnabled) {
            return Observable.just(Envelope())
        }
        val request = ApiRequest<Any>()
        request.path = "SmartInvestment/FengKou/PowerThemeList"
        val postQuery = JSONObject()
        postQuery["pageSize"] = 1
        request.setJsonBody(postQuery.toJSONString())
        request.contentType = "application/json"

        // Switching to io before the flatMaps keeps parsing and the quote update off the main
        // thread. Results return to the main thread only at the end.
        return requestHttpPending(request, ApiClient.newTag()).observeOn(Schedulers.io())
            .flatMap { parseStrongBk(it) }
            .flatMap { attachStrongBkGoods(it) }
            .onErrorReturn { onPowerThemeError(it) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun parseStrongBk(it: ApiRequest<*>): ObservableSource<FengkouStrongBKResponse>? {
        return Util.parseWebResponse(it, FengkouStrongBKResponse::class.java)
    }

    /**
     * Uses only the first list entry, which matches the pageSize of 1 sent in the request.
     */
    private fun attachStrongBkGoods(response: FengkouStrongBKResponse): ObservableSource<Envelope> {
        val result = Envelope()
        val detail = response.detail
        // Each level is checked before indexing: detail, a non-empty list and a non-null bk on its
        // first entry. Any miss leaves the payload null.
        if (detail != null && Util.isNotEmpty(detail.list) && response.detail.list[0].bk != null) {
            result.payload = response.detail.list[0].bk.createGoods()
        }
        // With a null payload, updateResultGoods has nothing to update and re-emits the envelope
        // at once.
        return updateResultGoods(result)
    }

    private fun onPowerThemeError(it: Throwable): Envelope {
        return Envelope()
    }

    /**
     * 加载市场分析数据
     */
    private fun loadMarketAnalyze(): Observable<MarketAnalyzeDtoReponse> {
        // The body is an empty JSON object, so the server receives "{}".
        val postQuery = JSONObject()
        val request = ApiRequest<Any>()
        request.path = "SmartInvestment/Index/MarketAnalyze"
        request.setJsonBody(postQuery.toJSONString())
        request.contentType = "application/json"
        // On error this emits an empty MarketAnalyzeDtoReponse. mergeLoadedData checks its detail
        // before using it, so the previous marketAnalyze value stays.
        return requestHttpPending(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap { parseMarketAnalyze(it) }
                .onErrorReturn { onMarketAnalyzeError(it) }
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun parseMarketAnalyze(it: ApiRequest<*>): ObservableSource<MarketAnalyzeDtoReponse>? {
        return Util.parseWebResponse(it, MarketAnalyzeDtoReponse::class.java)
    }

    private fun onMarketAnalyzeError(it: Throwable): MarketAnalyzeDtoReponse {
        return MarketAnalyzeDtoReponse()
    }

    /**
     * 滚动消息
     */

    private fun loadScrollInformation(type: Int): Observable<InformationDtoReponse> {
        // loadHomeData calls this with 0 and 1. The first detail entry of the type 0 result goes
        // to downInformation and that of type 1 goes to upInformation.
        val postQuery = JSONObject()
        postQuery["type"] = type
        val request = ApiRequest<Any>()
        request.path = "SmartInvestment/Index/ScrollInformation"
        request.setJsonBody(postQuery.toJSONString())
        request.contentType = "application/json"
        return requestHttpPending(request, ApiClient.newTag()).observeOn(Schedulers.io())
                .flatMap { parseScrollInformation(it) }
                .onErrorReturn { onScrollInformationError(it) }
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun parseScrollInformation(it: ApiRequest<*>): ObservableSource<InformationDtoReponse>? {
        return Util.parseWebResponse(it, InformationDtoReponse::class.java)
    }

    private fun onScrollInformationError(it: Throwable): InformationDtoReponse {
        return InformationDtoReponse()
    }

    /**
     * Same request, parse and empty-on-error pattern as the other loaders, with an empty JSON
     * body.
     */
    private fun loadSubjectList(): Observable<SubjectDtoReponse> {
        val postQuery = JSONObject()
        val request = ApiRequest<Any>()
        request.path = "SmartInvestment/Index/SubjectList"
        request.setJsonBody(postQuery.toJSONString())
        request.contentType = "application/json"
        return requestHttpPending(request, ApiClient.newTag()).observeOn(Schedulers.io())
                .flatMap { parseSubjectList(it) }
                .onErrorReturn { onSubjectListError(it) }
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun parseSubjectList(it: ApiRequest<*>): ObservableSource<SubjectDtoReponse>? {
        return Util.parseWebResponse(it, SubjectDtoReponse::class.java)
    }

    private fun onSubjectListError(it: Throwable): SubjectDtoReponse {
        return SubjectDtoReponse()
    }

    /**
     * Collects two goods per entry, the block goods and then the stock goods. For example, 3
     * entries give a list of 6. The response is passed to GoodsUtil.updateGoodsInfo so the stream
     * emits the response rather than the goods list.
     */
    private fun updateFengKouGoods(reponse: FengKouDtoReponse): Observable<FengKouDtoReponse> {
        val list: ArrayList<Goods> = ArrayList()
        if (Util.isNotEmpty(reponse.detail)) {
            for (value in reponse.detail) {
                list.add(value.blockGoods)
                list.add(value.stockGoods)
            }
        }
        // When there are no entries, the response is emitted unchanged and GoodsUtil is not
        // called.
        if (Util.isEmpty(list)) {
            return Observable.just(reponse)
        }

        return GoodsUtil.updateGoodsInfo(this, list, fieldIds,
                System.currentTimeMillis().toString(), reponse).observeOn(Schedulers.io())
    }

    /**
     * Wraps a non-empty payload in a one-element list, asks GoodsUtil to fill fieldIds for it, and
     * then re-emits the original envelope through wrapResult.
     */
    private fun updateResultGoods(result: Envelope): Observable<Envelope> {
        val list: ArrayList<Goods> = ArrayList()
        if (Util.isNotEmpty(result.payload)) {
            list.add(result.payload as Goods)
        }
        if (Util.isEmpty(list)) {
            return Observable.just(result)
        }
        return GoodsUtil.updateGoodsInfo(this, list, fieldIds, System.currentTimeMillis().toString())
                .observeOn(Schedulers.io())
                .flatMap { wrapResult(result, it) }
    }

    /**
     * Ignores the list from GoodsUtil and emits res, so downstream code reads the goods through
     * the envelope's payload.
     */
    private fun wrapResult(
        res: Envelope,
        list: MutableList<Goods>
    ): ObservableSource<Envelope> {
        return Observable.just(res)
    }

    /**
     * Redraws the whole FengKou adapter whatever goods are in the list.
     */
    private fun refreshAdapter(list: MutableList<Goods>) {
        adapter.notifyDataSetChanged()
    }

    // 刷新首页数据
    private fun mergeLoadedData(downInfoResponse: InformationDtoReponse?, upInfoResponse: InformationDtoReponse?, analyzeResponse: MarketAnalyzeDtoReponse?, subjectResponse: SubjectDtoReponse?, fengKouResponse: FengKouDtoReponse?, powerAndHotSpot: MarketGoodsHolder?): Envelope {

        // goodsList is cleared first and rebuilt in order: the block and stock goods of each
        // FengKou entry, then the power-theme goods. For example, 2 entries plus power goods give
        // 5 items. Other fields change only when their response has data, so a failed request
        // keeps what is already shown.
        goodsList.clear()
        if (downInfoResponse != null && Util.isNotEmpty(downInfoResponse.detail)) {
            downInformation.set(downInfoResponse.detail[0])
        }
        if (upInfoResponse != null && Util.isNotEmpty(upInfoResponse.detail)) {
            upInformation.set(upInfoResponse.detail[0])
        }
        if (analyzeResponse != null && Util.isNotEmpty(analyzeResponse.detail)) {
            marketAnalyze.set(analyzeResponse.detail)
        }
        if (subjectResponse != null && Util.isNotEmpty(subjectResponse.detail)) {
            subjectList.clear()
            subjectList.addAll(subjectResponse.detail)
        }
        if (fengKouResponse != null && Util.isNotEmpty(fengKouResponse.detail)) {
            fengKouList.clear()
            fengKouList.addAll(fengKouResponse.detail)
            fengKouList.forEach {
                goodsList.add(it.blockGoods)
                goodsList.add(it.stockGoods)
            }
        }
        if (powerAndHotSpot != null) {
            if (powerAndHotSpot.goods != null) {
                // selectedGoods must be set before updateSummaryText, which reads it.
                selectedGoods = powerAndHotSpot.goods
                goodsList.add(powerAndHotSpot.goods!!)
                updateSummaryText()
            }
            // An empty summary leaves tipText at its "--" placeholder or at its previous text.
            if (Util.isNotEmpty(powerAndHotSpot.summary)) {
                tipText.set(powerAndHotSpot.summary)
            }
        }

        // The returned empty Envelope only tells the observer that the merge has finished.
        return Envelope()
    }

    private fun loadFengKouList(): Observable<FengKouDtoReponse> {
        val postQuery = JSONObject()
        // The date is computed by DateUtils.getServerDayFixed with DateUtils.BEIJI_TIMEZONE on
        // every call, so each load asks for the current server day.
        postQuery["date"] = DateUtils.getServerDayFixed(DateUtils.BEIJI_TIMEZONE)
        val request = ApiRequest<Any>()
        request.path = "emapp/fengkou/fengkoujihui"
        request.setJsonBody(postQuery.toJSONString())
        request.contentType = "application/json"
        // The steps must run in this order: parse, build the Goods objects, then refresh their
        // quotes. Any error along the chain becomes an empty FengKouDtoReponse.
        return requestHttpPending(request, ApiClient.newTag()).observeOn(Schedulers.io())
                .flatMap { parseFengKouList(it) }
                .flatMap { prepareFengKouGoods(it) }
                .onErrorReturn { onFengKouError(it) }
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun parseFengKouList(it: ApiRequest<*>): ObservableSource<FengKouDtoReponse>? {
        return Util.parseWebResponse(it, FengKouDtoReponse::class.java)
    }

    /**
     * Builds Goods from the id, name, code, exchange and category of each entry's block and stock.
     * An entry with no block or no stock keeps its existing blockGoods or stockGoods. This must
     * run before updateFengKouGoods, which reads those fields.
     */
    private fun prepareFengKouGoods(it: FengKouDtoReponse): ObservableSource<FengKouDtoReponse> {
        val detail = it.detail
        if (Util.isNotEmpty(detail)) {
            for (value in detail) {
                value.block?.apply {
                    value.blockGoods = Goods(this.id, this.name, this.code, this.exchange, this.category)
                }

                value.stock?.apply {
                    value.stockGoods = Goods(this.id, this.name, this.code, this.exchange, this.category)
                }
            }
        }

        return updateFengKouGoods(it)
    }

    private fun onFengKouError(it: Throwable): FengKouDtoReponse {
        return FengKouDtoReponse()
    }

    private fun loadHotSpotView(): Observable<Envelope> {
        // Gated like loadPowerTheme: when hotSpotEnabled is false, an empty Envelope is emitted
        // without a request.
        if (!hotSpotEnabled) {
            return Observable.just(Envelope())
        }
        val request = ApiRequest<Any>()
        request.path = "SmartInvestment/FengKou/HotSpotView"
        val postQuery = JSONObject()
        postQuery["pageSize"] = 1
        request.setJsonBody(postQuery.toJSONString())
        request.contentType = "application/json"

        return requestHttpPending(request, ApiClient.newTag()).observeOn(Schedulers.io())
                .flatMap { parseHotSpotView(it) }
                .flatMap { buildHotSpotTitle(it) }
                .onErrorReturn { onHotSpotError(it) }
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun parseHotSpotView(it: ApiRequest<*>): ObservableSource<FengkouFullviewResponse>? {
        return Util.parseWebResponse(it, FengkouFullviewResponse::class.java)
    }

    /**
     * Reads only the first blockInfoList entry of the first detail. It fills rankFormat with the
     * block name, the hex colour of Theme.contentLevel1 and the count. For a count of 3, the font
     * element holds "3". If any level is missing, the payload stays null.
     */
    private fun buildHotSpotTitle(response: FengkouFullviewResponse): ObservableSource<Envelope> {

        val result = Envelope()
        if (Util.isNotEmpty(response.detail) && Util.isNotEmpty(response.detail[0].blockInfoList)) {
            val list: FengkouFullviewModel.BlockInfoList? = response.detail[0].blockInfoList[0]
            if (list?.bk != null) {
                val format = String.format(rankFormat, list.bk.name,
                ColorUtils.getRGBHexStringColor(Theme.contentLevel1), list.count)
                result.payload = format
            }
        }

        return Observable.just(result)
    }

    /**
     * Both flags start false, and their private setters mean only this class can change them.
     * While a flag is false, its request is never sent.
     */
    var hotSpotEnabled: Boolean = false
        private set
    var powerThemeEnabled: Boolean = false
        private set
    /**
     * The goods shown in summaryText. mergeLoadedData sets it from the power-theme result.
     */
    var selectedGoods: Goods? = null
    /**
     * Both formats build HTML: a name or block name followed by a font element whose colour is a
     * hex string.
     */
    private val goodsFormat: String = "%s&nbsp;<font color=\"%s\">%s</font>"
    private val rankFormat: String = "%s上榜<font color=\"%s\">%s</font>次"
    /**
     * These ids are requested in every GoodsUtil.updateGoodsInfo call in this class.
     * updateSummaryText reads ids 84 and 85 from the goods, so it depends on this array.
     */
    private val fieldIds = intArrayOf(84, 85)

    val upInformation: ObservableField<InformationDto?> = ObservableField()
    val downInformation: ObservableField<InformationDto?> = ObservableField()
    /**
     * Starts with an empty MarketAnalyzeDto, so bindings see a non-null value before the first
     * load.
     */
    val marketAnalyze: ObservableField<MarketAnalyzeDto?> = ObservableField(MarketAnalyzeDto())
    /**
     * A plain list, not an observable one. mergeLoadedData rebuilds it and subscribeGoods reads
     * it.
     */
    val goodsList: ArrayList<Goods> = ArrayList()

    val subjectList: ObservableArrayList<SubjectDto> = ObservableArrayList()
    val fengKouList: ObservableArrayList<FengKouDto> = ObservableArrayList()
    /**
     * The adapter is bound to fengKouList, and refreshAdapter redraws it after each quote update.
     */
    val adapter = HomepageFengKouAdapter(fengKouList)
    /**
     * "--" is shown until real text arrives.
     */
    val summaryText: ObservableField<String> = ObservableField("--")
    val tipText: ObservableField<String> = ObservableField("--")
    private val funcButtons: ObservableArrayList<FuncBtnData> = ObservableArrayList()

    companion object {

        @JvmStatic
        fun formatCwJztz(dto: MarketAnalyzeDto?): String? {
            if (dto == null) {
                return ""
            }
            return dto.cwJztzStr
        }

        @JvmStatic
        fun formatJztzTip(dto: MarketAnalyzeDto?): String? {
            if (dto == null) {
                return ""
            }
            // Joins the two trimmed tips with a full-width space between them.
            return DataUtils.trimEx(dto.jztzTip1) + "　" + DataUtils.trimEx(dto.jztzTip2)
        }
    }

    override fun onInit() {
    }

    fun resetState() {

    }

    /**
     * Does nothing while selectedGoods is null. Otherwise it colours the goods by field 84 under
     * the current theme, formats field 85 with DataUtils.formatZDF, and puts both into
     * goodsFormat.
     */
    fun updateSummaryText() {
        val selectInfo = this.selectedGoods
        if (selectInfo != null) {
            selectInfo.let {
                val format =
                    String.format(
                        goodsFormat, it.name,
                        ColorUtils.getRGBHexStringColor(
                            ColorUtils.getColorByZD(
                                ThemeUtil.getTheme(), it, 84
                            )
                        ), DataUtils.formatZDF(it, 85)
                    )
                summaryText.set(format)
            }
        }
    }

    fun subscribeGoods(observer: Observer<MutableList<Goods>>, reqFuturesHQ: Boolean) {
        // With an empty goodsList nothing is subscribed, so the observer is never called.
        if (Util.isEmpty(goodsList)) { return }
        val targetList: MutableList<Goods> = ArrayList()
        // When reqFuturesHQ is true, null items and goods whose goodsId passes DataUtils.isHK are
        // left out. For example, 5 goods with one such id lead to 4 being requested.
        if (reqFuturesHQ) {
            for (value in goodsList) {
                if (value != null && !DataUtils.isHK(value.goodsId)) {
                    targetList.add(value)
                }
            }
        } else {
            targetList.addAll(goodsList)
        }
        // The adapter is redrawn on the main thread before the observer receives the updated list.
        GoodsUtil.updateGoodsInfo(this, targetList, fieldIds, ApiClient.newTag())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                refreshAdapter(it)
            }
            .subscribe(observer)
    }

    /**
     * Returns the jn_ad_sub_item layout for every position and every item.
     */
    private class AdItemBinder : BindDataProvider() {

        override fun getLayout(position: Int, data: Any): Int {
            return R.layout.jn_ad_sub_item
        }
    }

    private val adClickListener =
        ItemEventListener { view: View?, o: Any?, extra: Int ->
            onAdItemClick(
                view,
                o,
                extra
            )
        }

    /**
     * Casts the clicked item to AD and opens its route through SchemeRouter.helper.
     */
    private fun onAdItemClick(view: View?, o: Any?, extra: Int) {
        SchemeRouter.helper.open((o as AD).route)
    }

    /**
     * The click listener is registered when the adapter is created, before any data is loaded.
     */
    val adAdapter: BindDataProvider = AdItemBinder().apply { registerEventListener(adClickListener) }

    /**
     * On success, the old ads are cleared and the list of every detail entry is appended into one
     * flat list. adVisible becomes true only if at least one ad arrived. On failure the ads are
     * hidden, while adapter data from an earlier load stays in place.
     */
    fun loadAdvertisements() {
        pageRequest("https://ads-api.example/Message/Activity/Advertisements").putParam("codes", "app_panmian").postResponseOrFail<List<ADItem>>({
            adAdapter.datas.clear()
            it.detail.forEach {
                adAdapter.datas.addAll(it.list)
            }
            adAdapter.notifyDataChanged()
            adVisible.set(!CollectionUtils.isEmpty(adAdapter.datas))
        }) {
            adVisible.set(false)
        }
    }

    /**
     * An ObservableBoolean starts false, so ads stay hidden until a load succeeds.
     */
    val adVisible = ObservableBoolean()

    /**
     * The zipper's parameters follow the order of the sources: type 0 is down information and type
     * 1 is up information. Every source ends on the main thread, so mergeLoadedData runs there,
     * once all six have emitted.
     */
    fun loadHomeData(observer: Observer<Envelope>?) {
        val observable = Observable.zip(loadScrollInformation(0),
            loadScrollInformation(1),
            loadMarketAnalyze(),
            loadSubjectList(),
            loadFengKouList(),
            zipPowerAndHotSpot()) { downInfoResponse, upInfoResponse, analyzeResponse, subjectResponse, fengKouResponse, powerAndHotSpot ->
            mergeLoadedData(downInfoResponse,
                upInfoResponse,
                analyzeResponse,
                subjectResponse,
                fengKouResponse,
                powerAndHotSpot)
        }
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(observer!!)
    }

    /**
     * Carries the two results of zipPowerAndHotSpot into mergeLoadedData. Either field may be
     * null.
     */
    private class MarketGoodsHolder {
        var goods: Goods? = null
        var summary: String? = null
    }
}
