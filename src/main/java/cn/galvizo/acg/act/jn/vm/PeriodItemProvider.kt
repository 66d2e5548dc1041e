/*
 * Binds every period tab to the same layout, whatever the position or data.
 */
package cn.galvizo.acg.act.jn.vm

import cn.galvizo.bind.BindDataProvider
import cn.galvizo.ycstock.R

class PeriodItemProvider : BindDataProvider() {
    override fun getLayout(position: Int, data: Any): Int {
        return R.layout.jn_detail_period_item
    }
}
