package cn.galvizo.acg.act.main.home.video

import androidx.lifecycle.ViewModelProvider
import cn.galvizo.acg.act.main.home.video.vm.SzspVm
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.emstock.databinding.SzspPageBinding
import cn.galvizo.ycstock.R

class SzspPage : BindingPageImpl() {
    val binding: SzspPageBinding by lazy { inflateBinding(R.layout.szsp_page) as SzspPageBinding }
    val viewModel by lazy { ViewModelProvider(this)[SzspVm::class.java] }


    /**
     * Reloads the videos every time `onPageResume` runs, not just once when the views are built.
     */
    override fun onPageResume() {
        super.onPageResume()
        viewModel.loadHomeVideos()
    }

    override fun initViews() {
        super.initViews()
        binding.vm = viewModel
    }
}
