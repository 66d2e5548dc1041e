/*
 * Groups hot search entries under a name and serves them to a list through a bind provider that
 * gives every entry the same sub-item layout. The click listener is registered in init, before any
 * entries are added, so each entry added later with addSub reacts to taps. Tapping an ItemSub
 * opens its uri and records a hot-item analysis event carrying its keyword.
 */
package cn.galvizo.acg.act.search.pojo

import app.navigation.SchemeRouter
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.ycstock.R

class HotItem {

    var name = ""

    var provider = object : BindDataProvider() {
        override fun getLayout(type: Int, data: Any): Int {
            return R.layout.search_hot_sub_item
        }
    }

    var eventHot = ItemEventListener { view, data, _ ->
        if (data is ItemSub) {
            SchemeRouter.helper.open(data.uri)
            AnalysisUtil.addEventRecord(EventId.getInstance().YktSearch_Home_Hot_Item,
                    PageId.getInstance().YktSearch_Home, AnalysisUtil.getJsonString("title", data.keyword))
        }
    }

    init {
        provider.registerEventListener(eventHot)
    }

    /**
     * Appends to the provider's list and returns this so calls can be chained.
     */
    fun addSub(data: List<ItemSub>): HotItem {
        provider.datas.addAll(data)
        return this
    }

}
