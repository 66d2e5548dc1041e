/*
 * Backs the home video strip: loadHomeVideos replaces the adapter contents with the returned
 * videos followed by an All row and a bottom tip row, and failures are dropped silently. Clicking
 * All opens a fixed route, and clicking a video opens its own route.
 */
package cn.galvizo.acg.act.main.home.video.vm

import android.app.Application
import android.view.View
import app.navigation.SchemeRouter
import cn.galvizo.acg.act.main.home.pojo.BottomTip
import cn.galvizo.acg.act.main.home.video.pojo.Szsp
import cn.galvizo.acg.act.main.pojo.All
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.postResponseOrFail
import cn.galvizo.net.viewModelRequest

class SzspVm(application: Application) : BaseViewModel(application) {
    private val listener =
        ItemEventListener { view: View?, item: Any, position: Int -> onItemClick(view, item, position) }

    val adapter: BindDataProvider = HomeLayoutProvider()

    init {
        adapter.registerEventListener(listener)
    }

    private fun onItemClick(view: View?, item: Any, position: Int) {
        if (item is All) {
            SchemeRouter.helper.open("ycstock://szsp")
        } else if (item is Szsp) {
            SchemeRouter.helper.open(item.route)
        }
    }

    fun loadHomeVideos() {
        viewModelRequest("https://yktapi.yicaiykt.com/Video/ShizhanVideo/GetHomePageVideoList")
            .postResponseOrFail<List<Szsp>>({ resp ->
                adapter.datas.clear()
                // Replacing rather than appending keeps repeated loads from stacking duplicate
                // videos, and the All and tip rows end the list even when no videos came back.
                adapter.datas.addAll(resp.detail)
                adapter.datas.add(All())
                adapter.datas.add(BottomTip())
                adapter.notifyDataChanged()
            }, IgnoreErrorCallback)
    }

}
