/*
 * Loads one subject's content page by page into a load-more list, and opens a content row's app
 * URL when it is tapped. setSubjectId must be called before loadContent, because the request sends
 * subjectId, which stays 0 until it is set. Each response clears the list on refresh and puts the
 * subject header first when the list does not already start with one. It then appends the page's
 * items and updates both state and the footer's load state.
 */
package cn.galvizo.acg.act.investmentinstitute.vm

import android.app.Application
import android.view.View
import app.navigation.SchemeRouter as Router
import cn.galvizo.acg.act.main.pojo.MemberInvestmentSubjectContent
import cn.galvizo.acg.feedback.utils.ObservableIntX
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.subscribeResponseOrFail
import cn.galvizo.net.viewModelRequest
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.widget.LoadMoreFooter
import cn.galvizo.acg.act.main.pojo.SubscriberInvestmentSubjectContentList
import cn.galvizo.acg.act.main.pojo.MemberInvestmentSubject

class InvestmentInstituteContentVM(application: Application) : BaseViewModel(application) {

    val state = ObservableIntX()

    val adapter: LoadMoreFooter = ContentAdapter()

    private val eventListener = ItemEventListener { view, item, pos -> onItemClick(view, item, pos) }

    init {
        adapter.registerEventListener(eventListener)
    }

    private var subjectId: Long = 0L

    private fun onItemClick(view: View?, item: Any?, i: Int) {
        if (item is MemberInvestmentSubjectContent) {
            Router.open(item.appRouteUrl)
        }
    }

    fun loadContent(isRefresh: Boolean) {
        viewModelRequest(
                "https://api.vendor.example/subject/api/ItemPage"
            ).setDownload(!isRefresh)
                .putParam("subjectId", subjectId).subscribeResponseOrFail(
            { response: ComResp<SubscriberInvestmentSubjectContentList> ->
                if (isRefresh) {
                    adapter.datas.clear()
                }
                // Example: a refresh that returns header H and items a, b gives the list H, a, b.
                // The next page finds H at index 0, so it only appends its items.
                val empty = CollectionUtils.isEmpty(adapter.datas)
                // the header is only added when the list does not already start with one
                if (empty || adapter.datas[0] !is MemberInvestmentSubject) {
                    response.detail?.takeIf {
                        it.header != null
                    }?.let {
                        adapter.datas.add(it.header)
                    }
                }
                response.detail?.let {
                    adapter.datas.addAll(it.list)
                }
                state.set(if (CollectionUtils.isEmpty(adapter.datas)) 2 else 1)
                // The footer gets 66 only when detail reports end as false. A true end or a
                // missing detail both give 65.
                adapter.updateLoadState(if (response.detail?.end == false) 66 else 65)
                adapter.notifyDataChanged()
            },
            {
                // On failure the loaded rows stay. state is worked out again from them (2 if
                // empty, 1 otherwise), and the footer gets 67.
                state.set(if (CollectionUtils.isEmpty(adapter.datas)) 2 else 1)
                adapter.updateLoadState(67)
                adapter.notifyDataChanged()
            }
        )
    }

    fun setSubjectId(subjectId: Long) {
        this.subjectId = subjectId
    }


}
