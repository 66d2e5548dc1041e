/*
 * Shows a refreshable list driven by FKQJVM, which is bound to the layout so the list follows its
 * state. Pulling down calls loadHotSpotView(false), reaching the end calls loadHotSpotView(true),
 * and each resume reloads with false.
 */
package cn.galvizo.acg.act.tianyan

import androidx.lifecycle.ViewModelProvider
import cn.galvizo.acg.act.tianyan.vm.FKQJVM
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.emstock.databinding.FkqjPageBinding
import cn.galvizo.ycstock.R

class FKQJPage : BindingPageImpl() {

    private lateinit var vm : FKQJVM
    private lateinit var binding: FkqjPageBinding

    override fun initViews() {
        super.initViews()

        binding = inflateBinding(R.layout.fkqj_page)
        vm = ViewModelProvider(this).get(FKQJVM::class.java)
        binding.vm = vm
        setBarId(R.id.titleBar)

        binding.recyclerView.onPullRefresh = {
            vm.loadHotSpotView(false)
        }

        binding.recyclerView.onLoadMore = {
            vm.loadHotSpotView(true)
        }
    }

    /**
     * Relies on initViews having already set vm, since the lateinit read throws otherwise.
     */
    override fun onPageResume() {
        super.onPageResume()
        vm.loadHotSpotView(false)
    }
}
