/*
 * Returns the same navigation row layout for every position and data item.
 */
package cn.galvizo.acg.act.jn.vm

import cn.galvizo.bind.BindDataProvider
import cn.galvizo.ycstock.R

class ExtraNavLayoutProvider : BindDataProvider() {
    override fun getLayout(position: Int, data: Any): Int {
        return R.layout.jn_extra_nav_item
    }
}
