/*
 * Lists search results from SearchJNVM for the keyword that the activity-scoped SearchExtraVm
 * shares across search pages. The page's own view model is bound to the layout and reloads on
 * refresh, on load-more and on keyword change.
 */
package cn.galvizo.acg.act.search.page

import androidx.lifecycle.ViewModelProvider
import cn.galvizo.acg.act.search.vm.SearchExtraVm
import cn.galvizo.acg.act.search.vm.SearchJNVM
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.acg.util.ThemeUtil
import cn.galvizo.emstock.databinding.SearchJnPageBinding
import cn.galvizo.ycstock.R

class SearchJNPage: BindingPageImpl() {

    private lateinit var vm: SearchJNVM

    private lateinit var vmAty: SearchExtraVm

    private lateinit var binding: SearchJnPageBinding

    override fun initViews() {
        super.initViews()
        binding = inflateBinding(R.layout.search_jn_page) as SearchJnPageBinding
        vm = ViewModelProvider(this).get(SearchJNVM::class.java)
        vmAty = ViewModelProvider(activity!!).get(SearchExtraVm::class.java)
        binding.setViewModel(vm)
        setBarId(R.id.titleBar)

        binding.recyclerView.onPullRefresh = { vm.loadJns(true) }
        binding.recyclerView.onLoadMore = { vm.loadJns(false) }
        binding.emptyView.setEmptyIcon(ThemeUtil.getDrawble(R.drawable.ic_search_empty))
    }

    override fun onPageResume() {
        super.onPageResume()

        //处理关键字修改后的逻辑
        vmAty.selectedTitle.observe(this, {
            vm.keyword = vmAty.selectedTitle.getValue()
            vm.loadJns(true)
        })
    }

    /**
     * Removing the observer on pause stops an unseen page from reloading when the keyword changes.
     * Resume adds a fresh lambda each time, so without this step the handlers would pile up and
     * the list would load repeatedly.
     */
    override fun onPagePause() {
        super.onPagePause()
        vmAty.selectedTitle.removeObservers(this)
    }
}
