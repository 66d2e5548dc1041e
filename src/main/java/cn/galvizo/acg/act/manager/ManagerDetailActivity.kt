/*
 * Builds the detail screen for one manager: four fragment pages in a ViewPager, with a tab strip
 * from vm.adapter in a RecyclerView grid. Tab clicks move the pager through tabListener, and pager
 * swipes mark the matching tab through NavItem.select, so the two stay in step. The intent
 * supplies "managerId" and an optional starting "index". When vm.loadDetail delivers data, the
 * title is set and, for a program, two pages are dropped.
 */
package cn.galvizo.acg.act.manager

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.act.main.pojo.Manager
import cn.galvizo.acg.act.manager.pages.ManagerCoursePage
import cn.galvizo.acg.act.manager.pages.ManagerGuanDianPage
import cn.galvizo.acg.act.manager.pages.ManagerJNPage
import cn.galvizo.acg.act.manager.pages.ManagerZbPage
import cn.galvizo.acg.act.manager.vm.ManagerDetailVm
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.emstock.databinding.ManagerDetailActivityBinding
import cn.galvizo.pojo.NavItem
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.widget.EMPageAdapter
import cn.galvizo.ycstock.R

@RouterMap("acg://manager/ManagerDetail", "ycstock://managerDetail")
class ManagerDetailActivity : BindingActivityImpl() {
    lateinit var binding: ManagerDetailActivityBinding
    lateinit var vm: ManagerDetailVm
    /**
     * Assigned in configureTitleBar and read in the loadDetail callback, so that callback must run
     * after the title bar is configured or the lateinit access throws.
     */
    lateinit var centerItem : TextBarItem


    override fun initView() {
        super.initView()
        binding = inflateBinding(R.layout.manager_detail_activity)
        vm = ViewModelProvider(this).get(ManagerDetailVm::class.java)
        binding.setViewModel(vm)
        setTitleBarId(R.id.titleBar)
        // The insertion order sets the pager positions: 0 ManagerGuanDianPage, 1 ManagerJNPage, 2
        // ManagerCoursePage, 3 ManagerZbPage.
        val pageAdapter = EMPageAdapter(supportFragmentManager)
        pageAdapter.fragments.add(ManagerGuanDianPage())
        val jnPage = ManagerJNPage()
        pageAdapter.fragments.add(jnPage)
        val coursePage = ManagerCoursePage()
        pageAdapter.fragments.add(coursePage)
        val zbPage = ManagerZbPage()
        pageAdapter.fragments.add(zbPage)


        binding.viewPager.setAdapter(pageAdapter)

        // One grid column per tab puts every tab in a single row.
        binding.recyclerView.setLayoutManager(GridLayoutManager(this, vm.adapter.datas.size))
        vm.adapter.registerEventListener(tabListener)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                NavItem.select(vm.adapter, position)
            }
        })
        // Toggles the description between 2 and 100 lines. The icon is chosen after the toggle, so
        // a collapsed text (2 lines) shows the expand icon. Each click is logged with the author
        // id.
        val expandListener : Function1<View, Unit> = {
            binding.tvDesc.maxLines = if (binding.tvDesc.maxLines == 2) {
                100
            } else {
                2
            }
            binding.ivExpand.setImageResource(if (binding.tvDesc.maxLines == 2) R.drawable.ic_expand_white else R.drawable.ic_collapse_white)
            AnalysisUtil.addEventRecord(EventId.getInstance().Author_Detail_MoreDesp, PageId.getInstance().Author_Detail, AnalysisUtil.getJsonString("id", vm.authorId))
        }
        binding.ivExpand.setOnClickListener(expandListener)
        binding.tvDesc.setOnClickListener(expandListener)
        binding.ivBack.setOnClickListener{finish()}
        // "managerId" is required: the !! throws if the extra is missing.
        val index = intent.getStringExtra("index")
        val managerId = intent.getStringExtra("managerId")!!
        zbPage.setKeyword(managerId)
        vm.authorId = managerId
        vm.loadDetail {
            val mg = vm.manager.get() as Manager?
            mg?.let {
                centerItem.setText(mg.name)
                // 如果是程序，则移除JN及课程Tab
                if (mg.isProgram) {
                    // Removing jnPage and coursePage leaves [ManagerGuanDianPage, ManagerZbPage],
                    // so ManagerZbPage moves from position 3 to 1.
                    pageAdapter.fragments.remove(jnPage)
                }
                if (mg.isProgram) {
                    pageAdapter.fragments.remove(coursePage)
                }
                // Makes the ViewPager re-read the shortened fragment list.
                pageAdapter.notifyDataSetChanged()
            }
        }

        // A non-empty "index" is parsed with toInt, and a non-numeric value throws
        // NumberFormatException. Otherwise the pager opens at position 1, which is ManagerJNPage
        // while all four pages are present.
        if (!TextUtils.isEmpty(index)) {
            binding.viewPager.currentItem = index!!.toInt()
        } else {
            binding.viewPager.currentItem = 1
        }
        binding.tvFollowText.setOnClickListener{
            val mg = vm.manager.get() as Manager?
            mg?.let {
                vm.follow(it)
                // The type value is computed after vm.follow has run: 1 if isFollowedRealtime() is
                // false at that moment, otherwise 0.
                AnalysisUtil.addEventRecord(EventId.getInstance().Author_Detail_Follow, PageId.getInstance().Author_Detail, AnalysisUtil.getJsonString("id", it.authorId, "type", if(!mg.isFollowedRealtime()) 1 else 0))
            }
        }
    }
    /**
     * Initialized with the instance, so it already exists when initView registers it. The clicked
     * index i is used directly as the pager position.
     */
    private val tabListener = ItemEventListener { view, o, i ->
        binding.viewPager.setCurrentItem(i)
    }

    /**
     * Left back view (id 0) and a centered text item (id 1) whose placeholder title the loadDetail
     * callback replaces with the manager's name.
     */
    override fun configureTitleBar(bar: Bar, menu: BarItemCollector): Boolean {
        val view = LayoutInflater.from(this).inflate(R.layout.view_back, null)
        val backItem = ViewBarItem(0, view)
        backItem.setAlign(TitleBar.Align.LEFT)
        menu.add(backItem)
        centerItem = TextBarItem(1, "详情")
        centerItem.setAlign(TitleBar.Align.CENTER)
        menu.add(centerItem)
        return true
    }

    override fun onTitleBarMenuSelected(menuitem: BarItem) {
        when (menuitem.getAlign()) {
            TitleBar.Align.LEFT -> finish()
            else -> {}
        }
    }
}
