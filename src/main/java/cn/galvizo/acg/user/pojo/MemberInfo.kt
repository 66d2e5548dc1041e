/*
 * Holds one user's membership record: level, its name and icon, points, join and expiry times, and
 * the previous level.
 */
package cn.galvizo.acg.user.pojo

data class MemberInfo (
    val userId: Long,
    val level: Long,
    val levelName: String,
    val levelIcon: String,
    val remark: String,
    val joinTime: Long,
    val expireTime: Long,
    val points: Long,
    val lastLevel: Long,
    val lastLevelName: String?,
    val time: Long
)
