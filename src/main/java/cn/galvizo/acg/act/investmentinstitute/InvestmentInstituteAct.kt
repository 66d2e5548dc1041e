/*
 * Shows a vertically scrolling list whose data and adapter are owned by InvestmentInstituteVM,
 * while the activity only wires views to it. initView inflates the layout, gets the view model,
 * hands it to the binding, then sets up the layout manager and pull-to-refresh, so the view model
 * exists before either can use it. The title bar holds a back item on the left and a centred
 * title, and the left item closes the screen. The first load is triggered from onResume, not from
 * initView.
 */
package cn.galvizo.acg.act.investmentinstitute

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.act.investmentinstitute.vm.InvestmentInstituteVM
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.emstock.databinding.ActInvestmentInstituteBinding
import cn.galvizo.emstock.databinding.ViewBackBinding
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.ycstock.R

@RouterMap("ycstock://subject-list")
class InvestmentInstituteAct : BindingActivityImpl() {

    private lateinit var binding: ActInvestmentInstituteBinding
    private lateinit var viewModel: InvestmentInstituteVM

    override fun initView() {
        super.initView()
        binding = inflateBinding(R.layout.act_investment_institute) as ActInvestmentInstituteBinding
        // ViewModelProvider keeps the same view model across configuration changes, so a list
        // already loaded is still present after rotation and onResume skips reloading it.
        viewModel = ViewModelProvider(this)[InvestmentInstituteVM::class.java]
        binding.setViewModel(viewModel)
        setTitleBarId(R.id.titleBar)
        initLayoutManager()
        initRefresh()
    }

    private fun initLayoutManager() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun initRefresh() {
        // Each pull reloads the whole list through the view model; this screen has no load-more.
        binding.recyclerView.onPullRefresh = { viewModel.loadList() }
    }


    override fun configureTitleBar(bar: Bar, menu: BarItemCollector): Boolean {
        val backBinding: ViewBackBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.view_back, null, false
        )
        // Ids 0 and 1 are given to the two items, but selection is told apart by alignment, not by
        // id.
        var menuItem: BarItem? = ViewBarItem(0, backBinding.getRoot())
        menuItem!!.setAlign(TitleBar.Align.LEFT)
        menu.add(menuItem)
        menuItem = TextBarItem(1, "投资学院")
        menuItem!!.setAlign(TitleBar.Align.CENTER)
        menu.add(menuItem)
        return true
    }

    override fun onTitleBarMenuSelected(menuitem: BarItem) {
        // Only the left-aligned back item reacts; tapping the centred title does nothing.
        if (menuitem.getAlign() == TitleBar.Align.LEFT) finish()
    }

    override fun onResume() {
        super.onResume()
        // Load the list only when nothing has been loaded yet
        if (viewModel.adapter.datas.isEmpty()) {
            // Because the check runs on every resume, a load that leaves the list empty is retried
            // each time the screen comes back to the front.
            viewModel.loadList()
        }
    }

}
