/*
 * Gives subject items their row layout and leaves every other item to the base class's layout
 * choice.
 */
package cn.galvizo.acg.act.investmentinstitute.vm

import cn.galvizo.acg.act.main.pojo.MemberInvestmentSubject
import cn.galvizo.widget.LoadMoreFooter
import cn.galvizo.ycstock.R

class ListAdapter : LoadMoreFooter() {

    override fun getLayout(viewType: Int, item: Any?): Int {
        if (item is MemberInvestmentSubject) {
            return R.layout.item_investment_institute
        }
        return super.getLayout(viewType, item)
    }
}
