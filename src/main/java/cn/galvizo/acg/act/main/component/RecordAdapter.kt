/*
 * Adapter for member records that uses item_member_record for every position, whatever the item.
 */
package cn.galvizo.acg.act.main.component

import cn.galvizo.widget.LoadMoreFooter
import cn.galvizo.ycstock.R

class RecordAdapter : LoadMoreFooter() {
    override fun getLayout(position: Int, item: Any?): Int {
        return R.layout.item_member_record
    }
}
