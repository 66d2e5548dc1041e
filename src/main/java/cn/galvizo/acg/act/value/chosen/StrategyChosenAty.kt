/*
 * Screen reached through its router scheme that shows StrategyChosenPage inside a container under
 * a custom title bar. initView binds the view model into the layout, loads the page, then names
 * the title bar. configureTitleBar fills that bar with a back item on the left and a centred
 * title, and a tap on any left-aligned item goes back.
 */
package cn.galvizo.acg.act.value.chosen

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.emstock.databinding.StrategyChosenAtyBinding
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.ycstock.R

@RouterMap("ycstock://strategyChosen")
class StrategyChosenAty : BindingActivityImpl() {
    /**
     * Inflated only on first access, which happens in initView.
     */
    val binding: StrategyChosenAtyBinding by lazy {
        inflateBinding(R.layout.strategy_chosen_aty) as StrategyChosenAtyBinding
    }

    val viewModel: StrategyChosenAtyVm by lazy {
        ViewModelProvider(this).get(StrategyChosenAtyVm::class.java)
    }

    override fun initView() {
        super.initView()
        binding.setViewModel(viewModel)
        loadRootFragment(R.id.flContainer, StrategyChosenPage.newInstance())
        setTitleBarId(R.id.titleBar)
    }

    override fun configureTitleBar(bar: Bar, menu: BarItemCollector): Boolean {
        val back =
            ViewBarItem(
                0,
                LayoutInflater.from(this).inflate(R.layout.view_back, null)
            )
        back.setAlign(TitleBar.Align.LEFT)
        menu.add(back)

        val title = TextBarItem(1, "策略精选")
        title.setAlign(TitleBar.Align.CENTER)
        menu.add(title)

        return true
    }

    override fun onTitleBarMenuSelected(menuitem: BarItem) {
        super.onTitleBarMenuSelected(menuitem)
        // Back is recognised by alignment rather than by item id, so any left-aligned item added
        // later would also navigate back.
        if (menuitem.getAlign() == TitleBar.Align.LEFT) {
            onBackPressed()
        }
    }
}
