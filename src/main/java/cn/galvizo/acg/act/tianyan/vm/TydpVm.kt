/*
 * Backs a market screen: each load method sends one request and writes the result into observable
 * fields or binding adapters, except loadTianYan and loadTrendLine, which pass their results to a
 * callback. loadFengKou, loadPowerTheme and loadBlockSort all share the single GoodsRequester.
 * Each one sets goods ids on it, calls requestGoods, and then reads quotes back from its
 * goodsCache, which GoodsAdapter also exposes as goodsMap. Only loadTrendLine picks its own
 * threads: it maps on the computation scheduler and calls back on the main thread.
 */
package cn.galvizo.acg.act.tianyan.vm

import android.app.Application
import android.util.SparseArray
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.net.request.ApiRequest
import app.quote.GoodsRequester
import cn.galvizo.acg.act.tianyan.widget.AnnotationLayer
import cn.galvizo.acg.act.tianyan.data.TrendLineMapper
import cn.galvizo.acg.act.tianyan.pojo.FengKou
import cn.galvizo.acg.act.tianyan.pojo.Fkqj
import cn.galvizo.acg.act.tianyan.pojo.FkqsBKResp
import cn.galvizo.acg.data.protocol.webapi.home.MarketAnalyzeDto
import cn.galvizo.acg.act.tianyan.pojo.TianYanResp
import cn.galvizo.acg.data.protocol.ProtocolIDs
import cn.galvizo.acg.share.model.Goods
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.net.viewModelRequest
import cn.galvizo.net.subscribeResponse
import cn.galvizo.pojo.NavItem
import cn.galvizo.ycstock.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import nano.TrendLineRequest

class TydpVm(application: Application) : BaseViewModel(application) {
    /**
     * Shared by every quote lookup in this class; callbacks read results out of its goodsCache by
     * goods id, not from the list requestGoods hands them.
     */
    val dataSource = GoodsRequester()

    val goodsAdapter: GoodsAdapter = GoodsAdapter()
    /**
     * True only when the last loadFengKou response had at least one entry.
     */
    val hasData = ObservableBoolean()

    val marketAnalyze = ObservableField<MarketAnalyzeDto>()
    val goods = ObservableField<Goods>()
    val powerGoods = ObservableField<Goods>()

    val blockInfo = ObservableField<Fkqj.BlockInfo>()

    // 左侧导航栏
    val navAdapter: BindDataProvider = NavAdapter()

    init {
        // Sets which quote fields requestGoods asks for, for all three lookups that share this
        // requester.
        dataSource.setFieldIds(intArrayOf(Goods.FIELD_NAME, 6, 84, 85))
        // The first nav entry starts selected, so the strong-block tab sits at position 0 and the
        // panorama tab at position 1.
        navAdapter.datas.add(NavItem("风口强势板块").isSelect(1))
        navAdapter.datas.add(NavItem("风口全景"))
    }

    //========================================== 加载数据
    inner class GoodsAdapter : BindDataProvider() {
        /**
         * Holds the cache object that dataSource exposes when the adapter is built, so bound rows
         * can read quotes that requestGoods stores there.
         */
        val goodsMap: SparseArray<Goods> = dataSource.goodsCache

        override fun getLayout(position: Int, data: Any): Int {
            // Every row uses the same layout, whatever its position or data.
            return R.layout.fk_bk_item
        }
    }

    fun loadTianYan(callback: (List<AnnotationLayer.AnnotationItem>) -> Unit) {
        // The rise and fall counters are updated from the market section before callback runs, so
        // bound views change first.
        viewModelRequest("https://api.stock.example/SmartInvestment/Index/TianYan").putParam("whole", true).subscribeResponse { resp: ComResp<TianYanResp> ->
            val list = ArrayList<AnnotationLayer.AnnotationItem>()
            val market = resp.detail.market
            rise.set(resp.detail.market.rise)
            riseTop.set(resp.detail.market.riseTop)
            fall.set(resp.detail.market.fall)
            fallBottom.set(resp.detail.market.fallBottom)
            // Builds one annotation per hqTag entry, in response order; an empty hqTag gives the
            // callback an empty list.
            for (bean in resp.detail.hqTag) {
                val item = AnnotationLayer.AnnotationItem()
                item.text = bean.block.name
                item.code = bean.block.id
                item.time = bean.time
                item.kind = bean.color
                list.add(item)
            }
            callback(list)
        }
    }

