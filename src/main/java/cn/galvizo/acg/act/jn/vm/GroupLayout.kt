/*
 * Picks row layouts for the history list: CfjnGroup rows use cnjn_group, and any other row falls
 * back to LoadMoreFooter's choice.
 */
package cn.galvizo.acg.act.jn.vm

import cn.galvizo.acg.act.jn.pojo.CfjnGroup
import cn.galvizo.widget.LoadMoreFooter
import cn.galvizo.ycstock.R

class GroupLayout internal constructor() : LoadMoreFooter() {
    override fun getLayout(position: Int, data: Any): Int {
        return if (data is CfjnGroup) R.layout.cnjn_group else super.getLayout(position, data)
    }
}
