/*
 * Hosts one tab of a manager list, chosen by the type string, and keeps it in step with follow
 * changes. setType must be called before initViews, which links the page model to the
 * activity-scoped ManagerListVm, sets up paging and subscribes to FollowManager's current-manager
 * LiveData. For the "Follow" tab each follow event is merged into the adapter data locally; every
 * tab redraws, and resume reloads from the first page.
 */
package cn.galvizo.acg.act.manager.pages

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.galvizo.acg.act.main.pojo.Manager
import cn.galvizo.acg.act.manager.vm.ManagerListPageVm
import cn.galvizo.acg.act.manager.vm.ManagerListVm
import cn.galvizo.acg.follow.cache.FollowManager
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.emstock.databinding.ManagerListPageBinding
import cn.galvizo.ycstock.R

class ManagerListPage : BindingPageImpl() {
    private lateinit var binding: ManagerListPageBinding
    private lateinit var vm: ManagerListPageVm
    private lateinit var listVm: ManagerListVm
    /**
     * lateinit, so using the page without calling setType first throws.
     */
    private lateinit var type: String

    fun setType(type: String): ManagerListPage {
        this.type = type
        return this
    }

    override fun initViews() {
        super.initViews()
        binding = inflateBinding(R.layout.manager_list_page) as ManagerListPageBinding
        vm = ViewModelProvider(this).get(ManagerListPageVm::class.java)
        listVm = ViewModelProvider(getEMActivity()!!).get(ManagerListVm::class.java)
        vm.vmAty = listVm
        binding.setViewModel(vm)
        vm.tab = type
        setBarId(R.id.titleBar)
        binding.recyclerView.layoutManager = LinearLayoutManager(getEMActivity())
        binding.recyclerView.onPullRefresh = { vm.loadList(true) }
        binding.recyclerView.onLoadMore = { vm.loadList(false) }
        FollowManager.getInstance().getCurrentManager().observe(this,
            Observer<Manager> {
                onFollowChanged(it)
            })
        // Only the exact string "Follow" selects the follow-specific empty text and icon; any
        // other value gets the generic pair.
        binding.emptyView.setEmptyText(if(type == "Follow") "您还没有关注大咖" else "没有找到相应大咖")

        if(type == "Follow") {
            binding.emptyView.setEmptyIcon(resources.getDrawable(R.drawable.ic_follow_no_data))
        } else {
            binding.emptyView.setEmptyIcon(resources.getDrawable(R.drawable.ic_manager_default))
        }
    }

    private fun onFollowChanged(manager: Manager) {
        if (type == "Follow") {
            // A newly followed manager is inserted at the top only if no Manager with the same
            // authorId is already listed, so repeated events add no duplicates.
            if (manager.isFollowedRealtime()) {
                for (data in vm.adapter.datas) {
                    if (data is Manager) {
                        if (data.authorId == manager.authorId) {
                            return
                        }
                    }
                }
                vm.adapter.datas.add(0, manager)
            } else {
                // The explicit iterator lets entries be removed during the scan, and every entry
                // with that authorId is removed, not just the first.
                val it = vm.adapter.datas.iterator()
                while (it.hasNext()) {
                    val data = it.next()
                    if (data is Manager) {
                        if (data.authorId == manager.authorId) {
                            it.remove()
                        }
                    }
                }
            }
            // With zero or one item left the state becomes 2; with two or more items it becomes 1.
            vm.emptyState.set(if (vm.adapter.datas.size <= 1) 2 else 1)
        }
        vm.adapter.notifyDataChanged()
    }

    override fun onPageResume() {
        super.onPageResume()
        vm.loadList(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the observers owned by this page so follow events stop reaching a destroyed view.
        FollowManager.getInstance().getCurrentManager().removeObservers(this)
    }
}
