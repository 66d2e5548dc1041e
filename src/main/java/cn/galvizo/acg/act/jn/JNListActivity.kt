/*
 * Shows a paged, pull-to-refresh list screen whose sort order can be changed from a popup anchored
 * to a tapped sort item. initView builds the binding and JNListVm, sets grid managers on the
 * header, footer and content lists, installs the sort click handler and requests the first batch.
 * After that, the list view's refresh and load-more callbacks call fetchData with true and false
 * respectively. The title bar holds a back view, a centred text and a search icon, and taps on it
 * are dispatched by alignment.
 */
package cn.galvizo.acg.act.jn

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.navigation.SchemeRouter
import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.act.jn.view.SortPopup
import cn.galvizo.acg.act.jn.vm.JNListVm
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.acg.util.Util
import cn.galvizo.emstock.databinding.JnlistActivityBinding
import cn.galvizo.pojo.NavItem
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.ycstock.R

@RouterMap("ycstock://jinNangList")
class JNListActivity : BindingActivityImpl() {
    lateinit var binding: JnlistActivityBinding
    lateinit var vm: JNListVm
    /**
     * Holds the popup currently on screen so the next click can dismiss it before opening another;
     * it stays null until a popup has been shown.
     */
    var popup: SortPopup? = null
    override fun initView() {
        super.initView()
        binding = inflateBinding(R.layout.jnlist_activity)
        vm = ViewModelProvider(this).get(JNListVm::class.java)
        binding.setViewModel(vm)
        binding.headerList.layoutManager = GridLayoutManager(this, 4)
        binding.footerList.layoutManager = GridLayoutManager(this, 4)
        // one more column when the recommend switch is on
        binding.contentList.layoutManager = GridLayoutManager(this, if (Util.getDBHelper().getBoolean("RecommentSwitch", true)) 5 else 4)

        setTitleBarId(R.id.titleBar)
        // The third lambda argument decides whether a popup opens at all; when it is false, the
        // click only closes any popup that is already open.
        vm.itemClickListener = { view, item, provider ->
            popup?.dismiss()
            if (provider) {
                // The popup is anchored to the clicked view, and the current item's name is
                // preselected so the active sort shows as chosen.
                popup = SortPopup(this).showAt(view)
                popup?.selectItemByName(item.name)

                // Applies the chosen option: the more-item takes its name and object, object and
                // object2 become sortKind and orderBy (both are cast to String, so any other type
                // throws), the list reloads with true, and the clicked item is then marked
                // selected in sortProvider.
                popup!!.onItemSelected = {
                    vm.moreItem.name = it.name
                    vm.moreItem.`object` = it.`object`
                    vm.sortProvider.notifyDataChanged()
                    vm.sortKind = it.`object` as String
                    vm.orderBy = it.object2 as String
                    vm.fetchData(true)
                    NavItem.select(vm.sortProvider, item)
                }
            }
        }

        vm.fetchData(true)
        binding.listView.onLoadMore = {
            vm.fetchData(false)
        }
        binding.listView.onPullRefresh = {
            vm.fetchData(true)
        }

    }

    @SuppressLint("InflateParams")
    override fun configureTitleBar(bar: Bar, menu: BarItemCollector): Boolean {
        var view = LayoutInflater.from(this).inflate(R.layout.view_back, null)
        menu.add(ViewBarItem(0, view).also {
            it.setAlign(TitleBar.Align.LEFT)
        })

        menu.add(TextBarItem(1, "锦囊").also {
            it.setAlign(TitleBar.Align.CENTER)
        })


        view = LayoutInflater.from(this).inflate(R.layout.view_home_titlebar_img, null)
        val iv: ImageView = view.findViewById(R.id.iv_title)
        iv.setPadding(ResUtil.getRDimensionPixelSize(R.dimen.px10), 0, ResUtil.getRDimensionPixelSize(R.dimen.px20), 0)
        iv.setImageResource(R.drawable.img_search_normal)
        menu.add(ViewBarItem(3, view).also {
            it.setAlign(TitleBar.Align.RIGHT)
        })
        return true
    }

    override fun onTitleBarMenuSelected(menuitem: BarItem) {

        // LEFT closes the screen and RIGHT opens the search route; the centred text does nothing
        // when tapped.
        when (menuitem.getAlign()) {
            TitleBar.Align.LEFT -> {
                finish()
            }
            TitleBar.Align.RIGHT -> {
                SchemeRouter.helper.open("ycstock://search")
            }
            else -> {}
        }
    }


}
