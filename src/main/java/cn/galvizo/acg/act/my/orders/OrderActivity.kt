/*
 * Hosts an order screen made of a title bar with a back view and a centred title, a tab row driven
 * by OrderVm.navAdapter, and a ViewPager of three OrderPage fragments. Tabs and pages are kept in
 * step both ways by sharing the same position index. initView must run before any listener fires,
 * since the listeners read the lateinit binding and vm.
 */
package cn.galvizo.acg.act.my.orders

import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.act.my.orders.pojo.OrderStatus
import cn.galvizo.acg.act.my.orders.vm.OrderVm
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.emstock.databinding.OrderActivityBinding
import cn.galvizo.pojo.NavItem
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.widget.EMPageAdapter
import cn.galvizo.ycstock.R

@RouterMap("app://my/order", "finapp://order")
class OrderActivity : BindingActivityImpl() {

    lateinit var binding: OrderActivityBinding
    lateinit var vm: OrderVm
    /**
     * Forwards tab item events to onTabSelected, and is registered on navAdapter at the end of
     * initView.
     */
    private val navListener = ItemEventListener { sender, item, position ->
        onTabSelected(sender, item, position)
    }

    private fun onTabSelected(sender: View?, item: Any?, position: Int) {
        // Tab and page share one index, so tapping tab 1 highlights it and shows the WaitforPay
        // page.
        NavItem.select(vm.navAdapter, position)
        binding.viewPager.currentItem = position
        // 记录埋点 我的订单 分类订单
        AnalysisUtil.addEventRecord(EventId.getInstance().UserCenter_MyOrders_Tab,
            PageId.getInstance().UserCenter_MyOrders,
            AnalysisUtil.getJsonString("tab", position))

    }

    override fun initView() {
        super.initView()
        binding = inflateBinding(R.layout.order_activity)
        vm = ViewModelProvider(this).get(OrderVm::class.java)
        binding.setVm(vm)

        setTitleBarId(R.id.titleBar)

        binding.orderList.layoutManager = GridLayoutManager(this, 3)
        val adapter = EMPageAdapter(supportFragmentManager)
        // Page order fixes the position mapping: 0 is all orders, 1 is WaitforPay and 2 is
        // Completed.
        adapter.fragments.add(OrderPage().setStat(0))//所有
        adapter.fragments.add(OrderPage().setStat(OrderStatus.WaitforPay.stat))//待支付
        adapter.fragments.add(OrderPage().setStat(OrderStatus.Completed.stat))//已完成
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Updates only the tab highlight; swiping does not log the analytics event that a tab
            // tap does.
            override fun onPageSelected(position: Int) {
                NavItem.select(vm.navAdapter, position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        vm.navAdapter.registerEventListener(navListener)

    }

    override fun configureTitleBar(bar: Bar, menu: BarItemCollector): Boolean {
        val back =
            LayoutInflater.from(this).inflate(R.layout.view_back, null)
        // Ids 0 and 1 are never checked by onTitleBarMenuSelected, which dispatches by alignment
        // instead.
        var item: BarItem = ViewBarItem(0, back)
        item.setAlign(TitleBar.Align.LEFT)
        menu.add(item)

        item = TextBarItem(1, "我的订单")
        item.setAlign(TitleBar.Align.CENTER)
        menu.add(item)
        return true
    }

    override fun onTitleBarMenuSelected(menuitem: BarItem) {
        // Only the back view is left-aligned, so tapping it closes the screen.
        if (menuitem.getAlign() == TitleBar.Align.LEFT) {
            finish()
        }
    }
}
