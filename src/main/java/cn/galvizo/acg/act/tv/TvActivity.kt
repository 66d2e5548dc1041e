/*
 * Shows a TV screen as a ViewPager whose first page is a live page, followed by one page per
 * channel, with tabs drawn from the view model's provider. Tabs and pages stay in step both ways:
 * tapping a tab moves the pager and logs an analytics event, and selecting a page marks the
 * matching tab. Pages are added only once loadChannels calls back, and the pager then jumps to the
 * channel named by the optional tabId extra. The tab listener registered in initView is removed
 * again in onDestroy.
 */
package cn.galvizo.acg.act.tv

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.act.tv.pages.TvLivePage
import cn.galvizo.acg.act.tv.pages.TvPage
import cn.galvizo.acg.act.tv.vm.TvVm
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.emstock.databinding.TvActivityBinding
import cn.galvizo.pojo.NavItem
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.widget.EMPageAdapter
import cn.galvizo.ycstock.R

/**
 * 电视界面
 */
@RouterMap("ycstock://tv")
class TvActivity : BindingActivityImpl() {
    /**
     * Adds a back view on the left and a centred title; onTitleBarMenuSelected tells them apart by
     * alignment, not by the item ids.
     */
    override fun configureTitleBar(bar: Bar, menu: BarItemCollector): Boolean {
        var item: BarItem = ViewBarItem(0, LayoutInflater.from(this).inflate(R.layout.view_back, null))
        item.setAlign(TitleBar.Align.LEFT)
        menu.add(item)
        item = TextBarItem(1, "电视")
        item.setAlign(TitleBar.Align.CENTER)
        menu.add(item)
        return true
    }

    override fun onTitleBarMenuSelected(menuitem: BarItem) {
        if (menuitem.getAlign() == TitleBar.Align.LEFT) {
            finish()
        }
    }

    val pageAdapter: EMPageAdapter by lazy { EMPageAdapter(supportFragmentManager) }
    val viewModel: TvVm by lazy { ViewModelProvider(this).get(TvVm::class.java) }
    /**
     * The first access inflates the layout, binds the view model and sets the title bar id, so
     * whichever member touches binding first triggers all three.
     */
    val binding: TvActivityBinding by lazy {
        val binding = inflateBinding(R.layout.tv_activity) as TvActivityBinding
        binding.setViewModel(viewModel)
        setTitleBarId(R.id.titleBar)
        binding
    }
    var tabId: String? = null
        private set
    /**
     * Tab position equals pager position; data is cast to NavItem, so every provider item must be
     * one, and its object is logged as the id.
     */
    private val tabListener = ItemEventListener { view, data, position ->
        binding.viewPager.setCurrentItem(position)
        AnalysisUtil.addEventRecord(EventId.getInstance().TV_List_Tab, PageId.getInstance().TV_List,
                AnalysisUtil.getJsonString("id", (data as NavItem).`object`))
    }

    override fun initView() {
        super.initView()

        // The tab grid has four columns.
        val layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.viewPager.setAdapter(pageAdapter)
        viewModel.provider.registerEventListener(tabListener)
        // Runs before loadChannels so that tabId is set by the time its callback picks the start
        // page.
        readTabId()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab selection in step when the user swipes between pages.
                NavItem.select(viewModel.provider, position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        viewModel.loadChannels { list ->
            pageAdapter.fragments.add(TvLivePage())
            for (channel in list) {
                pageAdapter.fragments.add(TvPage().also {
                    it.channel = channel
                    it.name = channel.name
                    it.id = channel.id
                })
            }

            pageAdapter.notifyDataSetChanged()
            // indexOfFirst gives -1 when tabId is null or matches no channel, so the pager falls
            // back to page 0, the live page; a match at index 2 lands on page 3.
            binding.viewPager.currentItem = list.indexOfFirst { it.id == tabId } + 1 // 1为直播流的offset
        }
    }

    private fun readTabId() {
        // Null when the activity has no extras or no tabId string.
        tabId = intent?.extras?.getString("tabId")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initView, so the provider stops holding this activity's
        // listener.
        viewModel.provider.unregisterEventListener(tabListener)
    }
}
