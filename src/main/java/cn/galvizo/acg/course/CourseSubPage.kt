/*
 * Shows one tab of the course list, configured through the chained setType and setShowAll before
 * initViews reads them. Type is lateinit, so initViews fails if setType was not called. When
 * showAll is false the page lists bought courses: guests get a login dialog on resume, and the
 * list reloads on every resume. The vCategory button toggles a single CategoryPopup held in
 * categoryPopup, which is cleared when the popup is removed.
 */
package cn.galvizo.acg.course

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.datepicker.DialogHelper
import cn.galvizo.acg.course.vm.CourseSubVM
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.acg.user.pojo.User
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.acg.util.ThemeUtil
import cn.galvizo.emstock.databinding.CourseSubPageBinding
import cn.galvizo.pojo.NavItem
import cn.galvizo.ycstock.R

class CourseSubPage : BindingPageImpl() {
    private lateinit var binding: CourseSubPageBinding
    private lateinit var vm: CourseSubVM
    private lateinit var type: String
    private var showAll = true
    /**
     * Both setters return this so the parent can chain them when it builds the fragment.
     */
    fun setShowAll(showAll: Boolean): CourseSubPage {
        this.showAll = showAll
        return this
    }

    fun setType(type: String): CourseSubPage {
        this.type = type
        return this
    }

    override fun onPageResume() {
        super.onPageResume()
        if (User.instance.isGuest && !showAll) {
            DialogHelper.showCenteredDialog(context, "提示", "登录后，可查看你购买的视频", "去登录", "取消", LoginPromptListener())
        }
        // A showAll page only reloads when its list is empty, but the bought list reloads on every
        // resume.
        if (CollectionUtils.isEmpty(vm.getCourseAdapter().datas) || !showAll) {
            vm.loadCourses(true)
        }
        binding.emptyView.setEmptyText(if (User.instance.isGuest && !showAll) "登录后可查看已购课程" else "暂无数据")
    }

    override fun getAnalysisPageName(): String {
        val pos: Int
        // Maps the type to an analytics index. Any other type, such as "AllMonthAndYear", is
        // logged as 0.
        pos = when (type) {
            "All" -> 0
            "Month" -> 1
            "Year" -> 2
            "Album" -> 3
            "Ordered" -> 4
            else -> 0
        }
        return AnalysisUtil.getJsonString("type", pos)
    }

    override fun initViews() {
        super.initViews()
        binding = inflateBinding(R.layout.course_sub_page) as CourseSubPageBinding
        vm = ViewModelProvider(this).get(CourseSubVM::class.java)
        binding.setViewModel(vm)

        setBarId(R.id.titleBar)

        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.pullRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vm.setNotBought(showAll)
        // Pull to refresh calls loadCourses(true), and loading more calls loadCourses(false).
        binding.pullRecycler.onPullRefresh = { vm.loadCourses(true) }
        binding.pullRecycler.onLoadMore = { vm.loadCourses(false) }
        vm.type = type
        binding.emptyView.setEmptyIcon(ThemeUtil.getDrawble(R.drawable.ic_course_default))
        binding.vCategory.setOnClickListener {
            // A second tap closes the open popup instead of stacking another one.
            if (categoryPopup != null) {
                categoryPopup!!.remove()
                return@setOnClickListener
            }
            val categoryPopup = CategoryPopup(binding.flPopContainer)
            categoryPopup.selectCategory(vm.type)
            // The picked name becomes the sort label and its key becomes vm.type, then the list
            // reloads with true.
            categoryPopup.categoryListener = { title: String, newType: String ->
                categoryPopup.remove()
                vm.getSortLabel().set(title)
                vm.type = newType
                vm.loadCourses(true)
                Unit
            }
            // Clearing the field lets the next tap open a new popup.
            categoryPopup.setOnRemoved {
                this@CourseSubPage.categoryPopup = null
                Unit
            }
            categoryPopup.show()
            this@CourseSubPage.categoryPopup = categoryPopup
        }
        // The category row shows only for "AllMonthAndYear", and the grid is hidden for "Ordered".
        binding.gCategory.visibility = if (type == "AllMonthAndYear") View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (type == "Ordered") View.GONE else View.VISIBLE
        val salesItem = vm.getSalesItem()
        salesItem.name = if (type == "Subscribed") "订阅最多" else "销量最高"
    }

    var categoryPopup: CategoryPopup? = null
}
