/*
 * Renders every item in the member institute strip with one layout, whatever its type.
 */
package cn.galvizo.acg.act.main.component

import cn.galvizo.bind.BindDataProvider
import cn.galvizo.ycstock.R

class MemberAdapter : BindDataProvider() {

    override fun getLayout(viewType: Int, item: Any?): Int {
        return R.layout.item_member_investment_institute
    }
}
