/*
 * Loads a list of theme boards, each with its member stocks, into bkProvider and then asks for
 * live quote fields for every board and stock id. One GoodsRequester serves both sides:
 * refreshGrid sends it the ids, and the inner BkItemProvider exposes its goodsCache to the item
 * layouts. The list is notified again once quotes arrive. The download flag decides whether a
 * response replaces the list or extends it.
 */
package cn.galvizo.acg.act.tianyan.vm

import android.app.Application
import android.util.SparseArray
import cn.galvizo.acg.act.tianyan.pojo.FkqsBKResp
import cn.galvizo.acg.feedback.utils.ObservableIntX
import cn.galvizo.acg.share.model.Goods
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.NetRequest
import cn.galvizo.net.ResponseParser
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.widget.LoadMoreFooter
import cn.galvizo.ycstock.R
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import market.quote.core.StockHot5
import app.quote.GoodsRequester

class FkqsBkViewModel(app: Application):BaseViewModel (app){

    /**
     * Shared with BkItemProvider, which reads the cache that this requester fills.
     */
    private val provider = GoodsRequester()

    inner class BkItemProvider:LoadMoreFooter(){
        val goods: SparseArray<Goods> = provider.goodsCache

        override fun getLayout(position: Int, data: Any): Int {
            return if (data is FkqsBKResp.BK) R.layout.item_fengkou_strong_bk
            else super.getLayout(position, data)
        }
    }

    val bkProvider = BkItemProvider()

    val emptyStat=ObservableIntX()

    /**
     * The four StockHot5 hot-tab field ids fetched for every board and stock.
     */
    private fun getBkTypes() =
        intArrayOf(
            StockHot5.HotTab.Chg1min.fieldId,
            StockHot5.HotTab.ChgToday.fieldId,
            StockHot5.HotTab.AskToday.fieldId,
            StockHot5.HotTab.ChgMinute05.fieldId
        )

    /**
     * The callback only redraws the list and adds no items.
     */
    fun refreshGrid(goodIds:List<Int>?) {
        provider.setFieldIds(getBkTypes())
            .setGoodsIds(goodIds)
            .requestGoods {
                bkProvider.notifyDataChanged()
            }
    }


    fun loadBkList(download:Boolean) {
        addDisposable(
            NetRequest(vmTag).setUrl("https://api.quotes.example/SmartInvestment/FengKou/PowerThemeList").setDownload(download).fetchGet()
                .flatMap(ResponseParser<ComResp<FkqsBKResp>>(object : TypeToken<ComResp<FkqsBKResp>>() {}.type))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Collects each board's id followed by its stocks' ids, in list order.
                    val goodToBeRefresh= mutableListOf<Int>()
                    it.detail.list.forEach { item ->
                        goodToBeRefresh.add(item.bk.id)
                        item.goods.forEach { stock->
                            goodToBeRefresh.add(stock.id)
                        }
                    }
                    // Quotes are requested before the items are added; the list is notified again
                    // when they arrive.
                    refreshGrid(goodToBeRefresh)

                    // false means a fresh load that replaces the list; true appends this response
                    // to the items already shown.
                    if(!download){
                        bkProvider.datas.clear()
                    }

                    bkProvider.datas.addAll(it.detail.list)

                    // 66: more to load, 65: no more; both with refresh complete
                    bkProvider.updateLoadState(if(!it.detail.end) 66 else 65)
                    // 2: empty, 1: loaded
                    emptyStat.set(if(CollectionUtils.isEmpty(bkProvider.datas)) 2 else 1)
                    bkProvider.notifyDataChanged()

                },{
                    // On failure the current items stay, and only the footer state and the empty
                    // flag change.
                    bkProvider.updateLoadState(67)
                    bkProvider.notifyDataChanged()
                    emptyStat.set(if(CollectionUtils.isEmpty(bkProvider.datas)) 2 else 1)
                })
        )

    }
}
