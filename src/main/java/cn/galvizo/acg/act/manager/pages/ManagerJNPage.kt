/*
 * Shows a pageable, refreshable list from ManagerJNVM for the author held in the activity-scoped
 * ManagerDetailVm. The author id is pushed into the model on every resume, just before the
 * first-page reload, rather than once in initViews.
 */
package cn.galvizo.acg.act.manager.pages

import androidx.lifecycle.ViewModelProvider
import cn.galvizo.acg.act.manager.vm.ManagerDetailVm
import cn.galvizo.acg.act.manager.vm.ManagerJNVM
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.emstock.databinding.ManagerJnPageBinding
import cn.galvizo.ycstock.R

class ManagerJNPage : BindingPageImpl() {

    private lateinit var vm: ManagerJNVM
    private lateinit var binding: ManagerJnPageBinding

    private lateinit var detailVm: ManagerDetailVm

    override fun initViews() {
        super.initViews()
        binding = inflateBinding(R.layout.manager_jn_page) as ManagerJnPageBinding
        vm = ViewModelProvider(this).get(ManagerJNVM::class.java)
        binding.setViewModel(vm)
        setBarId(R.id.titleBar)

        detailVm = ViewModelProvider(getEMActivity()!!).get(ManagerDetailVm::class.java)

        binding.recyclerView.onPullRefresh = { vm.loadData(true) }
        binding.recyclerView.onLoadMore = { vm.loadData(false) }
        binding.emptyView.setEmptyIcon(resources.getDrawable(R.drawable.ic_jn_default))
    }

    override fun onPageResume() {
        super.onPageResume()
        // Must come before loadData so the reload queries the current author; initViews has to
        // have run first because detailVm is lateinit.
        vm.authorId = detailVm.authorId
        vm.loadData(true)
    }
}
