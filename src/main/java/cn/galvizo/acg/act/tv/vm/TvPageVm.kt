/*
 * Drives the TV channel list page. loadChannel fills the program filter from a TvChannel and
 * selects its first program, and loadList fetches the items for that channel and program into the
 * list adapter. Tapping a filter updates the selection and programId and reloads from scratch,
 * while tapping a list item opens either the author page or the item's route. loadChannel must run
 * before loadList, because channelId and the default programId are set there.
 */
package cn.galvizo.acg.act.tv.vm

import android.app.Application
import app.navigation.SchemeRouter
import cn.galvizo.acg.act.main.pojo.Guandian
import cn.galvizo.acg.act.manager.pojo.GuanDianResp
import cn.galvizo.acg.act.tv.pojo.TvChannel
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.feedback.utils.ObservableIntX
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.postResponseOrFail
import cn.galvizo.net.viewModelRequest
import cn.galvizo.pojo.NavItem
import cn.galvizo.widget.LoadMoreFooter
import cn.galvizo.ycstock.R

class TvPageVm(application: Application) : BaseViewModel(application) {
    private var channelId: String = ""
    var programId: String = ""
    val filterAdapter: BindDataProvider = FilterItemAdapter()
    private val filterListener = ItemEventListener { view, data, i ->
        NavItem.select(filterAdapter, i)
        // A filter whose object is null falls back to an empty programId, and the refresh drops
        // the previous program's rows.
        programId = (data as NavItem).`object` as String? ?: ""
        loadList(true)

        AnalysisUtil.addEventRecord(
            EventId.getInstance().TV_List_Channel, PageId.getInstance().TV_List,
            AnalysisUtil.getJsonString(
                "title",
                data.name
            )
        )
    }
    lateinit var channel: TvChannel

    val state = ObservableIntX()
    val listAdapter: LoadMoreFooter = ListItemAdapter()
    private val listListener = ItemEventListener { view, a, i ->
        if (a is Guandian) {
            // Taps on the vManager view open the author's manager page and are not counted as item
            // clicks. Any other tap opens the item and records its id.
            if (view.id == R.id.vManager) {
                SchemeRouter.helper.openUrl("ycstock://managerDetail?index=0&managerId=" + a.authorInfo!!.authorId)
                return@ItemEventListener
            }
            SchemeRouter.helper.openUrl(a.dianJinInfo!!.uri)
            AnalysisUtil.addEventRecord(
                EventId.getInstance().TV_List_Item, PageId.getInstance().TV_List,
                AnalysisUtil.getJsonString(
                    "id",
                    a.dianJinInfo!!.id
                )
            )
        }
    }

    init {
        filterAdapter.registerEventListener(filterListener)
        listAdapter.registerEventListener(listListener)
    }

    fun loadChannel(channel: TvChannel) {
        this.channel = channel
        filterAdapter.datas.clear()
        // Only the first program starts selected and supplies the default programId, so a channel
        // with no programs leaves programId as it was.
        for ((i, program) in channel.programs.withIndex()) {
            filterAdapter.datas.add(
                NavItem(
                    program.name
                ).`object`(program.id)
                    .isSelect(if (i == 0) 1 else 0)
            )
            if (i == 0) {
                programId = program.id ?: ""
            }
        }
        filterAdapter.notifyDataChanged()
        channelId = channel.id
    }

    /**
     * With refresh the rows are replaced; otherwise the next page is appended. Either way the
     * request uses the current channelId and programId.
     */
    fun loadList(refresh: Boolean) {
        viewModelRequest("https://api.example/dianjin/api/list")
            .setDownload(!refresh)
            .putParam("channel", channelId)
            .putParam("programId", programId)
            .postResponseOrFail<GuanDianResp>({
                if (refresh) {
                    listAdapter.datas.clear()
                }
                listAdapter.datas.addAll(it.detail.list)

                // 状态处理：1 有数据，2 无数据
                state.set(if (CollectionUtils.isEmpty(listAdapter.datas)) 2 else 1)
                // 66 还有更多，65 已到底
                listAdapter.updateLoadState(if (!it.detail.end) 66 else 65)
                listAdapter.notifyDataChanged()
            }, {
                // 67 加载失败
                listAdapter.updateLoadState(67)
                // A failed load keeps any rows already shown and only marks the footer as failed.
                state.set(if (CollectionUtils.isEmpty(listAdapter.datas)) 2 else 1)
                listAdapter.notifyDataChanged()
            })
    }
}
