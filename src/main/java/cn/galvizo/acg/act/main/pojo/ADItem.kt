/*
 * Wraps a list of ads in a binding provider that draws every ad with one sub-item layout and opens
 * the ad's route when an item is clicked.
 */
package cn.galvizo.acg.act.main.pojo

import android.view.View

import app.navigation.SchemeRouter
import cn.galvizo.acg.helper.advert.AdTracker
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.pojo.AD
import cn.galvizo.ycstock.R

class ADItem(ads: List<AD>) {
    var ads: List<AD>? = null
    var provider: BindDataProvider = object : BindDataProvider() {
        override fun getLayout(position: Int, data: Any): Int {
            return R.layout.jn_ad_sub_item
        }
    }
    /**
     * Items that are not AD are ignored; for an AD, the same tracking params are appended to the
     * route and then uploaded.
     */
    var event = ItemEventListener { view: View, item: Any, position: Int ->
        if (item is AD) {
            val news = AdTracker.joinParams(true, "app_home_banner", item.id)
            SchemeRouter.open(AdTracker.appendSourcePath(news, item.route))
            AdTracker.uploadSource(news)
        }
    }

    init {
        provider.registerEventListener(event!!)
        provider.datas.addAll(ads)
        this.ads = ads
    }
}
