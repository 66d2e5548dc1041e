package cn.galvizo.acg.favor

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.favor.vm.FavorVm
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.emstock.databinding.FavorActivityBinding
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.ycstock.R

/**
 * My favourites (我的收藏): the list that FavorVm holds, and the empty view while it holds nothing.
 */
@RouterMap("finapp://myCollections")
class FavorActivity : BindingActivityImpl() {
    lateinit var binding: FavorActivityBinding
    val vm = FavorVm()

    override fun initView() {
        super.initView()
        binding = inflateBinding(R.layout.favor_activity)
        binding.setViewModel(vm)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The list starts a pull with or without this and closes it only on a 0x4? load state;
        // there is nothing to fetch, so a pull's load ends at once (0x40: no footer row added).
        binding.recyclerView.onPullRefresh = { vm.adapter.updateLoadState(0x40) }
        setTitleBarId(R.id.titleBar)
        // 2 marks an empty list and 1 a non-empty one, as in the follows list.
        vm.status.set(if (CollectionUtils.isEmpty(vm.adapter.datas)) 2 else 1)
    }

    override fun configureTitleBar(bar: Bar, menu: BarItemCollector): Boolean {
        val back = LayoutInflater.from(this).inflate(R.layout.view_back, null)
        menu.add(ViewBarItem(0, back).also {
            it.setAlign(TitleBar.Align.LEFT)
        })
        menu.add(TextBarItem(1, "我的收藏").also {
            it.setAlign(TitleBar.Align.CENTER)
        })
        return true
    }

    override fun onTitleBarMenuSelected(menuitem: BarItem) {
        if (menuitem.getAlign() == TitleBar.Align.LEFT) {
            finish()
        }
    }
}
