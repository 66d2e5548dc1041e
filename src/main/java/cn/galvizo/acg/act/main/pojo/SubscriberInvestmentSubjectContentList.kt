package cn.galvizo.acg.act.main.pojo

/**
 * One page of a subject's articles (subject/api/ItemPage), with the subject as header.
 */
data class SubscriberInvestmentSubjectContentList(
        val header: MemberInvestmentSubject? = null,
        val list: List<MemberInvestmentSubjectContent> = emptyList(),
        val end: Boolean = true
)
