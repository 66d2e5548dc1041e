/*
 * Gives every advertisement item the jn_ad_sub_item layout, whatever its position.
 */
package cn.galvizo.acg.course.vm

import cn.galvizo.bind.BindDataProvider
import cn.galvizo.ycstock.R

class AdSubBinder : BindDataProvider() {
    override fun getLayout(pos: Int, item: Any): Int = R.layout.jn_ad_sub_item
}
