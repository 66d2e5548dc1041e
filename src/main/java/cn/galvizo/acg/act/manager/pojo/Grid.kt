/*
 * Wraps records in a binding data provider that renders each with the live grid item layout and
 * opens that record's detail route when it is tapped.
 */
package cn.galvizo.acg.act.manager.pojo

import android.view.View
import app.navigation.SchemeRouter
import cn.galvizo.acg.act.tv.pojo.Record
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.ycstock.R

class Grid(list: List<Record>) {
    var list: List<Record> = list
    var provider: BindDataProvider
    var event: ItemEventListener

    init {
        provider = object : BindDataProvider() {
            override fun getLayout(position: Int, data: Any): Int {
                return R.layout.live_grid_item
            }
        }
        // Tapping a record opens its detail route
        event = ItemEventListener { v: View?, `object`: Any?, position: Int ->
            if (`object` is Record) {
                SchemeRouter.helper.openUrl(`object`.detailRoute)
            }
        }
        provider.registerEventListener(event)
        // Records are copied in only once here, so reassigning list afterwards leaves the
        // provider's items unchanged.
        provider.datas.addAll(this.list)
    }
}
