package cn.galvizo.acg.act.main.pojo

/**
 * One membership right: title, icons (icon for members; icon1/icon2 the two states shown to
 * others), its coupons and the route it opens for members.
 */
data class MemberPermission(
        val title: String? = null,
        val icon: String? = null,
        val icon1: String? = null,
        val icon2: String? = null,
        val coupon: List<Coupon>? = null,
        val route: String? = null
)
