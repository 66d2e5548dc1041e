/*
 * Shows the paged content of one subject, chosen by the string extra "id", with
 * InvestmentInstituteContentVM owning the adapter and the loading. initView passes the subject id
 * to the view model before binding it and before any load can start. Loads come from three places:
 * the first onResume, pull-to-refresh and load-more. The first two pass true and load-more passes
 * false. The title bar works as in the subject list screen: a left back item that closes the
 * activity and a centred title.
 */
package cn.galvizo.acg.act.investmentinstitute

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.act.investmentinstitute.vm.InvestmentInstituteContentVM
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.emstock.databinding.ActInvestmentInstituteContentBinding
import cn.galvizo.emstock.databinding.ViewBackBinding
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.ycstock.R

@RouterMap("app://investmentinstitute")
class InvestmentInstituteContentAct : BindingActivityImpl() {

    private lateinit var binding: ActInvestmentInstituteContentBinding
    private lateinit var viewModel: InvestmentInstituteContentVM

    override fun initView() {
        super.initView()
        binding = inflateBinding(R.layout.act_investment_institute_content) as ActInvestmentInstituteContentBinding
        setTitleBarId(R.id.titleBar)
        viewModel = ViewModelProvider(this)[InvestmentInstituteContentVM::class.java]
        // The "id" extra arrives as a string; a missing or non-numeric one falls back to 0
        val id: Long = intent.extras?.getString("id")?.toLongOrNull() ?: 0
        // Set before binding and before the listeners are attached, so the id is already in place
        // when any load call can fire.
        viewModel.setSubjectId(id)
        binding.setViewModel(viewModel)
        initLayoutManager()
        initListeners()
    }

    private fun initLayoutManager() {
        // Vertical and not reversed, the same as the one-argument LinearLayoutManager constructor
        // used on the subject list screen.
        binding.recyclerView.layoutManager = LinearLayoutManager(
            this@InvestmentInstituteContentAct, LinearLayoutManager.VERTICAL, false
        )
    }

    private fun initListeners() {
        binding.recyclerView.run {
            // A pull passes true, the same value the first load in onResume uses, while reaching
            // the end of the list passes false, so the flag separates a fresh load from a
            // continued one.
            onPullRefresh = { viewModel.loadContent(true) }
            onLoadMore = { viewModel.loadContent(false) }
        }
    }


    override fun configureTitleBar(bar: Bar, menu: BarItemCollector): Boolean {
        val backBinding: ViewBackBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.view_back, null, false
        )
        var menuItem: BarItem? = ViewBarItem(0, backBinding.getRoot())
        menuItem!!.setAlign(TitleBar.Align.LEFT)
        menu.add(menuItem)
        menuItem = TextBarItem(1, "投资学院")
        menuItem!!.setAlign(TitleBar.Align.CENTER)
        menu.add(menuItem)
        return true
    }

    override fun onTitleBarMenuSelected(menuitem: BarItem) {
        // Only the left-aligned back item finishes the activity; the title ignores taps.
        if (menuitem.getAlign() == TitleBar.Align.LEFT) finish()
    }

    override fun onResume() {
        super.onResume()
        // Load the content only when nothing has been loaded yet
        if (CollectionUtils.isEmpty(viewModel.adapter.datas)) {
            // Passing true makes the first entry behave like a pull-to-refresh, and returning to
            // the screen with content already shown triggers no new request.
            viewModel.loadContent(true)
        }
    }

}
