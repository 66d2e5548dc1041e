/*
 * Builds a tabbed screen where a grid of nav items and a ViewPager of four child pages stay in
 * step. Tapping a nav item selects it, moves the pager and records an analytics event, while
 * swiping the pager only moves the nav selection. Nav position i must match pager page i, so the
 * order of pages added in initViews has to follow the order of items in vm.navAdapter. The nav
 * listener is registered in initViews and removed in onDestroyView.
 */
package cn.galvizo.acg.act.main.home

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import cn.galvizo.acg.act.main.home.jcgj.JcgjPage
import cn.galvizo.acg.act.main.home.marketinfo.MarketInfoPage
import cn.galvizo.acg.act.main.home.strategy.StrategyHomePage
import cn.galvizo.acg.act.main.home.video.SzspPage
import cn.galvizo.acg.act.main.home.vm.EMZYVm
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.emstock.databinding.EmzyPageBinding
import cn.galvizo.pojo.NavItem
import cn.galvizo.widget.EMPageAdapter
import cn.galvizo.ycstock.R

class EMZYPage : BindingPageImpl() {

    private val bindingLazy = lazy { inflateBinding(R.layout.emzy_page) as EmzyPageBinding }
    val binding: EmzyPageBinding by bindingLazy

    private val vmLazy = lazy { ViewModelProvider(this).get(EMZYVm::class.java) }
    val vm: EMZYVm by vmLazy

    /**
     * Positions 0, 1 and 2 have their own event ids, and any other position falls back to
     * YktHome_Home_Video; for example, a tap at position 2 selects nav 2, shows JcgjPage and logs
     * YktHome_Home_JueCe.
     */
    private var navListener = ItemEventListener { view, data, position ->
        NavItem.select(vm.navAdapter, position)
        binding.viewPager.currentItem = position
        AnalysisUtil.addEventRecord(when(position){
            0-> EventId.getInstance().YktHome_Home_Panmian
            1-> EventId.getInstance().YktHome_Home_CeLue
            2-> EventId.getInstance().YktHome_Home_JueCe
            else-> EventId.getInstance().YktHome_Home_Video},PageId.getInstance().YktHome_Home, null)
    }

    override fun initViews() {
        super.initViews()
        binding.setViewModel(vm)

        val adapter = EMPageAdapter(childFragmentManager)
        adapter.fragments.apply {
            add(MarketInfoPage())
            add(StrategyHomePage())
            add(JcgjPage())
            add(SzspPage())
        }
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Only moves the nav highlight; swipes record no analytics event, unlike taps.
            override fun onPageSelected(position: Int) {
                NavItem.select(vm.navAdapter, position)
            }

        })
        // With a limit of 3 and four pages, every page stays alive once created, so swiping never
        // rebuilds a child.
        binding.viewPager.offscreenPageLimit = 3
        // Lays the nav items out four to a row.
        binding.recyclerView.layoutManager = GridLayoutManager(context,4)

        vm.navAdapter.registerEventListener(navListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model can outlive this view, so without this the adapter would keep calling a
        // listener that refers to a destroyed page.
        vm.navAdapter.unregisterEventListener(navListener)
    }
}
