/*
 * Gives every row the cfjn_pop_item layout, whatever its data.
 */
package cn.galvizo.acg.act.jn.vm

import cn.galvizo.bind.BindDataProvider
import cn.galvizo.ycstock.R

class PopItemLayout internal constructor() : BindDataProvider() {
    override fun getLayout(position: Int, data: Any): Int {
        return R.layout.cfjn_pop_item
    }
}
