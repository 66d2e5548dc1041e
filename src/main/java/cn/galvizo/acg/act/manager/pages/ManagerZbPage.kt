/*
 * Shows an author's live list from ManagerZbVM in a refreshable, pageable recycler. setKeyword
 * stores the value that initViews copies into the model's authorId, so it must be called before
 * initViews to take effect.
 */
package cn.galvizo.acg.act.manager.pages

import androidx.lifecycle.ViewModelProvider
import cn.galvizo.acg.act.manager.vm.ManagerZbVM
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.acg.util.Util
import cn.galvizo.emstock.databinding.ManagerZbPageBinding
import cn.galvizo.ycstock.R

class ManagerZbPage : BindingPageImpl() {
    private lateinit var binding: ManagerZbPageBinding
    private lateinit var vm: ManagerZbVM

    private var keyword: String = ""

    override fun initViews() {
        super.initViews()
        binding = inflateBinding(R.layout.manager_zb_page) as ManagerZbPageBinding
        vm = ViewModelProvider(this).get(ManagerZbVM::class.java)
        binding.setViewModel(vm)
        binding.recyclerView.onPullRefresh = { vm.loadLives(true) }
        binding.recyclerView.onLoadMore = { vm.loadLives(false) }
        vm.authorId = keyword
        binding.emptyView.setEmptyIcon(resources.getDrawable(R.drawable.ic_dj_default))
    }

    override fun onPageResume() {
        super.onPageResume()
        // Resume loads only when the live adapter has no data, so a page that already has items
        // keeps them instead of reloading.
        if (Util.isEmpty(vm.liveAdapter.datas)) {
            vm.loadLives(true)
        }
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }
}
