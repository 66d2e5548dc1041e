/*
 * Shows the 锦囊 page: a title bar with a centred title and a right-aligned search icon, above a
 * vertical list driven by JNVM. Home data reloads on every resume and on pull-to-refresh. The ad
 * carousel inside the list auto-scrolls only between resume and pause.
 */
package cn.galvizo.acg.act.main.pages

import android.view.LayoutInflater
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.navigation.SchemeRouter

import cn.galvizo.acg.act.main.vm.JNVM
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.emstock.databinding.JnPageBinding
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.ycstock.R

/**
 * 锦囊页面
 *
 */
class JNPage : BindingPageImpl() {
    private lateinit var binding: JnPageBinding
    private lateinit var vm: JNVM

    /**
     * Item ids must match onBarMenuSelected: 3 is the search icon and 1 the plain title. The icon
     * view is inflated without a parent, and its horizontal padding comes from dimension
     * resources.
     */
    override fun configureBar(bar: Bar, items: BarItemCollector): Boolean {
        val titleItem = TextBarItem(1, "锦囊")
        titleItem.setAlign(TitleBar.Align.CENTER)
        items!!.add(titleItem)
        val v = LayoutInflater.from(context).inflate(R.layout.view_home_titlebar_img, null)
        val headIv = v.findViewById<ImageView>(R.id.iv_title)
        headIv.setPadding(ResUtil.getRDimensionPixelSize(R.dimen.px10), 0, ResUtil.getRDimensionPixelSize(R.dimen.px20), 0)
        headIv.setImageResource(R.drawable.img_search_normal)
        val headBarItem = ViewBarItem(3, v)
        headBarItem.setAlign(TitleBar.Align.RIGHT)
        items!!.add(headBarItem)

        return true
    }

    override fun onBarMenuSelected(menuitem: BarItem) {
        when (menuitem.id) {
            // Only id 3 reacts; taps on the title or on any other id do nothing.
            3->{
                SchemeRouter.open("ycstock://search")
            }
            else->{
            }
        }
    }

    override fun initViews() {
        super.initViews()
        binding = inflateBinding<JnPageBinding>(R.layout.jn_page)
        vm = ViewModelProvider(this).get(JNVM::class.java)
        binding.setViewModel(vm)
        setBarId(R.id.titleBar)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.onPullRefresh = {
            vm.loadHome()
        }
    }

    override fun onPageResume() {
        super.onPageResume()
        vm.loadHome()

        //启动广告轮播
        vm.adItemBinding?.autoScrollPager?.startAutoScroll()
    }

    override fun onPagePause() {
        super.onPagePause()
        //关闭广告轮播
        vm.adItemBinding?.autoScrollPager?.stopAutoScroll()
    }

}