    fun loadTrendLine(callback: (Int) -> Unit) {
        val request = TrendLineRequest.TrendLine_Request()
        // Uses the same goods id that TrendLineMapper is built with below.
        request.setGoodsId(1)
        val businessPackage = ApiRequest<Any>()
        businessPackage.setEndpoint(ProtocolIDs.Normal.TREND_LINE)
        businessPackage.setProtoBody(request)
        businessPackage.setContentType("application/x-protobuf-v3")
        // Decoding and mapping run off the main thread, and only the mapped Int reaches the main
        // thread; addDisposable ties the subscription to this view model's disposables.
        addDisposable(requestBusiness(businessPackage).observeOn(Schedulers.computation()).flatMap(TrendLineMapper(1))
            .observeOn(AndroidSchedulers.mainThread()).subscribe { integer -> dispatchResult(callback, integer) })
    }

    private fun dispatchResult(callback: (Int) -> Unit, integer: Int) {
        callback(integer)
    }

    // 当前风口板块
    fun loadFengKou() {
        viewModelRequest("https://api.stock.example/SmartInvestment/Index/FengKou").subscribeResponse { resp: ComResp<List<FengKou>> ->
            goodsAdapter.datas.clear()
            goodsAdapter.datas.addAll(resp.detail)
            goodsAdapter.notifyDataChanged()
            hasData.set(goodsAdapter.datas.size != 0)

            // Takes the block id and the stock id of each entry and skips whichever is null, so
            // two entries that each have both give four ids.
            val ids = ArrayList<Int>()
            for (item in resp.detail) {
                item.block?.let { ids.add(it.id) }
                item.stock?.let { ids.add(it.id) }
            }
            // Rows are already shown before quotes arrive; onGoodsIdsLoaded refreshes them once
            // the cache is filled.
            dataSource.setGoodsIds(ids)
                .requestGoods { onGoodsIdsLoaded(it) }
        }
    }

    private fun onGoodsIdsLoaded(list: List<Goods>) {
        // The list is not used; rows read their quotes through goodsMap.
        goodsAdapter.notifyDataChanged()
    }

    // 当前风口热点板块
    fun loadHotSpot() {
        // Only the first block of the first entry is shown; nothing is set when either list is
        // empty.
        viewModelRequest("https://api.stock.example/SmartInvestment/FengKou/HotSpotView").subscribeResponse { resp: ComResp<List<Fkqj>> ->
            resp.detail.firstOrNull()?.blockInfoList?.firstOrNull()?.let { blockInfo.set(it) }
        }
    }

    // 当前风口主力板块
    fun loadPowerTheme() {
        viewModelRequest("https://api.stock.example/SmartInvestment/FengKou/PowerThemeList").subscribeResponse { resp: ComResp<FkqsBKResp> ->
            if (resp.detail.list.isEmpty()) return@subscribeResponse
            dataSource.setGoodsIds(listOf(resp.detail.list[0].bk.id))
                .requestGoods { onPowerThemeLoaded(resp, it) }
        }
    }

    private fun onPowerThemeLoaded(resp: ComResp<FkqsBKResp>, list: List<Goods>) {
        // Reads the quote from the cache by the first theme's block id; SparseArray.get gives null
        // when that id has no entry.
        powerGoods.set(dataSource.goodsCache.get(resp.detail.list[0].bk.id))
        // notifyChange fires even when set received the same object, which ObservableField.set
        // alone would not report.
        powerGoods.notifyChange()
    }

    fun loadMarketAnalyze() {
        viewModelRequest("https://api.stock.example/SmartInvestment/Index/MarketAnalyze").subscribeResponse { resp: ComResp<MarketAnalyzeDto> ->
            marketAnalyze.set(resp.detail)
        }
    }

    fun loadBlockSort() {
        // Asks for a single goods id; onBlockSortLoaded then reads that same id from the cache.
        dataSource
            .setGoodsIds(listOf(1))
            .requestGoods { onBlockSortLoaded(it) }
    }

    private fun onBlockSortLoaded(list: List<Goods>) {
        goods.set(dataSource.goodsCache.get(1))
        goods.notifyChange()
    }

    //========================================== 左侧导航条数据处理
    private class NavAdapter internal constructor() : BindDataProvider() {
        override fun getLayout(position: Int, t: Any): Int {
            return R.layout.tianyan_nav_item
        }
    }

    inner class ZbAdapter : BindDataProvider() {
        var index: Int = 0
            private set

        override fun getLayout(position: Int, t: Any): Int {
            return R.layout.fx_zb_item
        }
    }

    // 涨跌家数
    val rise = ObservableInt()
    /**
     * Like rise, these hold counts from the market section of the TianYan response and change only
     * in loadTianYan.
     */
    val fall = ObservableInt()
    val riseTop = ObservableInt()
    val fallBottom = ObservableInt()

    companion object
}
