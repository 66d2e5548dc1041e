/*
 * Gives every item in the period selector the same row layout, whatever its position or data.
 */
package cn.galvizo.acg.act.jn.vm

import cn.galvizo.bind.BindDataProvider
import cn.galvizo.ycstock.R

class PeriodLayoutProvider : BindDataProvider() {
    override fun getLayout(position: Int, data: Any): Int {
        return R.layout.jn_detail_period_item
    }
}
