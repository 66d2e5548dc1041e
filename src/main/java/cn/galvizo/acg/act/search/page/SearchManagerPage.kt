/*
 * Lists people matching the search keyword, loaded through SearchManagerVm. Unlike the other
 * search pages, this view model takes the keyword through setKeyword and pages with loadPage. The
 * keyword comes from the activity-scoped SearchExtraVm and is followed only between resume and
 * pause.
 */
package cn.galvizo.acg.act.search.page

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.galvizo.acg.act.search.vm.SearchExtraVm
import cn.galvizo.acg.act.search.vm.SearchManagerVm
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.acg.util.ThemeUtil
import cn.galvizo.emstock.databinding.SearchManagerPageBinding
import cn.galvizo.ycstock.R

class SearchManagerPage: BindingPageImpl() {

    private lateinit var vm: SearchManagerVm

    private lateinit var vmAty: SearchExtraVm

    private lateinit var binding: SearchManagerPageBinding

    override fun initViews() {
        super.initViews()
        binding = inflateBinding(R.layout.search_manager_page) as SearchManagerPageBinding
        vm = ViewModelProvider(this).get(SearchManagerVm::class.java)
        vmAty = ViewModelProvider(activity!!).get(SearchExtraVm::class.java)
        binding.setViewModel(vm)
        setBarId(R.id.titleBar)

        // This page sets its vertical list layout in code.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.onPullRefresh = { vm.loadPage(true) }
        binding.recyclerView.onLoadMore = { vm.loadPage(false) }
        // This empty-state text appears when a search finds no matching person.
        binding.emptyView.setEmptyText("没有找到相应大咖")
        binding.emptyView.setEmptyIcon(ThemeUtil.getDrawble(R.drawable.ic_search_empty))
    }

    override fun onPageResume() {
        super.onPageResume()

        //处理关键字修改后的逻辑
        vmAty.selectedTitle.observe(this, {
            // Each keyword, including the current one delivered on resume, restarts the list
            // through loadPage(true).
            vm.setKeyword(vmAty.selectedTitle.getValue())
            vm.loadPage(true)
        })
    }

    override fun onPagePause() {
        super.onPagePause()
        vmAty.selectedTitle.removeObservers(this)
    }
}
