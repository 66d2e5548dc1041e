/*
 * Immutable value holder pairing an account id and mask with a token and uid.
 */
package cn.galvizo.acg.act.my.login.pojo

data class LoginResp(
    val accId: String,
    val accMask: String,
    val token: String,
    val uid: Int
)
