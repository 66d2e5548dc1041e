/*
 * Shows the tool-group page bound to JcgjVm and asks the view model for tool groups and
 * advertisements on every resume, not only the first, so returning to the page requests both
 * again.
 */
package cn.galvizo.acg.act.main.home.jcgj

import androidx.lifecycle.ViewModelProvider
import cn.galvizo.acg.act.main.home.jcgj.vm.JcgjVm
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.emstock.databinding.JcgjPageBinding
import cn.galvizo.ycstock.R

class JcgjPage : BindingPageImpl() {


    private val bindingLazy = lazy { inflateBinding(R.layout.jcgj_page) as JcgjPageBinding }
    val binding : JcgjPageBinding by bindingLazy

    private val vmLazy = lazy { ViewModelProvider(this).get(JcgjVm::class.java) }
    val vm : JcgjVm by vmLazy

    override fun initViews() {
        super.initViews()

        binding.viewModel = vm

    }

    override fun onPageResume() {
        super.onPageResume()
        vm.loadToolGroups()
        vm.loadAdvertisements()
    }
}
