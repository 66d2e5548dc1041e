/*
 * Flattens one group of Cfjn entries into the provider's list for a bound view. The list starts
 * with a CfjnTime header. Direction-0 entries follow under their CfjnSubTile, and then direction-1
 * entries under theirs. getLayout picks a layout for each of those three item types, and tapping a
 * Cfjn opens its detail page through the router.
 */
package cn.galvizo.acg.act.jn.pojo

import app.navigation.SchemeRouter
import cn.galvizo.acg.util.Util
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.ycstock.R

class CfjnGroup(gdata: Pair<String, List<Cfjn>>) {

    var provider = object : BindDataProvider() {
        override fun getLayout(type: Int, data: Any): Int {
            if (data is CfjnTime) {
                return R.layout.cfjn_time
            }
        if (data is CfjnSubTile) {
            return R.layout.cfjn_tag_item
        }
        if (data is Cfjn) {
            return R.layout.cfjn_item
        }
        return 0
    }
    }
    var event = ItemEventListener { v, o, type ->
        when (o) {
            is Cfjn -> {
                // Only Cfjn items navigate, with jinNangId appended to the URL as it is.
                SchemeRouter.helper.openUrl("ycstock://jinNangDetail?jinNangId=" + o.jinNangId)
            }
            else -> {
            }
        }
    }

    init {
        // The list from second must not be empty, because its first item's createTime dates the whole
        // group.
        var time = gdata.second[0].createTime
        provider.datas.add(CfjnTime(time))
        // Entries whose direction is neither 0 nor 1 never enter the list.
        var collection = gdata.second.filter {
            it.direction == 0
        }.toCollection(ArrayList())
        if (Util.isNotEmpty(collection)) {
            provider.datas.add(CfjnSubTile(0))
            provider.datas.addAll(collection)
        }
        var collection1 = gdata.second.filter {
            it.direction == 1
        }.toCollection(ArrayList())
        if (Util.isNotEmpty(collection1)) {
            provider.datas.add(CfjnSubTile(1))
            provider.datas.addAll(collection1)
        }
        provider.registerEventListener(event)
    }

}
