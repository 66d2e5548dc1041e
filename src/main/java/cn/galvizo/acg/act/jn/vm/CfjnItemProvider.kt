/*
 * Binds every item of its list to the same member row layout, whatever the position or data.
 */
package cn.galvizo.acg.act.jn.vm

import cn.galvizo.bind.BindDataProvider
import cn.galvizo.ycstock.R

class CfjnItemProvider : BindDataProvider() {
    override fun getLayout(position: Int, data: Any): Int {
        return R.layout.zhuhe_cfjn_item
    }
}
