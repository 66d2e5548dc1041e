/*
 * Page that inflates the ds_page layout on first access to binding and sets its vm to a DSVm
 * scoped to this page.
 */
package cn.galvizo.acg.act.main.home.vm

import androidx.lifecycle.ViewModelProvider
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.emstock.databinding.DsPageBinding
import cn.galvizo.ycstock.R

class DSPage : BindingPageImpl() {
    val binding: DsPageBinding by lazy {
        inflateBinding(R.layout.ds_page) as DsPageBinding
    }

    val viewModel: DSVm by lazy {
        ViewModelProvider(this).get(DSVm::class.java)
    }

    override fun initViews() {
        super.initViews()
        binding.vm = viewModel
    }
}
