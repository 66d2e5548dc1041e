/*
 * Lists an author's entries from GuanDianVM in a refreshable, pageable recycler. initViews reads
 * the author id from the activity-scoped ManagerDetailVm and hands it to the page's model, and
 * onPageResume reloads the first page each time the page becomes visible.
 */
package cn.galvizo.acg.act.manager.pages

import androidx.lifecycle.ViewModelProvider
import cn.galvizo.acg.act.manager.vm.GuanDianVM
import cn.galvizo.acg.act.manager.vm.ManagerDetailVm
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.emstock.databinding.GuanDianPageBinding
import cn.galvizo.ycstock.R

class ManagerGuanDianPage : BindingPageImpl() {
    private lateinit var binding: GuanDianPageBinding
    private lateinit var vm: GuanDianVM

    override fun initViews() {
        super.initViews()
        binding = inflateBinding(R.layout.guan_dian_page) as GuanDianPageBinding
        vm = ViewModelProvider(this).get(GuanDianVM::class.java)
        val detailVm = ViewModelProvider(getEMActivity()!!).get(ManagerDetailVm::class.java)
        binding.setViewModel(vm)
        setBarId(R.id.titleBar)
        vm.authorId = detailVm.authorId
        // true restarts from the first page and false appends the next one; both gestures go
        // through the same loadData.
        binding.recyclerView.onPullRefresh = { vm.loadData(true) }
        binding.recyclerView.onLoadMore = { vm.loadData(false) }
        binding.emptyView.setEmptyIcon(resources.getDrawable(R.drawable.ic_dj_default))
    }

    override fun onPageResume() {
        super.onPageResume()
        vm.loadData(true)
    }
}
