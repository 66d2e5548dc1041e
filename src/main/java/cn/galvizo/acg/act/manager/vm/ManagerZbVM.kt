/*
 * Loads an author's live-stream records page by page into a load-more adapter and opens a record's
 * detail route when it is tapped. authorId must be set before loadLives, because each request
 * sends it. emptyState and the adapter's load state are updated on both success and failure.
 */
package cn.galvizo.acg.act.manager.vm

import android.app.Application
import app.navigation.SchemeRouter
import cn.galvizo.acg.act.tv.pojo.Record
import cn.galvizo.acg.act.tv.pojo.RecordList
import cn.galvizo.acg.feedback.utils.ObservableIntX
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.net.postResponseOrFail
import cn.galvizo.net.viewModelRequest
import cn.galvizo.widget.LoadMoreFooter
import cn.galvizo.ycstock.R

class ManagerZbVM(application: Application) : BaseViewModel(application) {

    //适配器
    val liveAdapter: LoadMoreFooter = ManagerLiveProvider()
    var authorId = ""

    private val itemListener = ItemEventListener { _, data, _ ->

        if (data is Record) {
            // Only Record items react, and each carries its own route.
            SchemeRouter.open(data.detailRoute)
        }
    }

    init {
        liveAdapter.registerEventListener(itemListener)
    }


    val emptyState = ObservableIntX()


    fun loadLives(refresh: Boolean) {

        // Unlike the manager page list, the refresh argument itself decides the clearing below.
        val request = viewModelRequest("https://backend.example/Resource/liveStream/List").setDownload(!refresh).putParam("authorId", authorId)

        request.postResponseOrFail({ it: ComResp<RecordList> ->

            if (refresh) {
                liveAdapter.datas.clear()
            }
            liveAdapter.datas.addAll(it.detail.list)
            // 2 when the merged list is empty, 1 otherwise; the footer state then follows the
            // server's end flag.
            emptyState.set(if (CollectionUtils.isEmpty(liveAdapter.datas)) 2 else 1)
            liveAdapter.updateLoadState(
                if (!it.detail.end)
                    66
                else
                    65
            )
            liveAdapter.notifyDataChanged()
        }, {
            // Failure keeps the loaded items and shows the failed load state 67.
            liveAdapter.updateLoadState(67)
            emptyState.set(if (CollectionUtils.isEmpty(liveAdapter.datas)) 2 else 1)
            liveAdapter.notifyDataChanged()
        })
    }

    //适配器
    class ManagerLiveProvider : LoadMoreFooter() {
        /**
         * Record entries use the live item layout; other data falls back to LoadMoreFooter's
         * layout.
         */
        override fun getLayout(pos: Int, data: Any): Int {
            if (data is Record) {
                return R.layout.mananger_zb_item
            }
            return super.getLayout(pos, data)
        }
    }
}
