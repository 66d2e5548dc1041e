/*
 * Begin and expiry times and a product id, with mutable renewal and gift flags.
 */
package cn.galvizo.acg.user.pojo

data class Permission(
    val beginTime: Long,
    val expireTime: Long,
    val productId: String,
    var isRenewEnable: Boolean,
    var isGift: Boolean
)
