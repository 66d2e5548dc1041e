/*
 * Shows an author's course sets as a paged list. loadData posts authId to the course endpoint and
 * fills the adapter with the returned Course items. Tapping an item opens its courseUri and logs
 * the courseSetId. The response, not the caller, decides whether the list is replaced or appended
 * to.
 */
package cn.galvizo.acg.act.manager.vm

import android.app.Application
import android.view.View
import app.navigation.SchemeRouter
import cn.galvizo.acg.course.pojo.Course
import cn.galvizo.acg.course.pojo.CourseListResp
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

class ManagerCourseVM(application: Application) : BaseViewModel(application) {
    val adapter: LoadMoreFooter = ManagerCourseAdapter()
    private val listener = ItemEventListener { v, d, p -> onItemClick(v, d, p) }
    val status = ObservableIntX()

    /**
     * This is lateinit, so calling loadData before authId is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authId: String

    init {
        adapter.registerEventListener(listener)
    }

    private fun onItemClick(v: View, d: Any?, p: Int) {
        if (d is Course) {
            SchemeRouter.helper.open(d.courseUri)
            AnalysisUtil.addEventRecord(
                EventId.getInstance().Author_Detail_Couse_Item,
                PageId.getInstance().Author_Detail,
                AnalysisUtil.getJsonString("id", d.courseSetId)
            )
        }

    }

    // status: 2 = empty, 1 = has content; load state: 66 = more pages, 65 = all loaded, 67 = failed
    fun loadData(refresh: Boolean) {
        // refresh only sets setDownload here. Whether existing items are cleared is left to the
        // response's flush flag.
        viewModelRequest("https://api.backend.example/Course/api/CourseSetList").setDownload(!refresh).putParam("authorId",authId)
            .postResponseOrFail({ it: ComResp<CourseListResp> ->
                if (it.detail.flush) {
                    // Clearing happens only when the server sets flush. A refresh whose response
                    // has flush false appends onto the current items, and a next-page response
                    // with flush true replaces them.
                    adapter.datas.clear()
                }
                adapter.datas.addAll(it.detail.list)
                status.set(if (CollectionUtils.isEmpty(adapter.datas)) 2 else 1)
                adapter.updateLoadState(if (!it.detail.end) 66 else 65)
                adapter.notifyDataChanged()
            }, {
                // On failure, status is computed before the failed load state is set. The list
                // itself is left unchanged, so items already loaded stay visible.
                status.set(if (CollectionUtils.isEmpty(adapter.datas)) 2 else 1)
                adapter.updateLoadState(67)
                adapter.notifyDataChanged()
            })
    }


    class ManagerCourseAdapter : LoadMoreFooter() {
        override fun getLayout(position: Int, data: Any): Int {
            // Course items use manager_course_item. Anything else, such as the footer, falls back
            // to the base layout.
            return when (data) {
                is Course -> R.layout.manager_course_item
                else -> super.getLayout(position, data)
            }
        }
    }
}
