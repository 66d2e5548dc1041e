/*
 * Backs the paged video list: loadMore fetches a page, appends its videos to the shared adapter
 * with a date separator row before each new day, then updates the empty state and the footer load
 * state. Row clicks open a video's route. The state field is created in init after the click
 * listener is registered.
 */
package cn.galvizo.acg.act.main.home.video.vm

import android.app.Application
import android.view.View
import app.navigation.SchemeRouter
import cn.galvizo.acg.act.main.home.video.pojo.Szsp
import cn.galvizo.acg.act.main.home.video.pojo.SzspResp
import cn.galvizo.acg.feedback.utils.ObservableIntX
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.acg.util.DateUtils
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.postResponseOrFail
import cn.galvizo.net.viewModelRequest
import cn.galvizo.widget.LoadMoreFooter

class SzspMoreVm(application: Application) : BaseViewModel(application) {
    private val listener =
        ItemEventListener { view: View?, item: Any, position: Int -> onItemClick(view, item, position) }

    /**
     * Holds videos and separator rows in one list, and loadMore is the only code here that changes
     * it.
     */
    val adapter: LoadMoreFooter = MoreLayoutProvider()
    val state: ObservableIntX

    init {
        adapter.registerEventListener(listener)
        state = ObservableIntX()
    }

    private fun onItemClick(view: View?, item: Any, position: Int) {
        if (item is Szsp) {
            SchemeRouter.helper.open(item.route)
        }
    }

    fun loadMore(restart: Boolean) {
        viewModelRequest("https://yktapi.yicaiykt.com/Video/ShizhanVideo/GetVideoList")
            .setDownload(!restart)
            .postResponseOrFail<SzspResp>({ resp ->
                if (restart) {
                    // Clearing first also leaves no earlier video, so the date seed below is empty
                    // and the first video always gets a separator.
                    adapter.datas.clear()
                }
                // Start from the day of the last video already shown, so a response that continues
                // the same day does not get a second separator row for it.
                var date = (adapter.datas.lastOrNull { it is Szsp } as? Szsp)
                    ?.let { DateUtils.getDateStr(it.startTime) } ?: ""
                // Example: if the last shown video is on day A and the page has A, A, B, the two A
                // videos join the existing day and one separator for B comes before the third.
                for (video in resp.detail.videoModels) {
                    val day = DateUtils.getDateStr(video.startTime)
                    // insert a date separator whenever the day changes
                    if (date != day) {
                        date = day
                        adapter.datas.add(DateStringHolder(day))
                    }
                    adapter.datas.add(video)
                }
                // 2: empty list, 1: has content
                if (CollectionUtils.isEmpty(adapter.datas)) state.set(2) else state.set(1)
                // 65: no more data, 66: more data available
                adapter.updateLoadState(if (resp.detail.end) 65 else 66)
                adapter.notifyDataChanged()
            }) {
                // 67: loading failed
                adapter.updateLoadState(67)
                adapter.notifyDataChanged()
            }
    }
}
