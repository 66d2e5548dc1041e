/*
 * Builds a manager list screen: a horizontal recommendation list filled by vm.loadRecommend, and a
 * ViewPager with one ManagerListPage per sort tab. The tabs come from vm.sortAdapter and sit in a
 * five-column grid. A tab click selects that tab, moves the pager and logs the tab index, and a
 * swipe selects the matching tab, so the tabs and pages stay in step.
 */
package cn.galvizo.acg.act.manager

import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.act.manager.pages.ManagerListPage
import cn.galvizo.acg.act.manager.vm.ManagerListVm
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.emstock.databinding.ManagerListActivityBinding
import cn.galvizo.pojo.NavItem
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.widget.EMPageAdapter
import cn.galvizo.ycstock.R

@RouterMap("acg://user/ManagerList")
class ManagerListActivity : BindingActivityImpl() {
    lateinit var binding: ManagerListActivityBinding
    lateinit var vm: ManagerListVm
    /**
     * Created with the activity instance. initView fills its fragment list before handing it to
     * the ViewPager.
     */
    private  val pagerAdapter = EMPageAdapter(supportFragmentManager)

    override fun initView() {
        super.initView()
        binding = inflateBinding(R.layout.manager_list_activity)
        vm = ViewModelProvider(this).get(ManagerListVm::class.java)
        binding.setViewModel(vm)
        setTitleBarId(R.id.titleBar)
        binding.listRecyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        // Five columns per row, so a sixth sort tab starts a second row.
        binding.tabRecyclerView.setLayoutManager(GridLayoutManager(this, 5))
        vm.loadRecommend()
        vm.sortAdapter.registerEventListener(tabListener)
       // Builds one page per tab present at this moment, in the same order, so tab index i matches
       // pager position i. Each entry must be a NavItem whose object is a String type key, or a
       // cast throws ClassCastException.
       for (page in vm.sortAdapter.datas){
           pagerAdapter.fragments.add(ManagerListPage().setType((page as NavItem).`object` as String))
       }
        binding.viewPager.setAdapter(pagerAdapter)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                NavItem.select(vm.sortAdapter, position)
            }
        })
    }
    /**
     * Selects the tab first so it is highlighted immediately. If the position changes, the pager
     * move then fires onPageSelected, which selects the same index again.
     */
    private val tabListener = ItemEventListener { view, o, i ->
        NavItem.select(vm.sortAdapter, i)
        this.binding.viewPager.setCurrentItem(i);
        AnalysisUtil.addEventRecord(EventId.getInstance().Author_List_Tab, PageId.getInstance().Author_List, AnalysisUtil.getJsonString("tab", i));
    }

    /**
     * Left back view with id 0 and a fixed centered title with id 1. onTitleBarMenuSelected tells
     * them apart by alignment, not id.
     */
    override fun configureTitleBar(bar: Bar, menu: BarItemCollector): Boolean {
        val view = LayoutInflater.from(this).inflate(R.layout.view_back, null)
        val backItem = ViewBarItem(0, view)
        backItem.setAlign(TitleBar.Align.LEFT)
        menu.add(backItem)
        val centerItem = TextBarItem(1, "找大咖")
        centerItem.setAlign(TitleBar.Align.CENTER)
        menu.add(centerItem)
        return true
    }

    /**
     * Only the left-aligned back item finishes the screen; the centered title ignores selection.
     */
    override fun onTitleBarMenuSelected(menuitem: BarItem) {
        when (menuitem.getAlign()) {
            TitleBar.Align.LEFT -> finish()
            else -> {}
        }
    }
}
