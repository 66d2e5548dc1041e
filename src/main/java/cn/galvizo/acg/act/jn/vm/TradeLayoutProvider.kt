/*
 * Chooses the trade list row layout by item type: DateItem rows become day headers, Jydt rows
 * become trade entries, and anything else uses SingleSelectAdapter's layout.
 */
package cn.galvizo.acg.act.jn.vm

import androidx.annotation.LayoutRes
import cn.galvizo.acg.act.jn.pojo.DateItem
import cn.galvizo.acg.act.jn.pojo.Jydt
import cn.galvizo.widget.SingleSelectAdapter
import cn.galvizo.ycstock.R

class TradeLayoutProvider : SingleSelectAdapter() {
    override fun getLayout(position: Int, data: Any): Int {
        @LayoutRes var layoutId = 0
        if (data is DateItem) layoutId = R.layout.jn_jydt_time_item
        else if (data is Jydt) layoutId = R.layout.jn_jydt_item
        else layoutId = super.getLayout(position, data)
        return layoutId
    }
}
