/*
 * Shows a manager's course list as a pull-to-refresh, load-more recycler page. initViews copies
 * the author id from the activity-scoped ManagerDetailVm into the page's own ManagerCourseVM
 * before any load, and each resume reloads from the first page.
 */
package cn.galvizo.acg.act.manager.pages

import androidx.lifecycle.ViewModelProvider
import cn.galvizo.acg.act.manager.vm.ManagerCourseVM
import cn.galvizo.acg.act.manager.vm.ManagerDetailVm
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.emstock.databinding.ManagerCoursePageBinding
import cn.galvizo.ycstock.R

class ManagerCoursePage : BindingPageImpl() {

    private lateinit var binding: ManagerCoursePageBinding
    private lateinit var vm: ManagerCourseVM
    private lateinit var detailVm: ManagerDetailVm

    override fun initViews() {
        super.initViews()
        binding = inflateBinding(R.layout.manager_course_page) as ManagerCoursePageBinding
        vm = ViewModelProvider(this).get(ManagerCourseVM::class.java)
        // Scoped to the host activity so sibling pages share one detail model; getEMActivity()
        // must be non-null here or the !! throws.
        detailVm = ViewModelProvider(getEMActivity()!!).get(ManagerDetailVm::class.java)
        binding.setViewModel(vm)
        vm.authId = detailVm.authorId
        setBarId(R.id.titleBar)
        binding.recyclerView.onPullRefresh = { vm.loadData(true) }
        binding.recyclerView.onLoadMore = { vm.loadData(false) }
        binding.emptyView.setEmptyIcon(resources.getDrawable(R.drawable.ic_ck_default))
    }

    override fun onPageResume() {
        super.onPageResume()
        vm.loadData(true)
    }
}
