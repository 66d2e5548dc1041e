/*
 * Gives every filter row the same layout, whatever its position or data.
 */
package cn.galvizo.acg.act.tv.vm

import cn.galvizo.bind.BindDataProvider
import cn.galvizo.ycstock.R

class FilterItemAdapter : BindDataProvider() {
    override fun getLayout(pos: Int, data: Any): Int {
        return R.layout.tv_filter_item
    }
}
