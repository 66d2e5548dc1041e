/*
 * Shows live search results in a list that supports pull-to-refresh and load-more, backed by
 * SearchLiveVm, while the keyword comes from SearchExtraVm, which is shared at the activity level.
 * The page only listens for keyword changes while resumed: onPageResume adds the observer and
 * onPagePause removes it.
 */
package cn.galvizo.acg.act.search.page

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.galvizo.acg.act.search.vm.SearchExtraVm
import cn.galvizo.acg.act.search.vm.SearchLiveVm
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.acg.util.ThemeUtil
import cn.galvizo.emstock.databinding.SearchLivePageBinding
import cn.galvizo.ycstock.R

class SearchLivePage : BindingPageImpl() {

    private lateinit var binding: SearchLivePageBinding
    private lateinit var vm: SearchLiveVm
    private lateinit var extraVm: SearchExtraVm

    override fun initViews() {
        super.initViews()

        binding = inflateBinding(R.layout.search_live_page) as SearchLivePageBinding

        vm = ViewModelProvider(this).get(SearchLiveVm::class.java)
        // Scoped to the activity, not this page, so other pages of the same activity get the same
        // instance and the same selected keyword.
        extraVm = ViewModelProvider(activity!!).get(SearchExtraVm::class.java)

        binding.setVm(vm)

        setBarId(R.id.titleBar)

        binding.recyclerView.let {
            it.onPullRefresh = {
                vm.loadList(true)
            }
            it.onLoadMore = {
                vm.loadList(false)
            }
        }

        binding.emptyView.setEmptyIcon(ThemeUtil.getDrawble(R.drawable.ic_search_empty))
    }

    override fun onPagePause() {
        super.onPagePause()

        extraVm.selectedTitle.removeObservers(this)
    }

    override fun onPageResume() {
        super.onPageResume()

        // 搜索词变化时重新加载列表
        extraVm.selectedTitle.observe(this, Observer { s ->
            if (s != vm.keyword) {
                // Runs only when the keyword differs from the one last used, so getting the same
                // value again does not reload the list.
                vm.keyword = s
                vm.loadList(true)
            }
        })
    }
}
