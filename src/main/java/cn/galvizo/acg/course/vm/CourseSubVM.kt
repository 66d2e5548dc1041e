/*
 * Backs a course list screen with a two-entry sort bar and a course list loaded from a course-set
 * endpoint. Tapping a sort entry selects it, stores its key and reloads the list. Tapping a course
 * opens its URI and records an analytics event that carries the tab code. type must be assigned
 * before loadCourses runs or a course is tapped, because it is lateinit and is sent with every
 * request. The response's flush flag decides whether results replace the rows or are appended to
 * them, and emptyState and the footer load state are updated after every reply.
 */
package cn.galvizo.acg.course.vm

import android.app.Application
import androidx.databinding.ObservableField
import app.navigation.SchemeRouter
import app.util.Md5Util
import cn.galvizo.acg.course.pojo.Course
import cn.galvizo.acg.course.pojo.CourseListResp
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.feedback.utils.ObservableIntX
import cn.galvizo.acg.user.pojo.User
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

class CourseSubVM(application: Application) : BaseViewModel(application) {
    /**
     * Reading it before it is assigned throws; it is also part of the cache key.
     */
    lateinit var type: String
    /**
     * Sent with every request; nothing here changes it from 0.
     */
    private var orderBy: Int = 0
    private var sortKey: Int = 0
    /**
     * When false, rows use the bought layout, and guests get an empty list without any request
     * being made.
     */
    private var notBought = true
    private val sortLabel: ObservableField<String> = ObservableField("全部")
    private val sortAdapter: BindDataProvider =
        CourseSubSortBinder()
    private val sortKeys = arrayListOf(2, 1, 0)
    private val sortListener =
        ItemEventListener { v, item, pos ->
            if (item !is NavItem) return@ItemEventListener
            // Marks the tapped entry as selected before its key is stored and the list reloads.
            NavItem.select(sortAdapter, pos)
            // The cast assumes each sort entry carries an Int, as the two entries added in init do
            // (0 and 1).
            setSortKey(item.`object` as Int)
            loadCourses(true)
        }
    /**
     * Kept as a field so the view can reach it through getSalesItem; its sort key is 1.
     */
    private val salesItem = NavItem("销量最高").`object`(1)
    private val courseAdapter = object :
        LoadMoreFooter() {
        // Course rows pick their layout from notBought; other items, such as the footer, fall back
        // to the LoadMoreFooter layout.
        override fun getLayout(pos: Int, item: Any): Int {
            if (item is Course)
                return if (isNotBought()) R.layout.manager_course_item else R.layout.manager_course_item_buyed
            return super.getLayout(pos, item)
        }
    }
    /**
     * Assumes every item sent to this listener is a Course; the cast throws otherwise.
     */
    private val courseListener = ItemEventListener { v, item, pos ->
        SchemeRouter.helper.open((item as Course).courseUri)
        AnalysisUtil.addEventRecord(
            EventId.getInstance().Course_List_Body_Item,
            PageId.getInstance().Course_List,
            AnalysisUtil.getJsonString(
                "id",
                item.courseSetId, "tab", getSortType()
            )
        )
    }

    fun getEmptyState() = emptyState

    /**
     * Maps type to the analytics tab code; e.g. "Album" gives 3, and unknown types give 0, the
     * same as "All".
     */
    private fun getSortType() = when (type) {
        "All" -> 0
        "Month" -> 1
        "Year" -> 2
        "Album" -> 3
        "Ordered" -> 4
        else -> 0
    }

    /**
     * Set to 2 when the list is empty and to 1 when it has rows.
     */
    private val emptyState = ObservableIntX()

    fun getSortLabel() = sortLabel

    fun getCourseAdapter(): LoadMoreFooter = courseAdapter

    fun getSortAdapter(): BindDataProvider = sortAdapter

    fun getSalesItem() = salesItem

    fun isNotBought() = notBought

    fun setNotBought(notBought: Boolean) {
        this.notBought = notBought
    }

    fun setSortKey(key: Int) {
        this.sortKey = key
    }

    init {
        sortAdapter.registerEventListener(sortListener)
        // The update-time entry (key 0) starts selected, which matches the initial sortKey of 0.
        sortAdapter.datas.add(NavItem("更新时间").`object`(0).isSelect(1))
        sortAdapter.datas.add(salesItem)
        courseAdapter.registerEventListener(courseListener)
    }

    fun loadCourses(isRefresh: Boolean) {
        // A guest asking for the bought list gets a cleared list and the failed footer state, and
        // no network call is made.
        if (User.instance.isGuest && !isNotBought()) {
            emptyState.set(2)
            courseAdapter.datas.clear()
            // load state: 65 all loaded, 66 more to load, 67 failed
            courseAdapter.updateLoadState(67)
            courseAdapter.notifyDataChanged()
            return
        }
        val url = "https://api.lessons.example/Course/api/CourseSetList"
        val request = viewModelRequest(url)
            .setDownload(!isRefresh)
            .putParam("type", type)
            .putParam("sortKey", sortKey)
            .putParam("orderBy", orderBy)
        // The key hashes only url plus type, so different sortKey or orderBy values for the same
        // type share one cache entry.
        request.setCacheKey(Md5Util.md5("$url$type"))
            .postResponseOrFail<CourseListResp>({
                // flush, not isRefresh, decides between replacing and appending; e.g. a reply with
                // flush false appends its list to the existing rows.
                if (it.detail.flush)
                    courseAdapter.datas.clear()
                courseAdapter.datas.addAll(it.detail.list)
                emptyState.set(if (CollectionUtils.isEmpty(courseAdapter.datas)) 2 else 1)
                // The response's end flag picks the footer state; the size of the list plays no
                // part.
                courseAdapter.updateLoadState(if (it.detail.end) 65 else 66)
                courseAdapter.notifyDataChanged()
            }, {
                // On failure the existing rows stay, and the empty state reflects whatever is
                // already shown.
                emptyState.set(if (CollectionUtils.isEmpty(courseAdapter.datas)) 2 else 1)
                courseAdapter.updateLoadState(67)
                courseAdapter.notifyDataChanged()
            })
    }
}
