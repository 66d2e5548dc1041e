/*
 * Loads JN search results page by page for the current keyword into a load-more adapter, and tells
 * the view through status whether any rows are shown. loadJns posts the keyword. On success it
 * replaces the rows (refresh) or appends the page; on failure it keeps existing rows. In both
 * cases it then updates status and the footer state and notifies the adapter. Tapping a row builds
 * a detail link from its jinNangId, opens it and records an analysis event with that id.
 */
package cn.galvizo.acg.act.search.vm

import android.app.Application
import android.view.View
import app.navigation.SchemeRouter
import cn.galvizo.acg.act.main.pojo.JN
import cn.galvizo.acg.act.manager.pojo.ManagerJNResp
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

class SearchJNVM(app: Application) : BaseViewModel(app) {

    val status = ObservableIntX()

    var keyword: String? = null

    /**
     * JN data gets the JN row layout; any other data uses LoadMoreFooter's layout.
     */
    val jnAdapter = object : LoadMoreFooter() {
        override fun getLayout(type: Int, data: Any): Int {
            return if (data is JN)
                R.layout.search_jn_item
            else
                super.getLayout(type, data)
        }
    }

    /**
     * Unlike the other search lists, this passes every event on without a type check, so
     * onJnItemClick's cast needs every event source to carry JN data.
     */
    private val itemClickListener = ItemEventListener { itemView, data, pos ->
        onJnItemClick(itemView, data, pos)
    }

    init {
        jnAdapter.registerEventListener(itemClickListener)
    }

    private fun onJnItemClick(itemView: View, data: Any?, pos: Int) {
        data as JN
        SchemeRouter.helper.open("ycstock://jinNangDetail?jinNangId=${data.jinNangId}")

        AnalysisUtil.addEventRecord(EventId.getInstance().YktSearch_List_JinNang_Item,
            PageId.getInstance().YktSearch_List_JinNang, AnalysisUtil.getJsonString("id", data.jinNangId))
    }

    /**
     * With refresh true, rows are cleared only after a successful response. setDownload always
     * gets the opposite of refresh.
     */
    fun loadJns(refresh: Boolean) {

        // status: 2 empty, 1 has content; load state: 66 more, 65 end, 67 failed
        viewModelRequest(
            "https://api.example/JinNang/Data/GoodsProductPage"
        )
            .setDownload(!refresh)
            .putParam("keyword", keyword)
            .postResponseOrFail({ resp: ComResp<ManagerJNResp> ->
                if (refresh) jnAdapter.datas.clear()
                // Example: with 0 rows and refresh true, an empty page whose end is true leaves
                // status 2 and load state 65.
                jnAdapter.datas.addAll(resp.detail.list)
                status.set(if (CollectionUtils.isEmpty(jnAdapter.datas)) 2 else 1)
                jnAdapter.updateLoadState(if (!resp.detail.end) 66 else 65)
                jnAdapter.notifyDataChanged()
            }, {
                // Rows are kept on failure, so status reflects whatever was loaded before this
                // request.
                status.set(if (CollectionUtils.isEmpty(jnAdapter.datas)) 2 else 1)
                jnAdapter.updateLoadState(67)
                jnAdapter.notifyDataChanged()
            })
    }
}
