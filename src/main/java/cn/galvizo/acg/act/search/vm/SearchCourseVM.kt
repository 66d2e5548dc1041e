/*
 * Loads course search results page by page for the current keyword into a load-more adapter, and
 * tells the view through status whether any rows are shown. loadCourses posts the keyword. On
 * success it replaces the rows (refresh) or appends the page; on failure it keeps the rows it
 * already has. In both cases it then recomputes status, sets the footer's load state and notifies
 * the adapter. Tapping a course opens its courseUri and records an analysis event with its
 * courseSetId.
 */
package cn.galvizo.acg.act.search.vm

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

class SearchCourseVM(app: Application) : BaseViewModel(app) {

    /**
     * Recomputed after every load, success or failure, from all rows in the adapter, not just the
     * latest page.
     */
    val status = ObservableIntX()

    var keyword: String? = ""

    /**
     * Course data gets the course row layout; any other data falls back to LoadMoreFooter's own
     * layout.
     */
    val courseAdapter = object : LoadMoreFooter() {
        override fun getLayout(type: Int, data: Any): Int {
            if (data is Course) {
                return R.layout.search_course_item
            }
            return super.getLayout(type, data)
        }
    }

    private val itemClickListener = ItemEventListener { itemView, data, pos ->
        if (data is Course) {
            onCourseItemClick(itemView, data, pos)
        }
    }

    init {
        courseAdapter.registerEventListener(itemClickListener)
    }

    /**
     * data is cast without a check, which is sound only because the listener calls this for Course
     * data alone.
     */
    private fun onCourseItemClick(itemView: View, data: Any, pos: Int) {
        data as Course
        SchemeRouter.helper.open(data.courseUri)

        AnalysisUtil.addEventRecord(EventId.getInstance().YktSearch_List_Courses_Item,
                PageId.getInstance().YktSearch_List_Courses, AnalysisUtil.getJsonString("id", data.courseSetId))
    }

    /**
     * With refresh true, old rows are cleared only once the response succeeds. setDownload always
     * receives the opposite of refresh.
     */
    fun loadCourses(refresh: Boolean) {

        // status: 2 empty, 1 has content; load state: 66 more, 65 end, 67 failed
        viewModelRequest(
            "https://api.example/Course/api/CourseSetList"
        )
            .setDownload(!refresh)
            .putParam("keyword", keyword)
            .postResponseOrFail({ resp: ComResp<CourseListResp> ->
                if (refresh) courseAdapter.datas.clear()
                // Example: with 20 rows shown and refresh false, a 10-item page leaves 30 rows and
                // status 1. With refresh true and an empty page, 0 rows remain and status becomes
                // 2.
                courseAdapter.datas.addAll(resp.detail.list)
                status.set(if (CollectionUtils.isEmpty(courseAdapter.datas)) 2 else 1)
                courseAdapter.updateLoadState(if (!resp.detail.end) 66 else 65)
                courseAdapter.notifyDataChanged()
            }, {
                // Rows are kept on failure, so a failed next page over 20 existing rows still
                // gives status 1, while the footer shows the failed state.
                status.set(if (CollectionUtils.isEmpty(courseAdapter.datas)) 2 else 1)
                courseAdapter.updateLoadState(67)
                courseAdapter.notifyDataChanged()
            })
    }
}
