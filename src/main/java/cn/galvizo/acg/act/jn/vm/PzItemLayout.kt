/*
 * Backs CcmxVM's pzAdapter and gives every row the cw_pz_item layout, whatever its data.
 */
package cn.galvizo.acg.act.jn.vm

import cn.galvizo.bind.BindDataProvider
import cn.galvizo.ycstock.R

class PzItemLayout internal constructor() : BindDataProvider() {
    override fun getLayout(position: Int, data: Any): Int {
        return R.layout.cw_pz_item
    }
}
