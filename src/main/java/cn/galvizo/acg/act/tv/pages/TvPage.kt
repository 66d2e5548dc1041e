/*
 * Shows one channel with a horizontal list and a vertical pull list, both driven by TvPageVm
 * through the binding. The caller must assign channel, id and name before use: initViews passes
 * channel to loadChannel, and getAnalysisPageName builds its JSON from id and name. Load-more
 * calls loadList(false), pull-refresh calls loadList(true), and resume loads only while
 * listAdapter is empty.
 */
package cn.galvizo.acg.act.tv.pages

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.galvizo.acg.act.tv.pojo.TvChannel
import cn.galvizo.acg.act.tv.vm.TvPageVm
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.emstock.databinding.TvPageBinding
import cn.galvizo.ycstock.R

class TvPage : BindingPageImpl() {

    /**
     * Reading any of these lateinit fields before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var channel: TvChannel
    lateinit var id: String
    lateinit var name: String

    val viewModel: TvPageVm by lazy {
        ViewModelProvider(this).get(TvPageVm::class.java)
    }

    val binding by lazy {
        (inflateBinding(R.layout.tv_page) as TvPageBinding).apply {
            setViewModel(this@TvPage.viewModel)

        }
    }


    override fun onPageResume() {
        super.onPageResume()
        if (viewModel.listAdapter.datas.size == 0)
            viewModel.loadList(true)
    }




    override fun getAnalysisPageName(): String{
       return AnalysisUtil.getJsonString("id",id,"name",name)
    }

    override fun initViews() {
        super.initViews()
        binding.recyclerView.layoutManager =
            LinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)
        binding.pullRecyclerView.layoutManager =
            LinearLayoutManager(activity!!, LinearLayoutManager.VERTICAL, false)
        binding.pullRecyclerView.onLoadMore = {
            viewModel.loadList(false)

        }
        binding.pullRecyclerView.onPullRefresh = {
            viewModel.loadList(true)

        }
        viewModel.loadChannel(channel)

    }
}
