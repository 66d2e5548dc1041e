/*
 * Picks the row layout for the subject content list: content entries and the subject header each
 * get their own layout, and any other item falls back to the base class.
 */
package cn.galvizo.acg.act.investmentinstitute.vm

import cn.galvizo.acg.act.main.pojo.MemberInvestmentSubject
import cn.galvizo.acg.act.main.pojo.MemberInvestmentSubjectContent
import cn.galvizo.widget.LoadMoreFooter
import cn.galvizo.ycstock.R

class ContentAdapter : LoadMoreFooter() {

    override fun getLayout(viewType: Int, item: Any?): Int {
        if (item is MemberInvestmentSubjectContent) {
            return R.layout.item_investment_institute_content
        } else if (item is MemberInvestmentSubject) {
            return R.layout.header_investment_institute_content
        }
        return super.getLayout(viewType, item)
    }
}
