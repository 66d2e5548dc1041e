/*
 * Hosts the course section: initViews inflates the binding, gets CourseVM and builds one
 * CourseSubPage per entry in vm.tabAdapter. Tab taps and pager swipes both call NavItem.select, so
 * the tab highlight and the visible page stay on the same index. On resume the page reloads the
 * red tip and ads and starts the banner's auto scroll, and pause stops it. The title bar has a
 * centered title and a right-aligned search icon. The tab listener is registered in initViews and
 * unregistered in onDestroyView, because the view model can outlive the view.
 */
package cn.galvizo.acg.course

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import app.navigation.SchemeRouter
import cn.galvizo.acg.course.vm.CourseVM
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.emstock.databinding.CoursePageBinding
import cn.galvizo.pojo.NavItem
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.widget.EMPageAdapter
import cn.galvizo.ycstock.R

class CoursePage : BindingPageImpl() {
    private lateinit var binding: CoursePageBinding
    private lateinit var vm: CourseVM

    /**
     * Selects the tapped tab, moves the pager and logs the tab index as "type". Changing
     * currentItem also fires onPageSelected, which selects the same index again.
     */
    private val eventListener = ItemEventListener { _, _, i ->
        NavItem.select(vm.tabAdapter, i)
        binding.viewPager.currentItem = i
        AnalysisUtil.addEventRecord(EventId.getInstance().Course_List_Tab, PageId.getInstance().Course_List,
                AnalysisUtil.getJsonString("type", i))
    }

    /**
     * Both vm and binding are lateinit, so this must only run after initViews.
     */
    override fun onPageResume() {
        super.onPageResume()
        vm.loadRedTip()
        vm.loadAds()
        binding.banner.startAutoScroll()
    }

    override fun configureBar(bar: Bar, menu: BarItemCollector): Boolean {
        val barItem: BarItem = TextBarItem(1, "课程")
        barItem.setAlign(TitleBar.Align.CENTER)
        menu.add(barItem)

        val v = LayoutInflater.from(context).inflate(R.layout.view_home_titlebar_img, null)

        v.findViewById<View>(R.id.iv_title).setPadding(ResUtil.getRDimensionPixelSize(R.dimen.px10),
                0, ResUtil.getRDimensionPixelSize(R.dimen.px20), 0)

        (v.findViewById<View>(R.id.iv_title) as ImageView).setImageResource(R.drawable.img_search_normal)

        val barItem2: BarItem = ViewBarItem(3, v)
        barItem2.setAlign(TitleBar.Align.RIGHT)
        menu.add(barItem2)

        return true
    }

    /**
     * Items are told apart by alignment, not by id. Only the right-aligned search icon opens the
     * search route, and the centered title does nothing.
     */
    override fun onBarMenuSelected(menuitem: BarItem) {
        val position = menuitem.getAlign()
        if (position == TitleBar.Align.RIGHT) {
            SchemeRouter.helper.openUrl("ycstock://search")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the view model would keep a listener that holds the destroyed view's
        // binding.
        vm.tabAdapter.unregisterEventListener(eventListener)
    }

    override fun onPagePause() {
        super.onPagePause()
        binding.banner.stopAutoScroll()
    }

    override fun initViews() {
        super.initViews()
        binding = inflateBinding(R.layout.course_page) as CoursePageBinding
        vm = ViewModelProvider(this).get(CourseVM::class.java)
        binding.setVm(vm)

        setBarId(R.id.titleBar)


        // Uses a four-column grid for the page's top recycler.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)

        val myAdapter = EMPageAdapter(childManager)

        // Fragments are added in tab-data order, so tab index i is pager page i. Only the
        // "Ordered" tab gets showAll = false.
        for (obj in vm.tabAdapter.datas) {
            val item = obj as NavItem
            myAdapter.fragments.add(CourseSubPage().setType(item.`object` as String).setShowAll(item.`object` != "Ordered"))
        }

        binding.viewPager.adapter = myAdapter

        vm.tabAdapter.registerEventListener(eventListener)

        binding.viewPager.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    // Keeps the tab highlight in step when the user swipes.
                    override fun onPageSelected(position: Int) {
                        NavItem.select(vm.tabAdapter, position)
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                }
        )
    }
}
