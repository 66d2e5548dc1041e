/*
 * Builds the main tianyan page: a trend chart, a nav strip, a grid and a two-page ViewPager, all
 * fed by an activity-scoped TydpVm. On each resume it runs one-shot loads and starts a
 * RefreshTimer, and each tick reloads the block sort, the trend line and the tianyan points into
 * the chart. The nav strip and the ViewPager keep each other in sync through two listeners. The
 * timer stops on pause, and the nav listener is removed when the view is destroyed.
 */
package cn.galvizo.acg.act.tianyan

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.navigation.SchemeRouter
import app.quote.RefreshTimer
import cn.galvizo.acg.act.tianyan.widget.TrendChartView
import cn.galvizo.acg.act.tianyan.vm.TydpVm
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.emstock.databinding.FengkouFragBinding
import cn.galvizo.pojo.NavItem
import cn.galvizo.widget.EMPageAdapter
import cn.galvizo.ycstock.R

class TydpPage : BindingPageImpl() {
    private val refreshTimer = RefreshTimer()
    private var fengkouChart: TrendChartView? = null
    private lateinit var viewModel: TydpVm
    /**
     * Tapping nav item i selects it and moves the pager to page i, so nav positions must match
     * page positions.
     */
    private var navListener = ItemEventListener { view, any, i ->
        NavItem.select(viewModel.navAdapter, i)
        bind.viewPager.setCurrentItem(i)
    }
    private lateinit var bind: FengkouFragBinding

    override fun initViews() {
        bind = inflateBinding(R.layout.fengkou_frag)
        // Scoped to the activity rather than to this page, so the view model and its navAdapter
        // outlive this page's view.
        viewModel = ViewModelProvider(activity!!).get(TydpVm::class.java)
        // data binding variable id
        bind.setVariable(172, viewModel)
        // .fs_chart
        this.initChart()
        bind.navRecycler.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false))

        // 周期刷新逻辑
        refreshTimer.setRefreshListener {
            viewModel.loadBlockSort()
            viewModel.loadTrendLine {
                // The trend callback replaces the chart layer's data and the points callback binds
                // points to it; both invalidate fsChart so the new state is drawn.
                fengkouChart!!.loadData(it!!)
                bind.fsChart.invalidate()
            }
            viewModel.loadTianYan {
                fengkouChart!!.bindPoints(it)
                bind.fsChart.invalidate()
            }
        }

        viewModel.navAdapter.registerEventListener(navListener)


        val adapter = EMPageAdapter(childManager)
        // Page 0 is FkqsBkPage and page 1 is FKQJPage; these indices are used directly by both the
        // nav and the pager listeners.
        adapter.fragments.add(FkqsBkPage())
        adapter.fragments.add(FKQJPage())

        bind.viewPager.setAdapter(adapter)
        bind.gridRecycler.setLayoutManager(GridLayoutManager(activity, 2))

        bind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Swiping the pager updates the nav selection, the reverse of navListener.
            override fun onPageSelected(position: Int) {
                NavItem.select(viewModel.navAdapter, position)
            }
        })
    }

    override fun onPagePause() {
        super.onPagePause()
        refreshTimer.stop()
    }

    override fun onPageResume() {
        super.onPageResume()
        // These loads run once per resume, while the timer started below repeats the chart-related
        // loads.
        viewModel!!.loadMarketAnalyze()
        viewModel!!.loadFengKou()
        viewModel!!.loadPowerTheme()
        viewModel!!.loadHotSpot()
        refreshTimer.start()
    }

    /**
     * Unregistered before super because the activity-scoped adapter would otherwise keep a
     * listener that touches this destroyed view's binding.
     */
    override fun onDestroyView() {
        viewModel.navAdapter.unregisterEventListener(navListener)
        super.onDestroyView()
    }

    private fun initChart() {
        // chart view
        val fsChart = bind!!.fsChart

        // Y-axis labels are rounded to whole numbers, so 12.6 shows as "13".
        val yAxis = fsChart.getyAxisLayer()
        yAxis.setGroup("groupfs")
        yAxis.setLabelFormatter {
            Math.round(it).toString()
        }

        fengkouChart = TrendChartView(activity)
        fengkouChart!!.setShowGradient(false) // 不展示背景
        fsChart.addLayer(fengkouChart)

        // Tapping the chart opens the stock route with codes set to "1".
        fsChart.setOnClickListener {
            SchemeRouter.helper
                    .openRoute("ycstock://stock")
                    .withParams("codes", "1")
                    .open()
        }
    }

}
