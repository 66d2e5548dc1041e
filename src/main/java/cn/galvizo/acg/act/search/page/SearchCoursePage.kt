/*
 * Lists course search results: a page-scoped SearchCourseVM is bound to the layout and does the
 * loading, while the activity-scoped SearchExtraVm holds the keyword shared by the sibling search
 * pages. initViews must run before the resume and pause hooks, because they read the lateinit view
 * models. The page follows keyword changes only while resumed, and it reloads through the refresh
 * path each time.
 */
package cn.galvizo.acg.act.search.page

import androidx.lifecycle.ViewModelProvider
import cn.galvizo.acg.act.search.vm.SearchCourseVM
import cn.galvizo.acg.act.search.vm.SearchExtraVm
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.acg.util.ThemeUtil
import cn.galvizo.emstock.databinding.SearchCoursePageBinding
import cn.galvizo.ycstock.R

class SearchCoursePage: BindingPageImpl() {

    private lateinit var vm: SearchCourseVM

    private lateinit var vmAty: SearchExtraVm

    private lateinit var binding: SearchCoursePageBinding

    override fun initViews() {
        super.initViews()
        binding = inflateBinding(R.layout.search_course_page) as SearchCoursePageBinding
        vm = ViewModelProvider(this).get(SearchCourseVM::class.java)
        // activity!! throws unless the page is attached to an activity when its views are built.
        vmAty = ViewModelProvider(activity!!).get(SearchExtraVm::class.java)
        binding.setViewModel(vm)
        setBarId(R.id.titleBar)

        binding.recyclerView.onPullRefresh = { vm.loadCourses(true) }
        binding.recyclerView.onLoadMore = { vm.loadCourses(false) }
        binding.emptyView.setEmptyIcon(ThemeUtil.getDrawble(R.drawable.ic_search_empty))
    }

    override fun onPageResume() {
        super.onPageResume()

        //处理关键字修改后的逻辑
        vmAty.selectedTitle.observe(this, {
            vm.keyword = it
            vm.loadCourses(true)
        })
    }

    override fun onPagePause() {
        super.onPagePause()
        vmAty.selectedTitle.removeObservers(this)
    }
}
