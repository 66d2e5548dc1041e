/*
 * Sets up the follows screen from its binding and a FollowVm obtained through ViewModelProvider,
 * so the same view model is kept across configuration changes. The first page is requested at once
 * with requestList(true); pull-to-refresh asks again with true and load-more asks with false. The
 * title bar holds a back view on the left and a centred title.
 */
package cn.galvizo.acg.follow

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.follow.vm.FollowVm
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.emstock.databinding.FollowActivityBinding
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.ycstock.R

/**
 * My follows (我的关注): the experts the user follows, paged, with follow/unfollow on each row.
 */
@RouterMap("finapp://myFollowers")
class FollowActivity : BindingActivityImpl() {
    lateinit var binding: FollowActivityBinding
    lateinit var vm: FollowVm

    override fun initView() {
        super.initView()
        binding = inflateBinding(R.layout.follow_activity)
        vm = ViewModelProvider(this).get(FollowVm::class.java)
        binding.vm = vm
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        setTitleBarId(R.id.titleBar)

        // The first request goes out before the list's callbacks are set, so it does not wait for
        // a pull.
        vm.requestList(true)
        binding.recyclerView.onLoadMore = {
            vm.requestList(false)
        }
        binding.recyclerView.onPullRefresh = {
            vm.requestList(true)
        }
    }

    override fun configureTitleBar(bar: Bar, menu: BarItemCollector): Boolean {
        val back = LayoutInflater.from(this).inflate(R.layout.view_back, null)
        menu.add(ViewBarItem(0, back).also {
            it.setAlign(TitleBar.Align.LEFT)
        })
        menu.add(TextBarItem(1, "我的关注").also {
            it.setAlign(TitleBar.Align.CENTER)
        })
        return true
    }

    override fun onTitleBarMenuSelected(menuitem: BarItem) {
        // Only the back view is left-aligned, so a tap on the centred title does nothing.
        if (menuitem.getAlign() == TitleBar.Align.LEFT) {
            finish()
        }
    }
}
