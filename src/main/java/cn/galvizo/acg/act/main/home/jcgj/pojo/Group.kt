/*
 * Describes one tool group: its action and description links and its GroupItem members.
 */
package cn.galvizo.acg.act.main.home.jcgj.pojo

data class Group(
    val actionName: String,
    val actionUrl: String,
    val groupName: String,
    val groupDescName: String,
    val groupDescUrl: String,
    val member: List<GroupItem>
)
