package cn.galvizo.acg.act.main.pojo

/**
 * One subject of the investment institute (投研院): its id, title, subtitle, cover and the route
 * that opens its articles.
 */
data class MemberInvestmentSubject(
        val id: Long = 0,
        val title: String? = null,
        val subTitle: String? = null,
        val coverImage: String? = null,
        val route: String? = null
)
