/*
 * Immutable program entry; only id may be null, the rest are required.
 */
package cn.galvizo.acg.act.tv.pojo

data class Program(
    val createTime: Long,
    val description: String,
    val id: String?,
    val imgUrl: String,
    val name:String
)
