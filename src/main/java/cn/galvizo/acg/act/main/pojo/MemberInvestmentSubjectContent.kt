package cn.galvizo.acg.act.main.pojo

/**
 * One article of an investment-institute subject: title, summary, cover, publish time and the
 * route that opens it in the app.
 */
data class MemberInvestmentSubjectContent(
        val id: Long = 0,
        val title: String? = null,
        val summary: String? = null,
        val coverImage: String? = null,
        val publishTime: Long = 0,
        val appRouteUrl: String? = null
)
