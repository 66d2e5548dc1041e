/*
 * Shows the jinNang extra page. A two-tab ViewPager holds CcmxPage and JydtPage and stays in step
 * with a two-column grid of nav items from JNExtraVm. Tapping a nav item moves the pager, and a
 * page change marks the matching nav item as selected, so either side drives the other. The start
 * page comes from the string extra index, the centre title follows vm.message, and the jinNangId
 * extra is stored on the view model.
 */
package cn.galvizo.acg.act.jn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.act.jn.pages.CcmxPage
import cn.galvizo.acg.act.jn.pages.JydtPage
import cn.galvizo.acg.act.jn.vm.JNExtraVm
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.emstock.databinding.JnExtraActivityBinding
import cn.galvizo.pojo.NavItem
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.widget.EMPageAdapter
import cn.galvizo.ycstock.R

@RouterMap("ycstock://jinNangExtra")
class JNExtraActivity : BindingActivityImpl() {
    lateinit var binding: JnExtraActivityBinding

    lateinit var vm: JNExtraVm

    lateinit var adapter: EMPageAdapter

    lateinit var centerItem: TextBarItem

    /**
     * Nav position is used directly as the pager index, so the nav items must be in the same order
     * as the fragments added in initView.
     */
    private var itemClickListener = ItemEventListener { v, d, pos ->
        binding.viewPager.currentItem = pos
    }

    override fun initView() {
        super.initView()

        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        binding = inflateBinding(R.layout.jn_extra_activity)
        vm = ViewModelProvider(this).get(JNExtraVm::class.java)

        binding.setVm(vm)
        setTitleBarId(R.id.titleBar)

        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)

        adapter = EMPageAdapter(supportFragmentManager)
        // Tab 0 is CcmxPage and tab 1 is JydtPage. Callers pick one with the index extra (0 or 1).
        adapter.fragments.add(CcmxPage())
        adapter.fragments.add(JydtPage())
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the grid's selection in step when the user swipes instead of tapping a nav
                // item.
                NavItem.select(vm.navAdapter, position)
            }
        })

        vm.navAdapter.registerEventListener(itemClickListener)

        selectInitialPage(intent.extras)

        // Each new message replaces the centre title text.
        vm.message.observe(this, { onNavTitleChange(this, it) })

        // A missing extras bundle or jinNangId throws here.
        vm.jinNangId = intent.extras!!.getString("jinNangId")!!
    }

    override fun configureTitleBar(bar: Bar, menu: BarItemCollector): Boolean {
        val view = LayoutInflater.from(this).inflate(R.layout.view_back, null)
        var item: BarItem = ViewBarItem(0, view)
        item.setTag(TitleBar.Align.LEFT)
        menu.add(item)

        centerItem = TextBarItem(1, "锦囊")
        centerItem.setTag(TitleBar.Align.CENTER)
        menu.add(centerItem)

        return true
    }

    override fun onTitleBarMenuSelected(menuitem: BarItem) {
        val id = menuitem.getTag()
        if (id == TitleBar.Align.LEFT) {
            finish()
        }
    }

    private fun onNavTitleChange(activity: JNExtraActivity, s: String?) {
        activity.centerItem.setText(s)
        activity.binding.titleBar.refresh()
    }

    /**
     * The index arrives as a string and is parsed with toInt. A non-numeric value throws
     * NumberFormatException, and a missing extra or bundle leaves the pager on page 0.
     */
    private fun selectInitialPage(extra: Bundle?) {
        if (extra != null) {
            val index = extra.getString("index")
            if (index != null) {
                binding.viewPager.currentItem = index.toInt()
            }
        }
    }
}
