/*
 * Backs the paged list of a package's trades. loadTrades fetches a page for packageId, keeps every
 * trade fetched so far in jydts, and rebuilds the adapter rows from that list with a day header
 * before each run of same-day trades. count tells the view whether the list is empty, and the
 * adapter's load state tells it whether more pages remain or the load failed. packageId must be
 * set before the first call.
 */
package cn.galvizo.acg.act.jn.vm

import android.app.Application
import cn.galvizo.acg.act.jn.pojo.DateItem
import cn.galvizo.acg.act.jn.pojo.Jydt
import cn.galvizo.acg.act.jn.pojo.JydtResp
import cn.galvizo.acg.feedback.utils.ObservableIntX
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.acg.util.DateUtils
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.postResponseOrFail
import cn.galvizo.net.viewModelRequest
import cn.galvizo.widget.SingleSelectAdapter
import java.util.Date

class ZuHeDtVm(application: Application) : BaseViewModel(application) {

    var packageId = ""

    val adapter: SingleSelectAdapter = JydtLayoutProvider()

    val count = ObservableIntX()

    /**
     * Every trade received since the last reset, in arrival order; the adapter rows are rebuilt
     * from it on each page.
     */
    val jydts = ArrayList<Jydt>()


    /**
     * Pass reset true for a fresh first page, which drops earlier trades; false appends the page
     * to those already held.
     */
    fun loadTrades(reset: Boolean, onLoaded: (() -> Unit)? = null) {
        val request = viewModelRequest("https://data.fundapp.example/JinNang/Data/TradePage")
            .putParam("packageId", packageId)
            .putParam("filter", 1)
            .setDownload(!reset)
        request.postResponseOrFail<JydtResp>({
            if (reset) {
                jydts.clear()
            }
            jydts.addAll(it.detail.list)
            adapter.datas.clear()
            var date = ""
            // A header is added only when the day differs from the previous trade's, so trades on
            // days A, A, B give rows header A, trade, trade, header B, trade; a day that recurs
            // after another day gets a second header.
            jydts.forEach { jydt ->
                val day = DateUtils.mFormatDayY_M_D.format(Date(jydt.tradeTime))
                if (date != day) {
                    date = day
                    adapter.datas.add(DateItem(date))
                }
                adapter.datas.add(jydt)
            }
            // 2 when there is nothing to show, 1 otherwise
            if (CollectionUtils.isEmpty(adapter.datas)) {
                count.set(2)
            } else {
                count.set(1)
            }
            // 65 once the last page is loaded, 66 while more pages remain
            adapter.updateLoadState(if (it.detail.end) 65 else 66)
            adapter.notifyDataChanged()
            onLoaded?.invoke()
        }, {
            // 67 marks a failed load
            adapter.updateLoadState(67)
            // On failure, jydts and the rows stay as they were, so what is already shown is kept.
            adapter.notifyDataChanged()
        })
    }
}
