/*
 * Value holder for an image string and its key, the payload sendSmsCode's response wraps.
 */
package cn.galvizo.acg.act.my.login.pojo

data class SMSResp(
    val image: String,
    val key: String
)
