/*
 * Chooses the row layout for a bound list: Ccmx items get jn_ccmx_item, and any other data gets 0.
 */
package cn.galvizo.acg.act.jn.vm

import cn.galvizo.acg.act.jn.pojo.Ccmx
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.ycstock.R

class CcmxItemLayout internal constructor() : BindDataProvider() {
    override fun getLayout(position: Int, data: Any): Int {
        return if (data is Ccmx) R.layout.jn_ccmx_item else 0
    }
}
