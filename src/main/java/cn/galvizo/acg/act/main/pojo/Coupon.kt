package cn.galvizo.acg.act.main.pojo

/**
 * A coupon shown with a membership right: amount off and the spend it needs ("满…可用").
 */
data class Coupon(
        val off: String = "",
        val reach: String = ""
)
