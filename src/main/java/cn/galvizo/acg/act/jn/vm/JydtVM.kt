/*
 * Loads paged trade records for one jinNangId and shows them in a single-select list grouped under
 * date headers. loadTrades collects pages in trades, then rebuilds the adapter's rows from the
 * whole list, inserting a DateItem wherever the formatted day changes. jinNangId must be set
 * before the first call. statusObservable and the adapter's load state report each result, and
 * positionListener logs the stock code when it fires on a trade row.
 */
package cn.galvizo.acg.act.jn.vm

import android.app.Application
import cn.galvizo.acg.act.jn.pojo.DateItem
import cn.galvizo.acg.act.jn.pojo.Jydt
import cn.galvizo.acg.act.jn.pojo.JydtResp
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.feedback.utils.ObservableIntX
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.acg.util.DateUtils
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.net.postResponseOrFail
import cn.galvizo.net.viewModelRequest
import cn.galvizo.widget.SingleSelectAdapter
import cn.galvizo.ycstock.R
import java.util.Date

class JydtVM(application: Application) : BaseViewModel(application) {

    var jinNangId: String = ""

    /**
     * Only Jydt rows are logged; DateItem header rows are ignored.
     */
    val adapter: SingleSelectAdapter = JydtAdapter().apply {
        positionListener = { position ->
            if (datas[position] is Jydt) {
                AnalysisUtil.addEventRecord(EventId.getInstance().JinNang_TradeDetail_Trade_Extend,
                        PageId.getInstance().JinNang_TradeDetail,
                        AnalysisUtil.getJsonString("id", (datas[position] as Jydt).stockCode)
                )
            }
        }
    }

    /**
     * After each successful load, set to 2 when the rebuilt rows are empty and to 1 otherwise;
     * failures leave it unchanged.
     */
    val statusObservable = ObservableIntX()

    /**
     * All trades loaded so far across pages; the adapter rows are rebuilt from it each time.
     */
    val trades = ArrayList<Jydt>()

    fun loadTrades(refresh: Boolean, callback: (() -> Unit)? = null) {
        viewModelRequest("https://service.example/JinNang/Data/TradePage").apply {
            putParam("jinNangId", jinNangId)
            putParam("filter", 1)
            // refresh true also clears trades on success; filter is always sent as 1.
            setDownload(!refresh)
        }.postResponseOrFail<JydtResp>({
            if (refresh) {
                trades.clear()
            }
            trades.addAll(it.detail.list)
            // Rows are rebuilt from scratch, so no header is repeated when a new page continues
            // the last day.
            adapter.datas.clear()

            // 组装交易记录和交易日期的类型项
            var lastDate = ""
            // A header is added only when the day differs from the previous trade's; for example,
            // days A, A, B give header A, trade, trade, header B, trade.
            trades.forEach {
                val date = DateUtils.mFormatDayY_M_D.format(Date(it.tradeTime))
                if (lastDate != date) {
                    adapter.datas.add(DateItem(date))
                    lastDate = date
                }
                adapter.datas.add(it)
            }

            // 默认选中第1个（第0个是时间）
            if (adapter.selectedPosition == -1) {
                // Index 1 is the first trade, since a header comes first whenever there are
                // trades; an existing selection is kept across pages.
                adapter.selectedPosition = 1
            }

            statusObservable.set(if (CollectionUtils.isEmpty(adapter.datas)) 2 else 1)
            // 66 while more pages remain, 65 at the end; a failure sets 67 and leaves rows and
            // status as they were.
            adapter.updateLoadState(if (!it.detail.end) 66 else 65)
            adapter.notifyDataChanged()
            // callback runs only on success, after the adapter has been notified.
            callback?.invoke()
        }) { adapter.updateLoadState(67) }
    }

    /**
     * Date headers and trade rows get separate layouts; any other row uses the base adapter's
     * layout.
     */
    class JydtAdapter : SingleSelectAdapter() {
        override fun getLayout(position: Int, data: Any): Int {
            when (data) {
                is DateItem -> {
                    return R.layout.jn_jydt_time_item
                }
                is Jydt -> {
                    return R.layout.jn_jydt_item
                }
                else -> return super.getLayout(position, data)
            }
        }
    }
}
