/*
 * Holds recommended JN items for binding, with every row drawn from one layout. Tapping a row
 * opens its btnUri and then logs an analytics click event. The init block registers the listener,
 * and add appends items and returns this for chaining.
 */
package cn.galvizo.acg.act.main.pojo

import android.view.View

import app.navigation.SchemeRouter

import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.ycstock.R

/**
 * @描述:最新推荐
 */
class ZXTJ {
    var provider: BindDataProvider = object : BindDataProvider() {
        // Both state and data are ignored, so every row gets jn_zxtj_sub_item.
        override fun getLayout(state: Int, data: Any): Int {
            return R.layout.jn_zxtj_sub_item
        }
    }
    var event = ItemEventListener { view, data, position ->
        val jn = data as JN
        SchemeRouter.open(jn.btnUri)

        // The item's jinNangId is wrapped as a JSON string under the key "id" for the event
        // record.
        val jsonString = AnalysisUtil.getJsonString("id", jn.jinNangId)
        AnalysisUtil.addEventRecord(EventId.getInstance().JinNang_Home_Recommand_ClickItem, PageId.getInstance().JinNang_Home,
            jsonString)
    }

    init {
        provider.registerEventListener(event)
    }

    fun add(list: MutableList<JN>): ZXTJ {
        provider.datas.addAll(list)
        return this
    }
}
