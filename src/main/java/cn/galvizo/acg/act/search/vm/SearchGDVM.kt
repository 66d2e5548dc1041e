/*
 * Loads search results of the Guandian type page by page for the current keyword into a load-more
 * adapter, and tells the view through status whether any rows are shown. loadGuandians posts the
 * keyword. On success it replaces the rows (refresh) or appends the page; on failure it keeps
 * existing rows. In both cases it then updates status and the footer state and notifies the
 * adapter. Tapping a row opens the uri in its dianJinInfo and records an analysis event with that
 * info's id.
 */
package cn.galvizo.acg.act.search.vm

import android.app.Application
import android.view.View
import app.navigation.SchemeRouter
import cn.galvizo.acg.act.main.pojo.Guandian
import cn.galvizo.acg.act.manager.pojo.GuanDianResp
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.feedback.utils.ObservableIntX
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.net.postResponseOrFail
import cn.galvizo.net.viewModelRequest
import cn.galvizo.widget.LoadMoreFooter
import cn.galvizo.ycstock.R

class SearchGDVM(app: Application) : BaseViewModel(app) {

    private val defaultKeyword = ""

    val status = ObservableIntX()

    /**
     * Starts null, so a load before it is assigned posts a null keyword to putParam.
     */
    var keyword: String? = null

    /**
     * Guandian data gets the simple search row layout; any other data uses LoadMoreFooter's
     * layout.
     */
    val guandianAdapter = object : LoadMoreFooter() {
        override fun getLayout(type: Int, data: Any): Int {
            if (data is Guandian) {
                return R.layout.search_gd_simple_item
            }
            return super.getLayout(type, data)
        }
    }

    private val itemClickListener = ItemEventListener { itemView, data, pos ->
        if (data is Guandian) {
            onGuandianItemClick(itemView, data, pos)
        }
    }

    init {
        guandianAdapter.registerEventListener(itemClickListener)
    }

    private fun onGuandianItemClick(itemView: View, data: Any, pos: Int) {
        data as Guandian
        // Requires dianJinInfo to be non-null: both this line and the analysis call below assert
        // it with !!.
        SchemeRouter.helper.open(data.dianJinInfo!!.uri)

        AnalysisUtil.addEventRecord(EventId.getInstance().YktSearch_List_DianJin_Item,
            PageId.getInstance().YktSearch_List_DianJin, AnalysisUtil.getJsonString("id", data.dianJinInfo!!.id))
    }

    /**
     * With refresh true, rows are cleared only after a successful response. setDownload always
     * gets the opposite of refresh.
     */
    fun loadGuandians(refresh: Boolean) {

        // status: 2 empty, 1 has content; load state: 66 more, 65 end, 67 failed
        viewModelRequest(
            "https://api.example/DianJin/Api/SearchList"
        )
            .setDownload(!refresh)
            .putParam("keyword", keyword)
            .postResponseOrFail({ resp: ComResp<GuanDianResp> ->
                if (refresh) guandianAdapter.datas.clear()
                // Example: with 15 rows and refresh false, a 5-item page whose end is true gives
                // 20 rows, status 1 and load state 65.
                guandianAdapter.datas.addAll(resp.detail.list)
                status.set(if (CollectionUtils.isEmpty(guandianAdapter.datas)) 2 else 1)
                guandianAdapter.updateLoadState(if (!resp.detail.end) 66 else 65)
                guandianAdapter.notifyDataChanged()
            }, {
                // The existing rows stay on failure. So with none loaded, status becomes 2; with
                // some loaded, it stays 1 beside the failed footer.
                guandianAdapter.updateLoadState(67)
                status.set(if (CollectionUtils.isEmpty(guandianAdapter.datas)) 2 else 1)
                guandianAdapter.notifyDataChanged()
            })
    }
}
