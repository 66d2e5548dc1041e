/*
 * Picks a row layout by item type, so day headers and trade rows can share one single-select list.
 */
package cn.galvizo.acg.act.jn.vm

import cn.galvizo.acg.act.jn.pojo.DateItem
import cn.galvizo.acg.act.jn.pojo.Jydt
import cn.galvizo.widget.SingleSelectAdapter
import cn.galvizo.ycstock.R

class JydtLayoutProvider : SingleSelectAdapter() {
    override fun getLayout(position: Int, data: Any): Int {
        return when (data) {
            is DateItem -> {
                R.layout.jn_jydt_time_item
            }
            is Jydt -> {
                R.layout.zuhe_jydt_item
            }
            else -> {
                // Items that are neither a day header nor a trade get whatever layout the base
                // adapter chooses.
                super.getLayout(position, data)
            }
        }
    }
}
