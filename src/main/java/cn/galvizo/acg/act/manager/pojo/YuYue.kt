/*
 * Wraps YuYueItem entries in a binding data provider that renders each one with the live_yue
 * layout. The items are added once at construction, and no tap listener is registered.
 */
package cn.galvizo.acg.act.manager.pojo

import cn.galvizo.acg.act.tv.pojo.YuYueItem
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.ycstock.R

class YuYue(list: List<YuYueItem>) {
    var list: List<YuYueItem> = list
    var provider: BindDataProvider

    init {
        provider = object : BindDataProvider() {
            override fun getLayout(position: Int, data: Any): Int {
                return R.layout.live_yue
            }
        }
        provider.datas.addAll(this.list)
    }
}
