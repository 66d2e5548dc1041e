/*
 * Profile data held by User; em, registerTime and memberInfo default to null and can be set after
 * construction.
 */
package cn.galvizo.acg.user.pojo

data class Info(val avatar: String,
                val isAuthor: Boolean,
                val mobileMask: String,
                val nick: String,
                var em: PcAccountModel? = null,
                var registerTime: Long? = null,
                var memberInfo: MemberInfo? = null)
