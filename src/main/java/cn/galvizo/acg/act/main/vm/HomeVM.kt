/*
 * Backs the home screen with a bindable list of menu pages, a list of nav tabs and one observable
 * ad. loadMenus rebuilds the menu pages from the response, splitting the menus into pages of ten.
 * Each page owns its own item provider, and that provider's click listener opens the menu's route
 * and logs an analytics event. loadAds keeps only the first item of the first ad group, and sets
 * null when either list is empty.
 */
package cn.galvizo.acg.act.main.vm

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import app.navigation.SchemeRouter
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.pojo.AD
import cn.galvizo.comm.pojo.ADItem
import cn.galvizo.comm.pojo.Menu
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.viewModelRequest
import cn.galvizo.net.postResponse
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.pojo.NavItem
import cn.galvizo.ycstock.R

class HomeVM(application: Application) : BaseViewModel(application) {

    private val menuPages = MenuPageLayout()
    private val navItems = NavItemLayout()
    val ad = ObservableField<AD>()

    init {
        // todo 菜单数据假数据
        repeat(1) {
            val section = MenuSection()
            repeat(10) {
                section.menuItems.datas.add(Menu())
            }
            menuPages.datas.add(section)
        }
        navItems.datas.add(NavItem("大咖观点").isSelect(1))
        navItems.datas.add(NavItem("星辰优选"))
    }

    fun getMenuPages(): BindDataProvider = menuPages
    fun getNavItems(): BindDataProvider = navItems

    fun loadMenus() {
        viewModelRequest("https://api.example/Config/Menu").putParam("location", "home").setUrlAsCacheKey(true).postResponse { it: ComResp<List<Menu>> ->
            if (it.detail != null) {
                // Pages are cleared only when a detail list arrives, so a null detail leaves the
                // current pages in place.
                menuPages.datas.clear()
                var section: MenuSection? = null
                // 每 10 个菜单分为一页
                it.detail.forEachIndexed { i, m ->
                    if (i % 10 == 0) {
                        // A new page starts at every multiple of ten. For example, 23 menus start
                        // pages at indices 0, 10 and 20, which gives pages of 10, 10 and 3 items.
                        section = MenuSection()
                        menuPages.datas.add(section!!)
                    }
                    section?.menuItems?.datas?.add(m)
                }
                // Called once, after the whole rebuild, rather than once per added item.
                menuPages.notifyDataChanged()
            }
        }
    }

    fun loadAds() {
        viewModelRequest("https://api.example/Message/Activity/Advertisements").putParam("codes", "app_home_live").postResponse { it: ComResp<List<ADItem>> ->
            ad.set(if (!CollectionUtils.isEmpty(it.detail) && !CollectionUtils.isEmpty(it.detail[0].list)) {
                it.detail[0].list[0]
            } else {
                null
            })
        }
    }


    /**
     * Every page uses the same layout, whatever its position or data.
     */
    class MenuPageLayout : BindDataProvider() {
        override fun getLayout(i: Int, data: Any): Int {
            return R.layout.menu_page
        }
    }

    class MenuItemLayout : BindDataProvider() {
        override fun getLayout(i: Int, data: Any): Int {
            return R.layout.menu_item
        }
    }

    class NavItemLayout : BindDataProvider() {
        override fun getLayout(i: Int, data: Any): Int {
            return R.layout.home_nav_item
        }
    }

    /**
     * Each page creates its own item provider and registers the click listener on it once, in
     * init.
     */
    class MenuSection {
        private val adapter = MenuItemLayout()
        private val itemClickListener = ItemEventListener { _: View, item: Any?, _: Int ->
            if (item is Menu) {
                val menu = item
                // Routing happens before the event record, which uses the menu's name as its JSON
                // payload.
                SchemeRouter.helper.open(menu.route)
                AnalysisUtil.addEventRecord(
                    EventId.getInstance().YktHome_Home_Header_Item,
                    PageId.getInstance().YktHome_Home,
                    AnalysisUtil.getJsonString("name", menu.name)
                )
            }
        }

        init {
            adapter.registerEventListener(itemClickListener)
        }

        val menuItems: BindDataProvider get() = adapter
    }
}
