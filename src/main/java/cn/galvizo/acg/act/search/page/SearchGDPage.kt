/*
 * Lists search results from SearchGDVM for the keyword kept in the activity-scoped SearchExtraVm,
 * in the same flow as the other search pages. Pull-refresh and keyword changes call
 * loadGuandians(true), and load-more calls it with false.
 */
package cn.galvizo.acg.act.search.page

import androidx.lifecycle.ViewModelProvider
import cn.galvizo.acg.act.search.vm.SearchExtraVm
import cn.galvizo.acg.act.search.vm.SearchGDVM
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.acg.util.ThemeUtil
import cn.galvizo.emstock.databinding.SearchGuanDianPageBinding
import cn.galvizo.ycstock.R

class SearchGDPage : BindingPageImpl() {

    private lateinit var vm: SearchGDVM

    private lateinit var vmAty: SearchExtraVm

    private lateinit var binding: SearchGuanDianPageBinding

    override fun initViews() {
        super.initViews()
        binding = inflateBinding(R.layout.search_guan_dian_page) as SearchGuanDianPageBinding
        vm = ViewModelProvider(this).get(SearchGDVM::class.java)
        vmAty = ViewModelProvider(activity!!).get(SearchExtraVm::class.java)
        binding.setViewModel(vm)
        setBarId(R.id.titleBar)

        binding.recyclerView.onPullRefresh = { vm.loadGuandians(true) }
        binding.recyclerView.onLoadMore = { vm.loadGuandians(false) }
        binding.emptyView.setEmptyIcon(ThemeUtil.getDrawble(R.drawable.ic_search_empty))
    }

    override fun onPageResume() {
        super.onPageResume()
        //处理关键字修改后的逻辑
        vmAty.selectedTitle.observe(this, {
            vm.keyword = vmAty.selectedTitle.getValue()
            vm.loadGuandians(true)
        })
    }

    override fun onPagePause() {
        super.onPagePause()
        vmAty.selectedTitle.removeObservers(this)
    }
}
